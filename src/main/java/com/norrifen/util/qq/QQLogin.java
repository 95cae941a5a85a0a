/*
 * Reacts to the result of a QQ authorization request. It shows a toast for cancel, error, empty
 * and success results, and on success hands the returned JSON object to doComplete, which
 * subclasses override to use the login values.
 */
package com.norrifen.util.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.norrifen.util.toast.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLogin implements IUiListener {
    @Override
    public void onComplete(Object o) {
        if (o == null) {
            ToastUtil.showToast("授权失败");
            return;
        }
        JSONObject jo = (JSONObject) o;
        // An object with no keys is treated like null: the failure toast is shown and doComplete
        // is not called.
        if (jo != null && jo.length()==0) {
            ToastUtil.showToast("授权失败");
            return;
        }
        ToastUtil.showToast("授权成功");
        // 读取 openid 和 access_token，缺失时打印异常
        try {
            ((JSONObject) o).getString("openid");
            ((JSONObject) o).getString("access_token");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        doComplete((JSONObject)o);

    }

    /**
     * Empty hook, reached only after the success toast with a non-empty object. Override it to
     * read values such as openid and access_token.
     */
    protected void doComplete(JSONObject values) {}

    @Override
    public void onError(UiError uiError) {
        ToastUtil.showToast("授权失败");
    }

    @Override
    public void onCancel() {
        ToastUtil.showToast("取消授权");
    }
}
