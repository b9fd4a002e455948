package com.helper;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.telvivo.ListAdapter;
import com.telvivo.Main;

/**
 * Three pages of twelve collage templates; a tapped cell opens the gallery for that template.
 */
public class PagerGalleryAdapter extends PagerAdapter {
	private Context mContext;

	public PagerGalleryAdapter(Context c) {
		mContext = c;
	}

	public int getCount() {
		return 3;
	}

	public Object instantiateItem(ViewGroup container, int page) {
		GridView grid = new GridView(mContext);
		grid.setNumColumns(3);
		grid.setAdapter(new ListAdapter(mContext, 12, "collage" + page + "_"));
		grid.setOnItemClickListener((parent, view, cell, id) -> Main.openGallery(mContext, cell));
		container.addView(grid);
		return grid;
	}

	public void destroyItem(ViewGroup container, int page, Object object) {
		container.removeView((View) object);
	}

	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
