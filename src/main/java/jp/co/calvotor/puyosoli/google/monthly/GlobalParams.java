/*
 * Holds the game's shared state and helpers in one object: the scene table and scene switching,
 * turning raw touch positions into button presses, swipes and scrolls, sound loading and playback,
 * and the rules of a solitaire in which card codes 53 and above are puyo pieces that vanish in
 * groups of four. The card piles are static Trump fields that every game method changes in place,
 * backed by two snapshot layers: Temp, filled by fncBackUpTemp, and Back, filled from Temp by
 * backupCards and restored by LoadCards. fncManageScene is the per-frame entry: it releases the
 * previous scene once no fade is running, lazily initializes the current scene and updates it. The
 * scene-change methods only record IDs and flags, so their effect appears on the next
 * fncManageScene call. Interrupted games are saved by writing each pile into SaveData as a
 * comma-terminated string, and GameLoad parses those strings back.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

/**
 * Implements the SoundPool load listener so that onLoadComplete can mark each effect playable once
 * fncSetSEData has started loading it. Most game state here is static, so every instance of this
 * class reads and writes the same piles, counters and button flags.
 */
public class GlobalParams implements Define, SoundPool.OnLoadCompleteListener
{

	/**
	 * Reset to 0 whenever fncLoadScene rebuilds the scene table.
	 */
	public static long m_TimeFromLastFrame;
	public static boolean m_taiken                   = false;
	/**
	 * Stores the ordinal of a MemberEnum value rather than the enum itself, so it starts at 0
	 * (UNKNOWN) and must be compared against ordinal() values.
	 */
	public static int     m_isMemberIndex            = MemberEnum.UNKNOWN.ordinal();
	

	/**
	 * The comparison is strictly greater-than, so a vertical drag of exactly 40 px does not start
	 * scrolling and 41 px does.
	 */
	private static final int SCROLL_DISTANCE = 40;
	// スワイプを行う距離
	private static final int SWIPE_DISTANCE          = 40;
	// 初回のスワイプ処理を行うまでの距離
	private static final int SWIPE_START_DISTANCE 		    = 5;
	static boolean           connectFlag;
	public static KeyguardManager m_keyguardManager;
	public static boolean     m_suspended;
	/**
	 * PuyoVanish sets this back to 0 each time it starts a vanish step, so it counts progress
	 * within the current step.
	 */
	public static double      m_fFrameStep                   = 0.0;
	
	//マナーモードかチェック
	public boolean            m_bManorModeFlg                = false;
	/**
	 * -1 is set in the constructor before any manner-mode check has stored a value.
	 */
	public int                nManorMode;		
	
    /**
     * GCM用のパラメータ
     */
	public static final String GCM_PCD                       = "03";
	public static final String GCM_SENDER_ID                 = "YOUR_GCM_SENDER_ID";
	public static final String GCM_GCD                       = "0004";

	static int      BackSound;
	static int      CardBackKind;
	static String[] Check_str;
	static String[] ERR_MESSAGE;
	static int      VibCount;
	static String   mld_dir;
	static String   platform;

	/**
	 * Shared game parameters indexed by the ST_ constants. Index 2 holds the game mode and is
	 * compared against GM_MODE_NORMAL and GM_MODE_CHALLENGE throughout the game logic.
	 */
	public static int[]  AP_PARM = new int[AP_MAX];
	public static int[]  ST_PARM = new int[ST_MAX];
	/**
	 * Byte buffer that checkSave writes four-byte big-endian values into through intToByte, so
	 * each offset used must leave room for four bytes below 4096.
	 */
	public static byte[] SP_PARM = new byte[4096];
	/**
	 * Single shared generator behind getRand, used both for dealing and for the random puyo flash.
	 */
	public static Random RDM     = new Random();

