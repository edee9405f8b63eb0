/*
 * Keeps the game's persistent data in static fields and mirrors them into the private
 * SharedPreferences file "p_solitaire". The constructor records the GlobalParams and sets
 * defaults, and fncLoadSaveData then overlays stored values, passing each current field as the
 * fallback, so construction must come before loading. Lifetime statistics and per-stage records
 * are written together by fncSave. The suspended-game snapshot is written by fncInterruptSave and
 * read back only when the stored "is_interrupt" flag is true. Each setting is persisted by its own
 * fncChange method, while the fncUpdate methods only change memory from GlobalParams.ST_PARM and
 * GM_DATA and rely on a later fncSave to reach storage.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveData implements Define {
	/**
	 * Set only by the constructor; every storage method except fncChangeNotification dereferences
	 * it, so calling those static methods before any SaveData is built throws a
	 * NullPointerException.
	 */
	private static GlobalParams m_Gp;
	/**
	 * Reopened at the top of every method that reads or writes, so it always refers to the same
	 * "p_solitaire" file.
	 */
	private static SharedPreferences m_Sp;

	/**
	 * Both launch counters are read and written only by the two fncSaveAppli methods, never by
	 * fncLoadSaveData or fncSave.
	 */
	public static int	m_nTitleRunCount;
	public static int	m_nAppliRunCount;

	public static int	m_nPuyoDeleteCount;					// 消したこぶの累計
	public static int	m_nSendFinishCount;					// ゴールカードを送った枚数の累計
	public static int	m_nMaxChainValue;					// 最大連鎖数
	public static int	m_nChainCountSum;					// 連鎖数の累計
	public static int	m_nGiveUpCount;						// あきらめた回数の累計
	/**
	 * Grows by GM_DATA[GM_DATA_CNT] per call to fncUpdatePlayTimeAll and never exceeds 356399000.
	 */
	public static int	m_nPlayTimeAll;						// 累計プレイ時間
	public static boolean m_bDisplayReview;						// レビュー表示ＯＮ／ＯＦＦ

	// ステージごとのチャレンジモード情報
	public static int[] m_nStageClears;						// ステージごとのクリア回数
	/**
	 * The five per-stage arrays hold 50 slots indexed by GlobalParams.ST_PARM[ST_CHALLENGE_NO],
	 * and are stored under keys ending in that index, 0 to 49.
	 */
	public static int[] m_nMinHandCounts;					// 手数ベストなのだ
	public static int[] m_nCharangeHighScores;				// スコアはハイスコアだー
	/**
	 * A value of 0 means no clear time has been recorded yet; otherwise smaller is better.
	 */
	public static int[] m_nClearTimes;						// クリアタイム
	public static int[] m_nMedalCounts;						// 獲得メダル

	/**
	 * The eight arrays below hold three slots each, stored under keys with suffix 0 to 2, and are
	 * saved and loaded together with the statistics.
	 */
	public static int[] m_nPlayCounts;
	public static int[] m_nShortClearTimeHours;
	public static int[] m_nHighScores;						// ハイスコア
	public static int[] m_nClearCounts;						// 完成したカード枚数
	public static int[] m_nClearContinueCounts;
	public static int[] m_nClearContinueFlags;
	public static int[] m_nFailContinueFlags;
	public static int[] m_nFailedContinueCounts;
	
	/**
	 * Decides whether fncLoadSaveData restores the suspended-game fields below; it is written by
	 * both fncSave and fncInterruptSave.
	 */
	public static boolean m_bInterruptFlag;

	/**
	 * Suspended-game state, written by fncInterruptSave and restored only when the interrupt flag
	 * is stored as true.
	 */
	public static int m_nGameMode;
	public static int m_nGameLevel;
	public static int m_nStageId;
	public static int m_nHandCountSave;	// 手数引き継ぎ用の変数だからセーブすべきなのだ
	public static int m_nTimeMin;
	public static int m_nTimeSec;
	public static int m_nScore;
	public static int m_nChainCount; // 連鎖数の累計
	public static int m_nSurroundCount; // 囲い数の累計
	public static boolean m_nUndoCount;

	/**
	 * Each card string has a backup twin stored under the same key with a "bk_" prefix.
	 */
	public static String m_strCloseCards;
	public static String m_strCloseCardsBuckUp;
	public static String m_strOpenCards;
	public static String m_strOpenCardsBuckUp;

	public static int m_nGamePuyoExt;
	public static int m_nOpenCardNum; 

	/**
	 * Seven base columns and four finish piles, each slot paired with a backup slot of the same
	 * index.
	 */
	public static String[] m_strBaseCards;
	public static String[] m_strBaseCardsBuckUp;
	public static String[] m_strBaseCardsFaces;
	public static String[] m_strBaseCardsFacesBackUp;
	public static String[] m_strFinishCards;
	public static String[] m_strFinishCardsBuckUp;
	public static int m_nBackCount;
	public static int m_nLastCardNum;

	/**
	 * Each setting is persisted by its own fncChange method, which writes the current field value,
	 * so callers set the field first.
	 */
	public static boolean m_bIsVibrate;
	public static boolean m_bIsVolume;
	public static boolean m_bNotification;
	public static String m_lastPlayedDate;
	
	public static int m_nBGIndex;
	public static int m_nCardIndex;
	/**
	 * Slot 0 of each unlock array starts unlocked; slots 1 and 2 stay locked until set and saved
	 * with fncChangeBGUnlockedCount or fncChangeCardUnlockedCount.
	 */
	public static boolean[] m_bBGUnlocked;
	public static boolean[] m_bCardUnlocked;
	
	/**
	 * Resets every static field, so building a second instance discards anything already loaded;
	 * the values set here become the fallbacks fncLoadSaveData uses for keys that were never
	 * stored.
	 */
	public SaveData( GlobalParams gp ) {
		int ii;

		m_Gp = gp;

		// アプリ起動回数
		m_nAppliRunCount = 0;
		m_nTitleRunCount = 0;
		m_nPuyoDeleteCount = 0;
		m_nSendFinishCount = 0;
		m_nMaxChainValue = 0;
		m_nChainCountSum = 0;
		m_nGiveUpCount = 0;
		m_nPlayTimeAll = 0 ;
		m_bDisplayReview = false ;
		
		// m_nStageClears is not touched by the loop below, but new int arrays are zero-filled, so
		// it also starts at 0.
		m_nStageClears = new int[50];
		m_nMinHandCounts = new int[50];
		m_nCharangeHighScores = new int[50];
		m_nClearTimes = new int[50];
		m_nMedalCounts = new int[50];
		
		for ( ii = 0 ; ii < 50 ; ii++ ) {
			m_nCharangeHighScores[ii] = 0;
			m_nMinHandCounts[ii] = 0;
			m_nClearTimes[ii] = 0;
			m_nMedalCounts[ii] = 0;
		}
		
		m_nPlayCounts = new int[3];
		m_nShortClearTimeHours = new int[3];
		m_nHighScores = new int[3];
		m_nClearCounts = new int[3];
		m_nClearContinueCounts = new int[3];
		m_nClearContinueFlags = new int[3];
		m_nFailContinueFlags = new int[3];
		m_nFailedContinueCounts = new int[3];
		
		for ( ii = 0 ; ii < 3 ; ii++ ) {
			m_nPlayCounts[ii] = 0;
			m_nShortClearTimeHours[ii] = 0; 	// 短いと次のを保存
			m_nHighScores[ii]  = 0;						// ハイスコア
			m_nClearCounts[ii] = 0;						// 完成したカード枚数
			m_nClearContinueCounts[ii] = 0; 
			m_nClearContinueFlags[ii] = 0; 
			m_nFailContinueFlags[ii] = 0; 
			m_nFailedContinueCounts[ii] = 0;
		}

		m_bInterruptFlag = false;

		m_nGameMode = 0;
		m_nGameLevel = 0;
		m_nStageId = 0;
		m_nHandCountSave = 0;
		m_nTimeMin = 0;
		m_nTimeSec = 0;
		m_nScore = 0;
		m_nChainCount = 0;
		m_nSurroundCount = 0;
		m_nUndoCount = false; 

		m_strCloseCards = "";
		m_strCloseCardsBuckUp = "";
		m_strOpenCards = "";
		m_strOpenCardsBuckUp = "";

		m_nGamePuyoExt = 0;
		m_nOpenCardNum = 0;

		m_strBaseCards = new String[7];
		m_strBaseCardsBuckUp = new String[7];
		m_strBaseCardsFaces = new String[7];
		m_strBaseCardsFacesBackUp = new String[7];
		for ( ii = 0; ii < 7; ii++ ) {
			m_strBaseCards[ii] = "";
			m_strBaseCardsBuckUp[ii] = "";
			m_strBaseCardsFaces[ii] = "";
			m_strBaseCardsFacesBackUp[ii] = "";
		}

		m_strFinishCards = new String[4];
		m_strFinishCardsBuckUp = new String[4];
		for ( ii = 0; ii < 4; ii++ ) {
			m_strFinishCards[ii] = "";
			m_strFinishCardsBuckUp[ii] = "";
		}
		m_nBackCount = 0; 
		m_nLastCardNum = 0; 

		m_bIsVibrate = false;
		m_bNotification = false;
		m_lastPlayedDate = "";
		m_bIsVolume = true;
		
		m_nBGIndex = 0;
		m_nCardIndex = 0;
		m_bBGUnlocked = new boolean[3];
		m_bCardUnlocked = new boolean[3];
		// Only the first background and card style are available on a fresh install.
		m_bBGUnlocked[0] = true;
		m_bBGUnlocked[1] = false;
		m_bBGUnlocked[2] = false;
		m_bCardUnlocked[0] = true;
		m_bCardUnlocked[1] = false;
		m_bCardUnlocked[2] = false;
	}

	/**
	 * Reads the stored count, falling back to the in-memory value, adds one and commits
	 * synchronously; for example, a stored 41 becomes 42. At 99999 nothing is written. Always
	 * returns true.
	 */
	public boolean fncSaveAppliRunCount( ) {
		m_Sp = m_Gp.m_context.getSharedPreferences( "p_solitaire", Context.MODE_PRIVATE );
		m_nAppliRunCount = m_Sp.getInt( "app_run_count", m_nAppliRunCount );

		if( m_nAppliRunCount < 99999 ) {
			m_nAppliRunCount++;
			SharedPreferences.Editor Ed = m_Sp.edit();
			Ed.putInt( "app_run_count", m_nAppliRunCount );
			Ed.commit();
		}
		return true;
	}

	/**
	 * Same scheme as fncSaveAppliRunCount, using the "app_title_count" key and capped at 99999.
	 */
	public boolean fncSaveAppliTitleCount( ) {
		m_Sp = m_Gp.m_context.getSharedPreferences( "p_solitaire", Context.MODE_PRIVATE );
		m_nTitleRunCount = m_Sp.getInt( "app_title_count", m_nTitleRunCount );

		if( m_nTitleRunCount < 99999 ) {
			m_nTitleRunCount++;
			SharedPreferences.Editor Ed = m_Sp.edit();
			Ed.putInt( "app_title_count", m_nTitleRunCount );
			Ed.commit();
		}
		return true;
	}

	/**
	 * Every getter receives the current field as its default, so any key that is missing leaves
	 * the constructor value in place. Key spellings must match fncSave and fncInterruptSave
	 * exactly. Always returns true.
	 */
	public boolean fncLoadSaveData() {
		int ii;
		String strKeyName;

		m_Sp = m_Gp.m_context.getSharedPreferences( "p_solitaire", Context.MODE_PRIVATE );

		m_nPlayTimeAll = m_Sp.getInt( "play_time_all", m_nPlayTimeAll );
		m_nPuyoDeleteCount = m_Sp.getInt( "puyo_delete_count", m_nPuyoDeleteCount );
		m_nSendFinishCount = m_Sp.getInt( "send_finish_count", m_nSendFinishCount );
		m_nChainCountSum = m_Sp.getInt( "chain_count_sum", m_nChainCountSum );
		m_nMaxChainValue = m_Sp.getInt( "max_chain_value", m_nMaxChainValue );
		m_nGiveUpCount = m_Sp.getInt( "give_up_count", m_nGiveUpCount );
		m_bDisplayReview = m_Sp.getBoolean( "display_review_flag",  m_bDisplayReview );  
		
		for ( ii = 0; ii < 50; ii++ ) { 
			strKeyName = "ch_clear_time_" + ii;
			m_nClearTimes[ii] = m_Sp.getInt( strKeyName, m_nClearTimes[ii] );
			
			strKeyName = "ch_high_score_" + ii;
			m_nCharangeHighScores[ii] = m_Sp.getInt( strKeyName, m_nCharangeHighScores[ii] );

			// This key has no underscore before the index, so slot 7 is stored as
			// "ch_min_hand_count7"; fncSave builds it the same way.
			strKeyName = "ch_min_hand_count" + ii;
			m_nMinHandCounts[ii] = m_Sp.getInt( strKeyName, m_nMinHandCounts[ii] );
			
			strKeyName = "get_medal_count_" + ii;
			m_nMedalCounts[ii] = m_Sp.getInt( strKeyName, m_nMedalCounts[ii] );
			
			strKeyName = "stage_clear_" + ii;
			m_nStageClears[ii] = m_Sp.getInt( strKeyName, m_nStageClears[ii] );
		}

		for( ii = 0; ii < 3; ii++ ) {
			m_nPlayCounts[ii] = m_Sp.getInt("play_count_"+ii, m_nPlayCounts[ii]);
			m_nShortClearTimeHours[ii] = m_Sp.getInt("short_time_h_"+ii, m_nShortClearTimeHours[ii]);
			m_nHighScores[ii] = m_Sp.getInt("high_score_"+ii, m_nHighScores[ii]); 
			m_nClearCounts[ii] = m_Sp.getInt("clear_count_"+ii, m_nClearCounts[ii]); 
			m_nClearContinueCounts[ii] = m_Sp.getInt("clear_continue_count_"+ii, m_nClearContinueCounts[ii]);
			m_nClearContinueFlags[ii] = m_Sp.getInt("middle_clear_continue_"+ii, m_nClearContinueFlags[ii]);
			m_nFailContinueFlags[ii] = m_Sp.getInt("middle_fail_continue_"+ii, m_nFailContinueFlags[ii]);
			m_nFailedContinueCounts[ii] = m_Sp.getInt("failed_count_continue_"+ii, m_nFailedContinueCounts[ii]);
		}

		// The flag is read before the snapshot fields; when it is false they keep whatever memory
		// already holds.
		m_bInterruptFlag = m_Sp.getBoolean("is_interrupt",m_bInterruptFlag);
		if ( m_bInterruptFlag ) {
			m_nGameMode = m_Sp.getInt("game_mode", m_nGameMode );
			m_nGameLevel = m_Sp.getInt("game_level", m_nGameLevel );
			m_nStageId = m_Sp.getInt("stage_id", m_nStageId );
			m_nHandCountSave = m_Sp.getInt("hand_count_save", m_nHandCountSave );
			m_nTimeMin = m_Sp.getInt("time_min", m_nTimeMin );
			m_nTimeSec = m_Sp.getInt("time_sec", m_nTimeSec );
			m_nScore = m_Sp.getInt("score", m_nScore );
			m_nSurroundCount = m_Sp.getInt("surround_count", m_nSurroundCount );
			m_nOpenCardNum = m_Sp.getInt("open_card_num", m_nOpenCardNum );
			m_nGamePuyoExt = m_Sp.getInt("puyo_ext", m_nGamePuyoExt );

			// Each getString default is the current field, which the constructor sets to "", so a
			// missing key yields an empty string.
			m_strCloseCards = m_Sp.getString("close_cards", m_strCloseCards );
			m_strOpenCards = m_Sp.getString("open_cards", m_strOpenCards );
			m_strCloseCardsBuckUp = m_Sp.getString("bk_close_cards", m_strCloseCardsBuckUp );
			m_strOpenCardsBuckUp = m_Sp.getString("bk_open_cards", m_strOpenCardsBuckUp );

			for ( ii = 0; ii < 7; ii++ ) {
				strKeyName = "base_card_col_";
				m_strBaseCards[ii] = m_Sp.getString( strKeyName + ii, m_strBaseCards[ii] );
				strKeyName = "bk_base_card_col_";
				m_strBaseCardsBuckUp[ii] = m_Sp.getString( strKeyName + ii, m_strBaseCardsBuckUp[ii] );

				strKeyName = "base_card_face_col_";
				m_strBaseCardsFaces[ii] = m_Sp.getString( strKeyName + ii, m_strBaseCardsFaces[ii] );
				strKeyName = "bk_base_card_face_col_";
				m_strBaseCardsFacesBackUp[ii] = m_Sp.getString( strKeyName + ii, m_strBaseCardsFacesBackUp[ii] );
			}
			for ( ii = 0; ii < 4; ii++ ) {
				strKeyName = "finish_card_col_";
				m_strFinishCards[ii] = m_Sp.getString( strKeyName + ii, m_strFinishCards[ii] );
				strKeyName = "bk_finish_card_col_";
				m_strFinishCardsBuckUp[ii] = m_Sp.getString( strKeyName + ii, m_strFinishCardsBuckUp[ii] );
			}
			m_nBackCount = m_Sp.getInt("back_count", m_nBackCount);
			m_nLastCardNum = m_Sp.getInt("last_card_num", m_nLastCardNum);
		}
		
		// Settings and unlock state load whether or not a game was suspended.
		m_bIsVibrate = m_Sp.getBoolean("is_vibrate",m_bIsVibrate);
		m_bNotification = m_Sp.getBoolean("is_notification", m_bNotification);
		m_lastPlayedDate = m_Sp.getString("last_played_date",m_lastPlayedDate);
		m_bIsVolume = m_Sp.getBoolean("is_volume",m_bIsVolume);

		m_nBGIndex = m_Sp.getInt("bg_index", m_nBGIndex );
		m_nCardIndex = m_Sp.getInt("card_index", m_nCardIndex );
		for ( ii = 0; ii < 3; ii++ ) {
			m_bBGUnlocked[ii] = m_Sp.getBoolean( "is_bgunlocked_" + ii, m_bBGUnlocked[ii]);
			m_bCardUnlocked[ii] = m_Sp.getBoolean( "is_cardunlocked_" + ii, m_bCardUnlocked[ii]);
		}
		
		return true;
	}

	/**
	 * Writes only the vibrate flag and commits. The commit result is not checked, and false is
	 * always returned.
	 */
	public static boolean fncChangeVibrate() {
		m_Sp = m_Gp.m_context.getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);

		SharedPreferences.Editor Ed = m_Sp.edit();
		Ed.putBoolean( "is_vibrate", m_bIsVibrate );
		Ed.commit();
		return false;
	}

	public static boolean fncChangeNotification() {
		// Takes its context from StartActivity.mCtx and never touches m_Gp, so it does not depend
		// on the constructor having run.
		m_Sp = StartActivity.mCtx.getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);

		SharedPreferences.Editor Ed = m_Sp.edit();
		Ed.putBoolean( "is_notification", m_bNotification );
		Ed.commit();
		return false;
	}

	/**
	 * Stores m_lastPlayedDate exactly as the caller left it; any format is decided by the caller.
	 */
	public static boolean fncChangePlayedToday() {
		m_Sp = m_Gp.m_context.getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);

		SharedPreferences.Editor Ed = m_Sp.edit();
		Ed.putString( "last_played_date", (String) m_lastPlayedDate );
		Ed.commit();
		return false;
	}

	public static boolean fncChangeVolume() {
		m_Sp = m_Gp.m_context.getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);

		SharedPreferences.Editor Ed = m_Sp.edit();
		Ed.putBoolean( "is_volume", m_bIsVolume );
		Ed.commit();
		return false;
	}

	public static boolean fncChangeBGIndex() {
		m_Sp = m_Gp.m_context.getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);
		
		SharedPreferences.Editor Ed = m_Sp.edit();
		Ed.putInt( "bg_index", m_nBGIndex );
		Ed.commit();
		return false;
	}

	public static boolean fncChangeCardIndex() {
		m_Sp = m_Gp.m_context.getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);
		
		SharedPreferences.Editor Ed = m_Sp.edit();
		Ed.putInt( "card_index", m_nCardIndex );
		Ed.commit();
		return false;
	}

	/**
	 * All three unlock flags go out in one commit, so storage never holds a partly updated set.
	 */
	public static boolean fncChangeBGUnlockedCount() {
		m_Sp = m_Gp.m_context.getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);
		
		SharedPreferences.Editor Ed = m_Sp.edit();
		for (int ii=0; ii<3; ii++)
			Ed.putBoolean( "is_bgunlocked_" + ii, m_bBGUnlocked[ii] );
		Ed.commit();
		return false;
	}

	public static boolean fncChangeCardUnlockedCount() {
		m_Sp = m_Gp.m_context.getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);
		
		SharedPreferences.Editor Ed = m_Sp.edit();
		for (int ii=0; ii<3; ii++)
			Ed.putBoolean( "is_cardunlocked_" + ii, m_bCardUnlocked[ii] );
		Ed.commit();
		return false;
	}

	/**
	 * Sets the review flag in memory and in storage in one step; nothing here ever clears it
	 * again.
	 */
	public static boolean fncDisplayedReview( ) {
		m_bDisplayReview = true;
		m_Sp = m_Gp.m_context.getSharedPreferences( "p_solitaire", Context.MODE_PRIVATE );

		SharedPreferences.Editor Ed = m_Sp.edit();
		Ed.putBoolean( "display_review_flag", m_bDisplayReview );
		Ed.commit();
		return false;
	}
	
	/**
	 * Writes the interrupt flag, lifetime statistics, the 50 per-stage slots and the three-slot
	 * arrays in one commit. It does not write settings or the suspended-game snapshot, so saving
	 * with the flag false makes the next load skip any stored snapshot.
	 */
	public static void fncSave() {
		int ii;
		String strKeyName;

		m_Sp = m_Gp.m_context.getSharedPreferences( "p_solitaire", Context.MODE_PRIVATE );

		SharedPreferences.Editor Ed = m_Sp.edit();
				
		Ed.putBoolean( "is_interrupt", m_bInterruptFlag );
		Ed.putInt( "puyo_delete_count", m_nPuyoDeleteCount );
		Ed.putInt( "send_finish_count", m_nSendFinishCount );
		Ed.putInt( "max_chain_value", m_nMaxChainValue );
		Ed.putInt( "chain_count_sum", m_nChainCountSum );
		Ed.putInt( "give_up_count", m_nGiveUpCount );
		Ed.putInt( "play_time_all", m_nPlayTimeAll );

		for ( ii = 0; ii < 50; ii++ ) {
			strKeyName = "ch_clear_time_" + ii;
			Ed.putInt( strKeyName, m_nClearTimes[ii]);
			
			strKeyName = "get_medal_count_" + ii;
			Ed.putInt( strKeyName, m_nMedalCounts[ii]);
			
			strKeyName = "stage_clear_" + ii;
			Ed.putInt( strKeyName, m_nStageClears[ii]);
			
			strKeyName = "ch_min_hand_count" + ii;
			Ed.putInt( strKeyName, m_nMinHandCounts[ii]);

			strKeyName = "ch_high_score_" + ii;
			Ed.putInt( strKeyName, m_nCharangeHighScores[ii]);
						
		}

		for( ii = 0; ii < 3; ii++ ) {
			Ed.putInt("play_count_"+ii, m_nPlayCounts[ii]);
			Ed.putInt("short_time_h_"+ii, m_nShortClearTimeHours[ii]); 	// 短いと次のを保存
			Ed.putInt("high_score_"+ii, m_nHighScores[ii]);	// ハイスコア
			Ed.putInt("clear_count_"+ii, m_nClearCounts[ii]);					// 完成したカード枚数
			Ed.putInt("clear_continue_count_"+ii, m_nClearContinueCounts[ii]); 
			Ed.putInt("middle_clear_continue_"+ii, m_nClearContinueFlags[ii]); 
			Ed.putInt("middle_fail_continue_"+ii, m_nFailContinueFlags[ii]); 
			Ed.putInt("failed_count_continue_"+ii, m_nFailedContinueCounts[ii]);
		}

		// commit writes synchronously, so the batch is on disk before this method returns.
		Ed.commit();
	}

	/**
	 * Adds the count in GM_DATA[GM_DATA_CNT] to the lifetime play time, saturating at 356399000.
	 * For example, 356398500 plus 1000 gives 356399500, which exceeds the cap, so 356399000 is
	 * stored.
	 */
	public static void fncUpdatePlayTimeAll() {
		/* 累計プレイ時間は上限で止める */
		if ( ( m_nPlayTimeAll + GlobalParams.GM_DATA[ GM_DATA_CNT ] ) > 356399000 )
			m_nPlayTimeAll = 356399000;
		else
			m_nPlayTimeAll += GlobalParams.GM_DATA[ GM_DATA_CNT ];
	}

	/**
	 * Stops counting at 99999 rather than growing without limit.
	 */
	public static void fncUpdateGiveUpCountAll() {
		if ( m_nGiveUpCount < 99999 ){
			m_nGiveUpCount = m_nGiveUpCount + 1;
		}
	}

	/**
	 * Keeps the fewest moves for the current stage, capped at 99. With no record (0), a first
	 * clear with HandNum 120 stores 99. With a record of 40, HandNum 35 replaces it and 50 is
	 * ignored. A stored value above 99 is forced back to 99.
	 */
	public static void fncUpdatetMinHandCount() {

		if ( m_nMinHandCounts[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] <= 99 ) {
			if ( m_nMinHandCounts[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] == 0 ) {
				if ( GlobalParams.HandNum < 100 )	// 100手は超えない
					m_nMinHandCounts[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] = GlobalParams.HandNum;
				else
					m_nMinHandCounts[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] = 99;
				// はじめての0はNG		
			} else if( GlobalParams.HandNum < m_nMinHandCounts[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] ) {
				m_nMinHandCounts[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] = GlobalParams.HandNum;
			}
			// 更新しないときは無視
		} else {
			// うわー！更新済みだー。
			m_nMinHandCounts[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] = 99;
		}
		 
	}

	/**
	 * The record for the stage in ST_PARM[ST_CHALLENGE_NO] is compared against, so that index must
	 * be within 0 to 49.
	 */
	public static void fncUpdateStageScore() {
		// ST_PARM[16] is the score just made, and the record only rises. At or above 99999, the
		// current score is clamped to 99999 and stored as the record.
		if ( GlobalParams.ST_PARM[ ST_SCORE ] < 99999 ) {
			// オバーフローのちぇっく入れるのだ		
			if ( GlobalParams.ST_PARM[ ST_SCORE ] > m_nCharangeHighScores[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] )
				m_nCharangeHighScores[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] = GlobalParams.ST_PARM[ ST_SCORE ];
			// 更新しないときは無視
		} else {
			// The live score is clamped as well, so ST_PARM[ST_SCORE] stays equal to the stored
			// record after this call.
			GlobalParams.ST_PARM[ ST_SCORE ] = 99999;
			m_nCharangeHighScores[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] = 99999;
			// うわー！更新済みだー。
		}

	}

	/**
	 * Keeps the shortest clear time per stage, where 0 means none yet. The first clear stores
	 * GM_DATA[GM_DATA_CNT] directly, and later clears replace it only when smaller; for example, a
	 * record of 5000 becomes 4200, while a time of 6000 leaves it unchanged.
	 */
	public static void fncUpdateChClearTime() {
		// タイムはステージごとに記録～
		if ( m_nClearTimes[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] == 0 )
			m_nClearTimes[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] = GlobalParams.GM_DATA[ GM_DATA_CNT ];
		// はじめて！？
		else if( m_nClearTimes[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] > GlobalParams.GM_DATA[ GM_DATA_CNT ] )
			m_nClearTimes[ GlobalParams.ST_PARM[ ST_CHALLENGE_NO ] ] = GlobalParams.GM_DATA[ GM_DATA_CNT ];
		// 更新しないときは無視
	}

	/**
	 * Writes the interrupt flag and the full suspended-game snapshot in one commit, using the same
	 * key names fncLoadSaveData reads. Callers set m_bInterruptFlag first, because a false flag
	 * makes the next load skip everything written here.
	 */
	public static void fncInterruptSave() {
		int ii;
		String strKeyName;

		m_Sp = m_Gp.m_context.getSharedPreferences( "p_solitaire", Context.MODE_PRIVATE );

		SharedPreferences.Editor Ed = m_Sp.edit();
		
		Ed.putBoolean( "is_interrupt", m_bInterruptFlag );
		Ed.putInt( "game_mode", m_nGameMode );
		Ed.putInt( "game_level", m_nGameLevel );
		Ed.putInt( "stage_id", m_nStageId );
		Ed.putInt( "hand_count_save", m_nHandCountSave );
		Ed.putInt( "time_min", m_nTimeMin );
		Ed.putInt( "time_sec", m_nTimeSec );
		Ed.putInt( "score", m_nScore );
		Ed.putInt( "surround_count", m_nSurroundCount );
		Ed.putString( "close_cards", m_strCloseCards );
		Ed.putString( "open_cards",  m_strOpenCards );
		Ed.putString( "bk_close_cards", m_strCloseCardsBuckUp );
		Ed.putString( "bk_open_cards",  m_strOpenCardsBuckUp );
		Ed.putInt( "open_card_num", m_nOpenCardNum );
		Ed.putInt( "puyo_ext", m_nGamePuyoExt );
		Ed.putInt( "back_count", m_nBackCount );
		Ed.putInt( "last_card_num", m_nLastCardNum );

		// Primary and backup strings for each column are written together, keeping the two sets
		// aligned by index.
		for ( ii = 0; ii < 7; ii++ ) {
			strKeyName = "base_card_col_";
			Ed.putString( strKeyName + ii, m_strBaseCards[ii]);
			strKeyName = "bk_base_card_col_";
			Ed.putString( strKeyName + ii, m_strBaseCardsBuckUp[ii]);

			strKeyName = "base_card_face_col_";
			Ed.putString( strKeyName + ii, m_strBaseCardsFaces[ii]);
			strKeyName = "bk_base_card_face_col_";
			Ed.putString( strKeyName + ii, m_strBaseCardsFacesBackUp[ii]);
		}
		for ( ii = 0; ii < 4; ii++ ) {
			strKeyName = "finish_card_col_";
			Ed.putString( strKeyName + ii, m_strFinishCards[ii]);
			strKeyName = "bk_finish_card_col_";
			Ed.putString( strKeyName + ii, m_strFinishCardsBuckUp[ii]);
		}
		// Lifetime statistics are not included here; they reach storage only through fncSave.
		Ed.commit();
	}
}
