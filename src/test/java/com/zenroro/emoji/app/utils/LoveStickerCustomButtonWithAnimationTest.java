/*
 * Tests that each new LoveStickerCustomButtonWithAnimation takes its background from a counter
 * under moreappiconcount in the default shared preferences and advances it, and that it rocks
 * endlessly between -30 and +30 degrees.
 */
package com.zenroro.emoji.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;

import com.zenroro.emoji.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoveStickerCustomButtonWithAnimationTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

	@Test
	public void eachNewButtonTakesTheNextOfFiveIconsAndWrapsToTheFirst() {
		int[] icons = {R.drawable.love_1, R.drawable.love_2, R.drawable.love_3, R.drawable.love_4, R.drawable.love_5};
		// counts[i] is the icon button i should show and counts[i + 1] the value stored after it:
		// with nothing stored the first shows love_1 and leaves 2, the fifth leaves 1.
		int[] counts = {1, 2, 3, 4, 5, 1, 2};
		for (int i = 0; i < 6; i++) {
			Button button = new LoveStickerCustomButtonWithAnimation(app);
			// Drawables loaded twice are separate objects but share a ConstantState, so that is
			// what is compared.
			assertSame("button " + (i + 1), app.getDrawable(icons[counts[i] - 1]).getConstantState(),
					button.getBackground().getConstantState());
			assertEquals(counts[i + 1], preferences.getInt("moreappiconcount", 0));
		}
	}

	@Test
	public void aCountOutsideOneToFiveKeepsTheBackgroundAndIsOnlyIncremented() {
		// The counter starts at 9, outside 1 to 5.
		preferences.edit().putInt("moreappiconcount", 9).commit();
		Button button = new LoveStickerCustomButtonWithAnimation(app);
		// The same class as a plain Button's default background means no love icon was set.
		assertEquals(new Button(app).getBackground().getClass(), button.getBackground().getClass());
		assertEquals(10, preferences.getInt("moreappiconcount", 0));
	}

	@Test
	public void theButtonRocksFromMinusToPlusThirtyDegreesForever() {
		Animation rocking = new LoveStickerCustomButtonWithAnimation(app).getAnimation();
		assertEquals(1000, rocking.getDuration());
		assertEquals(Animation.REVERSE, rocking.getRepeatMode());
		assertEquals(Animation.INFINITE, rocking.getRepeatCount());
		rocking.initialize(100, 40, 100, 40);
		rocking.setStartTime(0);
		assertEquals(-30, degreesAt(rocking, 0), 0.01);
		assertEquals(30, degreesAt(rocking, 1000), 0.01);
	}

	private static double degreesAt(Animation rocking, long time) {
		Transformation transformation = new Transformation();
		rocking.getTransformation(time, transformation);
		float[] values = new float[9];
		transformation.getMatrix().getValues(values);
		// A rotation stores sin in MSKEW_Y and cos in MSCALE_X, unaffected by the pivot, so atan2
		// recovers the angle, e.g. 0.5 and 0.866 give 30 degrees.
		return Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
	}
}
