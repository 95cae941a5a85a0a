/*
 * Shows a summary of a finished guided trip, draws that trip's trail on the map, and lets the user
 * rate it with up to five stars. initViews reads the recorder's judge info once, fills the text
 * views, and stores the length, time and speed values in fields, which the submit branch of
 * onClick later sends along with the star count. Star taps go through updateStarRating, which
 * keeps the selection contiguous from the first star, recounts it, and picks a verdict text.
 * Submitting needs a network connection and a logged-in user. Submit, the close button and the
 * back key all pop back to the browse map fragment.
 */
package com.norrifen.ui.view.map;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvivik.api.map.ZHMap;
import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideRouteEvaluateBinding;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

import java.text.DecimalFormat;

public class GuideRouteEvaluateFragment extends BaseFragment<ZhnaviFragmentGuideRouteEvaluateBinding> implements View.OnClickListener {

    private ZHTrailInfo trailInfo;
    /**
     * Trip values copied from the judge info in initViews and sent unchanged on submit; if there
     * is no judge info they stay 0.
     */
    private int totalLength, totalTime, averSpeed, highSpeed;
    /**
     * Kept in a field so that repeated submit taps while the dialog is showing do not open a
     * second one.
     */
    ZHCustomDialog loginDialog;
    /**
     * Number of selected stars, recounted on every star tap; it stays 0 until the first tap.
     */
    private int starCount = 0;
    /**
     * Index i holds star i+1, and updateStarRating relies on this left-to-right order.
     */
    private ImageView[] starViews = new ImageView[5];


