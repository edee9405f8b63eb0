/*
 * Runs a stage-select screen for 50 challenge stages. On init it unpacks the flat stageData string
 * table into GlobalParams' per-stage card arrays, finds the furthest unlocked stage from SaveData
 * clears, and builds images, buttons and a SwipeDirector holding one mini-map panel per unlocked
 * stage. fncUpdateScene turns swipes into a new selection in GlobalParams.ST_PARM[8], animates the
 * strip through ST_PARM[9] and ST_PARM[4], and acts on a button only once its press animation has
 * stopped. fncDrawScene draws the strip, whose panels are painted through dynamicDrawCallback and
 * DrawMiniMap, plus either the stage description or its saved records, as chosen by ST_PARM[7].
 * Images, directors and the strip are held in static fields, so stageSelectRelease can free them
 * without an instance.
 */
package jp.co.calvotor.puyosoli.google.monthly;

/**
 * Selection, view and animation state live in the shared GlobalParams.ST_PARM array rather than in
 * fields: slot 8 is the selected stage index, slot 7 the view (0 description, 1 records), slot 9
 * the pending slide direction (0 none, 1 left swipe, 2 right swipe) and slot 4 the re-layout flag
 * (-1 means lay out again).
 */
public class StageSelectScene extends BaseScene implements DynamicImageCallback{
	
	/**
	 * The ordinals index gameImage. STAGE_SELECT_IMAGE_MAX must stay last because its ordinal
	 * sizes the array. IMG_UI_NO00 to IMG_UI_NO09 must stay consecutive and in order, because
	 * DrawNumber2 picks a digit image as IMG_UI_NO00.ordinal() plus the digit.
	 */
	public enum EnumImages
	{
		IMG_UI_BG00,
		IMG_UI_NO,
		IMG_UI_COLON,
		IMG_UI_NO00,
		IMG_UI_NO01,
		IMG_UI_NO02,
		IMG_UI_NO03,
		IMG_UI_NO04,
		IMG_UI_NO05,
		IMG_UI_NO06,
		IMG_UI_NO07,
		IMG_UI_NO08,
		IMG_UI_NO09,
		IMG_UI04_MEDAL,
		IMG_UI04_CLEAR,
		IMG_CARD_MINI,
		IMG_PUYO_MINI,
		IMG_UI04_TITLE,
		IMG_UI04_IMG01,
		IMG_UI04_MD00,
		IMG_UI04_WINDOW,
		IMG_UI04_WINDOW2,
		IMG_UI03_BT00,
		IMG_UI04_BT01,
		IMG_BG_MAP,
		IMG_UI04_BT00,
		STAGE_SELECT_IMAGE_MAX,
	}
	
	/**
	 * While true, fncUpdateScene restarts the menu BGM whenever it has stopped and volume is on.
	 * fncInitScene and fncRestartScene set it true; fncResumeScene sets it false.
	 */
	private boolean m_bIsSndPlay;
	/**
	 * Index of the last selectable stage. Valid selections run from 0 to this value inclusive, so
	 * the strip holds this value plus one panels.
	 */
	private int m_nSelectStageLimit;
	
	/**
	 * Slot of the looping flick animation in dirs; DIR_MAX sizes that array.
	 */
	private static final int DIR_FLICK = 0;
	private static final int DIR_MAX = 1;
	/**
	 * Static so that stageSelectRelease can free these without an instance; each fncLoadImage call
	 * replaces them with new objects.
	 */
	private static Director[] dirs;
	private static Movable[] gameImage;
	
	/**
	 * Horizontally scrolling strip of mini-map panels, one per selectable stage, indexed by stage.
	 */
	private static SwipeDirector buttonDir;
	/**
	 * True on frames where a horizontal drag was passed to buttonDir, and reset to false on every
	 * other frame.
	 */
	private boolean m_bIsDragging = false;
	
