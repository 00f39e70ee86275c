/*
 * Lists the files of the "WhatsAppStatus/Videos" folder on external storage in a two-column grid,
 * wrapped for native ads according to SplashLaunchActivity.adNetwork. readFolder rebuilds items
 * from disk, and setupAdapter builds a new SavedVideosAdapter over that list. Both onCreateView
 * and onResume call them in that order, so the grid is read again each time the fragment resumes.
 * Folder paths are also written into static SharedKeys fields as a side effect.
 */
package com.calnotro.lovevideostatus2020.ui.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.adapter.SavedVideosAdapter;
import com.calnotro.lovevideostatus2020.nativeads.AdInterleavingAdapter;
import com.calnotro.lovevideostatus2020.nativeads2.NativeAdAdapter;
import com.calnotro.lovevideostatus2020.c.d.StringPair;
import com.calnotro.lovevideostatus2020.c.e.SharedKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class DownloadedVideosFragment extends Fragment {
    SavedVideosAdapter adapter;
    RecyclerView recyclerView;
    /**
     * One list object is shared: readFolder refills it in place, and each new adapter is handed
     * the same reference.
     */
    ArrayList<StringPair> items = new ArrayList<>();
    private File statusDir;
    private File[] files;

    /**
     * Needs recyclerView, so it runs only after onCreateView. "fb" wraps in NativeAdAdapter,
     * "admob" wraps in AdInterleavingAdapter with interval 4, and any other value uses the plain
     * adapter. A null adNetwork throws on equals.
     */
    private void setupAdapter() {
        adapter = new SavedVideosAdapter(items, getActivity());
        // GridLayoutManager is a LinearLayoutManager subclass; 2 is the column count.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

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
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                  ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_video_download, viewGroup, false);
        recyclerView = view.findViewById(R.id.mycreationrecycle);
        // readFolder must come first so that the adapter built next sees the filled list.
        readFolder();
        setupAdapter();
        return view;
    }

    /**
     * Lists the files of the folder into items, afresh on every call.
     */
    private void readFolder() {
        // Rebuilt on every read from the current SharedKeys.statusFolder.
        SharedKeys.statusFolderPath = Environment.getExternalStorageDirectory().getPath() + SharedKeys.statusFolder;


        // Concatenating the File with a string uses its path text, giving the storage root
        // followed by the folder name.
        statusDir = new File(Environment.getExternalStorageDirectory() + "/WhatsAppStatus/Videos/");
        // Cleared so that reading the folder again does not duplicate entries.
        items.clear();

        // Null when the folder is missing or can't be listed; items then stays empty after the
        // clear.
        this.files = statusDir.listFiles();
        if (this.files != null) {
            Log.d("MyCreationActivity", "onCreate:gujgyugf " + this.files.length);
            for (File file : this.files) {
                StringPair stringPair = new StringPair();
                stringPair.setTitle(file.getName());
                stringPair.setLink(file.getAbsolutePath());
                // Overwritten on each pass, so it ends as the last path in listing order, before
                // the reversal.
                SharedKeys.lastFilePath = file.getAbsolutePath();
                items.add(stringPair);
            }
        }

        // listFiles has no set order, so reversing only flips the file system's order.
        Collections.reverse(items);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the folder again, so a video deleted meanwhile is no longer listed.
        readFolder();
        // Builds a fresh adapter on each resume instead of notifying the old one.
        setupAdapter();

    }
}
