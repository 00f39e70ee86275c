/*
 * Like-button handler for the video player that toggles the shown video in FavouritesManager and
 * swaps the heart icon to match.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.View;

import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;

class LikeClickListener implements View.OnClickListener {

    final LoveVideoPlaying playing;

    LikeClickListener(LoveVideoPlaying videoPlaying) {
        this.playing = videoPlaying;
    }

    @Override
    public void onClick(View view) {

        // The item comes from currentPosition, so the toggle acts on the page on screen. true from
        // toggleFavourite shows ic_like, and false shows ic_unlike.
        if (FavouritesManager.getInstance().toggleFavourite(playing.videoList.get(playing.currentPosition), playing.activity)) {
            playing.likeImage.setImageResource(R.drawable.ic_like);
        } else {
            playing.likeImage.setImageResource(R.drawable.ic_unlike);
        }
    }
}
