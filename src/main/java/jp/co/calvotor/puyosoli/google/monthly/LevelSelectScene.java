/*
 * Runs a two-page menu: a first page where one of three levels is picked, then a rules page with
 * two two-way toggles and a confirm button that starts play. fncInitScene builds every sprite into
 * the static gameImage array indexed by ImagesEnum. Each frame, fncUpdateScene reads the tapped
 * button and steps a state machine kept in GlobalParams.ST_PARM. fncDrawScene renders whichever
 * page ST_PARM[7] selects: 0 for levels, 1 for rules. ST_PARM also holds the chosen level and rule
 * flags after the scene changes. When GlobalParams.m_taiken is set, some choices become blank
 * images or open a modal dialog, tracked by showTaikenDialog1 and showTaikenDialog2, whose buttons
 * open a URL, start a purchase flow or close the dialog.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.graphics.Rect;

import jp.co.calvotor.puyosoli.google.monthly.Tracking.TrackEnum;

/**
 * Extends BaseScene, whose fncInitScene and fncReleaseScene are called first in the overrides
 * here.
 */
public class LevelSelectScene extends BaseScene
{
	/**
	 * Each constant's ordinal is a slot in gameImage. LEVEL_SELECT_IMAGE_MAX is last, so its
	 * ordinal equals the number of real slots and sizes the array and the release loops; a new
	 * entry added before it grows both automatically.
	 */
	public enum ImagesEnum
	{
		IMG_UI_BG00,
		IMG_UI03_TITLE,
		IMG_UI03_WINDOW,
		IMG_UI03_BT00,
		IMG_UI03_MD00,
		IMG_UI03_MD01,
		IMG_UI03_MD02,
		IMG_UI08_WINDOW1,
		IMG_UI08_WINDOW2,
		IMG_UI04_WINDOW1,
		IMG_UI08_MD04,
		IMG_UI08_MD00,
		IMG_UI08_MD01,
		IMG_UI08_MD02,
		IMG_UI08_MD03,
		IMG_UI04_BG00,
		IMG_UI08_IMG00,
		IMG_UI08_IMG01,
		IMG_UI08_TITLE,
		IMG_UI_BLACK_BACK,
		IMG_TAIKEN_WINDOW,
		IMG_TAIKEN_MD00,
		IMG_TAIKEN_MD01,
		IMG_UI15_MD01_DLG,
		IMG_TAIKEN_BACK,
		LEVEL_SELECT_IMAGE_MAX,
	};
	
	//Level Select image				    
	private static Movable[] gameImage = null;
	/**
	 * Gates the per-frame restart of the menu BGM in fncUpdateScene: set true by fncInitScene and
	 * fncRestartScene, false by fncResumeScene.
	 */
	private boolean  m_bIsSndPlay;	
	/**
	 * True while the dialog opened from the level page is up; it blocks level selection, and
	 * fncDrawScene shows it only while ST_PARM[7] is 0.
	 */
	private boolean showTaikenDialog1 = false;
	/**
	 * Counterpart for the rules page, set when IMG_UI08_MD00 is tapped in m_taiken mode; shown
	 * only while ST_PARM[7] is 1.
	 */
	private boolean showTaikenDialog2 = false;
	
	//コンストラクタ
	public LevelSelectScene(GlobalParams gp)
	{
		super(gp);
	}
	
