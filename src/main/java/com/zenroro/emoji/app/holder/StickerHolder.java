/*
 * Carries one cell's image and progress views with its sticker name, image id and loaded flag.
 */
package com.zenroro.emoji.app.holder;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Views and state of one sticker cell, kept as the cell's tag so that a recycled cell is rebound.
 */
public class StickerHolder {
	public ImageView imageView;
	public ProgressBar progressBar;
	public boolean loaded;
	public String stickerName;
	public int imageId;
}
