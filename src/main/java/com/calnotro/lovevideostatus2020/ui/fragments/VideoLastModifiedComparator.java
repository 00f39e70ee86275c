package com.calnotro.lovevideostatus2020.ui.fragments;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by last-modified time. Files with equal times compare as 0, so they
 * keep no defined order between them.
 */
class VideoLastModifiedComparator implements Comparator {
    final StatusVideosFragment fragment;

    VideoLastModifiedComparator(StatusVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Any element that is not a File throws ClassCastException here.
        File file = (File) obj;
        File file2 = (File) obj2;
        if (file.lastModified() > file2.lastModified()) {
            return -1;
        }
        return file.lastModified() < file2.lastModified() ? 1 : 0;
    }
}
