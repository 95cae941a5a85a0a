package com.norrifen.util.navigate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.util.Utils;

public class NavigateUtil {

    /**
     * @param currentId 判断当前所在页面id, 和参数fragment当前页面id一致，
     *                  才能执行跳转操作,防止导航过程有多次跳转的情况。
     */
    public static void navigate(@NonNull Fragment fragment, @IdRes int currentId, @IdRes int resId, @Nullable Bundle args, @Nullable NavOptions navOptions) {
        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
        if (destination == null) {
            return;
        }
        if (currentId != destination.getId()) {
            return;
        }

        NavHostFragment.findNavController(fragment).navigate(resId, args, navOptions);
    }

    /**
     * 快速返回，防止毫秒内多次点击
     */
    public static void popBackStack(@NonNull Fragment fragment,@IdRes int destinationId, boolean inclusive){
        if (Utils.isFastClick()) {
            return;
        }
        NavHostFragment.findNavController(fragment).popBackStack(destinationId, inclusive);
    }
    /**
     * 快速返回，防止毫秒内多次点击
     */
    public static void popBackStack(@NonNull Fragment fragment) {
        if (Utils.isFastClick()) {
            return;
        }
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /**
     * @param currentId 判断当前所在页面id, 和参数fragment当前页面id一致，
     *                  才能执行跳转操作,防止导航过程有多次跳转的情况。
     */
    public static void navigate(@NonNull Fragment fragment, @IdRes int currentId, @IdRes int resId, @Nullable Bundle args) {
        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
        if (destination == null) {
            return;
        }
        if (currentId != destination.getId()) {
            return;
        }

        NavHostFragment.findNavController(fragment).navigate(resId, args);
    }

    /**
     * navigate方法重载
     */
    public static void navigate(@NonNull Fragment fragment, @IdRes int currentId, @IdRes int resId) {
        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
        if (destination == null) {
            return;
        }
        if (currentId != destination.getId()) {
            return;
        }

        NavHostFragment.findNavController(fragment).navigate(resId);
    }

    /**
     * navigate方法重载,注意view必须是NavHostFragment里面某个子fragment的rootview
     */
    public static void navigate(@NonNull View view, @IdRes int currentId, @IdRes int resId) {
        NavDestination destination = Navigation.findNavController(view).getCurrentDestination();
        if (destination == null) {
            return;
        }
        if (currentId != destination.getId()) {
            return;
        }

        Navigation.findNavController(view).navigate(resId);
    }
}
