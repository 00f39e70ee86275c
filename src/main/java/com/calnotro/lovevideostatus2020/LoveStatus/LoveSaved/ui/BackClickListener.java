/*
 * Routes a tap on the bound view to the list activity's back handling, which closes it with a fade
 * transition.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
   final LoveSavedListActivity activity;

   BackClickListener(LoveSavedListActivity listActivity) {
      activity = listActivity;
   }

   @Override
   public void onClick(View view) {
      activity.onBackPressed();
   }
}
