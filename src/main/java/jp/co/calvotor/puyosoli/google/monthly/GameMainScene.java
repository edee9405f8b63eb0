/*
 * Runs the main card-game screen as a per-frame state machine on GlobalParams.ST_PARM[15]:
 * fncUpdateScene reads touches and moves between steps, fncDrawScene draws the board and that
 * step's overlay, and ReinitializeButtonTouch sets which buttons accept touch after each step
 * change. Cards live in shared GlobalParams piles, and touch code names them by place id: 1 for
 * the open pile, 2-5 for the finish piles and 6-12 for the seven columns. Ids 1-52 are cards in
 * four blocks of 13, and ids 53 and up are puyo pieces animated by per-card steps. Images and
 * directors sit in static arrays that fncLoadImage builds and the release methods recycle.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import static jp.co.calvotor.puyosoli.google.monthly.GameMainDefine.MainGameDirs.*;
import static jp.co.calvotor.puyosoli.google.monthly.GameMainDefine.MainGameImages.*;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Paint;
import android.graphics.Rect;


public class GameMainScene extends BaseScene implements GameMainDefine
{
    /**
     * Static, so every instance shares it. fncLoadImage fills one Director per MainGameDirs
     * ordinal, step 30 adds the two item-get directors later, and both release methods recycle and
     * null each slot.
     */
    private static Director dirs[] = null;
    /**
     * Static table of every image and button of the scene, indexed by MainGameImages ordinal.
     * Slots the current settings do not need stay null: the other backgrounds, the other card
     * backs, and the trial-only buttons outside trial mode. Any code that indexes it must follow
     * the same conditions that filled it.
     */
    private static Movable  gameImage[] = null;

    /**
     * Chooses the text of the trial give-up dialog drawn in step 70. It is 0 when that dialog is
     * reached from the give-up-and-restart button and 1 when reached from the back-to-selection
     * button.
     */
    private int         giveuptaikendialog;

    /**
     * Vibration setting captured each time the menu (step 6) opens. When the menu closes, a
     * difference from SaveData.m_bIsVibrate sends the vibration tracking event.
     */
    private boolean     lastVibrate;
    
    /**
     * Holds the step value seen by the last ReinitializeButtonTouch call; initializeButtons sets
     * it to -1 just before calling that method again.
     */
    private int         laststep        = -1;
    
    /**
     * Lets fncStepReady play sound effect 3 only once per game; fncInitScene sets it back to true.
     */
    private boolean     didnotplayintro = true;
    
	/**
	 * Gates restarting the game track in the default branch of the music switch. fncResumeScene
	 * clears it and fncRestartScene and fncInitScene set it, so the track is not restarted between
	 * a resume and a restart.
	 */
	private boolean 	m_bIsSndPlay;
	/**
	 * One-shot guard for the clear and lost tracks. Steps 4 and 40 start their track only while
	 * this is true and clear it at once, so each track starts once per entry; fncStepReady and
	 * fncInitScene set it back.
	 */
	private boolean 	m_bBgmLoopFlag = true;
	
	/**
	 * Switches on automatic sending of cards to the finish piles. Step 1 sets it on the first
	 * qualifying touch while no card is in flight, and only fncInitScene clears it.
	 */
	private boolean 	m_bIsAutoSendAnime = false;
	
	/**
	 * Kind of unlocked item shown in step 30. 0 loads the ui10_bg_img images and the first text
	 * image; any other value loads the ui10_tu_img images and the second. It is -1 until an unlock
	 * sets it.
	 */
	private int 		presentType = -1;
	
	/**
	 * Which of the three item images (0, 1 or 2) step 30 loads; any other value leaves the image
	 * null.
	 */
	private int			presentIndex = -1;	

	/**
	 * Makes step 30 build its two item-get directors only on its first frame; fncInitScene clears
	 * it so a later unlock loads fresh ones.
	 */
	private boolean 	presentLoad = false;
	
	/**
	 * Reset to false by fncInitScene together with presentLoad.
	 */
	private boolean 	reviewLoad = false;

	/**
	 * Top-left of the dragged hand cards, recomputed every update as the move position minus the
	 * drag offset. fncDrawScene and the drop test in fncIsTouchCardBa read it.
	 */
	private int			m_nDrawPosX = -1;
	private int			m_nDrawPosY = -1;
	
	/**
	 * Distance from the touched card's top-left to the finger, set by the hit tests on a
	 * TYPE_TOUCH press so a dragged card keeps its grip point instead of jumping under the finger.
	 * Example: a touch 10 px right of a card at x 100 gives 10, and a finger at x 250 then draws
	 * the card at x 240.
	 */
	private int			dragXOffset = 0;
	
	/**
	 * Vertical counterpart of dragXOffset, set by the same hit tests from the same press.
	 */
	private int			dragYOffset = 0;

	/**
	 * 体験時の日付データを記録したかどうかのフラグ
	 */
	private boolean		recorededDateTaiken = false;

	/**
	 * 山札を取り除くフラグ
	 */
	private boolean 	noYama = false;

	/**
	 * ポーズ時に再初期化が必要かどうか
	 */
	private boolean 	m_bNeedInitializedAfterPause = false;

	/**
	 * コンストラクタ
	 * @param gp グローバルパラメータ
	 */
	public GameMainScene(GlobalParams gp)
	{
		// Only forwards to BaseScene; nothing is loaded until fncInitScene runs.
		super(gp);
	}
	
	/**
	 * Returns false while the help-screen images are unloaded. The scene then counts as needing
	 * initialization, and the next fncInitScene call takes its reload branch instead of starting a
	 * new game.
	 */
	@Override
	public boolean isInitialized()
	{
		return super.isInitialized() && !m_bNeedInitializedAfterPause;
	}
	
	/**
	 * 初期化処理
	 */
	@Override
	public void fncInitScene()
	{
		// Two paths. After the help screen, only the images unloadSomeImagesForHelp dropped are
		// reloaded and the game is kept as it was. Otherwise the base setup runs, and then either
		// the certification flow starts or a game is set up, fresh or resumed from the interrupt
		// save.
		if (m_bNeedInitializedAfterPause)
		{
			// Nothing else is reset on this path: steps, piles, timers and button states keep the
			// values they had before the help screen.
			reloadSomeImagesForHelp();
		}
		else
		{
			super.fncInitScene();
			
	        // With this flag set no game is prepared here. GlobalParams.m_suspended is raised and
	        // StartActivity.mCtx takes over through its certification start call.
	        if (GlobalParams.m_docomoCheck)
	        {
	        	GlobalParams.m_suspended = true;
	        	
	            StartActivity.mCtx.sugotoku_certification_start();
	        }
	        else
	        {
	            // Fresh setup starts here. Every field set below is read by fncUpdateScene or
	            // fncDrawScene from the first frame on.
	            didnotplayintro = true;
	            recorededDateTaiken = false;
	            
	            // ST_PARM[0] is given 15 here. The exits of this scene set it to 2, 10, 11, 12 or
	            // 14 before changing or rebuilding the scene.
	            GlobalParams.ST_PARM[0] = 15;
	            
	            // Starting step: 0 runs the ready animation. In trial mode the value is replaced
	            // by 80, the notice dialog, whose OK button then moves to step 0.
	            GlobalParams.ST_PARM[15] = 0;
	            
	            // 体験版の場合
	            if (GlobalParams.m_taiken)
	                GlobalParams.ST_PARM[15] = 80;
	            
	            // ST_PARM[4] is the frame counter step 4 uses to hold the clear screen for 18
	            // frames before it accepts a release.
	            GlobalParams.ST_PARM[4] = 0;
	            
	            // タッチの無効、有効
	            GlobalParams.ST_PARM[7] = 0;
	            
	            // オートフラグ
	            GlobalParams.ST_PARM[8] = 0;
	            
	            // オートで送信しているかどうか
	            m_bIsAutoSendAnime = false;
	        
	            // Resumed game: the piles come from the interrupt save, so only the four
	            // flying-card slots are emptied, with positions set to -1 and speeds to 0. The
	            // flag is then cleared and saved at once, so a later start does not resume the
	            // same save again.
	            if(SaveData.m_bInterruptFlag)
	            {
	                for (int ii = 0; ii < 4; ii++)
	                {
	                    GlobalParams.Move_Card[ii] = new Trump();
	                    
	                    Gp.m_dMoveCardX[ii] = -1.0;
	                    Gp.m_dMoveCardY[ii] = -1.0;
	                    Gp.m_dSpeed[ii] = 0.0;
	                }
	                
	                // 中断再開が行われた場合
	                SaveData.m_bInterruptFlag = false;
	                SaveData.fncInterruptSave();
	            }
	            else
	            {
	                // 中断再開しなかった
	                GlobalParams.HandNum = 0;
	                // HardLevel counts deck recycles under the ST_PARM[11] == 2 rule, where the
	                // second recycle ends the game. It restarts at 0 here, before Gp.GameInit
	                // deals the layout for the mode in ST_PARM[2].
	                GlobalParams.HardLevel = 0;
	                Gp.GameInit(GlobalParams.ST_PARM[2]);
	                GlobalParams.LastCardNum = 0;
				
	                // Trial mode stores today's date, formatted yyyy-MM-dd, in
	                // SaveData.m_lastPlayedDate and lets SaveData.fncChangePlayedToday record it;
	                // recorededDateTaiken marks this as done for this setup.
	                if (GlobalParams.m_taiken && !recorededDateTaiken)
	                {
	                    // 最終プレイ日付の設定
	                    Calendar c = Calendar.getInstance();
	                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	                    String date = df.format(c.getTime());
	                    SaveData.m_lastPlayedDate = date;
	                    SaveData.fncChangePlayedToday();
					
	                    recorededDateTaiken = true;
	                }
	            }
	        
	            // Must run before the SetFrame calls below, which touch buttons this call creates.
	            // Its final initializeButtons call reads ST_PARM[2] and ST_PARM[15], both already
	            // set above.
	            fncLoadImage();

	            m_bBgmLoopFlag = true;
	            m_bIsSndPlay = true;
	        
	            presentLoad = false;
	            reviewLoad = false;

	            // Track choice: when ST_PARM[2] is 0 the track follows ST_PARM[11] (0, 1 and 2
	            // give GAME1, GAME2 and GAME3), and any other ST_PARM[11] leaves SND_BGM_GAME at
	            // its previous value. Every other mode uses GAME4.
	            if (GlobalParams.ST_PARM[2] == 0)
	            {
	                // 難易度に応じたBGMを設定する
	                if (GlobalParams.ST_PARM[11] == 0)
	                    GlobalParams.SND_BGM_GAME = SND_BGM_GAME1;
	                else if (GlobalParams.ST_PARM[11] == 1)
	                    GlobalParams.SND_BGM_GAME = SND_BGM_GAME2;
	                else if (GlobalParams.ST_PARM[11] == 2)
	                    GlobalParams.SND_BGM_GAME = SND_BGM_GAME3;
	            }
	            else
	            {
	                GlobalParams.SND_BGM_GAME = SND_BGM_GAME4;
	            }
			
	            // Rewinds the three step-6 menu buttons to frame 0 for the new game.
	            gameImage[GameMainDefine.MainGameImages.IMG_UI11_MD00.ordinal()].SetFrame(0.0F);
	            gameImage[GameMainDefine.MainGameImages.IMG_UI11_MD01.ordinal()].SetFrame(0.0F);
	            gameImage[GameMainDefine.MainGameImages.IMG_UI11_MD02.ordinal()].SetFrame(0.0F);
			
	            noYama = false;

	            // Requests a collection after the large image load; the arrays replaced by
	            // fncLoadImage are no longer referenced by this scene.
	            System.gc();
	        }
		}
	}


	
	/**
	 * Allocates a new gameImage array and a new dirs array, fills the slots the current settings
	 * need, places each at its screen position, and ends by registering the buttons. Every call
	 * creates new objects; the previous ones are recycled only by fncReleaseScene or
	 * gameMainSceneRelease.
	 */
	private void fncLoadImage(){
		 DirectorManager DirMgr;
		 ButtonDirectorManager BtnMgr;
		  // Size comes from the ordinal of GAME_MAIN_IMAGE_MAX, so that constant has to stay last
		  // in MainGameImages.
		  gameImage = new Movable[MainGameImages.GAME_MAIN_IMAGE_MAX.ordinal()];
		  
		    // UI上の＋ボタン画像
		  gameImage[MainGameImages.IMG_UI_PLUS.ordinal()]		= new Image(Gp.m_context, R.drawable.ui_plus);
		    
		    // ゲームパラメータ
		  gameImage[MainGameImages.IMG_UI_POINT.ordinal()] = new Image (Gp.m_context, R.drawable.ui_point);
		  gameImage[MainGameImages.IMG_UI_CHAIN.ordinal()] = new Image (Gp.m_context, R.drawable.ui_chain); 

		  // Only the chosen background is decoded. Drawing and unloading index IMG_IN_BG00 plus
		  // m_nBGIndex, which requires the three background constants to be consecutive and
		  // m_nBGIndex to be 0, 1 or 2.
		  if( SaveData.m_nBGIndex == 0 )
		  {
			  gameImage[MainGameImages.IMG_IN_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg00);
		  }
		  else if( SaveData.m_nBGIndex == 1 )
		  {
			  gameImage[MainGameImages.IMG_IN_BG01.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg01);
		  }
		  else if( SaveData.m_nBGIndex == 2 )
		  {    
			  gameImage[MainGameImages.IMG_IN_BG02.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg02);
		  }
			// 選択中の背景の表示位置
			 gameImage[MainGameImages.IMG_IN_BG00.ordinal()+SaveData.m_nBGIndex].fncSetDrawPos(0,0);
				
			
			gameImage[MainGameImages.IMG_IN_ST00.ordinal()] = new Image(Gp.m_context, R.drawable.in_st00);
			gameImage[MainGameImages.IMG_IN_ST01.ordinal()] = new Image(Gp.m_context, R.drawable.in_st01);
			
			
			// Only the chosen card back is loaded, and any m_nCardIndex other than 0 or 1 loads
			// the third. DrawCard indexes IMG_T_00 plus m_nCardIndex, so the index has to stay
			// within 0 to 2 for the loaded slot to be hit.
			if( SaveData.m_nCardIndex == 0 )
			{
				gameImage[MainGameImages.IMG_T_00.ordinal()] = new Image(Gp.m_context, R.drawable.t_00);
			}
			else if( SaveData.m_nCardIndex == 1 )
			{
				gameImage[MainGameImages.IMG_T_01.ordinal()] = new Image(Gp.m_context, R.drawable.t_01);
			}
			else
			{
				gameImage[MainGameImages.IMG_T_02.ordinal()] = new Image(Gp.m_context, R.drawable.t_02);
			}
			
			// Thirteen faces per block. DrawCard reaches them as IMG_TS_01 plus id minus 1 for ids
			// 1-13, and in the same way IMG_TK for ids 14-26, IMG_TH for 27-39 and IMG_TD for
			// 40-52. The thirteen constants of each block must therefore stay consecutive.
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
			
			// The position set here is used when the image is drawn with its own Draw, as
			// DrawClear does. fncDrawScene draws the clock through Gp.DrawImage with explicit
			// coordinates instead.
			gameImage[MainGameImages.IMG_IN_TIME.ordinal()] = new Image(Gp.m_context, R.drawable.in_time);
			gameImage[MainGameImages.IMG_IN_TIME.ordinal()].fncSetDrawPos(255,1);
			
			gameImage[MainGameImages.IMG_IN_COLON.ordinal()] = new Image(Gp.m_context, R.drawable.in_colon);
			gameImage[MainGameImages.IMG_IN_COLON.ordinal()].fncSetDrawPos(385,2);
			
			// Digit images 0-9 in order. DrawNumber and its variants draw IMG_IN_NO00 plus a
			// digit, and the chain display adds ChainNum, so ChainNum has to stay within 0 to 9.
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
			
			// ui02_bg00画像用ボタン
			gameImage[MainGameImages.IMG_UI02_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui02_bg00);
			gameImage[MainGameImages.IMG_UI02_BG00.ordinal()].fncSetDrawPosWithTouch(0,0);
			
			// ui11_title画像用ボタン
			gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui11_title);
			gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()].fncSetDrawPosWithTouch(75,0);
	
			// ui12_title画像用ボタン
			gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui12_title);
			gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()].fncSetDrawPosWithTouch(75,0);
			
			gameImage[MainGameImages.IMG_UI10_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui10_title);
			gameImage[MainGameImages.IMG_UI10_TITLE.ordinal()].fncSetDrawPos(21, 21);
			
			gameImage[MainGameImages.IMG_UI10_SCORE.ordinal()] = new Image(Gp.m_context, R.drawable.ui10_score);
			gameImage[MainGameImages.IMG_UI10_SCORE.ordinal()].fncSetDrawPos(39, 125);
			
			gameImage[MainGameImages.IMG_UI_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_bg00);
			gameImage[MainGameImages.IMG_UI_BG00.ordinal()].fncSetDrawPos(0, 0);
		
			
			gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_img00);
			gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()].fncSetDrawPos(185,141);
			
			gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.ui08_window);
			gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()].fncSetDrawPos(32, 134);
			gameImage[MainGameImages.IMG_UI04_WINDOW2.ordinal()] = new Image(Gp.m_context, R.drawable.ui04_window2);
			gameImage[MainGameImages.IMG_UI04_WINDOW2.ordinal()].fncSetDrawPos(0, 494);
			
			gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_title);
			gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()].fncSetDrawPos(75, 0);
			
			gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_img01);
			gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].fncSetDrawPos(30, 99);
			
			gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_img02);
			// IMGSE_UI13_IMG02 is the same object as IMGS_UI13_IMG02, not a copy. Steps 7 and 20
			// each move it every frame before drawing it, to (32,165) and (31,272).
			gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()] = gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()];
			
			gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui18_title);
			gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()].fncSetDrawPos(75, 0);
			
			// ぷよ画像
			gameImage[MainGameImages.IMG_PUYO.ordinal()]         = new Image(Gp.m_context, R.drawable.puyo); 
			gameImage[MainGameImages.IMG_PUYO_KIE.ordinal()]     = new Image(Gp.m_context, R.drawable.puyo_kie);
			gameImage[MainGameImages.IMG_PUYO_TUNAGI.ordinal()]  = new Image(Gp.m_context, R.drawable.puyo_tunagi);
			gameImage[MainGameImages.IMG_PUYO_TUNAGI2.ordinal()] = new Image(Gp.m_context, R.drawable.puyo_tunagi2);
		 
			{
				Image img_Normal, img_Select;
	
				// Each button pairs a normal and a pressed image with four frame resources, and
				// every button built this way gets SwitchButton(false); only the vibration pair
				// below uses SwitchButton(true).
				img_Normal = new Image(Gp.m_context, R.drawable.ui11_md00);
				img_Select = new Image(Gp.m_context, R.drawable.ui11_md00p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()] = BtnMgr;
				
				img_Normal = new Image(Gp.m_context, R.drawable.ui10_bt00);
				img_Select = new Image(Gp.m_context, R.drawable.ui10_bt00p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()] = BtnMgr;
				
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncSetDrawPosWithTouch(166, 730);
                // ui10_bt00と同じ画像のボタン
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()] = BtnMgr;
				gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncSetDrawPosWithTouch(165, 443);

	
				img_Normal = new Image(Gp.m_context, R.drawable.ui11_md01);
				img_Select = new Image(Gp.m_context, R.drawable.ui11_md01p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()] = BtnMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.ui11_md02);
				img_Select = new Image(Gp.m_context, R.drawable.ui11_md02p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()] = BtnMgr;
	
				// Menu buttons stacked 110 px apart, at y 337, 447 and 557.
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncSetDrawPosWithTouch(95, 337);
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncSetDrawPosWithTouch(95, 447);
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncSetDrawPosWithTouch(95, 557);
	
			}
	
			// In trial mode the first two give-up options are plain blank images rather than
			// buttons. Step 8 still compares touches against these slots.
			if( GlobalParams.m_taiken )
			{
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()] = new Image(Gp.m_context, R.drawable.ui12_md00blank);
			}
			else
			{
				Image img_Normal, img_Select;
				// ui12_md00.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md00);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md00p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)BtnMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()] = (Movable)BtnMgr;
			}
			
			
			if( GlobalParams.m_taiken )
			{
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()] = new Image(Gp.m_context, R.drawable.ui12_md01blank);
			}
			else
			{
				Image img_Normal, img_Select;
				// ui12_md01.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md01);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md01p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)BtnMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()] = (Movable)BtnMgr;
			}
			
			{
				Image img_Normal, img_Select;
				// ui12_md02.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md02);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md02p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()] = BtnMgr;
	
				// ui12_md04.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md04);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md04p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()] = BtnMgr;
	
				// ui12_md04と同じ画像のボタン
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()] = BtnMgr;
	
				// IMG_UI12_MD04 shares the y 400 spot with IMG_UI12_MD01. initializeButtons
				// registers, and step 8 draws, only the one that matches ST_PARM[2].
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncSetDrawPosWithTouch(95, 290);
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncSetDrawPosWithTouch(95, 400);
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncSetDrawPosWithTouch(95, 510);
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncSetDrawPosWithTouch(95, 400);
	
			}
		
	
			{
				Image img_Normal, img_Select;
	
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md03);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md03p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()] = BtnMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md01);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md01p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()] = BtnMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md02);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md02p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()] = BtnMgr;
	
				// IMG_UI18_MD02a and MD02b share y 385 for the same reason: step 5 shows MD02b
				// when ST_PARM[2] is 1 and MD02a otherwise.
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncSetDrawPosWithTouch(95, 566);
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncSetDrawPosWithTouch(95, 385);
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncSetDrawPosWithTouch(95, 385);
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncSetDrawPosWithTouch(95, 495);
	
			
			}
	
			{
				Image img_Normal, img_Select;
				// ui13_md00.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui13_md00);
				img_Select = new Image(Gp.m_context, R.drawable.ui13_md00p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()] = BtnMgr;
	
				// ui18_md00.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui18_md00);
				img_Select = new Image(Gp.m_context, R.drawable.ui18_md00p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()] = BtnMgr;
	
			
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncSetDrawPosWithTouch(95, 456);
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncSetDrawPosWithTouch(95, 275);
				

			}
			
			{
				Image img_Normal, img_Select;
	
				// The three in-game buttons along the bottom. Per the step-1 handlers, IMG_IN_BT00
				// opens the menu, IMG_IN_BT01 draws from the deck and IMG_IN_BT02 undoes.
				img_Normal = new Image(Gp.m_context, R.drawable.in_bt00);
				img_Select = new Image(Gp.m_context, R.drawable.in_bt00p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()] = BtnMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.in_bt01);
				img_Select = new Image(Gp.m_context, R.drawable.in_bt01p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()] = BtnMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.in_bt02);
				img_Select = new Image(Gp.m_context, R.drawable.in_bt02p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()] = BtnMgr;
	
				// ボタン表示位置の移動
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncSetDrawPosWithTouch(166, 715);
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncSetDrawPosWithTouch(330, 715);
	
			 	}
			
			
			{
				Image img_Normal, img_Select;

				// The close button sits at the same spot as IMG_IN_BT00. No explicit case of
				// ReinitializeButtonTouch enables both at once.
				img_Normal = new Image(Gp.m_context, R.drawable.ui03_bt00);
				img_Select = new Image(Gp.m_context, R.drawable.ui03_bt00p);
				BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				BtnMgr.SwitchButton(false);
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()] = BtnMgr;

				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);

			}
			
			
			// アニメーション用ファイル読み込み
			DirMgr = new DirectorManager();
			// The array is sized by the ordinal of GAME_MAIN_DIR_MAX, which must therefore stay
			// last in MainGameDirs. DirMgr is a plain DirectorManager used only to load
			// Director objects.
			dirs = new Director[MainGameDirs.GAME_MAIN_DIR_MAX.ordinal()];
				
			// Game-over directors: ENTRY plays once and WAIT loops, both at (127,284). Step 40
			// draws ENTRY while it plays and WAIT after that.
			dirs[MainGameDirs.DIR_04_OVER_ENTRY.ordinal()] = DirMgr.load(Gp.m_context,R.raw.over_entry_frm,R.raw.over_entry_img,false);
			dirs[MainGameDirs.DIR_04_OVER_WAIT.ordinal()] = DirMgr.load(Gp.m_context,R.raw.over_wait_frm,R.raw.over_wait_img,false);
			dirs[MainGameDirs.DIR_04_OVER_ENTRY.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
			dirs[MainGameDirs.DIR_04_OVER_WAIT.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
			dirs[MainGameDirs.DIR_04_OVER_WAIT.ordinal()].fncSetDrawPos(127, 284);
				dirs[MainGameDirs.DIR_04_OVER_ENTRY.ordinal()].fncSetDrawPos(127, 284);
			// Played once in step 0. fncStepReady watches its frame number and its playing state
			// to time the start sound and the switch to step 3.
			dirs[MainGameDirs.DIR_READYGO.ordinal()] = DirMgr.load(Gp.m_context, R.raw.readygo_frm, R.raw.readygo_img,true);
			dirs[MainGameDirs.DIR_READYGO.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
			// Clear directors: DrawClear shows ENTRY until it stops, then WAIT together with the
			// looping NEXT_IN_WAIT prompt.
			dirs[MainGameDirs.DIR_05_CLEAR_ENTRY.ordinal()] = DirMgr.load(Gp.m_context, R.raw.clear_entry_frm, R.raw.clear_entry_img,true);
			dirs[MainGameDirs.DIR_05_CLEAR_ENTRY.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
			dirs[MainGameDirs.DIR_05_CLEAR_ENTRY.ordinal()].fncSetDrawPos(0, 0);
			dirs[MainGameDirs.DIR_05_CLEAR_WAIT.ordinal()] = DirMgr.load(Gp.m_context, R.raw.clear_wait_frm, R.raw.clear_wait_img,true);
			dirs[MainGameDirs.DIR_05_CLEAR_WAIT.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
			dirs[MainGameDirs.DIR_05_CLEAR_WAIT.ordinal()].fncSetDrawPos(0, 0);
			
				dirs[MainGameDirs.DIR_05_CLEAR_NEXT_IN_WAIT.ordinal()] = DirMgr.load(Gp.m_context, R.raw.clear_next_in_frm, R.raw.clear_next_in_img,false);
			
				dirs[MainGameDirs.DIR_05_CLEAR_NEXT_IN_WAIT.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
				dirs[MainGameDirs.DIR_05_CLEAR_NEXT_IN_WAIT.ordinal()].fncSetDrawPos(107, 730);
			
			
				// Window director for the item-get overlay. The entry and text directors of that
				// overlay are built later by step 30, once the item is known.
				dirs[MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()] = DirMgr.load(Gp.m_context, R.raw.getitem_whindow_frm, R.raw.getitem_whindow_img,false);
				dirs[MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
				dirs[MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()].fncSetDrawPos(14, 115);
				
			{
				// Vibration toggle pair, built with the single-resource constructor and
				// SwitchButton(true). Step 6 keeps one of them disabled and shown touched to mark
				// the current setting.
				Image img_Normal00, img_Normal02, img_Select00, img_Select02;
				img_Normal00 = new Image (Gp.m_context, R.drawable.ui05_md00);
				img_Normal02 = new Image (Gp.m_context, R.drawable.ui05_md02);
				img_Select00 = new Image (Gp.m_context, R.drawable.ui05_md00p);
				img_Select02 = new Image (Gp.m_context, R.drawable.ui05_md02p);
					BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, img_Normal00, img_Select00, true);
					BtnMgr.SwitchButton(true);
			gameImage[MainGameImages.IMG_UI05_MD00.ordinal()] = BtnMgr;
					gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncSetDrawPosWithTouch(254, 197);
					BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, img_Normal02, img_Select02, true);
						
					BtnMgr.SwitchButton(true);
					gameImage[MainGameImages.IMG_UI05_MD02.ordinal()] = BtnMgr;
					gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncSetDrawPosWithTouch(56, 197);
			}
			 
			 // m_taikenの可否に応じた動きの変更
				if( GlobalParams.m_taiken )
				{
	
					{
						Image img_Normal, img_Select;
						img_Normal = new Image(Gp.m_context, R.drawable.taiken_md00);
						img_Select = new Image(Gp.m_context, R.drawable.taiken_md00p);
						// IMG_TAIKEN_MD00 and IMG_TAIKEN_MD01 share position (12,443). In the
						// trial dialog steps ReinitializeButtonTouch enables only MD01, and only
						// MD01 is drawn there.
						BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						((ButtonDirectorManager)BtnMgr).SwitchButton(false);
						gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()] = (Movable)BtnMgr;
						gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncSetDrawPosWithTouch(12, 443);
	
						img_Normal = new Image(Gp.m_context, R.drawable.taiken_md01);
						img_Select = new Image(Gp.m_context, R.drawable.taiken_md01p);
						BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						((ButtonDirectorManager)BtnMgr).SwitchButton(false);
						gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()] = (Movable)BtnMgr;
						gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncSetDrawPosWithTouch(12, 443);
						
						img_Normal = new Image(Gp.m_context, R.drawable.ui15_md01);
						img_Select = new Image(Gp.m_context, R.drawable.ui15_md01p);
						BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						((ButtonDirectorManager)BtnMgr).SwitchButton(false);
						gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()] = (Movable)BtnMgr;
						gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncSetDrawPosWithTouch(241, 443);
					}
				}
			
				// The window and the review buttons are built in every mode, because the review
				// prompt of step 90 uses the same window.
				gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.taiken_window);
				gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].fncSetDrawPos(0, 192);
	            {
						Image img_Normal, img_Select;
						img_Normal = new Image(Gp.m_context, R.drawable.ui00_md01);
						img_Select = new Image(Gp.m_context, R.drawable.ui00_md01p);
						BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						BtnMgr.SwitchButton(false);
						gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()] = BtnMgr;
						gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncSetDrawPosWithTouch(241, 443);
						
						img_Normal = new Image(Gp.m_context, R.drawable.ui00_md02);
						img_Select = new Image(Gp.m_context, R.drawable.ui00_md02p);
						BtnMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						BtnMgr.SwitchButton(false);
						gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()] = BtnMgr;
						gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncSetDrawPosWithTouch(12, 443);
			}
				
				gameImage[MainGameImages.IMG_UI_BLACK_BACK.ordinal()] = new Image(Gp.m_context,R.drawable.ui_black_back);
				
			// Registers the buttons with Gp and applies the touch table for the current step,
			// which uses ST_PARM[2] and ST_PARM[15].
			initializeButtons();
		}


