// Stand-in for Google's GCM client helper library (com.google.android.gcm, not on Maven
// Central): the receiver the manifest declares for REGISTRATION and RECEIVE broadcasts. It
// passes each one on to the app's "<package>.GCMIntentService".
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		GCMRegistrar.startService(context, new Intent(intent));
	}
}
