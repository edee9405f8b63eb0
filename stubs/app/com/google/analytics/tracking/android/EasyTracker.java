// Stand-in for Google Analytics v3 (not on Maven Central): EasyTracker as Tracking and
// GATracking use it. Nothing is sent over the network. Each hit is logged with android.util.Log
// and kept in memory, where tests can read it with getSentHits.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {

	private static final String TAG = "GAv3";

	private static EasyTracker instance;

	private static final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();

	/**
	 * Fields set on the tracker. They go into every hit sent after they are set.
	 */
	private final Map<String, String> trackerFields = new LinkedHashMap<String, String>();

	private EasyTracker() {
	}

	/**
	 * There is one tracker for the whole process, whatever context is passed.
	 */
	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void activityStart(Activity activity) {
		Log.i(TAG, "activityStart: " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "activityStop: " + activity.getClass().getName());
	}

	public synchronized void set(String key, String value) {
		trackerFields.put(key, value);
	}

	/**
	 * The hit kept and logged is the tracker's fields with the given fields on top; a field given
	 * here wins over a tracker field of the same name.
	 */
	public void send(Map<String, String> params) {
		Map<String, String> hit;
		synchronized (this) {
			hit = new LinkedHashMap<String, String>(trackerFields);
		}
		hit.putAll(params);
		synchronized (sentHits) {
			sentHits.add(hit);
		}
		Log.i(TAG, "send: " + hit);
	}

	/**
	 * A copy of every hit sent since the process started or clearSentHits was last called, oldest
	 * first.
	 */
	public static List<Map<String, String>> getSentHits() {
		synchronized (sentHits) {
			return new ArrayList<Map<String, String>>(sentHits);
		}
	}

	public static void clearSentHits() {
		synchronized (sentHits) {
			sentHits.clear();
		}
	}
}