    /**
     * Fixed table of 50 stage records of 55 values each (2750 in all), read strictly in order by
     * fncInitScene. Each record holds a value that is passed over, the bonus count, the bonus
     * score, 4 Kumi values, 6 Yama values, then 42 main values as 7 columns of 6. Record 0 begins
     * 1, 3, 1000, so Ch_Bonus_Num[0] becomes 3 and Ch_Bonus_Score[0] becomes 1000; record 1 starts
     * at index 55. In DrawMiniMap, values 1 to 52 draw cards in four groups of 13, values 53 to 57
     * draw pieces, and 0 is an empty cell.
     */
    public String[] stageData = {"1", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "53", "53", "0",
            "0", "0", "56", "56", "56", "0", "0", "0", "54", "54", "54", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "56", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "0", "0", "0", "0", "0", "2", "3",
            "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "32", "30", "56", "56", "0", "53", "31",
            "29", "56", "27", "0", "54", "53", "53", "28", "0", "0", "54", "0", "0", "0", "0", "0", "54", "0", "0", "0",
            "0", "0", "56", "0", "0", "0", "0", "0", "54", "1", "0", "0", "0", "0", "3", "4", "1000", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "13", "0", "0", "0", "0", "0", "39", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "9", "55", "0", "0", "0", "0", "55", "8", "11", "38", "0", "0", "55", "35", "10", "37",
            "0", "0", "55", "34", "36", "12", "0", "0", "4", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "53", "39", "53", "0", "0", "0", "53", "13", "53", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "26", "53", "0", "0", "0", "53", "52", "53",
            "0", "0", "0", "5", "6", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "15", "27", "0",
            "0", "0", "45", "44", "0", "0", "0", "0", "56", "17", "29", "0", "0", "0", "43", "42", "0", "0", "0", "0",
            "56", "16", "28", "0", "0", "0", "41", "40", "0", "0", "0", "0", "56", "14", "30", "0", "0", "0", "6", "6",
            "1000", "0", "0", "0", "0", "47", "33", "19", "0", "0", "0", "57", "44", "6", "20", "0", "0", "0", "0", "0",
            "0", "0", "0", "46", "0", "0", "0", "0", "0", "8", "0", "0", "0", "0", "0", "22", "0", "0", "0", "0", "0",
            "57", "0", "0", "0", "0", "0", "57", "57", "39", "52", "13", "26", "7", "3", "1000", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "53", "0", "0", "0", "0", "53", "0", "0",
            "0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "54", "54", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "53", "54", "54", "0", "0", "0", "8", "5", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54",
            "12", "0", "0", "0", "0", "54", "51", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13", "52", "26",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "25", "0", "0", "0", "0", "54", "38", "0", "0", "0", "0",
            "9", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "57", "57", "57", "2", "38", "0",
            "0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "57", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "14", "57", "57", "15", "39", "0", "10", "5", "1000", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "54", "30", "3", "28", "1", "0", "54", "4", "29", "2", "27", "0", "9",
            "34", "7", "32", "5", "0", "35", "8", "46", "19", "31", "0", "22", "47", "20", "45", "18", "0", "54", "17",
            "42", "15", "40", "0", "54", "43", "16", "41", "14", "0", "11", "3", "1000", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "11", "55", "53", "57", "27", "2", "12", "55", "53", "57", "56", "3", "0", "0", "0",
            "0", "0", "0", "10", "55", "53", "57", "56", "5", "13", "1", "56", "0", "0", "0", "55", "53", "57", "0",
            "0", "0", "56", "0", "0", "0", "0", "0", "12", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "26", "29", "0", "0", "0", "0", "54", "54", "41", "0", "0", "0", "34", "27", "0", "0", "0", "0", "21",
            "14", "0", "0", "0", "0", "47", "40", "0", "0", "0", "0", "54", "54", "2", "0", "0", "0", "52", "4", "0",
            "0", "0", "0", "13", "12", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "52", "53", "0", "0",
            "0", "0", "13", "53", "0", "0", "0", "0", "39", "53", "0", "0", "0", "0", "53", "26", "0", "0", "0", "0",
            "25", "20", "19", "14", "0", "0", "24", "21", "18", "15", "0", "0", "23", "22", "17", "16", "0", "0", "14",
            "2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "1", "0",
            "0", "0", "0", "54", "27", "0", "0", "0", "0", "54", "14", "0", "0", "0", "0", "55", "2", "0", "0", "0",
            "0", "55", "28", "0", "0", "0", "0", "55", "15", "54", "55", "0", "0", "15", "7", "1000", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "24", "45", "17", "27", "7", "53", "25", "44", "14", "33", "6", "53",
            "26", "43", "19", "28", "5", "53", "11", "46", "16", "32", "4", "0", "12", "40", "15", "29", "3", "0", "13",
            "41", "20", "31", "2", "0", "53", "42", "18", "30", "1", "0", "16", "2", "1000", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "55", "55", "55", "2", "29", "4", "10", "35", "8", "33", "6", "31", "55", "0", "0",
            "0", "0", "0", "44", "0", "0", "0", "0", "0", "48", "0", "0", "0", "0", "0", "45", "0", "0", "0", "0", "0",
            "42", "0", "0", "0", "0", "0", "17", "5", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "55", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "31", "17", "27", "0", "0", "0", "55", "55", "15", "29", "28", "0",
            "18", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "30", "53", "0", "0", "0", "0", "43",
            "53", "0", "0", "0", "0", "53", "38", "53", "0", "0", "0", "13", "0", "0", "0", "0", "0", "53", "24", "53",
            "0", "0", "0", "4", "53", "0", "0", "0", "0", "17", "53", "0", "0", "0", "0", "19", "2", "1000", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "12", "0", "0", "0", "0", "0", "25", "0", "0", "0", "0", "0", "47",
            "37", "0", "0", "0", "0", "53", "53", "33", "53", "53", "0", "8", "24", "0", "0", "0", "0", "38", "0", "0",
            "0", "0", "0", "51", "0", "0", "0", "0", "0", "20", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "57", "57", "7", "0", "0", "0", "15", "0", "0", "0", "0", "0", "21", "0", "0", "0", "0", "0",
            "57", "19", "0", "0", "0", "0", "47", "0", "0", "0", "0", "0", "51", "0", "0", "0", "0", "0", "57", "57",
            "33", "0", "0", "0", "21", "4", "1000", "13", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "37", "0", "0", "0", "0", "38", "0", "0", "0", "0", "0",
            "53", "36", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "22", "4",
            "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "34", "4", "39", "9", "0", "0", "33", "5", "38",
            "10", "0", "0", "55", "55", "57", "57", "25", "0", "32", "6", "37", "11", "0", "0", "57", "57", "55", "55",
            "49", "0", "31", "7", "36", "12", "0", "0", "30", "8", "35", "13", "0", "0", "23", "5", "1000", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "12", "54", "54", "54", "28", "0", "0", "0", "0", "0", "0", "0",
            "27", "0", "0", "0", "0", "0", "54", "54", "13", "0", "0", "0", "40", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "11", "54", "54", "54", "41", "0", "24", "4", "1000", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "56", "56", "0", "0", "0", "0", "57", "57", "0", "0", "0", "0", "53", "53", "0", "0", "0",
            "0", "26", "39", "0", "0", "0", "0", "56", "56", "42", "0", "0", "0", "57", "57", "4", "0", "0", "0", "53",
            "53", "44", "0", "0", "0", "25", "6", "1000", "13", "39", "0", "0", "0", "0", "0", "0", "0", "0", "14",
            "19", "25", "53", "20", "0", "15", "18", "24", "53", "21", "0", "16", "17", "23", "53", "22", "0", "26",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0",
            "0", "0", "26", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "54", "57", "0", "0",
            "0", "55", "54", "57", "3", "0", "0", "55", "54", "57", "0", "0", "0", "33", "28", "38", "55", "0", "0",
            "55", "54", "57", "0", "0", "0", "55", "54", "57", "13", "0", "0", "54", "57", "0", "0", "0", "0", "27",
            "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "10", "0", "0", "0", "0", "0", "33", "0",
            "0", "0", "0", "0", "54", "21", "0", "0", "0", "0", "41", "0", "0", "0", "0", "0", "54", "4", "0", "0", "0",
            "0", "31", "0", "0", "0", "0", "0", "54", "54", "6", "35", "0", "0", "28", "2", "1000", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0",
            "0", "0", "0", "27", "53", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0",
            "53", "0", "0", "0", "0", "0", "29", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53",
            "29", "54", "2", "54", "40", "0", "0", "0", "0", "0", "0", "17", "0", "0", "0", "0", "0", "42", "0", "0",
            "0", "0", "0", "15", "0", "0", "0", "0", "0", "49", "53", "53", "53", "38", "24", "50", "54", "54", "54",
            "39", "25", "30", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0",
            "0", "46", "57", "0", "0", "0", "0", "49", "45", "57", "0", "0", "0", "50", "51", "52", "57", "0", "0",
            "48", "44", "57", "0", "0", "0", "47", "57", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "31", "4",
            "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13", "12", "56", "56", "11", "0", "0", "0", "0",
            "0", "0", "0", "53", "56", "0", "0", "0", "0", "56", "53", "0", "0", "0", "0", "53", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "39", "38", "53", "37", "0", "0", "32", "12", "1000", "0", "0", "0", "0",
            "33", "6", "44", "30", "45", "0", "54", "54", "25", "8", "10", "0", "18", "0", "0", "0", "0", "0", "35",
            "0", "0", "0", "0", "0", "13", "0", "0", "0", "0", "0", "50", "0", "0", "0", "0", "0", "20", "0", "0", "0",
            "0", "0", "54", "54", "43", "37", "31", "0", "33", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "4", "5", "12", "10", "2", "0", "6", "56", "56", "56", "13", "0", "8", "9", "7", "11", "3", "0", "36",
            "56", "56", "53", "1", "0", "39", "32", "34", "38", "33", "0", "28", "53", "53", "53", "35", "0", "27",
            "29", "31", "37", "30", "0", "34", "6", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13",
            "52", "55", "26", "39", "0", "51", "12", "55", "38", "25", "0", "0", "0", "0", "0", "0", "0", "49", "10",
            "55", "36", "23", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "11", "50", "55", "37",
            "24", "0", "35", "11", "1000", "0", "0", "0", "0", "3", "36", "31", "11", "23", "35", "53", "21", "17",
            "28", "0", "0", "51", "1", "0", "0", "0", "0", "19", "0", "0", "0", "0", "0", "30", "0", "0", "0", "0", "0",
            "24", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "53", "50", "49", "0", "0", "36", "11",
            "1000", "10", "0", "0", "0", "0", "0", "0", "0", "0", "0", "14", "17", "19", "54", "54", "28", "15", "16",
            "18", "20", "54", "41", "39", "54", "33", "21", "35", "37", "0", "0", "0", "0", "0", "0", "23", "34", "0",
            "0", "0", "0", "36", "0", "0", "0", "0", "0", "12", "0", "0", "0", "0", "0", "37", "6", "1000", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "10", "0", "0", "0", "0", "0", "36", "0", "0", "0", "0", "0", "54",
            "54", "24", "22", "34", "8", "49", "25", "38", "11", "48", "38", "54", "54", "23", "37", "12", "9", "52",
            "0", "0", "0", "0", "0", "26", "0", "0", "0", "0", "0", "38", "7", "1000", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "27", "52", "0", "0", "0", "0", "50", "23", "54", "22", "0", "0", "3", "0", "0", "0",
            "0", "0", "43", "0", "0", "0", "0", "0", "14", "39", "54", "48", "0", "0", "46", "32", "54", "12", "0", "0",
            "38", "13", "54", "50", "0", "0", "39", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54",
            "17", "20", "23", "55", "26", "54", "15", "18", "21", "55", "24", "54", "16", "19", "22", "55", "25", "0",
            "0", "0", "0", "0", "0", "57", "12", "55", "37", "57", "0", "57", "13", "55", "39", "55", "0", "57", "11",
            "55", "38", "54", "0", "40", "11", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "30",
            "28", "29", "27", "0", "0", "0", "0", "0", "0", "0", "56", "42", "41", "40", "0", "0", "0", "0", "0", "0",
            "0", "0", "56", "1", "3", "2", "0", "0", "0", "0", "0", "0", "0", "0", "56", "17", "16", "15", "14", "0",
            "41", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "56", "3", "0", "0", "0", "56",
            "5", "56", "55", "0", "0", "55", "56", "56", "0", "0", "0", "55", "0", "0", "0", "0", "0", "55", "53", "53",
            "0", "0", "0", "53", "4", "53", "0", "0", "0", "53", "53", "2", "55", "0", "0", "42", "6", "1000", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "56", "56", "4", "3", "2", "1", "55", "55", "5", "20", "19", "18",
            "57", "55", "6", "7", "53", "17", "57", "57", "55", "8", "53", "16", "56", "56", "57", "9", "14", "15", "0",
            "0", "0", "0", "0", "0", "53", "53", "0", "0", "0", "0", "43", "4", "1000", "27", "1", "0", "0", "0", "0",
            "0", "0", "0", "0", "57", "21", "57", "17", "52", "12", "57", "23", "57", "3", "0", "0", "57", "15", "57",
            "19", "57", "0", "28", "0", "0", "0", "0", "0", "57", "16", "57", "20", "57", "0", "57", "14", "57", "2",
            "0", "0", "57", "22", "57", "18", "13", "51", "44", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "27", "56", "32", "45", "56", "0", "40", "56", "6", "19", "56", "0", "28", "31", "0", "0", "0",
            "0", "41", "44", "4", "7", "8", "0", "33", "56", "0", "0", "0", "0", "34", "56", "0", "0", "0", "0", "35",
            "56", "0", "0", "0", "0", "45", "6", "1000", "0", "0", "0", "0", "30", "0", "0", "0", "0", "0", "52", "17",
            "0", "0", "0", "0", "55", "55", "19", "0", "0", "0", "13", "55", "0", "0", "0", "0", "31", "4", "29", "55",
            "0", "0", "26", "55", "0", "0", "0", "0", "55", "55", "18", "0", "0", "0", "39", "16", "0", "0", "0", "0",
            "46", "2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "0", "0", "0", "0", "0", "55",
            "55", "56", "56", "40", "0", "55", "54", "54", "56", "54", "0", "54", "55", "54", "53", "53", "0", "54",
            "57", "53", "57", "57", "0", "54", "55", "53", "53", "57", "0", "55", "55", "57", "55", "54", "0", "47",
            "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "40", "45", "46", "54", "54", "54", "41",
            "44", "47", "0", "0", "0", "42", "43", "48", "54", "54", "54", "54", "57", "54", "57", "0", "0", "57", "37",
            "57", "24", "0", "0", "57", "38", "57", "25", "0", "0", "57", "39", "57", "11", "0", "0", "48", "12",
            "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "2", "26", "4", "40", "11", "23", "25",
            "28", "14", "34", "0", "43", "44", "37", "9", "0", "0", "1", "48", "49", "0", "0", "0", "42", "38", "0",
            "0", "0", "0", "3", "0", "0", "0", "0", "0", "55", "55", "55", "0", "0", "0", "49", "17", "1000", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "55", "5", "14", "6", "0", "0", "4", "0", "0", "0", "0", "0", "3",
            "0", "0", "0", "0", "0", "55", "31", "30", "29", "28", "27", "2", "0", "0", "0", "0", "0", "1", "0", "0",
            "0", "0", "0", "55", "55", "32", "33", "15", "0", "50", "25", "1000", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "41", "29", "52", "31", "37", "56", "56", "30", "36", "33", "38", "56", "42", "28", "27",
            "35", "39", "56", "19", "21", "23", "25", "24", "26", "56", "0", "0", "0", "0", "0", "56", "0", "0", "0",
            "0", "0", "56", "0", "0", "0", "0", "0"};
	
