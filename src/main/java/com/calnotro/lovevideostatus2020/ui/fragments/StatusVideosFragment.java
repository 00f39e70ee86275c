/*
 * Shows the files in WhatsApp/Media/.Statuses whose names contain ".mp4", newest first, in a
 * two-column grid with pull-to-refresh. onCreateView inflates the layout, and initViews finds the
 * views and attaches StatusVideosRefreshListener. refreshList then reads the folder through
 * loadVideos and sets a new StoryImageAdapter, wrapped for ads according to
 * SplashLaunchActivity.adNetwork. Each pull calls refreshList again, so it relies on initViews
 * having set recyclerView first.
 */
package com.calnotro.lovevideostatus2020.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.adapter.StoryImageAdapter;
import com.calnotro.lovevideostatus2020.nativeads.AdInterleavingAdapter;
import com.calnotro.lovevideostatus2020.nativeads2.NativeAdAdapter;
import com.calnotro.lovevideostatus2020.c.d.SavedMediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class StatusVideosFragment extends Fragment {
    /**
     * Public because StatusVideosRefreshListener and StatusVideosRefreshDone switch its spinner on
     * and off.
     */
    public SwipeRefreshLayout refreshLayout;
    private StoryImageAdapter adapter;
    private RecyclerView recyclerView;
    private File[] files;
    View rootView;

    /**
     * Returns an empty list when the folder can't be listed: listFiles gives null, Arrays.sort
     * throws on it, and the catch returns the still-empty list.
     */
    private ArrayList<SavedMediaInfo> loadVideos() {

        ArrayList<SavedMediaInfo> videos = new ArrayList<>();
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses");
        files = file.listFiles();
        try {
            // Sorts newest first, so the most recently changed videos come first.
            Arrays.sort(files, new VideoLastModifiedComparator(this));

            for (int i = 0; i < files.length; i++) {
                // Matches ".mp4" anywhere in the name, not only as the ending.
                if (files[i].getName().contains(".mp4")) {
                    SavedMediaInfo item = new SavedMediaInfo();
                    // The number is the index among all sorted files, images included. With x.mp4,
                    // y.jpg and z.mp4 in that order, the videos get 1 and 3.
                    item.setAuthor("Story Saver: " + (i + 1));
                    item.setThumbnail(Uri.fromFile(files[i]));
                    item.setPath(files[i].getAbsolutePath());
                    item.setTitle(files[i].getName());
                    videos.add(item);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return videos;
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.swipeRecyclerView);
        refreshLayout.setOnRefreshListener(new StatusVideosRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                  ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_video, viewGroup, false);
        initViews();
        refreshList();
        return rootView;
    }

    /**
     * Called from onCreateView and from every pull. Each call reads the folder again and replaces
     * the layout manager and the adapter.
     */
    public void refreshList() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new StoryImageAdapter(getContext(), loadVideos());
        // set the recyclerview adapter with ads
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            NativeAdAdapter nativeAdAdapter = NativeAdAdapter.Builder.create(SplashLaunchActivity.nativeAdPlacementId, adapter, 5)
                    .build();
            recyclerView.setAdapter(nativeAdAdapter);
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

            AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create(SplashLaunchActivity.adMobNativeUnitId, adapter, "custom");
            builder.setAdItemInterval(4);
            AdInterleavingAdapter adInterleavingAdapter = builder.build();
            recyclerView.setAdapter(adInterleavingAdapter);
        } else {
            recyclerView.setAdapter(adapter);
        }

        // Notifies the inner StoryImageAdapter, not the wrapper that the view holds when ads are
        // on.
        adapter.notifyDataSetChanged();
    }
}
