/*
 * Fields are set by Gson through reflection from matching JSON keys, and the class has only
 * getters. A missing count stays 0 and a missing string stays null.
 */
package com.calnotro.lovevideostatus2020.ui.model;

/**
 * One video of the API list, filled by Gson.
 */
public class VideoItem {
    /**
     * FavouritesManager uses this id as its SharedPreferences key.
     */
    private String id;
    private String thumbnailUrl;
    private String videoUrl;
    private int likeCount;
    private int viewCount;
    private int downloadCount;

    public String getId() {
        return id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getDownloadCount() {
        return downloadCount;
    }
}
