/*
 * Checks, through Robolectric, four behaviours of the video screens against the served video list:
 * which colour page a category opens, which quarter of the list each colour page shows and opens,
 * what a failed download leaves behind, and that a like outlives its player. setUp resets the
 * shared static state and reloads FavouritesManager.recentItems from the server before every test,
 * and the helpers build on that list. item() makes entries in the folder of the first served
 * video, and player() opens LoveVideoPlaying at a list position. drag(), walk() and player() idle
 * the main looper before returning, so the assertions after them see the posted work already done.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveCategoryVideoList;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveMain;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoList;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoPlaying;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;
import com.calnotro.lovevideostatus2020.data.api.ApiClient;
import com.calnotro.lovevideostatus2020.data.api.ApiService;
import com.calnotro.lovevideostatus2020.ui.model.VideoItem;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

/** Rules behind the video screens: category colours, the four colour pages, the download, the favourites. */
public class VideoRulesTest extends AppTest {
    /**
     * Indexed by category position modulo 4 in categoryPositionPicksColourPage and by page number
     * in colourPagesShowAndOpenTheirQuarter, so this order is what both tests check.
     */
    static final String[] COLOURS = {"pink", "blue", "green", "yellow"};

    @Before
    public void setUp() throws Exception {
        // These statics and the favourites live as long as the test JVM, so each test sets them
        // afresh instead of inheriting what an earlier test left.
        SplashLaunchActivity.adNetwork = "fb";
        FBAdsActivity.clickCount = 1;
        FavouritesManager.favourites.clear();
        // Reloaded every time because tests overwrite entries (item 0, or the whole list), and the
        // change would otherwise carry into the next test.
        videos();
    }

    /**
     * The folder part of the first served video URL, ending in a slash; set by videos() and read
     * by item(), so it is only valid once setUp has run.
     */
    static String media;

    /** The video list from the server into the shared list, as the splash does. */
    static void videos() throws IOException {
        // Cleared first so the list holds exactly the server's items in the server's order, which
        // the tests index by position.
        FavouritesManager.recentItems.clear();
        // Retrofit's execute() runs the request synchronously on the test thread, so the list is
        // full before any activity is built.
        FavouritesManager.recentItems.addAll(ApiClient.getClient().create(ApiService.class).getData().execute().body().getItems());
        String url = FavouritesManager.recentItems.get(0).getVideoUrl();
        // Keeps everything up to and including the last slash: for a URL ending in folder/v001.mp4
        // it keeps the text through folder/.
        media = url.substring(0, url.lastIndexOf('/') + 1);
    }

    static List<String> ids() {
        List<String> ids = new ArrayList<>();
        FavouritesManager.recentItems.forEach(item -> ids.add(item.getId()));
        return ids;
    }

