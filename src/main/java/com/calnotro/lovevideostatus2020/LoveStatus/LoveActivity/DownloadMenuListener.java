/*
 * Handles the speed-dial menu on the saved-image screen. Only the download item acts: it copies
 * the file at imagePath into a Status Saver folder on external storage, asks the media scanner to
 * index the copy and shows where it went. onPrepareMenu always returns true, and
 * onMenuItemSelected returns true for every item.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.internal.NavigationMenu;
import com.calnotro.lovevideostatus2020.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

class DownloadMenuListener implements FabSpeedDial.MenuListener {	final LoveSavedImage savedImage;
	final String imagePath;
	final String fileName;
	
	DownloadMenuListener(LoveSavedImage savedImage, String imagePath, String fileName) {
		this.savedImage = savedImage;
		this.imagePath = imagePath;
		this.fileName = fileName;
	}
	
	@Override
	public boolean onPrepareMenu(NavigationMenu navigationMenu) {
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_download_image) {
			// The save folder is prepared on the image screen before any copy is tried.
			this.savedImage.createSaveFolder();
			// The trailing slash lets destinationPath + fileName form a full file path below.
			String destinationPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/";
			try {
				// An IOException is printed, and nothing is scanned or said to be saved.
				FileUtils.copyFileToDirectory(new File(this.imagePath), new File(destinationPath));
			} catch (IOException e) {
				e.printStackTrace();
				return true;
			}
			MediaScannerConnection.scanFile(this.savedImage, new String[]{destinationPath + this.fileName}, new String[]{"image/*"}, new MediaScanClient(this));
			Toast.makeText(this.savedImage, "Saved to: " + destinationPath + this.fileName, Toast.LENGTH_LONG).show();
		}
		return true;
	}
	
	@Override
	public void onMenuClosed() {
	}
}
