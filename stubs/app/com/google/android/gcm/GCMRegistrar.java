// Stand-in for Google's GCM client helper library (com.google.android.gcm, not on Maven
// Central): the registrar calls the app makes. There is no Google server here. register makes a
// registration id itself, keeps it in SharedPreferences and hands it to the app's
// GCMIntentService the way a REGISTRATION intent from Google would.
package com.google.android.gcm;

import java.util.UUID;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

public final class GCMRegistrar {

	private static final String TAG = "GCMRegistrar";

	private static final String PREFERENCES = "com.google.android.gcm";

	private static final String PROPERTY_REG_ID = "regId";

	private static final String PROPERTY_ON_SERVER = "onServer";

	static final String INTENT_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

	static final String INTENT_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	static final String EXTRA_REGISTRATION_ID = "registration_id";

	static final String EXTRA_UNREGISTERED = "unregistered";

	static final String EXTRA_ERROR = "error";

	static final String EXTRA_MESSAGE_TYPE = "message_type";

	static final String EXTRA_TOTAL_DELETED = "total_deleted";

	static final String VALUE_DELETED_MESSAGES = "deleted_messages";

	private GCMRegistrar() {
	}

	/**
	 * There is no Google service to look for, so every device is accepted.
	 */
	public static void checkDevice(Context context) {
	}

	/**
	 * Throws IllegalStateException if the app's manifest does not declare the receiver and the
	 * "<package>.GCMIntentService" service that registration and messages are delivered through.
	 */
	public static void checkManifest(Context context) {
		PackageManager pm = context.getPackageManager();
		String packageName = context.getPackageName();
		try {
			pm.getReceiverInfo(new ComponentName(packageName, GCMBroadcastReceiver.class.getName()), 0);
			pm.getServiceInfo(new ComponentName(packageName, serviceClassName(context)), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Manifest does not declare " + e.getMessage());
		}
	}

	/**
	 * The stored registration id, or "" when there is none.
	 */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString(PROPERTY_REG_ID, "");
	}

	/**
	 * Makes a registration id ("local-" + senderId + "-" + a random UUID) unless one is already
	 * stored, stores it and delivers it to the app's GCMIntentService. A new id clears the
	 * registered-on-server flag.
	 */
	public static void register(Context context, String senderId) {
		String regId = getRegistrationId(context);
		if (regId.length() == 0) {
			regId = "local-" + senderId + "-" + UUID.randomUUID();
			prefs(context).edit()
				.putString(PROPERTY_REG_ID, regId)
				.putBoolean(PROPERTY_ON_SERVER, false)
				.commit();
		}
		Log.i(TAG, "register: " + regId);
		Intent intent = new Intent(INTENT_REGISTRATION);
		intent.putExtra(EXTRA_REGISTRATION_ID, regId);
		startService(context, intent);
	}

	/**
	 * Clears the stored id and delivers it to the app's GCMIntentService as the "unregistered"
	 * extra. Does nothing when no id is stored.
	 */
	public static void unregister(Context context) {
		String regId = getRegistrationId(context);
		if (regId.length() == 0) {
			Log.i(TAG, "unregister: not registered");
			return;
		}
		prefs(context).edit()
			.remove(PROPERTY_REG_ID)
			.remove(PROPERTY_ON_SERVER)
			.commit();
		Log.i(TAG, "unregister: " + regId);
		Intent intent = new Intent(INTENT_REGISTRATION);
		intent.putExtra(EXTRA_UNREGISTERED, regId);
		startService(context, intent);
	}

	public static boolean isRegisteredOnServer(Context context) {
		return prefs(context).getBoolean(PROPERTY_ON_SERVER, false);
	}

	public static void setRegisteredOnServer(Context context, boolean flag) {
		prefs(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).commit();
	}

	/**
	 * Nothing is held between calls, so there is nothing to release.
	 */
	public static void onDestroy(Context context) {
	}

	static String serviceClassName(Context context) {
		return context.getPackageName() + ".GCMIntentService";
	}

	/**
	 * Starts the app's "<package>.GCMIntentService" with the intent.
	 */
	static void startService(Context context, Intent intent) {
		intent.setClassName(context.getPackageName(), serviceClassName(context));
		context.startService(intent);
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
