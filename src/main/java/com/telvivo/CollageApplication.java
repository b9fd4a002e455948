/*
 * Application-wide state that activities can reach through the application object: selected image
 * paths, chosen image URIs, an initially empty list of photo images, a photo index to switch and
 * the selected collage id.
 */
package com.telvivo;

import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;

public class CollageApplication extends Application{

	public ArrayList<String> _SelectedImagePath = new ArrayList<String>();
	public ArrayList<PhotoImage> _PhotosArrayOld ;
	public int photoToSwitch;
	public int _SelectedCollageId;
	public ArrayList<Uri> _ChosenImageUri = new ArrayList<Uri>();

	public CollageApplication() {
		_PhotosArrayOld = new ArrayList<PhotoImage>();
	}
}
