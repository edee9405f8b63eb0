package jp.co.calvotor.puyosoli.google.monthly;

/**
 * ゲームメイン画面を表すクラスです。
 *
 */
public class GameMainScene extends BaseScene implements GameMainDefine
{
	//gamemain変数
	/**イメージを格納する変数。*/
	private static Movable[]	gameImage;
	/**ＤＩＲファイルを格納する変数。*/
	private static Director[]	dirs;
	
	/**
	 * Cleared after the first play, so sound 3 is not repeated on later frames.
	 */
	private boolean didnotplayintro = true;
	private boolean m_bBgmLoopFlag = true;
	
	private boolean m_bNeedInitializedAfterPause = false;
	
	/**
	 * 画面を解放します。スーパークラスメソッドをオーバーライドします。スーパークラスメソッドも呼び出します。
	 *  @see jp.co.calvotor.puyosoli.google.monthly.BaseScene#fncReleaseScene()
	 */
	@Override
	public void fncReleaseScene()
	{
		// The image and director arrays are static, so releasing here empties them for every
		// instance of this scene, not just this one. The superclass release runs first.
		super.fncReleaseScene();
		
		for (int ii = 0; ii < GameMainDefine.MainGameImages.GAME_MAIN_IMAGE_MAX.ordinal(); ii++)
		{
			if (GameMainScene.gameImage[ii] != null)
			{
				GameMainScene.gameImage[ii].recycle();
				GameMainScene.gameImage[ii] = null;
			}
		}
		
		for (int ii = 0; ii < GameMainDefine.MainGameDirs.GAME_MAIN_DIR_MAX.ordinal(); ii++)
		{
			if (GameMainScene.dirs[ii] != null)
			{
				GameMainScene.dirs[ii].recycle();
				GameMainScene.dirs[ii] = null;
			}
		}
	}
	
	/**
	 * This static form swallows any exception. If one entry throws, the entries after it keep
	 * their objects.
	 */
	public static void gameMainSceneRelease(){
		try{
			for (int ii = 0; ii < GameMainDefine.MainGameImages.GAME_MAIN_IMAGE_MAX.ordinal(); ii++)
			{
				if (GameMainScene.gameImage[ii] != null)
				{
					GameMainScene.gameImage[ii].recycle();
					GameMainScene.gameImage[ii] = null;
				}
			}
			
			for (int ii = 0; ii < GameMainDefine.MainGameDirs.GAME_MAIN_DIR_MAX.ordinal(); ii++)
			{
				if (GameMainScene.dirs[ii] != null)
				{
					GameMainScene.dirs[ii].recycle();
					GameMainScene.dirs[ii] = null;
				}
			}
		}catch(Exception e){}
		
	}

	private void fncStepReady()
	{
		Gp.checkPuyoMove();

		// Sampled once, so the sound check and the start check below see the same playing state.
		boolean playing = GameMainScene.dirs[GameMainDirs.DIR_READYGO.ordinal()].isPlaying();

		// The sound fires at frame 74, or as soon as playback has ended, so a director that stops
		// early still plays it.
		if (!playing || GameMainScene.dirs[GameMainDirs.DIR_READYGO.ordinal()].GetFrame() >= 74){
			if (didnotplayintro){
				Gp.playSE(3);
				didnotplayintro = false;
			}
		}

		// Ready GO演出が終わったら、ゲームスタート処理。
		if (!playing)
		{
			// Pinned to m_lastframe before Stop, so the director rests on its last frame.
			GameMainScene.dirs[GameMainDirs.DIR_READYGO.ordinal()].SetFrame(GameMainScene.dirs[GameMainDirs.DIR_READYGO.ordinal()].m_lastframe);
			GameMainScene.dirs[GameMainDirs.DIR_READYGO.ordinal()].Stop();


			GlobalParams.ST_PARM[4] = 0;

			GlobalParams.ST_PARM[15] = 3;			// Scene Controlの「オートカードステップへ。」

			m_bBgmLoopFlag = true;

			ReinitializeButtonTouch();

			GlobalParams.CorsorMode[0] = 0;
			GlobalParams.CorsorMode[1] = 0;
			GlobalParams.CorsorMode[2] = 0;
			GlobalParams.CorsorMode[3] = 0;
			GlobalParams.SelectCard = 0;
			GlobalParams.nowDrawMode = 0;

			GlobalParams.DrawRensaCount = 0;
			GlobalParams.DrawRensaScore = 0;
			GlobalParams.DrawRensaScoreCount = 0;
		}		
	}

