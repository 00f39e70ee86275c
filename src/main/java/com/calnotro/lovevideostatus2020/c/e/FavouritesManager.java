/*
 * Favourite state lives in two places. The SharedPreferences file holds one entry per favourite id
 * and alone decides isFavourite, while the static favourites list holds the VideoItem objects.
 * toggleFavourite updates both together. The lists are static fields, and the progress dialog
 * fields belong to the single lazily created instance.
 */
package com.calnotro.lovevideostatus2020.c.e;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.ui.model.VideoItem;

import java.util.ArrayList;

/**
 * Holds the shared video lists, keeps the ids of the favourites in SharedPreferences and shows the
 * download progress dialog.
 */
public class FavouritesManager {
    /**
     * Created on the first getInstance call and then returned on every later call.
     */
    private static FavouritesManager instance;

    public static ArrayList<VideoItem> recentItems = new ArrayList<>();
    public static ArrayList<VideoItem> favourites = new ArrayList<>();

    public TextView downloadText;
    private Dialog progressDialog;

    public static FavouritesManager getInstance() {
        if (instance == null) {
            instance = new FavouritesManager();
        }
        return instance;
    }

    /**
     * The ids of the favourites, kept across restarts.
     */
    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("favourites", Context.MODE_PRIVATE);
    }

    /**
     * Adds the item to the favourites or removes it; returns whether it is a favourite now.
     */
    public boolean toggleFavourite(VideoItem item, Activity activity) {
        SharedPreferences prefs = prefs(activity);
        String key = item.getId();
        // The favourite flag is whether the key is present, not its value. For example, toggling
        // the same id twice adds the entry and then removes it.
        if (prefs.contains(key)) {
            prefs.edit().remove(key).apply();
            // Walks backwards so that removing index i does not shift entries that are still to be
            // checked; every list entry with the same id is removed.
            for (int i = favourites.size() - 1; i >= 0; i--) {
                if (key.equals(favourites.get(i).getId())) {
                    favourites.remove(i);
                }
            }
            return false;
        }
        prefs.edit().putBoolean(key, true).apply();
        favourites.add(item);
        return true;
    }

    public boolean isFavourite(VideoItem item, Activity activity) {
        return prefs(activity).contains(item.getId());
    }

    public static void requestStoragePermissions(Activity activity) {
        // Asks for both permissions together when either one is missing; 1 is the request code
        // that comes back with the result.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    public void showProgressDialog(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.dialog_download_progress);
        // Not cancelable, so back presses and outside taps leave the dialog open until
        // dismissProgressDialog is called.
        progressDialog.setCancelable(false);
        // downloadText is public so that callers can change the dialog's text while it is showing.
        downloadText = progressDialog.findViewById(R.id.download_text);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }
}
