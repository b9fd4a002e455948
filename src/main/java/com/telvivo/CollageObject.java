/*
 * Plain holder for one collage mask: the image view that shows it, its resource name, its height
 * and width, and a list of integer backgrounds. Callers read and replace each value through
 * getters and setters.
 */
package com.telvivo;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;

public class CollageObject {
	private ImageView maskImageView;
	private String maskResource;
	private int maskHeight;
	private int maskWidth; 
	private ArrayList<Integer> listOfBackgrounds = new ArrayList<Integer>();
	private Context c;
	
	/**
	 * Height comes before width here, the reverse of the getter order below. The background list
	 * starts empty and this constructor does not fill it.
	 */
	CollageObject(Context con, ImageView mIv, String mR, int mH, int mW) {
		maskImageView = mIv;
		maskResource = mR;
		maskHeight = mH;
		maskWidth = mW;
		c = con;
		
		
	}


	public ImageView getMaskImageView() {
		return maskImageView;
	}


	public void setMaskImageView(ImageView maskImageView) {
		this.maskImageView = maskImageView;
	}


	public String getMaskResource() {
		return maskResource;
	}


	public void setMaskResource(String maskResource) {
		this.maskResource = maskResource;
	}


	public int getMaskWidth() {
		return maskWidth;
	}


	public void setMaskWidth(int maskWidth) {
		this.maskWidth = maskWidth;
	}


	public int getMaskHeight() {
		return maskHeight;
	}


	public void setMaskHeight(int maskHeight) {
		this.maskHeight = maskHeight;
	}


	/**
	 * Returns the stored list itself, so changes a caller makes to it change this object's
	 * backgrounds.
	 */
	public ArrayList<Integer> getListOfBackgrounds() {
		return listOfBackgrounds;
	}


	/**
	 * Replaces the reference outright, so later changes to the passed list show through this
	 * object.
	 */
	public void setListOfBackgrounds(ArrayList<Integer> listOfBackgrounds) {
		this.listOfBackgrounds = listOfBackgrounds;
	}

	
}
