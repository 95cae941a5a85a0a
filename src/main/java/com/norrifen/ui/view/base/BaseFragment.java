/*
 * Base for data-binding fragments in the navigation UI: it inflates the layout into a retained
 * RelativeLayout wrapper and rebuilds the binding when the night-mode skin or the orientation
 * differs from what it last saw, then re-runs initViews and onThemeChanged. onCreate sets
 * full-screen mode by orientation and binds the static global view model once per activity.
 * onResume handles a pending login redirect, schedules clipboard checks and marks the fragment as
 * the visible one. Subclasses supply getLayoutId and initViews and may override onThemeChanged and
 * onViewRelease.
 */
package com.norrifen.ui.view.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.viewmodel.MyGlobalViewModel;
import com.norrifen.util.HeartBeatHelper;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.data.LoginUtil;
import com.norrifen.util.data.SyncUtil;
import com.norrifen.util.skin.NaviSkinManager;
import com.norrifen.util.toast.ToastUtil;

import java.lang.ref.WeakReference;

public abstract class BaseFragment<T extends ViewDataBinding> extends MyVoiceFragment
{

    /**
     * Orientation the current binding was built for; onCreateView and onConfigurationChanged
     * compare it with the live orientation to decide whether the layout must be inflated again.
     */
    private int lastOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * 当前是否为浅色风格
     */
    private boolean lightSkin = true;
    /**
     * 当前视图是否已经构建完成
     */
    private boolean viewCreated = false;
    /**
     * Wrapper returned as the fragment's view, with the binding root swapped inside it, so
     * getView() is this RelativeLayout and can be cast to ViewGroup.
     */
    private RelativeLayout rootLayout;
    /**
     * Kept across view recreation because the instance is retained, so onCreateView can choose to
     * reuse it or inflate it again.
     */
    public T binding;
    /**
     * Static and shared by all fragments. It is fetched and the vehicle observer registered by
     * the first onCreate for each new activity.
     */
    public static MyGlobalViewModel globalViewModel;
    /**
     * Activity the shared view model was last bound to, held weakly so the static field does not
     * keep a finished activity from being collected.
     */
    private static WeakReference<FragmentActivity> observedActivity;
    /**
     * When false, neither onResume nor onServerCode navigates to login.
     */
    private boolean loginCheckEnabled = true;

    protected abstract void initViews();

    protected abstract int getLayoutId();

    /**
     * @param shift 相对顶部平移的像素，0为不平移
     */
    protected void shiftMapByOffset(int shift) {
        final int[] size = LayoutUtils.getScreenWH();
        // Centres the map in the area below the shift: with screen height 1000 and shift 200,
        // heightOffset is 800 / 2 + 200 = 600 and the first argument is 0.6. A shift of 0 gives
        // 0.5, the same value resetMapShift uses.
        float heightOffset = ((float) (size[1] - shift)) / 2 + shift;
        ZHMap.getInstance().setViewShiftXY(heightOffset / size[1], 0.5f);
    }

    /**
     * 重置地图平移
     */
    protected void resetMapShift() {
        ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
    }

    protected void onThemeChanged() {

    }

    public SavedStateHandle getCurrentSavedState() {
        return NavHostFragment.findNavController(this).getCurrentBackStackEntry().getSavedStateHandle();
    }

    public SavedStateHandle getPreviousSavedState() {
        // Needs a previous back stack entry; on the first destination getPreviousBackStackEntry
        // returns null and this call throws.
        return NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle();
    }


