/*
 * Shared constants for the game screen, reached by classes that implement this interface: image
 * and direction ids as enums, and pixel sizes, positions, offsets and selection codes as ints.
 * Every field of an interface is implicitly public, static and final, including the unmarked
 * array. Each enum ends with a MAX entry whose ordinal equals the number of entries before it.
 */
package jp.co.calvotor.puyosoli.google.monthly;

public interface GameMainDefine {

	/**
	 * Adding an entry anywhere before GAME_MAIN_IMAGE_MAX shifts the ordinal of every later entry,
	 * so any table indexed by these ordinals must change with it.
	 */
	public enum MainGameImages
	{
		IMG_IN_BG00,
		IMG_IN_BG01,
		IMG_IN_BG02,

		IMG_IN_BT00,
		IMG_IN_BT01,
		IMG_IN_BT02,

		IMG_IN_ST00,
		IMG_IN_ST01,

		IMG_T_00,
		IMG_T_01,
		IMG_T_02,

		/**
		 * TS, TD, TH and TK form four parallel runs of 13 entries, each numbered 01 to 13.
		 */
		IMG_TS_01,
		IMG_TS_02,
		IMG_TS_03,
		IMG_TS_04,
		IMG_TS_05,
		IMG_TS_06,
		IMG_TS_07,
		IMG_TS_08,
		IMG_TS_09,
		IMG_TS_10,
		IMG_TS_11,
		IMG_TS_12,
		IMG_TS_13,

		IMG_TD_01,
		IMG_TD_02,
		IMG_TD_03,
		IMG_TD_04,
		IMG_TD_05,
		IMG_TD_06,
		IMG_TD_07,
		IMG_TD_08,
		IMG_TD_09,
		IMG_TD_10,
		IMG_TD_11,
		IMG_TD_12,
		IMG_TD_13,

		IMG_TH_01,
		IMG_TH_02,
		IMG_TH_03,
		IMG_TH_04,
		IMG_TH_05,
		IMG_TH_06,
		IMG_TH_07,
		IMG_TH_08,
		IMG_TH_09,
		IMG_TH_10,
		IMG_TH_11,
		IMG_TH_12,
		IMG_TH_13,

		IMG_TK_01,
		IMG_TK_02,
		IMG_TK_03,
		IMG_TK_04,
		IMG_TK_05,
		IMG_TK_06,
		IMG_TK_07,
		IMG_TK_08,
		IMG_TK_09,
		IMG_TK_10,
		IMG_TK_11,
		IMG_TK_12,
		IMG_TK_13,

		IMG_IN_TIME,
		IMG_IN_COLON,
		/**
		 * Digits 0 to 9 sit next to each other, so IMG_IN_NO00.ordinal() + d names digit d;
		 * inserting inside the run would break that mapping.
		 */
		IMG_IN_NO00,
		IMG_IN_NO01,
		IMG_IN_NO02,
		IMG_IN_NO03,
		IMG_IN_NO04,
		IMG_IN_NO05,
		IMG_IN_NO06,
		IMG_IN_NO07,
		IMG_IN_NO08,
		IMG_IN_NO09,

		IMG_UI_PLUS,
		IMG_UI_POINT,
		IMG_UI_CHAIN,

		IMG_UI02_BG00,
		IMG_UI03_BT00,
		IMG_UI05_MD00,
		IMG_UI05_MD02,
		IMG_UI05_MD00P,
		IMG_UI05_MD02P,
		IMG_UI11_TITLE,
		IMG_UI12_TITLE,
		IMG_UI11_MD00,
		IMG_UI11_MD01,
		IMG_UI11_MD02,
		IMG_UI12_MD00,
		IMG_UI12_MD01,
		IMG_UI12_MD02,
		IMG_UI12_MD04,
		IMG_UI04_WINDOW2,
		IMG_UI10_TITLE,
		IMG_UI10_SCORE,
		IMG_UI_BG00,

		IMG_UI05_IMG00,
		IMG_UI08_WINDOW,

		IMG_UI13_TITLE,
		IMG_UI13_IMG01,
		IMGS_UI13_IMG02,
		IMGSE_UI13_IMG02,
		IMG_UI13_MD00,
		IMG_UI13_MD03,

		IMG_UI18_TITLE,
		IMG_UI18_MD00,
		IMG_UI18_MD02a,
		IMG_UI18_MD02b,
		IMG_UI18_MD03,

		IMG_PUYO,

		IMG_PUYO_KIE,
		IMG_PUYO_TUNAGI,
		IMG_PUYO_TUNAGI2,

		IMG_UI10_BT00,

		IMG_TAIKEN_OK,
		IMG_UI_BLACK_BACK,
		IMG_TAIKEN_WINDOW,
		IMG_TAIKEN_MD00,
		IMG_TAIKEN_MD01,

		IMG_UI15_MD01_DLG,
		IMG_REVIEW_YES,
		IMG_REVIEW_NO,

		/**
		 * A sentinel rather than an image; its ordinal is the count of image entries.
		 */
		GAME_MAIN_IMAGE_MAX,


	}

	public enum MainGameDirs
	{
		DIR_READYGO,
		DIR_04_OVER_ENTRY,
		DIR_04_OVER_WAIT,
		DIR_05_CLEAR_ENTRY,
		DIR_05_CLEAR_WAIT,
		DIR_05_CLEAR_NEXT_IN_WAIT,

