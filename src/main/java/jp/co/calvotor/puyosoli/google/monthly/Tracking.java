/*
 * Sends Google Analytics screen views and events for the app's screens and choices, through one
 * static EasyTracker shared by every method. start must run first: it stores the Activity and
 * fetches the tracker that stop, setCustomDimension, trackView and trackEvent all use. stop then
 * ends the session for that same stored Activity. Track turns a TrackEnum constant into a fixed
 * name. Screen constants refresh two custom dimensions, taken from GlobalParams and SaveData at
 * send time, and send an app view with that name. Choice constants send an event whose category is
 * that name.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.app.Activity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;

public class Tracking {
	
    /**
     * Activity given to start, kept so that stop hands the same Activity to activityStop; null
     * until start runs.
     */
    private static Activity act;
    /**
     * Tracker fetched in start and used by every sending method, so start must be called before
     * stop or Track.
     */
    private static EasyTracker easyTracker;
    
	/**
	 * Holds no state of its own; all fields and working methods are static, so an instance adds
	 * nothing.
	 */
	public Tracking() {
		
	}

    /**
     * act is assigned before activityStart, which reads the stored field rather than the
     * parameter; reversing the two lines would pass the previous Activity, or null on the first
     * call.
     */
    public static void start(Activity context) {
		act = context;
        easyTracker = EasyTracker.getInstance( context );
    	easyTracker.activityStart( act ); 
    }
    
    /**
     * Ends the session begun in start for the stored Activity; with no earlier start, easyTracker
     * is still null.
     */
    public static void stop() {
       	easyTracker.activityStop( act );
    }

    /**
     * Labels chosen by GlobalParams.m_isMemberIndex in setCustomDimension: index 0 gives
     * "unknown", 1 "member", 2 "nonmember". Any other index throws ArrayIndexOutOfBoundsException
     * when a screen is tracked. The array is public and not final, so other code can change these
     * entries.
     */
    public static String[] isMember = {
		"unknown",
		"member",
		"nonmember"
	};

        // Sends member status and title run count as custom dimensions
    private static void setCustomDimension() {
		// set stores the value on the tracker rather than sending it, so it is attached to this
		// hit and to later hits until it is set again; for example, index 2 puts "nonmember" in
		// dimension 1.
		easyTracker.set( Fields.customDimension(1), isMember[GlobalParams.m_isMemberIndex] );
		// The run count is sent as a decimal string, for example 7 becomes "7".
		easyTracker.set( Fields.customDimension(2), Integer.toString(SaveData.m_nTitleRunCount) );
    }

    /**
     * "&cd" is the screen-name parameter. Because it is set on the tracker, events sent afterwards
     * also carry this screen name until the next view replaces it.
     */
    private static void trackView( String screen ) {
    	easyTracker.set( "&cd", screen );
    	// The app-view hit is built with no fields of its own; send merges in what was set on the
    	// tracker, including the screen name and both dimensions.
    	easyTracker.send( MapBuilder.createAppView().build() );    	
    }
    
    /**
     * The name becomes the event category, with "-" as action and label and null for the value, so
     * reports tell events apart by category alone.
     */
    private static void trackEvent( String event ) {
		easyTracker.send( MapBuilder.createEvent(event, "-", "-", null).build() );
    }

    public static void dispatch() {
    }

    /**
     * Constants that name only a screen, such as t_006_top, are sent by Track as views; the
     * longer, indented ones, such as t_006_top_next, are sent as events. The number after t_
     * groups each screen with its choices.
     */
    public enum TrackEnum {
		t_001_appstart,
		t_001_edition,
			t_001_edition_trial,
			t_001_edition_reguar,
		t_002_openid,
		t_002_certifyerror,
			t_002_certifyerror_webto,
			t_002_certifyerror_end,
		t_003_certify,
			t_003_certify_next,
		t_003_login,
			t_003_login_webto,
			t_003_login_end,
		t_003_vererror,
			t_003_vererror_verup,
			t_003_verup_end,
		t_004_vererror,
			t_004_vererror_verup,
			t_004_verup_end,
		t_005_appnews,
			t_005_appnews_webto,
			t_005_appnews_gameplay,
		t_006_top,
			t_006_top_next,
		t_007_mode,
			t_007_mode_kigaru,
			t_007_mode_tume,
			t_007_mode_option,
			t_007_mode_help,
			t_007_mode_restart,
		t_008_kigarudifficulty,
			t_008_kigarudifficulty_easy,
			t_008_kigarudifficulty_normal,
			t_008_kigarudifficulty_hard,
		t_009_rule,
			t_009_rule_puyoon,
			t_009_rule_puyooff,
			t_009_rule_1by1,
			t_009_rule_3by3,
			t_009_rule_next,
		t_010_kigaru,
		t_011_kigaruclear,
			t_011_kigaruclear_next,
		t_012_kigarugameover,
			t_012_kigarugameover_retry,
			t_012_kigarugameover_difficulty,
			t_012_kigarugameover_top,
		t_013_kigarumenu,
			t_013_kigarumenu_vibe,
			t_013_kigarumenu_help,
			t_013_kigarumenu_save,
			t_013_kigarumenu_giveup,
		t_014_kigaruhelp,
		t_015_kigarugiveup,
			t_015_kigarugiveup_recard,
			t_015_kigarugiveup_difficulty,
			t_015_kigarugiveup_top,
		t_016_kigarusave,
		t_017_kigarusavecomp,
		t_018_tumeselect,
			t_018_tumeselect_select,
		t_019_tume,
		t_020_tumeclear,
			t_020_tumeclear_next,
		t_021_tumegameover,
			t_021_tumegameover_select,
			t_021_tumegameover_top,
		t_022_tumemenu,
			t_022_tumemenu_vibe,
			t_021_tumegameover_retry,
			t_022_tumemenu_help,
			t_022_tumemenu_save,
			t_022_tumemenu_giveup,
		t_023_tumehelp,
		t_024_tumegiveup,
			t_024_tumegiveup_recard,
			t_024_tumegiveup_select,
			t_024_tumegiveup_top,
		t_025_tumesave,
		t_026_tumesavecomp,
		t_027_data,
		t_028_option,
			t_028_option_vibe,
			t_028_option_webto,
		t_029_help,
		t_030_restart,
			t_030_restart_accept,
			t_030_restart_reject,
		t_031_end,
			t_031_end_end
    }

    /**
     * Passes 0 as the parameter, which only t_018_tumeselect_select reads; through this overload
     * that event is named with " 0" at its end.
     */
    public static void Track( TrackEnum trackid ) {
    	Track( trackid, 0 );
    }

    /**
     * Switching on a null trackid throws NullPointerException before any case runs. parameter is
     * ignored by every case except t_018_tumeselect_select.
     */
    public static void Track( TrackEnum trackid, int parameter ) {
        String name;

        switch(trackid) {
		case t_001_appstart:
	    		// Dimensions are refreshed before the view so that the hit carries the current
	    		// member status and run count, not values left from an earlier screen.
	    		setCustomDimension();
	    		trackView( "001_appstart" );
	    		break;
		case t_001_edition:
	    		setCustomDimension();
	    		trackView( "001_edition" );
	    		break;
		case t_001_edition_trial:
	    		// Event cases do not call setCustomDimension, so they reuse whatever dimension
	    		// values the last view stored on the tracker.
	    		trackEvent( "001_edition_trial" );
	    		break;
		case t_001_edition_reguar:
	    		trackEvent( "001_edition_reguar" );
	    		break;
		case t_002_openid:
	    		setCustomDimension();
	    		trackView( "002_openid" );
	    		break;
		case t_002_certifyerror:
	    		setCustomDimension();
	    		trackView( "002_certifyerror" );
	    		break;
		case t_002_certifyerror_webto:
	    		trackEvent( "002_certifyerror_webto" );
	    		break;
		case t_002_certifyerror_end:
	    		trackEvent( "002_certifyerror_end" );
	    		break;
		case t_003_certify:
	    		setCustomDimension();
	    		trackView( "003_certify" );
	    		break;
		case t_003_certify_next:
	    		trackEvent( "003_certify_next" );
	    		break;
		case t_003_login:
	    		setCustomDimension();
	    		trackView( "003_login" );
	    		break;
		case t_003_login_webto:
	    		trackEvent( "003_login_webto" );
	    		break;
		case t_003_login_end:
	    		trackEvent( "003_login_end" );
	    		break;
		case t_003_vererror:
	    		setCustomDimension();
	    		trackView( "003_vererror" );
	    		break;
		case t_003_vererror_verup:
	    		trackEvent( "003_vererror_verup" );
	    		break;
		case t_003_verup_end:
	    		trackEvent( "003_verup_end" );
	    		break;
		case t_004_vererror:
	    		setCustomDimension();
	    		trackView( "004_vererror" );
	    		break;
		case t_004_vererror_verup:
	    		trackEvent( "004_vererror_verup" );
	    		break;
		case t_004_verup_end:
	    		trackEvent( "004_verup_end" );
	    		break;
		case t_005_appnews:
	    		setCustomDimension();
	    		trackView( "005_appnews" );
	    		break;
		case t_005_appnews_webto:
	    		trackEvent( "005_appnews_webto" );
	    		break;
		case t_005_appnews_gameplay:
	    		trackEvent( "005_appnews_gameplay" );
	    		break;
		// The sent name is the constant name with its leading "t_" removed, as here, where
		// t_006_top is sent as "006_top".
		case t_006_top:
	    		setCustomDimension();
	    		trackView( "006_top" );
	    		break;
		case t_006_top_next:
	    		trackEvent( "006_top_next" );
	    		break;
		case t_007_mode:
	    		setCustomDimension();
	    		trackView( "007_mode" );
	    		break;
		case t_007_mode_kigaru:
	    		trackEvent( "007_mode_kigaru" );
	    		break;
		case t_007_mode_tume:
	    		trackEvent( "007_mode_tume" );
	    		break;
		case t_007_mode_option:
	    		trackEvent( "007_mode_option" );
	    		break;
		case t_007_mode_help:
	    		trackEvent( "007_mode_help" );
	    		break;
		case t_007_mode_restart:
	    		trackEvent( "007_mode_restart" );
	    		break;
		case t_008_kigarudifficulty:
	    		setCustomDimension();
	    		trackView( "008_kigarudifficulty" );
	    		break;
		case t_008_kigarudifficulty_easy:
	    		trackEvent( "008_kigarudifficulty_easy" );
	    		break;
		case t_008_kigarudifficulty_normal:
	    		trackEvent( "008_kigarudifficulty_normal" );
	    		break;
		case t_008_kigarudifficulty_hard:
	    		trackEvent( "008_kigarudifficulty_hard" );
	    		break;
		case t_009_rule:
	    		setCustomDimension();
	    		trackView( "009_rule" );
	    		break;
		case t_009_rule_puyoon:
	    		trackEvent( "009_rule_puyoon" );
	    		break;
		case t_009_rule_puyooff:
	    		trackEvent( "009_rule_puyooff" );
	    		break;
		case t_009_rule_1by1:
	    		trackEvent( "009_rule_1by1" );
	    		break;
		case t_009_rule_3by3:
	    		trackEvent( "009_rule_3by3" );
	    		break;
		case t_009_rule_next:
	    		trackEvent( "009_rule_next" );
	    		break;
		case t_010_kigaru:
	    		setCustomDimension();
	    		trackView( "010_kigaru" );
	    		break;
		case t_011_kigaruclear:
	    		setCustomDimension();
	    		trackView( "011_kigaruclear" );
	    		break;
		case t_011_kigaruclear_next:
	    		trackEvent( "011_kigaruclear_next" );
	    		break;
		case t_012_kigarugameover:
	    		setCustomDimension();
	    		trackView( "012_kigarugameover" );
	    		break;
		case t_012_kigarugameover_retry:
	    		trackEvent( "012_kigarugameover_retry" );
	    		break;
		case t_012_kigarugameover_difficulty:
	    		trackEvent( "012_kigarugameover_difficulty" );
	    		break;
		case t_012_kigarugameover_top:
	    		trackEvent( "012_kigarugameover_top" );
	    		break;
		case t_013_kigarumenu:
	    		setCustomDimension();
	    		trackView( "013_kigarumenu" );
	    		break;
		case t_013_kigarumenu_vibe:
	    		trackEvent( "013_kigarumenu_vibe" );
	    		break;
		case t_013_kigarumenu_help:
	    		trackEvent( "013_kigarumenu_help" );
	    		break;
		case t_013_kigarumenu_save:
	    		trackEvent( "013_kigarumenu_save" );
	    		break;
		case t_013_kigarumenu_giveup:
	    		trackEvent( "013_kigarumenu_giveup" );
	    		break;
		case t_014_kigaruhelp:
	    		setCustomDimension();
	    		trackView( "014_kigaruhelp" );
	    		break;
		case t_015_kigarugiveup:
	    		setCustomDimension();
	    		trackView( "015_kigarugiveup" );
	    		break;
		case t_015_kigarugiveup_recard:
	    		trackEvent( "015_kigarugiveup_recard" );
	    		break;
		case t_015_kigarugiveup_difficulty:
	    		trackEvent( "015_kigarugiveup_difficulty" );
	    		break;
		case t_015_kigarugiveup_top:
	    		trackEvent( "015_kigarugiveup_top" );
	    		break;
		case t_016_kigarusave:
	    		setCustomDimension();
	    		trackView( "016_kigarusave" );
	    		break;
		case t_017_kigarusavecomp:
	    		setCustomDimension();
	    		trackView( "017_kigarusavecomp" );
	    		break;
		case t_018_tumeselect:
	    		setCustomDimension();
	    		trackView( "018_tumeselect" );
	    		break;
		case t_018_tumeselect_select:
            // "%2d" pads the number to at least two characters with leading spaces and adds no
            // separator: 5 gives "018_tumeselect_select 5", 12 gives "018_tumeselect_select12" and
            // 123 gives "018_tumeselect_select123", since the width is only a minimum.
            name = String.format( "%s%2d", "018_tumeselect_select", parameter );
	    		trackEvent( name );
	    		break;
		case t_019_tume:
	    		setCustomDimension();
	    		trackView( "019_tume" );
	    		break;
		case t_020_tumeclear:
	    		setCustomDimension();
	    		trackView( "020_tumeclear" );
	    		break;
		case t_020_tumeclear_next:
	    		trackEvent( "020_tumeclear_next" );
	    		break;
		case t_021_tumegameover:
	    		setCustomDimension();
	    		trackView( "021_tumegameover" );
	    		break;
		case t_021_tumegameover_select:
	    		trackEvent( "021_tumegameover_select" );
	    		break;
		case t_021_tumegameover_top:
	    		trackEvent( "021_tumegameover_top" );
	    		break;
		case t_022_tumemenu:
	    		setCustomDimension();
	    		trackView( "022_tumemenu" );
	    		break;
		case t_022_tumemenu_vibe:
	    		trackEvent( "022_tumemenu_vibe" );
	    		break;
		case t_021_tumegameover_retry:
	    		trackEvent( "021_tumegameover_retry" );
	    		break;
		case t_022_tumemenu_help:
	    		trackEvent( "022_tumemenu_help" );
	    		break;
		case t_022_tumemenu_save:
	    		trackEvent( "022_tumemenu_save" );
	    		break;
		case t_022_tumemenu_giveup:
	    		trackEvent( "022_tumemenu_giveup" );
	    		break;
		case t_023_tumehelp:
	    		setCustomDimension();
	    		trackView( "023_tumehelp" );
	    		break;
		case t_024_tumegiveup:
	    		setCustomDimension();
	    		trackView( "024_tumegiveup" );
	    		break;
		case t_024_tumegiveup_recard:
	    		trackEvent( "024_tumegiveup_recard" );
	    		break;
		case t_024_tumegiveup_select:
	    		trackEvent( "024_tumegiveup_select" );
	    		break;
		case t_024_tumegiveup_top:
	    		trackEvent( "024_tumegiveup_top" );
	    		break;
		case t_025_tumesave:
	    		setCustomDimension();
	    		trackView( "025_tumesave" );
	    		break;
		case t_026_tumesavecomp:
	    		setCustomDimension();
	    		trackView( "026_tumesavecomp" );
	    		break;
		case t_027_data:
	    		setCustomDimension();
	    		trackView( "027_data" );
	    		break;
		case t_028_option:
	    		setCustomDimension();
	    		trackView( "028_option" );
	    		break;
		case t_028_option_vibe:
	    		trackEvent( "028_option_vibe" );
	    		break;
		case t_028_option_webto:
	    		trackEvent( "028_option_webto" );
	    		break;
		case t_029_help:
	    		setCustomDimension();
	    		trackView( "029_help" );
	    		break;
		case t_030_restart:
	    		setCustomDimension();
	    		trackView( "030_restart" );
	    		break;
		case t_030_restart_accept:
	    		trackEvent( "030_restart_accept" );
	    		break;
		case t_030_restart_reject:
	    		trackEvent( "030_restart_reject" );
	    		break;
		// Like the other screen cases, the view for the end screen also refreshes both dimensions
		// first.
		case t_031_end:
	    		setCustomDimension();
	    		trackView( "031_end" );
	    		break;
		// The last choice in the enum is sent as an event with the category "031_end_end".
		case t_031_end_end:
	    		trackEvent( "031_end_end" );
	    		break;
        // A constant with no case here sends nothing and leaves the tracker's fields as they were.
        default:
    		return;
		}

		return;
    }
}
