/*
 * A plain holder with setters for all four fields. author has no getter, so only thumbnail, path
 * and title can be read back.
 */
package com.calnotro.lovevideostatus2020.c.d;

import android.net.Uri;

/**
 * A status file found on storage: label, file Uri, path and name.
 */
public class SavedMediaInfo {
    /**
     * Set here but never read within this class.
     */
    private String author;
    private Uri thumbnail;
    private String path;
    private String title;

    public void setAuthor(String author) {
        this.author = author;
    }

    public Uri getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Uri thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