	/**
	 * Flat array of display text looked up by position, so inserting or removing an entry shifts
	 * the index of every later entry.
	 */
	public static String[] STRDATA = {"\u25a0\u30b2\u30fc\u30e0\u6982\u8981",
			"\u30ab\u30fc\u30c9\u306b\u7d1b\u308c\u305f\u3077\u3088\u305f\u3061\u3092",
			"\uff14\u5339\u305d\u308d\u3048\u3066\u6d88\u3057\u3061\u3083\u304a\u3046\u3002",
			"\u3061\u3087\u3063\u3074\u308a\u5909\u308f\u3063\u305f\u3077\u3088\u3077\u3088",
			"\u30eb\u30fc\u30eb\u3082\u904a\u3079\u308b\u30bd\u30ea\u30c6\u30a3\u30a2",
			"(\u30af\u30ed\u30f3\u30c0\u30a4\u30af)\u3067\u3059\u3002", "",
			"\u25cf\u304d\u304c\u308b\u306b\u30bd\u30ea\u30c6\u30a3\u30a2",
			"\u901a\u5e38\u306e\u30bd\u30ea\u30c6\u30a3\u30a2\u3092\u904a\u3076\u3053\u3068\u306e",
			"\u3067\u304d\u308b\u30e2\u30fc\u30c9\u3067\u3059\u3002",
			"\u307e\u305f\u3001\u30eb\u30fc\u30eb\u8a2d\u5b9a\u3067\u3077\u3088\u3092",
			"\u6df7\u305c\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002", "",
			"\u25cf\u3068\u3053\u3068\u3093\u30c1\u30e3\u30ec\u30f3\u30b8",
			"\u7d1b\u308c\u8fbc\u3093\u3060\u3077\u3088\u3092\u6d88\u3057\u3066\u3044\u304f",
			"\u8a70\u3081\u30bd\u30ea\u30c6\u30a3\u30a2\u3067\u3059\u3002",
			"\u5168\uff15\uff10\u554f\u304c\u7528\u610f\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
			"\u3053\u306e\u30e2\u30fc\u30c9\u306f\u5168\u3066\u306e\u3077\u3088\u3092",
			"\u6d88\u305b\u3070\u30af\u30ea\u30a2\u306b\u306a\u308a\u307e\u3059\u3002", "",
			"\u25a0\u30bd\u30ea\u30c6\u30a3\u30a2\u306e\u57fa\u672c",
			"\u53f3\u4e0a\u306b\u3042\u308b\uff14\u3064\u306e\u30a8\u30ea\u30a2(\u7d44\u672d)",
			"\u306b\u5c71\u672d\u3001\u5834\u672d\u306e\u30ab\u30fc\u30c9\u3092\u5168\u3066",
			"\u9001\u308b\u3053\u3068\u304c\u3067\u304d\u308c\u3070\u30af\u30ea\u30a2", "\u3067\u3059\u3002", "",
			"", "", "", "\u7d44\u672d\u306b\u306f\uff21\u304b\u3089\u9806\u756a\u306b\u540c\u3058",
			"\u30de\u30fc\u30af\u306e\u30ab\u30fc\u30c9\u3092\u91cd\u306d\u3066\u7f6e\u304b\u306a",
			"\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002", "", "", "", "",
			"\u25a0\u57fa\u672c\u64cd\u4f5c", "\u30e1\u30cb\u30e5\u30fc\u9078\u629e",
			"\u3000\u3000\u3000\uff1a\u9078\u629e\u9805\u76ee\u306e\u30bf\u30c3\u30d7\u3067",
			"\u3000\u3000\u3000\u3000\u30e1\u30cb\u30e5\u30fc\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
			"\u30ab\u30fc\u30c9\u64cd\u4f5c",
			"\u3000\u3000\u3000\uff1a\u30bf\u30c3\u30c1\u3057\u3066\u30c9\u30e9\u30c3\u30b0\u3067",
			"\u3000\u3000\u3000\u3000\u30ab\u30fc\u30c9\u3092\u79fb\u52d5\u3067\u304d\u307e\u3059\u3002",
			"\u3000\u3000\u3000\u3000\u79fb\u52d5\u3067\u304d\u306a\u3044\u5834\u6240\u3067",
			"\u3000\u3000\u3000\u3000\u653e\u3059\u3068\u5143\u306b\u623b\u308a\u307e\u3059\u3002",
			"\u53f3\u4e0b\u30dc\u30bf\u30f3",
			"\u3000\u3000\u3000\uff1a(\u30ab\u30fc\u30c9\u306e\u79fb\u52d5\u3092\u3057\u3066",
			"\u3000\u3000\u3000\u3000\u3044\u306a\u3044\u72b6\u614b)",
			"\u3000\u3000\u3000\u3000\u30a2\u30f3\u30c9\u30a5\u3002\uff11\u624b\u623b\u3059\u3002",
			"\u5de6\u4e0b\u30dc\u30bf\u30f3",
			"\u3000\u3000\u3000\uff1a\u30b2\u30fc\u30e0\u3092\u30dd\u30fc\u30ba\u72b6\u614b\u306b",
			"\u3000\u3000\u3000\u3000\u3057\u3066\u30e1\u30cb\u30e5\u30fc\u3092\u958b\u304f\u3002", "",
			"\u25a0\u5834\u672d",
			"\u3064\u304b\u3093\u3060\u30ab\u30fc\u30c9\u306f\u3001\u7d44\u672d\u306e\u307b\u304b",
			"\u5834\u672d\u306e\u30ab\u30fc\u30c9\u306e\u4e0a\u306b\u3082\u7f6e\u3051\u307e\u3059\u3002", "", "",
			"", "", "", "", "\u30de\u30fc\u30af\u306e\u8272\u304c\u7570\u306a\u308a\u3001\u6570\u5b57\u304c\uff11",
			"\u5927\u304d\u3044\u30ab\u30fc\u30c9\u306e\u4e0a\u306b\u3057\u304b\u7f6e\u304f",
			"\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002", "", "", "", "", "",
			"\u8d64\u9ed2\u4ea4\u4e92\u306b\u4e26\u3093\u3067\u3044\u3066\u3001\u6570\u5b57\u304c",
			"\u5927\u2192\u5c0f\u3078\u9806\u306b\u4e26\u3093\u3067\u3044\u308b\u30ab\u30fc\u30c9",
			"\u306f\u307e\u3068\u3081\u3066\u3064\u304b\u307f\u3001\u79fb\u52d5\u3055\u305b\u308b",
			"\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002", "", "", "",
			"\u30ab\u30fc\u30bd\u30eb\u67a0\u304c\u4f38\u3073\u3066\u8907\u6570\u306e",
			"\u30ab\u30fc\u30c9\u3092\u56f2\u3093\u3067\u3044\u308b\u5834\u5408\u3001",
			"\u305d\u306e\u30ab\u30fc\u30c9\u7fa4\u304c\u307e\u3068\u3081\u3066\u79fb\u52d5",
			"\u53ef\u80fd\u306a\u3053\u3068\u3092\u793a\u3057\u3066\u3044\u307e\u3059\u3002", "",
			"\u25a0\u5c71\u672d", "\u5de6\u4e0a\u306b\u8868\u793a\u3055\u308c\u305f\u30ab\u30fc\u30c9\u304c",
			"\u5c71\u672d\u3067\u3059\u3002",
			"\u88cf\u5074\u306e\u5c71\u672d\u306b\u30bf\u30c3\u30d7\u3059\u308b\u3053\u3068\u3067",
			"\u3081\u304f\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002",
			"\u3081\u304f\u3089\u308c\u305f\u30ab\u30fc\u30c9\u306e\uff11\u756a\u624b\u524d\u306f",
			"\u3064\u304b\u3080\u3053\u3068\u304c\u53ef\u80fd\u3067\u3059\u3002", "", "", "",
			"\u5c71\u672d\u304c\u306a\u304f\u306a\u3063\u305f\u5834\u5408\u3001\u5c71\u672d\u304c",
			"\u6700\u521d\u306e\u72b6\u614b\u306b\u623b\u308a\u3001\u3081\u304f\u308a\u76f4\u3059",
			"\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002", "",
			"\u96e3\u6613\u5ea6\u8f9b\u53e3\u3067\u306f\u3001\u3081\u304f\u308a\u76f4\u305b\u308b",
			"\u56de\u6570\u306b\u5236\u9650\u304c\u3042\u308a\u307e\u3059\u3002", "",
			"\u25a0\u3077\u3088\u306e\u30eb\u30fc\u30eb",
			"\u3068\u3053\u3068\u3093\u30c1\u30e3\u30ec\u30f3\u30b8\u5168\u822c\u3001",
			"\u307e\u305f\u306f\u304d\u304c\u308b\u306b\u30bd\u30ea\u30c6\u30a3\u30a2",
			"\u30e2\u30fc\u30c9\u3067\u3077\u3088\u3042\u308a\u306b\u3059\u308b\u3068",
			"\u767b\u5834\u3057\u307e\u3059\u3002", "", "", "", "",
			"\u30ab\u30fc\u30c9\u3068\u540c\u3058\u3088\u3046\u306b\u3064\u304b\u3093\u3067",
			"\u79fb\u52d5\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002",
			"\u3077\u3088\u306f\u3069\u306e\u30ab\u30fc\u30c9\u306e\u4e0a\u306b\u3082\u7f6e\u304f",
			"\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002", "", "", "", "",
			"\u307e\u305f\u3001\u3077\u3088\u306e\u4e0a\u306b\u306f\u3069\u306e\u30ab\u30fc\u30c9",
			"\u3082\u7f6e\u304f\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002", "", "", "", "", "",
			"\u3077\u3088\u540c\u58eb\u306f\u91cd\u306d\u308b\u3053\u3068\u304c", "\u3067\u304d\u307e\u3059\u3002",
			"", "", "", "", "",
			"\u3077\u3088\u306f\u7e26\u6a2a\u306b\u4e26\u3079\u308b\u3068\u304f\u3063\u3064\u304d",
			"\u540c\u3058\u8272\u304c\uff14\u5339\u4ee5\u4e0a\u304f\u3063\u3064\u304f\u3068",
			"\u6d88\u6ec5\u3057\u307e\u3059\u3002", "", "", "", "", "\u25a0\u305d\u306e\u4ed6",
			"\u25cf\u304d\u308d\u304f", "\u5404\u30e2\u30fc\u30c9\u3067\u51fa\u3057\u305f\u30b9\u30b3\u30a2\u3084",
			"\u30bf\u30a4\u30e0\u306a\u3069\u306e\u30d7\u30ec\u30a4\u5185\u5bb9\u306f\u3001",
			"\u304d\u308d\u304f\u753b\u9762\u3067\u78ba\u8a8d\u3067\u304d\u307e\u3059\u3002", "", "", "",
			"\u25cf\u3061\u3083\u308c\u3093\u3058\u52f2\u7ae0",
			"\u3068\u3053\u3068\u3093\u30c1\u30e3\u30ec\u30f3\u30b8\u30e2\u30fc\u30c9\u3067\u306f",
			"\u30af\u30ea\u30a2\u3092\u3059\u308b\u3068\u52f2\u7ae0\u3092\u7372\u5f97\uff01",
			"\u7372\u5f97\u3057\u305f\u52f2\u7ae0\u306f\u30b9\u30c6\u30fc\u30b8\u9078\u629e",
			"\u753b\u9762\u3067\u78ba\u8a8d\u3067\u304d\u307e\u3059\u3002",
			"\u76ee\u6307\u305b\u5168\u30b9\u30c6\u30fc\u30b8\u52f2\u7ae0\u7372\u5f97\uff01", "", "", "",
			"\u30bf\u30c3\u30c1\u3067\u3077\u3088\u3092\u3064\u304b\u3093\u3067",
			"\u540c\u3058\u8272\u306e\u3077\u3088\u3068\u304f\u3063\u3064\u3051\u3088\u3046",
			"\u6570\u5b57\u306e\u30ab\u30fc\u30c9\u306f\u8272\u304c\u9055\u3063\u3066",
			"\uff11\u5927\u304d\u3044\u30ab\u30fc\u30c9\u306b\u4e57\u305b\u3089\u308c\u308b\u3088",
			"\u8d64\u9ed2\u4ea4\u4e92\u306b\u91cd\u306d\u3066\u3044\u3053\u3046", "",
			"\u3077\u3088\u306f\u6a2a\u306b\u4e26\u3079\u3066\u3082", "\u3064\u306a\u304c\u308b\u3088",
			"\uff11\u304b\u3089\u9806\u756a\u306b\u53f3\u4e0a\u306b\u3042\u308b",
			"\u7d44\u672d\u30a8\u30ea\u30a2\u306b\u7f6e\u3044\u3066\u3044\u3053\u3046",
			"\u5de6\u4e0a\u306e\u5c71\u672d\u306b\u3042\u308b",
			"\u30ab\u30fc\u30c9\u3082\u4f7f\u3063\u3066\u307f\u3088\u3046",
			"\u3077\u3088\u3092\u305f\u304f\u3055\u3093\u3064\u306a\u3052\u3066",
			"\u4e00\u6c17\u306b\u6d88\u3057\u3066\u307f\u3088\u3046", "\u4f55\u3082\u306a\u3044\u5217\u306b\u306f",
			"\uff2b\u306e\u30ab\u30fc\u30c9\u304c\u7f6e\u3051\u308b\u3093\u3060\u3088",
			"\u30ab\u30fc\u30c9\u306e\u4e0a\u306b\u306f", "\u3077\u3088\u304c\u7f6e\u3051\u308b\u3088",
			"\u9806\u756a\u306b\u4e26\u3093\u3060\u30ab\u30fc\u30c9\u306f",
			"\u307e\u3068\u3081\u3066\u3064\u304b\u3081\u308b\u3088",
			"\u3077\u3088\u306f\u8272\u9055\u3044\u304c\u91cd\u306a\u3063\u3066\u3044\u3066\u3082",
			"\u307e\u3068\u3081\u3066\u3064\u304b\u3081\u308b\u3093\u3060", "\u91cd\u306d\u3068\u7d44\u672d",
			"\u4e21\u65b9\u6d3b\u7528\u3057\u3088\u3046",
			"\u5730\u9053\u306b\u304c\u3093\u3070\u308b\u3053\u3068\u3082", "\u91cd\u8981\u3060\u3088",
			"\u30af\u30ea\u30a2\u3060\u3051\u306a\u3089", "\u30ab\u30f3\u30bf\u30f3\u3060\u3088\u306d\uff01\uff1f",
			"\u5730\u9053\u306b\u3084\u3063\u3066\u3082", "\u3044\u3044\u3051\u308c\u3069\u2025\u2025",
			"\u57cb\u307e\u3063\u305f\u3077\u3088\u3092\u6398\u308a\u3060\u305d\u3046\uff01", "",
			"\u7d44\u672d\u306e\u5229\u7528\u306f\u8a08\u753b\u7684\u306b\uff01", "",
			"\u3057\u3063\u304b\u308a\uff14\u5339\u305a\u3064", "\u6d88\u3057\u3066\u3044\u3053\u3046",
			"\u306f\u3055\u307e\u3063\u305f\u30ab\u30fc\u30c9\u304c",
			"\u30b8\u30e3\u30de\u3060\u3051\u3069\u2025\u2025",
			"\uff15\u5339\u3057\u304b\u3044\u306a\u3044\u304b\u3089", "\u6c17\u3092\u3064\u3051\u3066\uff01",
			"\uff11\u5ea6\u7d44\u672d\u306b\u9001\u3063\u3066\u3082",
			"\u623b\u3059\u3053\u3068\u304c\u3067\u304d\u308b\u3088",
			"\u9023\u9396\u3057\u305f\u65b9\u304c\u65e9\u3044\u304b\u3082\uff1f", "",
			"\uff18\u500b\u540c\u6642\u6d88\u3057\u306b\u6311\u6226\u3060\uff01", "",
			"\uff13\u9023\u9396\u3082\u3067\u304d\u308b\u304b\u3082\uff01\uff1f", "",
			"\u7d44\u672d\u3092\u4f7f\u3063\u3066\u8db3\u5834\u3092\u4f5c\u308d\u3046", "",
			"\u7d2b\u306e\u6a4b\u3092\u3064\u306a\u3052\u3088\u3046", "",
			"\u52d5\u304b\u3059\u3077\u3088\u306f\uff11\u5339\u3067\u5341\u5206\uff01", "",
			"\u7c21\u5358\u305d\u3046\u3067\u672c\u5f53\u306b\u7c21\u5358\uff01\uff1f", "",
			"\u53f3\u306e\u304b\u305f\u307e\u308a\u3092\u307e\u3068\u3081\u3066",
			"\u52d5\u304b\u3057\u3061\u3083\u3048\uff01", "\u30d4\u30e9\u30df\u30c3\u30c9\u306e\u968e\u6bb5\u3092",
			"\u3046\u307e\u304f\u4f7f\u3048\u3070\u2025\u2025",
			"\u3069\u3063\u3061\u306e\u8272\u3092\u53f0\u306b\u3059\u308c\u3070",
			"\u3044\u3044\u306e\u304b\u306a\u3042\uff1f",
			"\u6b32\u3057\u3044\u3082\u306e\u306f\u5c71\u672d\u306e\u3069\u3053\u304b\u306b",
			"\u3042\u308a\uff01\uff1f", "\uff19\u3068\uff2b\u3092\u3069\u304b\u3055\u306a\u3044\u3068\u306d", "",
			"\u9060\u56de\u308a\u306e\u65b9\u304c\u65e9\u304b\u3063\u305f\u308a\u3057\u3066", "",
			"\u5c71\u672d\u306b\u306f\u3001\u3044\u3089\u306a\u3044\u3082\u306e\u3082",
			"\u5165\u3063\u3066\u308b\u304b\u3082",
			"\u306f\u3050\u308c\u305f\uff11\u5339\u3092\u3069\u3046\u3084\u3063\u3066",
			"\u304f\u3063\u3064\u3051\u308b\uff1f",
			"\u3069\u3063\u3061\u304b\u7247\u65b9\u6355\u307e\u3048\u3089\u308c\u308c\u3070",
			"\u3044\u3044\u3093\u3060\u3051\u3069\u2025\u2025",
			"\u5de6\u306e\u3077\u3088\u306f\u52d5\u304b\u305b\u306a\u3055\u305d\u3046", "",
			"\u7d2b\u306e\u3064\u306a\u3052\u65b9\u304c\u30dd\u30a4\u30f3\u30c8\u3060\u3088", "",
			"\u52d5\u304b\u3059\u306a\u3089\u4e21\u7aef\u306e\u3077\u3088\uff01", "",
			"\u7d2b\u3092\u5148\u306b\u6d88\u3057\u3066\u307f\u3088\u3046\uff01", "",
			"\u4e00\u77ac\u306e\u30b9\u30ad\u3092\u898b\u9003\u3059\u306a\uff01", "",
			"\u5168\u4f53\u3092\u3088\u304f\u898b\u56de\u3057\u3066", "",
			"\u5de6\u306e\u3077\u3088\u3092\u4e0a\u624b\u306b", "\u3064\u306a\u3052\u3066\u307f\u3088\u3046\uff01",
			"\u8fd1\u305d\u3046\u3067\u9060\u3044\uff17\u500b\u540c\u6642\u6d88\u3057\uff01\uff1f", "",
			"\u3088\u30fc\u304f\u898b\u308c\u3070", "\u7c21\u5358\u3060\u3088",
			"\u9ec4\u8272\u306f\u307e\u3068\u3081\u3066\u6d88\u305b\u308b\u304b\u3082\uff01", "",
			"\u3069\u3061\u3089\u306e\u3077\u3088\u3082", "\u52d5\u304b\u3055\u306a\u3044\u3068\u3060\u3081\uff1f",
			"\u7d44\u672d\u9001\u308a\u306e\u30bf\u30a4\u30df\u30f3\u30b0\u304c", "\u91cd\u8981\u3060\u3088",
			"\u5de6\u306e\u3077\u3088\u306f\u6d88\u3055\u306a\u3044\u3088\u3046\u306b",
			"\u53f3\u3078\u52d5\u304b\u305d\u3046",
			"\u5168\u3066\u306e\u30ab\u30fc\u30c9\u304c\u6700\u521d\u304b\u3089\u8868\u306e  ",
			"\u304b\u3093\u305f\u3093\u30e2\u30fc\u30c9\u3060\u3088\u266a",
			"\u901a\u5e38\u306e\u30eb\u30fc\u30eb\u3067\u30d7\u30ec\u30a4\u3059\u308b",
			"\u30e2\u30fc\u30c9\u3060\u3088\u266a",
			"\u30a2\u30f3\u30c9\u30a5\u7121\u3057\u3067\u5c71\u672d\u306f\uff12\u5468\u307e\u3067",
			"\u5236\u9650\u4ed8\u304d\u306e\u6fc0\u30e0\u30ba\u30e2\u30fc\u30c9\uff01",
			"\u30ab\u30fc\u30c9\u306e\u4e2d\u306b\u3077\u3088\u304c",
			"\u6df7\u3056\u3063\u3066\u51fa\u73fe\u3059\u308b\u3088\u266a", "\u30ab\u30fc\u30c9\u3060\u3051\u306e",
			"\u30b7\u30f3\u30d7\u30eb\u306a\u30bd\u30ea\u30c6\u30a3\u30a2\u3060\u3088\u266a",
			"\u5c71\u672d\u3092\uff11\u679a\u305a\u3064",
			"\u3081\u304f\u308b\u30eb\u30fc\u30eb\u306b\u3059\u308b\u3088\u266a",
			"\u5c71\u672d\u3092\uff13\u679a\u305a\u3064",
			"\u3081\u304f\u308b\u30eb\u30fc\u30eb\u306b\u3059\u308b\u3088\u266a",
			"\u30b2\u30fc\u30e0\u3092\u958b\u59cb\u3059\u308b\u3088\u266a", "", "\u97f3\u91cf", "\u632f\u52d5",
			"\u304d\u308d\u304f\u3092\u898b\u308b", "\u8aad\u307f\u8fbc\u307f\u4e2d\u30fb\u30fb\u30fb",
			"\u901a\u4fe1\u3092\u884c\u3044\u3001\u30cf\u30a4\u30b9\u30b3\u30a2\u3092",
			"\u30e9\u30f3\u30ad\u30f3\u30b0\u306b\u767b\u9332\u3057\u307e\u3059\u3002",
			"\u767b\u9332\u3059\u308b\u30b9\u30b3\u30a2\u3092", "\u9078\u3093\u3067\u304f\u3060\u3055\u3044\u3002",
			"\u767b\u9332\u306b\u6210\u529f\u3057\u307e\u3057\u305f\u3002", "\u6700\u77ed\u624b\u6570",
			"\u30b9\u30b3\u30a2", "\u203b \u4e2d\u65ad\u8a18\u9332 \u203b",
			"\u3061\u3083\u308c\u3093\u3058\uff01\u3077\u3088\u3077\u3088", "\u30b9\u30c6\u30fc\u30b8",
			"\u304d\u304c\u308b\u306b\uff01\u306e\u30fc\u307e\u308b", "\u96e3\u6613\u5ea6",
			"\u30a2\u30d7\u30ea\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002",
			"\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f", "\u7d42\u4e86\u3059\u308b",
			"\u30ad\u30e3\u30f3\u30bb\u30eb", "\u304a\u3093", "\u304a\u3075",
			"\u7dcf\u30d7\u30ec\u30a4\u6642\u9593", "\u30a2\u30d7\u30ea\u8d77\u52d5\u56de\u6570",
			"\u6d88\u3057\u305f\u3077\u3088\u306e\u6570", "\u9001\u3063\u305f\u7d44\u672d\u306e\u6570",
			"\u6700\u5927\u9023\u9396\u6570", "\u9023\u9396\u6570\u5408\u8a08",
			"\u30ae\u30d6\u30a2\u30c3\u30d7\u56de\u6570", "\u653b\u7565\u30b9\u30c6\u30fc\u30b8\u6570",
			"\u6700\u77ed\u624b\u6570\u5408\u8a08", "\u30cf\u30a4\u30b9\u30b3\u30a2\u5408\u8a08",
			"\u52f2\u7ae0\u7372\u5f97\u6570", "\u30d7\u30ec\u30a4\u56de\u6570", "\u6700\u901f\u30bf\u30a4\u30e0",
			"\u30cf\u30a4\u30b9\u30b3\u30a2", "\u30af\u30ea\u30a2\u56de\u6570", "\u30af\u30ea\u30a2\u7387",
			"\u9023\u7d9a\u30af\u30ea\u30a2\u56de\u6570", "\u9023\u7d9a\u5931\u6557\u56de\u6570",
			"\u3000\u25cb\u4e2d\u65ad\u8a18\u9332\u25cb", "\u3068\u3053\u3068\u3093\u30c1\u30e3\u30ec\u30f3\u30b8",
			"\u304d\u304c\u308b\u306b\u30bd\u30ea\u30c6\u30a3\u30a2", "\u96e3\u6613\u5ea6\u3000\u7518\u53e3",
			"\u96e3\u6613\u5ea6\u3000\u4e2d\u8f9b", "\u96e3\u6613\u5ea6\u3000\u8f9b\u53e3",
			"\u4e2d\u65ad\u8a18\u9332\u3057\u305f\u30c7\u30fc\u30bf\u304c\u3042\u308b\u3088\u3002",
			"\u3053\u306e\u30c7\u30fc\u30bf\u3067\u518d\u958b\u3059\u308b\uff1f",
			"\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f", "\u3000\u518d\u958b",
			"                \u3000\u30ad\u30e3\u30f3\u30bb\u30eb",
			"\u4e2d\u65ad\u8a18\u9332\u3057\u305f\u30c7\u30fc\u30bf\u306f\u6d88\u3048\u3061\u3083\u3046\u3088\u3002",
			"\u305d\u308c\u3067\u3082\u3044\u3044\uff1f", "\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f\u3000",
			"\u306f\u3044", "\u4e2d\u65ad\u30c7\u30fc\u30bf\u3092\u518d\u958b", "\u30b2\u30fc\u30e0\u6982\u8981",
			"\u30bd\u30ea\u30c6\u30a3\u30a2\u306e\u57fa\u672c", "\u57fa\u672c\u64cd\u4f5c", "\u5834\u672d",
			"\u5c71\u672d", "\u3077\u3088\u306e\u30eb\u30fc\u30eb", "\u305d\u306e\u4ed6",
			"\u30af\u30ea\u30a2\u30bf\u30a4\u30e0", "\u30cf\u30a4\u30b9\u30b3\u30a2",
			"\u30cf\u30a4\u30b9\u30b3\u30a2\u5408\u8a08",
			"\u901a\u4fe1\u3092\u884c\u3044\u3001\u30cf\u30a4\u30b9\u30b3\u30a2\u3092",
			"\u30e9\u30f3\u30ad\u30f3\u30b0\u306b\u767b\u9332\u3057\u307e\u3059\u3002",
			"\u6c7a\u5b9a\u30ad\u30fc\u3067\u767b\u9332\u3092\u958b\u59cb\u3057\u307e\u3059\u3002",
			"\u901a\u4fe1\u4e2d", "\u767b\u9332\u306b\u6210\u529f\u3057\u307e\u3057\u305f\u3002",
			"\u30b9\u30b3\u30a2", "\u30bf\u30a4\u30e0", "\u5468\u76ee", "\u518d\u30d7\u30ec\u30a4",
			"\u554f\u984c\u9078\u629e", "\u96e3\u6613\u5ea6\u9078\u629e", "\u30bf\u30a4\u30c8\u30eb\u3078",
			"\u30b2\u30fc\u30e0\u3092\u9014\u4e2d\u4fdd\u5b58\u3057\u3066",
			"\u30bf\u30a4\u30c8\u30eb\u3078\u623b\u308a\u307e\u3059\u3002",
			"\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f\u3000", "\u4fdd\u5b58\u3059\u308b",
			"\u30ad\u30e3\u30f3\u30bb\u30eb", "\u30b2\u30fc\u30e0\u3092\u4fdd\u5b58\u3057\u307e\u3057\u305f\u3002",
			"\u30bf\u30a4\u30c8\u30eb\u753b\u9762\u306e", "\u300c\u3064\u3065\u304d\u304b\u3089\u300d\u3067",
			"\u518d\u958b\u3067\u304d\u307e\u3059\u3002",
			"\u30ab\u30fc\u30c9\u3092\u914d\u308a\u76f4\u3057\u307e\u3059\u3002",
			"\u3069\u3046\u3057\u307e\u3059\u304b\uff1f", "\u914d\u308a\u76f4\u3057",
			"\u96e3\u6613\u5ea6\u9078\u629e", "\u554f\u984c\u9078\u629e",
			"\u30bf\u30a4\u30c8\u30eb\u3078\u623b\u308b", "\u30ad\u30e3\u30f3\u30bb\u30eb",
			"\u30a2\u30df\u30c6\u30a3", "\u30d7\u30ec\u30a4\u3059\u308b\u30e2\u30fc\u30c9\u3092",
			"\u3048\u3089\u3093\u3067\u30bf\u30c3\u30c1\u3057\u3066\u306d\u266a",
			"\u597d\u304d\u306a\u30ab\u30fc\u30c9\u306e\u7d75\u67c4\u3092", "\u9078\u3093\u3067\u306d\u266a",
			"\u516c\u5f0f\u30b5\u30a4\u30c8\u306f\u3053\u3061\u3089\u266a",
			"\u80cc\u666f\u3092\u5909\u66f4\u3067\u304d\u308b\u3088\u266a",
			"\u65b0\u3057\u3044\u30ab\u30fc\u30c9\u3092\u624b\u306b",
			"\u65b0\u3057\u3044\u80cc\u666f\u3092\u624b\u306b",
			"\u5165\u308c\u305f\u3088\uff01\u304a\u3077\u3057\u3087\u3093\u3067",
			"\u5207\u308a\u66ff\u3048\u3066\u306d\uff01", "\u96e3\u6613\u5ea6",
			"\u203b\u3077\u3088\u306e\u8a2d\u5b9a\u306f\u4f1a\u54e1\u767b\u9332\u3067\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002",
			"\u4ed6\u306e\u30a2\u30d7\u30ea\u3082\u904a\u3079\u308b\u3088\u266a",
			"\u203b\u3077\u3088\u306e\u8a2d\u5b9a\u306f\u5b9a\u671f\u8cfc\u5165\u3067\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002"};

	/**
	 * Nine message blocks of two to six lines each, one block per row.
	 */
	public static String[][] TAIKENSTRDATA = {{"\u904a\u3079\u308b\u306e\u306f\uff11\u65e5\uff11\u56de\u3060\u3051\u3060\u3088\uff01",
			"\u4f1a\u54e1\u767b\u9332\u3092\u3059\u308c\u3070\u4eca\u3059\u3050\u904a\u3079\u308b\u3088\u3046\u306b",
			"\u306a\u3063\u3066\u3001\u3077\u3088\u3077\u3088\u30b7\u30ea\u30fc\u30ba\u3082",
			"\u597d\u304d\u306a\u3060\u3051\u30d7\u30ec\u30a4\u3067\u304d\u308b\u3088\uff01"},
			{"\u4f1a\u54e1\u767b\u9332\u3059\u308b\u3068\u9078\u3079\u308b\u3088\u3046\u306b\u306a\u308b\u3088\uff01",
			"\u3055\u3089\u306b\u5927\u4eba\u6c17\u30a2\u30af\u30b7\u30e7\u30f3\u30d1\u30ba\u30eb",
			"\u300c\u3077\u3088\u3077\u3088\u300d\u30b7\u30ea\u30fc\u30ba\u3082\u904a\u3073\u653e\u984c\uff01"},
			{"\u4f1a\u54e1\u767b\u9332\u3059\u308c\u3070\u3001",
			"\u3075\u3064\u3046\u306e\u30bd\u30ea\u30c6\u30a3\u30a2\u3084\u4ed6\u306e",
			"\u3077\u3088\u3077\u3088\u30b2\u30fc\u30e0\u304c\u904a\u3073\u653e\u984c\u3060\u3088\uff01"},
			{"\u4f1a\u54e1\u767b\u9332\u3059\u308c\u3070\u3001",
			"\u3077\u3088\u3077\u3088\u304c\u51fa\u3066\u304f\u308b\u30b9\u30da\u30b7\u30e3\u30eb\u306a",
			"\u30bd\u30ea\u30c6\u30a3\u30a2\u304c\u904a\u3079\u308b\u3088\u3046\u306b\u306a\u308b\u3088\uff01"},
			{"\u30af\u30ea\u30a2\u304a\u3081\u3067\u3068\u3046\uff01",
			"FREE\u7248\u306f\u660e\u65e5\u306b\u306a\u308c\u3070\u307e\u305f\u904a\u3079\u308b",
			"\u3088\u3046\u306b\u306a\u308b\u3088\uff01",
			"\u4f1a\u54e1\u767b\u9332\u3059\u308c\u3070\u4eca\u3059\u3050\u904a\u3073\u653e\u984c\u306b",
			"\u306a\u3063\u3066\u3055\u3089\u306b\u4ed6\u306e\u300c\u3077\u3088\u3077\u3088\u300d\u30b2\u30fc\u30e0",
			"\u3082\u904a\u3073\u653e\u984c\u3060\u3088\uff01"},
			{"\u3056\u3093\u306d\u3093\u3001\u3070\u305f\u3093\u304d\u3085\u30fc\uff01",
			"FREE\u7248\u306f\u660e\u65e5\u306b\u306a\u308c\u3070\u307e\u305f\u904a\u3079\u308b",
			"\u3088\u3046\u306b\u306a\u308b\u3088\uff01",
			"\u4f1a\u54e1\u767b\u9332\u3059\u308c\u3070\u4eca\u3059\u3050\u904a\u3073\u653e\u984c\u306b",
			"\u306a\u3063\u3066\u3055\u3089\u306b\u4ed6\u306e\u300c\u3077\u3088\u3077\u3088\u300d\u30b2\u30fc\u30e0",
			"\u3082\u904a\u3073\u653e\u984c\u3060\u3088\uff01"},
			{"FREE\u7248\u3067\u306f\u300c\u914d\u308a\u76f4\u3057\u300d\u3057\u3066\u306e",
			"\u3084\u308a\u306a\u304a\u3057\u306f\u3067\u304d\u306a\u3044\u3088\uff01",
			"\u4f1a\u54e1\u767b\u9332\u3059\u308c\u3070\u30bd\u30ea\u30c6\u30a3\u30a2\u3082",
			"\u3077\u3088\u3077\u3088\u3082\u904a\u3073\u653e\u984c\u306b\u306a\u308b\u3088\uff01"},
			{"FREE\u7248\u3067\u306f\u300c\u96e3\u6613\u5ea6\u9078\u629e\u300d\u3057\u3066\u306e",
			"\u3084\u308a\u306a\u304a\u3057\u306f\u3067\u304d\u306a\u3044\u3088\uff01",
			"\u4f1a\u54e1\u767b\u9332\u3059\u308c\u3070\u30bd\u30ea\u30c6\u30a3\u30a2\u3082",
			"\u3077\u3088\u3077\u3088\u3082\u904a\u3073\u653e\u984c\u306b\u306a\u308b\u3088\uff01"},
			{"\u4f53\u9a13\u7248\u3067\u306f", "\uff11\u65e5\uff11\u56de\u3060\u3051\u904a\u3079\u307e\u3059\u3002"}};