	//シーン初期化
	public void fncInitScene()
	{
		super.fncInitScene(); 
		
		// With m_docomoCheck set, the scene marks the app suspended and calls
		// sugotoku_certification_start. That branch builds no images and never calls
		// initializeButtons, so every gameImage slot is left as it was.
		if(GlobalParams.m_docomoCheck == true){
			
			GlobalParams.m_suspended=true;
			StartActivity.mCtx.sugotoku_certification_start();
			
		}else{
			
			//Level Select Image
			gameImage = new Movable[ImagesEnum.LEVEL_SELECT_IMAGE_MAX.ordinal()];
			// This one window sprite is drawn three times per frame in fncDrawScene, at y 93, 227
			// and 359. Its width and height also size the level rows' touch areas below, so it
			// must be created before those fncSetTouchPos calls.
			gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()] 				= new Image(Gp.m_context,R.drawable.ui03_window);
			gameImage[ImagesEnum.IMG_UI_BG00.ordinal()] 					= new Image(Gp.m_context,R.drawable.ui_bg00);
			gameImage[ImagesEnum.IMG_UI_BG00.ordinal()].fncSetDrawPos(0,0);
			gameImage[ImagesEnum.IMG_UI03_TITLE.ordinal()] 					= new Image(Gp.m_context,R.drawable.ui03_title);
			gameImage[ImagesEnum.IMG_UI03_TITLE.ordinal()].fncSetDrawPos(75,0);
			gameImage[ImagesEnum.IMG_UI08_WINDOW1.ordinal()] 				= new Image(Gp.m_context,R.drawable.ui08_window);
			gameImage[ImagesEnum.IMG_UI08_WINDOW1.ordinal()].fncSetDrawPosWithTouch(32,77);
			gameImage[ImagesEnum.IMG_UI08_WINDOW2.ordinal()] 				= new Image(Gp.m_context,R.drawable.ui08_window);
			gameImage[ImagesEnum.IMG_UI08_WINDOW2.ordinal()].fncSetDrawPosWithTouch(32,230);
			gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()]				=new Image(Gp.m_context,R.drawable.ui04_window1);
			gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()].fncSetDrawPosWithTouch(0,495);
			gameImage[ImagesEnum.IMG_UI08_TITLE.ordinal()]					=new Image(Gp.m_context,R.drawable.ui08_title);
			gameImage[ImagesEnum.IMG_UI08_TITLE.ordinal()].fncSetDrawPos(75,0);
			
			// Back button: normal and pressed images wrapped in a ButtonDirectorManager with
			// entry, out, touch and wait frame data. It starts touchable on frame 0, and
			// fncDrawSoftKey draws it only while m_bSoftkeyEnable[0] is true.
			Image md = new Image(Gp.m_context,R.drawable.ui03_bt00); 
			Image mdp = new Image(Gp.m_context,R.drawable.ui03_bt00p); 
			ButtonDirectorManager bd0 = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, md, mdp);
			bd0.SwitchButton(false);
			gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()] 					= bd0;
			gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()].fncSetDrawPosWithTouch(2,715);
			gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()].fncEnableTouch();
			gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()].SetFrame(0);
			
			Image md00 = new Image(Gp.m_context,R.drawable.ui08_md00); 
			Image md01 = new Image(Gp.m_context,R.drawable.ui08_md01);
			Image md02 = new Image(Gp.m_context,R.drawable.ui08_md02);
			Image md03 = new Image(Gp.m_context,R.drawable.ui08_md03);
			Image md00p = new Image(Gp.m_context,R.drawable.ui08_md00p); 
			Image md01p = new Image(Gp.m_context,R.drawable.ui08_md01p);
			Image md02p = new Image(Gp.m_context,R.drawable.ui08_md02p);
			Image md03p= new Image(Gp.m_context,R.drawable.ui08_md03p); 
			// In m_taiken mode the first choice of the first rule pair is a plain blank Image
			// instead of an animated button. fncSelectOption turns a tap on it into the rules-page
			// dialog rather than a toggle.
			if(GlobalParams.m_taiken==false){
				ButtonDirectorManager b0 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, md00,md00p, true);
				b0.SwitchButton(true);
				gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()] = b0;
			}else{
				gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()] 					= new Image(Gp.m_context,R.drawable.ui08_md00blank);
			}
			gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncSetDrawPosWithTouch(55,139);
			
			// The four rule buttons form two rows: IMG_UI08_MD00 and IMG_UI08_MD01 at y 139 make
			// up the first rule (ST_PARM[12]), and IMG_UI08_MD02 and IMG_UI08_MD03 at y 292 make
			// up the second (ST_PARM[13]).
			ButtonDirectorManager b1 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, md01,md01p, true);
			b1.SwitchButton(true);
		    ButtonDirectorManager b2 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, md02,md02p, true);
			b2.SwitchButton(true);
	    	ButtonDirectorManager b3 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, md03,md03p, true);
			b3.SwitchButton(true);
			gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()] 					= b1;
			gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncSetDrawPosWithTouch(255,139);
			gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()] 					= b2;
			gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncSetDrawPosWithTouch(55,292);
			gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()] 					= b3;
			gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncSetDrawPosWithTouch(255,292);
			
			// Level-page rows: three looping ButtonDirectorManagers that share entry, out and
			// touch frame data but each have their own wait frames.
			Image md001 = new Image(Gp.m_context,R.drawable.ui03_md00); 
			Image md011 = new Image(Gp.m_context,R.drawable.ui03_md01);
			Image md021 = new Image(Gp.m_context,R.drawable.ui03_md02);
			Image md00p1 = new Image(Gp.m_context,R.drawable.ui03_md00p); 
			Image md01p1 = new Image(Gp.m_context,R.drawable.ui03_md01p);
			Image md02p1 = new Image(Gp.m_context,R.drawable.ui03_md02p);
			ButtonDirectorManager b0 = new ButtonDirectorManager(Gp.m_context, R.raw.class_entry_frm,                       R.raw.class_out_frm,      R.raw.class_touch_frm,      R.raw.easy_wait_frm, md001,md00p1);
			b0.SwitchButton(false);
			b0.fncSetLoopButton(true);
			// b1 is reused here. Its earlier object is already stored in IMG_UI08_MD01, so
			// reassigning the local only changes what goes into IMG_UI03_MD01. In m_taiken mode
			// that slot gets a blank image instead, which is still registered as a button, and
			// fncSelectLevel handles a tap on it by opening the dialog.
			if(GlobalParams.m_taiken==false){
				b1 = new ButtonDirectorManager(Gp.m_context, R.raw.class_entry_frm, R.raw.class_out_frm, R.raw.class_touch_frm, R.raw.normal_wait_frm, md011,md01p1);
				b1.SwitchButton(false);
				b1.fncSetLoopButton(true);
			}
			ButtonDirectorManager b21 = new ButtonDirectorManager(Gp.m_context, R.raw.class_entry_frm, R.raw.class_out_frm, R.raw.class_touch_frm, R.raw.hard_wait_frm, md021,md02p1);
			b21.SwitchButton(false);
			b21.fncSetLoopButton(true);
			gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()] 					= b0;
			if(GlobalParams.m_taiken==false){
				gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()] 					= b1;
			}else{
				gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()] 			 		= new Image(Gp.m_context,R.drawable.ui03_md01blank);
			}
			gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()] 					= b21;		
		    // Each row is drawn inset, at (8,102), (8,235) and (8,368). Its touch area is set
		    // separately to the window's origin, (0,93), (0,227) and (0,359), with the window's
		    // full width and height, so a tap anywhere on a level window counts.
		    gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncSetDrawPos(8,102);
		    gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncSetTouchPos(0, 93, gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageWidth(), gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageHeight());
		    gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncSetDrawPos(8,235);
		    gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncSetTouchPos(0, 227, gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageWidth(), gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageHeight());
		    gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncSetDrawPos(8,368);
		    gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncSetTouchPos(0, 359, gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageWidth(), gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageHeight());
			
		    gameImage[ImagesEnum.IMG_UI04_BG00.ordinal()]=new Image(Gp.m_context,R.drawable.ui04_bg00);
		    gameImage[ImagesEnum.IMG_UI04_BG00.ordinal()].fncSetDrawPosWithTouch(292,494);
	 	    
		    gameImage[ImagesEnum.IMG_UI08_IMG00.ordinal()] 					= new Image(Gp.m_context,R.drawable.ui08_img00);
	        gameImage[ImagesEnum.IMG_UI08_IMG00.ordinal()].fncSetDrawPosWithTouch(185,84);
	        gameImage[ImagesEnum.IMG_UI08_IMG01.ordinal()] 					= new Image(Gp.m_context,R.drawable.ui08_img01);
	        gameImage[ImagesEnum.IMG_UI08_IMG01.ordinal()].fncSetDrawPosWithTouch(185,237);
	        // IMG_UI08_MD04 is the rules page's confirm button. It starts untouchable and is
	        // enabled only when a level has been chosen and the rules page opens.
	        Image md002 = new Image(Gp.m_context,R.drawable.ui08_md04);
	        Image md00p2 = new Image(Gp.m_context,R.drawable.ui08_md04p); 
	        ButtonDirectorManager b01 = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm,R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, md002,md00p2);
	        b01.SwitchButton(false);
	        gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()] 					= b01;
		    gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].fncSetDrawPosWithTouch(100,400);
		    gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].fncDisableTouch();
			
			//Button
		    gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncDisableTouch();
		    gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncDisableTouch();
		    gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncDisableTouch();
			gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncDisableTouch();
			
			// Soft key slot 0, the back button, is shown and slot 1 hidden while this scene runs;
			// the back-to-title path swaps them again.
			Gp.m_bSoftkeyEnable[1] = false;
			Gp.m_bSoftkeyEnable[0] = true;
			m_bIsSndPlay  = true;
			
			// Dialog sprites are created only in m_taiken mode. In the other mode these six slots
			// stay null, and the null checks in both release loops skip them.
			if(GlobalParams.m_taiken==true){
				gameImage[ImagesEnum.IMG_UI_BLACK_BACK.ordinal()]   = new Image(Gp.m_context,R.drawable.ui_black_back);
				gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()] 	= new Image(Gp.m_context,R.drawable.taiken_window);
				gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].fncSetDrawPos(0, 192);
				
			    // IMG_TAIKEN_MD00 and IMG_TAIKEN_MD01 share the position (12,443), and
			    // IMG_UI15_MD01_DLG sits at (241,443). All three start untouchable until a dialog
			    // opens.
			    Image md1 = new Image(Gp.m_context,R.drawable.taiken_md00); 
			    Image mdp1 = new Image(Gp.m_context,R.drawable.taiken_md00p); 
			    ButtonDirectorManager bd01 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md1, mdp1);
	 		    bd01.SwitchButton(false);
	 		    gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()] = bd01;
	 		    gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncSetDrawPosWithTouch(12,443);
	 		    gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
	 		    
				Image md2 = new Image(Gp.m_context,R.drawable.taiken_md01); 
			    Image mdp2 = new Image(Gp.m_context,R.drawable.taiken_md01p); 
			    ButtonDirectorManager b02 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md2, mdp2);
	 		    b02.SwitchButton(false);
	 		    gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()] = b02;
	 		    gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncSetDrawPosWithTouch(12,443);
	 		    gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
			    
			    Image md3 = new Image(Gp.m_context,R.drawable.ui15_md01); 
			    Image mdp3 = new Image(Gp.m_context,R.drawable.ui15_md01p); 
			    ButtonDirectorManager bd02 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md3, mdp3); 
			    bd02.SwitchButton(false);
	 		    gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()] 	= bd02;
	 		    gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncSetDrawPosWithTouch(241,443);
	 		    gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
	 		   
			    gameImage[ImagesEnum.IMG_TAIKEN_BACK.ordinal()] 	= new Image(Gp.m_context,R.drawable.taiken_back);
			    // Bottom-aligns the banner with the first rules window: y = window top + window
			    // height − banner height. For example, with the window at y 77 and 140 tall, and a
			    // banner 30 tall, y = 77 + 140 − 30 = 187. The banner must already be loaded here,
			    // because its own height is read.
			    gameImage[ImagesEnum.IMG_TAIKEN_BACK.ordinal()].fncSetDrawPosWithTouch(42,  gameImage[ImagesEnum.IMG_UI08_WINDOW1.ordinal()].getDrawPosY() + gameImage[ImagesEnum.IMG_UI08_WINDOW1.ordinal()].getImageHeight() -  gameImage[ImagesEnum.IMG_TAIKEN_BACK.ordinal()].getImageHeight());
			    
			}
			
			// Registers the scene's buttons. It must come after every sprite is created, because
			// it reads the slots directly.
			initializeButtons();
		}
	}
	
	
	private void ReinitializeButtonTouch(){
	
	}
	
	//シーン解放
	public void fncReleaseScene()
	{
		// Recycles each non-null sprite and clears its slot, so the next fncInitScene fills a
		// freshly allocated array.
		super.fncReleaseScene(); 
		
		for(int ii = 0; ii < ImagesEnum.LEVEL_SELECT_IMAGE_MAX.ordinal(); ii++){
			if(gameImage[ii] != null){
				gameImage[ii].recycle();
				gameImage[ii] = null;
			}
		}
		
	}
	/**
	 * Static form of the same release loop, callable without a scene instance because gameImage is
	 * static. Any exception thrown inside the loop is caught and discarded, which ends the release
	 * at that point.
	 */
	static public void levelSelectSceneRelease ()
	{
		try {
			for(int ii = 0; ii < ImagesEnum.LEVEL_SELECT_IMAGE_MAX.ordinal(); ii++){
				if(gameImage[ii] != null){
					gameImage[ii].recycle();
					gameImage[ii] = null;
				}
			}
			
		}
		catch (Exception e)
		{
			
		}
	}
	//シーン更新
	public void fncUpdateScene()
	{		
		// −1 means no choice this frame, matching the return convention of fncSelectLevel and
		// fncSelectOption.
		int nTmpRetLevel =-1;
	
		//Get touched button
		Movable touchedButton = Gp.fncGetTouchedButton();
		//Update press button
		Gp.fncUpdatePressButton();
		
		//Play sound
		if (Gp.m_Sm.m_playCompletion==1) {
			// When the sound manager's completion flag is 1, isPlayComplete is called on the menu
			// BGM and the flag is reset, so this runs once per completion.
			Gp.m_MpBgms[SND_BGM_MENU].isPlayComplete();
			Gp.m_Sm.m_playCompletion=0;
		}
		// Restarts the menu BGM whenever it is not playing, but only while m_bIsSndPlay and the
		// saved volume setting are both true.
		if (!Gp.m_MpBgms[SND_BGM_MENU].isPlaying() && m_bIsSndPlay && SaveData.m_bIsVolume) {
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_MENU], Gp.m_bManorModeFlg);
		}
		
		// ST_PARM[0] is the scene state. INIT resets the page fields once and moves to PLAY, and
		// PLAY dispatches on ST_PARM[7], the page index.
		switch(GlobalParams.ST_PARM[0])
		{
    		// One-shot setup: page 0 with no pending choice. The level rows are live on frame 0,
    		// and the confirm button and rule toggles are disabled.
    		case GM_NORMAL_INIT:
    			GlobalParams.ST_PARM[0] = GM_NORMAL_PLAY;
    			GlobalParams.ST_PARM[4] = 0;
    			GlobalParams.ST_PARM[7] = 0;
    			GlobalParams.ST_PARM[8] = 0;
    			
			    gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncEnableTouch();
    		    gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncEnableTouch();
    		    gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncEnableTouch();
    		    gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].SetFrame(0);
    		    gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].SetFrame(0);
    		    gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].SetFrame(0);
    		    gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].fncDisableTouch();
    			gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncDisableTouch();
    		    gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncDisableTouch();
    		    gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncDisableTouch();
    			gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncDisableTouch();
		    break;
		    
    		case GM_NORMAL_PLAY:
    			// Level page. While the dialog is up, level choice is skipped and only its three
    			// buttons are checked.
    			if ( GlobalParams.ST_PARM[7] == 0 )
    			{

    				if(showTaikenDialog1 == false){
	    				//get level
						nTmpRetLevel = fncSelectLevel(touchedButton);
						
						if(nTmpRetLevel != -1)
						{
							//save parameter 
							GlobalParams.ST_PARM[8] = nTmpRetLevel;
							GlobalParams.ST_PARM[7] = 1;
							Tracking.Track(TrackEnum.t_009_rule);
							GlobalParams.ST_PARM[11] = GlobalParams.ST_PARM[8];
							GlobalParams.ST_PARM[8]=0;
							GlobalParams.ST_PARM[12] = 1;
							GlobalParams.ST_PARM[13] = 0;
									
						    // Hands input over from the level rows to the rules page's confirm
						    // button.
						    gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncDisableTouch();
						    gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncDisableTouch();
						    gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncDisableTouch();
							gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].fncEnableTouch();
						    gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].SetFrame(0);
						    
							// In each pair, the button that is disabled and shown Touched marks
							// the current value: [12] 0 ↔ IMG_UI08_MD00 and 1 ↔ IMG_UI08_MD01,
							// [13] 0 ↔ IMG_UI08_MD02 and 1 ↔ IMG_UI08_MD03. With [12] = 1 and [13]
							// = 0 as set just above, MD01 and MD02 show as pressed, while MD00 and
							// MD03 are the tappable partners.
							if (GlobalParams.ST_PARM[12] == 0){
								gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncEnableTouch();
								gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].Untouched();
								gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncDisableTouch();
								gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].Touched();
							}else{
								gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncDisableTouch();
								gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].Touched();
								gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncEnableTouch();
								gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].Untouched();
							}
					
							if (GlobalParams.ST_PARM[13] == 0){
								gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncDisableTouch();
								gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].Touched();
								gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncEnableTouch();
								gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].Untouched();
							}else{
								gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncEnableTouch();
								gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].Untouched();
								gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncDisableTouch();
								gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].Touched();
							}
					
						 
						}
					}else{						
	    				// Dialog buttons use the deferred-press pattern found throughout. The tap
	    				// frame plays the sound and stores the button in Gp.touchedMoveButton, and
	    				// later frames match it through that field. Only when the button is no
	    				// longer playing is its frame reset, the field cleared and the action run.
	    				if (touchedButton == gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()]
	   					      || Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()]) {
	   						if (touchedButton == gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()])
	   							Gp.playSE(4);
	   						Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()];
	   	   					if (!Gp.touchedMoveButton.isPlaying()) {	
	   		   					Gp.touchedMoveButton.SetFrame(0);
	   							Gp.touchedMoveButton = null;
	   		   					StartActivity.openTaikenURL();
	   						}   						
	   		    			// This break leaves the whole switch, so the back-button check below
	   		    			// is never reached while the dialog is up.
	   		    			break;
	   	    			} else if (touchedButton == gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()]
	    				      || Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()]) {
	   						if (touchedButton == gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()])
	   							Gp.playSE(4);
	   						Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()];
	   	   					if (!Gp.touchedMoveButton.isPlaying()) {
	   	   						Gp.touchedMoveButton.SetFrame(0);
	   							Gp.touchedMoveButton = null;
	   	   						StartActivity.mCtx.openGooglePurchase();	   	   						
	   						}
	   						break;
	   					} else if (touchedButton == gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()]
	    				      || Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()]) {
	   						if (touchedButton == gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()])
	   							Gp.playSE(4);
	   						Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()];
	   	   					if (!Gp.touchedMoveButton.isPlaying()) {
	   	   						Gp.touchedMoveButton.SetFrame(0);
	   							Gp.touchedMoveButton = null;
	   	   						// Closing the dialog clears both flags and disables its buttons.
	   	   						// It then restores the level rows and the back button, which
	   	   						// fncSelectLevel disabled when it opened the dialog.
	   	   						showTaikenDialog1 =false;
	   	   						showTaikenDialog2 =false;
	   	   						
	   	   						gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
			   					gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
			   					gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
			   					
			   					gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncEnableTouchAndReset();
			   				    gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncEnableTouchAndReset();
			   				    gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncEnableTouchAndReset();
			   					gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()].fncEnableTouchAndReset();			   					
	   						}
	   						break;
	   					}
	   					// While the dialog is shown, no other button is handled
	   					break;
	
    				}
    				
  					//Back button was touched
    				if(touchedButton == gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()]
		   				      || Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()])
    				{
    					// Back on the level page waits for the press animation to finish. It then
    					// returns to the title state, clears the level and page fields, sets
    					// ST_PARM[6] to 2, swaps soft key visibility back, stops the menu BGM and
    					// changes scene.
    					if(touchedButton == gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()])
	    					Gp.playSE(5);
						Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()];
	   					if (!Gp.touchedMoveButton.isPlaying()) {
	   					Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton=null;
						
						GlobalParams.ST_PARM[0] = GM_TITLE_PLAY;
						GlobalParams.ST_PARM[11] = 0;
						GlobalParams.ST_PARM[7] = 0;
						GlobalParams.ST_PARM[8] = 0;
						GlobalParams.ST_PARM[6] = 2;
						
						Gp.m_bSoftkeyEnable[0] = false;
						Gp.m_bSoftkeyEnable[1] = true;
	
						//Stop sound
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_MENU]);
	
						Gp.fncChangeScene(SCENE_TITLE);
	   					}
    				}
    				break;
    			}
    			else if ( GlobalParams.ST_PARM[7] == 1 )
    			{
    				
    				if(showTaikenDialog2 ==false){
	    				// Rules page. fncSelectOption returns 0 for the first pair, 1 for the
	    				// second pair and 2 for confirm.
	    				nTmpRetLevel = fncSelectOption(touchedButton);
						
	   					if(nTmpRetLevel != -1){
	   						
	
		    				//save parameter 
		    				GlobalParams.ST_PARM[8] = nTmpRetLevel;
		    						
		    				if ( GlobalParams.ST_PARM[8] == 0 )
		    				{
		    					// A toggle flips its flag with x == 0 ? 1 : 0 and swaps which
		    					// button of the pair is pressed and untappable. For example, [12]
		    					// going from 1 to 0 makes IMG_UI08_MD00 pressed and IMG_UI08_MD01
		    					// tappable.
		    					GlobalParams.ST_PARM[12] = GlobalParams.ST_PARM[12] == 0 ? 1 : 0;
		    					
		    					if ( GlobalParams.ST_PARM[12] == 0 )
		    					{
		    						gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncEnableTouch();
		    						gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].Untouched();
		    						gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncDisableTouch();
		    						gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].Touched();
		    					}
		    					else
		    					{
		    						gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncDisableTouch();
		    						gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].Touched();
		    						gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncEnableTouch();
		    						gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].Untouched();
		    					}
		    					
		    				}
		    				else if ( GlobalParams.ST_PARM[8] == 1 )
		    				{
		    					GlobalParams.ST_PARM[13] = GlobalParams.ST_PARM[13] == 0 ? 1 : 0;
		    					
		    					if ( GlobalParams.ST_PARM[13] == 0 )
		    					{
		    						gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncDisableTouch();
		    						gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].Touched();
		    						gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncEnableTouch();
		    						gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].Untouched();
		    					}
		    					else
		    					{
		    						gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncEnableTouch();
		    						gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].Untouched();
		    						gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncDisableTouch();
		    						gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].Touched();
		    					}
		    				}
		    				else{
		    					
								//step 14.
								GlobalParams.ST_PARM[0] = GM_MAIN_INIT;
								
								// Confirm: state becomes GM_MAIN_INIT and ST_PARM[2] is zeroed.
								// The menu BGM is stopped, and one tracking event is sent per rule
								// choice plus a final next event before the scene switches.
								// ST_PARM[11], [12] and [13] are left as chosen.
								GlobalParams.ST_PARM[2] = 0;
								if ( GlobalParams.ST_PARM[11] == 0 || GlobalParams.ST_PARM[11] == 1 )
									nTmpRetLevel = 0;
								else
									nTmpRetLevel = GlobalParams.ST_PARM[11];
								
				
								//Stop sound
								Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_MENU]);
								
	
								// Tracking order is fixed: the first-rule event, then the
								// second-rule event, then next.
								if (GlobalParams.ST_PARM[12]==0)
									Tracking.Track(TrackEnum.t_009_rule_puyooff);
								else
									Tracking.Track(TrackEnum.t_009_rule_puyoon);
								if (GlobalParams.ST_PARM[13]==0)
									Tracking.Track(TrackEnum.t_009_rule_1by1);
								else
									Tracking.Track(TrackEnum.t_009_rule_3by3);
								
								Tracking.Track(TrackEnum.t_009_rule_next);
								
								Gp.fncChangeScene(SCENE_NORMAL_MODE_PLAY);		
								
									
							}
		    					    				
    					}					
	    				// The back button is checked even in a frame where an option was handled.
	    				// Here it returns to the level page rather than the title: both rules and
	    				// the page index go back to 0, the level rows revive and the rules-page
	    				// buttons are disabled. ST_PARM[11] is left as it was.
	    				if(touchedButton == gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()]
	    	    				      || Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()])
	    				{
	    					if(touchedButton == gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()])
		    					Gp.playSE(5);
		    				Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()];	
		    				if (!Gp.touchedMoveButton.isPlaying()) {
		    				Gp.touchedMoveButton.SetFrame(0);
							Gp.touchedMoveButton=null;
							
							//Back
							GlobalParams.ST_PARM[12] = 0;
							GlobalParams.ST_PARM[13] = 0;
							GlobalParams.ST_PARM[8] = 0;
							GlobalParams.ST_PARM[7] = 0;
							
						    gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncEnableTouch();
		    			    gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncEnableTouch();
		    			    gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncEnableTouch();
		    			    gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].SetFrame(0);
		    			    gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].SetFrame(0);
		    			    gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].SetFrame(0);
							 gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].fncDisableTouch();
							 gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncDisableTouch();
							 gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncDisableTouch();
							 gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncDisableTouch();
							 gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncDisableTouch();
		    				}
	    				
	    				}
    				}else{
	    				// Same three dialog buttons as on the level page; only the close branch
	    				// differs.
	    				if (touchedButton == gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()]
	   					      || Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()]) {
	   						if (touchedButton == gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()])
	   							Gp.playSE(4);
	   						Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()];
	   	   					if (!Gp.touchedMoveButton.isPlaying()) {	
	   		   					Gp.touchedMoveButton.SetFrame(0);
	   							Gp.touchedMoveButton = null;
	   		   					StartActivity.openTaikenURL();
	   						}
	   		    			break;
	   	    			} else if (touchedButton == gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()]
	    				      || Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()]) {
	   						if (touchedButton == gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()])
	   							Gp.playSE(4);
	   						Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()];
	   	   					if (!Gp.touchedMoveButton.isPlaying()) {
	   	   						Gp.touchedMoveButton.SetFrame(0);
	   							Gp.touchedMoveButton = null;
	   	   						StartActivity.mCtx.openGooglePurchase();
	   						}
	   						break;
	   					} else if (touchedButton == gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()]
	    				      || Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()]) {
	   						if (touchedButton == gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()])
	   							Gp.playSE(4);
	   						Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()];
	   	   					if (!Gp.touchedMoveButton.isPlaying()) {
	   	   						Gp.touchedMoveButton.SetFrame(0);
	   							Gp.touchedMoveButton = null;
	   	   						// Closing from the rules page restores that page instead. The
	   	   						// level rows stay disabled, confirm is re-enabled, and each pair
	   	   						// is rebuilt from [12] and [13], undoing the blanket disable done
	   	   						// when fncSelectOption opened the dialog.
	   	   						showTaikenDialog1 =false;
	   	   						showTaikenDialog2 =false;
	   	   						
	   	   						gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
			   					gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
			   					gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
			   					
			   					gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncDisableTouch();
			   					gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncDisableTouch();
			   					gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncDisableTouch();
			   					gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].fncEnableTouch();
			   					gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].SetFrame(0);
			   					
			   					if (GlobalParams.ST_PARM[12] == 0){
			   						gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncEnableTouch();
			   						gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].Untouched();
			   						gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncDisableTouch();
			   						gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].Touched();
			   					}else{
			   						gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncDisableTouch();
			   						gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].Touched();
			   						gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncEnableTouch();
			   						gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].Untouched();
			   					}
			   					
			   					if (GlobalParams.ST_PARM[13] == 0){
			   						gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncDisableTouch();
			   						gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].Touched();
			   						gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncEnableTouch();
			   						gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].Untouched();
			   					}else{
			   						gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncEnableTouch();
			   						gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].Untouched();
			   						gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncDisableTouch();
			   						gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].Touched();
			   					}
	   						}
	   						break;
	   					}
    				}
    			}
    				    				
    				   
    		    break;
	    		// Any other state leaves the scene untouched this frame.
	    		default:
	    		{
	    			break;
	    		}
		}		
	}
	
	//シーン描画
	public void fncDrawScene(DoJaGraphics g, long dt)
	{

		int nTmpY = 0;
		
		//Background screen
		gameImage[ImagesEnum.IMG_UI_BG00.ordinal()].Draw(g);
		gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()].Draw(g,dt);
		
		if ( GlobalParams.ST_PARM[7] == 0 )
		{
			
			gameImage[ImagesEnum.IMG_UI03_TITLE.ordinal()].Draw(g,dt);
			
			//Level Windows 
			gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].fncSetDrawPos( 0, 93);
			Gp.DrawImage(g,gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()]);
			
			gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].fncSetDrawPos( 0, 227);
			Gp.DrawImage(g,gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()]);
			
			gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].fncSetDrawPos( 0, 359);
			Gp.DrawImage(g,gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()]);
			
			//Level buttons
			gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].Draw(g,dt);
			gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].Draw(g,dt);
			gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].Draw(g,dt);
			
		
			//Text strings
			int fontSize = 22;
			g.setFontSize(fontSize);
			g.setColor(DoJaGraphics.WHITE);

			// The bounds of the first label give the baseline offset used for all six level
			// labels.
			Rect objStr = g.getTextBounds(GlobalParams.STRDATA[254] );
			
			// Centres a two-line block in a window row: two 22-pixel lines plus a 13-pixel gap, 57
			// in total. It then subtracts the bounds' top to turn the block's top edge into a
			// baseline. For example, with a 120-pixel window and top = −20: (120 − 57) / 2 = 31 by
			// integer division, + 93 = 124, + 20 = 144, and the second line sits at 144 + 22 + 13
			// = 179.
			int easy_y     = (gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageHeight() - fontSize*2 - 13 ) / 2 + 93 - objStr.top;
			int normal_y   = (gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageHeight() - fontSize*2 - 13 ) / 2 + 227 - objStr.top;
			int difficult_y = (gameImage[ImagesEnum.IMG_UI03_WINDOW.ordinal()].getImageHeight() - fontSize*2 - 13 ) / 2 + 359 - objStr.top;
			
		    g.drawString(GlobalParams.STRDATA[254],   145,       easy_y);
		    g.drawString(GlobalParams.STRDATA[255],   177,       easy_y+fontSize+13);
		    g.drawString(GlobalParams.STRDATA[256],   155,      	 normal_y);
		    g.drawString(GlobalParams.STRDATA[257],   231,  	 normal_y+fontSize+13);
		    g.drawString(GlobalParams.STRDATA[258],   125,      	 difficult_y);
		    g.drawString(GlobalParams.STRDATA[259],   156,  	 difficult_y+fontSize+13);
		    
		    // Level hints in the bottom window use the standard font size. The first line's
		    // baseline is 62 + size + 10 below the window top, and the second is one font height
		    // lower.
		    fontSize = Gp.m_nFontSize;
		    g.setFontSize(fontSize);
		    g.setColor(DoJaGraphics.LIGHTBLACK);
		    g.drawString(GlobalParams.STRDATA[STR_LEVELSELECT[0]], gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()].getDrawPosX() + 27, gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()].getDrawPosY() + 62 + fontSize + 10);
		    g.drawString(GlobalParams.STRDATA[STR_LEVELSELECT[1]], gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()].getDrawPosX() + 27, gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()].getDrawPosY() + 62 + fontSize + 10 + fontSize);
		    g.setFontSize(Gp.m_nFontSize);

		}
		else if ( GlobalParams.ST_PARM[7] == 1 )
		{
			
			gameImage[ImagesEnum.IMG_UI08_TITLE.ordinal()].Draw(g,dt);
			
			//Option0 Window
			Gp.DrawImage(g,gameImage[ImagesEnum.IMG_UI08_WINDOW1.ordinal()]);

			//Option1 Window
			Gp.DrawImage(g,gameImage[ImagesEnum.IMG_UI08_WINDOW2.ordinal()]);

			gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].Draw(g,dt);

			gameImage[ImagesEnum.IMG_UI08_IMG00.ordinal()].Draw(g);
			gameImage[ImagesEnum.IMG_UI08_IMG01.ordinal()].Draw(g);
			
			//Options button
			gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].Draw(g,dt);
			gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].Draw(g,dt);
			gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].Draw(g,dt);
			gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].Draw(g,dt);

			//Option desc
			int fontSize = Gp.m_nFontSize;
			// Text is drawn one size smaller, while line spacing still uses the full size.
			g.setFontSize(fontSize-1);
			
			g.setColor(DoJaGraphics.LIGHTBLACK);
			
			// Rule descriptions: with m_nFontSize 20, y = 520 + 20 = 540, then + 15 + 20 = 575 for
			// the first rule and 575 + 70 = 645 for the second. Each rule draws two strings one
			// font height apart, and a flag other than 0 or 1 draws none.
			nTmpY = 520 + Gp.m_nFontSize;

			nTmpY += 15+fontSize;			

			if(GlobalParams.ST_PARM[12] == 0){
			    g.drawString(GlobalParams.STRDATA[260], 20, nTmpY);
			    g.drawString(GlobalParams.STRDATA[261], 20, nTmpY + fontSize);
			}else if(GlobalParams.ST_PARM[12] == 1){
			    g.drawString(GlobalParams.STRDATA[262], 20, nTmpY);
			    g.drawString(GlobalParams.STRDATA[263], 20, nTmpY + fontSize);
			}
			nTmpY += 70;
			if(GlobalParams.ST_PARM[13] == 0){
			    g.drawString(GlobalParams.STRDATA[264], 20, nTmpY);
			    g.drawString(GlobalParams.STRDATA[265], 20, nTmpY + fontSize);
			}else if(GlobalParams.ST_PARM[13] == 1){
			    g.drawString(GlobalParams.STRDATA[266], 20, nTmpY);
			    g.drawString(GlobalParams.STRDATA[267], 20, nTmpY + fontSize);
			}
		    
		    // Banner text starts at the banner's top-left, with the bounds' top subtracted so the
		    // text's top edge meets the banner's top.
		    if(GlobalParams.m_taiken==true){
			    gameImage[ImagesEnum.IMG_TAIKEN_BACK.ordinal()].Draw(g);
			    g.setFontSize(20);
			    g.setColor(DoJaGraphics.WHITE);
				Rect bounds2 =  g.getTextBounds(GlobalParams.STRDATA[378]);
				g.drawString(GlobalParams.STRDATA[378], gameImage[ImagesEnum.IMG_TAIKEN_BACK.ordinal()].getDrawPosX(), gameImage[ImagesEnum.IMG_TAIKEN_BACK.ordinal()].getDrawPosY() - bounds2.top);
			    g.setFontSize(Gp.m_nFontSize);
			}
		}
		
		gameImage[ImagesEnum.IMG_UI04_BG00.ordinal()].Draw(g,dt);
	
	    g.setFontSize(Gp.m_nFontSize);
	    g.setColor(DoJaGraphics.RED);
	    g.drawString(GlobalParams.STRDATA[STR_AMITY], gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()].getDrawPosX() + 27, gameImage[ImagesEnum.IMG_UI04_WINDOW1.ordinal()].getDrawPosY() + 52);
	    g.setFontSize(Gp.m_nFontSize);
	    
		// ソフトキーの描画
		fncDrawSoftKey(g, dt);
		
		// The dialog is drawn only when its flag matches the current page, so a flag set on one
		// page never shows on the other.
		if ((showTaikenDialog1 && GlobalParams.ST_PARM[7]==0)
			|| (showTaikenDialog2 && GlobalParams.ST_PARM[7]==1)) {

			gameImage[ImagesEnum.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
			gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
			gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].Draw(g,dt);
			gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].Draw(g,dt);

			// If both flags were set, the level-page text would win. The chosen strings are
			// centred in the dialog window's rectangle, lifted 25 pixels.
			if (showTaikenDialog1) {
				Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[2], 26, 5, g,
						gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(), gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY()-25,
						gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(), gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight());
			} else if (showTaikenDialog2) {
				Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[3], 26, 5, g,
						gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(), gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY()-25,
						gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(), gameImage[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight());
			}			
		}	    
	}
	
	// ソフトキーの描画
	public void fncDrawSoftKey(DoJaGraphics g, long dt)
	{
		// 0 が表示設定になっていたら描画する
		if(Gp.m_bSoftkeyEnable[0] == true){
			//Back Button
			gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()].Draw(g,dt);
		}
	}
	
	/**
	 * Returns 0, 1 or 2 only on the frame the tapped row's press animation has finished, and −1
	 * otherwise, including while the animation is still playing. Sound 4 plays only on the initial
	 * tap, not on later frames matched through Gp.touchedMoveButton. Each confirmed row first
	 * sends a tracking event. In m_taiken mode the normal row never returns 1: it opens the
	 * level-page dialog, enables its purchase and close buttons, and disables the level rows and
	 * back button so that only the dialog takes input.
	 */
	private int fncSelectLevel(Movable touchedButton)
	{
		int nTmpRetLevel = -1;
		//Difficult level buttons, which level was selected by player 				
		if(touchedButton == gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()]||Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()])
		{
			if(touchedButton == gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()])
				Gp.playSE(4);
			Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()];
			if (!Gp.touchedMoveButton.isPlaying()) {
			Gp.touchedMoveButton.SetFrame(0);
			Gp.touchedMoveButton=null;
			Tracking.Track(TrackEnum.t_008_kigarudifficulty_easy);
			//save parameter
			nTmpRetLevel = 0;
 			}
	    }//normal selected
		else if(touchedButton == gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()]||Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()])
		{
			if(touchedButton == gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()])
				Gp.playSE(4);
			 Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()];
			 if (!Gp.touchedMoveButton.isPlaying()) {
			 Gp.touchedMoveButton.SetFrame(0);
			 Gp.touchedMoveButton=null;
			 Tracking.Track(TrackEnum.t_008_kigarudifficulty_normal);
			 //save parameter
			 if (GlobalParams.m_taiken) {
				
				showTaikenDialog1 =true;
					
				gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncEnableTouchAndReset();
				gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncEnableTouchAndReset();
					
				gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()].fncDisableTouch();
				
			 }else{
				 nTmpRetLevel = 1;
				}
			 }
		 }
		else if(touchedButton == gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()]||Gp.touchedMoveButton == gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()])
		{
			if(touchedButton == gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()])
				Gp.playSE(4);
			 Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()];
			 if (!Gp.touchedMoveButton.isPlaying()) {
			 Gp.touchedMoveButton.SetFrame(0);
			 Gp.touchedMoveButton=null;
			 Tracking.Track(TrackEnum.t_008_kigarudifficulty_hard);
			 nTmpRetLevel = 2;
			 }
		}	
		return nTmpRetLevel;
	}
	
	/**
	 * The four toggles act on the tap itself and return at once, 0 for either button of the first
	 * pair and 1 for either of the second, with sound 7. The caller only flips the flag, so both
	 * buttons of a pair share one code. The confirm button instead waits for its press animation
	 * and then returns 2. In m_taiken mode a tap on IMG_UI08_MD00 opens the rules-page dialog and
	 * disables every page button, returning −1.
	 */
	private int fncSelectOption(Movable touchedButton)
	{
		int nTmpRetOption = -1;
		if(touchedButton == gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()]){
			if (GlobalParams.m_taiken) {
				showTaikenDialog2 =true;
	   					
				gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncEnableTouchAndReset();
				gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncEnableTouchAndReset();
				
				gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()].fncDisableTouch();
				gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()].fncDisableTouch();
				
		    } else { 
				Gp.playSE(7);
				nTmpRetOption = 0;		    
		    }
		}		
		else if(touchedButton == gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()])
		{
			Gp.playSE(7);
			nTmpRetOption = 0;
		}		
		else if(touchedButton == gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()])
		{
			Gp.playSE(7);	
			nTmpRetOption = 1;
		}	
		else if(touchedButton == gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()])
		{
			Gp.playSE(7);
			nTmpRetOption = 1;
		}	
		else if(touchedButton == gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()]||Gp.touchedMoveButton ==gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()])
		{
			if(touchedButton == gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()])
				Gp.playSE(4);
			 Gp.touchedMoveButton = gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()];
			 if (!Gp.touchedMoveButton.isPlaying()) {
			 Gp.touchedMoveButton.SetFrame(0);
			 Gp.touchedMoveButton=null;
			 nTmpRetOption = 2;
			}
		}
		return nTmpRetOption;
	}
	
	//シーンRestart
	public void fncRestartScene()
	{
		// Re-arms the menu BGM auto-play. fncResumeScene disarms it, so after a resume
		// fncUpdateScene does not restart the music until this runs or the scene is initialised
		// again.
		m_bIsSndPlay  = true;
	}
	
	//シーンResume
	public void fncResumeScene()
	{
		m_bIsSndPlay  = false;
	}
	/**
	 * Rebuilds the touch registry from scratch. After clearing it, the back button is registered
	 * with an extra true flag. The level rows and confirm button get null as the second argument,
	 * and each rule toggle gets itself. Dialog buttons are added only in m_taiken mode, matching
	 * the slots fncInitScene creates.
	 */
	@Override
	public void initializeButtons() {
		Gp.clearButtons();
		Gp.setButton(gameImage[ImagesEnum.IMG_UI03_BT00.ordinal()], null, true);
		Gp.setButton(gameImage[ImagesEnum.IMG_UI03_MD00.ordinal()], null);
		Gp.setButton(gameImage[ImagesEnum.IMG_UI03_MD01.ordinal()], null);
		Gp.setButton(gameImage[ImagesEnum.IMG_UI03_MD02.ordinal()], null);
		Gp.setButton(gameImage[ImagesEnum.IMG_UI08_MD04.ordinal()], null);
		Gp.setButton(gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()], gameImage[ImagesEnum.IMG_UI08_MD00.ordinal()]);
		Gp.setButton(gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()], gameImage[ImagesEnum.IMG_UI08_MD01.ordinal()]);
		Gp.setButton(gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()], gameImage[ImagesEnum.IMG_UI08_MD02.ordinal()]);
		Gp.setButton(gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()], gameImage[ImagesEnum.IMG_UI08_MD03.ordinal()]);
		
		if(GlobalParams.m_taiken){
			Gp.setButton(gameImage[ImagesEnum.IMG_TAIKEN_MD00.ordinal()], null);
			Gp.setButton(gameImage[ImagesEnum.IMG_TAIKEN_MD01.ordinal()], null);
			Gp.setButton(gameImage[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()], null);
		}
		
		ReinitializeButtonTouch();
	}

}
