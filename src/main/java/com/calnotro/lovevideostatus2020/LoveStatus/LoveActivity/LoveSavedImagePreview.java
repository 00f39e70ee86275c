/*
 * onCreate reads the path once and hands the same string to Glide and to both button listeners.
 * Those listeners call back into onSaveClick and onShareClick, which reuse the static helpers of
 * LoveSavedVideos with image types.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnotro.lovevideostatus2020.R;

import java.io.File;

/**
 * Shows one downloaded image, given by its path in the "iamge" extra, with a save and a share
 * button.
 */
public class LoveSavedImagePreview extends AppCompatActivity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_image_preview);
        String path = getIntent().getStringExtra("iamge");
        imageView = findViewById(R.id.image);
        Glide.with(this).load(path).into(imageView);
        // Both listeners hold this activity and the path, so the activity keeps no state besides
        // imageView.
        findViewById(R.id.save).setOnClickListener(new PreviewSaveListener(this, path));
        findViewById(R.id.share).setOnClickListener(new PreviewShareListener(this, path));
    }

    void onSaveClick(String path, View view) {
        LoveSavedVideos.saveInto(this, new File(path), "/Status Saver/", "image/*");
    }

    void onShareClick(String path, View view) {
        LoveSavedVideos.share(this, new File(path), "image/*", "Share Image");
    }
}
