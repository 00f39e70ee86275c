/*
 * Orders File objects newest first by lastModified, for sorting the video status listing.
 */
package com.calnotro.lovevideostatus2020.ui.fragments;

import java.io.File;
import java.util.Comparator;

class VideoLastModifiedComparator implements Comparator {
    final StatusVideosFragment fragment;

    VideoLastModifiedComparator(StatusVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        // With times 200 and 100, the first file returns -1 and sorts ahead. Equal times return 0,
        // and a stable sort keeps their input order.
        if (firstFile.lastModified() > secondFile.lastModified()) {
            return -1;
        }
        return firstFile.lastModified() < secondFile.lastModified() ? 1 : 0;
    }
}