		DIR_14_GETITEM_ENTRY,
		DIR_14_GETITEM_TEXT,
		DIR_14_GETITEM_WINDOW,

		/**
		 * Ordinal 9, the count of direction entries above it.
		 */
		GAME_MAIN_DIR_MAX
	};
	
	/**
	 * Half of PUYO_SIZE: 64 / 2 = 32.
	 */
	public static final int PUYO_SIZE_HARF = 32;
	
	public static final int PUYO_SIZE = 64;
	public static final int PUYO_WIDTH = 64;
	/**
	 * The height is 6 pixels more than the 64-pixel width.
	 */
	public static final int PUYO_HEIGHT = 70;
	
	
	public static final int PUYO_TUNAGI_WIDTH = 24;
	public static final int PUYO_TUNAGI_HEIGHT2 = 70;
	public static final int PUYO_TUNAGI_WIDTH2 = 30;

	public static final int PUYO_TUNAGI_HEIGHT = 70;
	public static final int PUYO_TUNAGI_OFFSETX = -14;
	public static final int PUYO_TUNAGI_OFFSETY = 5;
	
	public static final int PUYO_OFFSETX = -2;
	public static final int PUYO_OFFSETY = 5;

	public static final double CARD_MOVE_SPEED = 1.0;
	
	public static final double CARD_MOVE_SPEED_MAX = 300.0;
	
	public static final int CARD_BA_HIT_WIDTH_OFFSET = 0;
	public static final int CARD_BA_HIT_HEIGHT_OFFSET = 0;
	
	public static final int CARD_WIDTH = 62;
	public static final int CARD_HEIGHT = 84;
	/**
	 * Halves of CARD_WIDTH and CARD_HEIGHT, 62 / 2 = 31 and 84 / 2 = 42, so change them together.
	 */
	public static final int CARD_WIDTH_HALF = 31;
	public static final int CARD_HEIGHT_HALF = 42;
	
	public static final int CARD_YAMA_POS_BASE_Y = 57;
	public static final int CARD_YAMA_OMOTE_POS_BASE_X = 100;
	public static final int CARD_YAMA_URA_POS_BASE_X = 30;
	
	public static final int CARD_YAMA_OMOTE3_POS_OFFSET = 20;
	public static final int CARD_YAMA_BASE_POS_Y = 0;
	public static final int SELECTED_CARD_POS_OFFSET_X = 31;
	public static final int SELECTED_CARD_POS_OFFSET_Y = 168;
	
    
    /**
     * Four x positions spaced 70 apart: 178, 248 = 178 + 70, 318 and 388.
     */
    public final int [] CARD_KUMI_BASE_POS_X = 	{178,248,318,388};
    public static final int CARD_KUMI_BASE_POS_Y = 74;
    
    
    public static final int CARD_BA_COLS_OFFSET = 64;
    public static final int CARD_BA_ROWS_OFFSET = 25;
    public static final int CARD_BA_BASE_POS_X = 17;
    public static final int CARD_BA_BASE_POS_Y = 194;

    /**
     * Selection codes 0 to 12 do not overlap: 0 for none, 1 for YAMA, 2 to 5 for KUMI1 to KUMI4
     * and 6 to 12 for BA1 to BA7.
     */
    public static final int SELECT_CARD_NONE = 0;
    public static final int SELECT_CARD_YAMA = 1;
    public static final int SELECT_CARD_KUMI1 = 2;
    public static final int SELECT_CARD_KUMI2 = 3;
    public static final int SELECT_CARD_KUMI3 = 4;
    public static final int SELECT_CARD_KUMI4 = 5;
    
    public static final int SELECT_CARD_BA1 = 6;
    public static final int SELECT_CARD_BA2 = 7;
    public static final int SELECT_CARD_BA3 = 8;
    public static final int SELECT_CARD_BA4 = 9;
    public static final int SELECT_CARD_BA5 = 10;
    public static final int SELECT_CARD_BA6 = 11;
    public static final int SELECT_CARD_BA7 = 12;
    
    /**
     * Menu ids run 0 to 3, and OPTION_MENU_NUM_MAX equals their count, 4.
     */
    public static final int OPTION_MENU_ID_VIBRATEION = 0;
    public static final int OPTION_MENU_ID_HELP = 1;
    public static final int OPTION_MENU_ID_SAVE = 2;
    public static final int OPTION_MENU_ID_GIVE_UP = 3;
    
    public static final int OPTION_MENU_NUM_MAX = 4;
        
    public static final int OPTION_MENU_BASE_POS_X = 130;
    public static final int OPTION_MENU_BASE_POS_Y = 130;
    public static final int OPTION_MENU_OFFSET_X = 40;
    public static final int OPTION_MENU_OFFSET_Y = 100;
    public static final int OPTION_MENU_BUTTON_WIDTH = 288;
    public static final int OPTION_MENU_BUTTON_HEIGHT = 56;
    
    public static final int OPTION_MENU_CENTER_OFFSET = 13;
    
    public static final int SUUJI_WIDTH = 23;
    
    public static final int COLON_DISTANCE = 41;
    
    public static final int NEXT_NUMBER_DISTANCE = 59;
}