	/**
	 * Nine message blocks, like TAIKENSTRDATA, but with rows of their own lengths, so the two
	 * tables cannot share line counts.
	 */
	public static String[][] GOOGLE_TAIKENSTRDATA = {{"\u904a\u3079\u308b\u306e\u306f\uff11\u65e5\uff11\u56de\u3060\u3051\u3060\u3088\uff01",
			"\u300c\u2605\u904a\u3073\u653e\u984c\uff01\u30bb\u30ac\uff0b\u300d\u3092\u5b9a\u671f\u8cfc\u5165",
			"\u3059\u308c\u3070\u5b8c\u5168\u7248\u3068\u300c\u3077\u3088\u3077\u3088\uff01\u300d\u306a\u3069\u305f",
			"\u304f\u3055\u3093\u306e\u3077\u3088\u3077\u3088\u30b7\u30ea\u30fc\u30ba\u304c\u307e\u3068\u3081\u3066",
			"\u904a\u3073\u653e\u984c\uff01\u4ed6\u30a2\u30d7\u30ea\u3067\u8cfc\u5165\u6e08\u307f\u306e",
			"\u4eba\u3082\u521d\u3081\u3066\u306e\u4eba\u3082\u300c\u30ed\u30b0\u30a4\u30f3/\u5b8c\u5168\u7248",
			"\u3078\u300d\u3092\u9078\u3093\u3067\u306d\uff01"},
			{"\u300c\u2605\u904a\u3073\u653e\u984c\uff01\u30bb\u30ac\uff0b\u300d\u3092\u5b9a\u671f\u8cfc\u5165",
			"\u3059\u308b\u3068\u904a\u3079\u308b\u3088\u3046\u306b\u306a\u308b\u3088\uff01\u3055\u3089\u306b\u5927",
			"\u4eba\u6c17\u30a2\u30af\u30b7\u30e7\u30f3\u30d1\u30ba\u30eb\u300c\u3077\u3088\u3077\u3088\uff01\u300d",
			"\u306a\u3069\u4ed6\u306e\u3077\u3088\u3077\u3088\u30b7\u30ea\u30fc\u30ba\u3082\u307e\u3068\u3081",
			"\u3066\u904a\u3073\u653e\u984c\uff01\u4ed6\u30a2\u30d7\u30ea\u3067\u8cfc\u5165\u6e08\u307f",
			"\u306e\u4eba\u3082\u521d\u3081\u3066\u306e\u4eba\u3082\u300c\u30ed\u30b0\u30a4\u30f3/\u5b8c\u5168",
			"\u7248\u3078\u300d\u3092\u9078\u3093\u3067\u306d\uff01"},
			{"\u300c\u2605\u904a\u3073\u653e\u984c\uff01\u30bb\u30ac\uff0b\u300d\u3092\u5b9a\u671f\u8cfc\u5165",
			"\u3059\u308b\u3068\u904a\u3079\u308b\u3088\u3046\u306b\u306a\u308b\u3088\uff01\u3055\u3089\u306b\u5927",
			"\u4eba\u6c17\u30a2\u30af\u30b7\u30e7\u30f3\u30d1\u30ba\u30eb\u300c\u3077\u3088\u3077\u3088\uff01\u300d",
			"\u306a\u3069\u4ed6\u306e\u3077\u3088\u3077\u3088\u30b7\u30ea\u30fc\u30ba\u3082\u307e\u3068\u3081",
			"\u3066\u904a\u3073\u653e\u984c\uff01\u4ed6\u30a2\u30d7\u30ea\u3067\u8cfc\u5165\u6e08\u307f",
			"\u306e\u4eba\u3082\u521d\u3081\u3066\u306e\u4eba\u3082\u300c\u30ed\u30b0\u30a4\u30f3/\u5b8c\u5168",
			"\u7248\u3078\u300d\u3092\u9078\u3093\u3067\u306d\uff01"},
			{"\u300c\u2605\u904a\u3073\u653e\u984c\uff01\u30bb\u30ac\uff0b\u300d\u3092\u5b9a\u671f\u8cfc\u5165",
			"\u3059\u308b\u3068\u904a\u3079\u308b\u3088\u3046\u306b\u306a\u308b\u3088\uff01\u3055\u3089\u306b\u5927",
			"\u4eba\u6c17\u30a2\u30af\u30b7\u30e7\u30f3\u30d1\u30ba\u30eb\u300c\u3077\u3088\u3077\u3088\uff01\u300d",
			"\u306a\u3069\u4ed6\u306e\u3077\u3088\u3077\u3088\u30b7\u30ea\u30fc\u30ba\u3082\u307e\u3068\u3081",
			"\u3066\u904a\u3073\u653e\u984c\uff01\u4ed6\u30a2\u30d7\u30ea\u3067\u8cfc\u5165\u6e08\u307f",
			"\u306e\u4eba\u3082\u521d\u3081\u3066\u306e\u4eba\u3082\u300c\u30ed\u30b0\u30a4\u30f3/\u5b8c\u5168",
			"\u7248\u3078\u300d\u3092\u9078\u3093\u3067\u306d\uff01"},
			{"FREE\u7248\u306f\uff11\u65e5\uff11\u56de\u307e\u3067\uff01",
			"\u300c\u2605\u904a\u3073\u653e\u984c\uff01\u30bb\u30ac\uff0b\u300d\u3092",
			"\u5b9a\u671f\u8cfc\u5165\u3059\u308c\u3070\u6bce\u65e5\u904a\u3073\u653e",
			"\u984c\u306b\u306a\u308b\u3088\uff01",
			"\u300c\u30ed\u30b0\u30a4\u30f3/\u5b8c\u5168\u7248\u3078\u300d\u3092",
			"\u30bf\u30c3\u30c1\u3057\u3066\u306d\uff01"},
			{"FREE\u7248\u306f\uff11\u65e5\uff11\u56de\u307e\u3067\uff01",
			"\u300c\u2605\u904a\u3073\u653e\u984c\uff01\u30bb\u30ac\uff0b\u300d\u3092",
			"\u5b9a\u671f\u8cfc\u5165\u3059\u308c\u3070\u6bce\u65e5\u904a\u3073\u653e",
			"\u984c\u306b\u306a\u308b\u3088\uff01",
			"\u300c\u30ed\u30b0\u30a4\u30f3/\u5b8c\u5168\u7248\u3078\u300d\u3092",
			"\u30bf\u30c3\u30c1\u3057\u3066\u306d\uff01"},
			{"FREE\u7248\u3067\u306f\u300c\u914d\u308a\u76f4\u3057\u300d\u3057\u3066\u306e",
			"\u3084\u308a\u306a\u304a\u3057\u306f\u3067\u304d\u306a\u3044\u3088\uff01",
			"\u300c\u2605\u904a\u3073\u653e\u984c\uff01\u30bb\u30ac\uff0b\u300d\u3092",
			"\u5b9a\u671f\u8cfc\u5165\u3059\u308c\u3070\u6bce\u65e5\u904a\u3073\u653e",
			"\u984c\u306b\u306a\u308b\u3088\uff01",
			"\u300c\u30ed\u30b0\u30a4\u30f3/\u5b8c\u5168\u7248\u3078\u300d\u3092",
			"\u30bf\u30c3\u30c1\u3057\u3066\u306d\uff01"},
			{"FREE\u7248\u3067\u306f\u300c\u96e3\u6613\u5ea6\u9078\u629e\u300d\u3057\u3066\u306e",
			"\u300c\u2605\u904a\u3073\u653e\u984c\uff01\u30bb\u30ac\uff0b\u300d\u3092",
			"\u5b9a\u671f\u8cfc\u5165\u3059\u308c\u3070\u6bce\u65e5\u904a\u3073\u653e",
			"\u984c\u306b\u306a\u308b\u3088\uff01",
			"\u300c\u30ed\u30b0\u30a4\u30f3/\u5b8c\u5168\u7248\u3078\u300d\u3092",
			"\u30bf\u30c3\u30c1\u3057\u3066\u306d\uff01"},
			{"FREE\u7248\u3067\u306f", "\uff11\u65e5\uff11\u56de\u3060\u3051\u904a\u3079\u307e\u3059\u3002"}};

	/**
	 * Help text grouped into rows of lines, with short rows padded by empty strings.
	 */
	public static String[][] HELPSTRDATA = {{"\u30ab\u30fc\u30c9\u306b\u7d1b\u308c\u305f\u3077\u3088\u305f\u3061\u3092\uff14\u5339\u305d\u308d",
			"\u3048\u3066\u6d88\u3057\u3061\u3083\u304a\u3046\u3002\u3061\u3087\u3063\u3074\u308a\u5909\u308f",
			"\u3063\u305f\u3077\u3088\u3077\u3088\u30eb\u30fc\u30eb\u3082\u904a\u3079\u308b\u30bd\u30ea\u30c6",
			"\u30a3\u30a2\uff08\u30af\u30ed\u30f3\u30c0\u30a4\u30af\uff09\u3067\u3059\u3002", "", "", ""},
			{"\u901a\u5e38\u306e\u30bd\u30ea\u30c6\u30a3\u30a2\u3092\u904a\u3076\u3053\u3068\u306e\u3067\u304d",
			"\u308b\u30e2\u30fc\u30c9\u3067\u3059\u3002",
			"\u307e\u305f\u3001\u30eb\u30fc\u30eb\u8a2d\u5b9a\u3067\u3077\u3088\u3092\u6df7\u305c\u308b\u3053",
			"\u3068\u3082\u3067\u304d\u307e\u3059\u3002", "", "", ""},
			{"\u7d1b\u308c\u8fbc\u3093\u3060\u3077\u3088\u3092\u6d88\u3057\u3066\u3044\u304f",
			"\u8a70\u3081\u30bd\u30ea\u30c6\u30a3\u30a2\u3067\u3059\u3002",
			"\u5168\uff15\uff10\u554f\u304c\u7528\u610f\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
			"\u3053\u306e\u30e2\u30fc\u30c9\u306f\u3059\u3079\u3066\u306e\u3077\u3088\u3092",
			"\u6d88\u305b\u3070\u30af\u30ea\u30a2\u306b\u306a\u308a\u307e\u3059\u3002", "", ""},
			{"\u53f3\u4e0a\u306b\u3042\u308b\uff14\u3064\u306e\u30a8\u30ea\u30a2(\u7d44\u672d)",
			"\u306b\u5c71\u672d\u3001\u5834\u672d\u306e\u30ab\u30fc\u30c9\u3092\u5168\u3066",
			"\u9001\u308b\u3053\u3068\u304c\u3067\u304d\u308c\u3070\u30af\u30ea\u30a2\u3002", "", "", "", ""},
			{"\u7d44\u672d\u306b\u306f\uff21\u304b\u3089\u9806\u756a\u306b\u540c\u3058\u30de\u30fc\u30af\u306e",
			"\u30ab\u30fc\u30c9\u3092\u91cd\u306d\u3066\u7f6e\u304b\u306a\u3051\u308c\u3070\u306a\u308a\u307e",
			"\u305b\u3093\u3002", "", "", "", ""},
			{"\u25a0\u30e1\u30cb\u30e5\u30fc\u9078\u629e",
			"\u9078\u629e\u9805\u76ee\u306e\u30bf\u30c3\u30d7\u3067\u30e1\u30cb\u30e5\u30fc\u3092\u9078\u629e",
			"\u3057\u307e\u3059\u3002", "\u25a0\u30ab\u30fc\u30c9\u64cd\u4f5c",
			"\u30bf\u30c3\u30c1\u3057\u3066\u30c9\u30e9\u30c3\u30b0\u3067\u30ab\u30fc\u30c9\u3092\u79fb\u52d5",
			"\u3067\u304d\u307e\u3059\u3002\u79fb\u52d5\u3067\u304d\u306a\u3044\u5834\u6240\u3067\u96e2\u3059",
			"\u3068\u5143\u306b\u623b\u308a\u307e\u3059\u3002"},
			{"\u25a0\u53f3\u4e0b\u30dc\u30bf\u30f3",
			"\u30ab\u30fc\u30c9\u306e\u79fb\u52d5\u3092\u3057\u3066\u3044\u306a\u3044\u72b6\u614b\u3002",
			"\u30a2\u30f3\u30c9\u30a5\u3002\u4e00\u624b\u623b\u3059\u3002", "\u25a0\u5de6\u4e0b\u30dc\u30bf\u30f3",
			"\u30b2\u30fc\u30e0\u3092\u30dd\u30fc\u30ba\u72b6\u614b\u306b\u3057\u3066",
			"\u30e1\u30cb\u30e5\u30fc\u3092\u958b\u304f\u3002", ""},
			{"\u3064\u304b\u3093\u3060\u30ab\u30fc\u30c9\u306f\u3001\u7d44\u672d\u306e\u307b\u304b",
			"\u5834\u672d\u306e\u30ab\u30fc\u30c9\u306e\u4e0a\u306b\u3082\u7f6e\u3051\u307e\u3059\u3002", "", "",
			"", "", ""},
			{"\u30de\u30fc\u30af\u306e\u8272\u304c\u7570\u306a\u308a\u3001\u6570\u5b57\u304c",
			"\uff11\u5927\u304d\u3044\u30ab\u30fc\u30c9\u306e\u4e0a\u306b\u3057\u304b\u7f6e\u304f",
			"\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002", "", "", "", ""},
			{"\u8d64\u9ed2\u4ea4\u4e92\u306b\u4e26\u3093\u3067\u3044\u3066\u3001\u6570\u5b57\u304c",
			"\u5927\u2192\u5c0f\u3078\u9806\u306b\u4e26\u3093\u3067\u3044\u308b\u30ab\u30fc\u30c9\u306f",
			"\u307e\u3068\u3081\u3066\u3064\u304b\u307f\u3001\u79fb\u52d5\u3055\u305b\u308b\u3053\u3068",
			"\u304c\u3067\u304d\u307e\u3059\u3002", "", "", ""},
			{"\u30ab\u30fc\u30bd\u30eb\u67a0\u304c\u4f38\u3073\u3066\u8907\u6570\u306e\u30ab\u30fc\u30c9\u3092",
			"\u56f2\u3093\u3067\u3044\u308b\u5834\u5408\u3001",
			"\u305d\u306e\u30ab\u30fc\u30c9\u7fa4\u304c\u307e\u3068\u3081\u3066\u79fb\u52d5\u53ef\u80fd\u306a",
			"\u3053\u3068\u3092\u793a\u3057\u3066\u3044\u307e\u3059\u3002", "", "", ""},
			{"\u5de6\u4e0a\u306b\u8868\u793a\u3055\u308c\u305f\u30ab\u30fc\u30c9\u304c\u5c71\u672d\u3067\u3059\u3002",
			"\u88cf\u5074\u306e\u5c71\u672d\u306b\u30bf\u30c3\u30d7\u3059\u308b\u3053\u3068\u3067\u3081\u304f",
			"\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002",
			"\u3081\u304f\u3089\u308c\u305f\u30ab\u30fc\u30c9\u306e\uff11\u756a\u624b\u524d\u306f\u3064\u304b",
			"\u3080\u3053\u3068\u304c\u53ef\u80fd\u3067\u3059\u3002", "", ""},
			{"\u5c71\u672d\u304c\u306a\u304f\u306a\u3063\u305f\u5834\u5408\u3001\u5c71\u672d\u304c",
			"\u6700\u521d\u306e\u72b6\u614b\u306b\u623b\u308a\u3001\u3081\u304f\u308a\u76f4\u3059",
			"\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002",
			"\u96e3\u6613\u5ea6\u8f9b\u53e3\u3067\u306f\u3001\u3081\u304f\u308a\u76f4\u305b\u308b\u56de\u6570",
			"\u306b\u5236\u9650\u304c\u3042\u308a\u307e\u3059\u3002", "", ""},
			{"\u3068\u3053\u3068\u3093\u30c1\u30e3\u30ec\u30f3\u30b8\u5168\u822c\u3001",
			"\u307e\u305f\u306f\u304d\u304c\u308b\u306b\u30bd\u30ea\u30c6\u30a3\u30a2\u30e2\u30fc\u30c9\u3067",
			"\u3077\u3088\u3092\u3042\u308a\u306b\u3059\u308b\u3068\u767b\u5834\u3057\u307e\u3059\u3002", "", "",
			"", ""},
			{"\u30ab\u30fc\u30c9\u3068\u540c\u3058\u3088\u3046\u306b\u3064\u304b\u3093\u3067\u79fb\u52d5\u3059",
			"\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002",
			"\u3077\u3088\u306f\u3069\u306e\u30ab\u30fc\u30c9\u306e\u4e0a\u306b\u3082\u7f6e\u304f\u3053\u3068",
			"\u304c\u3067\u304d\u307e\u3059\u3002", "", "", ""},
			{"\u3077\u3088\u306e\u4e0a\u306b\u306f\u3069\u306e\u30ab\u30fc\u30c9\u3082",
			"\u7f6e\u304f\u3053\u3068\u304c\u51fa\u6765\u307e\u305b\u3093\u3002", "", "", "", "", ""},
			{"\u3077\u3088\u540c\u58eb\u306f\u91cd\u306d\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002", "",
			"", "", "", "", ""},
			{"\u3077\u3088\u306f\u7e26\u6a2a\u306b\u4e26\u3079\u308b\u3068\u304f\u3063\u3064\u304d\u3001",
			"\u540c\u3058\u8272\u304c\uff14\u5339\u4ee5\u4e0a\u304f\u3063\u3064\u304f\u3068\u6d88\u6ec5\u3057",
			"\u307e\u3059\u3002", "", "", "", ""},
			{"\u5404\u30e2\u30fc\u30c9\u3067\u51fa\u3057\u305f\u30b9\u30b3\u30a2\u3084\u30bf\u30a4\u30e0\u306a",
			"\u3069\u306e\u30d7\u30ec\u30a4\u5185\u5bb9\u306f\u3001\u8a18\u9332\u753b\u9762\u3067\u78ba\u8a8d",
			"\u3067\u304d\u307e\u3059\u3002", "", "", "", ""},
			{"\u3068\u3053\u3068\u3093\u30c1\u30e3\u30ec\u30f3\u30b8\u30e2\u30fc\u30c9\u3067\u306f",
			"\u30af\u30ea\u30a2\u3092\u3059\u308b\u3068\u52f2\u7ae0\u3092\u7372\u5f97\uff01",
			"\u7372\u5f97\u3057\u305f\u52f2\u7ae0\u306f\u554f\u984c\u9078\u629e\u753b\u9762",
			"\u3067\u78ba\u8a8d\u3067\u304d\u307e\u3059\u3002",
			"\u76ee\u6307\u305b\u5168\u30b9\u30c6\u30fc\u30b8\u52f2\u7ae0\u7372\u5f97\uff01", "", ""},
			{"\u901a\u5e38\u306e\u30bd\u30ea\u30c6\u30a3\u30a2\u3092\u904a\u3076\u3053\u3068\u306e\u3067\u304d",
			"\u308b\u30e2\u30fc\u30c9\u3067\u3059\u3002",
			"\u307e\u305f\u3001\u30eb\u30fc\u30eb\u8a2d\u5b9a\u3067\u3077\u3088\u3092\u6df7\u305c\u308b\u3053",
			"\u3068\u3082\u3067\u304d\u307e\u3059\u3002",
			"\u203b\u4f53\u9a13\u7248\u306f\uff11\u65e5\uff11\u56de\u904a\u3079\u307e\u3059\u3002", "", ""},
			{"\u25a0\u53f3\u4e0b\u30dc\u30bf\u30f3",
			"\u30ab\u30fc\u30c9\u306e\u79fb\u52d5\u3092\u3057\u3066\u3044\u306a\u3044\u72b6\u614b\u3002",
			"\u30a2\u30f3\u30c9\u30a5\u3002\u4e00\u624b\u623b\u3059\u3002", "\u25a0\u5de6\u4e0b\u30dc\u30bf\u30f3",
			"\u30b2\u30fc\u30e0\u3092\u30dd\u30fc\u30ba\u72b6\u614b\u306b\u3057\u3066",
			"\u30e1\u30cb\u30e5\u30fc\u3092\u958b\u304f\u3002",
			"\u203b\u4f53\u9a13\u7248\u306f\u6a5f\u80fd\u3092\u5236\u9650\u3057\u3066\u3044\u307e\u3059\u3002"}};