/**
 * ゲームメイン画面を表すクラスです。
 *
 */
	//gamemain変数
	/**イメージを格納する変数。*/
	/**ＤＩＲファイルを格納する変数。*/
	
	
	
	/**
	 * 画面を解放します。スーパークラスメソッドをオーバーライドします。スーパークラスメソッドも呼び出します。
	 *  @see jp.co.calvotor.puyosoli.google.monthly.BaseScene#fncReleaseScene()
	 */
	@Override
	public void fncReleaseScene()
	{
		// Calls the base release first, then recycles and nulls every image and director slot.
		// Null slots are skipped, so a second call only repeats the base release.
		super.fncReleaseScene();
		
		// The loop bound is the MAX ordinal, the same value fncLoadImage used to size the array.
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
	 * Static form of the same cleanup, for callers without a scene instance. Any exception is
	 * swallowed, including the NullPointerException raised when the arrays were never created; the
	 * loop simply stops at that point.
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

	/**
	 * Step 0, called every update. It calls Gp.checkPuyoMove and plays the start sound once the
	 * ready animation reaches frame 74 or ends. When the animation stops, it hands play to the
	 * automatic step 3 with cursors, selection and chain display cleared.
	 */
	private void fncStepReady()
	{
		Gp.checkPuyoMove();

		// The playing state is read once, so both checks below see the same value within this
		// frame.
		boolean playing = GameMainScene.dirs[MainGameDirs.DIR_READYGO.ordinal()].isPlaying();

		// The sound fires when the director reaches frame 74 or stops; didnotplayintro keeps it
		// from repeating on later frames.
		if (!playing || GameMainScene.dirs[MainGameDirs.DIR_READYGO.ordinal()].GetFrame() >= 74){
			if (didnotplayintro){
				Gp.playSE(3);
				didnotplayintro = false;
			}
		}

		// Ready GO演出が終わったら、ゲームスタート処理。
		if (!playing)
		{
			// Sets the final frame and stops the director so it stays on its end image.
			GameMainScene.dirs[MainGameDirs.DIR_READYGO.ordinal()].SetFrame(GameMainScene.dirs[MainGameDirs.DIR_READYGO.ordinal()].m_lastframe);
			GameMainScene.dirs[MainGameDirs.DIR_READYGO.ordinal()].Stop();


			GlobalParams.ST_PARM[4] = 0;

			GlobalParams.ST_PARM[15] = 3;			// Scene Controlの「オートカードステップへ。」

			// Re-arms the one-shot flag so the clear or lost track can start later in this game.
			m_bBgmLoopFlag = true;

			// Called after the step change, so the table applied is the one for step 3, which only
			// refreshes the draw button.
			ReinitializeButtonTouch();

			// Cursor modes, selection, draw mode and chain counters start from zero for the first
			// turn.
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
	 * Decides what follows an automatic phase. While Gp.PuyoVanish or Gp.AutoFaceOpen returns true
	 * nothing changes; AutoFaceOpen is only called when PuyoVanish returns false. Otherwise a true
	 * Gp.endCheck leads to clear step 4. In ST_PARM[2] mode 1, play returns to step 1 only while
	 * Gp.ZanPuyoCheck is true and goes to step 40 when it is false; other modes return to step 1.
	 * fncAutoSendFinishCards also calls this on every step-1 frame.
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
			// Clear path: tracks the clear event for the current mode, sends it with
			// Tracking.dispatch, and zeros ST_PARM[4] so step 4 counts its 18 frames from here.
			GlobalParams.ST_PARM[15] = 4;
			ReinitializeButtonTouch();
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
				// When Gp.ZanPuyoCheck returns false in mode 1, play goes to game-over step 40,
				// with ST_PARM[4] and ST_PARM[7] cleared for it.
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

	/**
	 * Leaves the scene after a clear. With ST_PARM[2] equal to 1 it points ST_PARM[8] at the next
	 * stage and goes to stage select (the title in trial mode). Otherwise it updates the per-level
	 * records in SaveData, saves, and goes to the normal-mode screen (the title in trial mode).
	 * Each branch stops the game and clear tracks before the scene change.
	 */
	private void AfterClear()
	{
		if (GlobalParams.ST_PARM[2] == 1){
			GlobalParams.ST_PARM[0] = 11;
			GlobalParams.ST_PARM[4] = 0;
			GlobalParams.ST_PARM[7] = 0;

			// The next stage wraps after the 50th: an ST_PARM[14] of 49 gives 50, which becomes 0.
			GlobalParams.ST_PARM[8] = GlobalParams.ST_PARM[14] + 1;    // 次のステージを指す。
			if (GlobalParams.ST_PARM[8] > 49) {
				GlobalParams.ST_PARM[8] = 0;
			}
			Gp.CheckSaveChallenge();
			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_CLEAR]);
			if(!GlobalParams.m_taiken){
				Gp.fncChangeScene(SCENE_STAGE_SELECT);
			}else{
				Gp.fncChangeScene(SCENE_TITLE);
			}
		} else {
			GlobalParams.ST_PARM[0] = 12;			// Scene Controlの「ゲームクリア」
			GlobalParams.ST_PARM[7] = 0;

			{
				// Records are kept per level index ST_PARM[11], which indexes the SaveData arrays
				// directly and so must be a valid level.
				int nKey = GlobalParams.ST_PARM[11];
				
				// savedata変数格納。
				if (SaveData.m_nClearCounts[nKey] < 99999) {
					SaveData.m_nClearCounts[nKey]++;
				}
				
				// A stored best time of 0 means none yet. The time GM_DATA[0] is then taken only
				// if it is below 356399000; after that, only a smaller time replaces the stored
				// one.
				if (SaveData.m_nShortClearTimeHours[nKey] == 0) {
					if (GlobalParams.GM_DATA[0] < 356399000) {
						SaveData.m_nShortClearTimeHours[nKey] = GlobalParams.GM_DATA[0];
					}
				} else {
					if (GlobalParams.GM_DATA[0] < SaveData.m_nShortClearTimeHours[nKey]) {
						SaveData.m_nShortClearTimeHours[nKey] = GlobalParams.GM_DATA[0];
					}						
				}
				
				// Score ST_PARM[16] enters the high-score table only when it is below 999999 and
				// above the stored value.
				if (GlobalParams.ST_PARM[16] < 999999) {
					if (SaveData.m_nHighScores[nKey] < GlobalParams.ST_PARM[16]) {
						SaveData.m_nHighScores[nKey] = GlobalParams.ST_PARM[16];
					}
				}
				
				// m_nClearContinueFlags counts consecutive clears and m_nClearContinueCounts keeps
				// the highest run seen. Example: a run of 3 with a best of 3 becomes 4 and raises
				// the best to 4. The failure run is reset below.
				if (SaveData.m_nClearContinueFlags[nKey] < 99999) {
					SaveData.m_nClearContinueFlags[nKey]++;
				}
				
				if ((SaveData.m_nClearContinueFlags[nKey] > SaveData.m_nClearContinueCounts[nKey]) && (SaveData.m_nClearContinueFlags[nKey] <= 99999)) {
					SaveData.m_nClearContinueCounts[nKey] = SaveData.m_nClearContinueFlags[nKey];
				}
				
				SaveData.m_nFailContinueFlags[nKey] = 0;

				
				// One save after all record updates.
				SaveData.fncSave();
			}

			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_CLEAR]);
			
			if(!GlobalParams.m_taiken){
				Gp.fncChangeScene(SCENE_NORMAL_MODE);
			}else{
				Gp.fncChangeScene(SCENE_TITLE);
			}
		}
	}
	
	/**
	 * Drops the board, digit, window and puyo images before the help scene opens, keeping buttons
	 * and directors; slots are only nulled, not recycled. The flag set at the end makes
	 * isInitialized return false, which routes the next fncInitScene call into
	 * reloadSomeImagesForHelp, which has to restore exactly this list.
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

		// Set only after every slot is cleared.
		m_bNeedInitializedAfterPause = true;
	}




	
	
	/**
	 * Reloads the background, stage, card and UI images used by the help screen.
	 */
	public void reloadSomeImagesForHelp() {
		
		// Rebuilds the slots unloadSomeImagesForHelp nulled, with the positions fncLoadImage gives
		// them. The background and card-back choices are read again from SaveData at this point.
		if (SaveData.m_nBGIndex == 0) {
			gameImage[MainGameImages.IMG_IN_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg00);
		} else if (SaveData.m_nBGIndex == 1) {
			gameImage[MainGameImages.IMG_IN_BG01.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg01);
		} else if (SaveData.m_nBGIndex == 2) {
			gameImage[MainGameImages.IMG_IN_BG02.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg02);
		}
		gameImage[MainGameImages.IMG_IN_BG00.ordinal() + SaveData.m_nBGIndex].fncSetDrawPos(0, 0);
		
		gameImage[MainGameImages.IMG_IN_ST00.ordinal()] = new Image(Gp.m_context, R.drawable.in_st00);
		gameImage[MainGameImages.IMG_IN_ST01.ordinal()] = new Image(Gp.m_context, R.drawable.in_st01);
		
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
		// The IMGSE slot again points at the same object as the IMGS slot.
		gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_img02);
		gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()] = gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()];
		
		gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui18_title);
		gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()].fncSetDrawPos(75, 0);
		
		gameImage[MainGameImages.IMG_PUYO.ordinal()] = new Image(Gp.m_context, R.drawable.puyo);
		gameImage[MainGameImages.IMG_PUYO_KIE.ordinal()] = new Image(Gp.m_context, R.drawable.puyo_kie);
		gameImage[MainGameImages.IMG_PUYO_TUNAGI.ordinal()] = new Image(Gp.m_context, R.drawable.puyo_tunagi);
		gameImage[MainGameImages.IMG_PUYO_TUNAGI2.ordinal()] = new Image(Gp.m_context, R.drawable.puyo_tunagi2);
		
		// Clearing the flag lets isInitialized return true again.
		m_bNeedInitializedAfterPause = false;

	}



	
	



	/**
	 * Per-frame logic. It prunes empty entries from the deck piles, drives the music for the
	 * current step, updates the drag position, then runs the handler of the step in ST_PARM[15].
	 * Button handlers share one pattern: a fresh touch plays a sound and stores the button in
	 * Gp.touchedMoveButton. Later frames find it there while its press animation plays, and the
	 * action runs on the first frame the animation has stopped; the frame is then rewound and the
	 * field cleared.
	 */
	@Override
	public void fncUpdateScene()
	{
		// 押されたボタンの取得.
		Movable touchedButton = Gp.fncGetTouchedButton();

		Gp.fncUpdatePressButton();


		// チェックが0のカードをリストから取り除きます。
		for (int ii=GlobalParams.Close_Card.card_length() - 1; ii >= 0; ii--)
		{
			// Scanning from the end lets card_take remove an entry without shifting entries still
			// to be visited. Example: zeros at indexes 3 and 4 are removed as 4, then 3.
			if (GlobalParams.Close_Card.card_check(ii) == 0)
			{
				GlobalParams.Close_Card.card_take(ii);
			}
		}
		// Same pruning for the open pile.
		for (int ii=GlobalParams.Open_Card.card_length() - 1; ii >= 0; ii--)
		{
			if (GlobalParams.Open_Card.card_check(ii) == 0)
			{
				GlobalParams.Open_Card.card_take(ii);
			}
		}

		// BGM音楽制御
		switch (GlobalParams.ST_PARM[15])
		{
		// Clear step: stops the game track if it plays, then starts the clear track once, because
		// m_bBgmLoopFlag is dropped as it starts; nothing starts when the volume setting is off.
		case 4:
			if (Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlaying())
			{
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
			}
			if (SaveData.m_bIsVolume && m_bBgmLoopFlag)
			{
				m_bBgmLoopFlag = false;
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_CLEAR], Gp.m_bManorModeFlg);
			}
			break;
		// Game-over step 40 does the same with the lost track.
		case 40:
			if (Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlaying())
			{
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
			}
			if (SaveData.m_bIsVolume && m_bBgmLoopFlag)
			{
				m_bBgmLoopFlag = false;
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_LOST], Gp.m_bManorModeFlg);
			}
			break;
		// Any other step: stops the clear and lost tracks, and restarts the game track when it has
		// stopped, m_bIsSndPlay allows it and the volume setting is on.
		default:
			if (Gp.m_MpBgms[SND_BGM_CLEAR].isPlaying())
			{
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_CLEAR]);
			}
			if (Gp.m_MpBgms[SND_BGM_LOST].isPlaying())
			{
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_LOST]);
			}
			// When the sound manager has flagged a completion while the track still plays,
			// isPlayComplete is called on it and the flag is cleared. A flag left at 1 with the
			// track stopped is cleared by the restart below when volume is on.
			if (Gp.m_Sm.m_playCompletion == 1)
			{
				if (Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlaying())
				{
					Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlayComplete();
					Gp.m_Sm.m_playCompletion = 0;
				}
			}
			if (!Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlaying() && m_bIsSndPlay)
			{
				if (SaveData.m_bIsVolume)
				{
					Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME], Gp.m_bManorModeFlg);
					Gp.m_Sm.m_playCompletion = 0;
				}
			}
			break;
		}

		// タッチ中カードの移動座標を算出します。
		m_nDrawPosX = Gp.m_nTouchMovePosX - dragXOffset;
		// Both coordinates follow the move position minus the grip offset. When no move position
		// is known it is negative, and fncDrawScene then uses the touch position instead.
		m_nDrawPosY = Gp.m_nTouchMovePosY - dragYOffset;

		// 各シーン毎に更新処理を行う
		switch (GlobalParams.ST_PARM[15])
		{
		// Step 0: the ready animation.
		case 0:
			fncStepReady();
			break;
		// Step 1, the player's turn. Release handling runs before the pickup checks, so a card
		// dropped this frame is placed before any new pickup, and every action is skipped while a
		// card flies to a finish pile.
		case 1:

			boolean movingcard = false; // 移動中のカードがある場合はtrue
			// movingcard is true while any of the four flying-card slots holds a card.
			for (int n = 0; n < 4; n++)
			{
				if (GlobalParams.Move_Card[n].card_length() != 0) movingcard = true;
			}

			// The play timer runs in steps 1, 2 and 3 and is stopped in the menu, dialog and end
			// steps.
			GlobalParams.m_btimeCountFlg = true;

			// 自動送り中でない＆＆カード移動状態じゃない
			if (m_bIsAutoSendAnime == false && movingcard == false)
			{
				// The first touch with y from 0 to 741 while nothing is in flight switches on
				// automatic sending, and only fncInitScene switches it off. Touches at y 742 or
				// below do not.
				if (Gp.m_nTouchPosX >= 0 && Gp.m_nTouchPosY >= 0 && Gp.m_nTouchPosY < 742)
				{
					// 自動送りアニメへ
					m_bIsAutoSendAnime = true;
				}
			}

			// Gp.checkPuyoMove is called on every turn frame, whether a card is moving or not.
			Gp.checkPuyoMove();

			if (movingcard == false) // カードの移動状態
			{
				// カード採取（離したとき）判定
				fncCheckTouchOut();
			}

			// カード採取（ドラッグ）判定
			if (GlobalParams.Hand_Card.card_length() > 0 && Gp.m_nSelectedPlaceId != 0 && movingcard == false)
			{
				// Drag update only while cards are held from a selected place.
				fncCheckTouchMove();
			}

			// firstdrag records that nothing was held before the pickup checks, so the pickup
			// sound below plays only on a frame where a pickup happened.
			boolean firstdrag = false;

			if (GlobalParams.Hand_Card.card_length() == 0 && Gp.m_nSelectedPlaceId == 0 && movingcard == false)
			{
				firstdrag = true;
			}

			// カード位置判定
			if (movingcard == false)
			{
				// 組札カードタッチ
				int nResKumihuda = fncIsTouchCardKumi(TYPE_TOUCH);
				// Finish piles get place ids 2-5 (index plus 2). m_nBackHandPlaceId remembers the
				// source, so a later drop on a column can charge the penalty for taking a card
				// back from a finish pile.
				if (nResKumihuda != -1)
				{
					Gp.m_nSelectedPlaceId = nResKumihuda + 2;
					Gp.m_nBackHandPlaceId = Gp.m_nSelectedPlaceId;

					if ((GlobalParams.Finish_Card[nResKumihuda].card_length() > 0)
							&& (GlobalParams.Hand_Card.card_length() == 0))
					{
						// Gp.fncBackUpTemp runs before the card leaves the pile; only the top card
						// is taken, and it is turned face up.
						Gp.fncBackUpTemp();
						GlobalParams.Hand_Card.card_setLast(GlobalParams.Finish_Card[nResKumihuda].card_takeLast());
						GlobalParams.Hand_Card.card_faceAll();
					}
				}

				// 山めくりカードタッチ
				if (fncIsTouchCardYamaOmote(TYPE_TOUCH) == true)
				{
					// The open pile is place id 1; its top card moves to the hand when the hand is
					// empty.
					Gp.m_nSelectedPlaceId = 1;
					Gp.m_nBackHandPlaceId = Gp.m_nSelectedPlaceId;

					if (GlobalParams.Hand_Card.card_length() == 0)
					{
						Gp.fncBackUpTemp();
						GlobalParams.Hand_Card.card_setLast(GlobalParams.Open_Card.card_takeLast());
						GlobalParams.Hand_Card.card_faceAll();
					}
				}

				// 場カードタッチ
				if (fncIsTouchCardBa2() == true)
				{
					// Columns are place ids 6-12. fncIsTouchCardBa2 has already stored the touched
					// column and row, and fncSetHandCards decides how much of the column can be
					// lifted.
					Gp.m_nSelectedPlaceId = Gp.m_nBaseCardsColNum + 6;
					Gp.m_nBackHandPlaceId = Gp.m_nSelectedPlaceId;

					if (GlobalParams.Base_Card[Gp.m_nBaseCardsColNum].card_length() > 0)
					{
						fncSetHandCards(Gp.m_nBaseCardsColNum);
						GlobalParams.Hand_Card.card_faceAll();
					}
				}
			}

			// Plays the pickup sound once.
			if (firstdrag && GlobalParams.Hand_Card.card_length() > 0 && Gp.m_nSelectedPlaceId != 0)
			{
				Gp.playSE(1);
			}

			// つめモード以外は自動送り処理を行う
			if (GlobalParams.ST_PARM[2] != 1)
			{
				// 組札の自動送り処理
				fncAutoSendFinishCards();

				// 自動送りアニメ処理
				fncAutoSendAnime();

				// 移動中のカードがあるか再確認する
				for (int n = 0; n < 4; n++)
				{
					if (GlobalParams.Move_Card[n].card_length() != 0 || GlobalParams.ST_PARM[15] == 4) movingcard = true;
				}
			}

			// メニューボタン判定
			if (movingcard == false
					&& (touchedButton == gameImage[IMG_IN_BT00.ordinal()] 
							|| Gp.touchedMoveButton == gameImage[IMG_IN_BT00.ordinal()]))
			{
				// Menu button: a fresh touch plays sound 6. Once the animation has stopped, the
				// menu opens as step 6, with ST_PARM[17] = 1 recording step 1 for the close button
				// to return to, and lastVibrate taking the current setting.
				if (touchedButton == gameImage[IMG_IN_BT00.ordinal()])
				{
					Gp.playSE(6);
				}
				Gp.touchedMoveButton = gameImage[IMG_IN_BT00.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					lastVibrate = SaveData.m_bIsVibrate;
					GlobalParams.ST_PARM[15] = 6;
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_022_tumemenu);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_013_kigarumenu);
					}
					ReinitializeButtonTouch();

					GlobalParams.ST_PARM[17] = 1;

					GlobalParams.ST_PARM[7] = 0; // 処理フラグをクリア
				}
			}

			// Undoボタンが押された場合
			if (GlobalParams.BackCount > 0 && GlobalParams.ST_PARM[11] < 2 && movingcard == false)
			{
				// Undo needs a count left in BackCount and ST_PARM[11] below 2. Each undo restores
				// the saved cards with Gp.LoadCards and costs 500 points.
				boolean bCheakCard_undo = false; // カード移動中チェック
				for (int n = 0; n < 4; n++)
				{
					if (bCheakCard_undo == false && GlobalParams.Move_Card[n].card_length() != 0) bCheakCard_undo = true;
				}
				if ((GlobalParams.Hand_Card.card_length() != 0 || bCheakCard_undo == false)
						&& (touchedButton == gameImage[IMG_IN_BT02.ordinal()]
								|| Gp.touchedMoveButton == gameImage[IMG_IN_BT02.ordinal()]))
				{
					if (touchedButton == gameImage[IMG_IN_BT02.ordinal()])
					{
						Gp.playSE(5);
					}
					Gp.touchedMoveButton = gameImage[IMG_IN_BT02.ordinal()];
							
					if (!Gp.touchedMoveButton.isPlaying())
					{
						// initialize again
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton =null;
						
						if (GlobalParams.BackCount > 0)
						{
							if (GlobalParams.ST_PARM[2] == 1)
							{
								// The 500-point charge applies in both mode branches.
								Gp.LoadCards();
								Gp.SetScore(-500);
							}
							else
							{
								if (GlobalParams.ST_PARM[11] != 2)
								{
									Gp.LoadCards();
									Gp.SetScore(-500);
								}
							}
						}
						
						ReinitializeButtonTouch();
					}
				}
			}

			if (movingcard == false)
			{
				// 山カードが押された場合
				if (fncIsTouchCardYamaUra())
				{
					// A release on the deck back draws like the draw button. The sound is skipped
					// when Gp.m_bManorModeFlg is set or when the deck and open pile are both
					// empty.
					if(Gp.m_bManorModeFlg == false &&
							(GlobalParams.Close_Card.card_length() > 0 || GlobalParams.Open_Card.card_length() > 0))
					{
						Gp.playSE(1);
					}

					fncGetCardDraw();
				}
			}

			// カードをめくるボタンが押された場合
			if (movingcard == false
					&& (GlobalParams.Close_Card.card_length() > 0 || GlobalParams.Open_Card.card_length() > 0)
					&& (touchedButton == gameImage[IMG_IN_BT01.ordinal()] 
							|| Gp.touchedMoveButton == gameImage[IMG_IN_BT01.ordinal()]))
			{
				// Draw button: it is only offered while the deck or open pile has cards. A fresh
				// touch plays sound 1 unless Gp.m_bManorModeFlg is set, and fncGetCardDraw runs
				// once the animation has stopped.
				if (touchedButton == gameImage[IMG_IN_BT01.ordinal()])
				{
					if (Gp.m_bManorModeFlg == false)
					{
						Gp.playSE(1);
					}
				}
				Gp.touchedMoveButton = gameImage[IMG_IN_BT01.ordinal()];
				
				if (!Gp.touchedMoveButton.isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;
					
					fncGetCardDraw();
				}
			}
			break;

		// Step 3: the automatic phase; fnStepAutoCard picks the next step.
		case 3:
			GlobalParams.m_btimeCountFlg = true;
			fnStepAutoCard();
			break;

		// Step 2 only keeps the timer running here.
		case 2:
			GlobalParams.m_btimeCountFlg = true;
			break;

		// Step 4, the clear screen. ST_PARM[4] counts frames and is clamped at 18 once it passes
		// it, so from the 19th frame on a release advances. Reward checks run first and leave
		// through break, so AfterClear is put off until the step they open.
		case 4:
			GlobalParams.m_btimeCountFlg = false;

			GlobalParams.ST_PARM[4]++;

			if (GlobalParams.ST_PARM[4] > 18)
			{
				GlobalParams.ST_PARM[4] = 18;

				if (Gp.m_nTouchOutPosX >= 0 && Gp.m_nTouchOutPosY >= 0)
				{
					Gp.playSE(4);
					Tracking.dispatch();
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_020_tumeclear_next);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_011_kigaruclear_next);
					}
					// Play time is stored on every exit from the clear screen.
					SaveData.fncUpdatePlayTimeAll();
					// Modes other than 0 reward by stage index ST_PARM[14]: index 9 shows the
					// review prompt once (step 90), and 24 and 49 unlock backgrounds 1 and 2 (step
					// 30). Each reward is given only once; a repeat clear falls through to the
					// normal exit.
					if (GlobalParams.ST_PARM[2] != 0)
					{
						if (GlobalParams.ST_PARM[14] == 9)
						{
							if (!SaveData.m_bDisplayReview)
							{
								SaveData.fncDisplayedReview();
								GlobalParams.ST_PARM[15] = 90;
								ReinitializeButtonTouch();
								break;
							}
						}
						else if (GlobalParams.ST_PARM[14] == 24)
						{
							if (!SaveData.m_bBGUnlocked[1])
							{
								SaveData.m_bBGUnlocked[1] = true;
								presentType = 0;
								presentIndex = 1;
								SaveData.fncChangeBGUnlockedCount();
								GlobalParams.ST_PARM[15] = 30;
								ReinitializeButtonTouch();
								break;
							}
						}
						else if (GlobalParams.ST_PARM[14] == 49)
						{
							if (!SaveData.m_bBGUnlocked[2])
							{
								SaveData.m_bBGUnlocked[2] = true;
								presentType = 0;
								presentIndex = 2;
								SaveData.fncChangeBGUnlockedCount();
								GlobalParams.ST_PARM[15] = 30;
								ReinitializeButtonTouch();
								break;
							}
						}
					}
					else if (GlobalParams.ST_PARM[11] == 1)
					{
						// Mode 0 sets m_bCardUnlocked[1] for level 1 or m_bCardUnlocked[2] for
						// level 2 the first time, shown through step 30 with presentType 1.
						if (!SaveData.m_bCardUnlocked[1])
						{
							SaveData.m_bCardUnlocked[1] = true;
							presentType = 1;
							presentIndex = 1;
							SaveData.fncChangeCardUnlockedCount();
							GlobalParams.ST_PARM[15] = 30;
							ReinitializeButtonTouch();
							break;
						}
					}
					else if (GlobalParams.ST_PARM[11] == 2)
					{
						if (!SaveData.m_bCardUnlocked[2])
						{
							SaveData.m_bCardUnlocked[2] = true;
							presentType = 1;
							presentIndex = 2;
							SaveData.fncChangeCardUnlockedCount();
							GlobalParams.ST_PARM[15] = 30;
							ReinitializeButtonTouch();
							break;
						}
					}
					
					// No reward pending: AfterClear leaves the scene, or in trial mode step 50
					// shows the trial dialog.
					if (!GlobalParams.m_taiken)
					{
						AfterClear();
					}
					else
					{
						GlobalParams.ST_PARM[15] = 50;
						ReinitializeButtonTouch();
					}
				}
			}
			break;

		// Step 5, the game-over menu: retry, back to selection, or title.
		case 5:
			GlobalParams.m_btimeCountFlg = false;

			if (touchedButton == gameImage[IMG_UI18_MD00.ordinal()] 
					|| Gp.touchedMoveButton == gameImage[IMG_UI18_MD00.ordinal()])
			{
				if (touchedButton == gameImage[IMG_UI18_MD00.ordinal()])
				{
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = gameImage[IMG_UI18_MD00.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;
					
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_021_tumegameover_retry);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_012_kigarugameover_retry);
					}
					// Retry rebuilds the scene in place. ST_PARM[0] becomes 14, the lost track
					// stops, and fncReleaseScene followed by fncInitScene sets the game up again.
					GlobalParams.ST_PARM[0] = 14;
					if (GlobalParams.ST_PARM[2] != 1)
					{
						int nLevelIdx = GlobalParams.ST_PARM[11];
					}
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_LOST]);
					fncReleaseScene();
					fncInitScene();
				}
			}

			if (touchedButton == gameImage[IMG_UI18_MD02a.ordinal()]
					|| Gp.touchedMoveButton == gameImage[IMG_UI18_MD02a.ordinal()]
					|| touchedButton == gameImage[IMG_UI18_MD02b.ordinal()]
					|| Gp.touchedMoveButton == gameImage[IMG_UI18_MD02b.ordinal()])
			{
				// These two buttons adopt the touched one only on a fresh touch; on later frames
				// touchedMoveButton already holds whichever of the pair was pressed.
				if ((touchedButton == gameImage[IMG_UI18_MD02a.ordinal()])
					|| (touchedButton == gameImage[IMG_UI18_MD02b.ordinal()]))
				{
					Gp.playSE(4);
					Gp.touchedMoveButton = touchedButton;
				}
				if (!Gp.touchedMoveButton.isPlaying())
				{
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;
					
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_021_tumegameover_select);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_012_kigarugameover_difficulty);
					}
					
					if (GlobalParams.ST_PARM[2] == 1)
					{
						// Mode 1 returns to stage select with ST_PARM[8] set to the current stage;
						// other modes go to the normal-mode screen.
						GlobalParams.ST_PARM[0] = 10;
						GlobalParams.ST_PARM[7] = 0;
						GlobalParams.ST_PARM[8] = GlobalParams.ST_PARM[14];
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_LOST]);
						Gp.fncChangeScene(SCENE_STAGE_SELECT);
					}
					else
					{
						GlobalParams.ST_PARM[0] = 12;
						GlobalParams.ST_PARM[7] = 0;
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_LOST]);
						Gp.fncChangeScene(SCENE_NORMAL_MODE);
					}
				}
			}

			if (touchedButton == gameImage[IMG_UI18_MD03.ordinal()] 
					|| Gp.touchedMoveButton == gameImage[IMG_UI18_MD03.ordinal()])
			{
				if (touchedButton == gameImage[IMG_UI18_MD03.ordinal()])
				{
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = gameImage[IMG_UI18_MD03.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_021_tumegameover_top);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_012_kigarugameover_top);
					}
					// Title: ST_PARM[0] becomes 2 and both tracks stop.
					GlobalParams.ST_PARM[0] = 2;
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_LOST]);
					Gp.fncChangeScene(SCENE_TITLE);
				}
			}
			break;

		// Step 6, the pause menu.
		case 6:
			GlobalParams.m_btimeCountFlg = false;

			// The vibration toggle acts on the fresh touch alone, without waiting for an
			// animation. The setting flips, and turning it on gives a 1000 ms vibration. The
			// button for the new state is disabled and shown touched while the other becomes
			// touchable, and fncChangeVibrate stores the value.
			if (touchedButton == gameImage[IMG_UI05_MD00.ordinal()] || touchedButton == gameImage[IMG_UI05_MD02.ordinal()])
			{
				Gp.playSE(7); // 効果音再生
				SaveData.m_bIsVibrate = !SaveData.m_bIsVibrate; // フラグ変更
				if (SaveData.m_bIsVibrate)
				{
					StartActivity.fncRunVibrate(1000L);
					gameImage[IMG_UI05_MD02.ordinal()].fncDisableTouch();
					gameImage[IMG_UI05_MD02.ordinal()].Touched();
					gameImage[IMG_UI05_MD00.ordinal()].fncEnableTouch();
					gameImage[IMG_UI05_MD00.ordinal()].Untouched();
				}
				else
				{
					gameImage[IMG_UI05_MD02.ordinal()].fncEnableTouch();
					gameImage[IMG_UI05_MD02.ordinal()].Untouched();
					gameImage[IMG_UI05_MD00.ordinal()].fncDisableTouch();
					gameImage[IMG_UI05_MD00.ordinal()].Touched();
				}
				SaveData.fncChangeVibrate();
			}

			// ヘルプボタン.
			if (touchedButton == gameImage[IMG_UI11_MD00.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI11_MD00.ordinal()])
			{
				if (touchedButton == gameImage[IMG_UI11_MD00.ordinal()])
				{
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = gameImage[IMG_UI11_MD00.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_022_tumemenu_help);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_013_kigarumenu_help);
					}
					// Before the switch to help, all buttons are disabled and the large images
					// dropped. The game state stays in memory and is picked up again on return
					// through isInitialized and fncInitScene.
					ButtonsDisableAll();
					unloadSomeImagesForHelp();
					Gp.fncChangeScene(5, false, 7);
				}
			}

			// 中断するボタン.
			if (touchedButton == gameImage[IMG_UI11_MD01.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI11_MD01.ordinal()])
			{
				// Interrupt-save button: opens confirm step 7 with ST_PARM[8] cleared, which makes
				// step 7 draw its yes and no buttons.
				Gp.touchedMoveButton = gameImage[IMG_UI11_MD01.ordinal()];
				if (touchedButton == gameImage[IMG_UI11_MD01.ordinal()])
				{
					Gp.playSE(4);
				}
				if (!Gp.touchedMoveButton.isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_022_tumemenu_save);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_013_kigarumenu_save);
					}
					GlobalParams.ST_PARM[15] = 7;
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_025_tumesave);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_016_kigarusave);
					}
					ReinitializeButtonTouch();
					GlobalParams.ST_PARM[7] = 0; // 処理フラグをクリア
					GlobalParams.ST_PARM[8] = 0; // 項目選択解除
				}
			}

			// すてる ボタン.
			if (touchedButton == gameImage[IMG_UI11_MD02.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI11_MD02.ordinal()])
			{
				// Give-up button: opens confirm step 8 and tracks both the menu choice and the
				// give-up screen.
				Gp.touchedMoveButton = gameImage[IMG_UI11_MD02.ordinal()];
				if (touchedButton == gameImage[IMG_UI11_MD02.ordinal()])
				{
					Gp.playSE(4);
				}
				if (!Gp.touchedMoveButton.isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_022_tumemenu_giveup);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_013_kigarumenu_giveup);
					}
					GlobalParams.ST_PARM[15] = 8;
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_024_tumegiveup);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_015_kigarugiveup);
					}
					ReinitializeButtonTouch();
					GlobalParams.ST_PARM[7] = 0; // 処理フラグをクリア
				}
			}

			// メニューをとじるボタン.
			if (touchedButton == gameImage[IMG_UI03_BT00.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI03_BT00.ordinal()])
			{
				// Close: returns to the step saved in ST_PARM[17], and tracks a vibration change
				// made while the menu was open.
				if (touchedButton == gameImage[IMG_UI03_BT00.ordinal()])
				{
					Gp.playSE(5);
				}
				Gp.touchedMoveButton = gameImage[IMG_UI03_BT00.ordinal()];

				if (!Gp.touchedMoveButton.isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					if (SaveData.m_bIsVibrate != lastVibrate)
					{
						if (GlobalParams.ST_PARM[2] == 1)
						{
							Tracking.Track(Tracking.TrackEnum.t_022_tumemenu_vibe);
						}
						else
						{
							Tracking.Track(Tracking.TrackEnum.t_013_kigarumenu_vibe);
						}
					}

					// メニューを開く前のシーンへ戻す
					GlobalParams.ST_PARM[15] = GlobalParams.ST_PARM[17];
					ReinitializeButtonTouch();
					GlobalParams.ST_PARM[7] = 0; // 処理フラグをクリア

					if (GlobalParams.ST_PARM[2] == 0)
					{
						if (GlobalParams.BackCount > 0)
						{
							int nLevelIdx = GlobalParams.ST_PARM[11];
						}
					}
					else
					{
						int wRemainUndo = GlobalParams.BackCount;
					}

					if (GlobalParams.ST_PARM[17] == 2)
					{
						int nCursor = GlobalParams.CorsorMode[0];
					}
				}
			}
			break;

		// Step 7, the interrupt-save confirm; its buttons act only while ST_PARM[7] is 0.
		case 7:
			GlobalParams.m_btimeCountFlg = false;

			if (GlobalParams.ST_PARM[7] == 0)
			{
				if (touchedButton == gameImage[IMG_UI13_MD00.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI13_MD00.ordinal()])
				{
					if (touchedButton == gameImage[IMG_UI13_MD00.ordinal()])
					{
						Gp.playSE(4);
					}
					Gp.touchedMoveButton = gameImage[IMG_UI13_MD00.ordinal()];
					if (!Gp.touchedMoveButton.isPlaying())
					{
						// initialize again
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton =null;

						// Yes: Gp.GameSave stores the game, and step 20 shows the saved message
						// until a release returns to the title.
						GlobalParams.ST_PARM[8] = 0;
						Gp.GameSave();
						GlobalParams.ST_PARM[15] = 20;
						if (GlobalParams.ST_PARM[2] == 1)
						{
							Tracking.Track(Tracking.TrackEnum.t_026_tumesavecomp);
						}
						else
						{
							Tracking.Track(Tracking.TrackEnum.t_017_kigarusavecomp);
						}
						ReinitializeButtonTouch();
					}
				}

				// いいえボタンが押された場合
				if (touchedButton == gameImage[IMG_UI13_MD03.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI13_MD03.ordinal()])
				{
					// No: returns to menu step 6, taking a new lastVibrate as opening the menu
					// does; the close button below does the same.
					if (touchedButton == gameImage[IMG_UI13_MD03.ordinal()])
					{
						Gp.playSE(5);
					}
					Gp.touchedMoveButton = gameImage[IMG_UI13_MD03.ordinal()];
					if (!Gp.touchedMoveButton.isPlaying())
					{
						// initialize again
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton =null;

						lastVibrate = SaveData.m_bIsVibrate;
						GlobalParams.ST_PARM[15] = 6;
						if (GlobalParams.ST_PARM[2] == 1)
						{
							Tracking.Track(Tracking.TrackEnum.t_022_tumemenu);
						}
						else
						{
							Tracking.Track(Tracking.TrackEnum.t_013_kigarumenu);
						}

						ReinitializeButtonTouch();
						GlobalParams.ST_PARM[7] = 0; // 処理フラグをクリア
					}
				}

				// とじるボタンが押された場合
				if (touchedButton == gameImage[IMG_UI03_BT00.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI03_BT00.ordinal()])
				{
					if (touchedButton == gameImage[IMG_UI03_BT00.ordinal()])
					{
						Gp.playSE(5);
					}
					Gp.touchedMoveButton = gameImage[IMG_UI03_BT00.ordinal()];
					if (!Gp.touchedMoveButton .isPlaying())
					{
						// initialize again
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton =null;

						lastVibrate = SaveData.m_bIsVibrate;
						GlobalParams.ST_PARM[15] = 6;
						if (GlobalParams.ST_PARM[2] == 1)
						{
							Tracking.Track(Tracking.TrackEnum.t_022_tumemenu);
						}
						else
						{
							Tracking.Track(Tracking.TrackEnum.t_013_kigarumenu);
						}

						ReinitializeButtonTouch();
						GlobalParams.ST_PARM[7] = 0; // 処理フラグをクリア
					}
				}
			}
			break;

		// Step 8, the give-up confirm: give up and play again, give up to the select screen, give
		// up to the title, or close back to the menu. In trial mode the first two open dialog step
		// 70 instead.
		case 8:
			GlobalParams.m_btimeCountFlg = false;

			// はいボタンが押された場合
			if (touchedButton == gameImage[IMG_UI12_MD00.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI12_MD00.ordinal()])
			{
				if (touchedButton == gameImage[IMG_UI12_MD00.ordinal()])
				{
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = gameImage[IMG_UI12_MD00.ordinal()];
				if (!gameImage[IMG_UI12_MD00.ordinal()].isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_024_tumegiveup_recard);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_015_kigarugiveup_recard);
					}

					if (!GlobalParams.m_taiken)
					{

						// Outside trial mode, play time and the give-up count are always updated
						// here.
						SaveData.fncUpdatePlayTimeAll();
						SaveData.fncUpdateGiveUpCountAll();

						if (GlobalParams.ST_PARM[2] != 0)
						{
							// Modes other than 0 point ST_PARM[8] at the current stage and reload
							// every stage definition from the table below before restarting.
							GlobalParams.ST_PARM[0] = 10;
							GlobalParams.ST_PARM[7] = 0;
							GlobalParams.ST_PARM[8] = GlobalParams.ST_PARM[14];
							// ステージデータ（ステージ番号, ボーナス数, ボーナス得点, 組札4, 山札6, 場札7x6）
							String[] stageData = {
								"1", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "53", "53", "0", "0", "0", "56", "56", "56", "0", "0", "0", "54", "54", "54", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "0", "0", "0", "0", "0",
								"2", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "32", "30", "56", "56", "0", "53", "31", "29", "56", "27", "0", "54", "53", "53", "28", "0", "0", "54", "0", "0", "0", "0", "0", "54", "0", "0", "0", "0", "0", "56", "0", "0", "0", "0", "0", "54", "1", "0", "0", "0", "0",
								"3", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13", "0", "0", "0", "0", "0", "39", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "9", "55", "0", "0", "0", "0", "55", "8", "11", "38", "0", "0", "55", "35", "10", "37", "0", "0", "55", "34", "36", "12", "0", "0",
								"4", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "39", "53", "0", "0", "0", "53", "13", "53", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "26", "53", "0", "0", "0", "53", "52", "53", "0", "0", "0",
								"5", "6", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "15", "27", "0", "0", "0", "45", "44", "0", "0", "0", "0", "56", "17", "29", "0", "0", "0", "43", "42", "0", "0", "0", "0", "56", "16", "28", "0", "0", "0", "41", "40", "0", "0", "0", "0", "56", "14", "30", "0", "0", "0",
								"6", "6", "1000", "0", "0", "0", "0", "47", "33", "19", "0", "0", "0", "57", "44", "6", "20", "0", "0", "0", "0", "0", "0", "0", "0", "46", "0", "0", "0", "0", "0", "8", "0", "0", "0", "0", "0", "22", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "57", "57", "39", "52", "13", "26",
								"7", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "53", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "54", "54", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "54", "54", "0", "0", "0",
								"8", "5", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "12", "0", "0", "0", "0", "54", "51", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13", "52", "26", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "25", "0", "0", "0", "0", "54", "38", "0", "0", "0", "0",
								"9", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "57", "57", "57", "2", "38", "0", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "14", "57", "57", "15", "39", "0",
								"10", "5", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "30", "3", "28", "1", "0", "54", "4", "29", "2", "27", "0", "9", "34", "7", "32", "5", "0", "35", "8", "46", "19", "31", "0", "22", "47", "20", "45", "18", "0", "54", "17", "42", "15", "40", "0", "54", "43", "16", "41", "14", "0",
								"11", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "11", "55", "53", "57", "27", "2", "12", "55", "53", "57", "56", "3", "0", "0", "0", "0", "0", "0", "10", "55", "53", "57", "56", "5", "13", "1", "56", "0", "0", "0", "55", "53", "57", "0", "0", "0", "56", "0", "0", "0", "0", "0",
								"12", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "26", "29", "0", "0", "0", "0", "54", "54", "41", "0", "0", "0", "34", "27", "0", "0", "0", "0", "21", "14", "0", "0", "0", "0", "47", "40", "0", "0", "0", "0", "54", "54", "2", "0", "0", "0", "52", "4", "0", "0", "0", "0",
								"13", "12", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "52", "53", "0", "0", "0", "0", "13", "53", "0", "0", "0", "0", "39", "53", "0", "0", "0", "0", "53", "26", "0", "0", "0", "0", "25", "20", "19", "14", "0", "0", "24", "21", "18", "15", "0", "0", "23", "22", "17", "16", "0", "0",
								"14", "2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "1", "0", "0", "0", "0", "54", "27", "0", "0", "0", "0", "54", "14", "0", "0", "0", "0", "55", "2", "0", "0", "0", "0", "55", "28", "0", "0", "0", "0", "55", "15", "54", "55", "0", "0",
								"15", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "24", "45", "17", "27", "7", "53", "25", "44", "14", "33", "6", "53", "26", "43", "19", "28", "5", "53", "11", "46", "16", "32", "4", "0", "12", "40", "15", "29", "3", "0", "13", "41", "20", "31", "2", "0", "53", "42", "18", "30", "1", "0",
								"16", "2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "55", "55", "2", "29", "4", "10", "35", "8", "33", "6", "31", "55", "0", "0", "0", "0", "0", "44", "0", "0", "0", "0", "0", "48", "0", "0", "0", "0", "0", "45", "0", "0", "0", "0", "0", "42", "0", "0", "0", "0", "0",
								"17", "5", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "31", "17", "27", "0", "0", "0", "55", "55", "15", "29", "28", "0",
								"18", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "30", "53", "0", "0", "0", "0", "43", "53", "0", "0", "0", "0", "53", "38", "53", "0", "0", "0", "13", "0", "0", "0", "0", "0", "53", "24", "53", "0", "0", "0", "4", "53", "0", "0", "0", "0", "17", "53", "0", "0", "0", "0",
								"19", "2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "12", "0", "0", "0", "0", "0", "25", "0", "0", "0", "0", "0", "47", "37", "0", "0", "0", "0", "53", "53", "33", "53", "53", "0", "8", "24", "0", "0", "0", "0", "38", "0", "0", "0", "0", "0", "51", "0", "0", "0", "0", "0",
								"20", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "57", "57", "7", "0", "0", "0", "15", "0", "0", "0", "0", "0", "21", "0", "0", "0", "0", "0", "57", "19", "0", "0", "0", "0", "47", "0", "0", "0", "0", "0", "51", "0", "0", "0", "0", "0", "57", "57", "33", "0", "0", "0",
								"21", "4", "1000", "13", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "37", "0", "0", "0", "0", "38", "0", "0", "0", "0", "0", "53", "36", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0",
								"22", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "34", "4", "39", "9", "0", "0", "33", "5", "38", "10", "0", "0", "55", "55", "57", "57", "25", "0", "32", "6", "37", "11", "0", "0", "57", "57", "55", "55", "49", "0", "31", "7", "36", "12", "0", "0", "30", "8", "35", "13", "0", "0",
								"23", "5", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "12", "54", "54", "54", "28", "0", "0", "0", "0", "0", "0", "0", "27", "0", "0", "0", "0", "0", "54", "54", "13", "0", "0", "0", "40", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "11", "54", "54", "54", "41", "0",
								"24", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "56", "0", "0", "0", "0", "57", "57", "0", "0", "0", "0", "53", "53", "0", "0", "0", "0", "26", "39", "0", "0", "0", "0", "56", "56", "42", "0", "0", "0", "57", "57", "4", "0", "0", "0", "53", "53", "44", "0", "0", "0",
								"25", "6", "1000", "13", "39", "0", "0", "0", "0", "0", "0", "0", "0", "14", "19", "25", "53", "20", "0", "15", "18", "24", "53", "21", "0", "16", "17", "23", "53", "22", "0", "26", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0",
								"26", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "54", "57", "0", "0", "0", "55", "54", "57", "3", "0", "0", "55", "54", "57", "0", "0", "0", "33", "28", "38", "55", "0", "0", "55", "54", "57", "0", "0", "0", "55", "54", "57", "13", "0", "0", "54", "57", "0", "0", "0", "0",
								"27", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "10", "0", "0", "0", "0", "0", "33", "0", "0", "0", "0", "0", "54", "21", "0", "0", "0", "0", "41", "0", "0", "0", "0", "0", "54", "4", "0", "0", "0", "0", "31", "0", "0", "0", "0", "0", "54", "54", "6", "35", "0", "0",
								"28", "2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "27", "53", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0",
								"29", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "29", "54", "2", "54", "40", "0", "0", "0", "0", "0", "0", "17", "0", "0", "0", "0", "0", "42", "0", "0", "0", "0", "0", "15", "0", "0", "0", "0", "0", "49", "53", "53", "53", "38", "24", "50", "54", "54", "54", "39", "25",
								"30", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "46", "57", "0", "0", "0", "0", "49", "45", "57", "0", "0", "0", "50", "51", "52", "57", "0", "0", "48", "44", "57", "0", "0", "0", "47", "57", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0",
								"31", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13", "12", "56", "56", "11", "0", "0", "0", "0", "0", "0", "0", "53", "56", "0", "0", "0", "0", "56", "53", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "39", "38", "53", "37", "0", "0",
								"32", "12", "1000", "0", "0", "0", "0", "33", "6", "44", "30", "45", "0", "54", "54", "25", "8", "10", "0", "18", "0", "0", "0", "0", "0", "35", "0", "0", "0", "0", "0", "13", "0", "0", "0", "0", "0", "50", "0", "0", "0", "0", "0", "20", "0", "0", "0", "0", "0", "54", "54", "43", "37", "31", "0",
								"33", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "4", "5", "12", "10", "2", "0", "6", "56", "56", "56", "13", "0", "8", "9", "7", "11", "3", "0", "36", "56", "56", "53", "1", "0", "39", "32", "34", "38", "33", "0", "28", "53", "53", "53", "35", "0", "27", "29", "31", "37", "30", "0",
								"34", "6", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13", "52", "55", "26", "39", "0", "51", "12", "55", "38", "25", "0", "0", "0", "0", "0", "0", "0", "49", "10", "55", "36", "23", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "11", "50", "55", "37", "24", "0",
								"35", "11", "1000", "0", "0", "0", "0", "3", "36", "31", "11", "23", "35", "53", "21", "17", "28", "0", "0", "51", "1", "0", "0", "0", "0", "19", "0", "0", "0", "0", "0", "30", "0", "0", "0", "0", "0", "24", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "53", "50", "49", "0", "0",
								"36", "11", "1000", "10", "0", "0", "0", "0", "0", "0", "0", "0", "0", "14", "17", "19", "54", "54", "28", "15", "16", "18", "20", "54", "41", "39", "54", "33", "21", "35", "37", "0", "0", "0", "0", "0", "0", "23", "34", "0", "0", "0", "0", "36", "0", "0", "0", "0", "0", "12", "0", "0", "0", "0", "0",
								"37", "6", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "10", "0", "0", "0", "0", "0", "36", "0", "0", "0", "0", "0", "54", "54", "24", "22", "34", "8", "49", "25", "38", "11", "48", "38", "54", "54", "23", "37", "12", "9", "52", "0", "0", "0", "0", "0", "26", "0", "0", "0", "0", "0",
								"38", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "27", "52", "0", "0", "0", "0", "50", "23", "54", "22", "0", "0", "3", "0", "0", "0", "0", "0", "43", "0", "0", "0", "0", "0", "14", "39", "54", "48", "0", "0", "46", "32", "54", "12", "0", "0", "38", "13", "54", "50", "0", "0",
								"39", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "17", "20", "23", "55", "26", "54", "15", "18", "21", "55", "24", "54", "16", "19", "22", "55", "25", "0", "0", "0", "0", "0", "0", "57", "12", "55", "37", "57", "0", "57", "13", "55", "39", "55", "0", "57", "11", "55", "38", "54", "0",
								"40", "11", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "30", "28", "29", "27", "0", "0", "0", "0", "0", "0", "0", "56", "42", "41", "40", "0", "0", "0", "0", "0", "0", "0", "0", "56", "1", "3", "2", "0", "0", "0", "0", "0", "0", "0", "0", "56", "17", "16", "15", "14", "0",
								"41", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "56", "3", "0", "0", "0", "56", "5", "56", "55", "0", "0", "55", "56", "56", "0", "0", "0", "55", "0", "0", "0", "0", "0", "55", "53", "53", "0", "0", "0", "53", "4", "53", "0", "0", "0", "53", "53", "2", "55", "0", "0",
								"42", "6", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "56", "4", "3", "2", "1", "55", "55", "5", "20", "19", "18", "57", "55", "6", "7", "53", "17", "57", "57", "55", "8", "53", "16", "56", "56", "57", "9", "14", "15", "0", "0", "0", "0", "0", "0", "53", "53", "0", "0", "0", "0",
								"43", "4", "1000", "27", "1", "0", "0", "0", "0", "0", "0", "0", "0", "57", "21", "57", "17", "52", "12", "57", "23", "57", "3", "0", "0", "57", "15", "57", "19", "57", "0", "28", "0", "0", "0", "0", "0", "57", "16", "57", "20", "57", "0", "57", "14", "57", "2", "0", "0", "57", "22", "57", "18", "13", "51",
								"44", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "27", "56", "32", "45", "56", "0", "40", "56", "6", "19", "56", "0", "28", "31", "0", "0", "0", "0", "41", "44", "4", "7", "8", "0", "33", "56", "0", "0", "0", "0", "34", "56", "0", "0", "0", "0", "35", "56", "0", "0", "0", "0",
								"45", "6", "1000", "0", "0", "0", "0", "30", "0", "0", "0", "0", "0", "52", "17", "0", "0", "0", "0", "55", "55", "19", "0", "0", "0", "13", "55", "0", "0", "0", "0", "31", "4", "29", "55", "0", "0", "26", "55", "0", "0", "0", "0", "55", "55", "18", "0", "0", "0", "39", "16", "0", "0", "0", "0",
								"46", "2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "0", "0", "0", "0", "0", "55", "55", "56", "56", "40", "0", "55", "54", "54", "56", "54", "0", "54", "55", "54", "53", "53", "0", "54", "57", "53", "57", "57", "0", "54", "55", "53", "53", "57", "0", "55", "55", "57", "55", "54", "0",
								"47", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "40", "45", "46", "54", "54", "54", "41", "44", "47", "0", "0", "0", "42", "43", "48", "54", "54", "54", "54", "57", "54", "57", "0", "0", "57", "37", "57", "24", "0", "0", "57", "38", "57", "25", "0", "0", "57", "39", "57", "11", "0", "0",
								"48", "12", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "2", "26", "4", "40", "11", "23", "25", "28", "14", "34", "0", "43", "44", "37", "9", "0", "0", "1", "48", "49", "0", "0", "0", "42", "38", "0", "0", "0", "0", "3", "0", "0", "0", "0", "0", "55", "55", "55", "0", "0", "0",
								"49", "17", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "5", "14", "6", "0", "0", "4", "0", "0", "0", "0", "0", "3", "0", "0", "0", "0", "0", "55", "31", "30", "29", "28", "27", "2", "0", "0", "0", "0", "0", "1", "0", "0", "0", "0", "0", "55", "55", "32", "33", "15", "0",
								"50", "25", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "41", "29", "52", "31", "37", "56", "56", "30", "36", "33", "38", "56", "42", "28", "27", "35", "39", "56", "19", "21", "23", "25", "24", "26", "56", "0", "0", "0", "0", "0", "56", "0", "0", "0", "0", "0", "56", "0", "0", "0", "0", "0"
							};
							// Table layout per stage, read in order: a skipped number, the bonus
							// count, the bonus score, 4 finish values, 6 deck values, then 7
							// groups of 6 base values, 55 strings in all. 50 stages need 2750
							// strings; a shorter table would throw an index exception while
							// parsing.
							int nIndex = 0;
							// ステージ情報を設定
							for (int p = 0; p < 50; p++)
							{
								Integer.parseInt(stageData[nIndex++]);	// ステージ番号は読み飛ばす.
								GlobalParams.Ch_Bonus_Num[p] = Integer.parseInt(stageData[nIndex++]);
								GlobalParams.Ch_Bonus_Score[p] = Integer.parseInt(stageData[nIndex++]);
								// 組札情報を設定
								for (int i = 0; i < 4; i++)
								{
									GlobalParams.Ch_Kumi_Crad[p][i] = Integer.parseInt(stageData[nIndex++]);
								}
								// 山札情報を設定
								for (int i = 0; i < 6; i++)
								{
									GlobalParams.Ch_Yama_Card[p][i] = Integer.parseInt(stageData[nIndex++]);
								}
								// 場札情報を設定
								for (int i = 0; i < 7; i++)
								{
									for (int k = 0; k < 6; k++)
									{
										// Group i of six values fills Ch_Main_Card[p][i][0] to
										// [5].
										GlobalParams.Ch_Main_Card[p][i][k] = Integer.parseInt(stageData[nIndex++]);
									}
								}
							}

							// 最初の未クリアステージを探す
							for (int stage = 0; stage < 50 && SaveData.m_nStageClears[stage] != 0; stage++)
							{
							}
						}
						else
						{
							// Mode 0 counts a failure: the failure run grows up to 99999, the best
							// failure run follows it, and the clear run resets to 0.
							GlobalParams.ST_PARM[0] = 14;
							GlobalParams.ST_PARM[7] = 0;
							int nLevelIdx = GlobalParams.ST_PARM[11];
							if (SaveData.m_nFailContinueFlags[nLevelIdx] < 99999)
							{
								SaveData.m_nFailContinueFlags[nLevelIdx]++;
							}
							if (SaveData.m_nFailContinueFlags[nLevelIdx] > SaveData.m_nFailedContinueCounts[nLevelIdx]
									&& SaveData.m_nFailContinueFlags[nLevelIdx] <= 99999)
							{
								SaveData.m_nFailedContinueCounts[nLevelIdx] = SaveData.m_nFailContinueFlags[nLevelIdx];
							}
							SaveData.m_nClearContinueFlags[nLevelIdx] = 0;
						}
						// One save, then the scene is rebuilt in place: release, stop the game
						// track, init again, and Gp.resetUpdateSceneId.
						SaveData.fncSave();

						fncReleaseScene();
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
						fncInitScene();
						Gp.resetUpdateSceneId();
					}
					else
					{
						// Trial mode: step 70 shows the trial dialog with text variant 0.
						GlobalParams.ST_PARM[15] = 70;
						giveuptaikendialog = 0;
						ReinitializeButtonTouch();
					}
				}
			}

			// 選択画面へ戻るボタンが押された場合
			if (touchedButton == gameImage[IMG_UI12_MD01.ordinal()] || touchedButton == gameImage[IMG_UI12_MD04.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI12_MD01.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI12_MD04.ordinal()])
			{
				if (touchedButton == gameImage[IMG_UI12_MD01.ordinal()] || touchedButton == gameImage[IMG_UI12_MD04.ordinal()])
				{
					Gp.playSE(4);
				}
				// The pending button follows the mode, because only one of MD01 and MD04 is
				// registered and drawn.
				if (GlobalParams.ST_PARM[2] == 0)
				{
					Gp.touchedMoveButton = gameImage[IMG_UI12_MD01.ordinal()];
				}
				else
				{
					Gp.touchedMoveButton = gameImage[IMG_UI12_MD04.ordinal()];
				}
				if (!Gp.touchedMoveButton.isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_024_tumegiveup_select);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_015_kigarugiveup_difficulty);
					}

					// Outside trial mode, mode 1 goes to stage select at the current stage and
					// other modes go to the normal-mode screen with a failure recorded. The scene
					// change is requested before the records are saved.
					if (!GlobalParams.m_taiken)
					{
						SaveData.fncUpdatePlayTimeAll();
						if (GlobalParams.ST_PARM[2] == 1)
						{
							GlobalParams.ST_PARM[0] = 10;
							GlobalParams.ST_PARM[7] = 0;
							GlobalParams.ST_PARM[8] = GlobalParams.ST_PARM[14];
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
							Gp.fncChangeScene(SCENE_STAGE_SELECT);
						}
						else
						{
							GlobalParams.ST_PARM[0] = 12;
							GlobalParams.ST_PARM[7] = 0;
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
							Gp.fncChangeScene(SCENE_NORMAL_MODE);
							int nLevelIdx = GlobalParams.ST_PARM[11];
							if (SaveData.m_nFailContinueFlags[nLevelIdx] < 99999)
							{
								SaveData.m_nFailContinueFlags[nLevelIdx]++;
							}
							if (SaveData.m_nFailContinueFlags[nLevelIdx] > SaveData.m_nFailedContinueCounts[nLevelIdx]
									&& SaveData.m_nFailContinueFlags[nLevelIdx] <= 99999)
							{
								SaveData.m_nFailedContinueCounts[nLevelIdx] = SaveData.m_nFailContinueFlags[nLevelIdx];
							}
							SaveData.m_nClearContinueFlags[nLevelIdx] = 0;
						}
						SaveData.fncUpdateGiveUpCountAll();
						SaveData.fncSave();
					}
					else
					{
						// Trial mode: step 70 with text variant 1.
						GlobalParams.ST_PARM[15] = 70;
						giveuptaikendialog = 1;
						ReinitializeButtonTouch();
					}
				}
			}

			// トップへ戻るボタンが押された場合
			if (touchedButton == gameImage[IMG_UI12_MD02.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI12_MD02.ordinal()])
			{
				if (touchedButton == gameImage[IMG_UI12_MD02.ordinal()])
				{
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = gameImage[IMG_UI12_MD02.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_024_tumegiveup_top);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_015_kigarugiveup_top);
					}

					// To the title: play time and the give-up count are recorded in every mode,
					// trial included, and mode 0 also records a failure; then the data is saved
					// and the scene left.
					SaveData.fncUpdatePlayTimeAll();
					GlobalParams.ST_PARM[0] = 2;
					GlobalParams.ST_PARM[7] = 0;
					SaveData.fncUpdateGiveUpCountAll();
					if (GlobalParams.ST_PARM[2] == 0)
					{
						int nLevelIdx = GlobalParams.ST_PARM[11];
						if (SaveData.m_nFailContinueFlags[nLevelIdx] < 99999)
						{
							SaveData.m_nFailContinueFlags[nLevelIdx]++;
						}
						if (SaveData.m_nFailContinueFlags[nLevelIdx] > SaveData.m_nFailedContinueCounts[nLevelIdx]
								&& SaveData.m_nFailContinueFlags[nLevelIdx] <= 99999)
						{
							SaveData.m_nFailedContinueCounts[nLevelIdx] = SaveData.m_nFailContinueFlags[nLevelIdx];
						}
						SaveData.m_nClearContinueFlags[nLevelIdx] = 0;
					}
					SaveData.fncSave();

					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
					Gp.fncChangeScene(SCENE_TITLE);
				}
			}

			// メニューをとじるボタン.
			if (touchedButton == gameImage[IMG_UI03_BT00.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI03_BT00.ordinal()])
			{
				if (touchedButton == gameImage[IMG_UI03_BT00.ordinal()])
				{
					Gp.playSE(5);
				}
				Gp.touchedMoveButton = gameImage[IMG_UI03_BT00.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					// initialize again
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					lastVibrate = SaveData.m_bIsVibrate;
					GlobalParams.ST_PARM[15] = 6;
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_022_tumemenu);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_013_kigarumenu);
					}
					ReinitializeButtonTouch();
					GlobalParams.ST_PARM[7] = 0; // 処理フラグをクリア
				}
			}
			break;

		// Step 9: puyo steps on the finish piles advance at 30 steps per second. m_fFrameStep
		// gathers elapsed milliseconds times 30/1000, and one step is taken per frame once it
		// exceeds 1; the rest carries. Example: 50 ms adds 1.5, one step is taken and 0.5 carries.
		case 9:
			GlobalParams.m_fFrameStep += GlobalParams.m_TimeFromLastFrame * 30L / 1000.0;
			if (GlobalParams.m_fFrameStep > 1.0)
			{
				GlobalParams.m_fFrameStep -= 1.0;

				for (int i = 0; i < 8; i++)
				{
					if( i >= GlobalParams.Finish_Card.length){
						continue;
					}
					// Advances the top card's puyo step on each finish pile; the loop bound of 8
					// is cut to the array length.
					GlobalParams.Finish_Card[i].mycardPuyo[GlobalParams.Finish_Card[i].card_length() - 1]++;
				}
			}

			// When the first pile's top reaches step 22, the top card of all four piles is removed
			// and a fixed reward applies: 240 points, 120 shown as chain score and 4 added to the
			// delete count. Play returns to step 3.
			if (GlobalParams.Finish_Card[0].mycardPuyo[GlobalParams.Finish_Card[0].card_length() - 1] == 22)
			{
				GlobalParams.ST_PARM[15] = 3;
				ReinitializeButtonTouch();

				// 組札の最後のカードを取り除く
				for (int i = 0; i < 4; i++)
				{
					GlobalParams.Finish_Card[i].card_takeLast();
				}

				Gp.SetScore(240);
				GlobalParams.DrawRensaScore = 120;

				// 消しカウント加算
				SaveData.m_nPuyoDeleteCount += 4;

				// 最大連鎖の値を超えれば更新
				if (SaveData.m_nMaxChainValue < GlobalParams.ChainNum)
				{
					SaveData.m_nMaxChainValue = GlobalParams.ChainNum;
				}

				SaveData.m_nChainCountSum++; // 連鎖回数を上げる.
				SaveData.fncSave(); // セーブ
				if (!Gp.m_bManorModeFlg)
				{
					Gp.playSE(0); // 連鎖音
				}

				// バイブ設定が有効なら
				if (SaveData.m_bIsVibrate)
				{
					StartActivity.fncRunVibrate(1000L);
				}
			}
			break;

		// Step 10: column puyos whose step is 10 or more advance one step per tick, with the same
		// 30-per-second timing as step 9; steps below 10 are left alone. At step 22 a piece is
		// removed.
		case 10:
			GlobalParams.m_fFrameStep += GlobalParams.m_TimeFromLastFrame * 30L / 1000.0;
			if (GlobalParams.m_fFrameStep > 1.0)
			{
				GlobalParams.m_fFrameStep -= 1.0;

				for (int i = 0; i < 7; i++) // 7列チェック
				{
					for (int k = 0; k < GlobalParams.Base_Card[i].card_length(); k++)
					{
						// The byte cast keeps the array's element type; values stay small because
						// a piece is removed at 22.
						GlobalParams.Base_Card[i].mycardPuyo[k] = GlobalParams.Base_Card[i].mycardPuyo[k] >= 10 ? (byte)(GlobalParams.Base_Card[i].mycardPuyo[k] + 1) : GlobalParams.Base_Card[i].mycardPuyo[k];
					}
				}
			}

			int VaniCount = 0;
			boolean chain_check  = false;
			// Columns from right to left and rows from index 56 down, skipping rows past the
			// column length. Removing row k leaves the lower indexes unshifted, so the downward
			// scan still visits them.
			for (int i = 6; i >= 0; i--) // 7列チェック
			{
				for (int k = 56; k >= 0; k--)
				{
					if(k >= GlobalParams.Base_Card[i].card_length() ){
						continue;
					}
					if (GlobalParams.Base_Card[i].mycardPuyo[k] == 22)
					{
						GlobalParams.Base_Card[i].mycardPuyo[k] = 0;
						GlobalParams.Base_Card[i].card_take(k);
						GlobalParams.ST_PARM[15] = 3;
						ReinitializeButtonTouch();
						// 消しカウント加算
						SaveData.m_nPuyoDeleteCount++;
						chain_check  = true;
						VaniCount++;
					}
				}
			}

			// 連鎖終わり
			if(chain_check )
			{
				// ぷよ消し数に応じて
				int addScore =VaniCount * 10 * (VaniCount -1);

				// 連鎖ボーナス
				int taikitu_bousu = 0;
				// Score for one removal pass: addScore = n*10*(n-1) for n pieces, plus twice the
				// sum of addScore*b for b below ChainNum. Example: 4 pieces give 4*10*3 = 120;
				// with ChainNum 3 the sum is 120*(0+1+2) = 360, doubled to 720, for 840 in all. A
				// single piece scores 0.
				for (int b = 0; b < GlobalParams.ChainNum; b++)
				{
					taikitu_bousu += addScore * b;
				}
				addScore += taikitu_bousu * 2; // 加算

				// 得点セット
				Gp.SetScore(addScore);
				GlobalParams.DrawRensaScore += addScore;

				// 最大連鎖の値を超えれば更新
				if (SaveData.m_nMaxChainValue < GlobalParams.ChainNum)
				{
					SaveData.m_nMaxChainValue = GlobalParams.ChainNum;
				}

				if (!Gp.m_bManorModeFlg)
				{
					Gp.playSE(0);
				}
				// バイブ設定が有効なら
				if (SaveData.m_bIsVibrate)
				{
					StartActivity.fncRunVibrate(1000L);
				}
				if (SaveData.m_nChainCountSum < 999999)
				{
					SaveData.m_nChainCountSum++; // 連鎖回数を上げる.
				}
			}
			break;

		// Step 40, game over: nothing happens until a release. A release while the entry animation
		// plays only skips it to its end. The next release records a failure (outside trial mode
		// and outside mode 1) and opens game-over step 5, or trial step 60.
		case 40:
		{
			boolean playing = dirs[DIR_04_OVER_ENTRY.ordinal()].isPlaying();
			if (Gp.m_nTouchOutPosX < 0 && Gp.m_nTouchOutPosY < 0)
			{
				break;
			}
			if (!playing)
			{
				Gp.playSE(4);
				dirs[DIR_04_OVER_WAIT.ordinal()].SetFrame(dirs[DIR_04_OVER_WAIT.ordinal()].m_lastframe);
				dirs[DIR_04_OVER_ENTRY.ordinal()].SetFrame(dirs[DIR_04_OVER_ENTRY.ordinal()].m_lastframe);
				dirs[DIR_04_OVER_WAIT.ordinal()].Stop();
				dirs[DIR_04_OVER_ENTRY.ordinal()].Stop();
				if (!GlobalParams.m_taiken)
				{
					if (GlobalParams.ST_PARM[2] != 1)
					{
						int nLevelIdx = GlobalParams.ST_PARM[11];
						if (SaveData.m_nFailContinueFlags[nLevelIdx] < 99999)
						{
							SaveData.m_nFailContinueFlags[nLevelIdx]++;
						}
						if (SaveData.m_nFailContinueFlags[nLevelIdx] > SaveData.m_nFailedContinueCounts[nLevelIdx]
								&& SaveData.m_nFailContinueFlags[nLevelIdx] <= 99999)
						{
							SaveData.m_nFailedContinueCounts[nLevelIdx] = SaveData.m_nFailContinueFlags[nLevelIdx];
						}
						SaveData.m_nClearContinueFlags[nLevelIdx] = 0;
						SaveData.fncSave();
					}
					GlobalParams.ST_PARM[15] = 5;
					if (GlobalParams.ST_PARM[2] == 1)
					{
						Tracking.Track(Tracking.TrackEnum.t_021_tumegameover);
					}
					else
					{
						Tracking.Track(Tracking.TrackEnum.t_012_kigarugameover);
					}
				}
				else
				{
					GlobalParams.ST_PARM[15] = 60;
				}
				ReinitializeButtonTouch();
			}
			else
			{
				// 登場アニメを最後のフレームまで飛ばす
				dirs[DIR_04_OVER_ENTRY.ordinal()].SetFrame(dirs[DIR_04_OVER_ENTRY.ordinal()].m_lastframe);
				dirs[DIR_04_OVER_ENTRY.ordinal()].Stop();
			}
		}
		break;

		// Trial dialog steps 50 (after a clear), 60 (after game over) and 70 (after giving up)
		// share these buttons; outside trial mode nothing here responds.
		case 70:
		case 60:
		case 50:
			if (GlobalParams.m_taiken)
			{
				if ((touchedButton == gameImage[IMG_TAIKEN_MD00.ordinal()]) || (Gp.touchedMoveButton == gameImage[IMG_TAIKEN_MD00.ordinal()]))
				{
					if (touchedButton == gameImage[IMG_TAIKEN_MD00.ordinal()])
					{
						Gp.playSE(4);
					}
					Gp.touchedMoveButton = gameImage[IMG_TAIKEN_MD00.ordinal()];
					if (!Gp.touchedMoveButton.isPlaying())
					{
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton =null;

						// MD00 calls StartActivity.openTaikenURL and MD01 the purchase call on
						// StartActivity.mCtx; neither changes the step.
						StartActivity.openTaikenURL();
					}
				}
				else if ((touchedButton == gameImage[IMG_TAIKEN_MD01.ordinal()]) || (Gp.touchedMoveButton == gameImage[IMG_TAIKEN_MD01.ordinal()]))
				{
					if (touchedButton == gameImage[IMG_TAIKEN_MD01.ordinal()])
					{
						Gp.playSE(4);
					}
					Gp.touchedMoveButton = gameImage[IMG_TAIKEN_MD01.ordinal()];
					if (!Gp.touchedMoveButton.isPlaying())
					{
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton =null;

						StartActivity.mCtx.openGooglePurchase();
					}
				}
				else
				{
					if ((touchedButton == gameImage[IMG_UI15_MD01_DLG.ordinal()]) || (Gp.touchedMoveButton == gameImage[IMG_UI15_MD01_DLG.ordinal()]))
					{
						if (touchedButton == gameImage[IMG_UI15_MD01_DLG.ordinal()])
						{
							Gp.playSE(4);
						}
						Gp.touchedMoveButton = gameImage[IMG_UI15_MD01_DLG.ordinal()];
						if (!Gp.touchedMoveButton.isPlaying())
						{
							Gp.touchedMoveButton.SetFrame(0);
							Gp.touchedMoveButton =null;

							// The dialog button continues by step. 60 stops the game track and
							// track slot 7 and goes to scene 1 with ST_PARM[0] = 2; 50 runs
							// AfterClear; 70 returns to give-up confirm step 8.
							if (GlobalParams.ST_PARM[15] == 60)
							{
								GlobalParams.ST_PARM[0] = 2;
								Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
								Gp.m_Sm.fncStopSound(Gp.m_MpBgms[7]);
								Gp.fncChangeScene(1);
							}
							else if (GlobalParams.ST_PARM[15] == 50)
							{
								AfterClear();
							}
							else if (GlobalParams.ST_PARM[15] == 70)
							{
								GlobalParams.ST_PARM[15] = 8;
								if (GlobalParams.ST_PARM[2] == 1)
								{
									Tracking.Track(Tracking.TrackEnum.t_024_tumegiveup);
								}
								else
								{
									Tracking.Track(Tracking.TrackEnum.t_015_kigarugiveup);
								}
								ReinitializeButtonTouch();
							}
						}
					}
				}
			}
			break;

		// Step 80, the trial notice: OK starts ready step 0. The button table is not refreshed
		// until fncStepReady moves on to step 3.
		case 80:
			if ((touchedButton == gameImage[IMG_TAIKEN_OK.ordinal()]) || (Gp.touchedMoveButton == gameImage[IMG_TAIKEN_OK.ordinal()]))
			{
				if (touchedButton == gameImage[IMG_TAIKEN_OK.ordinal()])
				{
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = gameImage[IMG_TAIKEN_OK.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					GlobalParams.ST_PARM[15] = 0;
				}
			}
			break;

		// Step 90, the review prompt: yes opens the review page first, and both answers then
		// continue like the clear screen (AfterClear, or trial step 50).
		case 90:
			if ((touchedButton == gameImage[IMG_REVIEW_YES.ordinal()]) || (Gp.touchedMoveButton == gameImage[IMG_REVIEW_YES.ordinal()]))
			{
				if (touchedButton == gameImage[IMG_REVIEW_YES.ordinal()])
				{
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = gameImage[IMG_REVIEW_YES.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					StartActivity.mCtx.openReviewPage();
					if (!GlobalParams.m_taiken)
					{
						AfterClear();
					}
					else
					{
						GlobalParams.ST_PARM[15] = 50;
						ReinitializeButtonTouch();
					}
				}
			}
			else if ((touchedButton == gameImage[IMG_REVIEW_NO.ordinal()]) || (Gp.touchedMoveButton == gameImage[IMG_REVIEW_NO.ordinal()]))
			{
				if (touchedButton == gameImage[IMG_REVIEW_NO.ordinal()])
				{
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = gameImage[IMG_REVIEW_NO.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying())
				{
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton =null;

					if (!GlobalParams.m_taiken)
					{
						AfterClear();
					}
					else
					{
						GlobalParams.ST_PARM[15] = 50;
						ReinitializeButtonTouch();
					}
				}
			}
			break;

		// Step 20, after the interrupt save: any release returns to the title.
		case 20:
			GlobalParams.m_btimeCountFlg = false;
			if (Gp.m_nTouchOutPosX >= 0 && Gp.m_nTouchOutPosY >= 0)
			{
				Gp.playSE(4);
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
				Gp.fncChangeScene(SCENE_TITLE);
				GlobalParams.ST_PARM[0] = 2;
			}
			break;

		// Step 30, the item reward. The first frame builds the two directors for the item given by
		// presentType and presentIndex; later frames wait for the OK button, which continues like
		// the clear screen.
		case 30:
			if (!presentLoad)
			{
				DirectorManager dm = new DirectorManager();
				List<Image> im = new ArrayList<Image>(4);
				Image present = null;

				// Four separate Image objects of the same drawable are decoded for the entry
				// director's list.
				for (int f = 0; f < 4; ++f)
				{
					if (presentType == 0)
					{
						if (presentIndex == 0)
							present = new Image(Gp.m_context, R.drawable.ui10_bg_img00);
						else if (presentIndex == 1)
							present = new Image(Gp.m_context, R.drawable.ui10_bg_img01);
						else if (presentIndex == 2)
							present = new Image(Gp.m_context, R.drawable.ui10_bg_img02);
					}
					else
					{
						if (presentIndex == 0)
							present = new Image(Gp.m_context, R.drawable.ui10_tu_img00);
						else if (presentIndex == 1)
							present = new Image(Gp.m_context, R.drawable.ui10_tu_img01);
						else if (presentIndex == 2)
							present = new Image(Gp.m_context, R.drawable.ui10_tu_img02);
					}
					im.add(present);
				}
				// Replaces whatever these slots held; fncReleaseScene recycles them with the rest.
				dirs[DIR_14_GETITEM_ENTRY.ordinal()] = dm.load(Gp.m_context, R.raw.getitem_entry_frm, im, 1, false);
				dirs[DIR_14_GETITEM_ENTRY.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
				dirs[DIR_14_GETITEM_ENTRY.ordinal()].fncSetDrawPos(158, 215);

				im = new ArrayList<Image>(1);
				Image textImage;
				if (presentType == 0)
				{
					textImage = new Image(Gp.m_context, R.drawable.ui10_img00);
				}
				else
				{
					textImage = new Image(Gp.m_context, R.drawable.ui10_img01);
				}
				im.add(textImage);
				dirs[DIR_14_GETITEM_TEXT.ordinal()] = dm.load(Gp.m_context, R.raw.getitem_text_frm, im, 1, false);
				dirs[DIR_14_GETITEM_TEXT.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
				dirs[DIR_14_GETITEM_TEXT.ordinal()].fncSetDrawPos(25, 124);
				presentLoad = true;
			}
			else
			{
				if ((touchedButton == gameImage[IMG_UI10_BT00.ordinal()]) || (Gp.touchedMoveButton == gameImage[IMG_UI10_BT00.ordinal()]))
				{
					if (touchedButton == gameImage[IMG_UI10_BT00.ordinal()])
					{
						Gp.playSE(4);
					}
					Gp.touchedMoveButton = gameImage[IMG_UI10_BT00.ordinal()];
					if (!Gp.touchedMoveButton.isPlaying())
					{
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton = null;

						if (!GlobalParams.m_taiken)
						{
							AfterClear();
						}
						else
						{
							GlobalParams.ST_PARM[15] = 50;
							ReinitializeButtonTouch();
						}
					}
				}
			}
			break;

		default:
			break;
		}
	}



	/*--------------------------------------------------------------------*
	 * ﾒﾝﾊﾞ変数
	 *--------------------------------------------------------------------*/

	/*****************************************************************************
	 * <pre>                                                                     *
	 * 移動中のカードを組札の位置へ動かす:                                       *
	 * 組札の範囲に入ったら上がりカードに移し、スコアを加える                    *
	 * </pre>                                                                    *
	 *****************************************************************************/
	private void fncAutoSendAnime() {
		// Slot ii carries a card of mark ii to Finish_Card[ii]. Flights pause while the hand holds
		// cards.
		int ii;
		double dTempRot;

		for(ii = 0; ii < 4; ii++) {
			if ((GlobalParams.Move_Card[ii].card_length() != 0)
					&& (GlobalParams.Hand_Card.card_length() == 0)) {
				// 徐々に加速する
				if (Gp.m_dSpeed[ii] < CARD_MOVE_SPEED_MAX) {
					// Speed grows by 1 per frame up to CARD_MOVE_SPEED_MAX. The direction is
					// recomputed every frame from the current position, so the card homes in on
					// its pile.
					Gp.m_dSpeed[ii] += 1.0;
				}
				// 組札の位置へ向かう角度
				dTempRot = Math.atan2(CARD_KUMI_BASE_POS_Y - Gp.m_dMoveCardY[ii], CARD_KUMI_BASE_POS_X[ii] - Gp.m_dMoveCardX[ii]);
				Gp.m_dMoveCardX[ii] += Gp.m_dSpeed[ii] * Math.cos(dTempRot);
				Gp.m_dMoveCardY[ii] += Gp.m_dSpeed[ii] * Math.sin(dTempRot);

				// 組札の範囲に入ったら上がりカードへ移す
				if ((CARD_KUMI_BASE_POS_X[0] - 31 <= Gp.m_dMoveCardX[ii])
						&& (Gp.m_dMoveCardX[ii] < CARD_KUMI_BASE_POS_X[3] + 93.0)
						&& (-10.0 <= Gp.m_dMoveCardY[ii] + 42.0)
						&& (Gp.m_dMoveCardY[ii] + 42.0 < 242.0)) {
					// The arrival box spans all four finish piles: x from the first pile minus 31
					// to the fourth plus 93, and y plus 42 from -10 to below 242. On arrival the
					// score gains rank times 100 (a 7 earns 700), the card joins its finish pile
					// face up, and the slot resets to position -1 and speed 1.
					Gp.SetScore(GlobalParams.ChangeCardNum(GlobalParams.Move_Card[ii].card_checkLast()) * 100);
					GlobalParams.Finish_Card[ii].card_setLast(GlobalParams.Move_Card[ii].card_takeLast());
					GlobalParams.Finish_Card[ii].card_faceAll();
					Gp.playSE(1);
					Gp.m_dMoveCardX[ii] = -1.0;
					Gp.m_dMoveCardY[ii] = -1.0;
					Gp.m_dSpeed[ii] = 1.0;
					if (SaveData.m_nSendFinishCount < 999999) {
						SaveData.m_nSendFinishCount++;
					}
				}
			}
		}
	}

	/*****************************************************************************
	 * <pre>                                                                     *
	 * 自動送りのアニメーション中ならカードを自動であげ、                        *
	 * 自動カードの処理を進める                                                  *
	 * </pre>                                                                    *
	 *****************************************************************************/
	private void fncAutoSendFinishCards() {
		// 自動カード回収が出来る場合は自動でカードを回収
		if (m_bIsAutoSendAnime) {

			// Aces first, then 2s, then higher cards. Each routine starts a flight only for a mark
			// whose slot is empty, so one frame starts at most one flight per mark.
			fncAutoSendCardA();

			fncAutoSendCard2();

			fncAutoSendOtherCards();

		}

		// Runs on every step-1 frame in modes with automatic sending, even while sending is off,
		// so a finished board moves to clear step 4 from here.
		fnStepAutoCard();

	}
	/*****************************************************************************
	 * <pre>                                                                     *
	 * ３からの特定のカードを自動であげる:                                       *
	 * </pre>                                                                    *
	 *****************************************************************************/
	private void fncAutoSendOtherCards() {
		// Sends a card of rank 3 or more when it is one above its own finish pile and the two
		// piles listed for its mark in nCheckMarks both show a rank that is not 0 and at least the
		// card's rank minus 1. Example: a 5 goes up when its pile shows 4 and those two show 4 and
		// 6; with a 3 on either of them it stays. The open pile's top is checked first, then each
		// column top.
		int nTempCardId, ii;

		int nMarkId;
		int nCardNum;
		int nTempFcard;
		int nOtherColFinish1, nOtherColFinish2;
		boolean bIsSend = true;
		// 絵柄ごとに比べる他の２つの絵柄
		int nCheckMarks[][] = {{2, 3},{2, 3},{0,1},{0,1}};
		// With ST_PARM[13] 0 a flight starts at the open pile's base position. Otherwise it starts
		// at (100,97), the top card's spot in the three-card fan, and a LastCardNum below 0 blocks
		// sending.
		if (GlobalParams.ST_PARM[13] == 0) {
			nTempCardId = GlobalParams.Open_Card.card_checkLast();
			// カードの絵柄を取得
			nMarkId = Gp.checkMark(nTempCardId);
			// カードの数を取得
			nCardNum = GlobalParams.ChangeCardNum(nTempCardId);

			// A puyo (id 53 and up) on top of the card's finish pile blocks sending to it.
			if ((GlobalParams.Finish_Card[nMarkId].card_length() > 0)
					&& (GlobalParams.Finish_Card[nMarkId].card_checkLast()>=53)) { // 回収済の場合は処理しない
				bIsSend = false;
			}
			if (nCardNum < 3) { 							// ３未満なら処理しない
				bIsSend = false;
			}

			// 上がりカードを取得
			nTempFcard = GlobalParams.Finish_Card[nMarkId].card_checkLast();

			// カードの最後に一個まえが自分の連番でなかったら処理しない
			if ((GlobalParams.Finish_Card[nMarkId].card_length() != 0)
					&& (GlobalParams.ChangeCardNum(nTempFcard)+1 == nCardNum)) {

				// 他の捨て札が移動中でないかチェック
				if ((GlobalParams.Hand_Card.card_length() != 0) ||
						(GlobalParams.Move_Card[nMarkId].card_length() != 0)) {
					bIsSend = false;
				}


				nOtherColFinish1 = GlobalParams.Finish_Card[nCheckMarks[nMarkId][0]].card_checkLast();
				nOtherColFinish2 = GlobalParams.Finish_Card[nCheckMarks[nMarkId][1]].card_checkLast();


				//２が上がっていないかチェック
				if ((GlobalParams.ChangeCardNum(nOtherColFinish1) == 0) || (GlobalParams.ChangeCardNum(nOtherColFinish2) == 0)) {
					bIsSend = false;
				}

				//２と３の差を調べる
				if ((GlobalParams.ChangeCardNum(nOtherColFinish1) < nCardNum - 1) || (GlobalParams.ChangeCardNum(nOtherColFinish2) < nCardNum - 1)) {
					bIsSend = false;
				}

				if (bIsSend) {
					GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Open_Card.card_takeLast());
					GlobalParams.Move_Card[nMarkId].card_faceAll();
					Gp.m_dMoveCardX[nMarkId] = CARD_YAMA_OMOTE_POS_BASE_X;
					Gp.m_dMoveCardY[nMarkId] = CARD_YAMA_POS_BASE_Y;
					Gp.m_dSpeed[nMarkId] = 1.0F;
					// LastCardNum follows the cards taken from the open pile; fncDrawScene uses it
					// to decide how many open cards to fan.
					GlobalParams.LastCardNum--;
				}

			}

		} else { // ST_PARM[13]が0以外のルールの処理

			if (GlobalParams.LastCardNum < 0) {
				bIsSend = false;
			}

			nTempCardId = GlobalParams.Open_Card.card_checkLast();
			// カードの絵柄を取得
			nMarkId = Gp.checkMark(nTempCardId);
			// カードの数を取得
			nCardNum = GlobalParams.ChangeCardNum(nTempCardId);

			if (nCardNum < 3) { 							// ３未満なら処理しない
				bIsSend = false;
			}
			if ((GlobalParams.Finish_Card[nMarkId].card_length() > 0)
					&& (GlobalParams.Finish_Card[nMarkId].card_checkLast()>=53)) { // 回収済の場合は処理しない
				bIsSend = false;
			}
			// 上がりカードを取得
			nTempFcard = GlobalParams.Finish_Card[nMarkId].card_checkLast();

			// カードの最後に一個まえが自分の連番でなかったら処理しない
			if ((GlobalParams.Finish_Card[nMarkId].card_length() != 0)
					&& (GlobalParams.ChangeCardNum(nTempFcard)+1 == nCardNum)) {

				// 他の捨て札が移動中でないかチェック
				if ((GlobalParams.Hand_Card.card_length() != 0) ||
						(GlobalParams.Move_Card[nMarkId].card_length() != 0)) {
					bIsSend = false;
				}


				nOtherColFinish1 = GlobalParams.Finish_Card[nCheckMarks[nMarkId][0]].card_checkLast();
				nOtherColFinish2 = GlobalParams.Finish_Card[nCheckMarks[nMarkId][1]].card_checkLast();


				//２が上がっていないかチェック
				if ((GlobalParams.ChangeCardNum(nOtherColFinish1) == 0) || (GlobalParams.ChangeCardNum(nOtherColFinish2) == 0)) {
					bIsSend = false;
				}

				//２と３の差を調べる
				if ((GlobalParams.ChangeCardNum(nOtherColFinish1) < nCardNum - 1) || (GlobalParams.ChangeCardNum(nOtherColFinish2) < nCardNum - 1)) {
					bIsSend = false;
				}

				if (bIsSend) {
					GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Open_Card.card_takeLast());
					GlobalParams.Move_Card[nMarkId].card_faceAll();
					Gp.m_dMoveCardX[nMarkId] = 100.0;
					Gp.m_dMoveCardY[nMarkId] = 97;
					Gp.m_dSpeed[nMarkId] = 1.0F;
					GlobalParams.LastCardNum--;
				}

			}

		}


		// Each column starts with bIsSend true again; the open-pile checks above use one flag with
		// no reset.
		for(ii = 0; ii < 7; ii++) {
			nTempCardId = GlobalParams.Base_Card[ii].card_checkLast();
			bIsSend = true;

			// カードの絵柄を取得
			nMarkId = Gp.checkMark(nTempCardId);
			// カードの数を取得
			nCardNum = GlobalParams.ChangeCardNum(nTempCardId);

			if (nCardNum < 3) { 							// ３未満なら処理しない
				bIsSend = false;
			}
			// 上がりカードを取得
			nTempFcard = GlobalParams.Finish_Card[nMarkId].card_checkLast();

			// カードの最後に一個まえが自分の連番でなかったら処理しない
			if ((GlobalParams.Finish_Card[nMarkId].card_length() != 0)
					&& (GlobalParams.ChangeCardNum(nTempFcard)+1 == nCardNum)) {

				// 他の捨て札が移動中でないかチェック
				if ((GlobalParams.Hand_Card.card_length() != 0) ||
						(GlobalParams.Move_Card[nMarkId].card_length() != 0)) {
					bIsSend = false;
				}


				nOtherColFinish1 = GlobalParams.Finish_Card[nCheckMarks[nMarkId][0]].card_checkLast();
				nOtherColFinish2 = GlobalParams.Finish_Card[nCheckMarks[nMarkId][1]].card_checkLast();

				//２が上がっていないかチェック
				if (GlobalParams.ChangeCardNum(nOtherColFinish1) == 0 || GlobalParams.ChangeCardNum(nOtherColFinish2) == 0) {
					bIsSend = false;
				}

				//２と３の差を調べる
				if (GlobalParams.ChangeCardNum(nOtherColFinish1) < nCardNum - 1 || GlobalParams.ChangeCardNum(nOtherColFinish2) < nCardNum - 1) {
					bIsSend = false;
				}

				if ((GlobalParams.Finish_Card[nMarkId].card_length() > 0)
						&& (GlobalParams.Finish_Card[nMarkId].card_checkLast()>=53)) { // 回収済の場合は処理しない
					bIsSend = false;
				}

				if (bIsSend) {
					// The start position is computed after the card is taken, so y uses the
					// shortened length, which is the row the card occupied.
					GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Base_Card[ii].card_takeLast());
					GlobalParams.Move_Card[nMarkId].card_faceAll();
					Gp.m_dMoveCardX[nMarkId] = (double)(ii * CARD_BA_COLS_OFFSET + CARD_BA_BASE_POS_X);
					Gp.m_dMoveCardY[nMarkId] = (double)(GlobalParams.Base_Card[ii].card_length() * CARD_BA_ROWS_OFFSET + CARD_BA_BASE_POS_Y);

					Gp.m_dSpeed[nMarkId] = 1.0F;
					// おいたあとシートの一番上が伏せてあったら表にする
					if((GlobalParams.Base_Card[ii].card_length() != 0)
							&& (GlobalParams.Hand_Card.card_length() == 0)) {
						// The newly exposed top card is turned face up.
						GlobalParams.Base_Card[ii].card_face(GlobalParams.Base_Card[ii].card_length() - 1);
					}
				}
			}
		}


	}
	/*****************************************************************************
	 * <pre>                                                                     *
	 * ２からのカードを自動であげる:                                             *
	 * </pre>                                                                    *
	 *****************************************************************************/
	private void fncAutoSendCard2() {
		// Sends a 2 whose own finish pile shows rank 1, first from the open pile top, then from
		// each column top.
		int nTempCardId, ii;

		int nMarkId;
		int nFCardNum;

		if (GlobalParams.ST_PARM[13] == 0) {

			nTempCardId = GlobalParams.Open_Card.card_checkLast();
			// ２のカードなら自動でカードを回収
			if (GlobalParams.ChangeCardNum(nTempCardId) == 2) {
				// カードの絵柄を取得
				nMarkId = Gp.checkMark(nTempCardId);
				nFCardNum = GlobalParams.ChangeCardNum(
						GlobalParams.Finish_Card[nMarkId].card_checkLast());
				if ((GlobalParams.Finish_Card[nMarkId].card_length() > 0)
						&& (GlobalParams.Finish_Card[nMarkId].card_checkLast()>=53)) { // 回収済の場合は処理しない
					// return ends the whole routine, so a puyo-topped finish pile for this mark
					// also skips the column scan.
					return;
				}

				if ((nFCardNum == 1) && (GlobalParams.Move_Card[nMarkId].card_length() == 0) &&
						(GlobalParams.Hand_Card.card_length() == 0)) {
					GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Open_Card.card_takeLast());
					GlobalParams.Move_Card[nMarkId].card_faceAll();
					Gp.m_dMoveCardX[nMarkId] = CARD_YAMA_OMOTE_POS_BASE_X;
					Gp.m_dMoveCardY[nMarkId] = CARD_YAMA_POS_BASE_Y;
					Gp.m_dSpeed[nMarkId] = 1.0F;
				}
			}

		} else { // ST_PARM[13]が0以外のルールの処理

			if (GlobalParams.LastCardNum >= 0) {

				nTempCardId = GlobalParams.Open_Card.card_checkLast();
				// ２のカードなら自動でカードを回収
				if (GlobalParams.ChangeCardNum(nTempCardId) == 2) {
					// カードの絵柄を取得
					nMarkId = Gp.checkMark(nTempCardId);
					nFCardNum = GlobalParams.ChangeCardNum(
							GlobalParams.Finish_Card[nMarkId].card_checkLast());
					if ((GlobalParams.Finish_Card[nMarkId].card_length() > 0)
							&& (GlobalParams.Finish_Card[nMarkId].card_checkLast()>=53)) { // 回収済の場合は処理しない
						return;
					}

					if ((nFCardNum == 1) &&
							(GlobalParams.Move_Card[nMarkId].card_length() == 0) &&
							(GlobalParams.Hand_Card.card_length() == 0) &&
							(GlobalParams.Move_Card[nMarkId].card_length() == 0)) {
						GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Open_Card.card_takeLast());
						GlobalParams.Move_Card[nMarkId].card_faceAll();
						Gp.m_dMoveCardX[nMarkId] = 100.0;
						Gp.m_dMoveCardY[nMarkId] = 97;
						Gp.m_dSpeed[nMarkId] = 1.0F;
						GlobalParams.LastCardNum--;
					}
				}

			}

		}

		for(ii = 0; ii < 7; ii++) {
			nTempCardId = GlobalParams.Base_Card[ii].card_checkLast();
			// ２のカードなら自動でカードを回収
			if (GlobalParams.ChangeCardNum(nTempCardId) == 2) {
				// カードの絵柄を取得
				nMarkId = Gp.checkMark(nTempCardId);
				nFCardNum = GlobalParams.ChangeCardNum(
						GlobalParams.Finish_Card[nMarkId].card_checkLast());
				if ((GlobalParams.Finish_Card[nMarkId].card_length() > 0)
						&& (GlobalParams.Finish_Card[nMarkId].card_checkLast()>=53)) { // 回収済の場合は処理しない
					// break ends the column scan at the first column whose 2 belongs to a
					// puyo-topped finish pile.
					break;
				}

				if ((nFCardNum == 1) && (GlobalParams.Move_Card[nMarkId].card_length() == 0) &&
						(GlobalParams.Hand_Card.card_length() == 0)) {
					// Here the position is taken before the card leaves the column, so y uses the
					// full length.
					Gp.m_dMoveCardX[nMarkId] = (double)(ii * CARD_BA_COLS_OFFSET + CARD_BA_BASE_POS_X);
					Gp.m_dMoveCardY[nMarkId] =
						(double)(GlobalParams.Base_Card[ii].card_length() * CARD_BA_ROWS_OFFSET + CARD_BA_BASE_POS_Y);
					Gp.m_dSpeed[nMarkId] = 1.0F;
					GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Base_Card[ii].card_takeLast());
					GlobalParams.Move_Card[nMarkId].card_faceAll();
					// おいたあとシートの一番上が伏せてあったら表にする
					if((GlobalParams.Base_Card[ii].card_length() != 0)
							&& (GlobalParams.Hand_Card.card_length() == 0)) {
						GlobalParams.Base_Card[ii].card_face(GlobalParams.Base_Card[ii].card_length() - 1);
					}
				}
			}
		}


	}
	/*****************************************************************************
	 * <pre>                                                                     *
	 * Ａからのカードを自動であげる:                                             *
	 * </pre>                                                                    *
	 *****************************************************************************/
	private void fncAutoSendCardA() {
		// Sends aces: an ace on the open pile top or a column top starts a flight when its slot
		// and the hand are empty and its finish pile is not topped by a puyo.
		int nTempCardId, ii;

		int nMarkId;

		if (GlobalParams.ST_PARM[13] == 0) {

			nTempCardId = GlobalParams.Open_Card.card_checkLast();

			// Ａのカードなら自動でカードを回収
			if (GlobalParams.ChangeCardNum(nTempCardId) == 1) {

				// カードの絵柄を取得
				nMarkId = Gp.checkMark(nTempCardId);
				if (GlobalParams.Finish_Card[nMarkId].card_length() > 0) {
					int nFcard  = GlobalParams.Finish_Card[nMarkId].card_checkLast();
					if (nFcard >= 53) // 回収済の場合は処理しない
						return;
				}


				if ((GlobalParams.Move_Card[nMarkId].card_length() == 0) &&
						(GlobalParams.Hand_Card.card_length() == 0)) {
					GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Open_Card.card_takeLast());
					GlobalParams.Move_Card[nMarkId].card_faceAll();
					Gp.m_dMoveCardX[nMarkId] = CARD_YAMA_OMOTE_POS_BASE_X;
					Gp.m_dMoveCardY[nMarkId] = CARD_YAMA_POS_BASE_Y;
					Gp.m_dSpeed[nMarkId] = 1.0F;
				}
			}

		} else { // ST_PARM[13]が0以外のルールの処理

			if (GlobalParams.LastCardNum >= 0) {

				nTempCardId = GlobalParams.Open_Card.card_checkLast();

				// Ａのカードなら自動でカードを回収
				if (GlobalParams.ChangeCardNum(nTempCardId) == 1) {

					// カードの絵柄を取得
					nMarkId = Gp.checkMark(nTempCardId);
					if (GlobalParams.Finish_Card[nMarkId].card_length() > 0) {
						int nFcard  = GlobalParams.Finish_Card[nMarkId].card_checkLast();
						if (nFcard >= 53) // 回収済の場合は処理しない
							return;
					}


					if ((GlobalParams.Move_Card[nMarkId].card_length() == 0) &&
							(GlobalParams.Hand_Card.card_length() == 0)) {
						GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Open_Card.card_takeLast());
						GlobalParams.Move_Card[nMarkId].card_faceAll();
						Gp.m_dMoveCardX[nMarkId] = 100.0;
						Gp.m_dMoveCardY[nMarkId] = 97;
						Gp.m_dSpeed[nMarkId] = 1.0F;
						GlobalParams.LastCardNum--;
					}
				}

			}

		}

		for(ii = 0; ii < 7; ii++) {
			nTempCardId = GlobalParams.Base_Card[ii].card_checkLast();
			// Ａのカードなら自動でカードを回収
			if (GlobalParams.ChangeCardNum(nTempCardId) == 1) {
				if (GlobalParams.Hand_Card.card_length() == 0) {

					// カードの絵柄を取得
					nMarkId = Gp.checkMark(nTempCardId);
					if (GlobalParams.Finish_Card[nMarkId].card_length() > 0) {
						int nFcard  = GlobalParams.Finish_Card[nMarkId].card_checkLast();
						if (nFcard >= 53) // 回収済の場合は処理しない
							break;
					}


					if ((GlobalParams.Move_Card[nMarkId].card_length() == 0) &&
							(GlobalParams.Hand_Card.card_length() == 0)) {
						Gp.m_dMoveCardX[nMarkId] = (double)(ii * CARD_BA_COLS_OFFSET + CARD_BA_BASE_POS_X);
						Gp.m_dMoveCardY[nMarkId] =
							(double)(GlobalParams.Base_Card[ii].card_length() * CARD_BA_ROWS_OFFSET + CARD_BA_BASE_POS_Y);
						GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Base_Card[ii].card_takeLast());
						GlobalParams.Move_Card[nMarkId].card_faceAll();
						Gp.m_dSpeed[nMarkId] = 1.0F;
						// おいたあとシートの一番上が伏せてあったら表にする
						if((GlobalParams.Base_Card[ii].card_length() != 0)
								&& (GlobalParams.Hand_Card.card_length() == 0)) {
							GlobalParams.Base_Card[ii].card_face(GlobalParams.Base_Card[ii].card_length() - 1);
						}
					}
				}
			}
		}
	}

	/*****************************************************************************
	 * fncCheckTouchMove:タッチを移動したときの処理:選んだ場所に応じて、           *
	 * 移動先の場札・組札を調べて置き先を決める                                   *
	 *****************************************************************************/
	private void fncCheckTouchMove() {
		// Chooses the drop target while dragging. m_nSetPlaceId becomes a column (6-12), a finish
		// pile (2-5), or 0 when neither is under the dragged cards.
		int nResKumi;

		nResKumi = -1;
		int nResBahuda = -1;

		// With no valid move position, the held cards go back through fncResetCard.
		if ((Gp.m_nTouchMovePosX < 0) || (Gp.m_nTouchMovePosY < 0)) {
			fncResetCard();
			return;
		}

		// From the open pile or a column, both columns and finish piles are targets, and a
		// finish-pile hit overrides a column hit. From a finish pile (2-5) only columns are
		// targets.
		switch(Gp.m_nSelectedPlaceId) {
		case 1:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:

			// 場札のタッチ検査
			nResBahuda = fncIsTouchCardBa(TYPE_TOUCH_MOVE);
			if (nResBahuda != -1) {
				Gp.m_nSetPlaceId = nResBahuda + 6;
			}

			// 組札のタッチ検査
			nResKumi = fncIsTouchCardKumi(TYPE_TOUCH_MOVE);
			if (nResKumi != -1) {
				Gp.m_nSetPlaceId = nResKumi + 2;
			}

			if ((nResKumi == -1) && (nResBahuda ==-1)) {
				Gp.m_nSetPlaceId = 0;
			}
			break;

		case 2:
		case 3:
		case 4:
		case 5:

			// 場札のタッチ検査
			nResBahuda = fncIsTouchCardBa(TYPE_TOUCH_MOVE);
			if (nResBahuda != -1) {
				Gp.m_nSetPlaceId = nResBahuda + 6;
			}

			if ((nResKumi == -1) && nResBahuda == -1) {
				Gp.m_nSetPlaceId = 0;
			}
			break;

		default:
			break;
		}
	}

	/*****************************************************************************
	 * fncCheckTouchOut:タッチアウトしたときの処理:                               *
	 * 手持ちのカードがあれば移動の処理、なければ選択カードの処理をする           *
	 *****************************************************************************/
	private void fncCheckTouchOut() {
		// On a release, held cards are dropped through fncSetMoveCard; otherwise fncSetSelectCards
		// clears the selection.
		if ((Gp.m_nTouchOutPosX >= 0) && (Gp.m_nTouchOutPosY >= 0)) {
			if (GlobalParams.Hand_Card.card_length() != 0) {
				fncSetMoveCard();
			} else {
				fncSetSelectCards();

			}
		}

	}




	//カードセット
	private void fncSetMoveCard(){

		// Applies a drop. The hand holds the lifted run with the column's top card first, so
		// Hand_Card.card_checkLast is the run's bottom card, the one matched against the target.
		// Whatever is not placed returns through fncResetCard, the selection is cleared, play goes
		// to step 3 and the chain count restarts.
		int nTempCard;

		//カードをセットする場合
		if(Gp.m_nSetPlaceId != 0 && Gp.m_nSelectedPlaceId != Gp.m_nSetPlaceId){
	    	// Target ids as set by fncCheckTouchMove; a target equal to the source, or 0, skips
	    	// placement.
	    	switch(Gp.m_nSetPlaceId){
	    		case 2:
	    		case 3:
	    		case 4:
	    		case 5:

	    			// ハンド1枚
	    			nTempCard = GlobalParams.Hand_Card.card_checkLast();
	        		// A puyo can go on a finish pile whose top is not a puyo, for -10 points. It
	        		// lands on the targeted pile, not on one chosen by mark.
	        		if(nTempCard >= 53){
	        			if(GlobalParams.Finish_Card[Gp.m_nSetPlaceId - 2].card_checkLast() >= 53){
	        				//カードをリセットする
	        				this.fncResetCard();
	        			}
	        			else{
	        				//カードを指定の場所にセットする
	        				GlobalParams.Finish_Card[Gp.m_nSetPlaceId - 2]
	        			                            .card_setLast(GlobalParams.Hand_Card.card_takeLast());
	        				Gp.SetScore(-10);
	        				Gp.backupCards();
	        				if(Gp.m_nSelectedPlaceId == 1){
	        					GlobalParams.LastCardNum--;
	        				}
	        				if (SaveData.m_nSendFinishCount < 999999) {
	        					SaveData.m_nSendFinishCount++;
	        				}
	        			}
	        		}
	        		else{
	        			//フィニッシュ「0枚」の場合
	        			if(GlobalParams.Finish_Card[Gp.m_nSetPlaceId - 2].card_length() == 0){
	        				//「A」のみセット可能
	        				if((nTempCard == 1)
	        				|| (nTempCard == 14)
	        				|| (nTempCard == 40)
	        				|| (nTempCard == 27)){

	        					//現在のカードがフィニッシュに以下のカードの場合「カードを元の場所に戻す」
	        					//ジョーカ
	        					if(GlobalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast() >= 53){
	                				//カードをリセットする
	                				this.fncResetCard();
	                			}
	        					else{
	        						//フィニッシュに用意した場所にセットする
	                				Gp.playSE(1);
	                				// Empty target: only the ace ids 1, 14, 27 and 40 go up. They
	                				// land on the pile of their own mark from Gp.checkMark,
	                				// whichever empty pile was targeted, and an ace scores 100.
	                				Gp.SetScore(GlobalParams.ChangeCardNum(nTempCard) * 100);
	                				GlobalParams.Finish_Card[Gp.checkMark(nTempCard)]
	                				                        .card_setLast(GlobalParams.Hand_Card.card_takeLast());
	                				GlobalParams.Finish_Card[Gp.checkMark(nTempCard)].card_faceAll();
	                				GlobalParams.HandNum ++;
	                				//カードバックアップ処理
                					Gp.backupCards();
	                				//選択元がオープンカードの場合のみ減らす
	                				if(Gp.m_nSelectedPlaceId == 1){
	                					GlobalParams.LastCardNum--;
	                				}
	                				if (SaveData.m_nSendFinishCount < 999999) {
	                					SaveData.m_nSendFinishCount++;
	                				}
	        					}
	        				}
	        				//Aのみ置くことが可能
	        				else{
	        					//カードをリセットする
	        					this.fncResetCard();
	        				}
	        			}
	        			else{

	        				//現在のカードがフィニッシュに以下のカードの場合「カードを元の場所に戻す」
        					//ジョーカ
        					if(GlobalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast() >= 53){
                				//カードをリセットする
                				this.fncResetCard();
                			}
	        				else{
	        					// Non-empty target: the card must be exactly one id above its own
	        					// mark's top card and must be the only card held; a card of rank 6
	        					// then scores 600. Anything else goes back.
	        					Gp.playSE(1);
	        					//置いたカードとフィニッシュ場所に置いたカードの差が「1」
		        				if(GlobalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast()
		        						== nTempCard - 1 && 53 > nTempCard && GlobalParams.Hand_Card.card_length() == 1){
		        					Gp.SetScore(GlobalParams.ChangeCardNum(nTempCard) * 100);
		        					// Only a single card moves to a finish pile; a run stays in the
		        					// hand and fncResetCard returns it.
		        					GlobalParams.Finish_Card[Gp.checkMark(nTempCard)]
		        					                        .card_setLast(GlobalParams.Hand_Card.card_takeLast());
		        					GlobalParams.Finish_Card[Gp.checkMark(nTempCard)].card_faceAll();
		        					GlobalParams.HandNum ++;
		        					//カードバックアップ処理
	                				Gp.backupCards();
		        					//選択元がオープンカードの場合のみ減らす
		                			if(Gp.m_nSelectedPlaceId == 1){
		        						GlobalParams.LastCardNum--;
		        					}
		        					if (SaveData.m_nSendFinishCount < 999999) {
		    							SaveData.m_nSendFinishCount++;
		    						}
		        				}
		        				else{
		        					//カードをリセットする
		            				this.fncResetCard();
		        				}
	        				}
	        			}
	        		}

	    			break;
	    		case 6:
	    		case 7:
	    		case 8:
	    		case 9:
	    		case 10:
	    		case 11:
	    		case 12:

	    			//ハンドの最後のカードがジョーカの場合は、そのままベースの列に置ける
	    			nTempCard = GlobalParams.Hand_Card.card_checkLast();
	        		// Held run whose bottom card is a puyo: it goes onto any column without
	        		// further checks, for -10, each card face up; the break skips the drop sound.
	        		if(nTempCard >= 53){

	        			Gp.SetScore(-10);

						while(GlobalParams.Hand_Card.card_length() != 0){
							GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
				    				              .card_setLast(GlobalParams.Hand_Card.card_takeLast());
							//表向きにする
							GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
			    				                          .card_face(GlobalParams.Base_Card[Gp.m_nSetPlaceId
			    				                         - 6].card_length()-1);
						}
						//ハンド枚数を増やす
						GlobalParams.HandNum ++;
						//カードバックアップ処理
        				Gp.backupCards();
        				if(Gp.m_nSelectedPlaceId == 1){
        					GlobalParams.LastCardNum--;
        				}
        				break;
	        		}


	        		else{
	        			//ベースデーの枚数が「0」では無い場合
	        			if(GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length() > 0){

	        				//カードが1〜26の場合
	        				if(1 <= nTempCard && nTempCard <= 26){

	        					// Colour blocks: ids 1-26 and 27-52 must alternate, so a card is
	        					// refused on a top card from its own block. A puyo top counts as
	        					// above 26.
	        					if(GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_checkLast() <= 26){
	        						//カードをリセットする
	        						this.fncResetCard();
	        						break;
	        					}
	        				}

	        				//それ以外の場合
	        				else{
	        					if(GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_checkLast() > 26){

	        						//カードをリセットする
	        						this.fncResetCard();
	        						break;
	        					}
	        				}

	        				//数字が一致しない
	        				if(GlobalParams.ChangeCardNum(nTempCard)
	        						!= GlobalParams.ChangeCardNum(GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
	        								.card_checkLast())
	        							- 1){
	        					//カードをリセットする
	        					this.fncResetCard();
	        					break;
	        				}
	        				else{

	        					//フィニッシュパイルに置いたカードを戻したらペナルティを架す
	        					if(2 <= Gp.m_nBackHandPlaceId && Gp.m_nBackHandPlaceId <= 5){
	        						// The rank rule has passed: the bottom card is one rank below
	        						// the column top, e.g. a 7 on an 8. A run taken from a finish
	        						// pile pays back rank times 100; a run from anywhere else
	        						// costs 10.
	        						Gp.SetScore(GlobalParams.ChangeCardNum(GlobalParams.Hand_Card.card_checkLast()) * -100);
	        					}
	        					else{
	        						Gp.SetScore(-10);
	        					}

	        					// card_takeLast unloads the hand from its end, the run's bottom
	        					// card first, so the column gets the run back in its original
	        					// order.
	        					while(GlobalParams.Hand_Card.card_length() != 0){
	        						GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
					    				              .card_setLast(GlobalParams.Hand_Card.card_takeLast());
									//表向きにする
	        						GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
				    				                          .card_face(GlobalParams.Base_Card[Gp.m_nSetPlaceId
				    				                         - 6].card_length()-1);
								}

	        					//表向きにする
	        					GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
	    		    				                          .card_face(GlobalParams.Base_Card[Gp.m_nSetPlaceId
	    		    				                         - 6].card_length()-1);

	        					//ハンド枚数を増やす
	        					GlobalParams.HandNum ++;
	        					//カードバックアップ処理
		        				Gp.backupCards();

	        					//選択元がオープンカードの場合のみ減らす
	        					if(Gp.m_nSelectedPlaceId == 1){
	        						GlobalParams.LastCardNum--;
	        					}
	        				}
	        			}
	        			else{
	        				//ベース列が空の場合、キングのみ置くことが可能
		        			if((nTempCard == 13)
		        			|| (nTempCard == 26)
		        			|| (nTempCard == 52)
		        			|| (nTempCard == 39)){

		        				//フィニッシュパイルに置いたカードを戻したらペナルティを架す
		        				if(2 <= Gp.m_nBackHandPlaceId && Gp.m_nBackHandPlaceId <= 5){
	        						// Empty column: only ids 13, 26, 39 and 52, the last of each
	        						// block of 13, may start it, and the same penalty rule
	        						// applies.
	        						Gp.SetScore(GlobalParams.ChangeCardNum(GlobalParams.Hand_Card.card_checkLast()) * -100);
	        					}
	        					else{
	        						Gp.SetScore(-10);
	        					}

		        				while(GlobalParams.Hand_Card.card_length() != 0){
		        					GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
		        					              .card_setLast(GlobalParams.Hand_Card.card_takeLast());
		    						//表向きにする
		        					GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
		        				                          .card_face(GlobalParams.Base_Card[Gp.m_nSetPlaceId
		        				                         - 6].card_length()-1);
		    					}
		        				//表向きにする
		    					GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6]
		    				                          .card_face(GlobalParams.Base_Card[Gp.m_nSetPlaceId
		    				                         - 6].card_length()-1);

		    					//選択元がオープンカードの場合のみ減らす
		    					if(Gp.m_nSelectedPlaceId == 1){
	        						GlobalParams.LastCardNum--;
	        					}

		    					//ハンド枚数を増やす
		    					GlobalParams.HandNum ++;
		    					//カードバックアップ処理
		        				Gp.backupCards();
		        			}
		        			else{
		        				//カードをリセットする
		        				this.fncResetCard();
		        			}
	        			}
	        		}
	        		// Drop sound for column targets, unless Gp.m_bManorModeFlg is set.
	        		if(!Gp.m_bManorModeFlg){
	        			Gp.playSE(1);
	        		}


	    			break;
	    		default:
	    			break;
	    	}

		}
		// Always runs: returns any held cards, then clears both place ids.
		this.fncResetCard();
    	Gp.m_nSelectedPlaceId = 0;
    	Gp.m_nSetPlaceId = 0;

		// Every release with cards, placed or not, goes through step 3, where fnStepAutoCard
		// decides the next step.
		GlobalParams.ST_PARM[15] = 3;
		ReinitializeButtonTouch();

		//チェイン数を0にする
		GlobalParams.ChainNum = 0;
	}



	//ハンドにカードセット
	private void fncSetHandCards(int nCol){


		//選択した列の1番上の場所
		int nLoop = GlobalParams.Base_Card[nCol].card_length() - 1;
		// nStartRow is the touched row made 0-based (fncIsTouchCardBa2 stores it 1-based), and
		// nLoop is the column's top index. The run from nStartRow to nLoop is lifted only if it is
		// valid.
		int nStartRow = Gp.m_nBaseCardsRowNum - 1;
		boolean bHandCardSetFlag = true;

		//ハンドにカードが無い場合
		if(GlobalParams.Hand_Card.card_length() <= 0){
			Gp.fncBackUpTemp();

			//一番上のカードがジョーカーでない場合
			if(GlobalParams.Base_Card[nCol].card_checkLast() < 53){

				String str = "";

				//指定した場所の「次のカード」が選択出来るかチェックする
				for(int i=0;i<3;i++){

					// Up to three attempts. A lone top card always qualifies; a longer run is
					// checked pair by pair and, if invalid, the start moves one row toward the top
					// and is tried again. Example: 6 cards touched at stored row 3 try rows 2-5,
					// then 3-5, then 4-5.
					if(nStartRow == nLoop){
						bHandCardSetFlag = true;
					}
					else{
						//選択するカードが正しいか確認する
						for(int ii = nStartRow;ii < nLoop;ii++){
							str += GlobalParams.ChangeCardNum(GlobalParams.Base_Card[nCol].card_check(ii)) + ",";

							//ジョーカーは選択しない
							if(GlobalParams.Base_Card[nCol].card_check(ii) >= 53
							&& GlobalParams.Base_Card[nCol].card_check(ii + 1) < 53){
								// Pairs that fail: a puyo followed by a card, an ace below the
								// top, a face-down card, two cards from the same colour block, or
								// ranks that do not match. The rank test compares ChangeCardNum of
								// the lower card with ChangeCardNum of the next card's id plus
								// one.
								bHandCardSetFlag = false;
							}

							if(GlobalParams.ChangeCardNum(GlobalParams.Base_Card[nCol].card_check(ii)) == 1){
								bHandCardSetFlag = false;
							}

							if(GlobalParams.ChangeCardNum(GlobalParams.Base_Card[nCol].card_check(ii)) ==
								GlobalParams.ChangeCardNum(GlobalParams.Base_Card[nCol].card_check(ii + 1) + 1)){

								//表向きカードで無い場合は×
								if(GlobalParams.Base_Card[nCol].card_isFace(ii) != 1
										|| GlobalParams.Base_Card[nCol].card_isFace(ii + 1) != 1){
									bHandCardSetFlag = false;
								}
								if(GlobalParams.Base_Card[nCol].card_check(ii) >= 1
								&& GlobalParams.Base_Card[nCol].card_check(ii) <= 26){
									if(GlobalParams.Base_Card[nCol].card_check(ii + 1) <= 26){
										bHandCardSetFlag = false;
									}
								}
								else{
									if(GlobalParams.Base_Card[nCol].card_check(ii + 1) > 26){
										bHandCardSetFlag = false;
										break;
									}
								}
							}
							//数字が続かない場合
							else{
								bHandCardSetFlag = false;
							}
						}
					}
					//ハンドにカードセットする、場合は
					if(bHandCardSetFlag){

						// Lifts from the top down, so the hand ends up reversed, holding the
						// column's top card first.
						for(int ii = nStartRow;ii <= nLoop;ii++){
							GlobalParams.Hand_Card.card_setLast(GlobalParams.Base_Card[nCol].card_takeLast());
						}
						break;
					}
					//ハンドにカードセットしない場合は、次のカードセットを選択する
					else{

						// Stops when the next start would pass the column's end.
						if(Gp.m_nBaseCardsRowNum + 1 > GlobalParams.Base_Card[nCol].card_length()){
							//次のカード選択はないので終了
							break;
						}
						Gp.m_nBaseCardsRowNum++;
						nStartRow = Gp.m_nBaseCardsRowNum - 1;
						bHandCardSetFlag = true;
					}
				}
			}
			else{
				//ジョーカー選択
				GlobalParams.Hand_Card.card_setLast(GlobalParams.Base_Card[nCol].card_takeLast());
				// Puyo on top: lifts it, then every puyo directly below it; the loop runs length
				// plus one times and takes a card only while the new top is a puyo id.
				int total = GlobalParams.Base_Card[nCol].card_length();
				for(int ii = 0;ii <= total;ii++){
					//ジョーカーのみ選択する
					if(GlobalParams.Base_Card[nCol].card_checkLast() >= 53){
						GlobalParams.Hand_Card.card_setLast(GlobalParams.Base_Card[nCol].card_takeLast());
					}
				}
			}
		}
	}

	//カードリセット
	private void fncResetCard(){

		// Either way the back-hand place id is cleared; held cards are handed to
		// Gp.ClearHandCards.
		if(GlobalParams.Hand_Card.card_length() == 0){

			Gp.m_nBackHandPlaceId = 0;

			return;
		}

		//ハンドのカードをクリア
		Gp.ClearHandCards();

		Gp.m_nBackHandPlaceId = 0;

	}

	//選択元にハンドのカードを戻す
	private void fncSetSelectCards(){

		//選択した場所の種類
		switch(Gp.m_nSelectedPlaceId){
			// Returns held cards to their source by place id and clears the selection. The finish
			// and column branches check for cards first; the open-pile branch does not.
			case 1:
				GlobalParams.Open_Card.card_setLast(GlobalParams.Hand_Card.card_takeLast());
				GlobalParams.Open_Card.card_faceAll();

				Gp.m_nSelectedPlaceId = 0;
				break;
			case 2:
			case 3:
			case 4:
			case 5:

				if(GlobalParams.Hand_Card.card_length() > 0){
					GlobalParams.Finish_Card[Gp.m_nSelectedPlaceId - 2]
					                        .card_setLast(GlobalParams.Hand_Card.card_takeLast());

					GlobalParams.Finish_Card[Gp.m_nSelectedPlaceId - 2].card_faceAll();
				}
				Gp.m_nSelectedPlaceId = 0;
				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:

				if(GlobalParams.Hand_Card.card_length() > 0){

					while(GlobalParams.Hand_Card.card_length() > 0){
						GlobalParams.Base_Card[Gp.m_nSelectedPlaceId - 6]
					    	                  .card_setLast(GlobalParams.Hand_Card.card_takeLast());
					}
				}
				Gp.m_nSelectedPlaceId = 0;
				break;
			default:
				break;
		}
	}






    /**
     * Draws back to front: background, clock, deck, open pile, finish piles, columns, flying
     * cards, held cards, floating chain texts, then the overlay for the current step. Besides
     * drawing, it counts down the chain display counters, moves the shared save-message image, and
     * calls Gp.checkPuyoMove in steps 1 and 2.
     */
    @Override
    public void fncDrawScene(DoJaGraphics g, long time) {
        //背景
        Gp.DrawImage(g,gameImage[MainGameImages.IMG_IN_BG00.ordinal() + SaveData.m_nBGIndex]);

        //時間表示
        Gp.DrawImage(g, gameImage[MainGameImages.IMG_IN_TIME.ordinal()],220,6,1);
        // Only minutes and seconds are shown here; DrawTime2 does not draw the hour.
        DrawTime2(g, 344,6,GlobalParams.GM_DATA[3],GlobalParams.GM_DATA[1],GlobalParams.GM_DATA[2]);

        //山描画
        if(GlobalParams.Close_Card.card_checkLast() != 0) DrawCard(g, 0, CARD_YAMA_URA_POS_BASE_X, CARD_YAMA_POS_BASE_Y,0,0);

        //表カード 山描画
        if(GlobalParams.Open_Card.card_checkLast() != 0)
        {
            // A top id of 0 means an empty pile. With ST_PARM[13] 0 one open card is shown; with 1
            // the last draw is fanned at x 100, y 57/77/97, and LastCardNum tells how many extra
            // cards of it remain. Example: a three-card draw sets LastCardNum 2 and shows three
            // cards; taking one leaves 1, and two are shown.
            if(GlobalParams.ST_PARM[13] == 0)
            {
                DrawCard(g, GlobalParams.Open_Card.card_checkLast(), CARD_YAMA_OMOTE_POS_BASE_X, CARD_YAMA_POS_BASE_Y, 1,0);
            }
            else if(GlobalParams.ST_PARM[13] == 1)
            {
                if(GlobalParams.LastCardNum == 2)
                {
                    // The full fan is drawn only when m_nBackHandPlaceId is not 1 and the pile is
                    // long enough. Otherwise one card fewer is drawn; an index below 0 reads 0,
                    // which draws nothing.
                    if(Gp.m_nBackHandPlaceId != 1 && GlobalParams.Open_Card.card_length() > 2)
                    {
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 3), 100, 57, 1,0);
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 2), 100, 77, 1,0);
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 97, 1,0);
                    }
                    else
                    {
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 2), 100, 57, 1,0);
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 77, 1,0);
                    }
                }
                else if(GlobalParams.LastCardNum == 1)
                {
                    // m_nBackHandPlaceId 1 means the top card is in the hand, so one card fewer is
                    // drawn.
                    if(Gp.m_nBackHandPlaceId != 1 && GlobalParams.Open_Card.card_length() > 1)
                    {
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 2), 100, 57, 1,0);
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 77, 1,0);
                    }

                    else
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 57, 1,0);
                }
                else if(GlobalParams.LastCardNum == 0 )  //0枚積み
                {
                    if(Gp.m_nBackHandPlaceId != 1 && GlobalParams.Open_Card.card_length() > 0 )
                    {
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 57, 1,0);
                    }
                }
                else
                {
                    if(GlobalParams.Open_Card.card_length() > 0)
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 57, 1,0);
                }
            }
        }

        //ハードレベル表示
        if (GlobalParams.ST_PARM[11] == 2 && GlobalParams.ST_PARM[2] == 0) {
            // Lap display for the ST_PARM[11] == 2 rule in mode 0: HardLevel 0 shows 1.
            g.setColor(DoJaGraphics.WHITE);
            g.drawString((GlobalParams.HardLevel + 1) + "周目", 30, 161);
        }

        //ゴール描画
        for(int i = 0; i < 4; i ++)
        {
            // A puyo on top of a finish pile is drawn over the card beneath it. It gets a
            // connector to the left pile when both tops are the same puyo id and its step is below
            // 10.
            if(GlobalParams.Finish_Card[i].card_checkLast() != 0)
            {
                if(GlobalParams.Finish_Card[i].card_checkLast() >= 53)
                {
                    if(GlobalParams.Finish_Card[i].card_length() > 1)
                        DrawCard(g, GlobalParams.Finish_Card[i].card_check(GlobalParams.Finish_Card[i].card_length() - 2), CARD_KUMI_BASE_POS_X[i], CARD_KUMI_BASE_POS_Y, GlobalParams.Finish_Card[i].card_isFace(GlobalParams.Finish_Card[i].mycardLength - 2), GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].mycardLength - 2));

                    DrawCard(g, GlobalParams.Finish_Card[i].card_checkLast(), CARD_KUMI_BASE_POS_X[i], CARD_KUMI_BASE_POS_Y, GlobalParams.Finish_Card[i].card_isFace(GlobalParams.Finish_Card[i].mycardLength - 1), GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].mycardLength - 1));
                    if(i > 0)
                    {
                        if(GlobalParams.Finish_Card[i].card_checkLast() == GlobalParams.Finish_Card[i-1].card_checkLast() && GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].card_length() - 1) < 10)
                        {
                            DrawPuyo2(g, GlobalParams.Finish_Card[i].card_checkLast(), CARD_KUMI_BASE_POS_X[i], CARD_KUMI_BASE_POS_Y, GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].card_length() - 1));
                        }
                    }
                }
                else
                {
                    DrawCard(g, GlobalParams.Finish_Card[i].card_checkLast(), CARD_KUMI_BASE_POS_X[i], CARD_KUMI_BASE_POS_Y, GlobalParams.Finish_Card[i].card_isFace(GlobalParams.Finish_Card[i].mycardLength - 1), GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].mycardLength - 1));
                }
            }
        }
        // nowDrawMode times 100 shifts the whole column area up.
        int offsetMode = fncGetCardBaRowsOffset();
        //場のカード描画
        for (int row = 0; row < 57; row++) {
            for (int col = 0; col < 7; col++) {

                // Row outer, column inner, so each row is drawn across all columns before the next
                // row covers it. A puyo with the same id in the left column on the same row gets a
                // connector while its step is below 10.
                if (GlobalParams.Base_Card[col].card_check(row) != 0 && GlobalParams.Base_Card[col].card_length() > row) {
                    DrawCard(g, GlobalParams.Base_Card[col].card_check(row), (col * CARD_BA_COLS_OFFSET) + CARD_BA_BASE_POS_X, (row * CARD_BA_ROWS_OFFSET) + CARD_BA_BASE_POS_Y - offsetMode, GlobalParams.Base_Card[col].card_isFace(row), GlobalParams.Base_Card[col].card_puyoStep(row));
                    //ぷよ
                    if(GlobalParams.Base_Card[col].card_check(row) >= 53 && col > 0)
                    {
                        if(GlobalParams.Base_Card[col].card_check(row) == GlobalParams.Base_Card[col-1].card_check(row) && GlobalParams.Base_Card[col].card_puyoStep(row) < 10)
                        {
                            DrawPuyo(g, GlobalParams.Base_Card[col].card_check(row), (col * CARD_BA_COLS_OFFSET) + CARD_BA_BASE_POS_X, (row * CARD_BA_ROWS_OFFSET) + CARD_BA_BASE_POS_Y - offsetMode, GlobalParams.Base_Card[col].card_puyoStep(row));
                        }
                    }
                }
            }
        }

        //移動先カード 描画
        for(int k = 0; k < 4; k++)
        {
            // Each flying card is drawn from its slot's first card at the positions
            // fncAutoSendAnime updates, cut to int.
            if(GlobalParams.Move_Card[k].card_length() != 0 && GlobalParams.Move_Card[k].card_checkFirst() != 0)
            {
                DrawCard(g, GlobalParams.Move_Card[k].card_checkFirst(), (int)Gp.m_dMoveCardX[k], (int)Gp.m_dMoveCardY[k], 1,0);
            }
        }

        //アクティブカード 描画
        if (GlobalParams.Hand_Card.card_checkLast() != 0) {
            if (GlobalParams.Hand_Card.card_length() > 4) {
                int stackHeight = ((GlobalParams.Hand_Card.card_length() - 4) * 25) + 84;
            }

            int nPosX, nPosY;
            // The position follows the drag while a move position is known, else the touch point
            // minus the grip offset.
            if (Gp.m_nTouchMovePosX > -1 && Gp.m_nTouchMovePosY > -1) {
                nPosX = m_nDrawPosX;
                nPosY = m_nDrawPosY;
            } else {
                nPosX = Gp.m_nTouchPosX - dragXOffset;
                nPosY = Gp.m_nTouchPosY - dragYOffset ;
            }

            int offset = 42;
            int lastIndex = GlobalParams.Hand_Card.card_length() - 1;
            int topY = nPosY - 25 - offset;
            // Index 0, the column's former top card, is drawn last and lowest; each further card
            // sits 42 px higher.
            for (int i = GlobalParams.Hand_Card.card_length() - 1; i >= 0; i--) {
                DrawCard(g, GlobalParams.Hand_Card.card_check(i), nPosX, nPosY - (i * offset), GlobalParams.Hand_Card.card_isFace(i), GlobalParams.Hand_Card.card_puyoStep(i));
            }

            // The frame alternates between red and yellow with AP_PARM[13] modulo 4, and two
            // rectangles 1 px apart give a 2 px border. For 3 cards: lastIndex 2, top at nPosY -
            // 84, height 3*42 + 42 = 168.
            if( (GlobalParams.AP_PARM[13] % 4 ) == 0 ) g.setColor(DoJaGraphics.RED);
            else g.setColor(DoJaGraphics.YELLOW);

            for( int i = 0; i < 2; i++ )
            {
                g.drawRect(nPosX - i, nPosY - (lastIndex * offset) - i, 62, ((lastIndex + 1) * 42) + 42);
            }
        }

        //コンボ数スコア描画
        if (GlobalParams.DrawRensaScoreCount > 0) {
            // Floating chain score: its y is 206 plus the counter, which drops by 30 per second of
            // frame time (time in ms times 30/1000). The text rises until the counter reaches 0,
            // and then both values reset.
            if (GlobalParams.DrawRensaScore > 0) {
                DrawNumber3(g, GlobalParams.DrawRensaScore, 10, 176, (int) GlobalParams.DrawRensaScoreCount + 206);
            }
            GlobalParams.DrawRensaScoreCount -= 30L * time / 1000.0F;
            if (GlobalParams.DrawRensaScoreCount <= 0) {
                GlobalParams.DrawRensaScore = 0;
                GlobalParams.DrawRensaScoreCount = 0;
            }
        }
        //コンボ数描画
        if (GlobalParams.DrawRensaCount > 0) {
            // The chain number uses digit image ChainNum, so it needs 0 to 9. When this counter
            // runs out, the score counter above starts at 10.
            Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_NO00.ordinal() + GlobalParams.ChainNum], 176, (int) GlobalParams.DrawRensaCount + 325, 1);
            Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_UI_CHAIN.ordinal()], 208, (int) GlobalParams.DrawRensaCount + 325, 1);
            GlobalParams.DrawRensaCount -= 30L * time / 1000.0F;
            if (GlobalParams.DrawRensaCount <= 0) {
                GlobalParams.DrawRensaScoreCount = 10.0F;
            }
        }

        // Overlay per step; steps 3, 9, 10 and others without a case draw the bottom buttons
        // through default.
        switch(GlobalParams.ST_PARM[15])
        {
            case   0:
                dirs[MainGameDirs.DIR_READYGO.ordinal()].Draw(g, time);
                break;
            case   1:
                {
                    Gp.checkPuyoMove();
                    gameImage[MainGameImages.IMG_IN_BT00.ordinal()].Draw(g, time);
                    boolean bCheakCard = false;
                    if (!noYama && (GlobalParams.Close_Card.card_length() > 0 || GlobalParams.Open_Card.card_length() > 0))
                    {
                        gameImage[MainGameImages.IMG_IN_BT01.ordinal()].Draw(g, time);
                    }

                    // The undo button shows whenever undo is allowed, except when the hand is
                    // empty while a card is flying.
                    if (GlobalParams.BackCount > 0 && GlobalParams.ST_PARM[11] < 2)
                    {
                        //それぞれゴールへカードを移動しているかチェック
                        for(int n = 0; n < 4; n++)
                        {
                            if( bCheakCard == false )
                                if( GlobalParams.Move_Card[n].card_length() != 0 )
                                {
                                    bCheakCard = true;
                                }
                        }
                        if (GlobalParams.Hand_Card.card_length() == 0 && bCheakCard)
                        {
                        }
                        else
                        {
                            gameImage[MainGameImages.IMG_IN_BT02.ordinal()].Draw(g, time);
                        }
                    }
                }
                break;

            case   2:
                {
                    Gp.checkPuyoMove();
                    gameImage[MainGameImages.IMG_IN_BT00.ordinal()].Draw(g, time);

                    boolean bCheakCard = false;
                    if (GlobalParams.Close_Card.card_length() > 0 || GlobalParams.Open_Card.card_length() > 0)
                    {
                        gameImage[MainGameImages.IMG_IN_BT01.ordinal()].Draw(g, time);
                    }
                    if (GlobalParams.BackCount > 0 && GlobalParams.ST_PARM[11] < 2)
                    {
                        if( GlobalParams.Hand_Card.card_length() == 0)
                        {
                            // bCheakCard is never set here, so the button is always drawn
                            for(int n = 0; n < 4; n++)
                            {
                                if( bCheakCard == false )
                                    if( GlobalParams.Move_Card[n].card_length() != 0 )
                                    {
                                    }
                            }
                            if (GlobalParams.Hand_Card.card_length() == 0 && bCheakCard)
                            {
                            }
                            else
                            {
                                gameImage[MainGameImages.IMG_IN_BT02.ordinal()].Draw(g, time);
                            }
                        }
                        else
                        {
                        }
                    }
                }
                break;

            case  4:
                DrawClear(g, time, false, false, false);
                break;

            case   5:
            case   60:
            {
                // Step 60 shares this case for the trial game-over dialog; step 5 draws the
                // game-over menu with the select button that matches ST_PARM[2].
                if(GlobalParams.ST_PARM[15] == 60)
                {
                    gameImage[MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
                    gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
                    gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].Draw(g,time);
                    gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].Draw(g,time);

                    {
                        Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[ 5 ],26,5,g,
                                gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                                gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 12,
                                gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight() - gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].getImageHeight());
                    }
                }
                else
                {
                    {

                        Gp.DrawImage(g, gameImage[MainGameImages.IMG_UI_BG00.ordinal()]);
                        Gp.DrawImage(g, gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()]);
                        gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].Draw(g,time);
                        if( GlobalParams.ST_PARM[2] == 1 )
                            gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].Draw(g,time);
                        else
                            gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].Draw(g,time);
                        gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].Draw(g,time);
                    }
                }

            }
            break;

            case 6:
                gameImage[MainGameImages.IMG_UI_BG00.ordinal()].Draw(g,time);

                gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].Draw(g,time);
                break;

            case 7:
                {
                    gameImage[MainGameImages.IMG_UI_BG00.ordinal()].Draw(g, time);
                    // Moves the shared image before drawing, because step 20 moves the same object
                    // elsewhere.
                    gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()].fncSetDrawPos(32,165);
                    Gp.DrawImage(g,gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()]);
                    gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()].Draw(g, time);
                    if( GlobalParams.ST_PARM[8] == 0 )
                    {
                        gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].Draw(g, time);
                        gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].Draw(g, time);

                        g.setColor(DoJaGraphics.WHITE);
                        g.setFontSize(Gp.m_nFontSize);
                        g.setTextAlign(android.graphics.Paint.Align.CENTER);
                        int nStartHeight = gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()].getDrawPosY();

                        Rect GetTestBounds = g.getTextBounds(GlobalParams.STRDATA[348]);
                        int nPosX = 240;
                        // three lines, 36px apart, centered vertically in the window
                        int nposY = nStartHeight + (gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()].getImageHeight() - (Gp.m_nFontSize + 72) ) / 2 - GetTestBounds.top;

                        g.drawString(GlobalParams.STRDATA[348], nPosX, nposY);
                        g.drawString(GlobalParams.STRDATA[349], nPosX, nposY + 36);
                        g.drawString(GlobalParams.STRDATA[350], nPosX, nposY + 72);


                        g.setTextAlign(Paint.Align.LEFT);
                    }
                    gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].Draw(g, time);

                }
                break;

            case   8:
            case   70:
                {
                    gameImage[MainGameImages.IMG_UI_BG00.ordinal()].Draw(g,time);
                    gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()].Draw(g,time);
                    gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].Draw(g,time);
                    gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].Draw(g,time);

                    if(GlobalParams.ST_PARM[2] == 0)//ボタン
                    {
                        gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].Draw(g,time);
                    }
                    else
                    {
                        gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].Draw(g,time);
                    }
                    gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].Draw(g,time);

                    {
                        g.setColor(DoJaGraphics.WHITE);
                        g.setFontSize(Gp.m_nFontSize);
                        g.setTextAlign(android.graphics.Paint.Align.CENTER);

                        int nStartHeight = gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].getDrawPosY();
                        Rect GetTestBounds = g.getTextBounds(GlobalParams.STRDATA[357]);
                        int nPosX = 240;
                        int nposY = nStartHeight + (gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].getImageHeight() - (Gp.m_nFontSize + 36) ) / 2 - GetTestBounds.top;
                        g.drawString(GlobalParams.STRDATA[357], nPosX, nposY);
                        g.drawString(GlobalParams.STRDATA[358], nPosX, nposY + 36);

                        g.setTextAlign(Paint.Align.LEFT);
                    }

                    gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].Draw(g, time);

                    // Trial give-up dialog over the confirm screen, with the text chosen by
                    // giveuptaikendialog; the y offset is -25 for variant 0 and -12 for variant 1.
                    if(Gp.m_taiken == true && (GlobalParams.ST_PARM[15] == 70 ) )
                    {
                        gameImage[MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
                        gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].Draw(g, time);
                        gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].Draw(g, time);

                        if( giveuptaikendialog == 0 )
                        {
                            {
                                Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[ 6 ],26,5,g,
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 25,
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight());
                            }
                        }
                        else
                        {
                            {
                                Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[ 7 ],26,5,g,
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 12,
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight());
                            }
                        }

                    }
                }
                break;


            case   20:
                {
                    Gp.DrawImage(g, gameImage[MainGameImages.IMG_UI_BG00.ordinal()]);
                    gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].fncSetDrawPos(31,272);
                    Gp.DrawImage(g, gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()]);
                    gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()].Draw(g, time);

                    {
                        g.setColor(DoJaGraphics.WHITE);
                        g.setFontSize(Gp.m_nFontSize);

                        Rect GetTestBounds = g.getTextBounds(GlobalParams.STRDATA[348]);
                        int nposY = gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getDrawPosY() + (gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getImageHeight() - (Gp.m_nFontSize + 108 ) ) / 2 - GetTestBounds.top;
                        String strData[] =
                                {
                                        GlobalParams.STRDATA[ 353 ],
                                        GlobalParams.STRDATA[ 354 ],
                                        GlobalParams.STRDATA[ 355 ],
                                        GlobalParams.STRDATA[ 356 ],
                                };

                        Gp.drawStringArrayCentered(strData,Gp.m_nFontSize,36 - Gp.m_nFontSize,g,
                                gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getDrawPosX(),gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getDrawPosY(),
                                gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getImageWidth(),gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getImageHeight());

                    }
                }
                break;

            case  30:
                DrawClear(g, time, true, false, false);
                break;

            // The entry animation while it plays, then the loop.
            case 40:
                if (dirs[MainGameDirs.DIR_04_OVER_ENTRY.ordinal()].isPlaying()) {
                    dirs[MainGameDirs.DIR_04_OVER_ENTRY.ordinal()].Draw(g, time);
                } else {
                    dirs[MainGameDirs.DIR_04_OVER_WAIT.ordinal()].Draw(g, time);
                }
                break;

            case  50:
                DrawClear(g, time, false,true, false);
                break;

            case  80:
            {
                gameImage[MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
                gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
                gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].Draw(g,time);
                {
                    Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[ 8 ],26,5,g,
                            gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                            gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY(),
                            gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight() - gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].getImageHeight());
                }
            }
            break;

            case  90:
                DrawClear(g, time, false, false, true);
                break;

            // Default overlay: the bottom buttons only.
            default:
                {
                    boolean bCheakCard = false;
                    gameImage[MainGameImages.IMG_IN_BT00.ordinal()].Draw(g, time);

                    if (GlobalParams.Close_Card.card_length() > 0 || GlobalParams.Open_Card.card_length() > 0)
                    {
                        gameImage[MainGameImages.IMG_IN_BT01.ordinal()].Draw(g, time);
                    }

                    if (GlobalParams.BackCount > 0 && GlobalParams.ST_PARM[11] < 2)
                    {
                        // bCheakCard is never set here, so the button is always drawn
                        for(int n = 0; n < 4; n++)
                        {
                            if( bCheakCard == false )
                                if( GlobalParams.Move_Card[n].card_length() != 0 )
                                {
                                }
                        }
                        if (GlobalParams.Hand_Card.card_length() == 0 && bCheakCard)
                        {
                        }
                        else
                        {
                            gameImage[MainGameImages.IMG_IN_BT02.ordinal()].Draw(g, time);
                        }
                    }
                }
                break;
        }
    }




    /**
     * Shared clear-screen painter. get selects the item-reward layout (step 30), dialog adds the
     * trial dialog (step 50), and review adds the review prompt (step 90); with all three false it
     * is the plain clear screen of step 4. Score and time appear once the entry animation has
     * ended, or at once with get.
     */
    private void DrawClear(DoJaGraphics g, long m_TimeFromLastFrame, boolean get, boolean dialog, boolean review) {

        boolean drawscore = false;
        if (get == false) {
            if (dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_ENTRY.ordinal()].isPlaying()) {
                dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_ENTRY.ordinal()].Draw(g, m_TimeFromLastFrame);
            } else {
                dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_WAIT.ordinal()].Draw(g, m_TimeFromLastFrame);
                dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_NEXT_IN_WAIT.ordinal()].Draw(g, m_TimeFromLastFrame);
                drawscore = true;
            }
        } else {
            dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_WAIT.ordinal()].Draw(g, m_TimeFromLastFrame);
            drawscore = true;
        }

        if (drawscore == true) {
            //---	Draw Score	-------------------------------
            DrawNumber(g, GlobalParams.ST_PARM[16], 6, 265, 605);

            //---	Draw Time	-------------------------------
            // 時計
            gameImage[GameMainDefine.MainGameImages.IMG_IN_TIME.ordinal()].Draw(g);
            DrawTime(g, 265, 650, GlobalParams.GM_DATA[3], GlobalParams.GM_DATA[1], GlobalParams.GM_DATA[2]);
        }

        // Item layout: the window first, then the text once the window has stopped, then the item
        // entry once the text has stopped. The entry and text directors exist only after step 30's
        // first frame.
        if (get == true) {
            // アイテムゲット
            if (dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()].isPlaying()) {
                dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()].Draw(g, m_TimeFromLastFrame);
            } else {
                dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()].Draw(g, m_TimeFromLastFrame);

                if (dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_TEXT.ordinal()].isPlaying()) {
                    dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_TEXT.ordinal()].Draw(g, m_TimeFromLastFrame);
                } else {
                    dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_TEXT.ordinal()].Draw(g, m_TimeFromLastFrame);
                    dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_ENTRY.ordinal()].Draw(g, m_TimeFromLastFrame);
                }
            }

            gameImage[GameMainDefine.MainGameImages.IMG_UI10_BT00.ordinal()].Draw(g, m_TimeFromLastFrame);
            gameImage[GameMainDefine.MainGameImages.IMG_UI04_WINDOW2.ordinal()].Draw(g);


            g.setFontSize(Gp.m_nFontSize);
            g.setColor(DoJaGraphics.RED);
            g.drawString(GlobalParams.STRDATA[STR_AMITY], 30,
                    545);

            // Text line chosen by presentType: 0 uses STR_GET[1], anything else STR_GET[0]. The
            // two lines after it are shared, one font size apart.
            if (presentType == 0) { // プレゼント
                g.setColor(DoJaGraphics.LIGHTBLACK);
                g.drawString(GlobalParams.STRDATA[STR_GET[1]], 30, 572);
            } else {
                g.setColor(DoJaGraphics.LIGHTBLACK);
                g.drawString(GlobalParams.STRDATA[STR_GET[0]], 30, 572);
            }
            g.drawString(GlobalParams.STRDATA[STR_GET[2]], 30, 572 + Gp.m_nFontSize);
            g.drawString(GlobalParams.STRDATA[STR_GET[3]], 30, 572 + Gp.m_nFontSize * 2);
        }


        // 体験終了ダイアログ
        if (dialog == true) {
            // 背景
            gameImage[GameMainDefine.MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
            // 体験窓
            gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
            gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_MD01.ordinal()].Draw(g, m_TimeFromLastFrame);
            // ダイアログボタン
            gameImage[GameMainDefine.MainGameImages.IMG_UI15_MD01_DLG.ordinal()].Draw(g, m_TimeFromLastFrame);

            Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[4], 26, 5, g,
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 12,
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight()
                            - gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_MD01.ordinal()].getImageHeight());
        }


        if (review == true) {

            // 背景
            gameImage[GameMainDefine.MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
            // 窓ウィンドウ
            gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
            // はいボタン
            gameImage[GameMainDefine.MainGameImages.IMG_REVIEW_YES.ordinal()].Draw(g, m_TimeFromLastFrame);
            // いいえボタン
            gameImage[GameMainDefine.MainGameImages.IMG_REVIEW_NO.ordinal()].Draw(g, m_TimeFromLastFrame);

            Gp.drawStringArrayCentered(GlobalParams.REVIEWSTRDATA[0], 26, 5, g,
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight()
                            - gameImage[GameMainDefine.MainGameImages.IMG_REVIEW_YES.ordinal()].getImageHeight());

        }
    }

    /**
     * Draws card id num at (x, y). With face 1, ids 1-13, 14-26, 27-39 and 40-52 pick the TS, TK,
     * TH and TD faces and ids 53 and up a puyo cell. With face 0, puyo ids still get a puyo cell
     * and other ids the back chosen by m_nCardIndex. Other face values draw nothing, and puyos are
     * shifted 2 px left and 5 px down.
     */
    private void DrawCard(DoJaGraphics g, int num, int x, int y, int face, int puyoStep) {
        // Sheet row per puyo id: the cell's y is puyoOffset[num - 53] times 70. Ids 53, 54, 55 and
        // 57 use 2, 1, 4 and 3, and 56 reads the unset entry, 0. Ids above 57 would index past the
        // array.
        int[] puyoOffset = new int[5];
        puyoOffset[0] = 2;
        puyoOffset[1] = 1;
        puyoOffset[2] = 4;
        puyoOffset[4] = 3;

        if (num >= 53) {
            // ぷよの微調整
            x -= 2;
            y += 5;
        }
        if (face == 1) {
            // カードの表
            if (num >= 1 && num <= 13) {
                // スペード
                Gp.DrawImage(g, gameImage[GameMainDefine.MainGameImages.IMG_TS_01.ordinal() + num - 1],
                        x, y, 1);
            } else if (num >= 14 && num <= 26) {
                // クローバー
                Gp.DrawImage(g, gameImage[GameMainDefine.MainGameImages.IMG_TK_01.ordinal() + num - 14],
                        x, y, 1);
            } else if (num >= 27 && num <= 39) {
                // ハート
                Gp.DrawImage(g, gameImage[GameMainDefine.MainGameImages.IMG_TH_01.ordinal() + num - 27],
                        x, y, 1);
            } else if (num >= 40 && num <= 52) {
                // ダイヤ
                Gp.DrawImage(g, gameImage[GameMainDefine.MainGameImages.IMG_TD_01.ordinal() + num - 40],
                        x, y, 1);
            } else if (num >= 53) {
                // ぷよ
                if (puyoStep == 0) {
                    // Steps 0-3 select x 0, 64, 128 and 192 of IMG_PUYO, and step 4 repeats 64.
                    // Step 10 uses x 0, and steps 11-19 take x 0 to 512 of IMG_PUYO_KIE. Steps 5-9
                    // and 20 or more draw nothing. Example: id 55 at step 2 cuts the 64x70 cell at
                    // (128, 280).
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 1) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 2) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 128, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 3) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 192, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 4) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 10) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 11) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 12) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 13) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 128, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 14) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 192, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 15) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 256, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 16) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 320, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 17) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 384, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 18) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 448, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 19) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 512, puyoOffset[num - 53] * 70, 64, 70, 1);
                }
            }
        } else if (face == 0) {
            // カードの裏
            if (num >= 53) {
                // ぷよ
                if (puyoStep == 0) {
                    // Face-down puyos use the same cells as face-up ones.
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 1) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 2) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 128, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 3) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 192, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 4) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 10) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 11) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 12) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 13) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 128, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 14) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 192, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 15) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 256, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 16) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 320, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 17) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 384, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 18) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 448, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 19) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 512, puyoOffset[num - 53] * 70, 64, 70, 1);
                }
            } else {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_T_00.ordinal() + SaveData.m_nCardIndex],
                        x, y, 1);
            }
        }
    }

    /**
     * Connector between a puyo and an equal one to its left: a 24 px wide cell of IMG_PUYO_TUNAGI,
     * shifted 14 px left. Steps 0-3 pick x 0, 24, 48 and 72, step 4 picks 24, and other steps draw
     * nothing.
     */
    private void DrawPuyo(DoJaGraphics g, int num, int x, int y, int puyoStep) {
        int[] puyoOffset = new int[5];
        puyoOffset[0] = 2;
        puyoOffset[1] = 1;
        puyoOffset[2] = 4;
        puyoOffset[4] = 3;

        x -= 14;
        y += 5;

        if (num >= 53) {
            // ぷよ
            if (puyoStep == 0) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 0, puyoOffset[num - 53] * 70, 24, 70, 1);
            } else if (puyoStep == 1) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 24, puyoOffset[num - 53] * 70, 24, 70, 1);
            } else if (puyoStep == 2) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 48, puyoOffset[num - 53] * 70, 24, 70, 1);
            } else if (puyoStep == 3) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 72, puyoOffset[num - 53] * 70, 24, 70, 1);
            } else if (puyoStep == 4) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 24, puyoOffset[num - 53] * 70, 24, 70, 1);
            }
        }
    }

    /**
     * Wider connector for the finish piles: 30 px cells of IMG_PUYO_TUNAGI2 shifted 20 px left, at
     * x 0, 30, 60 and 90, with step 4 on 30.
     */
    private void DrawPuyo2(DoJaGraphics g, int num, int x, int y, int puyoStep) {
        int[] puyoOffset = new int[5];
        puyoOffset[0] = 2;
        puyoOffset[1] = 1;
        puyoOffset[2] = 4;
        puyoOffset[4] = 3;

        x -= 20;
        y += 5;

        if (num >= 53) {
            // ぷよ
            if (puyoStep == 0) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 0, puyoOffset[num - 53] * 70, 30, 70, 1);
            } else if (puyoStep == 1) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 30, puyoOffset[num - 53] * 70, 30, 70, 1);
            } else if (puyoStep == 2) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 60, puyoOffset[num - 53] * 70, 30, 70, 1);
            } else if (puyoStep == 3) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 90, puyoOffset[num - 53] * 70, 30, 70, 1);
            } else if (puyoStep == 4) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 30, puyoOffset[num - 53] * 70, 30, 70, 1);
            }
        }
    }




	
	/** 描画位置（X） */
	/** 描画位置（Y） */

	/** 画像Payload */

	/** ドラッグ時のタッチ位置オフセット（X） */
	/** ドラッグ時のタッチ位置オフセット（Y） */

	
	private void DrawNumber3(DoJaGraphics g, int val, int max, int xp, int yp){
		// Draws val as a plus sign, the digits and a points label, skipping leading zeros but
		// always drawing the last digit. Digit i goes at xp + (i+1)*w, the plus one cell left of
		// the first digit shown, and the label one cell past the last. Example: 240 with max 10
		// puts digits at 8w, 9w and 10w, the plus at 7w and the label at 11w.
		int w = SUUJI_WIDTH;
		int num[] = zeroSap(Math.abs(val), max);
		boolean flg = false;
		int count=0;
		int i;
		
		for(i=0; i<max; ++i){
			if(num[i]>0 || flg || i==max-1){
			    Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_NO00.ordinal()+num[i]], xp + (i+1)*w, yp, 1);
			    flg = true;
			    ++count;
			}
		}
		Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_UI_PLUS.ordinal()], xp + (max-count)*w, yp, 1);
		Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_UI_POINT.ordinal()], xp + (i+1) * w, yp, 1);
	}

	/**
	 * Hours, minutes and seconds, two digits each; the colons and later groups sit at the
	 * COLON_DISTANCE and NEXT_NUMBER_DISTANCE offsets from x. A value of 100 or more does not fit
	 * the two-digit split (see zeroSap).
	 */
	private void DrawTime(DoJaGraphics g, int x, int y, int Hour, int Min, int Sec) {
		int xx = x;
		int yy = y;

		/** 時 */
		DrawNumber(g, Hour, 2, xx, yy);
		xx = x + COLON_DISTANCE;
		/** ： */
		Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_COLON.ordinal()], xx, yy, 1);
		xx = x + NEXT_NUMBER_DISTANCE;
		/** 分 */
		DrawNumber(g, Min, 2, xx, yy);
		xx = x + NEXT_NUMBER_DISTANCE + COLON_DISTANCE;
		/** ： */
		Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_COLON.ordinal()], xx, yy, 1);
		xx = x + NEXT_NUMBER_DISTANCE + NEXT_NUMBER_DISTANCE;
		/** 秒 */
		DrawNumber(g, Sec, 2, xx, yy);
	}

	/**
	 * Minutes and seconds only. Both branches place the digits the same way, because DrawNumber4
	 * and DrawNumber draw the same zero-padded digits.
	 */
	public void DrawTime2(DoJaGraphics g, int x, int y, int Hour, int Min, int Sec) {
		int xx = x;
		int yy = y;

		if (Min == 59 && Sec == 59) {
			/** 分 */
			DrawNumber4(g, Min, 2, xx, yy);
			xx = x + COLON_DISTANCE;
			/** ： */
			Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_COLON.ordinal()], xx, yy, 1);
			xx = x + NEXT_NUMBER_DISTANCE;
			/** 秒 */
			DrawNumber4(g, Sec, 2, xx, yy);
			
		} else {
			/** 分 */
			DrawNumber(g, Min, 2, xx, yy);
			xx = x + COLON_DISTANCE;
			/** ： */
			Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_COLON.ordinal()], xx, yy, 1);
			xx = x + NEXT_NUMBER_DISTANCE;
			/** 秒 */
			DrawNumber(g, Sec, 2, xx, yy);
		}

	}

	/**
	 * Zero-padded digits at xp + i*w.
	 */
	private void DrawNumber4(DoJaGraphics g, int val, int max, int xp, int yp){
		int w = SUUJI_WIDTH;
		int num[] = zeroSap(Math.abs(val), max);
		
		for(int i=0; i<max; ++i){
			if(num[i]>0){
				Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_NO00.ordinal()+num[i]], xp + (i*w), yp, 1);
			}else{
				Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_NO00.ordinal()], xp + (i*w), yp, 1);
			}
		}
	}
	

	/**
	 * 　数値0詰の描画
	 * @param g   DoJaGraphicsオブジェクト
	 * @param val 表示する数値
	 * @param max 桁数
	 * @param xp  表示位置X
	 * @param yp  表示位置Y
	 */
	private void DrawNumber(DoJaGraphics g, int val, int max, int xp, int yp){
		// Digits left to right at xp + i*w with leading zeros kept, e.g. 7 with max 2 shows 07.
		// Math.abs drops the sign.
		int w = SUUJI_WIDTH;
		
		gameImage[MainGameImages.IMG_IN_NO00.ordinal()].getImageHeight();
		
		int num[] = zeroSap(Math.abs(val), max);
		
		for(int i=0; i<max; i++){
			if(num[i]>0){
				Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_NO00.ordinal()+num[i]], xp+(i*w), yp, 1);
			}else{
				Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_NO00.ordinal()], xp+(i*w), yp, 1);
			}
		}
	}

	/**
	 * 　零詰め
	 * @param value 対象数値
	 * @param keta  桁数
	 * @return		各桁の値
	 */
	private static final int[] zeroSap(int value, int keta) {
		// Splits value into keta decimal digits, most significant first, dividing by 10^(keta-1)
		// and downward. Example: 345 with keta 3 gives 3, 4, 5. A longer value leaves its overflow
		// in the first entry: 123 with keta 2 gives 12 and 3, and 12 would index past the digit
		// images.
		int[] ret = new int[keta];
		int k = 1;
		int i;
		for(i=1; i<keta; i++) k*=10;
		for(i=0; i<keta; i++){
			ret[i] = value/k;
			value -= ret[i]*k;
			k /= 10;
		}
		return ret;
	}
	
	
	/**
	 * ソフトキーの描画（処理なし）
	 * @param g
	 */
	@Override
	public void fncDrawSoftKey(DoJaGraphics g, long m_TimeFromLastFrame){
	}
	
	/**
	 * 所持しているCARD画像の縦Pixel数を返す。
	 * （DRAW_MODEが０なら、０を返す）
	 * @return 
	 */
	private int fncGetCardBaRowsOffset(){
		// 0 in draw mode 0, and 100 more for each higher mode.
		return GlobalParams.nowDrawMode * 100;
	}
	/**
	 * 指定の範囲タッチ判定
	 */
	private boolean fncIsTouchBox(int nRectL, int nRectT, int nRectW, int nRectH, int nTouchType){
		// Picks the press, release or move point by nTouchType and tests it against the box with
		// inclusive edges, L to L+W and T to T+H. Example: (25, 52, 67, 89) covers x 25-92 and y
		// 52-141. An unknown type tests the point (-1, -1).
		int nX = -1;
		int nY = -1;
		switch(nTouchType){
		case TYPE_TOUCH:
			nX = Gp.m_nTouchPosX;
			nY = Gp.m_nTouchPosY;
			break;
		case TYPE_TOUCH_OUT:
			nX = Gp.m_nTouchOutPosX;
			nY = Gp.m_nTouchOutPosY;
			break;
		case TYPE_TOUCH_MOVE:
			nX = Gp.m_nTouchMovePosX;
			nY = Gp.m_nTouchMovePosY;
			break;
		}
		if( (nRectL <= nX && nX <= nRectL+nRectW)
			&& (nRectT <= nY && nY <= nRectH+nRectT) ){
			return true;
		}
		return false;
	}
	
	/**
	 * Same inclusive test for an explicit point.
	 */
	private boolean fncIsPointInBox(int nRectL, int nRectT, int nRectW, int nRectH, int nX, int nY){
		if( (nRectL <= nX && nX <= nRectL+nRectW)
			&& (nRectT <= nY && nY <= nRectH+nRectT) ){
			return true;
		}
		return false;
	}
	/**
	 * カードの山の裏面カードがタッチされたかチェックする。
	 * trueの場合は、カーソルモードも設定する。
	 * @return タッチ結果
	 */
	private boolean fncIsTouchCardYamaUra(){
		// The deck back reacts on release (TYPE_TOUCH_OUT) in the box x 25-92, y 52-141, and sets
		// cursor mode 0 when hit.
		boolean bRet = fncIsTouchBox(
			25, 52
			, 67, 89
			, TYPE_TOUCH_OUT
		);
		if( bRet ){
			GlobalParams.CorsorMode[0]=0;
		}
		
		return bRet;
	}
	
	/**
	 * カードの上山のオモテ面カードがタッチされたかチェックする。
	 * trueの場合は、タッチ位置のオフセットも設定する。
	 * @param nTouchType タッチタイプ
	 * @return タッチ結果
	 */
	private boolean fncIsTouchCardYamaOmote(int nTouchType){
		// The hit area follows where the top open card is drawn. With ST_PARM[13] 1 the box top is
		// 92, 72 or 52, 5 px above the card's drawn y of 97, 77 or 57; otherwise it is 52. On a
		// press the grip offset is taken from the drawn card position.
		boolean bRet = false;
		if(GlobalParams.Open_Card.card_checkLast() != 0){
			switch (GlobalParams.ST_PARM[13]) {
				case 0:
					bRet = fncIsTouchBox(95, 52
							, 67, 89
					    	, nTouchType
					);
					break;
				case 1:
					if (GlobalParams.LastCardNum == 2) {
						if (GlobalParams.Open_Card.card_length() > 2) {
							bRet = fncIsTouchBox(95, 92
								, 67, 89
						    	, nTouchType
							);
						}else{
							bRet = fncIsTouchBox(95, 72
								, 67, 89
						    	, nTouchType
							);
						}
					}else if (GlobalParams.LastCardNum == 1) {
						if(GlobalParams.Open_Card.card_length() > 1){
						    	bRet = fncIsTouchBox(95, 72
						    	, 67, 89
						    	, nTouchType
						    	);
						}else{
						    	bRet = fncIsTouchBox(95, 52
						    	, 67, 89
						    	, nTouchType
						    );
						}
					}else if (GlobalParams.LastCardNum == 0) {
						if(GlobalParams.Open_Card.card_length() > 0){
							bRet = fncIsTouchBox(95, 52
						    	, 67, 89
						    	, nTouchType
						    );
						}
					}else{
						if(GlobalParams.Open_Card.card_length() > 0){
						    bRet = fncIsTouchBox(95, 52
						    	, 67, 89
						    	, nTouchType
						    );
						}
					}
					break;
				default:
				    bRet = fncIsTouchBox(95, 52
						, 67, 89
				    	, nTouchType
				    );
				    break;
			}
		}
		if( bRet ){
			if(nTouchType == TYPE_TOUCH){
				switch (GlobalParams.ST_PARM[13]) {
					case 0:
						dragXOffset = Gp.m_nTouchPosX - CARD_YAMA_OMOTE_POS_BASE_X;
						dragYOffset = Gp.m_nTouchPosY - CARD_YAMA_POS_BASE_Y;
						break;
					case 1:
						{
							int x = 0;
							int y = 0;
							if (GlobalParams.LastCardNum == 2) {
								if (GlobalParams.Open_Card.card_length() > 2) {
									x = 100;
									y = 97;
								}else{
									x = 100;
									y = 77;
								}
							}else if (GlobalParams.LastCardNum == 1) {
								if(GlobalParams.Open_Card.card_length() > 1){
									x = 100;
									y = 77;
								}else{
									x = 100;
									y = 57;
								}
							}else if (GlobalParams.LastCardNum == 0) {
								if(GlobalParams.Open_Card.card_length() > 0){
									x = 100;
									y = 57;
								}
							}else{
								if(GlobalParams.Open_Card.card_length() > 0){
									x = 100;
									y = 57;
								}
							}
							dragXOffset = Gp.m_nTouchPosX - x;
							dragYOffset = Gp.m_nTouchPosY - y;
						}
						break;
					default:
						dragXOffset = Gp.m_nTouchPosX - CARD_YAMA_OMOTE_POS_BASE_X;
						dragYOffset = Gp.m_nTouchPosY - CARD_YAMA_POS_BASE_Y;
					break;
				}
			}
			// Cursor mode 1 marks the open pile.
			GlobalParams.CorsorMode[0]=1;
		}
		
		return bRet;
	}
	
	/**
	 * カードの組札がタッチされたかチェックする。
	 * trueの場合は、タッチ位置のオフセットも設定する。
	 * @param nTouchType タッチタイプ
	 * @return 組札位置インデックス、タッチされなかった場合は-1
	 */
	private int fncIsTouchCardKumi(int nTouchType){
		// Checks the four piles left to right with 67x113 boxes from y 69, each starting 5 px left
		// of its pile; the first hit wins.
		int nRet = -1;
		for(int ii = 0; ii < 4; ii++){
			boolean bRet = fncIsTouchBox(
				CARD_KUMI_BASE_POS_X[ii]-5, 69
				, 67, 113
				, nTouchType
			);
			if( bRet ){
				if(nTouchType == TYPE_TOUCH){
					dragXOffset = Gp.m_nTouchPosX - CARD_KUMI_BASE_POS_X[ii];
					dragYOffset = Gp.m_nTouchPosY - CARD_KUMI_BASE_POS_Y;
				}
				nRet = ii;
				break;
			}
		}
		return nRet;
	}
	
	/**
	 * カードの場札がタッチされたかチェックする。
	 * trueの場合は、タッチ位置のオフセットも設定する。
	 * @param nTouchType タッチタイプ
	 * @return 場札位置インデックス、タッチされなかった場合は-1
	 */
	private int fncIsTouchCardBa(int nTouchType){
		// Column boxes start at x ii*63 + 12 and y 184, with heights that grow with the column
		// length and the number of held cards. A press or release tests the full 67 px width.
		// While dragging, the top card of the held run counts if its left corner is in the left 33
		// px or its right corner (x + 62) in the right 33 px.
		int nRet = -1;
		for(int ii = 0; ii < 7; ii++){
			boolean bIsHit = false;
			int nRowCount = GlobalParams.Base_Card[ii].mycardLength;
			int nHandCardCount = GlobalParams.Hand_Card.card_length() * nRowCount;
			nHandCardCount += 84;
			if( nTouchType != TYPE_TOUCH_MOVE){
				bIsHit = fncIsTouchBox(
					ii * 62 + 17 + ii - 5
					, 184
					, 67
					, nRowCount * 25 + 194 + 84 + nHandCardCount + 5
			    	, nTouchType
				);
			}else{
				// index is the held run's last index; that card is drawn highest, at m_nDrawPosY -
				// index*42.
				int index = GlobalParams.Hand_Card.card_length()-1;
				bIsHit = fncIsPointInBox(
					ii * 62 + 17 + ii - 5
					, 184
					, 33
					, nRowCount * 25 + 194 + 84 + nHandCardCount + 5
			    	, m_nDrawPosX
			    	, m_nDrawPosY - index * 42
				);
				if(!bIsHit){
					bIsHit = fncIsPointInBox(
						ii * 62 + 17 + ii - 5 + 33
						, 184
						, 33
						, nRowCount * 25 + 194 + 84 + nHandCardCount + 5
				    	, m_nDrawPosX + 62
				    	, m_nDrawPosY - index * 42
					);					
				}
			}
			if(bIsHit){
				if(nTouchType == TYPE_TOUCH){
					dragXOffset = Gp.m_nTouchPosX - (ii * CARD_BA_COLS_OFFSET + CARD_BA_BASE_POS_X);
					dragYOffset = Gp.m_nTouchPosY - CARD_BA_BASE_POS_Y;
				}
				nRet = ii;
				break;
			}
		}
		return nRet;
	}
	
	/**
	 * カードの場札がタッチされたかチェックする。
	 * trueの場合は、タッチ位置のオフセットも設定する。
	 * @return タッチ結果
	 */
	private boolean fncIsTouchCardBa2(){
		// Finds the touched card, going through columns left to right and cards from the top index
		// down, so where cards overlap the one drawn last wins. The box for row jj-1 starts at y
		// (jj-1)*25 + 189 and is 67x89. It stores the column and the 1-based row for
		// fncSetHandCards.
		boolean bRet = false;
		for(int ii = 0; ii < 7; ii++){
			int nColCardNum = GlobalParams.Base_Card[ii].card_length();
			for(int jj = nColCardNum; jj > 0; jj--){
				boolean bIsHit = fncIsTouchBox(
					ii * 62 + 17 + ii - 5
					, (jj-1) * 25 + 194 - 5
					, 67
					, 89
			    	, TYPE_TOUCH
				);
				if(bIsHit){
					dragXOffset = Gp.m_nTouchPosX - (ii * CARD_BA_COLS_OFFSET + CARD_BA_BASE_POS_X);
					dragYOffset = Gp.m_nTouchPosY - ((jj-1) * CARD_BA_ROWS_OFFSET + CARD_BA_BASE_POS_Y);
					GlobalParams.DBGPRINT("nColCardNum="+nColCardNum);
					Gp.m_nBaseCardsColNum = ii;
					Gp.m_nBaseCardsRowNum = jj;
					return true;
				}
			}
		}
		return bRet;
	}

	/**
	 * Draws from the deck. With cards held it only refreshes buttons. Otherwise, after
	 * Gp.fncBackUpTemp, ST_PARM[13] 0 turns one card for -10, and 1 turns up to three, setting
	 * LastCardNum to the count beyond the first (2, 1 or 0). An empty deck takes the open pile
	 * back face down for -100, so the cards come out again in the same order. Play goes to step 3.
	 */
	private void fncGetCardDraw(){
		if(GlobalParams.Hand_Card.card_checkLast() != 0){
		    ReinitializeButtonTouch();
		}else{
			GlobalParams.HandNum++;
			Gp.fncBackUpTemp();
			if(GlobalParams.ST_PARM[13] == 0){
				GlobalParams.ST_PARM[15] = 3;
				GlobalParams.ChainNum=0;
				if(GlobalParams.Close_Card.card_length() > 0){//山札にカードが残っていれば
				  Gp.backupCards();
				  GlobalParams.Open_Card.card_setLast(GlobalParams.Close_Card.card_takeLast());	//山札の枚数を減らす
				  Gp.SetScore(-10);
				}else if(GlobalParams.Open_Card.card_length() > 0){	//山札にカードが残っていなければ、場アップのカードを山札に戻す
				  Gp.backupCards();				//ここでバックアップ
				  // Under the ST_PARM[11] == 2 rule in mode 0, HardLevel counts recycles. The
				  // second one sets it back to 1 and ends the game in step 40, after Gp.checkSave
				  // records the time.
				  Gp.SetScore(-100);
				  if(GlobalParams.ST_PARM[11] == 2 && GlobalParams.ST_PARM[2] == 0){
			  	/** GAME OVER時の処理 */
					GlobalParams.HardLevel +=1;
					if(GlobalParams.HardLevel>=2){
				  		GlobalParams.HardLevel=1;
						GlobalParams.ST_PARM[15] = 40;
						GlobalParams.ST_PARM[4] = 0;
						GlobalParams.ST_PARM[7] = 0;
						Gp.checkSave(25, GlobalParams.byteToInt(GlobalParams.SP_PARM, 25) + GlobalParams.GM_DATA[0], 356399000);
					}
				  }
				  // takeLast from the open pile onto the deck's end reverses the pile, so the
				  // first card drawn ends at the deck's end and is drawn first again.
				  int ii = GlobalParams.Open_Card.card_length();
				  for(;ii > 0;ii--){
				    GlobalParams.Close_Card.card_setLast(GlobalParams.Open_Card.card_takeLast());
				    GlobalParams.Close_Card.card_backAll();
				  }
				}
	
			}else{
				GlobalParams.ST_PARM[15] = 3;
				GlobalParams.ChainNum=0;
					
				// Three or more left: three cards are turned, the last one on top.
				if(GlobalParams.Close_Card.card_length() > 2){//山札にカードが3枚以上残っていれば
				  Gp.backupCards();
				  GlobalParams.Open_Card.card_setLast(GlobalParams.Close_Card.card_takeLast());	//山札の枚数を減らす
				  GlobalParams.Open_Card.card_setLast(GlobalParams.Close_Card.card_takeLast());	//山札の枚数を減らす
				  GlobalParams.Open_Card.card_setLast(GlobalParams.Close_Card.card_takeLast());	//山札の枚数を減らす
				  GlobalParams.LastCardNum = 2;
				  Gp.SetScore(-10);
				}else if(GlobalParams.Close_Card.card_length() > 1){//山札にカードが2枚のこっていれば
				  Gp.backupCards();
				  GlobalParams.Open_Card.card_setLast(GlobalParams.Close_Card.card_takeLast());	//山札の枚数を減らす
				  GlobalParams.Open_Card.card_setLast(GlobalParams.Close_Card.card_takeLast());	//山札の枚数を減らす
				  GlobalParams.LastCardNum = 1;
				  Gp.SetScore(-10);
				}else if(GlobalParams.Close_Card.card_length() > 0){//山札にカードが1枚残っていれば
				  Gp.backupCards();
				  GlobalParams.Open_Card.card_setLast(GlobalParams.Close_Card.card_takeLast());	//山札の枚数を減らす
				  GlobalParams.LastCardNum = 0;
				  Gp.SetScore(-10);
				}else{	//山札にカードが無ければ、場アップのカードを山札に戻す
				  if(GlobalParams.Open_Card.card_length() > 0){
				  Gp.backupCards();				//ここでバックアップ
				  Gp.SetScore(-100);
					if(GlobalParams.ST_PARM[11] == 2 && GlobalParams.ST_PARM[2] == 0){
			  	/** GAME OVER時の処理 */
					GlobalParams.HardLevel +=1;
					if(GlobalParams.HardLevel>=2){
				  		GlobalParams.HardLevel=1;
						GlobalParams.ST_PARM[15] = 40;
						GlobalParams.ST_PARM[7] = 0;
						GlobalParams.ST_PARM[4] = 0;
						Gp.checkSave(25, GlobalParams.byteToInt(GlobalParams.SP_PARM, 25) + GlobalParams.GM_DATA[0], 356399000);
					}
				  }
				  }
					// Here the open pile moves first to first, which leaves the earliest card
					// drawn at the deck's end, the same deal order as the other rule; LastCardNum
					// returns to 0.
					int ii = GlobalParams.Open_Card.card_length();
					for(;ii > 0;ii--){
					  GlobalParams.Close_Card.card_setFirst(GlobalParams.Open_Card.card_takeFirst());
					}
					  GlobalParams.Close_Card.card_backAll();
					  GlobalParams.LastCardNum = 0;
				}
			}
			ReinitializeButtonTouch();
		}
	}
	
	/**
	 * 画面復帰を行う。
	 */
	@Override
	public void fncResumeScene(){
		// Blocks the game-track restart until fncRestartScene sets the flag again.
		m_bIsSndPlay = false;		/** サウンド停止状態へ */
	}
	/**
	 * 画面の再初期化を行う。
	 */
	@Override
	public void fncRestartScene() {
		// Lets the game track restart on the next update; the step value is left as it is.
		if( (GlobalParams.ST_PARM[15] != 4) && (GlobalParams.ST_PARM[15] != 5) ){
			int nStatus = GlobalParams.ST_PARM[15];
		}
		m_bIsSndPlay = true;
	}
	
	/**
	 * ボタンのタッチをすべて無効にする。
	 */
	private void ButtonsDisableAll(){
		// Disables every button before the help scene; IMG_TAIKEN_OK is not in this list and keeps
		// its state.
		gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();
	
		gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
	
		gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
	
		gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
	
		gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
		
		gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
		if(GlobalParams.m_taiken){
			gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
			gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
			gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
		}
		gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
	}
	


