/*
 * Runnable that shows the support action bar when the activity has one and makes
 * LoveFullActivity's contentView visible; contentView must be assigned before this runs.
 */
package com.calnotro.lovevideostatus2020;

import android.view.View;

import androidx.appcompat.app.ActionBar;

class ShowUiTask implements Runnable
{
    final LoveFullActivity activity;
    ShowUiTask(LoveFullActivity fullActivity){

        activity=fullActivity;
    }

    @Override
    public void run() {
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar!=null) actionBar.show();
        activity.contentView.setVisibility(View.VISIBLE);
    }
}