	/**
	 * A single row of three display lines.
	 */
	public static String[][] REVIEWSTRDATA = {{"GooglePlay\u3067",
			"\u300c\u3077\u3088\u3077\u3088\u30bd\u30ea\u30c6\u30a3\u30a2\u300d\u3092",
			"\u8a55\u4fa1\u3057\u3088\u3046\uff01"}};

	static final short[][] StageClearPos = {{2, 196, 48, 198, 94, 198, 140, 198, 186, 198, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198},
			{2, 210, 48, 196, 94, 198, 140, 198, 186, 198, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198},
			{2, 226, 48, 210, 94, 196, 140, 98, 186, 198, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198},
			{2, 218, 48, 226, 94, 210, 140, 210, 186, 198, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198},
			{2, 210, 48, 218, 94, 226, 140, 210, 186, 196, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198},
			{2, 210, 48, 210, 94, 218, 140, 226, 186, 210, 232, 196, 278, 198, 324, 198, 370, 198, 420, 198},
			{2, 210, 48, 210, 94, 210, 140, 218, 186, 226, 232, 210, 278, 196, 324, 98, 370, 198, 420, 198},
			{2, 210, 48, 210, 94, 210, 140, 210, 186, 218, 232, 226, 278, 226, 324, 196, 370, 198, 420, 198},
			{2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 218, 278, 218, 324, 210, 370, 196, 420, 198},
			{2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 226, 370, 210, 420, 198},
			{2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 218, 370, 226, 420, 210},
			{2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 210, 370, 218, 420, 226},
			{2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 210, 370, 210, 420, 210},
			{2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 210, 370, 210, 420, 210}};

	static long[]    GAME_TIME  = new long[4];
	static int[]     TempWork   = new int[5];
	/**
	 * Six volume steps from 0 to 100 in increments of 20.
	 */
	static int[]     Sound_Vol  = {0, 20, 40, 60, 80, 100};
	static boolean   Sound_BGM  = false;
	static String    launch_url = "";
	static String    memString  = "";
	static String    ResServer  = "";

	/**
	 * Challenge stage data for 50 stages; GameInit indexes these tables by
	 * ST_PARM[ST_CHALLENGE_NO], so that value must lie in 0..49.
	 */
	static int[]     Ch_Bonus_Num   = new int[50];
	static int[]     Ch_Bonus_Score = new int[50];
	/**
	 * Per stage, the top card code for each of the four foundations; 0 leaves that foundation
	 * empty, and any other value is filled upward from the suit's first card.
	 */
	static int[][]   Ch_Kumi_Crad   = new int[50][4];
	/**
	 * Per stage, up to six stock card codes; GameInit skips zero entries, so 0 means no card.
	 */
	static int[][]   Ch_Yama_Card   = new int[50][6];
	/**
	 * Per stage, seven tableau columns of up to six card codes each; zeros are skipped and every
	 * loaded card is turned face up.
	 */
	static int[][][] Ch_Main_Card   = new int[50][7][6];

	static String[]  RRES_RESP   = new String[RRES_MAX];
	static int[]     RRES_RESINT = new int[RRES_MAX];

	Timer            m_Timer;
	public boolean   m_bFirstFadeHalf = true;
	public String    strDebugMsg      = "";
	
	/**
	 * Initialization order matters: fncLoadScene passes this object to each scene, and SaveData is
	 * built after the scene table exists. The starting state is SCENE_LOAD with no previous scene,
	 * so the first fncManageScene call initializes the load scene without releasing anything.
	 */
	public GlobalParams(Context context)
	{
		m_context       = context;
		// -1 means no touch at that position; the button, swipe and scroll helpers all test
		// against -1 or for values of at least 0.
		m_nTouchPosX         = -1;
		m_nTouchPosY         = -1;
		m_nTouchOutPosX      = -1;
		m_nTouchOutPosY      = -1;
		m_nTouchMovePosX     = -1;
		m_nTouchMovePosY     = -1;
		// -999 marks no pending touch action or key code, kept apart from the -1 used for
		// positions.
		m_nTouchActtion      = -999;
		m_nKeyCode           = -999;
		m_nPreSceneId        = SCENE_NONE;
		m_nNowSceneId        = SCENE_LOAD;
		m_nFontSize          = 24;
		m_bIsInit            = true;
		m_Sm                 = new SoundManager();
		fncLoadScene();
		m_bSoftkeyEnable     = new boolean[2];
		m_bSoftkeyEnable[0]  = false;
		m_bSoftkeyEnable[1]  = false;
		m_nSelectedPlaceId   = 0;
		m_nSetPlaceId        = 0;
		m_nBaseCardsColNum   = -1;
		m_nBaseCardsRowNum   = -1;
		m_Sv                 = new SaveData(this);

		// m_bIsTouchEffect is static, so building another instance also clears the effects seen by
		// every existing instance.
		for (int ii = 0; ii < m_bIsTouchEffect.length; ++ii)
		{
			m_bIsTouchEffect[ii] = false;
		}
		m_btimeCountFlg = false;
		
		m_bManorModeFlg = false;
		nManorMode      = -1;
		m_suspended     = false;
	}
	
	/**
	 * Draws the lines as one block centered in the given rectangle. The block height is (fontSize
	 * + gap) times the line count plus the first line's bounds.top, and each line is centered
	 * horizontally by its own measured width. Example: fontSize 24, gap 6, three lines, top -20
	 * gives a height of 90 - 20 = 70; with cy 100 and cheight 200 the lines land at y 165, 195 and
	 * 225. strings[0] is read first, so an empty array throws.
	 */
	public void drawStringArrayCentered(String[] strings, int fontSize, int gap, DoJaGraphics g, int cx, int cy, int cwidth, int cheight)
	{
		g.setFontSize(fontSize);
		g.setColor(g.WHITE);
	 	Rect bounds = g.getTextBounds(strings[0]);
	 	// Forces top to be negative whatever sign was reported, so adding it reduces the block
	 	// height by the text's ascent.
	 	if(bounds.top > 0) bounds.top = -bounds.top;
	 	int alltextheight = (fontSize + gap) * strings.length + bounds.top;
		for(int i = 0; i < strings.length; ++i){
			String item = strings[i]; 
			bounds = g.getTextBounds(item);
						
			int x = cx + (cwidth - (bounds.right - bounds.left)) / 2;
			int y = (cheight - alltextheight) / 2 + cy + (fontSize + gap) * i;		
			g.drawString(item, x, y);	
		}
		// Puts back the default font size, because later drawing code expects m_nFontSize to be in
		// effect.
		g.setFontSize(m_nFontSize);
	}
	
	/**
	 * Plays an effect only when volume is on, manner mode is off and onLoadComplete has marked
	 * that slot loaded; otherwise the logged stream id stays 0. Playback uses full volume on both
	 * channels, priority 1, no loop and normal rate.
	 */
	public void playSE(int index) {
			int streamid = 0;
			if(SaveData.m_bIsVolume == true && m_bManorModeFlg != true) {
				if(m_bSeSoundsLoaded[index] == true) streamid = m_SndPool.play(m_nSeSounds[index], 1.0f, 1.0f, 1, 0, 1.0f);
			}
			Log.d("sound", "streamid: " + streamid);
	}
	//シーン読み込み
	public BaseScene Scenes[] = null;
	/**
	 * Builds the scene table indexed by the SCENE_ constants. Only the listed IDs get an object,
	 * and fncChangeScene and fncManageScene dereference Scenes[id] directly, so any scene ID must
	 * have an entry here before it is used.
	 */
	private void fncLoadScene()
	{
		Scenes                    = new BaseScene[SCENE_ALL_COUNT];
		Scenes[SCENE_LOAD]             = new LoadScene(this);
		Scenes[SCENE_TITLE]            = new TitleScene(this);
		Scenes[SCENE_NORMAL_MODE]      = new LevelSelectScene(this);
		Scenes[SCENE_CHARANGE_MODE]    = new CharangeTaskScene(this);
		Scenes[SCENE_OPTION]           = new OptionScene(this);
		Scenes[SCENE_HELP]             = new HelpScene(this);
		Scenes[SCENE_RANKING]          = new RecordScene(this);
		Scenes[SCENE_NORMAL_MODE_PLAY] = new GameMainScene(this);
		Scenes[SCENE_STAGE_SELECT]     = new StageSelectScene(this);
		m_TimeFromLastFrame       = 0;
		m_nSeekTimeExtend         = 0;
	}	
	
    public void resetUpdateSceneId()
    {
	    StartActivity.resetUpdateSceneId();
    }
	
    public int nScreenType;
	
	/**
	 * Sends one tracking event per newly initialized scene; fncManageScene calls it right after
	 * fncInitScene. For the play scene the event depends on ST_PARM[2], the game mode. For help, a
	 * non-zero m_nRefSceneId counts as help opened from a game, and the mode then chooses between
	 * the challenge and normal events.
	 */
	private void fncTrackView(int nNextSceneId)
	{
        switch(nNextSceneId)
        {
	        case SCENE_NORMAL_MODE:
	        {
	            Tracking.Track(Tracking.TrackEnum.t_008_kigarudifficulty);            
	            break;
	        }
	        case SCENE_TITLE:
	        {
	            Tracking.Track(Tracking.TrackEnum.t_006_top);
	            break;
	        }
	        case SCENE_NORMAL_MODE_PLAY:
	        {
	            if(ST_PARM[2] == GM_MODE_NORMAL)
	            {
	                Tracking.Track(Tracking.TrackEnum.t_010_kigaru);
	            }
	            else if(ST_PARM[2] == GM_MODE_CHALLENGE)
	            {
	                Tracking.Track(Tracking.TrackEnum.t_019_tume);
	            }
	            break;
	        }
	        case SCENE_STAGE_SELECT:
	        {
	            Tracking.Track(Tracking.TrackEnum.t_018_tumeselect);
	            break;
	        }
	        case SCENE_OPTION:
	        {
	            Tracking.Track(Tracking.TrackEnum.t_028_option);
	            break;
	        }
	        case SCENE_RANKING:
	        {
	            Tracking.Track(Tracking.TrackEnum.t_027_data);
	            break;
	        }
	        case SCENE_HELP:
	        {
	            //ゲーム中からのヘルプ
	            if(Scenes[nNextSceneId].m_nRefSceneId != 0)
	            {
	                if(ST_PARM[2] == GM_MODE_CHALLENGE)
	                {
	                    Tracking.Track(Tracking.TrackEnum.t_023_tumehelp);
	                }
	                else
	                {
	                    Tracking.Track(Tracking.TrackEnum.t_014_kigaruhelp);
	                }
	            }
	            //それ以外からのヘルプ
	            else
	            {
	                Tracking.Track(Tracking.TrackEnum.t_029_help);
	            }
	            break;
	        }
	        default:
	            break;
        }
	}
    public void fncTrackSubView(int nNextSceneId)
    {
    }
	//シーン切り替えメソッド
	public void fncChangeScene(int nNextSceneId)
	{
		// Records the switch only: the previous ID is kept so fncManageScene can release that
		// scene, and m_bIsInit tells it a change is pending. Clearing the reference ID makes a
		// plain switch count as not coming from another scene, and clearing touchedMoveButton
		// drops any button that was being dragged in the old scene.
		m_nPreSceneId                 = m_nNowSceneId;
	    m_nNowSceneId                 = nNextSceneId;
	    Scenes[nNextSceneId].m_nRefSceneId = 0;
		m_bIsInit                     = true;
		touchedMoveButton             = null;
	}
	public void fncChangeSceneFade(int nNextSceneId)
	{
        m_nPreSceneId                 = m_nNowSceneId;		
		m_nNowSceneId                 = nNextSceneId;
	    Scenes[nNextSceneId].m_nRefSceneId = 0;

		// A non-zero fade time makes fncManageScene hold off releasing the previous scene and
		// makes fncIsTouchBox ignore touches until the time is brought back to 0.
		m_nInitialFadeTime            = 2000;
		m_bIsInit                     = true;
		touchedMoveButton             = null;
	}
	
	public void fncChangeRefScene(int nNextSceneId)
	{
		// Same as fncChangeScene except that touchedMoveButton is left as it is.
		m_nPreSceneId                 = m_nNowSceneId;
	    m_nNowSceneId                 = nNextSceneId;
	    Scenes[nNextSceneId].m_nRefSceneId = 0;
        m_bIsInit                     = true;
	}
	
	public void fncChangeScene(int nNextSceneId, boolean isInit, int nRefSceneId)
	{
		// Unlike the other switch methods, the caller chooses whether initialization is flagged
		// and which reference ID the target scene sees; fncTrackView reads that ID to tell in-game
		// help from other help.
		m_nPreSceneId                    = m_nNowSceneId;
	    m_nNowSceneId                    = nNextSceneId;
		m_bIsInit                        = isInit;
		Scenes[nNextSceneId].m_nRefSceneId = nRefSceneId;
		touchedMoveButton = null;
	}

	/**
	 * Counts frames while a fade time is set and returns to 0 as soon as it is 0.
	 */
	static int fadeFrame = 0;
	//シーン管理用メソッド
	public void fncManageScene()
	{
		// Per-frame driver. The previous scene is released only when one is recorded, no fade is
		// running and a change is pending; the back flag then makes the current scene rebuild its
		// buttons in the same frame, after the old scene's resources are gone. An uninitialized
		// current scene is set up and tracked before its first update.
		if(Scenes != null)
		{
			//フェードが終わっていて初期化中フラグがtrueかつプレシーンが残っていたならメモリから削除する
			boolean back = false;
			if( (m_nPreSceneId != SCENE_NONE) &&
				(m_nInitialFadeTime == 0) &&
	    		(m_bIsInit == true) )
			{
				back = true;
				if (m_bIsInit == true) {
					Scenes[m_nPreSceneId].fncReleaseScene();
					m_nPreSceneId = SCENE_NONE;
				}
	
			}
			
			if (m_nInitialFadeTime > 0) fadeFrame++;
			else fadeFrame = 0;

			//現シーンを更新する
			if(m_nNowSceneId > -1)
			{
				if(Scenes[m_nNowSceneId].isInitialized() == false)
				{
					Scenes[m_nNowSceneId].fncInitScene();
					fncTrackView(m_nNowSceneId);
				}
				if(back)
				{
					Scenes[m_nNowSceneId].initializeButtons();
				}
				Scenes[m_nNowSceneId].fncUpdateScene();
			}
			else
			{
				Log.d("MyTag(DEBUG)", "fncManageScene m_nNowSceneId error");
			}
		}
		else
		{
			Log.d("MyTag(DEBUG)", "fncManageScene Scenes null");
		}
	}
	
