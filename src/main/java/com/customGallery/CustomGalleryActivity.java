package com.customGallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvivo.R;

import java.util.ArrayList;

/**
 * Answers luminous.ACTION_MULTIPLE_PICK: lists the device's images, a tap selects or unselects one,
 * and the button returns the paths in the order picked as "all_path".
 */
public class CustomGalleryActivity extends Activity {
	private ArrayList<String> paths = new ArrayList<String>();
	private ArrayList<String> picked = new ArrayList<String>();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);

		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		while (cursor.moveToNext()) {
			paths.add(cursor.getString(0));
		}
		cursor.close();

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 0, paths) {
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView image = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
				image.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 240));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setPadding(8, 8, 8, 8);
				image.setBackgroundColor(picked.contains(paths.get(position)) ? 0xFF3399FF : 0);
				ImageLoader.getInstance().displayImage("file://" + paths.get(position), image);
				return image;
			}
		};
		GridView grid = (GridView) findViewById(R.id.gridGallery);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener((parent, view, position, id) -> {
			if (!picked.remove(paths.get(position))) {
				picked.add(paths.get(position));
			}
			adapter.notifyDataSetChanged();
		});
		findViewById(R.id.btnGalleryOk).setOnClickListener(v -> {
			setResult(RESULT_OK, new Intent().putExtra("all_path", picked.toArray(new String[0])));
			finish();
		});
	}
}
