/*
 * Builds the launcher screen from activity_main and fills its grid with one square cell per name
 * in R.array.stickers, three to a row.
 */
package com.zenroro.emoji.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.zenroro.emoji.app.sticker.StickerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Launcher activity: the "more apps" button above a grid of the stickers named in R.array.stickers.
 */
public class MainActivity extends Activity {

	static final int COLUMNS = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		GridView grid = findViewById(R.id.grid);
		grid.setNumColumns(COLUMNS);
		// Integer division of the screen width, e.g. 1080 px gives 360 px cells; the same value is
		// passed as both width and height.
		int cell = getResources().getDisplayMetrics().widthPixels / COLUMNS;
		// An ArrayList, so that the adapter's addAll can grow the list that getView reads.
		ArrayList<String> stickers = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.stickers)));
		grid.setAdapter(new StickerAdapter(this, stickers, cell, cell, 0));
	}
}