/**
 * Main game scene. Enables or disables the touch state of the main game's on-screen buttons and
 * images according to the current step.
 */
	
	
	
	/*******************************************************************************************************
	* 機能　：	ボタン初期化・タッチ可・不可処理
	* 引数　：	なし
	* 戻り値：	なし
	********************************************************************************************************/
	private void ReinitializeButtonTouch()
	{
		// Sets each button's touch state for the step in Gp.ST_PARM[15]. Listed steps set every
		// button explicitly. Any other step (3, 9, 10, 40 and so on) only updates the draw button
		// and leaves the rest as the previous call set them. Buttons are mostly switched on with
		// fncEnableTouchAndReset and off with fncDisableTouch.
		laststep = Gp.ST_PARM[15];
		
		switch( Gp.ST_PARM[15] )
		{
		// Step 0: everything off during the ready animation.
		case 0:	//オートセーブ時処理
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();

				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 20: only the close button is touchable.
		case 20 :	//ヘルプ表示中
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();

				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 30: only the OK button under the reward.
		case 30 :	//系统选项界面
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncEnableTouchAndReset();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 1: the menu button always, the draw button while cards remain in the deck or open
		// pile, and undo under the same rule the step-1 handler uses.
		case 1 :	//アンドゥ後
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncEnableTouchAndReset();
				if((!noYama)&&(Gp.Close_Card.card_length()>0||Gp.Open_Card.card_length()>0)){
					gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncEnableTouchAndReset();
				}else{
					gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				}
				//アンドゥ可能ならIMG_IN_BT02を有効にする
				if ( Gp.BackCount > 0 && Gp.ST_PARM[11] < 2)
				{
					boolean bCheakCard_undo = false;
					
					for ( int  i = 0; i < 4; i++ )
					{
						if ( bCheakCard_undo ){break;}
						if ( Gp.Move_Card[i].card_length() != 0 )
						{
							bCheakCard_undo = true;
							break;
						}
					}
					
					if ( Gp.Hand_Card.card_length() != 0 || ( bCheakCard_undo == false ))
					{
						gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncEnableTouchAndReset();
					}
					else
					{
						gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
					}
					
				}
				else
				{
					gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();

				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 2: like step 1 without undo.
		case 2	:	//つもモ	（スタックモード）
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncEnableTouchAndReset();
				if((!noYama)&&(Gp.Close_Card.card_length()>0||Gp.Open_Card.card_length()>0)){
					gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncEnableTouchAndReset();
				}else{
					gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();

				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 4: nothing is touchable; the clear screen advances on any release.
		case 4	:	//連敗　(スタックモード)
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();

				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 5: the three game-over buttons, with the select button that matches ST_PARM[2].
		case 5 :	//スィープ後
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();

				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();	
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncEnableTouchAndReset();
				if ( Gp.ST_PARM[2] == 1 ){
					gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncEnableTouchAndReset();
				}else{
					gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncEnableTouchAndReset();
				}
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 6: menu buttons plus the vibration pair, with the current setting's button disabled
		// and shown touched.
		case 6 :	//バイブレーション選択
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncEnableTouchAndReset();
				//現在のバイブ設定側を押下状態にする
				if ( SaveData.m_bIsVibrate )	{
					gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].Touched();
					gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncEnableTouch();
					gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].Untouched();
				} else {
					gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncEnableTouch();
					gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].Untouched();
					gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].Touched();
				}
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 7: close plus the yes and no buttons of the save confirm.
		case 7 :	//操作選択
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 8: close plus all four give-up buttons; in trial mode MD00 and MD01 are plain
		// images.
		case 8 :	//サウンド選択
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;


		// Trial dialog steps: only IMG_TAIKEN_MD01 and the dialog button, and only in trial mode;
		// outside it nothing is touchable.
		case 60:
		case 50:
		case 70:
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncEnableTouchAndReset();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncEnableTouchAndReset();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 80: only the trial OK button, and only in trial mode.
		case 80 :	//体験版のお知らせ
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncEnableTouchAndReset();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Step 90: the review yes and no buttons.
		case 90 :	//レビュー促進
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncDisableTouch();
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncEnableTouchAndReset();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncEnableTouchAndReset();
			break;

		// Unlisted steps update only the draw button.
		default:
			if((!noYama)&&(Gp.Close_Card.card_length()>0||Gp.Open_Card.card_length()>0)){
				//山札か表札にカードが残っていればIMG_IN_BT01を有効にする
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncEnableTouchAndReset();
			}else{
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
			}
		}
	}




	// メインゲーム画像

    
    
	// タッチボタンの再初期化
	@Override
	public void initializeButtons() {
		
		// Clears Gp's button list and registers every button the current settings created,
		// rewinding each to frame 0. The draw button is registered only while noYama is false,
		// MD01 or MD04 by ST_PARM[2], and the trial buttons only in trial mode. It ends by
		// resetting laststep and applying the touch table for the current step.
		Gp.clearButtons();
		
		// ゲーム画面のPauseボタン
		Gp.setButton(gameImage[MainGameImages.IMG_IN_BT00.ordinal()], null);
		gameImage[MainGameImages.IMG_IN_BT00.ordinal()].SetFrame( 0.0f );
	
		// ブロック取得(白ブロック)
		if (!noYama) {
    		Gp.setButton(gameImage[MainGameImages.IMG_IN_BT01.ordinal()], null);
    		gameImage[MainGameImages.IMG_IN_BT01.ordinal()].SetFrame( 0.0f );
        }

		// パワー起動ボタン
		Gp.setButton(gameImage[MainGameImages.IMG_IN_BT02.ordinal()], null);
		gameImage[MainGameImages.IMG_IN_BT02.ordinal()].SetFrame( 0.0f );
		
		// pauseボタン
		Gp.setButton(gameImage[MainGameImages.IMG_UI10_BT00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].SetFrame( 0.0f );

		// アイテムモード選択
		Gp.setButton(gameImage[MainGameImages.IMG_UI03_BT00.ordinal()], null, true);
		// The close button is registered with an extra true argument, and the vibration pair with
		// themselves as second argument; the others pass null.
		gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].SetFrame( 0.0f );

		// デュアルタイプボタン
		Gp.setButton(gameImage[MainGameImages.IMG_UI05_MD00.ordinal()],
                gameImage[MainGameImages.IMG_UI05_MD00.ordinal()]);
		Gp.setButton(gameImage[MainGameImages.IMG_UI05_MD02.ordinal()],
                gameImage[MainGameImages.IMG_UI05_MD02.ordinal()]);

		// エイリアンパワー
		Gp.setButton(gameImage[MainGameImages.IMG_UI11_MD00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].SetFrame( 0.0f );
		
		Gp.setButton(gameImage[MainGameImages.IMG_UI11_MD01.ordinal()], null);
		gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].SetFrame( 0.0f );
		
		Gp.setButton(gameImage[MainGameImages.IMG_UI11_MD02.ordinal()], null);
		gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].SetFrame( 0.0f );

		// パワーにんぎょう
		Gp.setButton(gameImage[MainGameImages.IMG_UI12_MD00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].SetFrame( 0.0f );

		if ( GlobalParams.ST_PARM[2] == 0 ) {
			Gp.setButton(gameImage[MainGameImages.IMG_UI12_MD01.ordinal()], null);
			gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].SetFrame( 0.0f );
		}
		else {
			Gp.setButton(gameImage[MainGameImages.IMG_UI12_MD04.ordinal()], null);
			gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].SetFrame( 0.0f );
		}
	
		Gp.setButton(gameImage[MainGameImages.IMG_UI12_MD02.ordinal()], null);
		gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].SetFrame( 0.0f );

		// エイリアンなかま
		Gp.setButton(gameImage[MainGameImages.IMG_UI13_MD00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].SetFrame( 0.0f );

		Gp.setButton(gameImage[MainGameImages.IMG_UI13_MD03.ordinal()], null);
		gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].SetFrame( 0.0f );

		// トランペット
		Gp.setButton(gameImage[MainGameImages.IMG_UI18_MD00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].SetFrame( 0.0f );
		
		Gp.setButton(gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()], null);
		gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].SetFrame( 0.0f );

		Gp.setButton(gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()], null);
		gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].SetFrame( 0.0f );

		Gp.setButton(gameImage[MainGameImages.IMG_UI18_MD03.ordinal()], null);
		gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].SetFrame( 0.0f );
	
		if ( GlobalParams.m_taiken ) {
			// チュートリアル
			Gp.setButton(gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()], null);
			gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].SetFrame( 0.0f );
		
			Gp.setButton(gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()], null);
			gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].SetFrame( 0.0f );
			
			Gp.setButton(gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()], null);
			gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].SetFrame( 0.0f );
			
			Gp.setButton(gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()], null);
			gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].SetFrame( 0.0f );
		}

		// やる、やらない
		Gp.setButton(gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()], null);
		gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].SetFrame( 0.0f );
		
		Gp.setButton(gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()], null);
		gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].SetFrame( 0.0f );

		laststep = -1;
	
		ReinitializeButtonTouch();
	}
    
}
