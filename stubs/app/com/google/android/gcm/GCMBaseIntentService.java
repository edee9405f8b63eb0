// Stand-in for Google's GCM client helper library (com.google.android.gcm, not on Maven
// Central): the IntentService that the app's GCMIntentService extends. It turns each
// REGISTRATION or RECEIVE intent into a call of one of the methods below.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class GCMBaseIntentService extends IntentService {

	private static final String TAG = "GCMBaseIntentService";

	/**
	 * The sender ids are not used: nothing here registers again on its own.
	 */
	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService");
	}

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	protected void onDeletedMessages(Context context, int total) {
	}

	/**
	 * The stand-in never retries, so nothing here calls this; every error goes to onError.
	 */
	protected boolean onRecoverableError(Context context, String errorId) {
		return true;
	}

	@Override
	protected final void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		String action = intent.getAction();
		if (GCMRegistrar.INTENT_REGISTRATION.equals(action)) {
			String regId = intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID);
			String unregistered = intent.getStringExtra(GCMRegistrar.EXTRA_UNREGISTERED);
			String error = intent.getStringExtra(GCMRegistrar.EXTRA_ERROR);
			if (regId != null) {
				onRegistered(context, regId);
			} else if (unregistered != null) {
				onUnregistered(context, unregistered);
			} else if (error != null) {
				onError(context, error);
			} else {
				Log.w(TAG, "REGISTRATION intent without registration_id, unregistered or error");
			}
		} else if (GCMRegistrar.INTENT_RECEIVE.equals(action)) {
			String messageType = intent.getStringExtra(GCMRegistrar.EXTRA_MESSAGE_TYPE);
			if (GCMRegistrar.VALUE_DELETED_MESSAGES.equals(messageType)) {
				String extra = intent.getStringExtra(GCMRegistrar.EXTRA_TOTAL_DELETED);
				int total;
				try {
					total = Integer.parseInt(extra);
				} catch (NumberFormatException e) {
					Log.e(TAG, "total_deleted is not a number: " + extra);
					return;
				}
				onDeletedMessages(context, total);
			} else {
				onMessage(context, intent);
			}
		} else {
			Log.w(TAG, "unexpected action: " + action);
		}
	}
}
