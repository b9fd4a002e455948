package com.telvivo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Shows the chosen template's art with one cell per picked photo.
 */
public class Editor extends Activity {
	ArrayList<CollageObject> collageObjects = new ArrayList<CollageObject>();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor);

		CollageApplication app = (CollageApplication) getApplication();
		app._SelectedImagePath = getIntent().getStringArrayListExtra("arrayOfStrings");
		app._ChosenImageUri = getIntent().getParcelableArrayListExtra("arrayOfUris");
		app._SelectedCollageId = getIntent().getIntExtra("collageTemplate", 0);

		// Template t is cell t % 12 of page t / 12.
		String template = "collage" + app._SelectedCollageId / 12 + "_" + app._SelectedCollageId % 12;
		LinearLayout collage = (LinearLayout) findViewById(R.id.collage);
		collage.setBackgroundResource(getResources().getIdentifier(template, "drawable", getPackageName()));

		int width = getResources().getDisplayMetrics().widthPixels / Math.max(1, app._SelectedImagePath.size());
		for (String path : app._SelectedImagePath) {
			ImageView cell = new ImageView(this);
			cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
			collage.addView(cell, new LinearLayout.LayoutParams(width, width));
			ImageLoader.getInstance().displayImage("file://" + path, cell);
			collageObjects.add(new CollageObject(this, cell, template, width, width));
		}
	}
}
