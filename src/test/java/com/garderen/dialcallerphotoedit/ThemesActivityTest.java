/*
 * Runs the launcher theme screen under Robolectric and checks it through the launch intent in the
 * manifest, a grid of twenty cells, a preview dialog opened by tapping a cell, and that dialog's
 * back and select buttons. Each bitmap's colour is read from its top-left pixel, which works only
 * because the placeholder drawables are solid colours. Cell i's thumbnail should match bgbt(i+1),
 * and its preview and saved JPEG should match bg(i+1). Select writes one fixed file under external
 * storage, and back must leave it absent.
 */
package com.garderen.dialcallerphotoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Colour of the placeholder drawable with the given name, such as bg3. */
	private int colour(String drawable) {
		// Finds the drawable by name so a test can build names like bg3 from a cell index.
		int id = app.getResources().getIdentifier(drawable, "drawable", app.getPackageName());
		return BitmapFactory.decodeResource(app.getResources(), id).getPixel(0, 0);
	}

	/** Launches the manifest's launcher activity and returns its grid. */
	private GridView launch() {
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the manifest's launcher is some other activity, so the test exercises
		// what a user would open.
		assertEquals(ThemesActivity.class.getName(), start.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so the grid is laid out and
		// getChildAt returns cells.
		ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class, start).setup().get();
		return activity.findViewById(R.id.themesgrid);
	}

	/** Taps grid cell n and returns the dialog it opens. */
	private Dialog pick(GridView grid, int n) {
		// The position and the id are both given as n, so a listener sees the same value whichever
		// one it reads.
		grid.performItemClick(grid.getChildAt(n), n, n);
		return ShadowDialog.getLatestDialog();
	}

	private File saved() {
		return new File(Environment.getExternalStorageDirectory(), ".DialCallerPhotoEdit/temp.jpg");
	}

	/** JPEG keeps a solid colour only to within a few steps a channel. */
	private void assertNear(int expected, int actual) {
		assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) < 8
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 8
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
	}

	@Test
	public void launcherShowsTwentyThemeCells() {
		GridView grid = launch();
		assertEquals(20, grid.getChildCount());
		Set<Integer> colours = new HashSet<>();
		for (int i = 0; i < 20; i++) {
			View cell = grid.getChildAt(i);
			assertEquals("Theme Styles", ((TextView) cell.findViewById(R.id.textview)).getText().toString());
			ImageView thumb = cell.findViewById(R.id.imagelist);
			int shown = ((BitmapDrawable) thumb.getBackground()).getBitmap().getPixel(0, 0);
			assertEquals(colour("bgbt" + (i + 1)), shown);
			colours.add(shown);
		}
		// Twenty distinct colours prove the placeholders differ, so the per-cell equality above
		// cannot pass by two cells sharing one colour.
		assertEquals(20, colours.size());
	}

	@Test
	public void previewShowsPickedThemeAndBackClosesIt() {
		GridView grid = launch();
		// Covers the first, a middle and the last cell, so the index offset holds at both ends.
		for (int n : new int[] {0, 10, 19}) {
			Dialog dialog = pick(grid, n);
			assertTrue(dialog.isShowing());
			assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
			ImageView theme = dialog.findViewById(R.id.theme_imageview);
			Bitmap shown = ((BitmapDrawable) theme.getDrawable()).getBitmap();
			assertEquals(colour("bg" + (n + 1)), shown.getPixel(0, 0));
			dialog.findViewById(R.id.back_theme).performClick();
			assertFalse(dialog.isShowing());
		}
		assertFalse(saved().exists());
	}

	@Test
	public void selectSavesPickedThemeReplacingTheLastOne() {
		GridView grid = launch();
		// The second pick must overwrite the file, which the bg15 colour after bg5 shows.
		for (int n : new int[] {4, 14}) {
			Dialog dialog = pick(grid, n);
			dialog.findViewById(R.id.select_theme).performClick();
			assertEquals("Theme was set successfully", ShadowToast.getTextOfLatestToast());
			assertFalse(dialog.isShowing());
			assertTrue(saved().exists());
			Bitmap jpeg = BitmapFactory.decodeFile(saved().getPath());
			// An approximate match is used because JPEG is lossy.
			assertNear(colour("bg" + (n + 1)), jpeg.getPixel(0, 0));
		}
	}
}