	/**
	 * Counts printable ASCII (0x20 to 0x7E) and the half-width katakana block (0xFF61 to 0xFF9F)
	 * as half-width characters; everything else is treated as full-width.
	 */
	public static boolean isHankaku(char c) {
		boolean res = false;
		if ((c >= 0x0020 && c <= 0x007e) || (c >= 0xff61 && c <= 0xff9f)) {
			res = true;
		}
		return (res);
	}
	
	/**
	 * Estimates the drawn width as half the font size for each half-width character and the full
	 * size for any other, then returns the left edge that centers the string on x. Example: font
	 * size 24 and "AB あ" give 12 + 12 + 12 + 24 = 60, so the result is x - 30. An empty string
	 * returns x.
	 */
	public int fncSetStringCenterPosX(String str, int x)
	{
		int nstrWidth = 0;
		int nLen = str.length();
		for (int ii=0; ii<nLen; ii++) {
			char c = str.charAt(ii);
			if (isHankaku(c) == true) {
				nstrWidth += m_nFontSize/2;
			} else {
				nstrWidth += m_nFontSize;
			}
		}
		return x - (nstrWidth / 2);
	}
	
	/**
	 * nextInt() % max lies between -(max-1) and max-1, so the absolute value gives 0..max-1. max 1
	 * always yields 0, and max 0 throws ArithmeticException.
	 */
	public static final int getRand(int max) {
		return Math.abs(RDM.nextInt() % max);
	}

	public static void DBGPRINT(String str)
	{
		System.out.println(str);
	}
	
	public void DrawString(DoJaGraphics g, String str, int x, int y, int mc, int sc, int dup, int offset)
	{
		// Shifts y down by the font size plus 5 pixels, so the position passed in is above the
		// point where the text is drawn.
		y+=m_nFontSize+5;
		
		// With dup 1, four copies offset by one pixel left, right, up and down are drawn first to
		// form an outline, and the white text goes on top.
		if(dup==1)
		{
			g.setColor(g.LIGHTBLACK);
			g.drawString(str, x+1, y);
			g.drawString(str, x-1, y);
			g.drawString(str, x, y-1);
			g.drawString(str, x, y+1);
		}
		
		g.setColor(g.WHITE);
		g.drawString(str, x, y);
	}
	
	/**
	 * Variant that draws both the outline copies and the text in the given color.
	 */
	public void DrawString(DoJaGraphics g, String str, int x, int y, int mc, int sc, int dup, int offset, int color)
	{
		y+=m_nFontSize+5;
		
		if(dup==1)
		{
			g.setColor(color);
			g.drawString(str, x+1, y);
			g.drawString(str, x-1, y);
			g.drawString(str, x, y-1);
			g.drawString(str, x, y+1);
		}
		
		g.setColor(color);
		g.drawString(str, x, y);
	}

	public void DrawImage(DoJaGraphics gr,Movable img,int x,int y,int offset)
	{
	   gr.drawImage(img,x,y);	   
	}
	
	public void DrawImage(DoJaGraphics gr,Image img,int x,int y,int sx,int sy,int w,int h,int offset)
	{
		// Copies the w by h region at (sx, sy) of the image to (x, y).
		gr.drawImage(img, x, y, sx, sy, w, h, 0, 0, 0);
	}
	
	/**
	 * The image is a sheet with the pressed frame directly below the normal one, so the pressed
	 * state reads the same region moved down by h.
	 */
	public void DrawButton(DoJaGraphics gr,Image img,int x,int y,int sx,int sy,int w,int h,int offset,boolean pressed)
	{
		Log.i("DrawButton: ", "DrawButton: ");
		if(pressed)
		{
			gr.drawImage(img, x, y, sx, sy+h, w, h, 0, 0, 0);
		}
		else
		{
			gr.drawImage(img, x, y, sx, sy, w, h, 0, 0, 0);
		}
	}
	
	/**
	 * Draws a registered button with its own position, clip, rotation, scale and alpha. When it is
	 * the currently pressed button and setButton gave it a pressed image, that image is drawn
	 * instead with the same geometry.
	 */
	public void DrawImage(DoJaGraphics gr,Movable img)
    {
		Movable newImage = m_buttonsList.get(img);
		if (m_pressedButton == img && newImage != null) {
			gr.drawImage(newImage, img.getDrawPosX(), img.getDrawPosY(), img.getClipPosX(),
					img.getClipPosY(), img.getImageWidth(), img.getImageHeight(), img.getImageRotation(),
					img.getImageSX(), img.getImageSY(), (int)img.getAlpha());
		} else {
			gr.drawImage(img, img.getDrawPosX(), img.getDrawPosY(), img.getClipPosX(),
						img.getClipPosY(), img.getImageWidth(), img.getImageHeight(), img.getImageRotation(),
						img.getImageSX(), img.getImageSY(), (int)img.getAlpha());
		}
    }
    
//ゲーム
	