    /** An item of the served media. */
    static VideoItem item(String id, String thumbnail, String video) {
        // Built from JSON with Gson, filling only id, thumbnailUrl and videoUrl; the values are
        // spliced in raw, so they must hold no quote or backslash, and thumbnail and video are
        // file names inside media.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"thumbnailUrl\":\"" + media + thumbnail
                + "\",\"videoUrl\":\"" + media + video + "\"}", VideoItem.class);
    }

    /** A finger drag from (x0, y0) to (x1, y1) on the view. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        // All events share downTime t, with event times 10 ms apart, so the whole gesture spans 50
        // ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Four moves at quarter steps: from x 400 to 40 they land at 310, 220, 130 and 40, so the
        // view sees a drag in several scroll steps before the release.
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
        // Runs the work the gesture posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list through and hands over, in order, each item whose text (view textId) is new. */
    static void walk(RecyclerView list, int textId, Consumer<View> each) {
        // Titles already handed over: a child that stays on screen across several scroll positions
        // is visited once, and two items with equal text count as one.
        Set<String> seen = new HashSet<>();
        // Only positions 0 to 29 are scrolled to, so items past what shows from position 29 are
        // never reached; categoryPositionPicksColourPage expects its 24 items within that reach.
        for (int p = 0; p < 30; p++) {
            list.scrollToPosition(p);
            // Lets the layout that scrollToPosition requested run before the children are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(textId);
                // Children without the textId view are skipped; Set.add returning false marks a
                // title already seen.
                if (text != null && seen.add(text.getText().toString())) {
                    each.accept(list.getChildAt(i));
                }
            }
        }
    }

    /** The colour at the middle of the thumbnail as it is drawn, once it is loaded. */
    static int shown(ImageView thumb) throws InterruptedException {
        // Waits until a drawable is set, so the pixel comes from the loaded image and not from an
        // empty view.
        AppHost.idleUntil(() -> thumb.getDrawable() != null);
        // The view must already have a non-zero size; Bitmap.createBitmap rejects a zero width or
        // height.
        Bitmap shot = Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), Bitmap.Config.ARGB_8888);
        thumb.draw(new Canvas(shot));
        // The centre pixel, as ARGB, so scaling or cropping at the edges cannot change the solid
        // colour read.
        return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
    }

    static ActivityController<LoveVideoPlaying> player(int position) {
        // The position extra is an index into FavouritesManager.recentItems, as the tests below
        // use it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoveVideoPlaying.class).putExtra("position", position);
        // setup() takes the activity through create, start, post-create and resume, and the idle
        // then runs what those steps posted.
        ActivityController<LoveVideoPlaying> player = Robolectric.buildActivity(LoveVideoPlaying.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    static int icon(Activity player) {
        // The resource id the like icon's drawable came from, so tests compare R.drawable ids
        // instead of images.
        return shadowOf(((ImageView) player.findViewById(R.id.like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryPositionPicksColourPage() {
        List<String> names = new ArrayList<>();
        for (String name : CategoriesTest.NAMES) {
            // Spaces are dropped so a title matches its category even when its spacing differs on
            // screen.
            names.add(name.replace(" ", ""));
        }
        Activity grid = Robolectric.buildActivity(LoveCategoryVideoList.class).setup().get();
        Activity main = Robolectric.buildActivity(LoveMain.class).setup().get();
        for (Activity screen : new Activity[]{grid, main}) {
            List<String> clicked = new ArrayList<>();
            // Each screen has its own list and text ids; on the grid the click goes to the card
            // cvMain, on the main screen to the text view itself.
            RecyclerView list = screen.findViewById(screen == grid ? R.id.categoryRecycler : R.id.recycle);
            int textId = screen == grid ? R.id.txt : R.id.hashtagTextView;
            walk(list, textId, item -> {
                item.findViewById(screen == grid ? R.id.cvMain : textId).performClick();
                // Robolectric's getNextStartedActivity removes the intent it returns, so each item
                // reads only the activity its own click started.
                Intent intent = shadowOf(screen).getNextStartedActivity();
                String title = ((TextView) item.findViewById(textId)).getText().toString();
                assertEquals(LoveVideoList.class.getName(), intent.getComponent().getClassName());
                assertEquals(title, intent.getStringExtra("title"));
                // The colour is the category's index in NAMES modulo 4: index 6 gives COLOURS[2],
                // green. A title missing from NAMES gives -1, and -1 % 4 is -1 in Java, so the
                // lookup throws instead of failing the assertion; title labels any failure.
                assertEquals(title, COLOURS[names.indexOf(title.replace(" ", "")) % 4], intent.getStringExtra("jj"));
                clicked.add(title);
            });
            // Every one of the 24 categories must have been reached and clicked, on each screen.
            assertEquals(24, clicked.size());
        }
    }

    @Test
    public void colourPagesShowAndOpenTheirQuarter() throws Exception {
        // Thumbnails of distinct colours: item n is red (n % 32) * 8, green (n / 32) * 32.
        FavouritesManager.recentItems.clear();
        // 200 items make 50 per colour page.
        for (int n = 0; n < 200; n++) {
            // Ids t000 to t199; the zero padding lets a decoded colour be formatted back into the
            // same id.
            String id = String.format("t%03d", n);
            File png = new File(AppHost.media, id + ".png");
            // PNGs are written only when missing, so later runs reuse the files in AppHost.media.
            if (!png.exists()) {
                BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = image.getGraphics();
                // Worked example, n = 53: red 21 * 8 = 168, green 1 * 32 = 32; the largest, n =
                // 199, gives red 248 and green 192, both inside 0..255.
                g.setColor(new java.awt.Color(n % 32 * 8, n / 32 * 32, 0));
                g.fillRect(0, 0, 8, 8);
                ImageIO.write(image, "png", png);
            }
            // Every item shares one video, since only thumbnails and positions are compared.
            FavouritesManager.recentItems.add(item(id, id + ".png", "v001.mp4"));
        }
        for (int page = 0; page < 4; page++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoveVideoList.class)
                    .putExtra("title", "t").putExtra("jj", COLOURS[page]);
            LoveVideoList list = Robolectric.buildActivity(LoveVideoList.class, intent).setup().get();
            RecyclerView grid = list.findViewById(R.id.video_recycle);
            // Only the first four cells are checked, which must be children 0 to 3 of the grid
            // straight after setup.
            for (int j = 0; j < 4; j++) {
                ImageView thumb = grid.getChildAt(j).findViewById(R.id.img);
                int pixel = shown(thumb);
                // Decodes the pixel back to n: 168 >> 3 = 21 and 32 >> 5 = 1 give 21 + 32 = 53, so
                // t053; the shifts also absorb a small upward drift in either channel.
                String shown = String.format("t%03d", (Color.red(pixel) >> 3) + 32 * (Color.green(pixel) >> 5));
                // Page p shows the quarter starting at 50 * p: page 2, green, shows t100 to t103.
                assertEquals(FavouritesManager.recentItems.get(50 * page + j).getId(), shown);
                thumb.performClick();
                Intent play = shadowOf(list).getNextStartedActivity();
                assertEquals(LoveVideoPlaying.class.getName(), play.getComponent().getClassName());
                // The player gets the position in the whole list, not within the page.
                assertEquals(50 * page + j, play.getIntExtra("position", -1));
            }
        }
    }

    @Test
    public void downloadSurvivesAMissingFile() throws Exception {
        // Where a finished download would land; it must be absent or empty afterwards.
        File folder = new File(Environment.getExternalStorageDirectory(), "Full Screen video");
        // Item 0 now points at gone.mp4 in the media folder, the video this test expects the
        // download to fail on.
        FavouritesManager.recentItems.set(0, item("gone", "v001.png", "gone.mp4"));
        player(0).get().findViewById(R.id.img_Share).performClick();
        // The dialog showing right after the click; its closing marks the end of the attempt.
        Dialog failed = ShadowDialog.getLatestDialog();
        AppHost.idleUntil(() -> !failed.isShowing());
        // exists() is tested first because File.list() returns null for a missing folder.
        assertFalse(folder.exists() && folder.list().length > 0);
        // No file may have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteIsKeptForTheNextPlayer() {
        // Held before any change so later checks compare against this exact item.
        VideoItem liked = FavouritesManager.recentItems.get(5);
        ActivityController<LoveVideoPlaying> first = player(5);
        first.get().findViewById(R.id.like).performClick();
        // Liking switches the icon to ic_like and adds the item to the in-memory favourites.
        assertEquals(R.drawable.ic_like, icon(first.get()));
        assertTrue(FavouritesManager.favourites.contains(liked));
        // The liked videos' player pages the favourites.
        Intent likes = new Intent(RuntimeEnvironment.getApplication(), LoveVideoPlaying.class).putExtra("islikevideo", true);
        LoveVideoPlaying likedPlayer = Robolectric.buildActivity(LoveVideoPlaying.class, likes).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView likedPages = likedPlayer.findViewById(R.id.recycler);
        // Its first page's VideoView must hold the liked item's video URL, the only favourite
        // since setUp cleared them.
        assertEquals(liked.getVideoUrl(), shadowOf((VideoView) likedPages.getChildAt(0).findViewById(R.id.video_view)).getVideoURIString());
        // The first player is taken fully down, so its pause, stop and destroy steps have run
        // before the lists are cleared.
        first.pause().stop().destroy();
        // A restart empties the lists in memory; the favourite must come from what was kept.
        FavouritesManager.favourites.clear();

        LoveVideoPlaying next = player(5).get();
        View pages = next.findViewById(R.id.recycler);
        assertEquals(R.drawable.ic_like, icon(next));
        // A leftward drag of 360 px pages forward to the next item, not liked, so the icon turns
        // to ic_unlike; with the RecyclerView stub's PagerSnapHelper the page settles inside
        // drag() itself.
        drag(pages, 400, 300, 40, 300);
        assertEquals(R.drawable.ic_unlike, icon(next));
        // Dragging back returns to item 5 and its liked icon.
        drag(pages, 40, 300, 400, 300);
        assertEquals(R.drawable.ic_like, icon(next));
        // Clicking like on a liked item removes it; isFavourite, given the activity, must then
        // report false.
        next.findViewById(R.id.like).performClick();
        assertEquals(R.drawable.ic_unlike, icon(next));
        assertFalse(FavouritesManager.getInstance().isFavourite(liked, next));
    }
}
