package com.zenroro.emoji.app.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.zenroro.emoji.app.R;
import com.zenroro.emoji.app.holder.StickerHolder;

import java.util.Collection;
import java.util.List;

public final class StickerAdapter extends ArrayAdapter{

	Activity activity;
	List stickers;
	int cellWidth, cellHeight;
	private int spacing;
	private  DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;

	@Override
	public final void addAll(Collection collection) {
		super.addAll(collection);		
	}

	@Override
	public final void addAll(Object... items) {
		super.addAll(items);		
	}

	@Override
	public final Context getContext() {
		return super.getContext();
	}

	@Override
	public final long getItemId(int position) {
		return super.getItemId(position);		
	}

	@Override
	public final View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		return super.getDropDownView(position, convertView, parent);
	}

	@Override
	public final int getPosition(Object item) {
		return super.getPosition(item);
	}

	/**
	 * The context is cast to Activity, so passing an application or service context fails here
	 * with ClassCastException; the Activity later supplies the inflater, resources and package
	 * name.
	 */
	public StickerAdapter(Context c, List s, int w, int h, int spacer) {
		super(c, android.R.layout.simple_list_item_1, s);
		activity = (Activity) c;
		stickers = s;
		cellWidth = w;
		cellHeight = h;
		spacing = spacer;
		imageLoader =  ImageLoader.getInstance();
		// resetViewBeforeLoading blanks a recycled ImageView so it never briefly shows the
		// previous row's sticker, and RGB_565 stores 2 bytes per pixel instead of 4, halving
		// bitmap memory for the cached images.
		displayOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		StickerHolder holder = null;
		if (convertView == null) { 
			final LayoutInflater layoutInflater = activity.getLayoutInflater();
			convertView = layoutInflater.inflate(R.layout.indiv_sticker,null);
			RelativeLayout rel = convertView.findViewById(R.id.sticker_row);
			// AbsListView.LayoutParams is required because the row's parent is the list itself;
			// every cell gets the fixed w by h size from the constructor.
			rel.setLayoutParams(new AbsListView.LayoutParams(cellWidth,cellHeight));

			holder = new StickerHolder();
			holder.imageView = convertView.findViewById(R.id.img);
			holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.progressBar = convertView.findViewById(R.id.progressBar1);
			holder.progressBar.setVisibility(View.GONE);			
			holder.loaded = true;

			// The appearing animation is attached only at inflation, so recycled rows do not
			// replay it when scrolled back into view.
			Animation app = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.apearing_animation);
			holder.imageView.setAnimation(app);
			holder.imageView.startAnimation(app);
			convertView.setTag(holder);
		} else {
			holder = (StickerHolder) convertView.getTag();
		}
			holder.stickerName = (String)stickers.get(position);
			holder.imageId = activity.getResources().getIdentifier(holder.stickerName, "drawable", activity.getPackageName());
			String imageUri = "drawable://" + holder.imageId;
			imageLoader.displayImage(imageUri, holder.imageView, displayOptions);
		return convertView;			
	}


}
