/*
 * Adds an ActivitySafeHandler to BaseActivity and keeps its state in step with the lifecycle;
 * subclasses override processUIMessage to handle the messages it delivers.
 */
package com.normedex.sdk.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

@SuppressLint("Registered")
public class BaseHandlerActivity extends BaseActivity {

	/**
	 * Null until onCreate runs, so nothing may post to it earlier.
	 */
	public ActivitySafeHandler safeHandler;

	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 打开开关 setCompatVectorFromResourcesEnabled()
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		safeHandler = new ActivitySafeHandler(this);

	}

	public void processUIMessage(Message msg) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing null clears every pending message and callback before the state is marked
		// destroyed.
		safeHandler.removeCallbacksAndMessages(null);
		safeHandler.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		safeHandler.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		safeHandler.onResume();

	}

	@Override
	public void onStop() {
		super.onStop();
		safeHandler.onStop();
	}
}
