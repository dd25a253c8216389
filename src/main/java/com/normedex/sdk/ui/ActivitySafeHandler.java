/*
 * Delivers handler messages to the owning activity's processUIMessage while holding the activity
 * only through a weak reference, so a queued message does not keep a finished activity alive. The
 * state field is set by the four lifecycle methods that the BaseHandler activities call, and only
 * the destroyed state stops delivery, so paused and stopped activities still receive messages.
 */
package com.normedex.sdk.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.normedex.sdk.utils.Spu;
import com.xml.engineeringcamera.Logger;

import java.lang.ref.WeakReference;

public class ActivitySafeHandler extends Handler {


	public enum ActivityState {
		CREATED, RESUMED, PAUSED, STOPED, DESTORYED // 表示生命周期方法的调用顺序
	}

	public static final String TAG = ActivitySafeHandler.class.getSimpleName();

	// 所监测的Activity的状态
	public ActivityState state = ActivityState.CREATED;

	public WeakReference<Activity> activityRef;

	public ActivitySafeHandler(Activity activity) {
		this.activityRef = new WeakReference<Activity>(activity);
	}

	public void handleMessage(Message msg) {
		try {
			Activity activity = activityRef.get();
			if (activity == null || state == ActivityState.DESTORYED){
				// 如果Activity被回收, 或者此时正处于DESTORY状态, 则立即返回
				return;
			}
			// Only the three BaseHandler activity types receive messages; any other activity drops
			// them, and exceptions thrown by processUIMessage are printed and swallowed.
			if (activity instanceof BaseHandlerActivity){
				((BaseHandlerActivity)activity).processUIMessage(msg);
			}else  if (activity instanceof BaseHandlerAppCompatActivity){
				((BaseHandlerAppCompatActivity)activity).processUIMessage(msg);
			}else if (activity instanceof BaseHandlerFragmentActivity){
				((BaseHandlerFragmentActivity)activity).processUIMessage(msg);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void onStop(){
		if (Spu.isPositiveDefault(TAG))
			Logger.d(TAG, "onStop...");
		state = ActivityState.STOPED;
	}

	public void onDestroy() {
		if (Spu.isPositiveDefault(TAG))
			Logger.d(TAG, "onDestory...");

		state = ActivityState.DESTORYED;
	}

	public void onResume() {
		if (Spu.isPositiveDefault(TAG))
			Logger.d(TAG, "onResume...");
		state = ActivityState.RESUMED;
	}

	public void onPause() {
		if (Spu.isPositiveDefault(TAG))
			Logger.d(TAG, "onPause...");
		state = ActivityState.PAUSED;
	}
}
