package jp.co.calvotor.puyosoli.google.monthly;

/**
 * Game scene whose images live in one static array indexed by MainGameImages ordinals. Changes to
 * that enum's order or length must match the array size.
 */
public class GameMainScene extends BaseScene implements GameMainDefine {
	
	/**
	 * Shared by every instance of the scene and filled by enum ordinal. The array must already
	 * exist and be long enough for every MainGameImages entry used below, or the first assignment
	 * fails.
	 */
	private static Movable[] gameImage;
	/**
	 * Reset to false at the end of reloadSomeImagesForHelp, once its images have been replaced.
	 */
	private boolean m_bNeedInitializedAfterPause = false;
	
	/**
	 * Reloads the background, stage, card and UI images used by the help screen.
	 */
	public void reloadSomeImagesForHelp() {
		
		// Only the background matching m_nBGIndex is reloaded, and the other background slots are
		// left untouched. Unlike the card choice, there is no fallback branch, so an index outside
		// 0 to 2 loads nothing here.
		if (SaveData.m_nBGIndex == 0) {
			gameImage[MainGameImages.IMG_IN_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg00);
		} else if (SaveData.m_nBGIndex == 1) {
			gameImage[MainGameImages.IMG_IN_BG01.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg01);
		} else if (SaveData.m_nBGIndex == 2) {
			gameImage[MainGameImages.IMG_IN_BG02.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg02);
		}
		// The slot is found by offset from IMG_IN_BG00, so IMG_IN_BG00, IMG_IN_BG01 and
		// IMG_IN_BG02 must stay consecutive in MainGameImages. For example, m_nBGIndex 2 gives the
		// IMG_IN_BG00 ordinal plus 2, which is the IMG_IN_BG02 slot. Only values 0 to 2 land on a
		// slot that was just reloaded above; any other value positions whatever entry is already
		// at that offset.
		gameImage[MainGameImages.IMG_IN_BG00.ordinal() + SaveData.m_nBGIndex].fncSetDrawPos(0, 0);
		
		gameImage[MainGameImages.IMG_IN_ST00.ordinal()] = new Image(Gp.m_context, R.drawable.in_st00);
		gameImage[MainGameImages.IMG_IN_ST01.ordinal()] = new Image(Gp.m_context, R.drawable.in_st01);
		
		// Only the selected card image is replaced. Index 0 and 1 pick their own image, and every
		// other value, including negatives, falls back to t_02. The other two card slots keep
		// whatever they held before.
		if (SaveData.m_nCardIndex==0){
			gameImage[MainGameImages.IMG_T_00.ordinal()] = new Image(Gp.m_context, R.drawable.t_00);
		} else if (SaveData.m_nCardIndex==1){
			gameImage[MainGameImages.IMG_T_01.ordinal()] = new Image(Gp.m_context, R.drawable.t_01);
		} else {
			gameImage[MainGameImages.IMG_T_02.ordinal()] = new Image(Gp.m_context, R.drawable.t_02);
		}
		
		gameImage[MainGameImages.IMG_TS_01.ordinal()] = new Image(Gp.m_context, R.drawable.ts_01);
		gameImage[MainGameImages.IMG_TS_02.ordinal()] = new Image(Gp.m_context, R.drawable.ts_02);
		gameImage[MainGameImages.IMG_TS_03.ordinal()] = new Image(Gp.m_context, R.drawable.ts_03);
		gameImage[MainGameImages.IMG_TS_04.ordinal()] = new Image(Gp.m_context, R.drawable.ts_04);
		gameImage[MainGameImages.IMG_TS_05.ordinal()] = new Image(Gp.m_context, R.drawable.ts_05);
		gameImage[MainGameImages.IMG_TS_06.ordinal()] = new Image(Gp.m_context, R.drawable.ts_06);
		gameImage[MainGameImages.IMG_TS_07.ordinal()] = new Image(Gp.m_context, R.drawable.ts_07);
		gameImage[MainGameImages.IMG_TS_08.ordinal()] = new Image(Gp.m_context, R.drawable.ts_08);
		gameImage[MainGameImages.IMG_TS_09.ordinal()] = new Image(Gp.m_context, R.drawable.ts_09);
		gameImage[MainGameImages.IMG_TS_10.ordinal()] = new Image(Gp.m_context, R.drawable.ts_10);
		gameImage[MainGameImages.IMG_TS_11.ordinal()] = new Image(Gp.m_context, R.drawable.ts_11);
		gameImage[MainGameImages.IMG_TS_12.ordinal()] = new Image(Gp.m_context, R.drawable.ts_12);
		gameImage[MainGameImages.IMG_TS_13.ordinal()] = new Image(Gp.m_context, R.drawable.ts_13);
		
		gameImage[MainGameImages.IMG_TD_01.ordinal()] = new Image(Gp.m_context, R.drawable.td_01);
		gameImage[MainGameImages.IMG_TD_02.ordinal()] = new Image(Gp.m_context, R.drawable.td_02);
		gameImage[MainGameImages.IMG_TD_03.ordinal()] = new Image(Gp.m_context, R.drawable.td_03);
		gameImage[MainGameImages.IMG_TD_04.ordinal()] = new Image(Gp.m_context, R.drawable.td_04);
		gameImage[MainGameImages.IMG_TD_05.ordinal()] = new Image(Gp.m_context, R.drawable.td_05);
		gameImage[MainGameImages.IMG_TD_06.ordinal()] = new Image(Gp.m_context, R.drawable.td_06);
		gameImage[MainGameImages.IMG_TD_07.ordinal()] = new Image(Gp.m_context, R.drawable.td_07);
		gameImage[MainGameImages.IMG_TD_08.ordinal()] = new Image(Gp.m_context, R.drawable.td_08);
		gameImage[MainGameImages.IMG_TD_09.ordinal()] = new Image(Gp.m_context, R.drawable.td_09);
		gameImage[MainGameImages.IMG_TD_10.ordinal()] = new Image(Gp.m_context, R.drawable.td_10);
		gameImage[MainGameImages.IMG_TD_11.ordinal()] = new Image(Gp.m_context, R.drawable.td_11);
		gameImage[MainGameImages.IMG_TD_12.ordinal()] = new Image(Gp.m_context, R.drawable.td_12);
		gameImage[MainGameImages.IMG_TD_13.ordinal()] = new Image(Gp.m_context, R.drawable.td_13);
		
		gameImage[MainGameImages.IMG_TH_01.ordinal()] = new Image(Gp.m_context, R.drawable.th_01);
		gameImage[MainGameImages.IMG_TH_02.ordinal()] = new Image(Gp.m_context, R.drawable.th_02);
		gameImage[MainGameImages.IMG_TH_03.ordinal()] = new Image(Gp.m_context, R.drawable.th_03);
		gameImage[MainGameImages.IMG_TH_04.ordinal()] = new Image(Gp.m_context, R.drawable.th_04);
		gameImage[MainGameImages.IMG_TH_05.ordinal()] = new Image(Gp.m_context, R.drawable.th_05);
		gameImage[MainGameImages.IMG_TH_06.ordinal()] = new Image(Gp.m_context, R.drawable.th_06);
		gameImage[MainGameImages.IMG_TH_07.ordinal()] = new Image(Gp.m_context, R.drawable.th_07);
		gameImage[MainGameImages.IMG_TH_08.ordinal()] = new Image(Gp.m_context, R.drawable.th_08);
		gameImage[MainGameImages.IMG_TH_09.ordinal()] = new Image(Gp.m_context, R.drawable.th_09);
		gameImage[MainGameImages.IMG_TH_10.ordinal()] = new Image(Gp.m_context, R.drawable.th_10);
		gameImage[MainGameImages.IMG_TH_11.ordinal()] = new Image(Gp.m_context, R.drawable.th_11);
		gameImage[MainGameImages.IMG_TH_12.ordinal()] = new Image(Gp.m_context, R.drawable.th_12);
		gameImage[MainGameImages.IMG_TH_13.ordinal()] = new Image(Gp.m_context, R.drawable.th_13);
		
		gameImage[MainGameImages.IMG_TK_01.ordinal()] = new Image(Gp.m_context, R.drawable.tk_01);
		gameImage[MainGameImages.IMG_TK_02.ordinal()] = new Image(Gp.m_context, R.drawable.tk_02);
		gameImage[MainGameImages.IMG_TK_03.ordinal()] = new Image(Gp.m_context, R.drawable.tk_03);
		gameImage[MainGameImages.IMG_TK_04.ordinal()] = new Image(Gp.m_context, R.drawable.tk_04);
		gameImage[MainGameImages.IMG_TK_05.ordinal()] = new Image(Gp.m_context, R.drawable.tk_05);
		gameImage[MainGameImages.IMG_TK_06.ordinal()] = new Image(Gp.m_context, R.drawable.tk_06);
		gameImage[MainGameImages.IMG_TK_07.ordinal()] = new Image(Gp.m_context, R.drawable.tk_07);
		gameImage[MainGameImages.IMG_TK_08.ordinal()] = new Image(Gp.m_context, R.drawable.tk_08);
		gameImage[MainGameImages.IMG_TK_09.ordinal()] = new Image(Gp.m_context, R.drawable.tk_09);
		gameImage[MainGameImages.IMG_TK_10.ordinal()] = new Image(Gp.m_context, R.drawable.tk_10);
		gameImage[MainGameImages.IMG_TK_11.ordinal()] = new Image(Gp.m_context, R.drawable.tk_11);
		gameImage[MainGameImages.IMG_TK_12.ordinal()] = new Image(Gp.m_context, R.drawable.tk_12);
		gameImage[MainGameImages.IMG_TK_13.ordinal()] = new Image(Gp.m_context, R.drawable.tk_13);
		
		gameImage[MainGameImages.IMG_IN_TIME.ordinal()] = new Image(Gp.m_context, R.drawable.in_time);
		gameImage[MainGameImages.IMG_IN_TIME.ordinal()].fncSetDrawPos(255, 1);
		gameImage[MainGameImages.IMG_IN_COLON.ordinal()] = new Image(Gp.m_context, R.drawable.in_colon);
		// Placed 130 to the right of the time image (385 minus 255) and 1 lower (2 minus 1).
		// Moving either image means adjusting both coordinates together.
		gameImage[MainGameImages.IMG_IN_COLON.ordinal()].fncSetDrawPos(385, 2);
		
		gameImage[MainGameImages.IMG_IN_NO00.ordinal()] = new Image(Gp.m_context, R.drawable.in_no00);
		gameImage[MainGameImages.IMG_IN_NO01.ordinal()] = new Image(Gp.m_context, R.drawable.in_no01);
		gameImage[MainGameImages.IMG_IN_NO02.ordinal()] = new Image(Gp.m_context, R.drawable.in_no02);
		gameImage[MainGameImages.IMG_IN_NO03.ordinal()] = new Image(Gp.m_context, R.drawable.in_no03);
		gameImage[MainGameImages.IMG_IN_NO04.ordinal()] = new Image(Gp.m_context, R.drawable.in_no04);
		gameImage[MainGameImages.IMG_IN_NO05.ordinal()] = new Image(Gp.m_context, R.drawable.in_no05);
		gameImage[MainGameImages.IMG_IN_NO06.ordinal()] = new Image(Gp.m_context, R.drawable.in_no06);
		gameImage[MainGameImages.IMG_IN_NO07.ordinal()] = new Image(Gp.m_context, R.drawable.in_no07);
		gameImage[MainGameImages.IMG_IN_NO08.ordinal()] = new Image(Gp.m_context, R.drawable.in_no08);
		gameImage[MainGameImages.IMG_IN_NO09.ordinal()] = new Image(Gp.m_context, R.drawable.in_no09);
		
		gameImage[MainGameImages.IMG_UI02_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui02_bg00);
		gameImage[MainGameImages.IMG_UI02_BG00.ordinal()].fncSetDrawPosWithTouch(0, 0);
		//タイトル
		gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui11_title);
		gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()].fncSetDrawPosWithTouch(75, 0);
		//タイトル
		gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui12_title);
		gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()].fncSetDrawPosWithTouch(75, 0);
		// タイトル/スコア　見出し
		gameImage[MainGameImages.IMG_UI10_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui10_title);
		gameImage[MainGameImages.IMG_UI10_TITLE.ordinal()].fncSetDrawPos(21, 21);
		gameImage[MainGameImages.IMG_UI10_SCORE.ordinal()] = new Image(Gp.m_context, R.drawable.ui10_score);
		gameImage[MainGameImages.IMG_UI10_SCORE.ordinal()].fncSetDrawPos(39, 125);

		gameImage[MainGameImages.IMG_UI_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_bg00);
		gameImage[MainGameImages.IMG_UI_BG00.ordinal()].fncSetDrawPos(0, 0);

		gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_img00);
		gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()].fncSetDrawPos(185, 141);
		gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.ui08_window);
		gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()].fncSetDrawPos(32, 134);
		gameImage[MainGameImages.IMG_UI04_WINDOW2.ordinal()] = new Image(Gp.m_context, R.drawable.ui04_window2);
		gameImage[MainGameImages.IMG_UI04_WINDOW2.ordinal()].fncSetDrawPos(0, 494);
		
		//ヘルプ
		gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_title);
		gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()].fncSetDrawPos(75, 0);
		gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_img01);
		gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].fncSetDrawPos(30, 99);
		gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_img02);
		// Both slots hold the same Image object, not a copy. A draw position or other state set
		// through either index shows up through the other, and reloading only IMGS_UI13_IMG02
		// would leave this slot pointing at the old object.
		gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()] = gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()];
		
		gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui18_title);
		gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()].fncSetDrawPos(75, 0);
		
		gameImage[MainGameImages.IMG_PUYO.ordinal()] = new Image(Gp.m_context, R.drawable.puyo);
		gameImage[MainGameImages.IMG_PUYO_KIE.ordinal()] = new Image(Gp.m_context, R.drawable.puyo_kie);
		gameImage[MainGameImages.IMG_PUYO_TUNAGI.ordinal()] = new Image(Gp.m_context, R.drawable.puyo_tunagi);
		gameImage[MainGameImages.IMG_PUYO_TUNAGI2.ordinal()] = new Image(Gp.m_context, R.drawable.puyo_tunagi2);
		
		// This is cleared only after every load above has finished. If any Image construction
		// throws, this line is never reached and the flag keeps its previous value.
		m_bNeedInitializedAfterPause = false;

	}

}
