package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.calnotro.lovevideostatus2020.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
        findViewById(R.id.save).setOnClickListener(new PreviewSaveListener(this, path));
        findViewById(R.id.share).setOnClickListener(new PreviewShareListener(this, path));
    }

    /**
     * Copies the image into the Status Saver folder and has it scanned. An image that is already
     * there is left as it is (Files.copy of a file onto itself copies nothing).
     */
    void onSaveClick(String path, View view) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/");
        folder.mkdirs();
        File saved = new File(folder, new File(path).getName());
        try {
            Files.copy(new File(path).toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{saved.getAbsolutePath()}, new String[]{"image/*"}, null);
        Toast.makeText(this, "Saved to: " + saved.getAbsolutePath(), Toast.LENGTH_LONG).show();
    }

    void onShareClick(String path, View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path)));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Image"));
    }
}
