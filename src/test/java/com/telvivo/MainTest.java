package com.telvivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.customGallery.CustomGalleryActivity;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	static final String[] PATHS = {"/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"};

	/** Stands in for the device's media store: row i holds PATHS[i]. */
	public static class Images extends ContentProvider {
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (int i = 0; i < PATHS.length; i++) {
				if (uri.getLastPathSegment().equals("media") || uri.getLastPathSegment().equals("" + i)) {
					cursor.addRow(new Object[] {PATHS[i]});
				}
			}
			return cursor;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	ActivityController<Main> controller;
	Main main;
	ViewPager pager;

	@Before
	public void start() {
		Robolectric.setupContentProvider(Images.class, "media");
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		pager = main.findViewById(R.id.pager);
	}

	GridView page(int page) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			GridView grid = (GridView) pager.getChildAt(i);
			if (((ListAdapter) grid.getAdapter()).mCategoryName.equals("collage" + page + "_")) {
				return grid;
			}
		}
		return null;
	}

	ShadowActivity.IntentForResult pick(int page, int cell) {
		pager.setCurrentItem(page);
		page(page).performItemClick(null, cell, cell);
		ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		shadowOf(main).clearNextStartedActivities();
		return started;
	}

	Intent openEditor(String... paths) {
		shadowOf(main).receiveResult(pick(1, 5).intent, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void startShowsTemplatePagesAndBanner() {
		assertEquals(3, pager.getAdapter().getCount());
		GridView grid = page(0);
		assertEquals(12, grid.getCount());
		assertNotNull(((ImageView) grid.getAdapter().getView(11, null, grid).findViewById(R.id.sticker_thumb)).getDrawable());
		assertTrue(((RelativeLayout) main.findViewById(R.id.adsdkContent)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void pageChangeMovesTemplateBase() {
		pager.setCurrentItem(2);
		assertEquals(24, Main.collageTemplate);
		Main.collageTemplate = 0;
		controller.pause().resume();
		assertEquals(24, Main.collageTemplate);
	}

	@Test
	public void templateTapOpensGallery() {
		ShadowActivity.IntentForResult started = pick(1, 5);
		assertEquals(17, Main.selectedTemplate);
		assertEquals(200, started.requestCode);
		assertEquals(CustomGalleryActivity.class.getName(), main.getPackageManager().resolveActivity(started.intent, 0).activityInfo.name);
	}

	@Test
	public void galleryReturnsPathsInPickedOrder() {
		CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, pick(0, 0).intent).setup().get();
		GridView grid = gallery.findViewById(R.id.gridGallery);
		for (int position : new int[] {2, 0, 1}) {
			grid.performItemClick(null, position, position);
		}
		assertEquals(0xFF3399FF, ((ColorDrawable) grid.getAdapter().getView(1, null, grid).getBackground()).getColor());
		grid.performItemClick(null, 1, 1);
		assertEquals(0, ((ColorDrawable) grid.getAdapter().getView(1, null, grid).getBackground()).getColor());
		gallery.findViewById(R.id.btnGalleryOk).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
		assertArrayEquals(new String[] {PATHS[2], PATHS[0]}, shadowOf(gallery).getResultIntent().getStringArrayExtra("all_path"));
	}

	@Test
	public void pickOpensEditorAndCancelOpensNothing() {
		shadowOf(main).receiveResult(pick(0, 0).intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(main).getNextStartedActivity());
		openEditor(PATHS[0]);
		Intent editor = openEditor(PATHS[2], PATHS[1]);
		assertEquals(Editor.class.getName(), editor.getComponent().getClassName());
		assertEquals(Arrays.asList(PATHS[2], PATHS[1]), editor.getStringArrayListExtra("arrayOfStrings"));
		assertEquals(Arrays.asList(Uri.parse(PATHS[2]), Uri.parse(PATHS[1])), editor.getParcelableArrayListExtra("arrayOfUris"));
		assertEquals(17, editor.getIntExtra("collageTemplate", 0));
	}

	@Test
	public void editorShowsPickedPhotosInTemplate() {
		Editor editor = Robolectric.buildActivity(Editor.class, openEditor(PATHS[2], PATHS[0])).setup().get();
		CollageApplication app = (CollageApplication) editor.getApplication();
		assertEquals(17, app._SelectedCollageId);
		assertEquals(Arrays.asList(PATHS[2], PATHS[0]), app._SelectedImagePath);
		assertEquals(Uri.parse(PATHS[0]), app._ChosenImageUri.get(1));
		assertEquals(2, editor.collageObjects.size());
		CollageObject cell = editor.collageObjects.get(0);
		assertEquals("collage1_5", cell.getMaskResource());
		assertNotNull(editor.findViewById(R.id.collage).getBackground());
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(cell.getMaskImageView()).startsWith("file://" + PATHS[2] + "_"));
		assertEquals(0, Robolectric.buildActivity(Editor.class, openEditor()).setup().get().collageObjects.size());
	}

	@Test
	public void backFinishesMain() {
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void getPathReadsImageData() {
		assertEquals(PATHS[1], main.getPath(Uri.parse("content://media/external/images/media/1")));
	}
}