	/**
	 * The checks are in priority order. While puyos are vanishing or an auto face is opening,
	 * nothing else runs this frame. The end check comes next, and the move to the user step comes
	 * last.
	 */
	private void fnStepAutoCard()
	{
		// ぷよとオートカード遷移処理。
		if ((Gp.PuyoVanish()) || (Gp.AutoFaceOpen()))
		{
		}

		// ターン終了チェック。
		else
		if (Gp.endCheck())
		{
			GlobalParams.ST_PARM[15] = 4;
			ReinitializeButtonTouch();
			// Picks the tracking event from the ST_PARM[2] mode before dispatching it.
			if( GlobalParams.ST_PARM[2] == 1 ){
				Tracking.Track(Tracking.TrackEnum.t_020_tumeclear);
			} else {
				Tracking.Track(Tracking.TrackEnum.t_011_kigaruclear);
			}
			Tracking.dispatch();
			ReinitializeButtonTouch();

			GlobalParams.ST_PARM[4] = 0;
		}
		else
		if (GlobalParams.ST_PARM[2] == 1)
		{
			// In this mode, leftover puyos send play back to the user step. Otherwise the state
			// moves to 40 and ST_PARM[4] and ST_PARM[7] are reset.
			if (Gp.ZanPuyoCheck())
			{
				GlobalParams.ST_PARM[15] = 1;			// Scene Controlの「ユーザーステップへ。」
				ReinitializeButtonTouch();
				if (GlobalParams.ST_PARM[2] == 0)
				{
					if (GlobalParams.BackCount > 0)
					{
						int nKey = GlobalParams.ST_PARM[11];
					}
				}
				else
				{
					int nKey = GlobalParams.BackCount;
				}
			}
			else
			{
				GlobalParams.ST_PARM[15] = 40;
				ReinitializeButtonTouch();

				GlobalParams.ST_PARM[4] = 0;
				GlobalParams.ST_PARM[7] = 0;
			}
		}
		else
		{
			GlobalParams.ST_PARM[15] = 1;			// Scene Controlの「ユーザーステップへ。」
			ReinitializeButtonTouch();
			if (GlobalParams.ST_PARM[2] == 0)
			{
				if (GlobalParams.BackCount > 0)
				{
					int nKey = GlobalParams.ST_PARM[11];
				}
			}
			else
			{
				int nKey = GlobalParams.BackCount;
			}
		}

	}

	private void AfterClear()
	{
		if (GlobalParams.ST_PARM[2] == 1){
			GlobalParams.ST_PARM[0] = 11;
			GlobalParams.ST_PARM[4] = 0;
			GlobalParams.ST_PARM[7] = 0;

			// Stages run from 0 to 49. For example, ST_PARM[14] = 49 gives 50, which wraps to 0.
			GlobalParams.ST_PARM[8] = GlobalParams.ST_PARM[14] + 1;    // 次のステージを指す。
			if (GlobalParams.ST_PARM[8] > 49) {
				GlobalParams.ST_PARM[8] = 0;
			}
			Gp.CheckSaveChallenge();
			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[6]);
			if(!GlobalParams.m_taiken){
				Gp.fncChangeScene(8);
			}else{
				Gp.fncChangeScene(1);
			}
		} else {
			GlobalParams.ST_PARM[0] = 12;			// Scene Controlの「ゲームクリア」
			GlobalParams.ST_PARM[7] = 0;

			{
				int nKey = GlobalParams.ST_PARM[11];
				
				// savedata変数格納。
				if (SaveData.m_nClearCounts[nKey] < 99999) {
					SaveData.m_nClearCounts[nKey]++;
				}
				
				// Zero counts as no record yet. The first time is kept only if it is below
				// 356399000; after that, any shorter time replaces the record.
				if (SaveData.m_nShortClearTimeHours[nKey] == 0) {
					if (GlobalParams.GM_DATA[0] < 356399000) {
						SaveData.m_nShortClearTimeHours[nKey] = GlobalParams.GM_DATA[0];
					}
				} else {
					if (GlobalParams.GM_DATA[0] < SaveData.m_nShortClearTimeHours[nKey]) {
						SaveData.m_nShortClearTimeHours[nKey] = GlobalParams.GM_DATA[0];
					}						
				}
				
				// A score of 999999 or more is not clamped. It is skipped, so the high score stays
				// as it was.
				if (GlobalParams.ST_PARM[16] < 999999) {
					if (SaveData.m_nHighScores[nKey] < GlobalParams.ST_PARM[16]) {
						SaveData.m_nHighScores[nKey] = GlobalParams.ST_PARM[16];
					}
				}
				
				// The continue flag is the current streak of clears and is capped at 99999. The
				// continue count keeps its highest value, and a fail resets the streak to 0 below.
				if (SaveData.m_nClearContinueFlags[nKey] < 99999) {
					SaveData.m_nClearContinueFlags[nKey]++;
				}
				
				if ((SaveData.m_nClearContinueFlags[nKey] > SaveData.m_nClearContinueCounts[nKey]) && (SaveData.m_nClearContinueFlags[nKey] <= 99999)) {
					SaveData.m_nClearContinueCounts[nKey] = SaveData.m_nClearContinueFlags[nKey];
				}
				
				SaveData.m_nFailContinueFlags[nKey] = 0;

				
				// Saves only after every record field has been updated, and before the BGM stops
				// and the scene changes.
				SaveData.fncSave();
			}

			// Both BGMs are stopped before the scene change. The target scene depends on m_taiken.
			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[6]);
			
