/*
 * Robolectric tests of StickerAdapter: cell size, the appearing animation, reuse of a recycled
 * cell, a name with no drawable and growth through addAll. JUnit builds a new instance per test,
 * so each test gets a fresh activity and adapter.
 */
package com.zenroro.emoji.app.sticker;

import static com.zenroro.emoji.app.MainActivityTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenroro.emoji.app.MainActivity;
import com.zenroro.emoji.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StickerAdapterTest {

	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final GridView grid = activity.findViewById(R.id.grid);
	/**
	 * Positions 0 and 1 name real drawables, position 2 names none; cells are 50 wide and 60 high.
	 */
	private final StickerAdapter adapter = new StickerAdapter(activity,
			new ArrayList<>(Arrays.asList("sticker_2", "sticker_3", "no_such_sticker")), 50, 60, 0);

	@Test
	public void aNewCellTakesTheCellSizeAndStartsTheAppearingAnimation() {
		View cell = adapter.getView(0, null, grid);
		assertEquals(50, cell.getLayoutParams().width);
		assertEquals(60, cell.getLayoutParams().height);
		assertTrue(cell.findViewById(R.id.img).getAnimation() instanceof AlphaAnimation);
	}

	@Test
	public void aRecycledCellShowsItsNewStickerWithoutANewAnimation() throws InterruptedException {
		View cell = adapter.getView(0, null, grid);
		ImageView image = cell.findViewById(R.id.img);
		Animation appearing = image.getAnimation();
		assertShows("sticker_2", image);
		// Passing the old cell as convertView must return that same view, now bound to position 1.
		assertSame(cell, adapter.getView(1, cell, grid));
		// The same animation object shows that no new appearing animation was started on reuse.
		assertSame(appearing, image.getAnimation());
		assertShows("sticker_3", image);
	}

	@Test
	public void aNameWithNoDrawableLeavesTheCellWithoutAnImage() throws InterruptedException {
		View cell = adapter.getView(0, null, grid);
		ImageView image = cell.findViewById(R.id.img);
		assertShows("sticker_2", image);
		adapter.getView(2, cell, grid);
		// About 300 ms for any pending load to finish before checking that the old image was
		// cleared.
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertNull(image.getDrawable());
	}

	@Test
	public void stickersAddedWithAddAllAreCountedAndShown() throws InterruptedException {
		// The adapter MainActivity installed; its list is an ArrayList, so addAll can grow it, and
		// the old count becomes the new item's position.
		StickerAdapter shown = (StickerAdapter) grid.getAdapter();
		int count = shown.getCount();
		shown.addAll(Arrays.asList("sticker_1"));
		assertEquals(count + 1, shown.getCount());
		assertShows("sticker_1", shown.getView(count, null, grid).findViewById(R.id.img));
	}
}
