package com.zenroro.emoji.app.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.b.a.b.d_2;
import com.b.a.b.e_2;

/**
 * Application subclass whose onCreate runs once per process, before any activity is created.
 */
public class LoveStickerMyApp extends Application {

	static SharedPreferences preferences;

	@Override
	public void onCreate() {

		// Static field shared across the process and assigned before anything else in onCreate.
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		super.onCreate();
		Context context = getApplicationContext();
        e_2 configurer = new e_2.a(context).b().c().a().d();
        // StickerAdapter also calls d_2.a(), so this configuration runs before any adapter exists,
        // because Application.onCreate precedes activities.
        d_2.a().a(configurer);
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
