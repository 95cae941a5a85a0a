/*
 * Handles the buttons of a login prompt on the favorite detail page. The left button closes it;
 * the right button closes it and opens the login page, passing along where the tap came from.
 */
package com.norrifen.ui.view.favorite;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class LoginRedirectListener implements ZHCustomDialog.LeftRightButtonListener {
    private final FavoriteDetailFragment fragment;
    private final ZHCustomDialog dialog;

    LoginRedirectListener(FavoriteDetailFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        //在跳转登录页的时候传递过去一个标识,标识从哪个页面点击了登录按钮跳到的登录页面
        Bundle bundle = new Bundle();
        // The id is that of the nav controller's current destination at tap time, which is the
        // page under the dialog, and the login page receives it under "from_where".
        bundle.putInt("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }
}