	/**
	 * Starting the limit at 49, the last index of the 50 stages, means that if every stage is
	 * cleared, fncInitScene's search finds no uncleared stage and leaves all 50 selectable.
	 */
	public StageSelectScene(GlobalParams gp) {
		super(gp);
		m_nSelectStageLimit = 49;
	}

	@Override
	public void fncInitScene() {
		super.fncInitScene();
		
	 	// Only when GlobalParams.m_docomoCheck is false does the scene parse stage data and load
	 	// images. Otherwise it hands off to the certification routine.
	 	if (!GlobalParams.m_docomoCheck) {
			m_bIsSndPlay = true;					
			// Resets shared state for this screen: challenge-play mode in slot 0, slot 4 to -1 so
			// the first update lays out the strip, slot 7 to 0 to open on the description view,
			// and slot 9 to 0 for no pending slide.
			GlobalParams.ST_PARM[0] = GM_CHALLENGE_PLAY;
			GlobalParams.ST_PARM[4] = -1;
			GlobalParams.ST_PARM[7] = 0;
			GlobalParams.ST_PARM[13] = 0;
			GlobalParams.ST_PARM[9] = 0;	
			
			// count walks stageData across all 50 records, and each record consumes exactly 55
			// entries, so a record of the wrong length shifts every later stage. Integer.parseInt
			// throws NumberFormatException on any non-numeric entry, and an array shorter than
			// 2750 entries throws ArrayIndexOutOfBoundsException.
			int count = 0;
			for(int i = 0 ; i < 50 ; i++)
			{
				// The first value of each record is parsed only to advance count; its value is not
				// stored.
				Integer.parseInt(stageData[count++]);
				GlobalParams.Ch_Bonus_Num[i] = Integer.parseInt(stageData[count++]);
				GlobalParams.Ch_Bonus_Score[i] = Integer.parseInt(stageData[count++]);
				for (int j = 0; j < 4; j++)
				{
					GlobalParams.Ch_Kumi_Crad[i][j] = Integer.parseInt(stageData[count++]);
				}
				// Six Yama values follow the four Kumi values; DrawMiniMap draws every non-zero
				// one as a stacked card back.
				for (int j = 0; j < 6; j++)
				{
					GlobalParams.Ch_Yama_Card[i][j] = Integer.parseInt(stageData[count++]);
				}
				// Main values are stored with the 7 columns outermost and the 6 rows inside,
				// matching DrawMiniMap's i (x) and j (y) loops.
				for (int j = 0; j < 7; j++)
				{
					for (int k = 0; k < 6; k++)
					{
						GlobalParams.Ch_Main_Card[i][j][k] = Integer.parseInt(stageData[count++]);
					}
				}
			}
			
			// Finds the first uncleared stage, which becomes the last selectable one, so all
			// cleared stages plus the next are offered. Example: clears of 1, 1, 0 give a limit of
			// 2 and three panels. If no entry is 0, the loop breaks nowhere and the value held
			// before stays.
			for(int i= 0; i < 50; i++)
			{
				if(SaveData.m_nStageClears[i] == 0)
				{
					m_nSelectStageLimit = i;
					break;
				}
			}
			
			// The selection opens on the newest unlocked stage.
			GlobalParams.ST_PARM[8] = m_nSelectStageLimit;
			
			// Must run after the limit is known, because the panel count and the wrap mode both
			// depend on it.
			fncLoadImage();
	 	} else {
	 		// In this branch nothing is parsed or loaded and ST_PARM is left untouched. The scene
	 		// is flagged as suspended and the certification start routine on StartActivity.mCtx is
	 		// called.
	 		GlobalParams.m_suspended = true;
	 		StartActivity.mCtx.sugotoku_certification_start();
	 	}
	}
	