	private boolean fncIsPuyoDelete()
	{
		// Rebuilds both 7 by 57 colour grids from the tableau only, marking the five puyo colours
		// as 1 to 5 and leaving 0 elsewhere. GameInit calls this to decide whether a fresh deal
		// already contains a group that would vanish.
		VanishCheck1 = new int[7][57];
		VanishCheck2 = new int[7][57];

		for (int i = 0; i < 7;i++)
		{
			
			for (int j = 0; j < 57;j++)
			{
					if (Base_Card[i].card_check(j) == CARD_BLUE_PUYO)
					{
						VanishCheck1[i][j] = 1;
						VanishCheck2[i][j] = 1;
					}
					else if (Base_Card[i].card_check(j) == CARD_GREEN_PUYO)
					{
						VanishCheck1[i][j] = 2;
						VanishCheck2[i][j] = 2;
					}
					else if (Base_Card[i].card_check(j) == CARD_PURPLE_PUYO)
					{
						VanishCheck1[i][j] = 3;
						VanishCheck2[i][j] = 3;
					}
					else if (Base_Card[i].card_check(j) == CARD_RED_PUYO)
					{
						VanishCheck1[i][j] = 4;
						VanishCheck2[i][j] = 4;
					}
					else if (Base_Card[i].card_check(j) == CARD_YELLOW_PUYO)
					{
						VanishCheck1[i][j] = 5;
						VanishCheck2[i][j] = 5;
					}
			}
		}
		
		// puyoCount is zeroed before each flood fill, and checkPuyoNum clears the cells it visits,
		// so each group is counted once; the method returns at the first group of four or more.
		for (int x = 0; x < 7;x++)
		{
			for (int y = 0; y < 57;y++)
			{
				puyoCount = 0;
				if (VanishCheck1[x][y] != 0)
				{
					checkPuyoNum(x, y);
					if (puyoCount >= 4)
					{
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	
	public static int cursordot;
	/**
	 * Incremented once by every PuyoVanish call that finds something to vanish.
	 */
	static int ChainNum;
	/**
	 * Set to 8 whenever a vanish starts.
	 */
	static float DrawRensaCount;
	
	static Trump GameBaseTrump = new Trump();
	static Trump Open_Card = new Trump();
	static Trump Close_Card = new Trump();
	/**
	 * Four foundations, one per suit; the suit index comes from checkMark.
	 */
	static Trump Finish_Card[] = new Trump[4];
	/**
	 * Seven tableau columns; GameInit deals i+1 cards to column i in normal mode.
	 */
	static Trump Base_Card[] = new Trump[7];
	public static int HardLevel;
    //表裏返しカーソル参照関連
    static Trump Back_Open_Card = new Trump();
    static Trump Back_Close_Card = new Trump();
    static Trump Back_Finish_Card[] = new Trump[4];
    static Trump Back_Base_Card[] = new Trump[7];
    //移動処理関連参照関連
    static Trump Hand_Card = new Trump();
    static Trump Back_Hand_Card = new Trump();
	//表裏返し参照用カード
	static Trump Temp_Base_Card[] =new Trump[7] ;
	static Trump Temp_Finish_Card[] =new Trump[4] ;
	static Trump Temp_Open_Card = new Trump();
	static Trump Temp_Close_Card = new Trump();
    static int SelectCard;
    /**
     * Four entries, each reset by GameInit to a new Trump with position -1 and speed 0.
     */
    static Trump Move_Card[] = new Trump[4];
	public static int HandNum;
	static int LastCardNum;
	static int ResumeCount;
    // スクロール値
    private int m_nScrollValue = 0;
    // マルチスクロールの初めのスクロール値
    private int m_nInitScrollValue = 0;
    // Downしたときのタッチ位置から、スクロールされる前のタッチ位置への差分を保持する変数
    private int m_nInitialScrollDistance = 0;
    // スクロール中判定フラグ
    public boolean m_bIsScrolling = false;
    
    // 表裏返し回数
    static int BackCount;
    /**
     * Score at the time of the last backupCards, restored by LoadCards.
     */
    static int BackScore;
    // 1手前の残り手札枚数保持
    static int BackLastCardNum;
    // 1手前の手数保持
    static int BackHandNum;
    int m_nBackHandPlaceId;

    /**
     * While this is set, fncUpdatePressButton, fncGetTouchedButton and fncUpdateTouchSwipe all do
     * nothing; the scene-change methods clear it.
     */
    public Movable touchedMoveButton;
    /**
     * Maps each registered button image to its pressed image; the keys are the buttons that the
     * touch checks iterate over.
     */
    private Map<Movable, Movable> m_buttonsList = new HashMap<Movable, Movable>();
    /**
     * Button that backButtonPressed and fncGetTouchedButton treat as the back target; set through
     * setButton with back true.
     */
    static Movable m_backButton = null;
    static boolean m_backButtonPressed = false;
    
    static int RetryError;
    
	/**
	 * Per-entry position and speed for the four Move_Card slots, reset to -1 and 0 by GameInit.
	 */
	double m_dMoveCardX[] = new double[4];
	double m_dMoveCardY[] = new double[4];
	double m_dSpeed[] = new double[4];
    
	public int nCnt = 0;
	static int SoundFlag;
	
	/**
	 * Running size of the group being flood-filled; checkPuyoNum only ever adds to it, so callers
	 * must zero it first.
	 */
	static int puyoCount;
	static float DrawRensaScoreCount;
	static int DrawRensaScore;
	static int keyCount;
	
	public void GameInit(int mode)
	{
		// Read before the piles are rebuilt because it indexes the play counter at the end of a
		// normal deal.
		int nIdx = ST_PARM[ST_NORMALLEVEL];
		
		// Every pile is replaced with a new object rather than emptied, so references to old piles
		// held elsewhere no longer see the game.
		GameBaseTrump = null;
		GameBaseTrump = new Trump();
		Open_Card = null;
		Open_Card = new Trump();
		Back_Open_Card = null;
		Back_Open_Card = new Trump();
		Temp_Open_Card = null;
		Temp_Open_Card = new Trump();
		Close_Card = null;
		Close_Card = new Trump();
		Back_Close_Card = null;
		Back_Close_Card = new Trump();
		Temp_Close_Card = null;
		Temp_Close_Card = new Trump();
		Finish_Card = null;
		Finish_Card = new Trump[4];
		Back_Finish_Card = null;
		Back_Finish_Card = new Trump[4];
		Temp_Finish_Card = null;
		Temp_Finish_Card = new Trump[4];
		int i, j;
		
		for (i=0;i<4;i++)
		{
			Finish_Card[i] = new Trump();
			Back_Finish_Card[i] = new Trump();
			Temp_Finish_Card[i] = new Trump();
		}
		Base_Card = null;
		Base_Card = new Trump[7];
		Back_Base_Card = null;
		Back_Base_Card = new Trump[7];
		Temp_Base_Card = null;
		Temp_Base_Card = new Trump[7];
		
		for (i=0;i<7;i++)
		{
			Base_Card[i] = new Trump();
			Back_Base_Card[i] = new Trump();
			Temp_Base_Card[i] = new Trump();
		}

		Hand_Card = null;
		Hand_Card = new Trump();
		Back_Hand_Card = null;
		Back_Hand_Card = new Trump();
		
		int ii;
		
		Move_Card = null;
		Move_Card = new Trump[4];
		
		m_dMoveCardX = null;
		m_dMoveCardX = new double[4];
		m_dMoveCardY = null;
		m_dMoveCardY = new double[4];
		m_dSpeed = null;
		m_dSpeed = new double[4];
		
		for(ii = 0;ii < 4;ii++)
		{
			Move_Card[ii] = new Trump();
			m_dMoveCardX[ii] = -1;
			m_dMoveCardY[ii] = -1;
			m_dSpeed[ii] = 0;
		}
		
		// Normal deal: the stock is the full deck built for the puyo setting, then column i takes
		// i+1 cards from its front, 28 in all.
		if (mode==GM_MODE_NORMAL)//キガル
		{
			GameBaseTrump.card_initialize(ST_PARM[ST_NORMALPUYO]);
			Close_Card.card_copy(GameBaseTrump);
			Open_Card.card_deleteAll();
			for (i=0;i<7;i++) Base_Card[i].card_deleteAll();
			for (i=0;i<4;i++) Finish_Card[i].card_deleteAll();

			for (i=0;i<7;i++)
			{
				for (j=0;j<i+1;j++)
				{
					int card = Close_Card.card_takeFirst();
					Base_Card[i].card_setLast(card);
				}
			}
			if(ST_PARM[ST_NORMALPUYO] == 0)//山札のぷよ(54)を場札のカードと入れ替え、配った時点で消えるぷよが無くなるまでやり直す
			{
				// Copies of the deal let each retry restart from the same cards, so only the
				// random swaps differ between attempts.
				Trump tmpCloseCards = new Trump();
				tmpCloseCards.card_copy(Close_Card);
				Trump tmpBaseCards[] = new Trump[7];
				for(ii = 0;ii < 7;ii++)
				{
					tmpBaseCards[ii] = new Trump();
					tmpBaseCards[ii].card_copy(Base_Card[ii]);
				}
				
				do
				{

					Close_Card = new Trump();
					Close_Card.card_copy(tmpCloseCards);
					
					for(ii = 0;ii < 7;ii++)
					{
						Base_Card[ii] = new Trump();
						Base_Card[ii].card_copy(tmpBaseCards[ii]);
					}
					
					// Each green puyo in the stock is swapped with a random tableau card that is
					// not a green puyo. Column num1 always has at least one card, since column i
					// starts with i+1, so getRand never receives 0.
					for (i=0;i<Close_Card.card_length();i++)
					{
						
						int num1, num2;
						if (Close_Card.card_check(i) == CARD_GREEN_PUYO)
						{
							do
							{
								num1 = getRand(7);
								num2 = getRand(Base_Card[num1].card_length());
							} while (Base_Card[num1].card_check(num2) == CARD_GREEN_PUYO);
							
							Close_Card.mycards[i] = Base_Card[num1].mycards[num2];
							Base_Card[num1].mycards[num2] = CARD_GREEN_PUYO;
						}
					}
				}while(fncIsPuyoDelete());
			}
			
			// Level 0 or below turns every tableau card face up; higher levels turn up only the
			// last card in each column.
			if(ST_PARM[ST_NORMALLEVEL] < 1)//全てめくる
			{
				for(i = 0;i < 7;i++)
				{
					Base_Card[i].card_faceAll();
				}
			}
			else{
				for(i = 0;i < 7;i++)//一番下のみめくる
				{
					Base_Card[i].card_face(Base_Card[i].card_length() - 1);
				}
			}
			// The play counter stops at 99999 and is saved only when it actually changes.
			if(SaveData.m_nPlayCounts[nIdx] < 99999)
			{
				SaveData.m_nPlayCounts[nIdx]++;				
				SaveData.fncSave();
			}
		}
		else if (mode==GM_MODE_CHALLENGE)//ツメ
		{
			// Each foundation is filled from its suit's first code up to the stored top card.
			// Example: top 16 gives mark 1, so codes 14, 15 and 16 are pushed.
			for (i=0;i<4;i++)
			{

				if (Ch_Kumi_Crad[ST_PARM[ST_CHALLENGE_NO]][i]!=0)
				{
					int Fincount = Ch_Kumi_Crad[ST_PARM[ST_CHALLENGE_NO]][i];
					int Count = checkMark(Ch_Kumi_Crad[ST_PARM[ST_CHALLENGE_NO]][i])*13+1;
					do
					{
						Finish_Card[checkMark(Ch_Kumi_Crad[ST_PARM[ST_CHALLENGE_NO]][i])].card_setLast(Count);
						Count++;
					}while (Count<=Fincount);
				}
				Finish_Card[checkMark(Ch_Kumi_Crad[ST_PARM[ST_CHALLENGE_NO]][i])].card_faceAll();
			}
			for (i=0;i<6;i++)
			{
				if (Ch_Yama_Card[ST_PARM[ST_CHALLENGE_NO]][i]!=0)
				{
					Close_Card.card_setLast(Ch_Yama_Card[ST_PARM[ST_CHALLENGE_NO]][i]);
				}
			}
			for (i=0;i<7;i++)
			{
				for (j=0;j<6;j++)
				{
					if (Ch_Main_Card[ST_PARM[ST_CHALLENGE_NO]][i][j]!=0)
					{
						Base_Card[i].card_setLast(Ch_Main_Card[ST_PARM[ST_CHALLENGE_NO]][i][j]);
					}
				}
				Base_Card[i].card_faceAll();
			}
		}
		// Both modes start from a score of 10000, a zeroed timer and no undo steps taken.
		ST_PARM[ST_SCORE] = 10000;
		GM_DATA[GM_DATA_CNT] = 0;
		GM_DATA[GM_DATA_SEC] = 0;
		GM_DATA[GM_DATA_MIN] = 0;
		GM_DATA[GM_DATA_HOUR] = 0;
		BackCount = 0;
	}
	
	/**
	 * Maps a card code to its suit: 1 to 13 give 0, 14 to 26 give 1, 27 to 39 give 2 and 40 to 52
	 * give 3. Any other code, including 0 and puyo codes, also gives 0. Example: 30 returns 2.
	 */
	public int checkMark(int num)
	{//マーク返す
		int i=0;
		
		if (num<1 || num >13)
        {
            if (num>=14 && num<=26) i=1;
            else if (num>=27 && num<=39) i=2;
            else if (num>=40 && num<=52) i=3;
        }
		
		return i;
	}
	
	/**
	 * Advances the per-card flash counters in mycardPuyo once per call. Foundation tops that are
	 * puyo get a 10 in 1000 chance to start flashing together, and idle tableau puyo a 2 in 1000
	 * chance each. A counter of 1 to 4 then advances and returns to 0 on reaching 5, while the
	 * value 10 that PuyoVanish writes is left alone.
	 */
	public void checkPuyoMove()
	{
		//組札ぷよ動かす
		int i, j;
		for (i=0;i<4;i++)
		{
			if (Finish_Card[i].card_checkLast()!=0)
			{
				if (Finish_Card[i].card_checkLast()>=53)
				{
					if(Finish_Card[i].mycardPuyo[Finish_Card[i].mycardLength - 1] == 0)
					{
						// Starting a flash sets every foundation whose top is a puyo to 1 and
						// stops the scan, so the tops flash together.
						if(getRand(1000) < 10)
						{//新しくぷよフラッシュ
							for(int ii1 = 0;ii1 < 4;ii1++)
							{
								if(Finish_Card[ii1].card_checkLast() >= 53)
								{
									Finish_Card[ii1].mycardPuyo[Finish_Card[ii1].mycardLength - 1] = 1;
								}
							}
							break;
						}
					}
					else
					{
						Finish_Card[i].mycardPuyo[Finish_Card[i].mycardLength - 1]++;
						if(Finish_Card[i].mycardPuyo[Finish_Card[i].mycardLength - 1] == 5)
						{
							Finish_Card[i].mycardPuyo[Finish_Card[i].mycardLength - 1] = 0;	
						}
					}

				}
			}
		}
		for (i=0;i<7;i++)
		{
			for (j=0;j<Base_Card[i].mycardLength;j++)
			{
				if (Base_Card[i].card_check(j)!=0 && Base_Card[i].card_check(j)>=53 && Base_Card[i].mycardPuyo[j] == 0)
				{
					if(getRand(1000) < 2)
					{
						Base_Card[i].mycardPuyo[j] = 1;
					}
				}
			}
		}
		// フラッシュ中のぷよから隣接する同色ぷよへフラッシュを広げる
		int nSpreadPass = 0;
		// Each pass copies state 1 to neighbours with the same code up to two places away in the
		// column, and at the same index in columns up to two away. Eight passes let one flash
		// travel along longer same-colour runs within a single frame.
		do{
			for (i=0;i<7;i++)
			{
				for (j=0;j<Base_Card[i].mycardLength;j++)
				{
					if (Base_Card[i].mycardPuyo[j] == 1)
					{
						if((j < Base_Card[i].mycardLength - 1) && (Base_Card[i].card_check(j + 1)) == (Base_Card[i].card_check(j)))
						{
							Base_Card[i].mycardPuyo[j + 1] = 1;
							if(j > Base_Card[i].mycardLength - 2)
							{
								if((Base_Card[i].card_check(j + 2)) == (Base_Card[i].card_check(j)))
								{
									Base_Card[i].mycardPuyo[j + 2] = 1;
								}
							}
						}
						if((j > 0) && (Base_Card[i].card_check(j - 1)) == (Base_Card[i].card_check(j)))
						{
							Base_Card[i].mycardPuyo[j - 1] = 1;
							if(j > 1)
							{
								if((Base_Card[i].card_check(j - 2)) == (Base_Card[i].card_check(j)))
								{
									Base_Card[i].mycardPuyo[j - 2] = 1;
								}
							}
						}
						if((i > 0) && (Base_Card[i - 1].card_check(j)) == (Base_Card[i].card_check(j)))
						{
							Base_Card[i - 1].mycardPuyo[j] = 1;
							if(i > 1)
							{
								if((Base_Card[i - 2].card_check(j)) == (Base_Card[i].card_check(j)))
								{
									Base_Card[i - 2].mycardPuyo[j] = 1;
								}
							}
						}
						if((i < 6) && (Base_Card[i + 1].card_check(j)) == (Base_Card[i].card_check(j)))
						{
							Base_Card[i + 1].mycardPuyo[j] = 1;
							if(i < 5)
							{
								if((Base_Card[i + 2].card_check(j)) == (Base_Card[i].card_check(j)))
								{
									Base_Card[i + 2].mycardPuyo[j] = 1;
								}
							}
						}
					}
				}
			}
			nSpreadPass ++;
		}while(nSpreadPass != 8);
		for (i=0;i<7;i++)
		{
			for (j=0;j<Base_Card[i].mycardLength;j++)
			{
				if (Base_Card[i].card_check(j)!=0 && Base_Card[i].card_check(j)>=53)
				{
					// Only counters from 1 to 9 advance; 10 marks a piece already chosen to
					// vanish.
					if(Base_Card[i].mycardPuyo[j] != 0 && Base_Card[i].mycardPuyo[j] < 10)//ぷよフラッシュしているとき
					{
						Base_Card[i].mycardPuyo[j]++;
						if(Base_Card[i].mycardPuyo[j] == 5)
						{
							Base_Card[i].mycardPuyo[j] = 0;
						}
					}
				}
			}
		}
	}
	public void TimeCount()
	{
		// Each call adds 30 to the count, treated as milliseconds, so the clock assumes one call
		// about every 30 ms. Once the display reads 59:59 the count stops; for example 3,599,970
		// shows 59:59 and no longer grows.
		if(m_btimeCountFlg == true)
		{
			if((GM_DATA[GM_DATA_MIN] == 59) && (GM_DATA[GM_DATA_SEC] == 59))
	    	{
				GM_DATA[GM_DATA_MIN] = 59;
				GM_DATA[GM_DATA_SEC] = 59;
	    	}
	    	else
	    	{
	    		GM_DATA[GM_DATA_CNT] += 30;
	    		GM_DATA[GM_DATA_SEC] = (GM_DATA[GM_DATA_CNT]/1000) % 60;
	    		GM_DATA[GM_DATA_MIN] = (GM_DATA[GM_DATA_CNT]/1000/60) % 60;
	    		GM_DATA[GM_DATA_HOUR] = (GM_DATA[GM_DATA_CNT]/1000/3600);
	    	}
		}
	}
	
	/**
	 * TimeCount only advances the clock while this is true.
	 */
	static boolean m_btimeCountFlg = false;
	
	boolean PuyoVanish()
	{

		// Four foundation tops with the same puyo code vanish together first, and the tableau is
		// not checked in that call.
		if (
				Finish_Card[0].card_checkLast() >=53 &&
				Finish_Card[0].card_checkLast() == Finish_Card[1].card_checkLast() &&
				Finish_Card[1].card_checkLast() == Finish_Card[2].card_checkLast() &&
				Finish_Card[2].card_checkLast() == Finish_Card[3].card_checkLast()
			)
			{
				Finish_Card[0].mycardPuyo[Finish_Card[0].card_length() - 1] = 10;
				
				Finish_Card[1].mycardPuyo[Finish_Card[1].card_length() - 1] = 10;
				Finish_Card[2].mycardPuyo[Finish_Card[2].card_length() - 1] = 10;
				Finish_Card[3].mycardPuyo[Finish_Card[3].card_length() - 1] = 10;
				GlobalParams.m_fFrameStep = 0;
				ST_PARM[ST_STEP] = STEP_PUYOVANISH_FINISH;
				DrawRensaCount=8;
				ChainNum++;
				return true;
			}
		
		
		int i, x, y;
		
		
		VanishCheck1 = new int[7][57];
		VanishCheck2 = new int[7][57];

		for (i = 0; i < 7;i++)
		{
			
			for (int j = 0; j < 57;j++)
			{
					if (Base_Card[i].card_check(j) == CARD_BLUE_PUYO)
					{
						VanishCheck1[i][j] = 1;
						VanishCheck2[i][j] = 1;
					}
					else if (Base_Card[i].card_check(j) == CARD_GREEN_PUYO)
	            	{
	            		VanishCheck1[i][j] = 2;
	            		VanishCheck2[i][j] = 2;
	            	}
					else if (Base_Card[i].card_check(j) == CARD_PURPLE_PUYO)
					{
						VanishCheck1[i][j] = 3;
						VanishCheck2[i][j] = 3;
					}
					else if (Base_Card[i].card_check(j) == CARD_RED_PUYO)
					{
						VanishCheck1[i][j] = 4;
						VanishCheck2[i][j] = 4;
					}
					else if (Base_Card[i].card_check(j) == CARD_YELLOW_PUYO)
					{
						VanishCheck1[i][j] = 5;
						VanishCheck2[i][j] = 5;
					}
			}
		}
		// Two copies of the grid are needed because counting erases VanishCheck1 as it goes, so a
		// group under four is not recounted, while VanishCheck2 still holds the colours for
		// marking a group once it proves large enough.
		boolean checkFlag = false;
		for (x = 0; x < 7;x++)
		{
			for (y = 0; y < 57;y++)
			{
				puyoCount = 0;
				if (VanishCheck1[x][y] != 0)
				{
					checkPuyoNum(x, y);
					if (puyoCount >= 4)
					{
						PuyoSetVanish(x, y);
						checkFlag = true;
						
						GlobalParams.m_fFrameStep = 0;
						ST_PARM[ST_STEP] = STEP_PUYOVANISH_BASE;
					}
				}
			}
		}
		
		
		// ChainNum rises once per call however many groups vanish together.
		if (checkFlag == true)
		{
				ChainNum++;
				DrawRensaCount=8;
				
			return true;
		}
		return false;
	}
	
	
	/**
	 * Depth-first flood fill over the four orthogonal neighbours with the same colour, erasing
	 * each visited cell and adding one to puyoCount. Example: an L of four reds counts 4 and
	 * leaves all four cells 0. The recursion can reach every cell of the 7 by 57 grid.
	 */
	void checkPuyoNum(int x, int y)
	{
		int c= VanishCheck1[x][y];
		VanishCheck1[x][y] = 0;
		puyoCount++;
		if (x + 1 < 7 && VanishCheck1[x + 1][y] == c)
			checkPuyoNum(x + 1, y);
		if (y + 1 < 57 && VanishCheck1[x][y + 1] == c)
			checkPuyoNum(x, y + 1);
		if (x - 1 >= 0 && VanishCheck1[x - 1][y] == c)
			checkPuyoNum(x - 1, y);
		if (y - 1 >= 0 && VanishCheck1[x][y - 1] == c)
			checkPuyoNum(x, y - 1);
	}

	/**
	 * The same traversal as checkPuyoNum but on VanishCheck2, setting each reached tableau piece's
	 * counter to 10, the value checkPuyoMove skips and PuyoVanish uses as the vanish mark.
	 */
	void PuyoSetVanish(int x, int y)
	{
		int c = VanishCheck2[x][y];
		Base_Card[x].mycardPuyo[y] = 10;
		VanishCheck2[x][y] = 0;
		if (x + 1 < 7 && VanishCheck2[x + 1][y] == c)
			PuyoSetVanish(x + 1, y);
		if (y + 1 < 57 && VanishCheck2[x][y + 1] == c)
			PuyoSetVanish(x, y + 1);
		if (x - 1 >= 0 && VanishCheck2[x - 1][y] == c)
			PuyoSetVanish(x - 1, y);
		if (y - 1 >= 0 && VanishCheck2[x][y - 1] == c)
			PuyoSetVanish(x, y - 1);
	}
	
	boolean AutoFaceOpen()
	{
		int ii;
		boolean ret = false;

		for (ii=0;ii<7;ii++)
		{
			// The call sits inside the condition, so all seven columns are visited and none are
			// skipped once one flips.
			if(fixFieldSub(Base_Card[ii])) ret = true;
		}
		return ret;
	}
	/**
	 * Turns up the last card of a non-empty column when nothing is in hand; card_isFace returns 1
	 * for a face-up card. Returns whether a card was flipped.
	 */
	boolean fixFieldSub(Trump open)
	{
		boolean bFlipped = false;
		if (open.card_length()!=0 && Hand_Card.card_length()==0)
		{
			if (open.card_isFace(open.card_length() - 1)!=1)
			{
				open.card_face(open.card_length() - 1);
				bFlipped = true;
			}
		}
		return bFlipped;
	}
	
	boolean endCheck()
	{
		int i, j;
		boolean retFlg = false;
		// Challenge mode counts as cleared when no puyo is left in any column or on any foundation
		// top; the foundations need not be complete. Normal mode needs all four foundations to
		// hold 13 cards.
		if (ST_PARM[2]==GM_MODE_CHALLENGE)
		{
			retFlg = true;//とりあえずクリア
			Log.d("MyTag(DEBUG)", "start retFlg:" + retFlg);
			for (i=0;i<7;i++)
			{
				for (j=0;j<Base_Card[i].mycardLength;j++)
				{
					if (Base_Card[i].card_check(j)>=53){//ぷよが一枚でも残っていたらクリアなし
						retFlg = false;
					}
				}
			}
			Log.d("MyTag(DEBUG)", "midle retFlg:" + retFlg);
			for (i=0;i<4;i++)
			{
				if (Finish_Card[i].card_checkLast()>=53){//ぷよが一枚でも残っていたらクリアなし
					retFlg = false;
				}
			}
			Log.d("MyTag(DEBUG)", "end retFlg:" + retFlg);
			return retFlg;
		}
		else if (Finish_Card[0].card_length()==13 && Finish_Card[1].card_length()==13 && Finish_Card[2].card_length()==13 && Finish_Card[3].card_length()==13)
		{
			retFlg = true;
			return retFlg;
		}
		return retFlg;
	}
	
	/**
	 * Counts the remaining puyo per colour, using code minus 53 as the colour index, across the
	 * columns and foundation tops. Because four are needed to vanish, a colour with 1 to 3 left
	 * makes the stage unclearable; 0 or 4 and more is fine. Normal mode always returns true.
	 */
	boolean ZanPuyoCheck()
	{
		int i, j;
		boolean bClearable = true;
		int zanPuyo[] = new int[5];

		if (ST_PARM[2]==GM_MODE_CHALLENGE)
		{
			for (i=0;i<7;i++)
			{
				for (j=0;j<Base_Card[i].mycardLength;j++)
				{
					if (Base_Card[i].card_check(j)>=53)
					{
						zanPuyo[Base_Card[i].card_check(j) - 53]++;
					}
				}
			}
			for(i = 0;i < 4;i++)
			{
				if (Finish_Card[i].card_checkLast()>=53){
					zanPuyo[Finish_Card[i].card_checkLast() - 53]++;
				}
			}
			for(i = 0;i < 5;i++)//残りぷよ該当個数が0又は4以上でのみクリア
			{
				if(0 < zanPuyo[i] && zanPuyo[i] < 4)
				{
					bClearable = false;
					break;
				}
			}
		}
		return bClearable;
	}
	
	public void SetScore(int num)
	{
		// A negative score is never added to, and any result below 0 is clamped. Example: 50 plus
		// -80 gives -30, which becomes 0.
		if(ST_PARM[ST_SCORE] >= 0) ST_PARM[ST_SCORE] += num;
		if(ST_PARM[ST_SCORE] < 0) ST_PARM[ST_SCORE] = 0;
	}
	
	
	static int nowDrawMode;
	void checkScroll(int mode)
	{
		// Picks a draw mode from the length of the column chosen by the cursor, in steps of seven
		// cards from 13: 13 to 19 gives 1, 20 to 26 gives 2, 27 to 33 gives 3 and 34 or more gives
		// 4. Example: 22 cards give 2. Other modes leave nowDrawMode unchanged.
		if (mode==1)//メイン
		{
			if (Base_Card[CorsorMode[1]].card_length()>=34) nowDrawMode=4;
			else if (Base_Card[CorsorMode[1]].card_length()>=27) nowDrawMode=3;
			else if (Base_Card[CorsorMode[1]].card_length()>=20) nowDrawMode=2;
			else if (Base_Card[CorsorMode[1]].card_length()>=13) nowDrawMode=1;
			else nowDrawMode=0;
		}
		else if (mode==2)//ホーム
		{
			if (Base_Card[CorsorMode[3]].card_length()>=34) nowDrawMode=4;
			else if (Base_Card[CorsorMode[3]].card_length()>=27) nowDrawMode=3;
			else if (Base_Card[CorsorMode[3]].card_length()>=20) nowDrawMode=2;
			else if (Base_Card[CorsorMode[3]].card_length()>=13) nowDrawMode=1;
			else nowDrawMode=0;
		}
	}
	
	// スクロール値を更新する
	public void fncUpdateTouchScroll() {
		// Scrolling needs no held button and valid move and last-touch positions (not -1).
		// Vertical drag must exceed 40 px, with the horizontal drag distance smaller than the
		// vertical one. Once started, scrolling follows the finger until those
		// positions become invalid.
		if (m_holdButton == null) {
			// Move中の場合
			if(m_nTouchMovePosX >= 0 && m_nTouchMovePosY >= 0
				&& m_nLastTouchPosX >= 0 && m_nLastTouchPosY >= 0
				&& ((Math.abs(m_nTouchMovePosY - m_nLastTouchPosY) > SCROLL_DISTANCE && 
					Math.abs(m_nTouchMovePosX - m_nLastTouchPosX) < Math.abs(m_nTouchMovePosY - m_nLastTouchPosY)) || m_bIsScrolling == true)) {
				// フラグ処理
				if (m_bIsScrolling == false) {
					// The offset at the moment scrolling starts is recorded so the threshold
					// distance is not added all at once. Example: scroll 100 and a first drag of
					// 45 keep the value at 100; a drag of 60 next frame gives 115.
					m_nInitScrollValue= m_nScrollValue;
					m_nInitialScrollDistance = m_nTouchMovePosY - m_nLastTouchPosY;
				}
				m_nScrollValue = m_nInitScrollValue + m_nTouchMovePosY - m_nLastTouchPosY - m_nInitialScrollDistance;
				m_bIsScrolling = true;
			}
			else {
				m_bIsScrolling = false;
			}
		}
	}
	
	void backupCards()
	{
		// Promotes the snapshot from fncBackUpTemp, taken before the move, into the undo layer, so
		// fncBackUpTemp must have run before the move for LoadCards to restore the earlier
		// position. Back_Hand_Card is not updated here.
		Back_Open_Card.card_copy(Temp_Open_Card);
		Back_Close_Card.card_copy(Temp_Close_Card);
		
		int i;
		for(i = 0;i < 7;i++)
		{
			Back_Base_Card[i].card_copy(Temp_Base_Card[i]);
		}
		for(i = 0;i < 4;i++)
		{
			Back_Finish_Card[i].card_copy(Temp_Finish_Card[i]);
		}
		Log.d("DEBUG_LOG", "Add BackCount");
		BackCount++;
		BackHandNum = HandNum;
		BackScore = ST_PARM[ST_SCORE];
		BackLastCardNum = LastCardNum;
	}
	
	/**
	 * Touch-down anchors that scroll and swipe measure drags from; -1 means none is recorded, and
	 * fncGetTouchedButton treats all four at -1 as a fresh touch.
	 */
	public int m_nLastTouchPosX = -1;
	public int m_nLastTouchPosY = -1;
	public int m_nLastMoveTouchPosX = -1;
	public int m_nLastMoveTouchPosY = -1;
	
	// 現在のカードを一時保存用カードにコピーする
	void fncBackUpTemp()
	{
		// Hand_Card is not part of the snapshot; ClearHandCards empties it instead.
		int ii;
		for(ii = 0;ii < 7;ii++)
		{
			Temp_Base_Card[ii].card_copy(Base_Card[ii]);
		}
		for(ii = 0;ii < 4;ii++)
		{
			Temp_Finish_Card[ii].card_copy(Finish_Card[ii]);
		}
		Temp_Open_Card.card_copy(Open_Card);
		Temp_Close_Card.card_copy(Close_Card);
	}
	
	// 一時保存用カードから戻し、手札を空にする
	void ClearHandCards()
	{
		// Restoring every pile puts a lifted card back where it came from, because the snapshot
		// was taken before it was removed.
		int ii;
		for(ii = 0;ii < 7;ii++)
		{
			Base_Card[ii].card_copy(Temp_Base_Card[ii]);
		}
		for(ii = 0;ii < 4;ii++)
		{
			Finish_Card[ii].card_copy(Temp_Finish_Card[ii]);
		}
		Open_Card.card_copy(Temp_Open_Card);
		Close_Card.card_copy(Temp_Close_Card);
		Hand_Card.card_deleteAll();
	}
	
	//Byte列をInt型の値に変換する
	static final int byteToInt(byte[] _a,int _i){
		// Reads four bytes big-endian; masking each with 0xFF stops sign extension. Example: 00 00
		// 01 02 gives 258.
		return 
			(_a[_i] & 0xFF) << 24 |   //MSB
			(_a[_i+1] & 0xFF) << 16 |
			(_a[_i+2] & 0xFF) <<  8 |
			(_a[_i+3] & 0xFF);        //LSB
	}
	
	private static final void intToByte(byte[] _a,int _i,int _data){
		// Writes the big-endian form that byteToInt reads back; the buffer must have four bytes
		// from _i.
		_a[_i] = (byte)((_data >> 24) & 0xFF);
		_a[_i + 1] = (byte)((_data >> 16) & 0xFF);
		_a[_i + 2] = (byte)((_data >> 8) & 0xFF);
		_a[_i + 3] = (byte)(_data & 0xFF);
	}
	
	/**
	 * Eight-byte big-endian counterpart of intToByte; the buffer must hold _i through _i + 7.
	 */
	public static final void longToByte(byte[] _a,int _i, long _data ){
		_a[_i  ] = (byte)((_data >> 56) & 0xFF);
		_a[_i + 1] = (byte)((_data >> 48) & 0xFF);
		_a[_i + 2] = (byte)((_data >> 40) & 0xFF);
		_a[_i + 3] = (byte)((_data >> 32) & 0xFF);
		_a[_i + 4] = (byte)((_data >> 24) & 0xFF);
		_a[_i + 5] = (byte)((_data >> 16) & 0xFF);
		_a[_i + 6] = (byte)((_data >>  8) & 0xFF);
		_a[_i + 7] = (byte)( _data & 0xFF);
	}
	
	public static final long byteToLong(byte[] _a,int _i ){
	    // Each byte is widened to long before shifting, because an int shifted by 56 would only
	    // move 24 places, as Java uses the shift distance mod 32.
	    return
	     (long)(_a[_i  ] & 0xFF) << 56 |
	     (long)(_a[_i + 1] & 0xFF) << 48 |
	     (long)(_a[_i + 2] & 0xFF) << 40 |
	     (long)(_a[_i + 3] & 0xFF) << 32 |
	     (long)(_a[_i + 4] & 0xFF) << 24 |
	     (long)(_a[_i + 5] & 0xFF) << 16 |
	     (long)(_a[_i + 6] & 0xFF) << 8 |
	     (long)(_a[_i + 7] & 0xFF);
	}
	
	// 値をmaxで抑えてSP_PARMのoffset位置へ書き込む
	void checkSave(int offset, int num, int max)
	{
		// Example: max 99 and num 150 store 99, while num 42 stores 42.
		if(max <= num) intToByte(SP_PARM, offset, max);
		else intToByte(SP_PARM, offset, num);
	}

	void LoadCards()
	{
		// Takes back one undo step from the Back_ layer, including the hand, move count, score and
		// cards left. BackCount is set back to 0.
		Open_Card.card_copy(Back_Open_Card);
		Close_Card.card_copy(Back_Close_Card);
        
        // 組札を戻す
        for(int ii = 0; ii < 4; ++ii) Finish_Card[ii].card_copy(Back_Finish_Card[ii]);
		
		for(int j = 0;j < 7;j++)
		{
			Base_Card[j].card_copy(Back_Base_Card[j]);
			
		}
		
		
		Hand_Card.card_copy(Back_Hand_Card);
		BackCount = 0;
		HandNum = BackHandNum;
		ST_PARM[ST_SCORE] = BackScore;
		LastCardNum = BackLastCardNum;
	}
	/**
	 * Returns the rank from 1 to 13 by removing the suit offset. Example: 40 gives 1 and 52 gives
	 * 13; 0 and puyo codes give 0.
	 */
	public static int ChangeCardNum(int num)
	{
        if(num <1 || num >13)
        {
	        if(num>=14 && num<=26) num-=13;
	        else if(num>=27 && num<=39) num-=26;
	        else if(num>=40 && num<=52) num-=39;
	        else num = 0;
        }
        return num;
	}
	
	public void GameLoad()
	{
		int i;
		// Rebuilds the piles as new objects, as GameInit does, so parsing starts from empty piles.
		GameBaseTrump = null;
        GameBaseTrump = new Trump();
        Open_Card = null;
        Open_Card = new Trump();
        Back_Open_Card = null;
        Back_Open_Card = new Trump();
        Temp_Open_Card = null;
        Temp_Open_Card = new Trump();
        Close_Card = null;
        Close_Card = new Trump();
        Back_Close_Card = null;
        Back_Close_Card = new Trump();
        Temp_Close_Card = null;
        Temp_Close_Card = new Trump();
        Finish_Card = null;
        Finish_Card = new Trump[4];
        Back_Finish_Card = null;
        Back_Finish_Card = new Trump[4];
        Temp_Finish_Card = null;
        Temp_Finish_Card = new Trump[4];
        
        for (i=0;i<4;i++)
        {
            Finish_Card[i] = new Trump();
            Back_Finish_Card[i] = new Trump();
            Temp_Finish_Card[i] = new Trump();
        }
        Base_Card = null;
        Base_Card = new Trump[7];
        Back_Base_Card = null;
        Back_Base_Card = new Trump[7];
        Temp_Base_Card = null;
        Temp_Base_Card = new Trump[7];
        
        for (i=0;i<7;i++)
        {
            Base_Card[i] = new Trump();
            Back_Base_Card[i] = new Trump();
            Temp_Base_Card[i] = new Trump();
        }
        
        // The mode is set first because the branch below and later game logic read it from
        // ST_PARM[2].
        ST_PARM[2] = SaveData.m_nGameMode;//ロードデータをロード前に更新する
		if(SaveData.m_nGameMode == GM_MODE_CHALLENGE/*ツメ*/)
		{
			ST_PARM[ST_CHALLENGE_NO] = SaveData.m_nStageId;
			
			HandNum = SaveData.m_nHandCountSave;
		}
		else
		{
			ST_PARM[ST_NORMALLEVEL] = SaveData.m_nGameLevel;
			ST_PARM[ST_NORMALPUYO] = SaveData.m_nGamePuyoExt;
	        ST_PARM[ST_NORMALFUDA] = SaveData.m_nOpenCardNum;
	        
		}
		HardLevel = SaveData.m_nSurroundCount;
		GM_DATA[GM_DATA_CNT] = SaveData.m_nTimeMin;
		ST_PARM[ST_SCORE] = SaveData.m_nScore;

		
		String           strTemp[];
		int              jj;
		int              kk;
		
		// Saved lists end with a comma, so split returns one trailing empty entry that the loop
		// bound skips. Example: "5,17," gives "5", "17", "" and loads two cards; an empty string
		// gives [""] and loads none.
		strTemp        = split(SaveData.m_strCloseCards,",");
		for (i=0;i<strTemp.length-1;i++)
		{
			Close_Card.card_setLast(Integer.parseInt(strTemp[i]));
		}
		strTemp        = null;
		
		strTemp        = split(SaveData.m_strCloseCardsBuckUp,",");
		for (i=0;i<strTemp.length-1;i++)
		{
			Back_Close_Card.card_setLast(Integer.valueOf(strTemp[i]));
		}
		strTemp        = null;
		
		strTemp        = split(SaveData.m_strOpenCards,",");
		for (i=0;i<strTemp.length-1;i++)
		{
			Open_Card.card_setLast(Integer.valueOf(strTemp[i]));
		}
		// Only the cards are stored for the waste piles and foundations, so they are all turned
		// face up after loading.
		Open_Card.card_faceAll();
		strTemp        = null;
		
		strTemp        = split(SaveData.m_strOpenCardsBuckUp,",");
		for (i=0;i<strTemp.length-1;i++)
		{
			Back_Open_Card.card_setLast(Integer.valueOf(strTemp[i]));
		}
		Back_Open_Card.card_faceAll();
		
		
		        for (i=0;i<4;i++)
		        {
		            strTemp        = null;

		            strTemp        = split(SaveData.m_strFinishCards[i],",");
					for (jj=0;jj<strTemp.length-1;jj++)
					{
						Finish_Card[i].card_setLast(Integer.valueOf(strTemp[jj]));
					}
					Finish_Card[i].card_faceAll();
					
		        }
		
		        // 組札のバックアップ
		        for (i=0;i<4;i++)
		        {
		            strTemp        = null;

		            strTemp        = split(SaveData.m_strFinishCardsBuckUp[i],",");
					for (jj=0;jj<strTemp.length-1;jj++)
					{
						Back_Finish_Card[i].card_setLast(Integer.valueOf(strTemp[jj]));
					}
					Back_Finish_Card[i].card_faceAll();
		        }

		
		for(i = 0;i < 7;i++)
		{//場札データ（めくってあるなしのデータ）ロード
			strTemp        = null;
			String           strTemp2[];
			strTemp        = split(SaveData.m_strBaseCards[i],",");
			// The face string runs parallel to the card string, one entry per card, where 0 means
			// face down and anything else face up.
			strTemp2        = split(SaveData.m_strBaseCardsFaces[i],",");

			for (jj=0;jj<strTemp.length-1;jj++)
			{
				Base_Card[i].card_setLast(Integer.valueOf(strTemp[jj]));
				if(Integer.valueOf(strTemp2[jj]) == 0)
				{
					Base_Card[i].card_back(jj);
				}
				else
				{
					Base_Card[i].card_face(jj);
				}
			}
		}
		for(i = 0;i < 7;i++)
		{//場札データ表裏返し用（めくってあるなしのデータ）ロード
			strTemp        = null;
			String           strTemp2[];
			strTemp        = split(SaveData.m_strBaseCardsBuckUp[i],",");
			strTemp2        = split(SaveData.m_strBaseCardsFacesBackUp[i],",");
	
			for (kk=0;kk<strTemp.length-1;kk++)
			{
				Back_Base_Card[i].card_setLast(Integer.valueOf(strTemp[kk]));
				if(Integer.valueOf(strTemp2[kk]) == 0)
				{
					Back_Base_Card[i].card_back(kk);
				}
				else
				{
					Back_Base_Card[i].card_face(kk);
				}
			}
		}
		BackCount = SaveData.m_nBackCount;
		
        LastCardNum = SaveData.m_nLastCardNum;
	}
	
	
	void GameSave()
    {
    	// The interrupt flag goes into SaveData with the rest, so the saved game counts as
    	// resumable.
    	SaveData.m_bInterruptFlag	= true;
  		SaveData.m_nGameMode  = ST_PARM[2];//セーブ更新
    	if(ST_PARM[2] == GM_MODE_CHALLENGE)
    	{
    		SaveData.m_nStageId = ST_PARM[ST_CHALLENGE_NO];
    		
    		SaveData.m_nHandCountSave = HandNum;
    		
    		SaveData.m_nGameMode = GM_MODE_CHALLENGE;
    	}
    	else
    	{
    		SaveData.m_nGameLevel = ST_PARM[ST_NORMALLEVEL];
			SaveData.m_nGamePuyoExt = ST_PARM[ST_NORMALPUYO];
	        SaveData.m_nOpenCardNum = ST_PARM[ST_NORMALFUDA];
			SaveData.m_nGameMode = GM_MODE_NORMAL;
		}
    	
		SaveData.m_nSurroundCount = HardLevel;
		SaveData.m_nTimeMin = GM_DATA[GM_DATA_CNT];
		SaveData.m_nScore = ST_PARM[ST_SCORE];

		// The pile strings must be rebuilt before fncInterruptSave writes SaveData out.
		fncInterruptCloseCards();
		fncInterruptOpencards();
		fncInterruptSaveFinishCards();
		fncInterruptSaveBaseCards();//場札の保存
		
		SaveData.m_nBackCount = BackCount;
		SaveData.m_nLastCardNum = LastCardNum;
		
		SaveData.fncInterruptSave();
		
    }

	//場札データ中断セーブ
    public void fncInterruptSaveBaseCards()
    {
    	// Writes each column and its undo copy as "code," lists with a parallel "face," list of 1
    	// or 0. The trailing comma on every entry matches what GameLoad expects when it skips the
    	// last split piece.
    	int ii;
		int jj;
		int kk;
    	for(ii = 0;ii < 7;ii++)
    	{
    		SaveData.m_strBaseCards[ii] = "";
			SaveData.m_strBaseCardsFaces[ii] = "";
			
			SaveData.m_strBaseCardsBuckUp[ii] = "";
			SaveData.m_strBaseCardsFacesBackUp[ii] = "";
    		for(jj = 0;jj < Base_Card[ii].card_length();jj++)//Baseの枚数
    		{
    			SaveData.m_strBaseCards[ii] += Integer.toString(Base_Card[ii].card_check(jj)) + ",";
				SaveData.m_strBaseCardsFaces[ii] += Integer.toString(Base_Card[ii].card_isFace(jj)) + ",";
    			
    		}
    		for(kk = 0;kk < Back_Base_Card[ii].card_length();kk++)//Baseの枚数
    		{
    			SaveData.m_strBaseCardsBuckUp[ii] += Integer.toString(Back_Base_Card[ii].card_check(kk)) + ",";
				SaveData.m_strBaseCardsFacesBackUp[ii] += Integer.toString(Back_Base_Card[ii].card_isFace(kk)) + ",";
    			
    		}
			
    	}		
    }
    
    public void fncInterruptCloseCards()
    {
    	int ii;
    	
    	// The strings are reset before appending, so each save holds only the current piles.
    	SaveData.m_strCloseCards = "";
		SaveData.m_strCloseCardsBuckUp = "";
		
		for(ii = 0;ii < Close_Card.card_length();ii++)
		{
			SaveData.m_strCloseCards += Integer.toString(Close_Card.card_check(ii)) + ",";
		}
		for(ii = 0;ii < Back_Close_Card.card_length();ii++)
		{
			SaveData.m_strCloseCardsBuckUp += Integer.toString(Back_Close_Card.card_check(ii)) + ",";
		}
    }
    
    public void fncInterruptOpencards()
    {
    	int ii;

    	SaveData.m_strOpenCards = "";
		SaveData.m_strOpenCardsBuckUp = "";
		
		for(ii = 0;ii < Open_Card.card_length();ii++)
		{
			SaveData.m_strOpenCards += Integer.toString(Open_Card.card_check(ii)) + ",";
		}
		for(ii = 0;ii < Back_Open_Card.card_length();ii++)
		{
			SaveData.m_strOpenCardsBuckUp += Integer.toString(Back_Open_Card.card_check(ii)) + ",";
		}
    }
    
    public void fncInterruptSaveFinishCards()
    {
    	int ii;
    	int jj;
    	for(ii = 0;ii < 4;ii++)
		{
			// Foundations are saved without face data because GameLoad turns them all face up.
			SaveData.m_strFinishCards[ii] = "";
			SaveData.m_strFinishCardsBuckUp[ii] = "";
			for(jj = 0;jj < Finish_Card[ii].card_length();jj++)//組札の枚数
    		{
				SaveData.m_strFinishCards[ii] += Integer.toString(Finish_Card[ii].card_check(jj)) + ",";
    		}
			for(jj = 0;jj < Back_Finish_Card[ii].card_length();jj++)//バックアップ組札の枚数
    		{
				SaveData.m_strFinishCardsBuckUp[ii] += Integer.toString(Back_Finish_Card[ii].card_check(jj)) + ",";
    		}
		}
    }
    
	//文字列を区切り文字で分割する
	public static String []split(String strTarget, String strDelimiter)
	{
        // Appending one delimiter makes the final piece end on a delimiter, so it is captured too.
        // Consecutive delimiters give empty pieces. Example: "1,2," becomes "1,2,,", which yields
        // "1", "2" and "".
        Vector objResult;
     
        objResult = new Vector();
     
        strTarget = strTarget + strDelimiter;
     
        int intDelimiterLen = strDelimiter.length();
     
        int intStart = 0;
        while(true)
        {
            String strPart;
            int intEnd = strTarget.indexOf(strDelimiter, intStart);
            if(intEnd<0)
                {break;}//もし区切り文字が無ければ処理を抜け出る。
            strPart = strTarget.substring(intStart, intEnd);
            objResult.addElement(strPart);
     
            intStart = intEnd + intDelimiterLen;
        }

        String[] strResult = new String[objResult.size()];
        objResult.copyInto(strResult);
        return strResult;
    }
	
	/**
	 * Splits value into keta decimal digits, most significant first, padded with leading zeros.
	 * Example: 345 with 5 places gives 0,0,3,4,5. Extra digits pile into the first slot: 12345
	 * with 3 places gives 123,4,5. 0 returns all zeros.
	 */
	static final int[] zeroSap(int value,int keta)
	{
		int ret[] = new int[keta];
		int k=1;
		for(int i=1;i<keta;i++) k*=10;
		if(value==0){
			;
		}else{
			for(int i=0;i<keta;i++){
				ret[i] = value/k;
				value  -= ret[i]*k;
				k /= 10;
			}
		}
		return ret;
	}
	
	/**
	 * nRectW and nRectH are a width and height added to the left and top, with both
	 * edges inclusive. Left 10 and width 50 accept x from 10 to 60. Type 0 reads the touch-down
	 * point, 1 the release point and 2 the move point; any other type tests (-1, -1).
	 */
	public boolean fncIsTouchBox(int nRectL, int nRectT, int nRectW, int nRectH, int nTouchType)
	{
		boolean isTouch = false;
		// フェード中の場合はタッチ判定しない
		if (m_nInitialFadeTime > 0) {
			return isTouch;
		}
		int nX = -1;
		int nY = -1;
		switch(nTouchType)
		{
		case TYPE_TOUCH:
			nX = m_nTouchPosX;
			nY = m_nTouchPosY;
			break;
		case TYPE_TOUCH_OUT:
			nX = m_nTouchOutPosX;
			nY = m_nTouchOutPosY;
			break;
		case TYPE_TOUCH_MOVE:
			nX = m_nTouchMovePosX;
			nY = m_nTouchMovePosY;
			break;			
		default:
			break;
		}
		if(nRectL <= nX && nX <= nRectL + nRectW &&
		   nRectT <= nY && nY <= nRectH + nRectT) {
			isTouch = true;
		}
		return isTouch;
	}
	
	/**
	 * Empties the registered buttons, the back target and the dragged button, so only buttons set
	 * afterwards take part in touch checks.
	 */
	public void clearButtons() {
		this.m_buttonsList.clear();
		m_backButton = null;
		touchedMoveButton = null;
	}
	
	public void setButton(Movable img, Movable imgp) {
		setButton(img, imgp, false);
	}
	
	public void setButton(Movable img, Movable imgp, boolean back) {
		// The key is the button checked for touches and the value is the image DrawImage shows
		// while it is pressed. back true also makes it the target of backButtonPressed.
		this.m_buttonsList.put(img, imgp);
		if (back) {
			m_backButton = img;
		}
	}
	
	static boolean m_bIsTouchEffect[] = new boolean[100];
	
	public void fncUpdatePressButton()
	{
		// With a touch down or move position, the first registered button containing the
		// touch-down point becomes pressed and held; the held button also stays pressed while the
		// move point remains inside it. HashMap order is unspecified, so the winner among
		// overlapping buttons is not defined. With no match the press is cleared, and the hold
		// only once the move position is -1.
		if(touchedMoveButton == null){
			if(m_nTouchMovePosX      != -1 || 
   			   m_nTouchMovePosY      != -1 ||
   			   m_nTouchPosX          != -1 || 
   			   m_nTouchPosY          != -1	)
			{
			Iterator<Movable> iterator=m_buttonsList.keySet().iterator();
			while(iterator.hasNext()){ 
				Movable button = iterator.next();
				if((((m_holdButton == button) && button.fncCheckTouchArea(m_nTouchMovePosX, m_nTouchMovePosY))||
				   button.fncCheckTouchArea(m_nTouchPosX, m_nTouchPosY)))
				{
		    		 pressButton(button);
					
					holdButton(button);
					
					return;
				}
			}
			}
			pressButton(null);
			if(m_nTouchMovePosX      == -1 &&
	   			   m_nTouchMovePosY      == -1){
				holdButton(null);
			}
		}
	}
	private Movable m_holdButton;
	private Movable m_pressedButton;
	/**
	 * Unpressed is sent only when the press is cleared with null; switching straight to another
	 * button calls Pressed on the new one alone.
	 */
	private void pressButton(Movable button) {
		if (button == null && this.m_pressedButton != null) {
			this.m_pressedButton.Unpressed();
		}
		this.m_pressedButton = button;
		if (this.m_pressedButton != null) {
			this.m_pressedButton.Pressed();
		}
	}
	public Movable getPressedButton() {
		return this.m_pressedButton;
	}
	private void holdButton(Movable button) {
		this.m_holdButton = button;
	}
	
	/**
	 * Reports a button on release. A pending back-button latch takes priority and is consumed
	 * once. Otherwise it returns the first button containing the release point that was pressed or
	 * held, or any such button when no down or move anchor was recorded, and calls Touched on it
	 * first.
	 */
	public Movable fncGetTouchedButton() {
		Movable button = null;
		
		if (touchedMoveButton != null) {
			return button;
		}
		if (m_backButtonPressed && m_backButton != null && m_backButton.isEnabledTouch()) {
			m_backButtonPressed = false;
			button = m_backButton;
			return button;
		} else {
			if ((m_nTouchOutPosX != -1) || (m_nTouchOutPosY != -1) )
			{
			Iterator<Movable> iterator = m_buttonsList.keySet().iterator();
			while(iterator.hasNext()){
				button = iterator.next();
				if((getPressedButton() == button || m_holdButton == button ||
						(!(m_nLastMoveTouchPosX != -1 || m_nLastMoveTouchPosY != -1 || m_nLastTouchPosX != -1 || m_nLastTouchPosY != -1))) &&
						button.fncCheckTouchArea(m_nTouchOutPosX, m_nTouchOutPosY)) {
					button.Touched();
					return button;
				}
			}
			}
		}
	    return null;
	}
	
    // スワイプ値
    private int m_nSwipeValue = 0;
	/**
	 * Returns the swipe type last stored by fncUpdateTouchSwipe, not a distance.
	 */
	public int fncCheckTouchSwipe() {
		return m_nSwipeValue;
	}
	public int fncCheckTouchScroll() {
		return m_nScrollValue;
	}
	// スワイプ値を更新する
	public int fncUpdateTouchSwipe() {
		// On release, a drag of more than 40 px along the larger axis is stored as a swipe
		// direction and 0 is returned; ties go to the vertical axis. Example: down (100,100) and
		// up (160,120) give dx 60 against dy 20, which is RIGHT. While moving more than 5 px, it
		// returns the signed provisional distance, marks the axis and drops the held button so
		// that the drag is no longer tied to it.
		int returnValue = 0;	
		// ボタンにフォーカスがある場合は判定しない
		if (touchedMoveButton != null) {
			return returnValue;
		}
		// Up時の処理
		if (m_nTouchOutPosX >= 0 && m_nTouchOutPosY >= 0
			&& m_nLastTouchPosX >= 0 && m_nLastTouchPosY >= 0 
	        && (m_bIsScrolling == false) && (m_holdButton == null)) {
			if (Math.abs(m_nTouchOutPosX - m_nLastTouchPosX) > Math.abs(m_nTouchOutPosY - m_nLastTouchPosY)) {
				// X方向の移動の方が大きい場合、X軸についてスワイプ判定
				if (m_nTouchOutPosX - m_nLastTouchPosX > SWIPE_DISTANCE) {
					returnValue = TYPE_TOUCH_SWIPE_RIGHT;
				} else if (m_nTouchOutPosX - m_nLastTouchPosX < -SWIPE_DISTANCE) {
					returnValue = TYPE_TOUCH_SWIPE_LEFT;
				}
			} else {
				// Y方向の移動の方が大きい場合、Y軸についてスワイプ判定
				if (m_nTouchOutPosY - m_nLastTouchPosY > SWIPE_DISTANCE) {
					returnValue = TYPE_TOUCH_SWIPE_DOWN;
				} else if (m_nTouchOutPosY - m_nLastTouchPosY < -SWIPE_DISTANCE) {
					returnValue = TYPE_TOUCH_SWIPE_UP;
				}
			}
			m_nSwipeValue = returnValue;
			returnValue = 0;
		}
		// Up時以外の処理
		else if (m_nTouchMovePosX >= 0 && m_nTouchMovePosY >= 0
				&& m_nLastTouchPosX >= 0 && m_nLastTouchPosY >= 0
				&& !m_bIsScrolling
				&& (Math.abs(m_nTouchMovePosX - m_nLastTouchPosX) > SWIPE_START_DISTANCE
						|| Math.abs(m_nTouchMovePosY - m_nLastTouchPosY) > SWIPE_START_DISTANCE)){
			if (Math.abs(m_nTouchMovePosX - m_nLastTouchPosX) > Math.abs(m_nTouchMovePosY - m_nLastTouchPosY)) {
				// X方向の移動の方が大きい場合、X軸についての暫定スワイプ値を算出
				returnValue = m_nTouchMovePosX - m_nLastTouchPosX;
				m_nSwipeValue = TYPE_TOUCH_SWIPE_HORIZONTAL;
				m_holdButton = null;
			} else {
				// Y方向の移動の方が大きい場合、Y軸についての暫定スワイプ値を算出
				returnValue = m_nTouchMovePosY - m_nLastTouchPosY;
				m_nSwipeValue = TYPE_TOUCH_SWIPE_VERTICAL;
				m_holdButton = null;
			}
		} else {
			m_nSwipeValue = TYPE_TOUCH_SWIPE_NONE;
			returnValue = 0;
		}
		return returnValue;
	}

	public void fncSetBGMData()
	{
	    // Each player is created only when its slot is empty, so repeated calls do not reload. A
	    // failure aborts the rest of the sequence inside the single try block, and the slots after
	    // it stay empty.
	    try{
			Log.d("MyTag(DEBUG)", "fncSetBGMData start");
			DBGPRINT("fncSetBGMdata");
	
			if (m_MpBgms[SND_BGM_TITLE] == null) {
				m_MpBgms[SND_BGM_TITLE] = new MyMediaPlayer();
				m_MpBgms[SND_BGM_TITLE].setSound(m_context,R.raw.title);
			}
			Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_TITLE");
			if (m_MpBgms[SND_BGM_MENU] == null) {
				m_MpBgms[SND_BGM_MENU] = new MyMediaPlayer();
				m_MpBgms[SND_BGM_MENU].setSound(m_context,R.raw.menu);
			}
			Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_MENU");
			if (m_MpBgms[SND_BGM_GAME1] == null) {
				m_MpBgms[SND_BGM_GAME1] = new MyMediaPlayer();
				m_MpBgms[SND_BGM_GAME1].setSound(m_context,R.raw.taisen1);
			}
			Log.d("MyTag(DEBUG)", "fncSetBGMData1 SND_BGM_GAME");
			if (m_MpBgms[SND_BGM_GAME2] == null) {
				m_MpBgms[SND_BGM_GAME2] = new MyMediaPlayer();
				m_MpBgms[SND_BGM_GAME2].setSound(m_context,R.raw.taisen2);
			}
			Log.d("MyTag(DEBUG)", "fncSetBGMData2 SND_BGM_GAME");
			if (m_MpBgms[SND_BGM_GAME3] == null) {
				m_MpBgms[SND_BGM_GAME3] = new MyMediaPlayer();
				m_MpBgms[SND_BGM_GAME3].setSound(m_context,R.raw.taisen3);
			}
			Log.d("MyTag(DEBUG)", "fncSetBGMData3 SND_BGM_GAME");
			if (m_MpBgms[SND_BGM_GAME4] == null) {
				m_MpBgms[SND_BGM_GAME4] = new MyMediaPlayer();
				m_MpBgms[SND_BGM_GAME4].setSound(m_context,R.raw.taisen4);
			}
			Log.d("MyTag(DEBUG)", "fncSetBGMData4 SND_BGM_GAME");
			if (m_MpBgms[SND_BGM_LOST] == null) {
				m_MpBgms[SND_BGM_LOST] = new MyMediaPlayer();
				m_MpBgms[SND_BGM_LOST].setSound(m_context,R.raw.lose);
			}
			Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_LOST");
			if (m_MpBgms[SND_BGM_CLEAR] == null) {
				m_MpBgms[SND_BGM_CLEAR] = new MyMediaPlayer();
				m_MpBgms[SND_BGM_CLEAR].setSound(m_context,R.raw.clear);
			}
			Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_CLEAR");
	    } catch (Exception e) {
	        e.printStackTrace();
	    }

	}
	
	public void fncSetSEData() {
		for (int i = 0; i < m_bSeSoundsLoaded.length; i++) {
			// Flags are cleared first so playSE stays silent until each new load reports
			// completion.
			m_bSeSoundsLoaded[i] = false;
		}
		// Load the sounds
		m_SndPool.setOnLoadCompleteListener(this);
		m_nSeSounds[0] = m_SndPool.load(m_context, R.raw.se01, 1);
		m_nSeSounds[1] = m_SndPool.load(m_context, R.raw.se28, 1);
		m_nSeSounds[3] = m_SndPool.load(m_context, R.raw.se25, 1);
		m_nSeSounds[4] = m_SndPool.load(m_context, R.raw.se36, 1);
		m_nSeSounds[5] = m_SndPool.load(m_context, R.raw.se37, 1);
		m_nSeSounds[6] = m_SndPool.load(m_context, R.raw.se38, 1);
		m_nSeSounds[7] = m_SndPool.load(m_context, R.raw.se39, 1);
		m_nSeSounds[8] = m_SndPool.load(m_context, R.raw.muted, 1);
		
	}
	
	public static int SND_BGM_GAME = -1;

	/**
	 * Only latches the request; fncGetTouchedButton returns the back button on its next call and
	 * clears the latch. Nothing is latched unless a back button is registered and accepts touch.
	 */
	public static boolean backButtonPressed() 
	{
		boolean sts = false;
		
		if ( m_backButton != null && m_backButton.isEnabledTouch()){
			m_backButtonPressed = true;
			sts = true;
		}
		return sts;
	}
	public static boolean m_docomoCheck = false;

	// チャレンジモードのクリア記録（クリア、最少手数、スコア、タイム）を保存する
	public void CheckSaveChallenge()
	{
		// The clear flag is set before the update calls, and fncSave persists everything once at
		// the end.
		SaveData.m_nStageClears[ST_PARM[ST_CHALLENGE_NO]] = 1;
		SaveData.fncUpdatetMinHandCount();
		SaveData.fncUpdateStageScore();
		SaveData.fncUpdateChClearTime();
		SaveData.fncSave();
	}

	/**
	 * While non-zero, touch boxes report no hit and fncManageScene does not release the previous
	 * scene; fncChangeSceneFade sets it to 2000.
	 */
	public int m_nInitialFadeTime;
	public int m_nFadeTime;
	//管理用変数（データ類）

	static int  GM_DATA[] = new int[GM_DATA_MAX];
	/**
	 * Colour grids of 7 columns by 57 rows, 0 for empty and 1 to 5 for the puyo colours; they are
	 * replaced with new arrays on every check.
	 */
	static int[][] VanishCheck1 = new int[7][57];
	static int[][] VanishCheck2 = new int[7][57];
	static int  CorsorMode[] = new int[CURSOR_MAX];

	/**
	 * Stops each player, detaches its completion listener before release, and nulls the slot so
	 * fncSetBGMData creates a fresh player next time.
	 */
	public void fncReleaseBGMData()
	{
		for (int n = 0; n < SND_BGM_MAX; n++) {
			if (m_MpBgms[n] != null) {
				m_MpBgms[n].stop();
				if (m_MpBgms[n].m_player != null){
					m_MpBgms[n].m_player.setOnCompletionListener(null);
				}
				m_MpBgms[n].release();
				m_MpBgms[n] = null;
			}
		}
	}
	
	public void fncReleaseSEData()
	{
		// Unloads every slot's sample id, then releases the pool itself.
		for (int n = 0; n < SND_SE_MAX; n++) {
			m_SndPool.unload(m_nSeSounds[n]);
		}
		m_SndPool.release();
	}

	/**
	 * Matches the finished sample id to its slot and marks it loaded only when status is 0, the
	 * success code. An id that matches no slot, or a failed load, is logged as an error.
	 */
	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status)
	{
		for (int i = 0; i < m_nSeSounds.length; i++) {
			if (m_nSeSounds[i] == sampleId && status == 0) {
				m_bSeSoundsLoaded[i] = true;
				Log.d("sound", "Loading of soundid: " + sampleId + " with index: " + i + " succeeded.");
				// 無音SEは音量0でループ再生する
				if (i == 8) {
					int streamid = m_SndPool.play(m_nSeSounds[i], 0.0f, 0.0f, 1, -1, 1.0f);
					Log.d("sound", "streamid: " + streamid);
				}
				return;
			}
		}
		Log.e("sound", "Loading of soundid: " + sampleId + " failed.");
	}
	
	int m_nSeekTimeExtend;
	public Context m_context;
	public int m_nTouchPosX;
	public int m_nTouchPosY;
	public int m_nTouchOutPosX;
	public int m_nTouchOutPosY;
	public int m_nTouchMovePosX;
	public int m_nTouchMovePosY;
	public int m_nTouchActtion;
	public int m_nKeyCode;
	public int m_nPreSceneId; // 1つ前のシーンID
	public int m_nNowSceneId; // 現在のシーンID
	public int m_nFontSize;
	boolean    m_bIsInit;
	SoundManager m_Sm;

	public boolean   m_bSoftkeyEnable[];
	
	int              m_nSelectedPlaceId;
	int              m_nSetPlaceId;
	int              m_nBaseCardsColNum;
	int              m_nBaseCardsRowNum;
	MyMediaPlayer[]  m_MpBgms     = new MyMediaPlayer[SND_BGM_MAX];
	int [] 			 m_nSeSounds = new int[SND_SE_MAX];
	boolean [] 		 m_bSeSoundsLoaded = new boolean[SND_SE_MAX];
	SaveData         m_Sv;
	/**
	 * At most three streams play at once, on stream type 3, the music stream, with the default
	 * quality of 0.
	 */
	SoundPool        m_SndPool = new SoundPool(3,3,0);

	/**
	 * Three membership states; the rest of the class keeps the ordinal in m_isMemberIndex rather
	 * than a value of this type.
	 */
	public enum MemberEnum {
		UNKNOWN,
		MEMBER,
		NOMEMBER
	}

}
