/*
 * Grid or list adapter that shows a numbered series of drawables, one per position. The
 * constructor resolves every drawable id up front by name, and getView only binds the id for the
 * requested position to a recycled or newly inflated row. Items and ids are simply the positions
 * themselves.
 */
package com.telvivo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Holds one resolved drawable id per position and is filled in the constructor.
	 */
	private Integer[] mThumbIds = {};
	String mCategoryName;
	int[] colors = new int[] {Color.TRANSPARENT, 0xFFFFFF, 0xFFFF00, 0x00FF00, 0x00FFFF, 0x0000FF,
			0xFF00FF,0xC1272D,0xED1C24,0xF15A24,0xF7931E,0xFBB03B,0xFCEE21,0x8CC63F,
			0x39B54A, 0x006837, 0x22B573, 0x00A99D, 0x29ABE2, 0x0071BC, 0x2E3192, 0x1B1464, 0x662D91,
			0x9E005D, 0xD4145A, 0xED1E79, 0xC7B299, 0x998675, 0x736357, 0x534741, 0xC69C6D,
			0xA67C52, 0x8C6239, 0x754C24, 0x42210B} ;

	/**
	 * Cached view references stored as the row's tag, so a recycled row skips findViewById.
	 */
	private class ViewHolder  {
		public ImageView image;
		public TextView text;
		public LinearLayout linearLay;
	}

	/**
	 * Resolves drawables named by category and index. For example, category "cat" with 3 items
	 * looks up cat0, cat1 and cat2. A name with no matching drawable resolves to 0.
	 */
	public ListAdapter(Context c, int numOfItems, String categoryName){
		mContext = c;
		mThumbIds = new Integer[numOfItems];
		mCategoryName = categoryName;

		for(int i = 0; i<mThumbIds.length; i++) {
			mThumbIds[i] = mContext.getResources().getIdentifier(mCategoryName+String.valueOf(i), "drawable",mContext.getPackageName());
		}

	}

	public int getCount() {
		return mThumbIds.length;
	}

	/**
	 * Returns the position boxed as the item, not a drawable id.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View stickerView = convertView;
		ViewHolder holder;


		// A fresh row is inflated and its holder is cached as the tag. A recycled row only reads
		// back the tag.
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			stickerView = layoutInflater.inflate(R.layout.list_item, null, true);
			holder = new ViewHolder();
			holder.image = (ImageView) stickerView.findViewById(R.id.sticker_thumb);
			holder.image.setImageResource(mThumbIds[position]);

			stickerView.setTag(holder);
		}
		else {
			holder = (ViewHolder) stickerView.getTag();
		}


		// Always rebinds, because a recycled row still shows the image of the position it last
		// held.
		holder.image.setImageResource(mThumbIds[position]);

		return stickerView; 
	}



}
