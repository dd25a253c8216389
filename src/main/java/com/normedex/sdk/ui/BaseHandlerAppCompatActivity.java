/*
 * Same handler wiring as BaseHandlerActivity on top of BaseAppCompatActivity, plus two
 * postUIMessage helpers that queue messages for processUIMessage.
 */
package com.normedex.sdk.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

@SuppressLint("Registered")
public class BaseHandlerAppCompatActivity extends BaseAppCompatActivity {

	/**
	 * Created in onCreate, so both postUIMessage calls fail on a null handler if used before then.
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

	/** Hands the message to processUIMessage on the main thread. */
	public void postUIMessage(int what) {
		safeHandler.sendEmptyMessage(what);
	}

	/**
	 * Takes the message from the handler's pool and sends it to that same handler, so it reaches
	 * processUIMessage with these four fields set.
	 */
	public void postUIMessage(int what, int arg1, int arg2, Object obj) {
		safeHandler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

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
