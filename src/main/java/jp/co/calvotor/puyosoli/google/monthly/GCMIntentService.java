/*
 * Handles Google Cloud Messaging callbacks: registration and unregistration ids are forwarded to
 * ServerUtilities, and each incoming message or deleted-message report becomes a status-bar
 * notification that opens GoogleSubscriptions when tapped. Both paths post with id 0, so a new
 * notification replaces the one already shown.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {

    private static final String TAG = "GCMIntentService";

    static int iIcon = R.drawable.icon;
    
    static int pIcon = R.drawable.picon;

    public GCMIntentService() {
        // checkMode returns 0, so the first SENDER_ID entry is always used.
        super(CommonUtilities.SENDER_ID[checkMode()]);
    }

    @Override
    protected void onRegistered(Context context, String registrationId) {

        ServerUtilities.register(context, registrationId);

    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
        ServerUtilities.unregister(context, registrationId);

    }

    @Override
    protected void onMessage(Context context, Intent intent) {

    	
    	Log.d("GCM", "print log 1");
        Bundle extras = intent.getExtras();
        // The payload is read from the "message" and "title" extras; a missing key gives null
        // text.
        String message = extras.getString("message");
        Log.d("GCM", "message -> " + message);
        
        
        
        NotificationManager manager = 
        	(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        
    	Notification notification = 
    			new Notification( iIcon, extras.getString("title"), System.currentTimeMillis() );
    	Log.d("GCM", "print log 2");
		notification.icon = iIcon;
		// AUTO_CANCEL removes the notification once it is tapped.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		
    	Log.d("GCM", "print log 3");
        Intent notificationIntent = new Intent(context, GoogleSubscriptions.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP reuses a
        // GoogleSubscriptions already on the back stack instead of stacking another.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
    	Log.d("GCM", "print log 4");
        // Request code 0 and no flags, so every notification shares one PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(context, 0, notificationIntent, 0);

    	
        notification.setLatestEventInfo(context, 
				extras.getString("title"),
				message, pi);
		notification.tickerText = extras.getString("title") + ":" + message;
		

    	manager.notify( 0, notification );
        
        
        Log.d("GCM", "print log 5");

    }

    @Override
    protected void onDeletedMessages(Context context, int total) {
        // total, the number of messages the server discarded, is formatted into the gcm_deleted
        // string.
        String message = getString(R.string.gcm_deleted, total);
        generateNotification(context, message);

    }

    @Override
    public void onError(Context context, String errorId) {

    }

    @Override
    protected boolean onRecoverableError(Context context, String errorId) {

        // Defers to the base class, which decides whether to retry.
        return super.onRecoverableError(context, errorId);
    }

    private static void generateNotification(Context context, String message) {
    	
    	Log.d("GCM", "print log 6");
        int icon = pIcon;
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(icon, message, when);
        // Built with pIcon, but the icon field is then set to iIcon, which the status bar shows.
        notification.icon = iIcon;

        String title = context.getString(R.string.app_name);

        Intent notificationIntent = new Intent(context, GoogleSubscriptions.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent intent =
                PendingIntent.getActivity(context, 0, notificationIntent, 0);
        notification.setLatestEventInfo(context, title, message, intent);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

		

        notificationManager.notify(0, notification);

    }
    
    
    private static int checkMode(){
        return 0;
    }    
}