	private void fncLoadImage() 
	{
		// The strip is built fresh on each load. Its origin of 29, 79 is also subtracted from
		// several draw positions here and in DrawMiniMap, so panel contents line up with it.
		buttonDir = new SwipeDirector(); 
		buttonDir.delta = -428; 
		buttonDir.x = 29;
		buttonDir.y = 79;
		
		// With a limit below 5 (at most five panels), the strip does not wrap and fncUpdateScene
		// clamps the selection at both ends. From 5 up, swiping past either end wraps to the
		// other.
		if(m_nSelectStageLimit < 5)
		{
			buttonDir.continous = false;
		}
		else
		{
			buttonDir.continous = true;
		}
			
		// Sized by the last enum constant. Slots never assigned stay null, and both release loops
		// skip null slots.
		gameImage = new Movable[EnumImages.STAGE_SELECT_IMAGE_MAX.ordinal()];
		
		gameImage[EnumImages.IMG_UI_NO.ordinal()]       = new Image(Gp.m_context, R.drawable.ui_no);
        gameImage[EnumImages.IMG_UI_COLON.ordinal()]    = new Image(Gp.m_context, R.drawable.ui_colon);
		gameImage[EnumImages.IMG_UI_NO00.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no00);
		gameImage[EnumImages.IMG_UI_NO01.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no01);
		gameImage[EnumImages.IMG_UI_NO02.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no02);
		gameImage[EnumImages.IMG_UI_NO03.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no03);
		gameImage[EnumImages.IMG_UI_NO04.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no04);
		gameImage[EnumImages.IMG_UI_NO05.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no05);
		gameImage[EnumImages.IMG_UI_NO06.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no06);
		gameImage[EnumImages.IMG_UI_NO07.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no07);
		gameImage[EnumImages.IMG_UI_NO08.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no08);
		gameImage[EnumImages.IMG_UI_NO09.ordinal()]     = new Image(Gp.m_context, R.drawable.ui_no09);
		gameImage[EnumImages.IMG_CARD_MINI.ordinal()]   = new Image(Gp.m_context, R.drawable.card_mini);
		gameImage[EnumImages.IMG_PUYO_MINI.ordinal()]   = new Image(Gp.m_context, R.drawable.puyo_mini);
        gameImage[EnumImages.IMG_UI04_CLEAR.ordinal()]  = new Image(Gp.m_context, R.drawable.ui04_clear);
		// Initial position 141, 22 (256-86-29 and 152-51-79); DrawMiniMap resets it with the panel
		// shift before each draw.
		gameImage[EnumImages.IMG_UI04_CLEAR.ordinal()].fncSetDrawPos(256-86-buttonDir.x, 152-51-buttonDir.y);
		
		gameImage[EnumImages.IMG_UI04_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.ui04_window);
		// Set to the origin here but moved per panel in DrawMiniMap. Its width and height also
		// size each DynamicImage below, so it must be loaded first.
		gameImage[EnumImages.IMG_UI04_WINDOW.ordinal()].fncSetDrawPos(0, 0);
		gameImage[EnumImages.IMG_BG_MAP.ordinal()] = new Image(Gp.m_context, R.drawable.bg_map);	
		
		// Creates limit plus one DynamicImage panels. Each is given its stage index and this scene
		// as callback, and is added to buttonDir under that index. dynamicDrawCallback treats the
		// image_id it receives as the stage index for DrawMiniMap.
		for(int i = 0; i < m_nSelectStageLimit + 1; i++)
		{
			DynamicImage MMap = new DynamicImage(Gp.m_context, i, this, 
					gameImage[EnumImages.IMG_UI04_WINDOW.ordinal()].getImageWidth(), 
					gameImage[EnumImages.IMG_UI04_WINDOW.ordinal()].getImageHeight());
			buttonDir.addMovable(MMap, i);
		}
		
		gameImage[EnumImages.IMG_UI04_WINDOW2.ordinal()] = new Image(Gp.m_context, R.drawable.ui04_window2);
		// Lower window placed at y 480; fncDrawScene draws it after the strip, so it lies over any
		// panel area below that line.
		gameImage[EnumImages.IMG_UI04_WINDOW2.ordinal()].fncSetDrawPos(0, 480);
		
		gameImage[EnumImages.IMG_UI_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_bg00);	
		gameImage[EnumImages.IMG_UI_BG00.ordinal()].fncSetDrawPos(0, 0);
		gameImage[EnumImages.IMG_UI04_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui04_title);	
		gameImage[EnumImages.IMG_UI04_TITLE.ordinal()].fncSetDrawPos(75, 0);

		gameImage[EnumImages.IMG_UI04_MEDAL.ordinal()] = new Image(Gp.m_context, R.drawable.ui04_medal);	
		gameImage[EnumImages.IMG_UI04_MEDAL.ordinal()].fncSetDrawPos(23, 572);
		
		// The flick hint loops and is placed centred on the 480-pixel width at x 240, y 472.
		DirectorManager dm = new DirectorManager();
		dirs = new Director[DIR_MAX];
		dirs[DIR_FLICK] = dm.load(Gp.m_context,R.raw.flick_frm,R.raw.flick_img,true);
		dirs[DIR_FLICK].SetPlayback(Director.PLAYBACK_LOOP);
		dirs[DIR_FLICK].fncSetDrawPos(480/2, 392+80);	
	
		//ボタン系
		gameImage[EnumImages.IMG_UI04_BT00.ordinal()] 	= new Image(Gp.m_context, R.drawable.ui04_bt00);
		// Each button follows the same steps. The plain Image and its pressed version go into a
		// ButtonDirectorManager with entry, out, touch and wait frame files. The manager then
		// replaces the Image in its gameImage slot, so later lookups, button checks and the
		// release loop all deal with the manager. SwitchButton(false), position, touch state and
		// frame 0 are set afterwards.
		ButtonDirectorManager bdm = new ButtonDirectorManager(Gp.m_context, 
				R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm,
				(Image) gameImage[EnumImages.IMG_UI04_BT00.ordinal()],
				new Image(Gp.m_context, R.drawable.ui04_bt00p));
		bdm.SwitchButton(false);
		gameImage[EnumImages.IMG_UI04_BT00.ordinal()] = bdm;
		// BT00 and BT01 share position 330, 715. Only one of them has touch enabled at a time, and
		// fncUpdateScene swaps them together with ST_PARM[7].
		gameImage[EnumImages.IMG_UI04_BT00.ordinal()].fncSetDrawPosWithTouch(330, 715);
		gameImage[EnumImages.IMG_UI04_BT00.ordinal()].fncEnableTouch();
		gameImage[EnumImages.IMG_UI04_BT00.ordinal()].SetFrame(0.0f);
		
		gameImage[EnumImages.IMG_UI03_BT00.ordinal()] 	= new Image(Gp.m_context, R.drawable.ui03_bt00);
		ButtonDirectorManager bdm1 = new ButtonDirectorManager(Gp.m_context, 
				R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm,
				(Image) gameImage[EnumImages.IMG_UI03_BT00.ordinal()],
				new Image(Gp.m_context, R.drawable.ui03_bt00p));
		bdm1.SwitchButton(false);
		gameImage[EnumImages.IMG_UI03_BT00.ordinal()] = bdm1;
		// Back button at the left edge of the same row; it returns to the title.
		gameImage[EnumImages.IMG_UI03_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);
		gameImage[EnumImages.IMG_UI03_BT00.ordinal()].fncEnableTouch();
		gameImage[EnumImages.IMG_UI03_BT00.ordinal()].SetFrame(0.0f);
		
		gameImage[EnumImages.IMG_UI04_MD00.ordinal()] 	= new Image(Gp.m_context, R.drawable.ui04_md00);
		ButtonDirectorManager bdm2 = new ButtonDirectorManager(Gp.m_context, 
				R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm,
				(Image) gameImage[EnumImages.IMG_UI04_MD00.ordinal()],
				new Image(Gp.m_context, R.drawable.ui04_md00p));
		bdm2.SwitchButton(false);
		gameImage[EnumImages.IMG_UI04_MD00.ordinal()] = bdm2;
		// Start button between the other two; finishing its press launches the selected stage.
		gameImage[EnumImages.IMG_UI04_MD00.ordinal()].fncSetDrawPosWithTouch(148, 715);
		gameImage[EnumImages.IMG_UI04_MD00.ordinal()].fncEnableTouch();
		gameImage[EnumImages.IMG_UI04_MD00.ordinal()].SetFrame(0.0f);
		
		gameImage[EnumImages.IMG_UI04_BT01.ordinal()] 	= new Image(Gp.m_context, R.drawable.ui04_bt01);
		ButtonDirectorManager bdm3 = new ButtonDirectorManager(Gp.m_context, 
				R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm,
				(Image) gameImage[EnumImages.IMG_UI04_BT01.ordinal()],
				new Image(Gp.m_context, R.drawable.ui04_bt01p));
		bdm3.SwitchButton(false);
		gameImage[EnumImages.IMG_UI04_BT01.ordinal()] = bdm3;
		gameImage[EnumImages.IMG_UI04_BT01.ordinal()].fncSetDrawPosWithTouch(330, 715);
		// BT01 starts with touch disabled because the scene opens in the description view, where
		// BT00 is the active toggle. It gets no SetFrame here; it is set to frame 0 when enabled.
		gameImage[EnumImages.IMG_UI04_BT01.ordinal()].fncDisableTouch();
		
		// Must run after all four slots hold their managers, since it registers whatever objects
		// the slots hold at that moment.
		initializeButtons();
	}

