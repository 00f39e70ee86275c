/*
 * Walks the category grid and checks that all 24 names appear in order. Tapping "Love" opens
 * LoveVideoList titled "Love", whose fourth row opens LoveVideoPlaying at position 103. Both
 * screens' back buttons then finish them. setUp fixes the ad network and the navigation counter so
 * each run starts from the same gate state.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveCategoryVideoList;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoList;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoPlaying;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 24 categories open their list in its colour page; back returns; a tap opens the player. */
public class CategoriesTest extends AppTest {
    /**
     * These spellings are the texts the grid shows and must match exactly, for example "Romentic"
     * and "Dailog".
     */
    static final List<String> NAMES = Arrays.asList("Music", "Hot", "Love", "Lyrics Video", "Sad", "Sayari", "Cute",
            "Animated", "Romentic", "Tv Serial", "Attitude", "Acting", "Dj", "Devotional", "Dailog", "Dance Party",
            "Emotional", "Festival", "Greeting", "Inspiration", "Funny", "Bollywood", "Friendship", "Other");

    @Before
    public void setUp() throws Exception {
        SplashLaunchActivity.adNetwork = "fb";
        FBAdsActivity.clickCount = 1;
        VideoRulesTest.videos();
    }

    @Test
    public void categoryOpensItsColourPageAndPlayer() {
        LoveCategoryVideoList categories = Robolectric.buildActivity(LoveCategoryVideoList.class).setup().get();
        RecyclerView grid = categories.findViewById(R.id.categoryRecycler);
        List<String> shown = new ArrayList<>();
        // walk visits each bound item that has the txt view and records its name, so the equality
        // check below proves every category appears exactly once and in order. The tap on "Love"
        // happens during the walk, while that row is bound.
        VideoRulesTest.walk(grid, R.id.txt, item -> {
            shown.add(((TextView) item.findViewById(R.id.txt)).getText().toString());
            if (shown.get(shown.size() - 1).equals("Love")) {
                item.findViewById(R.id.cvMain).performClick();
            }
        });
        assertEquals(NAMES, shown);
        // The tap on "Love" is the intent started; building the list from it carries the category
        // to the title.
        Intent open = shadowOf(categories).getNextStartedActivity();
        LoveVideoList list = Robolectric.buildActivity(LoveVideoList.class, open).setup().get();
        assertEquals("Love", ((TextView) list.findViewById(R.id.txt_tiltle)).getText().toString());
        RecyclerView videos = list.findViewById(R.id.video_recycle);
        videos.getChildAt(3).findViewById(R.id.img).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(LoveVideoPlaying.class.getName(), play.getComponent().getClassName());
        // The fourth row of Love's list (index 3) carries position 103, which is 100 more than its
        // row index.
        assertEquals(103, play.getIntExtra("position", -1));

        list.findViewById(R.id.back).performClick();
        // The back button finishes the list itself; no new activity is needed to see that.
        assertTrue(list.isFinishing());
        categories.findViewById(R.id.back).performClick();
        assertTrue(categories.isFinishing());
    }
}