    /**
     * Common exit for the close button, the back key and a finished submit.
     */
    void closeToBrowseMap() {
        NavigateUtil.popBackStack(this, R.id.browseMapFragment, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_guide_route_evaluate;
    }

    @Override
    protected void initViews() {
        // Clicks on the root layout and on the inner panel's views both reach onClick, which
        // dispatches by view id.
        binding.setOnClickListener(this);
        binding.guideRouteEvaluateView.getBinding().setOnClickListener(this);
        starViews[0] = binding.guideRouteEvaluateView.getBinding().ivStar1;
        starViews[1] = binding.guideRouteEvaluateView.getBinding().ivStar2;
        starViews[2] = binding.guideRouteEvaluateView.getBinding().ivStar3;
        starViews[3] = binding.guideRouteEvaluateView.getBinding().ivStar4;
        starViews[4] = binding.guideRouteEvaluateView.getBinding().ivStar5;

        // With no judge info the text views keep their layout defaults and no trail is drawn.
        trailInfo = TrailRecorder.getTrailServer().getJudgeInfo();
        if (trailInfo != null) {
            totalLength = trailInfo.getTotalLength();
            totalTime = trailInfo.getTotalTime();
            averSpeed = trailInfo.getAverSpeed();
            highSpeed = trailInfo.getHighSpeed();
            // The length is divided by 1000 and shown with one decimal, e.g. 12345 becomes 12.345
            // and is shown as "12.3".
            double len = totalLength / 1000.0;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String strLen = decimalFormat.format(len);
            // The time is divided by 60 and shown with two decimals, e.g. 90 becomes "1.50"; zero
            // or a negative time shows "0".
            if (totalTime > 0) {
                //结果保留两位小数
                decimalFormat = new DecimalFormat("0.00");
                binding.guideRouteEvaluateView.getBinding().timeText.setText(decimalFormat.format(totalTime / 60f));
            } else {
                binding.guideRouteEvaluateView.getBinding().timeText.setText("0");
            }
            binding.guideRouteEvaluateView.getBinding().lengthText.setText(strLen);
            binding.guideRouteEvaluateView.getBinding().averSpeedText.setText(new StringBuilder("").append(averSpeed).toString());
            binding.guideRouteEvaluateView.getBinding().highSpeedText.setText(new StringBuilder("").append(highSpeed).toString());

            if (trailInfo != null) {
                int trailId = trailInfo.getId();
                // Only an id other than -1 gets a fitted and drawn trail.
                if (trailId != -1) {
                    //显示轨迹
                    //将轨迹移至屏幕中央
                    CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                    int[] screenwh = LayoutUtils.getScreenWH();
                    Rect rect = new Rect();
                    // The fit area leaves a 100 px margin and avoids the panel: to the right of it
                    // in landscape, above it in portrait. The two entries of screenwh are used in
                    // swapped roles between the branches. Portrait example: screenwh {1080, 1920}
                    // with a 600 px tall panel gives the rect (100, 100, 980, 1220).
                    if (LayoutUtils.isLandscape()) {
                        int left = binding.guideRouteEvaluateView.getLeft();
                        rect.left = left + binding.guideRouteEvaluateView.getWidth() + 100;
                        rect.right = screenwh[1] - 100;
                        rect.top = 100;
                        rect.bottom = screenwh[0] - 100;
                    } else {
                        rect.left = 100;
                        rect.right = screenwh[0] - 100;
                        rect.top = 100;
                        rect.bottom = screenwh[1] - binding.guideRouteEvaluateView.getHeight() - 100;
                    }
                    ZHMap.getInstance().fitTrail(trailId, rect);
                    ZHMap.getInstance().drawTrail(trailId, true);
                }
            }
        }

        // Until the first star tap, submit is disabled and the verdict text is hidden.
        binding.guideRouteEvaluateView.getBinding().btnEvaluateSubmit.setEnabled(false);
        binding.guideRouteEvaluateView.getBinding().judgeText.setVisibility(View.GONE);
    }

    /**
     * Takes a 0-based star index. Tapping a star that is already selected clears it and every star
     * after it, so with four selected, tapping index 1 leaves one. Tapping an unselected star
     * selects it and all stars before it, so tapping index 3 gives four.
     */
    private void updateStarRating(int index) {
        if (starViews[index].isSelected()) {
            for (int i = index; i < starViews.length; i++) {
                starViews[i].setSelected(false);
            }
        } else {
            for (int i = 0; i < starViews.length; i++) {
                if (i <= index) {
                    starViews[i].setSelected(true);
                } else {
                    starViews[i].setSelected(false);
                }
            }
        }
        // Submit is enabled after any star tap, including a tap that leaves zero stars selected.
        binding.guideRouteEvaluateView.getBinding().btnEvaluateSubmit.setEnabled(true);
        starCount = 0;
        for (int i = 0; i < starViews.length; i++) {
            if (starViews[i].isSelected()) {
                starCount++;
            }
        }
        binding.guideRouteEvaluateView.getBinding().judgeText.setVisibility(View.VISIBLE);
        // The count maps to a verdict as follows: 0–2 gives need_better, 3 gives not_bad, 4 gives
        // good and 5 gives perfect.
        if (starCount < 3) {
            binding.guideRouteEvaluateView.getBinding().judgeText.setText(getResources().getString(R.string.zhnavi_guide_judge_need_better));
        } else if (starCount < 4) {
            binding.guideRouteEvaluateView.getBinding().judgeText.setText(getResources().getString(R.string.zhnavi_guide_judge_not_bad));
        } else if (starCount < 5) {
            binding.guideRouteEvaluateView.getBinding().judgeText.setText(getResources().getString(R.string.zhnavi_guide_judge_good));
        } else {
            binding.guideRouteEvaluateView.getBinding().judgeText.setText(getResources().getString(R.string.zhnavi_guide_judge_perfect));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_star_1) {
            updateStarRating(0);

        } else if (id == R.id.iv_star_2) {
            updateStarRating(1);

        } else if (id == R.id.iv_star_3) {
            updateStarRating(2);

        } else if (id == R.id.iv_star_4) {
            updateStarRating(3);

        } else if (id == R.id.iv_star_5) {
            updateStarRating(4);
        } else if (id == R.id.lay_close) {
            closeToBrowseMap();
        } else if (id == R.id.btn_evaluate_submit) {
            //检查网络
            if (!NetManager.getInstance().isConnect()) {
                ToastUtil.showToast("");
                return;
            }
            //检查登陆
            if (!CurrentUserHolder.isLoggedIn()) {
                //提示未登陆
                if (loginDialog == null || !loginDialog.isShowing()) {
                    //提示未登录
                    String message = getString(R.string.zhnavi_report_login_before_evaluate);
                    loginDialog = new ZHCustomDialog(getContext());
                    loginDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    loginDialog.setSubTitle(message);
                    loginDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    loginDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_report_goto_login));
                    loginDialog.setOnClickLeftAndRightBtnListener(new LoginRedirectListener(this));
                    loginDialog.show();
                }
                return;
            }
            //提交评价
            TrailRecorder.getTripServer().addNaviRouteJudge(0, 0, 0, "a", "a", "a", starCount, totalLength, totalTime, averSpeed, highSpeed);
            closeToBrowseMap();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the base fragment's login check for this screen; login is checked only when
        // the user submits.
        setLoginCheckEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the current night flag from DayNightManager to LayoutUtils once the view exists.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the back-key press and returns to the browse map; any other key returns
        // false so the caller can handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeToBrowseMap();
            return true;
        }
        return false;
    }
}