	@Override
	public void fncReleaseScene() {
		// Relies on fncLoadImage having filled gameImage, dirs and buttonDir for this load.
		super.fncReleaseScene();
	
		int ii;
		// Each non-null image or manager is recycled and its slot cleared, so a second pass over
		// the same arrays does nothing.
		for(ii=0;ii<EnumImages.STAGE_SELECT_IMAGE_MAX.ordinal();ii++){
			if( gameImage[ii] != null ){
				gameImage[ii].recycle();
				gameImage[ii] = null;
			}
		}
		for(ii=0;ii<DIR_MAX;ii++){
			if( dirs[ii] != null ){
				dirs[ii].recycle();
				dirs[ii] = null;
			}
		}	
		// The strip is recycled last and its static reference dropped.
		buttonDir.recycle();
		buttonDir = null;
	}
	
	/**
	 * Static counterpart of fncReleaseScene for callers without an instance. It null-checks every
	 * slot and buttonDir. Any exception, such as the one raised when gameImage or dirs was never
	 * allocated, is caught and dropped, which ends the release at that point.
	 */
	public static void stageSelectRelease() {
		try {
			int ii;
			for(ii=0;ii<EnumImages.STAGE_SELECT_IMAGE_MAX.ordinal();ii++){
				if( gameImage[ii] != null ){
					gameImage[ii].recycle();
					gameImage[ii] = null;
				}		
			}
			for(ii=0;ii<DIR_MAX;ii++){
				if( dirs[ii] != null ){
					dirs[ii].recycle();
					dirs[ii] = null;
				}
			}
			if (buttonDir != null) {
				buttonDir.recycle();
				buttonDir = null;
			}
		} catch (Exception e) {
		}
	}

