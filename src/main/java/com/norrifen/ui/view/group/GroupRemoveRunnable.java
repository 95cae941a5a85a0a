/*
 * Runnable that hides the loading view GroupRemoveDialogListener placed on
 * TeamGroupRemoveFragement. It must run only after that field has been set.
 */
package com.norrifen.ui.view.group;

class GroupRemoveRunnable implements Runnable {
    final TeamGroupRemoveFragement fragment;

    GroupRemoveRunnable(TeamGroupRemoveFragement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingView.dismiss();
    }
}