    public boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only an orientation change is handled here; other configuration changes just reach the
        // superclass.
        if (newConfig.orientation != lastOrientation) {
            if (getView() != null && viewCreated) {
                onViewRelease();
            }

            boolean reInit = false;
            // A live view is rebuilt in place: the new binding is inflated straight into the
            // existing wrapper with attach set to true, so no new view has to be returned.
            if (getView() != null && viewCreated) {
                ViewGroup viewGroup = (ViewGroup) getView();
                viewGroup.removeAllViews();
                binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), viewGroup, true);
                initViews();
                reInit = true;
            }
            // Called even when there was no view, so subclasses see every orientation change.
            onThemeChanged();

            // The orientation is recorded only after a rebuild; otherwise onCreateView still sees
            // the mismatch and inflates anew when the view is created.
            if (reInit) {
                lastOrientation = newConfig.orientation;
            }
            if (!isPortrait()) {
                LayoutUtils.setFullScreen(getActivity(), true);
            } else {
                LayoutUtils.setFullScreen(getActivity(), false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isPortrait()) {
            //横屏拉伸
            LayoutUtils.setFullScreen(getActivity(), true);
        } else {
            //竖屏拉伸
            LayoutUtils.setFullScreen(getActivity(), false);
        }
        // Retaining the instance keeps binding, lastOrientation and lightSkin across activity
        // recreation, which lets onCreateView reuse or rebuild the binding.
        setRetainInstance(true);
        // The view model is fetched and observed again when there is none yet or the activity has
        // changed, so the vehicle observer is registered once per activity.
        if (globalViewModel == null || observedActivity == null || observedActivity.get() != getActivity()) {
            globalViewModel = new ViewModelProvider(getActivity()).get(MyGlobalViewModel.class);
            globalViewModel.observeVehicles(getActivity(), GlobalDataObserver.instance);
            observedActivity = new WeakReference<>(getActivity());
        }
        // Each onCreate gets a new wrapper; onCreateView fills it.
        rootLayout = new RelativeLayout(getContext());
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination destination = navController.getCurrentDestination();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        boolean reInitView = false;
        boolean themeChanged = false;
        // Detaches the previous binding root so that it can be added again below, because a view
        // can have only one parent.
        rootLayout.removeAllViews();
        if (binding != null) {
            //判断是否发生了主题改变
            if (lightSkin == NaviSkinManager.getInstance().isNightMode()) {
                reInitView = true;
                themeChanged = true;
                lightSkin = !NaviSkinManager.getInstance().isNightMode();
            }
            //判断是否发生了屏幕旋转
            if (lastOrientation != getResources().getConfiguration().orientation) {
                themeChanged = true;
                reInitView = true;
                lastOrientation = getResources().getConfiguration().orientation;
            }

            if (reInitView) {
                // Inflated without attaching, because the root is added to rootLayout and not to
                // the container.
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            }
        } else {
            //第一次初始化
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // The first inflation records the current orientation and skin but is not treated as a
            // theme change, so onThemeChanged is not called.
            reInitView = true;
            lastOrientation = getResources().getConfiguration().orientation;
            lightSkin = !NaviSkinManager.getInstance().isNightMode();
        }
        rootLayout.addView(binding.getRoot());

        // Lets onConfigurationChanged rebuild in place while this view exists.
        viewCreated = true;
        if (reInitView) {
            //重初始化时，界面布局已经重置，需要重新初始化数据
            initViews();
        }
        if (themeChanged) {
            onThemeChanged();
        }
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on each fragment's destroy, against the static view model that all fragments share.
        globalViewModel.pruneAllObservers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses release view resources first; clearing viewCreated then stops
        // onConfigurationChanged from rebuilding a view that is gone.
        onViewRelease();
        viewCreated = false;
    }

    public void onViewRelease() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginCheckEnabled) {
            if (HeartBeatHelper.getInstance().isNeedLogin()) {
                navigateToLogin();
                // The flag is cleared after navigating, so one request causes one redirect.
                HeartBeatHelper.getInstance().setNeedLogin(false);
            }
        }
        // The clipboard check runs 200 ms after resume on the main handler.
        AppState.getMainHandler().postDelayed(new ClipboardCheckTask(this), 200);

        // The fragment resumed most recently becomes the visible one.
        visibleFragment = this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(), false);
    }

    //管理栈上显示的顶部Fragment
    private static Fragment visibleFragment;

    /**
     * True only for the fragment whose onResume ran last; nothing in this class clears the static
     * reference.
     */
    public boolean isTopFragment() {
        return visibleFragment == this;
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press (ACTION_DOWN) is consumed, by popping the nav back stack; key up
        // and other keys return false so the caller can handle them.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            NavHostFragment.findNavController(this).popBackStack();
            return true;
        }
        return false;
    }

    public void onServerCode(int serverCode, int serverType, int requestCode, Object data) {
        // Only server code 10000 clears the user, the local login data and the sync session and
        // shows the relogin toast; the move to login also depends on loginCheckEnabled.
        if (serverCode == 10000) {
            CurrentUserHolder.userInfo.reset();
            new LoginUtil().clearUserInLocalMemory();
            SyncUtil.getInstance().logout();
            ToastUtil.showToastLong(R.string.zhnavi_login_relogin);
            if (loginCheckEnabled) {
                navigateToLogin();
                // Clearing the flag stops onResume from navigating to login a second time.
                HeartBeatHelper.getInstance().setNeedLogin(false);
            }
        }
    }

    protected void navigateToLogin() {
        Bundle b = new Bundle();
        // The current destination id goes along under from_where with the global login action.
        b.putInt("from_where", NavHostFragment.findNavController(this).getCurrentDestination().getId());
        NavHostFragment.findNavController(this).navigate(R.id.action_global_loginFragment, b);
    }

    protected void setLoginCheckEnabled(boolean loginCheckEnabled) {
        this.loginCheckEnabled = loginCheckEnabled;
    }
}
