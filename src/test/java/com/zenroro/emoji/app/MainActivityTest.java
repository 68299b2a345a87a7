/*
 * Robolectric tests that the launcher intent opens MainActivity, that its button reads More and
 * that every grid cell ends up showing its own sticker drawable. assertShows is public and static
 * so that StickerAdapterTest reuses it.
 */
package com.zenroro.emoji.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenroro.emoji.app.utils.LoveStickerCustomButtonWithAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Reduces a bitmap to its middle pixel, e.g. (50, 30) for a 100x60 bitmap, so the decoded and
	 * displayed images are compared by one colour.
	 */
	private static int centreColour(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** Waits, 5 s at most, for the image loader to post an image, then compares it with the named drawable. */
	public static void assertShows(String sticker, ImageView view) throws InterruptedException {
		// Up to 500 rounds of 10 ms; each idle runs tasks posted to the main looper, and the loop
		// stops as soon as a drawable is set.
		for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		Application app = RuntimeEnvironment.getApplication();
		// Resolves the sticker name to a drawable id in the app package.
		int id = app.getResources().getIdentifier(sticker, "drawable", app.getPackageName());
		assertEquals(sticker, centreColour(BitmapFactory.decodeResource(app.getResources(), id)),
				centreColour(((BitmapDrawable) view.getDrawable()).getBitmap()));
	}

	@Test
	public void launcherStartsTheStickerGridAndTheMoreAppsButton() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		LoveStickerCustomButtonWithAnimation more = activity.findViewById(R.id.more_apps);
		assertEquals("More", more.getText().toString());
		GridView grid = activity.findViewById(R.id.grid);
		// Runs pending layout work; the child count equals the sticker count only if every cell is
		// laid out at once.
		shadowOf(Looper.getMainLooper()).idle();
		String[] stickers = app.getResources().getStringArray(R.array.stickers);
		assertEquals(stickers.length, grid.getChildCount());
		for (int i = 0; i < stickers.length; i++) {
			assertShows(stickers[i], grid.getChildAt(i).findViewById(R.id.img));
		}
	}
}
