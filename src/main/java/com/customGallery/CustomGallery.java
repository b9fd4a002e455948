package com.customGallery;

/**
 * One picked image, known by its file path.
 */
public class CustomGallery {
	public String sdcardPath;
}
