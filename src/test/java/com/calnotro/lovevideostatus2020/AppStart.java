/*
 * Runs the app's launch path as a user would and records what it reaches. openSplash grants
 * storage and opens the splash. The test then waits until the start control appears, prints the
 * visible tree's clickable ids and texts, and draws the window into target/start.png. print walks
 * the view tree depth first in child order.
 */
package com.calnotro.lovevideostatus2020;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.io.FileOutputStream;

/**
 * The app's start in its host (README): the launcher activity, the storage permissions granted as a
 * user would, then the screen it reaches, its texts printed and a screenshot in target/start.png.
 */
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        SplashLaunchActivity screen = openSplash();
        View start = screen.findViewById(R.id.rlstart);
        // The start control shows only after the splash's own asynchronous work, so the test polls
        // for it for up to 10 s.
        AppHost.idleUntil(() -> start.getVisibility() == View.VISIBLE);
        View decor = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(decor);
        // The bitmap takes the decor's laid-out size, which follows the 320x533 dp hdpi qualifiers
        // in AppTest.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // FileOutputStream does not create folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void print(View view) {
        // When a view is not shown, none of its descendants are either, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Only clickable views with a resource id (a positive id) are printed, in brackets, by
        // their resource entry name.
        if (view.getId() > 0 && view.isClickable()) {
            System.out.println("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
