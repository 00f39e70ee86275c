/*
 * Builds the environment the app runs against, once per JVM. It fills a temporary media folder
 * with 200 videos, PNG thumbnails, a counts file, a store version and a config tree, then starts
 * MediaServer on that folder. Tests reach the running server and the folder through the static
 * fields. adNetwork rewrites the config between runs. providers and idleUntil supply the device
 * behaviour that Robolectric omits.
 */
package com.calnotro.lovevideostatus2020;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import server.MediaServer;

/**
 * The host around the app in tests and in the start: the server replacement over a media folder of
 * 200 small videos with thumbnails and counts, and what a device does that Robolectric leaves out.
 */
public final class AppHost {
    /**
     * Null until server() first runs; this null check is also what makes the start happen only
     * once.
     */
    public static MediaServer server;
    public static File media;

    private AppHost() {
    }

    /** Starts the server once per JVM, before the app's classes read their settings. */
    public static synchronized MediaServer server() throws IOException {
        if (server == null) {
            // Headless mode lets the AWT image drawing below run without a display.
            System.setProperty("java.awt.headless", "true");
            media = Files.createTempDirectory("media").toFile();
            StringBuilder counts = new StringBuilder();
            for (int i = 1; i <= 200; i++) {
                // Gives names v001 to v200. For v007 the counts line is "v007 7 207": name, likes
                // n, downloads 200 + n, which PlayerTest's assertCounts reads back.
                String name = String.format("v%03d", i);
                counts.append(name).append(' ').append(i).append(' ').append(200 + i).append('\n');
                // Each video is 4096 + i zero bytes, so every file has its own size; PlayerTest
                // compares a downloaded copy's length with it.
                Files.write(new File(media, name + ".mp4").toPath(), new byte[4096 + i]);
                BufferedImage thumb = new BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB);
                Graphics paint = thumb.getGraphics();
                // The hue i / 200 gives each 32x48 thumbnail its own colour; for example, v100
                // gets hue 0.5.
                paint.setColor(Color.getHSBColor(i / 200f, 0.8f, 0.9f));
                paint.fillRect(0, 0, 32, 48);
                ImageIO.write(thumb, "png", new File(media, name + ".png"));
            }
            Files.writeString(new File(media, "counts.txt").toPath(), counts);
            // The store page gives the app's own version: no update is offered.
            Files.writeString(new File(media, "store-version.txt").toPath(), "1.0");
            // Writes config.json before the server starts, so the server sees the "fb" network
            // from the outset; media must already be set, because adNetwork writes into it.
            adNetwork("fb");
            server = MediaServer.start(media, new File(media, "config.json"));
        }
        return server;
    }

    /** The server's config tree: a copy of the shipped one, with the given ad network. */
    public static void adNetwork(String network) throws IOException {
        // Every quoted "fb" in the shipped config is replaced; with "admob", each "fb" value
        // becomes "admob". The source path is relative to the working directory.
        Files.writeString(new File(media, "config.json").toPath(),
                Files.readString(Path.of("stubs/server/config.json")).replace("\"fb\"", "\"" + network + "\""));
    }

    /** A device creates the manifest's content providers at start; Robolectric does not. */
    public static void providers() {
        // The authorities must equal the manifest's. AppTest calls this before every test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.calnotro.lovevideostatus2020.com.squareup.picasso");
        Robolectric.setupContentProvider(MyFileProvider.class, "com.calnotro.lovevideostatus2020.provider");
    }

    /** Lets the main looper and the app's background threads run until done holds, 10 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // On timeout the loop simply returns without failing, so callers assert the condition
        // again afterwards.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 50 ms, and the real 20 ms sleep gives the
            // app's background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
