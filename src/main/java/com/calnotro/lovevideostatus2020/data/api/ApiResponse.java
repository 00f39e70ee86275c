/*
 * Gson fills items by field name; a body without an items key leaves getItems returning null.
 */
package com.calnotro.lovevideostatus2020.data.api;

import com.calnotro.lovevideostatus2020.ui.model.VideoItem;

import java.util.List;

/**
 * Body of the video list answer: {"items": [...]}.
 */
public class ApiResponse {
    private List<VideoItem> items;

    public List<VideoItem> getItems() {
        return items;
    }
}
