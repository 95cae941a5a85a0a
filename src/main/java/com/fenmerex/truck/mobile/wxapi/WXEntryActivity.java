/*
 * Receives WeChat SDK results for sharing, login and account binding. onCreate, onNewIntent and
 * onActivityResult pass intents to handleIntent, which reports back through onReq or onResp. A
 * successful auth response starts loginUtil.loginWX. loginCallback then branches on authState:
 * login schedules a sync and closes, while bind saves the WeChat user, checks the bind status and,
 * if the account is already bound, asks through a dialog before binding. These callbacks share
 * authState, wechatUser and one loadingView.
 */
package com.fenmerex.truck.mobile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.norrifen.naviui.R;
import com.norrifen.netapi.model.wechat.WeChatUserModel;
import com.norrifen.netapi.model.zh.ZHBindModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.Configs;
import com.norrifen.util.data.LoginUtil;
import com.norrifen.util.data.PersonalUtil;
import com.norrifen.util.data.SyncUtil;
import com.norrifen.util.toast.ToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  public static final int DEFAULT_VALUE = 0;

  private IWXAPI wxApi;
  /**
   * Set from the auth response's state in onResp; loginCallback compares it with fixed tags to
   * choose login, bind or team handling.
   */
  private String authState = "";
  /**
   * Only one loading view is kept; showLoading and onResp dismiss the previous one before making a
   * new one.
   */
  private MyLoadingView loadingView;
  PersonalUtil personalUtil;
  /**
   * Set only in loginCallback's bind branch; bindStatusCallback and BindClickListener read it, so
   * they must run after that branch.
   */
  WeChatUserModel wechatUser;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    wxApi.handleIntent(data, this);
  }

  private LoginUtil loginUtil;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loginUtil = new LoginUtil();
    personalUtil = new PersonalUtil();
    wxApi = WeChatUtils.getInstance(this).getApi();
    try {
      // handleIntent returns false for an intent the SDK cannot handle, and the activity then
      // closes. If it throws, the exception is only printed and the activity stays open.
      if (!wxApi.handleIntent(getIntent(), this)) {
        Log.d("微信", "参数不合法，未被SDK处理，退出");
        finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Hides any loading view left showing so it does not outlive the activity.
    dismissLoading();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    wxApi.handleIntent(intent, this);
    // Closes straight after dispatch, whatever onReq or onResp did.
    finish();
  }

  @Override
  public void onReq(BaseReq req) {
    new Gson().toJson(req);
    // Incoming requests are not acted on; the activity just closes.
    finish();
  }

  @Override
  public void onResp(BaseResp resp) {
    // A share response is matched by its transaction tag before errCode is checked, so it closes
    // for any result code.
    if (resp.transaction != null && resp.transaction.equals(Configs.FD_SHARE)) {
      finish();
    } else if (resp.errCode == 0) {   //ERR_OK = 0(用户同意)
      dismissLoading();
      loadingView = new MyLoadingView(this);
      loadingView.show();
      // Assumes every successful response that is not a share is a SendAuth.Resp; the code and
      // state it carries drive the login below.
      SendAuth.Resp authResp = (SendAuth.Resp) resp;
      authState = authResp.state;
      loginUtil.loginWX( Configs.getWXAppId(),Configs.getWXAppSecret(), authResp.code, authResp.state, loginCallback);
    } else {                      //错误 ，如ERR_AUTH_DENIED(用户拒绝授权)，ERR_USER_CANCEL(用户取消)等
      finish();
    }
  }

  private final NetResultCallback loginCallback = new NetResultCallback() {
    @Override
    public void onSuccess(Object obj) {
      if (authState.equals("wechat_sdk_truck_login")) {
        // Runs on the main looper one second later, even though finish() has already been called
        // on the activity.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            SyncUtil.getInstance().loginExplicit();
          }
        }, 1000);
        finish();
      } else if (authState.equals("wechat_sdk_truck_bind")) {
        wechatUser = (WeChatUserModel) obj;
        // 绑定之前检查一下是否已经绑定
        personalUtil.getBindStatus("wechat", wechatUser.getOpenid(), bindStatusCallback);
      } else if (authState.equals("wechat_sdk_truck_team")) {
      }
    }

    @Override
    public void onFail(boolean isLocal, int errorCode, String errorMsg) {
      finish();
      // One specific error code picks a different toast; every other failure shows the second
      // string. finish() runs before either toast.
      if(errorCode == 999999999){
        ToastUtil.showToast(R.string.zhnavi_personal_logoff_already);
      }else {
        ToastUtil.showToast(R.string.zhnavi_login_wx_success);
      }
    }
  };

  private final NetResultCallback bindStatusCallback = new NetResultCallback() {
    @Override
    public void onSuccess(Object obj) {
      ZHBindModel bind = (ZHBindModel) obj;
      if (bind.isBind()) {
        // The loading view is hidden while the dialog waits for a choice; BindClickListener shows
        // it again if the user confirms.
        dismissLoading();
        String cancel = getString(R.string.zhnavi_dialog_cancel);
        String rebind = getString(R.string.zhnavi_personal_rebinding_continue);
        String wxBind = getString(R.string.zhnavi_personal_wx_already_bind);
        final ZHCustomDialog dialog = new ZHCustomDialog(WXEntryActivity.this);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setExtraText(wxBind);
        dialog.setTitleAndMessage(cancel, rebind);
        dialog.setOnClickLeftAndRightBtnListener(new DialogButtonListener(WXEntryActivity.this, dialog,
                new FinishClickListener(WXEntryActivity.this), new BindClickListener(WXEntryActivity.this)));
        dialog.show();
      } else {
        // Not bound yet, so binding starts at once, while the loading view from onResp is still
        // showing.
        personalUtil.bind("wechat", wechatUser.getOpenid(), wechatUser.getNickname(), bindCallback);
      }
    }

    @Override
    public void onFail(boolean isLocal, int errorCode, String errorMsg) {
      finish();
      ToastUtil.showToast(R.string.zhnavi_personal_bind_failure);
    }
  };

  final NetResultCallback bindCallback = new NetResultCallback() {
    @Override
    public void onSuccess(Object obj) {
      // Both outcomes close the activity; only the toast differs.
      finish();
      ToastUtil.showToast(R.string.zhnavi_personal_bind_success);
    }

    @Override
    public void onFail(boolean isLocal, int errorCode, String errorMsg) {
      finish();
      ToastUtil.showToast(R.string.zhnavi_personal_bind_failure);
    }
  };

  /**
   * Static and package-visible so BindClickListener can call it; dismissing first keeps loading
   * views from stacking.
   */
  static void showLoading(WXEntryActivity activity) {
    activity.dismissLoading();
    activity.loadingView = new MyLoadingView(activity);
    activity.loadingView.show();
  }

  private void dismissLoading() {
    // Null until onResp or showLoading first creates a view.
    if (loadingView == null) {
      return;
    }
    loadingView.dismiss();
  }
}
