package com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui;

import android.view.View;

/**
 * Calls actionMenu.close(true) only when actionMenu.isOpened() returns true. Otherwise the tap does nothing.
 */
class MenuToggleListener implements View.OnClickListener {
   final LoveSavedPlayerActivity player;

   MenuToggleListener(final LoveSavedPlayerActivity playerActivity) {
      player = playerActivity;
   }

   @Override
   public void onClick(View view) {
      if (player.actionMenu.isOpened()) {
         player.actionMenu.close(true);
      }

   }
}
