/*
 * Observer attached for TeamMainFragment. Each emitted value is cast to TeamHttpModel, so a value
 * of another type throws ClassCastException. No other visible effect follows from a change.
 */
package com.norrifen.ui.view.group;

import androidx.lifecycle.Observer;

import com.norrifen.ui.bean.group.TeamHttpModel;

public final class TeamMainObserver implements androidx.lifecycle.Observer
{
    public final TeamMainFragment fragment;

    public TeamMainObserver(TeamMainFragment teamMainFragment) {
        this.fragment = teamMainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TeamMainFragment teamMainFragment = this.fragment;
        TeamHttpModel teamHttpModel = (TeamHttpModel) obj;
        int i = TeamMainFragment.REQUEST_RECORD_AUDIO;
        teamMainFragment.getClass();
    }
}