	private float frameincf = 0.0f; 
	/**
	 * Selection before a swipe is applied, compared afterwards to tell whether the swipe changed
	 * anything.
	 */
	private int m_nPreviousSelectIndex;
	@Override
	public void fncUpdateScene() {
		// Touch input is read once at the top of the frame. swipedist feeds dragging, bttn is the
		// button touched on this frame, and fncUpdatePressButton advances press handling before
		// any button is checked.
		final int swipedist = Gp.fncUpdateTouchSwipe();
		final Movable bttn = Gp.fncGetTouchedButton();
		Gp.fncUpdatePressButton();
		
		// When the sound manager reports a finished playback, isPlayComplete is called on the menu
		// BGM and the flag is cleared, so each completion is handled once.
		if( Gp.m_Sm.m_playCompletion == 1 ){
			Gp.m_MpBgms[SND_BGM_MENU].isPlayComplete();
			Gp.m_Sm.m_playCompletion = 0;
		}		
		// Restarts the menu BGM while it is stopped, while this scene allows sound, and while the
		// saved volume setting is on.
		if( !Gp.m_MpBgms[SND_BGM_MENU].isPlaying() && m_bIsSndPlay && SaveData.m_bIsVolume ){
			Gp.m_Sm.fncPlaySound( Gp.m_MpBgms[SND_BGM_MENU], Gp.m_bManorModeFlg );
		}
		// Swipes are acted on only when the strip is not already scrolling, so a swipe during a
		// slide is ignored. A right swipe moves the selection one lower.
		if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_RIGHT && !buttonDir.isScrolling()) {
			m_nPreviousSelectIndex = GlobalParams.ST_PARM[8];
			
			// With continous on and a limit of 7, index 0 wraps to 7; with it off, 0 stays at 0.
			if (buttonDir.continous)
				GlobalParams.ST_PARM[8] = (GlobalParams.ST_PARM[8] == 0)?m_nSelectStageLimit : GlobalParams.ST_PARM[8] - 1;
			else
				GlobalParams.ST_PARM[8] = (GlobalParams.ST_PARM[8] == 0)? 0 : GlobalParams.ST_PARM[8] - 1;
			
			// Only a real change starts a slide: ST_PARM[9] = 2 records the rightward direction
			// for ProgressComplete, and sound 7 plays. A swipe clamped at an end leaves both
			// untouched.
			if (m_nPreviousSelectIndex != GlobalParams.ST_PARM[8]) {
				GlobalParams.ST_PARM[9] = 2;
				Gp.playSE(7);
			}
		} else if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_LEFT && !buttonDir.isScrolling()) {
			m_nPreviousSelectIndex = GlobalParams.ST_PARM[8];
			
			if (buttonDir.continous)
				GlobalParams.ST_PARM[8] = (GlobalParams.ST_PARM[8] == m_nSelectStageLimit)? 0 : GlobalParams.ST_PARM[8] + 1;
			else
				GlobalParams.ST_PARM[8] = (GlobalParams.ST_PARM[8] == m_nSelectStageLimit)? m_nSelectStageLimit : GlobalParams.ST_PARM[8] + 1;
			
			if (m_nPreviousSelectIndex != GlobalParams.ST_PARM[8]) {
				// Direction 1 marks a leftward slide for ProgressComplete.
				GlobalParams.ST_PARM[9] = 1;
				Gp.playSE(7);
			}
		} else if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_HORIZONTAL && !buttonDir.isScrolling()) {
			buttonDir.Drag((float)swipedist/480f);
			m_bIsDragging = true;
		} else {
			m_bIsDragging = false;
		}
		
		// With no slide pending and no drag under way, Return eases a partly dragged strip back
		// using the frame time. A pending slide instead runs ProgressComplete in its direction,
		// and when that reports done, ST_PARM[4] is set to -1.
		if (GlobalParams.ST_PARM[9] == 0 && Gp.fncCheckTouchSwipe() != TYPE_TOUCH_SWIPE_HORIZONTAL) {
			buttonDir.Return(GlobalParams.m_TimeFromLastFrame);
		} else if (GlobalParams.ST_PARM[9] > 0) {
			if (buttonDir.ProgressComplete(GlobalParams.m_TimeFromLastFrame, GlobalParams.ST_PARM[9])) {
				GlobalParams.ST_PARM[4] = -1;
			}
		}
		
		// ST_PARM[4] at -1, set by fncInitScene or by a finished slide, lays the strip out again
		// around the selected index with limit plus one panels. Both flags then return to 0, so
		// this runs once per change.
		if (GlobalParams.ST_PARM[4] == -1) {
			buttonDir.Update(GlobalParams.ST_PARM[8], m_nSelectStageLimit + 1, 4);
		
			GlobalParams.ST_PARM[4] = 0;
			GlobalParams.ST_PARM[9] = 0;
		}
		// The strip's frame update runs every frame, whatever the input.
		buttonDir.UpdateFrame(GlobalParams.m_TimeFromLastFrame);
		
		// Start button. bttn matches only on the frame of the touch, so the sound plays once.
		// touchedMoveButton keeps the button remembered on later frames until its press animation
		// stops playing, and only then does the action run. The same pattern is used for each
		// button below.
		if(bttn == gameImage[EnumImages.IMG_UI04_MD00.ordinal()] || Gp.touchedMoveButton == gameImage[EnumImages.IMG_UI04_MD00.ordinal()])
		{	    	
			if (bttn == gameImage[EnumImages.IMG_UI04_MD00.ordinal()])
				Gp.playSE(4);
			Gp.touchedMoveButton = gameImage[EnumImages.IMG_UI04_MD00.ordinal()];
		
			if(!Gp.touchedMoveButton.isPlaying())
			{									
				Gp.touchedMoveButton.SetFrame(0.0f);
				Gp.touchedMoveButton = null;
				
				// Tracks the 1-based stage number. The selected index is then handed to the play
				// scene through ST_PARM[14], with main-init mode in slot 0, before the BGM stops
				// and the scene changes.
				Tracking.Track(Tracking.TrackEnum.t_018_tumeselect_select, GlobalParams.ST_PARM[8] + 1);
				GlobalParams.ST_PARM[0] = GM_MAIN_INIT;
				GlobalParams.ST_PARM[2] = 1;
				GlobalParams.ST_PARM[14] = GlobalParams.ST_PARM[8];					
				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_MENU] );
				Gp.fncChangeScene(SCENE_NORMAL_MODE_PLAY);											
			}
		}	
		// Back button. After its animation it sets title mode, resets the selection in ST_PARM[8]
		// to 0 and ST_PARM[7] to 1, stops the BGM and changes to the title scene.
		if(bttn == gameImage[EnumImages.IMG_UI03_BT00.ordinal()] || Gp.touchedMoveButton == gameImage[EnumImages.IMG_UI03_BT00.ordinal()])
		{	    	
			if (bttn == gameImage[EnumImages.IMG_UI03_BT00.ordinal()])
				Gp.playSE(5);
			Gp.touchedMoveButton = gameImage[EnumImages.IMG_UI03_BT00.ordinal()];
		
			if(!Gp.touchedMoveButton.isPlaying())
			{													
				Gp.touchedMoveButton.SetFrame(0.0f);
				Gp.touchedMoveButton = null;	
				
				GlobalParams.ST_PARM[0] = GM_TITLE_PLAY;
				GlobalParams.ST_PARM[11] = 0;
				GlobalParams.ST_PARM[7] = 1;
				GlobalParams.ST_PARM[8] = 0;
				GlobalParams.ST_PARM[6] = 2;
				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_MENU] );
				Gp.fncChangeScene(SCENE_TITLE);						
			}
		}
	
		// Only the toggle that matches the current view is checked, so at most one of BT00 and
		// BT01 reacts in a frame. Finishing a BT00 press switches to the records view, disables
		// BT00, and enables BT01 at frame 0.
		if(GlobalParams.ST_PARM[7] == 0)		
		{
			if(bttn == gameImage[EnumImages.IMG_UI04_BT00.ordinal()] || Gp.touchedMoveButton == gameImage[EnumImages.IMG_UI04_BT00.ordinal()])
			{	    	
				if (bttn == gameImage[EnumImages.IMG_UI04_BT00.ordinal()])
					Gp.playSE(7);
				Gp.touchedMoveButton = gameImage[EnumImages.IMG_UI04_BT00.ordinal()];
			
				if(!Gp.touchedMoveButton.isPlaying())
				{													
					Gp.touchedMoveButton.SetFrame(0.0f);
					Gp.touchedMoveButton = null;
					GlobalParams.ST_PARM[7] = 1;
					gameImage[EnumImages.IMG_UI04_BT00.ordinal()].fncDisableTouch();
					gameImage[EnumImages.IMG_UI04_BT01.ordinal()].fncEnableTouch();
					gameImage[EnumImages.IMG_UI04_BT01.ordinal()].SetFrame(0.0f);
				}
			}
		}
		else if(GlobalParams.ST_PARM[7] == 1)		
		{
			// Finishing a BT01 press switches back to the description view and reverses the two
			// touch states.
			if(bttn == gameImage[EnumImages.IMG_UI04_BT01.ordinal()] || Gp.touchedMoveButton == gameImage[EnumImages.IMG_UI04_BT01.ordinal()])
			{	    	
				if (bttn == gameImage[EnumImages.IMG_UI04_BT01.ordinal()])
					Gp.playSE(7);
				Gp.touchedMoveButton = gameImage[EnumImages.IMG_UI04_BT01.ordinal()];
			
				if(!Gp.touchedMoveButton.isPlaying())
				{					
					Gp.touchedMoveButton.SetFrame(0.0f);
					Gp.touchedMoveButton = null;
					GlobalParams.ST_PARM[7] = 0;
					gameImage[EnumImages.IMG_UI04_BT00.ordinal()].fncEnableTouch();
					gameImage[EnumImages.IMG_UI04_BT01.ordinal()].fncDisableTouch();
					gameImage[EnumImages.IMG_UI04_BT00.ordinal()].SetFrame(0.0f);
				}
			}
		}
	}

	@Override
	public void fncDrawScene(DoJaGraphics g, long deltatime) 
	{									
		// Draw order sets the layering: background, title, start button, the panel strip, the
		// lower window, then the view chosen by ST_PARM[7], and the flick animation last on top.
		Gp.DrawImage(g, gameImage[EnumImages.IMG_UI_BG00.ordinal()]);
		Gp.DrawImage(g, gameImage[EnumImages.IMG_UI04_TITLE.ordinal()]);			
				
		gameImage[EnumImages.IMG_UI04_MD00.ordinal()].Draw(g, deltatime);		
						
		// PrepareFrame must come before Draw; the panels are painted through dynamicDrawCallback.
		buttonDir.PrepareFrame();			
		buttonDir.Draw(g);
		
		Gp.DrawImage(g, gameImage[EnumImages.IMG_UI04_WINDOW2.ordinal()]);

		// Records view for the selected stage: fewest hands as 2 digits, high score as 6 digits,
		// and clear time, each read from SaveData at index ST_PARM[8]. It also draws the toggle
		// and back buttons, and the medal when the stage is cleared.
		if(GlobalParams.ST_PARM[7] == 1)
		{
			Gp.DrawString(g,	                            // Graphicsオブジェクト
					GlobalParams.STRDATA[279],			    // 表示文字列
					70,70+500,                              // 表示座標
					0xffffff,		                        // 色
					0,	                                    // 文字サイズ
					0,	                                    // スタイル
					1,	                                    // エッジ
					DoJaGraphics.LIGHTBLACK);               // エッジカラー
							
			DrawNumber(g, SaveData.m_nMinHandCounts[GlobalParams.ST_PARM[8]], 2, 107+70, 575);		
			
			Gp.DrawString(g,	                            // Graphicsオブジェクト
					GlobalParams.STRDATA[341],			    // 表示文字列
					70,70+533,                              // 表示座標
					0xffffff,		                        // 色
					0,	                                    // 文字サイズ
					0,	                                    // スタイル
					1,	                                    // エッジ
					DoJaGraphics.LIGHTBLACK);               // エッジカラー
					
			DrawNumber(g, SaveData.m_nCharangeHighScores[GlobalParams.ST_PARM[8]], 6, 107+70, 608);
			
			Gp.DrawString(g,	                            // Graphicsオブジェクト
					GlobalParams.STRDATA[342],			    // 表示文字列
					70,70+563,                              // 表示座標
					0xffffff,		                        // 色
					0,	                                    // 文字サイズ
					0,	                                    // スタイル
					1,	                                    // エッジ
					DoJaGraphics.LIGHTBLACK);               // エッジカラー
					
			// Milliseconds are split into hours, minutes and seconds. 125000 gives 0, 2, 5, and
			// 3725000 gives 1, 2, 5, because minutes are taken modulo 60.
			final int clearTimeMs = SaveData.m_nClearTimes[GlobalParams.ST_PARM[8]];
			
			DrawTime2(g, 107+70, 638, (clearTimeMs/1000/3600), ((clearTimeMs/1000)/60)%60, (clearTimeMs/1000)%60);			
		
			gameImage[EnumImages.IMG_UI04_BT01.ordinal()].Draw(g, deltatime);
			
			gameImage[EnumImages.IMG_UI03_BT00.ordinal()].Draw(g, deltatime);
			
			// The medal appears only when the saved clear flag is exactly 1.
			if(SaveData.m_nStageClears[GlobalParams.ST_PARM[8]] == 1)
			{
				gameImage[EnumImages.IMG_UI04_MEDAL.ordinal()].Draw(g);
			}
		}
		else if(GlobalParams.ST_PARM[7] == 0)
		{
	        // The description view draws its two text lines at size 18 and restores Gp.m_nFontSize
	        // afterwards. The second line is offset by Gp.m_nFontSize, not by 18.
	        g.setFontSize(18);

			// Each stage owns two consecutive entries starting at 154; stage index 3 reads
			// STRDATA[160] and STRDATA[161].
			Gp.DrawString(g,	         	                // Graphicsオブジェクト
					GlobalParams.STRDATA[(154+(GlobalParams.ST_PARM[8]*2))],  // 表示文字列
					23,70+502,
					0xffffff,		                        // 色
					0,	                                    // 文字サイズ
					0,	                                    // スタイル
					1,	                                    // エッジ
					DoJaGraphics.LIGHTBLACK);               // エッジカラー
			Gp.DrawString(g,	         	                // Graphicsオブジェクト
					GlobalParams.STRDATA[(154+(GlobalParams.ST_PARM[8]*2)+1)],
					23,70+502+Gp.m_nFontSize,
					0xffffff,		                        // 色
					0,	                                    // 文字サイズ
					0,	                                    // スタイル
					1,	                                    // エッジ
					DoJaGraphics.LIGHTBLACK);               // エッジカラー

			gameImage[EnumImages.IMG_UI03_BT00.ordinal()].Draw(g, deltatime);

			gameImage[EnumImages.IMG_UI04_BT00.ordinal()].Draw(g, deltatime);
	        
			g.setFontSize(Gp.m_nFontSize);	
			
			g.setColor(DoJaGraphics.RED);
			// Drawn in red with the restored font size, in the description view only.
			g.drawString(GlobalParams.STRDATA[STR_AMITY], 30, 545);
		}
		
		// The flick animation draws in both views, above everything else.
		dirs[DIR_FLICK].Draw(g, deltatime);
	}

	@Override
	public void fncDrawSoftKey(DoJaGraphics g, long deltatime) {
		
	}

	/**
	 * Paints one stage panel at the offset given by the strip: window frame, centred map, stage
	 * number, the card and piece layout from the GlobalParams arrays for stage Num, and a clear
	 * stamp when cleared. Shared images are moved with fncSetDrawPos before each draw, so no panel
	 * inherits another's positions.
	 */
	private void DrawMiniMap(int Num, DoJaGraphics g, int shiftx, int shifty)
	{
		gameImage[EnumImages.IMG_UI04_WINDOW.ordinal()].fncSetDrawPos(shiftx, shifty);
		gameImage[EnumImages.IMG_UI04_WINDOW.ordinal()].Draw(g);

		// Centres the map inside the window; for example, a 400-wide window and a 360-wide map
		// give an offset of 20.
		final int bgmapx = (gameImage[EnumImages.IMG_UI04_WINDOW.ordinal()].getImageWidth() - 
				gameImage[EnumImages.IMG_BG_MAP.ordinal()].getImageWidth())/2;
		final int bgmapy = (gameImage[EnumImages.IMG_UI04_WINDOW.ordinal()].getImageHeight() - 
				gameImage[EnumImages.IMG_BG_MAP.ordinal()].getImageHeight())/2;
		
		gameImage[EnumImages.IMG_BG_MAP.ordinal()].fncSetDrawPos(bgmapx+shiftx, bgmapy+shifty);
		gameImage[EnumImages.IMG_BG_MAP.ordinal()].Draw(g);
		
		// The label and number subtract the strip origin: the label sits at 31, 19 and the
		// two-digit 1-based stage number at 87, 19 with digits 22 pixels apart, both plus the
		// shift.
		Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_UI_NO.ordinal()], 60-buttonDir.x+shiftx, 98-buttonDir.y+shifty,						   
				0, 0, 240, 240, 1);	
		DrawNumber2((Num)+1, 2, 22, 116-buttonDir.x+shiftx, 98-buttonDir.y+shifty, g);
		
	
		// 210 is the width of 7 columns at 30 pixels each, so subtracting it centres the card grid
		// within the map.
		final int x = shiftx+bgmapx+((gameImage[EnumImages.IMG_BG_MAP.ordinal()].getImageWidth()-210)/2);
		final int y = shifty+bgmapy+20;		
        // Every non-zero Yama entry draws the same card back (source x 112) at the same spot, so
        // they stack into a single pile image.
        for (int i = 0; i < 6; i++)
        {
            if (GlobalParams.Ch_Yama_Card[Num][i] != 0)
            	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x, y,						   
                                                           112, 0, 28, 36, 1);	                          	
        }

        // Kumi values fall into four groups of 13. Each group has its own source column in the
        // card sheet (0, 28, 56, 84) and its own slot 100, 130, 160 or 190 pixels right of x.
        // Values in the same group draw over each other, and values above 52 draw nothing.
        for (int i = 0; i < 4; i++)
        {
            if (GlobalParams.Ch_Kumi_Crad[Num][i] != 0)
            {
                if (GlobalParams.Ch_Kumi_Crad[Num][i] >= 1 && GlobalParams.Ch_Kumi_Crad[Num][i] <= 13)
                {
                	Gp.DrawImage(g,    (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x+100, y,						   
                  			 0, 0, 28, 36, 1);		
                }
                else if (GlobalParams.Ch_Kumi_Crad[Num][i] >= 14 && GlobalParams.Ch_Kumi_Crad[Num][i] <= 26)
                {
                	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x+130, y,						   
                            28, 0, 28, 36, 1);	
                }
                else if (GlobalParams.Ch_Kumi_Crad[Num][i] >= 27 && GlobalParams.Ch_Kumi_Crad[Num][i] <= 39)
                {
                	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x+160, y,						   
                            56, 0, 28, 36, 1);	
                }
                else if (GlobalParams.Ch_Kumi_Crad[Num][i] >= 40 && GlobalParams.Ch_Kumi_Crad[Num][i] <= 52)
                {
                	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x+190, y,						   
                            84, 0, 28, 36, 1);	 	
                }
            }
        }

        // チャレンジ用場札
        for (int i = 0; i < 7; i++)
        {
            // Columns are 30 pixels apart and rows 16 apart, starting 55 below y, so the
            // 36-pixel-tall cards overlap downwards. Example: value 20 at column 2, row 1 is in
            // the 14 to 26 group and draws source x 28 at x+60, y+71.
            for (int j = 0; j < 6; j++)
            {
                if (GlobalParams.Ch_Main_Card[Num][i][j] != 0)
                {
                    if (GlobalParams.Ch_Main_Card[Num][i][j] >= 1 && GlobalParams.Ch_Main_Card[Num][i][j] <= 13)
                    {
                    	Gp.DrawImage(g,    (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                      			 0, 0, 28, 36, 1);		
                    }
                    else if (GlobalParams.Ch_Main_Card[Num][i][j] >= 14 && GlobalParams.Ch_Main_Card[Num][i][j] <= 26)
                    {
                    	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                                28, 0, 28, 36, 1);	
                    }
                    else if (GlobalParams.Ch_Main_Card[Num][i][j] >= 27 && GlobalParams.Ch_Main_Card[Num][i][j] <= 39)
                    {
                    	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                                56, 0, 28, 36, 1);	
                    }
                    else if (GlobalParams.Ch_Main_Card[Num][i][j] >= 40 && GlobalParams.Ch_Main_Card[Num][i][j] <= 52)
                    {
                    	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_CARD_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                                84, 0, 28, 36, 1);	 	
                    }
                    else if (GlobalParams.Ch_Main_Card[Num][i][j] == 53)
                    {
                    	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_PUYO_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                                56, 0, 28, 28, 1);	 	
                    }
                    else if (GlobalParams.Ch_Main_Card[Num][i][j] == 54)
                    {
                    	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_PUYO_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                                28, 0, 28, 28, 1);	 	 	
                    }
                    else if (GlobalParams.Ch_Main_Card[Num][i][j] == 55)
                    {
                    	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_PUYO_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                                112, 0, 28, 28, 1);	 	 	
                    }
                    else if (GlobalParams.Ch_Main_Card[Num][i][j] == 56)
                    {
                    	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_PUYO_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                                0, 0, 28, 28, 1);	 	 	
                    }
                    else if (GlobalParams.Ch_Main_Card[Num][i][j] == 57)
                    {
                    	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_PUYO_MINI.ordinal()], x+i * 30, y+55+j * 16,						   
                                84, 0, 28, 28, 1);	 	 	
                    }
                }
            } 
        }

        // The clear stamp goes at 141, 22 plus the panel shift.
        if(SaveData.m_nStageClears[Num] == 1)
		{
	    	gameImage[EnumImages.IMG_UI04_CLEAR.ordinal()].fncSetDrawPos(256-86-buttonDir.x+shiftx, 152-51-buttonDir.y+shifty);
			gameImage[EnumImages.IMG_UI04_CLEAR.ordinal()].Draw(g);
		}
	}
	
	/**
	 * Draws val as max digit images spaced delta pixels apart, using the digits
	 * GlobalParams.zeroSap returns for the absolute value, so a negative number draws as its
	 * magnitude. Each digit's image is the one at IMG_UI_NO00 plus that digit.
	 */
	private void DrawNumber2(int val, int max, int delta, int xp, int yp, DoJaGraphics g) {
		int w = delta;		
		int[] num = GlobalParams.zeroSap(Math.abs(val), max);		
		for (int i = 0; i < max; i++) { 
	        //数字
			Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_UI_NO00.ordinal() + num[i]], xp + i*w,  
					  yp, 0, 0, 
					  gameImage[EnumImages.IMG_UI_NO00.ordinal() + i].getImageWidth(), gameImage[EnumImages.IMG_UI_NO00.ordinal() + i].getImageHeight(), 
					  1);
			   
		}
	}
	/**
	 * Spaces digits by the width of the zero image.
	 */
	private void DrawNumber(DoJaGraphics g, int val, int max, int xp, int yp)
	{
		DrawNumber2(val, max, gameImage[EnumImages.IMG_UI_NO00.ordinal()].getImageWidth(), 
				xp, yp,g);
	}
	/**
	 * Same call as DrawNumber; DrawTime2 uses it in its 59:59 branch.
	 */
	private void DrawNumber4(DoJaGraphics g, int val, int max, int xp, int yp)
	{
		DrawNumber2(val, max, gameImage[EnumImages.IMG_UI_NO00.ordinal()].getImageWidth(), 
				xp, yp,g);
	}
	
	/**
	 * Draws minutes and seconds as two digits each: minutes at x, a colon 40 pixels to the right,
	 * and seconds 20 pixels beyond the colon.
	 */
	public void DrawTime2(DoJaGraphics g, int x, int y, int Hour, int Min,int Sec)
    {
		int xx = x, yy = y;
		
		if (Min == 59 && Sec == 59) 
		{
		    {
		        DrawNumber4(g, Min, 2, xx, yy);
		        xx += 40;
		        
	        	Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_UI_COLON.ordinal()], xx, yy,1);	                          	
		        
		        xx += 20;
		        DrawNumber4(g, Sec, 2, xx, yy);
		    }
		}
		else
		{
		    DrawNumber(g, Min, 2, xx, yy);
		    xx += 40;
		    Gp.DrawImage(g,   (Image) gameImage[EnumImages.IMG_UI_COLON.ordinal()], xx, yy,1);                          	
		    xx += 20;
		    DrawNumber(g, Sec, 2, xx, yy);
		}
    }
	
	/**
	 * タッチ位置のボタンがあるか判定
	 * @param		nRectL		短形の左辺
	 * @param		nRectT		短形の上辺
	 * @param		nRectW		短形の横幅
	 * @param		nRectH		短形の縦幅
	 * @param		nTouchType	タッチタイプ(0:DOWN 1:UP 2:MOVE)
	 * @return		true:有り	false:無し
	 */
	private boolean fncIsTouchBox(int nRectL, int nRectT, int nRectW, int nRectH, int nTouchType)
	{
	    // Coordinates start at -1, so an unknown touch type only matches a box that reaches -1.
	    int nX = -1;
	    int nY = -1;

	    switch(nTouchType)
	    {
	    	case 0:
	    		nX = Gp.m_nTouchPosX;			nY = Gp.m_nTouchPosY;
	    		break;
	    	case 1:
	    		nX = Gp.m_nTouchOutPosX;		nY = Gp.m_nTouchOutPosY;
	    		break;
	    	case 2:
	    		nX = Gp.m_nTouchMovePosX;		nY = Gp.m_nTouchMovePosY;
	    		break;
	    	default:
	    		break;
	    }
	    
		// Edges are inclusive: a box at 10 with width 20 accepts x from 10 to 30.
		if((nRectL <= nX) && (nX <= (nRectL+nRectW)) && (nRectT <= nY) && (nY <= (nRectT+nRectH)))	return true;
		
		return false;
	}

	@Override
	public void fncResumeScene() {
		// Stops the BGM restart check in fncUpdateScene until fncRestartScene turns it back on.
		m_bIsSndPlay = false;
	}

	@Override
	public void fncRestartScene() {
		m_bIsSndPlay = true;
	}

	@Override
	public void initializeButtons()
	{
		// Clears earlier registrations before adding this scene's four buttons; the third
		// argument, true, is passed only for the back button.
		Gp.clearButtons();
		Gp.setButton(gameImage[EnumImages.IMG_UI04_MD00.ordinal()],null);
		Gp.setButton(gameImage[EnumImages.IMG_UI03_BT00.ordinal()], null, true);
		Gp.setButton(gameImage[EnumImages.IMG_UI04_BT00.ordinal()],null);
		Gp.setButton(gameImage[EnumImages.IMG_UI04_BT01.ordinal()],null);
	}
	
	// Draw callback
	@Override
	public void dynamicDrawCallback(DoJaGraphics g, int image_id, int x, int y)
	{
		// The strip calls this with each panel's drawing offset, and image_id is used as the stage
		// index.
		DrawMiniMap(image_id, g, x, y);
	}
}
