/*
 * When the process starts, this subclass of Application stores the default SharedPreferences in a
 * static field and sets up the global ImageLoader singleton once. The remaining overrides only
 * call the Application versions.
 */
package com.zenroro.emoji.app.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class LoveStickerMyApp extends Application {

	static SharedPreferences preferences;

	@Override
	public void onCreate() {

		// Assigned before super.onCreate; the static field is package-private, so classes in this
		// package can read it.
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		super.onCreate();
		Context context = getApplicationContext();
        // denyCacheImageMultipleSizesInMemory keeps one decoded size per URI in memory, LIFO
        // serves the most recently requested images first, and the thread priority works out to 5
        // - 2 = 3, below normal.
        ImageLoaderConfiguration configurer = new ImageLoaderConfiguration.Builder(context).denyCacheImageMultipleSizesInMemory().tasksProcessingOrder(QueueProcessingType.LIFO).threadPriority(Thread.NORM_PRIORITY - 2).build();
        // StickerAdapter also calls ImageLoader.getInstance(), so this configuration runs before any adapter exists,
        // because Application.onCreate precedes activities.
        ImageLoader.getInstance().init(configurer);
	}

	@Override
	public void registerComponentCallbacks(ComponentCallbacks callbacks) {
		super.registerComponentCallbacks(callbacks);
	}

	@Override
	public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
		super.unregisterActivityLifecycleCallbacks(callbacks);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	public void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener listener) {
		super.registerOnProvideAssistDataListener(listener);
	}

	@Override
	public void unregisterComponentCallbacks(ComponentCallbacks callbacks) {
		super.unregisterComponentCallbacks(callbacks);
	}

	@Override
	public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener listener) {
		super.unregisterOnProvideAssistDataListener(listener);
	}

}
