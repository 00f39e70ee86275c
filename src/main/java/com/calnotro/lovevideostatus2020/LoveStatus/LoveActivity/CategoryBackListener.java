/*
 * Click handler that treats any click on its view as Back and calls the category video list's
 * onBackPressed.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.View;

class CategoryBackListener implements View.OnClickListener {

	final LoveCategoryVideoList categoryList;

	CategoryBackListener(LoveCategoryVideoList videoList) {
		this.categoryList = videoList;
	}

	@Override
	public void onClick(View view) {
		this.categoryList.onBackPressed();
	}

}