			if(!GlobalParams.m_taiken){
				Gp.fncChangeScene(2);
			}else{
				Gp.fncChangeScene(1);
			}
		}
	}
	
	/**
	 * This only drops the references; unlike the release methods it does not call recycle. Only
	 * the background and card images picked by the current save indices are cleared. A background
	 * index outside 0 to 2 clears none of them, and any card index other than 0 or 1 clears
	 * IMG_T_02.
	 */
	private void unloadSomeImagesForHelp(){
		if( SaveData.m_nBGIndex == 0 ){
			gameImage[MainGameImages.IMG_IN_BG00.ordinal()] = null;
		} else if( SaveData.m_nBGIndex == 1 ){
			gameImage[MainGameImages.IMG_IN_BG01.ordinal()] = null;
		} else if( SaveData.m_nBGIndex == 2 ){
			gameImage[MainGameImages.IMG_IN_BG02.ordinal()] = null;
		}
		gameImage[MainGameImages.IMG_IN_ST00.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_ST01.ordinal()] = null;
		if( SaveData.m_nCardIndex == 0 ){
			gameImage[MainGameImages.IMG_T_00.ordinal()] = null;
		} else if( SaveData.m_nCardIndex == 1 ){
			gameImage[MainGameImages.IMG_T_01.ordinal()] = null;
		} else {
			gameImage[MainGameImages.IMG_T_02.ordinal()] = null;
		}
		gameImage[MainGameImages.IMG_TS_01.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_02.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_03.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_04.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_05.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_06.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_07.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_08.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_09.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_10.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_11.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_12.ordinal()] = null;
		gameImage[MainGameImages.IMG_TS_13.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_01.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_02.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_03.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_04.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_05.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_06.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_07.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_08.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_09.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_10.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_11.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_12.ordinal()] = null;
		gameImage[MainGameImages.IMG_TD_13.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_01.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_02.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_03.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_04.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_05.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_06.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_07.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_08.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_09.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_10.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_11.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_12.ordinal()] = null;
		gameImage[MainGameImages.IMG_TH_13.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_01.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_02.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_03.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_04.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_05.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_06.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_07.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_08.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_09.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_10.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_11.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_12.ordinal()] = null;
		gameImage[MainGameImages.IMG_TK_13.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_TIME.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_COLON.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO00.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO01.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO02.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO03.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO04.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO05.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO06.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO07.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO08.ordinal()] = null;
		gameImage[MainGameImages.IMG_IN_NO09.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI02_BG00.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI10_TITLE.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI10_SCORE.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI_BG00.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI04_WINDOW2.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()] = null;
		gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()] = null;
		gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()] = null;
		gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()] = null;
		gameImage[MainGameImages.IMG_PUYO.ordinal()] = null;
		gameImage[MainGameImages.IMG_PUYO_KIE.ordinal()] = null;
		gameImage[MainGameImages.IMG_PUYO_TUNAGI.ordinal()] = null;
		gameImage[MainGameImages.IMG_PUYO_TUNAGI2.ordinal()] = null;

		// Records that these slots were emptied, so they must be filled again before this scene
		// draws after a pause.
		m_bNeedInitializedAfterPause = true;
	}


}
