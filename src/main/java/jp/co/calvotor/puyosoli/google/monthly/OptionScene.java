/*
 * Runs the game's options screen as a scene with three tabs: a home tab with a vibration toggle, a
 * push setting toggle and a more-games button, and a card tab and a background tab that each offer
 * three choices. All images live in one static Movable array indexed by ImagesEnum ordinals.
 * fncInitScene fills the shared part through fncLoadImage. Each tab switch in fncUpdateScene loads
 * that tab's images, frees the other tab's images, rebuilds the button registry with
 * initializeButtons and then sets touch states in ReinitializeButtonTouch. The current tab is kept
 * in GlobalParams.ST_PARM[8] (0 home, 1 card, 2 background), and fncUpdateScene and fncDrawScene
 * both branch on it every frame.
 */
package jp.co.calvotor.puyosoli.google.monthly;

public class OptionScene extends BaseScene {
	
	/** option scene images */
	public enum ImagesEnum {
		/**
		 * Each constant's ordinal is its slot in the images array, so reordering or inserting
		 * constants changes the slot that every lookup reaches.
		 */
		IMG_UI_BG00,
		IMG_UI05_TITLE,
		IMG_Font,
		IMG_UI05_TAB01,
		IMG_UI05_TAB02,
		IMG_UI05_TAB03,
		IMG_UI05_TAB01P,
		IMG_UI05_TAB02P,
		IMG_UI05_TAB03P,
		IMG_UI05_IMG00,
		IMG_UI05_IMG01,
		IMG_UI05_IMG02,
		IMG_UI05_IMG03,
		IMG_UI05_MD00,
		IMG_UI05_MD02,
		IMG_UI05_MD10,
		IMG_UI05_MD12,
		IMG_UI05_MD01,

		/**
		 * Each TU group (normal, pressed P, locked BK) is indexed as its 00 constant's ordinal
		 * plus 0 to 2, so the 00, 01, 02 order inside each group must stay contiguous; for
		 * example, IMG_TU_IMG00P.ordinal() + 2 must land on IMG_TU_IMG02P.
		 */
		IMG_TU_IMG00,
		IMG_TU_IMG01,
		IMG_TU_IMG02,
		IMG_TU_IMG00P,
		IMG_TU_IMG01P,
		IMG_TU_IMG02P,
		
		IMG_TU_IMG00BK,
		IMG_TU_IMG01BK,
		IMG_TU_IMG02BK,
		
		/**
		 * Uses the same contiguous 00, 01, 02 layout as the TU groups, which the
		 * ordinal-plus-index loops over the three background choices rely on.
		 */
		IMG_BG_IMG00,
		IMG_BG_IMG01,
		IMG_BG_IMG02,
		IMG_BG_IMG00P,
		IMG_BG_IMG01P,
		IMG_BG_IMG02P,
		
		IMG_BG_IMG00BK,
		IMG_BG_IMG01BK,
		IMG_BG_IMG02BK,
		
		//放到button里面的按钮
		IMG_UI03_BT00,
		
		//放到背景上的图片
		IMG_UI05_WINDOW00,
		IMG_UI05_WINDOW01,
		IMG_UI05_WINDOW02,
		IMG_UI04_WINDOW2,
		IMG_MORE_GAMES,
		
		/**
		 * Not an image: its ordinal equals the number of real slots and serves as the array length
		 * and as the bound of both release loops, so it must stay last.
		 */
		IMG_OPTION_MAX
	};
	
	/** bgm state */
	private boolean m_bIsSndPlay;
	/**
	 * Holds the vibration setting captured when the scene starts; when the player leaves through
	 * the back button, it is compared with the current setting to decide whether to record the
	 * vibe tracking event.
	 */
	private boolean m_bOriginalVibe;
	/**
	 * Static, so optionSceneRelease can free the images without an instance; fncLoadImage replaces
	 * the whole array on every scene start, and every other method expects it to be allocated
	 * already.
	 */
	private static Movable[] images;

	/**
	 * constructor
	 * @param gp
	 */
	public OptionScene(GlobalParams gp){
		// Loads nothing; images is filled only when fncInitScene runs fncLoadImage.
		super(gp);
	}
	
/**
 * 背景タップ画像ロード
 */
	public void loadBGTabImages(){
		// Fills the three background slots at x 11, 160 and 310 on row 226. An unlocked choice
		// gets a normal and a pressed image at the same spot, and a locked one gets only its BK
		// image. The slots are empty on entry because fncUpdateScene calls this only when leaving
		// another tab, and both other tab loaders clear them.
		if(SaveData.m_bBGUnlocked[0]){
			images[ImagesEnum.IMG_BG_IMG00.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img00);
			images[ImagesEnum.IMG_BG_IMG00P.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img00p);
			images[ImagesEnum.IMG_BG_IMG00.ordinal()].fncSetDrawPosWithTouch(11, 226);
			images[ImagesEnum.IMG_BG_IMG00P.ordinal()].fncSetDrawPosWithTouch(11, 226);
		}else{
			images[ImagesEnum.IMG_BG_IMG00BK.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img00bk);
			images[ImagesEnum.IMG_BG_IMG00BK.ordinal()].fncSetDrawPosWithTouch(11, 226);
		}

		if(SaveData.m_bBGUnlocked[1]){
			images[ImagesEnum.IMG_BG_IMG01.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img01);
			images[ImagesEnum.IMG_BG_IMG01P.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img01p);
			images[ImagesEnum.IMG_BG_IMG01.ordinal()].fncSetDrawPosWithTouch(160, 226);
			images[ImagesEnum.IMG_BG_IMG01P.ordinal()].fncSetDrawPosWithTouch(160, 226);
		}else{
			images[ImagesEnum.IMG_BG_IMG01BK.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img01bk);
			images[ImagesEnum.IMG_BG_IMG01BK.ordinal()].fncSetDrawPosWithTouch(160, 226);
		}

		if(SaveData.m_bBGUnlocked[2]){
			images[ImagesEnum.IMG_BG_IMG02.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img02);
			images[ImagesEnum.IMG_BG_IMG02P.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img02p);
			images[ImagesEnum.IMG_BG_IMG02.ordinal()].fncSetDrawPosWithTouch(310, 226);
			images[ImagesEnum.IMG_BG_IMG02P.ordinal()].fncSetDrawPosWithTouch(310, 226);
		}else{
			images[ImagesEnum.IMG_BG_IMG02BK.ordinal()] = new Image(Gp.m_context, R.drawable.bg_img02bk);
			images[ImagesEnum.IMG_BG_IMG02BK.ordinal()].fncSetDrawPosWithTouch(310, 226);
		}
		
		// Frees the card tab images; a normal card image is always created together with its P
		// image, so the non-null check on the normal one covers both.
		if(images[ImagesEnum.IMG_TU_IMG00.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG00.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_TU_IMG00P.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG00P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG01.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG01.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_TU_IMG01P.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG01P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG02.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG02.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_TU_IMG02P.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG02P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG00BK.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG00BK.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG00BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG01BK.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG01BK.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG01BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG02BK.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG02BK.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG02BK.ordinal()] = null;
		}
		// Rebuilds the button registry so it holds the new background images and no longer refers
		// to the recycled card images.
		initializeButtons();
	}

/**
 * カードタップ画像ロード
 */
	public void loadCardTabImages(){
		// Mirrors loadBGTabImages for the three card choices, gated by SaveData.m_bCardUnlocked
		// and placed at the same three positions.
		if(SaveData.m_bCardUnlocked[0]){
			images[ImagesEnum.IMG_TU_IMG00.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img00);
			images[ImagesEnum.IMG_TU_IMG00P.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img00p);
			images[ImagesEnum.IMG_TU_IMG00.ordinal()].fncSetDrawPosWithTouch(11, 226);
			images[ImagesEnum.IMG_TU_IMG00P.ordinal()].fncSetDrawPosWithTouch(11, 226);
		}else{
			images[ImagesEnum.IMG_TU_IMG00BK.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img00bg);
			images[ImagesEnum.IMG_TU_IMG00BK.ordinal()].fncSetDrawPosWithTouch(11, 226);
		}

		if(SaveData.m_bCardUnlocked[1]){
			images[ImagesEnum.IMG_TU_IMG01.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img01);
			images[ImagesEnum.IMG_TU_IMG01P.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img01p);
			images[ImagesEnum.IMG_TU_IMG01.ordinal()].fncSetDrawPosWithTouch(160, 226);
			images[ImagesEnum.IMG_TU_IMG01P.ordinal()].fncSetDrawPosWithTouch(160, 226);
		}else{
			images[ImagesEnum.IMG_TU_IMG01BK.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img01bg);
			images[ImagesEnum.IMG_TU_IMG01BK.ordinal()].fncSetDrawPosWithTouch(160, 226);
		}

		if(SaveData.m_bCardUnlocked[2]){
			images[ImagesEnum.IMG_TU_IMG02.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img02);
			images[ImagesEnum.IMG_TU_IMG02P.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img02p);
			images[ImagesEnum.IMG_TU_IMG02.ordinal()].fncSetDrawPosWithTouch(310, 226);
			images[ImagesEnum.IMG_TU_IMG02P.ordinal()].fncSetDrawPosWithTouch(310, 226);
		}else{
			images[ImagesEnum.IMG_TU_IMG02BK.ordinal()] = new Image(Gp.m_context, R.drawable.tu_img02bk);
			images[ImagesEnum.IMG_TU_IMG02BK.ordinal()].fncSetDrawPosWithTouch(310, 226);
		}
		
		// Frees whatever the background tab loaded, both pairs and locked images, before the
		// registry is rebuilt.
		if(images[ImagesEnum.IMG_BG_IMG00.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG00.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_BG_IMG00P.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG00P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG01.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG01.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_BG_IMG01P.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG01P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG02.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG02.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_BG_IMG02P.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG02P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG00BK.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG00BK.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG00BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG01BK.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG01BK.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG01BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG02BK.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG02BK.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG02BK.ordinal()] = null;
		}
		initializeButtons();
	}

/**
 * オプションタブ用にカード・背景タブの画像を解放
 */
	public void loadOptionTabImages(){
		// Loads nothing new, since the home tab images come from fncLoadImage and stay for the
		// scene's life; it only frees every card and background image.
		if(images[ImagesEnum.IMG_TU_IMG00.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG00.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_TU_IMG00P.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG00P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG01.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG01.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_TU_IMG01P.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG01P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG02.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG02.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_TU_IMG02P.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG02P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG00BK.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG00BK.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG00BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG01BK.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG01BK.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG01BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_TU_IMG02BK.ordinal()]!=null){
			images[ImagesEnum.IMG_TU_IMG02BK.ordinal()].recycle();
			images[ImagesEnum.IMG_TU_IMG02BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG00.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG00.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_BG_IMG00P.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG00P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG01.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG01.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_BG_IMG01P.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG01P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG02.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG02.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_BG_IMG02P.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG02P.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG00BK.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG00BK.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG00BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG01BK.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG01BK.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG01BK.ordinal()] = null;
		}
		if(images[ImagesEnum.IMG_BG_IMG02BK.ordinal()]!=null){
			images[ImagesEnum.IMG_BG_IMG02BK.ordinal()].recycle();
			images[ImagesEnum.IMG_BG_IMG02BK.ordinal()] = null;
		}
		// Rebuilding after the releases leaves only the shared and home tab buttons registered,
		// because initializeButtons skips null card and background slots.
		initializeButtons();
	}

	/**
	 * The setup order matters here: images must exist before ReinitializeButtonTouch and the
	 * SetFrame call use them.
	 */
	@Override
	public void fncInitScene() {
		super.fncInitScene();

		fncLoadImage();
		fncLoadSound();
		// This call sees whatever tab value ST_PARM[8] held before the scene started; card and
		// background slots are still null at this point, so only their null-guarded branches can
		// run.
		ReinitializeButtonTouch();
		
		if(SaveData.m_bIsVibrate){
			// Gives a 1000 ms vibration on entry when vibration is on.
			StartActivity.fncRunVibrate(1000L);
		}
		
		// Rewinds the more-games button animation to its first frame.
		images[ImagesEnum.IMG_UI05_MD01.ordinal()].SetFrame(0.0f);

		// Every entry starts on the home tab, value 0.
		GlobalParams.ST_PARM[8] = 0;
		
		// Runs again now that the tab is 0, so the toggles and the more-games button get the home
		// tab's touch states.
		ReinitializeButtonTouch();

		GlobalParams.ST_PARM[4] = 0;
		
		// Lets fncUpdateScene start the title BGM whenever it is not playing and volume is on.
		m_bIsSndPlay = true;
		
		m_bOriginalVibe = SaveData.m_bIsVibrate;
	}
	
	private void fncLoadSound(){
	}
	

	/**
	 * Recycles and nulls every loaded slot, so a later fncInitScene starts from empty ones; null
	 * slots, such as locked or unopened tab images, are skipped.
	 */
	@Override
	public void fncReleaseScene() {

		super.fncReleaseScene();
		
		for(int ii = 0; ii < ImagesEnum.IMG_OPTION_MAX.ordinal(); ii++){
			if(images[ii] != null){
				images[ii].recycle();
				images[ii] = null;
			}
		}
		
	}

	/**
	 * 画像リリース(static)
	 */
	public static void optionSceneRelease()
	{
		// Runs the same release loop as fncReleaseScene, but it is static and catches and ignores
		// any exception, including a NullPointerException when images was never allocated.
		try{
			for(int ii = 0; ii < ImagesEnum.IMG_OPTION_MAX.ordinal(); ii++){
				if(images[ii] != null){
					images[ii].recycle();
					images[ii] = null;
				}
			}

		}catch(Exception e){
		}
	}
	
	/**
	 * Runs each frame in a fixed order: BGM upkeep, then input for the tab in ST_PARM[8], then tab
	 * switching, then the back button. Because tab switching comes after the per-tab block, a
	 * frame that changes tab still handles input against the tab that was showing.
	 */
	@Override
	public void fncUpdateScene() {
		// Fetched once per frame and compared by reference with image slots below, so a match
		// means that exact Movable object was tapped.
		Movable touchedButton = Gp.fncGetTouchedButton();

		Gp.fncUpdatePressButton();

		// When the sound manager flags a completed track, isPlayComplete is called on the title
		// BGM, and the flag is cleared so this runs once per completion.
		if(Gp.m_Sm.m_playCompletion == 1){
			Gp.m_MpBgms[SND_BGM_TITLE].isPlayComplete();
			Gp.m_Sm.m_playCompletion = 0;			
		}

		// Restarts the title BGM whenever it has stopped, unless m_bIsSndPlay is false after a
		// resume or the volume setting is off.
		if(!Gp.m_MpBgms[SND_BGM_TITLE].isPlaying() && m_bIsSndPlay && SaveData.m_bIsVolume){
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_TITLE], Gp.m_bManorModeFlg);
		}

		//タブごとの処理分岐
		if(GlobalParams.ST_PARM[8] == 0){//ホーム
			if( touchedButton == images[ImagesEnum.IMG_UI05_MD02.ordinal()] ||
				touchedButton == images[ImagesEnum.IMG_UI05_MD00.ordinal()] ){
				// Flips the setting first, so the vibration test and the toggle states below read
				// the new value.
				SaveData.m_bIsVibrate = !SaveData.m_bIsVibrate;
				Gp.playSE(7);

				// The control for the new setting is marked touched and loses touch so it cannot
				// be tapped again, while the other one becomes tappable; ReinitializeButtonTouch
				// applies the same mapping from the saved value.
				if(SaveData.m_bIsVibrate){
					StartActivity.fncRunVibrate(1000L);
					images[ImagesEnum.IMG_UI05_MD00.ordinal()].fncEnableTouch();
					images[ImagesEnum.IMG_UI05_MD00.ordinal()].Untouched();
					images[ImagesEnum.IMG_UI05_MD02.ordinal()].fncDisableTouch();
					images[ImagesEnum.IMG_UI05_MD02.ordinal()].Touched();
				}else{
					images[ImagesEnum.IMG_UI05_MD00.ordinal()].fncDisableTouch();
					images[ImagesEnum.IMG_UI05_MD00.ordinal()].Touched();
					images[ImagesEnum.IMG_UI05_MD02.ordinal()].fncEnableTouch();
					images[ImagesEnum.IMG_UI05_MD02.ordinal()].Untouched();
				}
				// Called after the flag is flipped, so it sees the new value.
				SaveData.fncChangeVibrate();
			}

			if( touchedButton == images[ImagesEnum.IMG_UI05_MD12.ordinal()] ||
				touchedButton == images[ImagesEnum.IMG_UI05_MD10.ordinal()] ){
				Gp.playSE(7);
				
				// Reads the current push state, which is about to be inverted.
				boolean pushFlg = StartActivity.loadPushState();
				
				// Buttons are set for the inverted state before it is saved: a true state going to
				// false makes MD10 touched and disabled, matching ReinitializeButtonTouch, where
				// false means MD10 touched.
				if(pushFlg){
					images[ImagesEnum.IMG_UI05_MD10.ordinal()].fncDisableTouch();
					images[ImagesEnum.IMG_UI05_MD10.ordinal()].Touched();
					images[ImagesEnum.IMG_UI05_MD12.ordinal()].fncEnableTouch();
					images[ImagesEnum.IMG_UI05_MD12.ordinal()].Untouched();
				}else{
					images[ImagesEnum.IMG_UI05_MD10.ordinal()].fncEnableTouch();
					images[ImagesEnum.IMG_UI05_MD10.ordinal()].Untouched();
					images[ImagesEnum.IMG_UI05_MD12.ordinal()].fncDisableTouch();
					images[ImagesEnum.IMG_UI05_MD12.ordinal()].Touched();
				}
				
				// Stores the inverted state before gcm_setting_apply runs.
				StartActivity.savePushState(!pushFlg);
				
				StartActivity.gcm_setting_apply();
			}

			// The more-games button acts only after its animation ends. The tap stores the button
			// in Gp.touchedMoveButton, so later frames keep entering this block without a touch
			// until isPlaying turns false.
			if( touchedButton == images[ImagesEnum.IMG_UI05_MD01.ordinal()] ||
				Gp.touchedMoveButton == images[ImagesEnum.IMG_UI05_MD01.ordinal()] ){
				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI05_MD01.ordinal()];
				if(touchedButton == images[ImagesEnum.IMG_UI05_MD01.ordinal()]){
					// Sound 4 plays only on the tap frame, not on the waiting frames.
					Gp.playSE(4);
				}
				// When the animation ends, the button is rewound and released, the event is
				// tracked, the title BGM is stopped and openMoreGame is called with the negation
				// of GlobalParams.m_taiken. Returning skips tab switching and the back button for
				// this frame.
				if( !images[ImagesEnum.IMG_UI05_MD01.ordinal()].isPlaying() ){
					Gp.touchedMoveButton = null;
					images[ImagesEnum.IMG_UI05_MD01.ordinal()].SetFrame(0.0f);
					Tracking.Track(Tracking.TrackEnum.t_028_option_webto);
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);
					StartActivity.mCtx.openMoreGame(GlobalParams.m_taiken ? false : true);
					return;
				}
			}

		}else if(GlobalParams.ST_PARM[8] == 1){//カード
			// A tap counts only for an unlocked card. Sound 7 plays only when the choice changes,
			// but every tap stores the index and calls fncChangeCardIndex.
			for(int ii = 0; ii < 3; ii++){
				if(SaveData.m_bCardUnlocked[ii] && touchedButton == images[ImagesEnum.IMG_TU_IMG00.ordinal() + ii]){
					if(SaveData.m_nCardIndex != ii){
						Gp.playSE(7);
					}
					SaveData.m_nCardIndex = ii;
					SaveData.fncChangeCardIndex();
				}
			}
		}else if(GlobalParams.ST_PARM[8] == 2){//背景
			// Applies the card tab's selection rule, using the background unlock flags, m_nBGIndex
			// and fncChangeBGIndex.
			for(int ii = 0; ii < 3; ii++){
				if(SaveData.m_bBGUnlocked[ii] && touchedButton == images[ImagesEnum.IMG_BG_IMG00.ordinal() + ii]){
					if(SaveData.m_nBGIndex != ii){
						Gp.playSE(7);
					}
					SaveData.m_nBGIndex = ii;
					SaveData.fncChangeBGIndex();
				}
			}
		}
		
		// Tapping the tab that is already showing does nothing because of the ST_PARM[8] check.
		// Otherwise the new tab value is set, its images are loaded (which frees the others and
		// rebuilds the registry), and only then are touch states reset, since
		// ReinitializeButtonTouch enables images the loader creates.
		if( touchedButton == images[ImagesEnum.IMG_UI05_TAB01.ordinal()] && GlobalParams.ST_PARM[8] != 0){
			Gp.playSE(7);
			GlobalParams.ST_PARM[8] = 0;
			loadOptionTabImages();
			ReinitializeButtonTouch();
		}else if( touchedButton == images[ImagesEnum.IMG_UI05_TAB02.ordinal()] && GlobalParams.ST_PARM[8] != 1){
			Gp.playSE(7);
			GlobalParams.ST_PARM[8] = 1;
			loadCardTabImages();
			ReinitializeButtonTouch();
		}else if( touchedButton == images[ImagesEnum.IMG_UI05_TAB03.ordinal()] && GlobalParams.ST_PARM[8] != 2){
			Gp.playSE(7);
			GlobalParams.ST_PARM[8] = 2;
			loadBGTabImages();
			ReinitializeButtonTouch();
		}

		// The back button uses the same wait-for-animation pattern as the more-games button and
		// plays sound 5 on the tap frame.
		if( touchedButton == images[ImagesEnum.IMG_UI03_BT00.ordinal()] ||
			Gp.touchedMoveButton == images[ImagesEnum.IMG_UI03_BT00.ordinal()] ){
			if(touchedButton == images[ImagesEnum.IMG_UI03_BT00.ordinal()]){
				Gp.playSE(5);
			}
			Gp.touchedMoveButton = images[ImagesEnum.IMG_UI03_BT00.ordinal()];
			// Once the animation stops, the button is rewound and released, and three ST_PARM
			// entries are set before the change to the title scene. The vibe event is tracked only
			// if the vibration setting now differs from the one at scene start.
			if( !Gp.touchedMoveButton.isPlaying() ){
				Gp.touchedMoveButton.SetFrame(0.0f);
				Gp.touchedMoveButton = null;
				GlobalParams.ST_PARM[0] = GM_TITLE_PLAY;
				GlobalParams.ST_PARM[7] = 2;
				GlobalParams.ST_PARM[6] = 2;
				if(m_bOriginalVibe != SaveData.m_bIsVibrate){
					Tracking.Track(Tracking.TrackEnum.t_028_option_vibe);
				}

				Gp.fncChangeScene(SCENE_TITLE);
			}
		}
	}

	/**
	 * Draws back to front, so later calls cover earlier ones: backdrop, title and window2, then
	 * the current tab's window, tabs, controls and text, then the shared red text, the back button
	 * and finally the font image.
	 */
	@Override
	public void fncDrawScene(DoJaGraphics g, long timeFromLastFrame) {
		//background
		Gp.DrawImage(g, images[ImagesEnum.IMG_UI_BG00.ordinal()]);

		Gp.DrawImage(g, images[ImagesEnum.IMG_UI05_TITLE.ordinal()]);
		
		images[ImagesEnum.IMG_UI04_WINDOW2.ordinal()].Draw(g);

		if(GlobalParams.ST_PARM[8] == 0){//ホーム
			images[ImagesEnum.IMG_UI05_WINDOW00.ordinal()].Draw(g);

			// The active tab is drawn with its P image and the other two with their normal images,
			// which marks the current tab.
			images[ImagesEnum.IMG_UI05_TAB01P.ordinal()].Draw(g, timeFromLastFrame);
			images[ImagesEnum.IMG_UI05_TAB02.ordinal()].Draw(g, timeFromLastFrame);
			images[ImagesEnum.IMG_UI05_TAB03.ordinal()].Draw(g, timeFromLastFrame);
			
			// Both controls of each toggle pair are drawn every frame with the elapsed time; their
			// touched or untouched state is set in fncUpdateScene and ReinitializeButtonTouch.
			images[ImagesEnum.IMG_UI05_MD00.ordinal()].Draw(g, timeFromLastFrame);
			images[ImagesEnum.IMG_UI05_MD02.ordinal()].Draw(g, timeFromLastFrame);
			
			images[ImagesEnum.IMG_UI05_MD01.ordinal()].Draw(g, timeFromLastFrame);
			
			images[ImagesEnum.IMG_UI05_IMG00.ordinal()].Draw(g);
			
			images[ImagesEnum.IMG_UI05_MD10.ordinal()].Draw(g, timeFromLastFrame);
			images[ImagesEnum.IMG_UI05_MD12.ordinal()].Draw(g, timeFromLastFrame);
			
			images[ImagesEnum.IMG_UI05_IMG01.ordinal()].Draw(g);

			g.setColor(DoJaGraphics.LIGHTBLACK);
			//ホーム画面説明
			g.drawString(GlobalParams.STRDATA[STR_OPTIOINHOME[1]], 30, 572);
			
		}else if(GlobalParams.ST_PARM[8] == 1){//カード
			images[ImagesEnum.IMG_UI05_WINDOW01.ordinal()].Draw(g);
			
			Gp.DrawImage(g,images[ImagesEnum.IMG_UI05_TAB01.ordinal()] );
			Gp.DrawImage(g,images[ImagesEnum.IMG_UI05_TAB02P.ordinal()]);
			Gp.DrawImage(g,images[ImagesEnum.IMG_UI05_TAB03.ordinal()] );
			
			// Picks one image per card: a locked card draws its BK image, the selected unlocked
			// card its P image and any other unlocked card its normal image. In each case this is
			// the slot that loadCardTabImages created for that lock state.
			for(int ii = 0; ii < 3; ii++){
				if(SaveData.m_bCardUnlocked[ii]){
					if(ii != SaveData.m_nCardIndex){
						Gp.DrawImage(g, images[ImagesEnum.IMG_TU_IMG00.ordinal() + ii]);
					}else{
						Gp.DrawImage(g, images[ImagesEnum.IMG_TU_IMG00P.ordinal() + ii]);
					}
				}else{
					Gp.DrawImage(g, images[ImagesEnum.IMG_TU_IMG00BK.ordinal() + ii]);
				}
			}
			
			images[ImagesEnum.IMG_UI05_IMG02.ordinal()].Draw(g);

			g.setColor(DoJaGraphics.LIGHTBLACK);
			//カード画面説明
			g.drawString(GlobalParams.STRDATA[STR_OPTIOINCARD[0]], 30, 572);
			g.drawString(GlobalParams.STRDATA[STR_OPTIOINCARD[1]], 30, 572 + Gp.m_nFontSize);
		}else if(GlobalParams.ST_PARM[8] == 2){//背景
			images[ImagesEnum.IMG_UI05_WINDOW02.ordinal()].Draw(g);
			
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI05_TAB01.ordinal()]);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI05_TAB02.ordinal()]);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI05_TAB03P.ordinal()]);
			
			// Makes the same three-way choice as the card loop, using background unlocks and
			// m_nBGIndex.
			for(int ii = 0; ii < 3; ii++){
				if(SaveData.m_bBGUnlocked[ii]){
					if(ii != SaveData.m_nBGIndex){
						Gp.DrawImage(g, images[ImagesEnum.IMG_BG_IMG00.ordinal() + ii]);
					}else{
						Gp.DrawImage(g, images[ImagesEnum.IMG_BG_IMG00P.ordinal() + ii]);
					}
				}else{
					Gp.DrawImage(g, images[ImagesEnum.IMG_BG_IMG00BK.ordinal() + ii]);
				}
			}

			images[ImagesEnum.IMG_UI05_IMG03.ordinal()].Draw(g);

			g.setColor(DoJaGraphics.LIGHTBLACK);
			//背景画面説明
			g.drawString(GlobalParams.STRDATA[STR_OPTIOINBG[0]], 30, 572);
		}
		
		// Draws this text on every tab in red at y 545, just above the tab descriptions at y 572.
		g.setFontSize(Gp.m_nFontSize);
		g.setColor(DoJaGraphics.RED);
		g.drawString(GlobalParams.STRDATA[STR_AMITY], 30, 545);

		images[ImagesEnum.IMG_UI03_BT00.ordinal()].Draw(g, timeFromLastFrame);

		// Drawn last, so the font image sits above everything else.
		images[ImagesEnum.IMG_Font.ordinal()].Draw(g);
	}


	@Override
	public void fncDrawSoftKey(DoJaGraphics g, long timeFromLastFrame) {
	}
	
	/**
	 * Allocates a fresh array and loads the images that stay for the whole scene: backdrop, title,
	 * windows, the three tabs in normal and P form, the toggles, and the more-games and back
	 * buttons. Card and background choices stay null until their tab opens.
	 */
	private void fncLoadImage(){

		//----------------------------		
		images = new Movable[ImagesEnum.IMG_OPTION_MAX.ordinal()];
		
		images[ImagesEnum.IMG_UI_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_bg00);
		images[ImagesEnum.IMG_UI_BG00.ordinal()].fncSetDrawPosWithTouch(0, 0);
		
		images[ImagesEnum.IMG_UI04_WINDOW2.ordinal()] = new Image(Gp.m_context, R.drawable.ui04_window2);
		images[ImagesEnum.IMG_UI04_WINDOW2.ordinal()].fncSetDrawPosWithTouch(0, 480);

		images[ImagesEnum.IMG_Font.ordinal()] = new Image(Gp.m_context, R.drawable.font);
		images[ImagesEnum.IMG_Font.ordinal()].fncSetDrawPosWithTouch(210, 768);
		
		images[ImagesEnum.IMG_UI05_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_title);
		images[ImagesEnum.IMG_UI05_TITLE.ordinal()].fncSetDrawPosWithTouch(75, 0);
		
		images[ImagesEnum.IMG_UI05_TAB01.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_tab01);
		images[ImagesEnum.IMG_UI05_TAB02.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_tab02);
		images[ImagesEnum.IMG_UI05_TAB03.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_tab03);
		images[ImagesEnum.IMG_UI05_TAB01.ordinal()].fncSetDrawPosWithTouch(12, 90);
		images[ImagesEnum.IMG_UI05_TAB02.ordinal()].fncSetDrawPosWithTouch(167, 90);
		images[ImagesEnum.IMG_UI05_TAB03.ordinal()].fncSetDrawPosWithTouch(322, 90);
		
		images[ImagesEnum.IMG_UI05_TAB01P.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_tab01p);
		images[ImagesEnum.IMG_UI05_TAB02P.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_tab02p);
		images[ImagesEnum.IMG_UI05_TAB03P.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_tab03p);
		images[ImagesEnum.IMG_UI05_TAB01P.ordinal()].fncSetDrawPosWithTouch(12, 90);
		images[ImagesEnum.IMG_UI05_TAB02P.ordinal()].fncSetDrawPosWithTouch(167, 90);
		images[ImagesEnum.IMG_UI05_TAB03P.ordinal()].fncSetDrawPosWithTouch(322, 90);
		
		// Each image here is shared by two buttons: MD00 and MD10 are built on btnImage0 and
		// btnImageP0, and MD02 and MD12 on btnImage1 and btnImageP1, so both toggle rows show
		// identical images.
		Image btnImage0 = new Image(Gp.m_context, R.drawable.ui05_md00);
		Image btnImage1 = new Image(Gp.m_context, R.drawable.ui05_md02);
		Image btnImageP0 = new Image(Gp.m_context, R.drawable.ui05_md00p);
		Image btnImageP1 = new Image(Gp.m_context, R.drawable.ui05_md02p);
		
		// Each toggle is built from the single bu03_frm frame resource with true as the last
		// argument and SwitchButton(true). The more-games and back buttons below instead take
		// separate entry, out, touch and wait frame resources and SwitchButton(false).
		ButtonDirectorManager btnDirector0 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, btnImage0, btnImageP0, true);
		btnDirector0.SwitchButton(true);
		ButtonDirectorManager btnDirector1 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, btnImage1, btnImageP1, true);
		btnDirector1.SwitchButton(true);
		
		images[ImagesEnum.IMG_UI05_MD00.ordinal()] = btnDirector0;
		images[ImagesEnum.IMG_UI05_MD02.ordinal()] = btnDirector1;
		
		// Places the vibration row at y 212, with MD02 on the left at x 56 and MD00 on the right
		// at x 254; the push row at y 376 uses the same x positions for MD12 and MD10.
		images[ImagesEnum.IMG_UI05_MD00.ordinal()].fncSetDrawPosWithTouch(254, 212);
		images[ImagesEnum.IMG_UI05_MD02.ordinal()].fncSetDrawPosWithTouch(56, 212);

		ButtonDirectorManager btnDirector2 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, btnImage0, btnImageP0, true);
		btnDirector2.SwitchButton(true);
		ButtonDirectorManager btnDirector3 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, btnImage1, btnImageP1, true);
		btnDirector3.SwitchButton(true);
		
		images[ImagesEnum.IMG_UI05_MD10.ordinal()] = btnDirector2;
		images[ImagesEnum.IMG_UI05_MD12.ordinal()] = btnDirector3;
		
		images[ImagesEnum.IMG_UI05_MD10.ordinal()].fncSetDrawPosWithTouch(254, 376);
		images[ImagesEnum.IMG_UI05_MD12.ordinal()].fncSetDrawPosWithTouch(56, 376);
		
		images[ImagesEnum.IMG_UI05_IMG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_img00);
		images[ImagesEnum.IMG_UI05_IMG02.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_img02);
		images[ImagesEnum.IMG_UI05_IMG03.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_img03);
		
		images[ImagesEnum.IMG_UI05_IMG00.ordinal()].fncSetDrawPosWithTouch(185, 142);
		images[ImagesEnum.IMG_UI05_IMG02.ordinal()].fncSetDrawPosWithTouch(110, 142);
		images[ImagesEnum.IMG_UI05_IMG03.ordinal()].fncSetDrawPosWithTouch(110, 142);
		
		images[ImagesEnum.IMG_UI05_IMG01.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_img01);
		images[ImagesEnum.IMG_UI05_IMG01.ordinal()].fncSetDrawPosWithTouch(185, 302);
		
		images[ImagesEnum.IMG_UI05_WINDOW00.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_window00);
		images[ImagesEnum.IMG_UI05_WINDOW01.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_window01);
		images[ImagesEnum.IMG_UI05_WINDOW02.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_window02);
		images[ImagesEnum.IMG_UI05_WINDOW00.ordinal()].fncSetDrawPosWithTouch(0, 80);
		images[ImagesEnum.IMG_UI05_WINDOW01.ordinal()].fncSetDrawPosWithTouch(0, 80);
		images[ImagesEnum.IMG_UI05_WINDOW02.ordinal()].fncSetDrawPosWithTouch(0, 80);
		

		//----------------------------		
		Image moreGames = new Image(Gp.m_context, R.drawable.moregame_00);
		Image moreGames_p = new Image(Gp.m_context, R.drawable.moregame_00p);
		
		ButtonDirectorManager moreGamesBtn = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm,
											R.raw.bu03b_wait_frm, moreGames, moreGames_p);
		moreGamesBtn.SwitchButton(false);
		
		images[ImagesEnum.IMG_UI05_MD01.ordinal()] = moreGamesBtn;
		images[ImagesEnum.IMG_UI05_MD01.ordinal()].fncSetDrawPosWithTouch(24, 596);

		//----------------------------		
		Image btnImage = new Image(Gp.m_context, R.drawable.ui03_bt00);
		Image btnImageP = new Image(Gp.m_context, R.drawable.ui03_bt00p);
		
		ButtonDirectorManager btnDirector = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, btnImage, btnImageP);
		btnDirector.SwitchButton(false);
		
		images[ImagesEnum.IMG_UI03_BT00.ordinal()] = btnDirector;
		// The back button is made touchable once here; ReinitializeButtonTouch never changes it,
		// so it stays usable on every tab.
		images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncEnableTouch();
		images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);

		// Registers buttons now that the shared images exist; card and background slots are null
		// and are skipped.
		initializeButtons();
	}

	@Override
	public void fncResumeScene(){
		// While this is false, fncUpdateScene does not restart the title BGM; fncRestartScene sets
		// it back to true.
		m_bIsSndPlay = false;
	}
	
	@Override
	public void fncRestartScene(){
		m_bIsSndPlay = true;
	}

	/**
	 * Clears the registry and re-adds every current button, each paired with its pressed image;
	 * the toggles pass themselves, and the more-games button passes null. Card and background
	 * choices are added only when their slot is loaded, so this must run again after every tab
	 * load or release.
	 */
	@Override
	public void initializeButtons() {
		Gp.clearButtons();
		
		Gp.setButton(images[ImagesEnum.IMG_UI03_BT00.ordinal()], null, true);
		
		Gp.setButton(images[ImagesEnum.IMG_UI05_MD00.ordinal()], images[ImagesEnum.IMG_UI05_MD00.ordinal()]);
		Gp.setButton(images[ImagesEnum.IMG_UI05_MD01.ordinal()], null);
		Gp.setButton(images[ImagesEnum.IMG_UI05_MD02.ordinal()], images[ImagesEnum.IMG_UI05_MD02.ordinal()]);
		Gp.setButton(images[ImagesEnum.IMG_UI05_MD10.ordinal()], images[ImagesEnum.IMG_UI05_MD10.ordinal()]);
		Gp.setButton(images[ImagesEnum.IMG_UI05_MD12.ordinal()], images[ImagesEnum.IMG_UI05_MD12.ordinal()]);
		
		Gp.setButton(images[ImagesEnum.IMG_UI05_TAB01.ordinal()], images[ImagesEnum.IMG_UI05_TAB01P.ordinal()]);
		Gp.setButton(images[ImagesEnum.IMG_UI05_TAB02.ordinal()], images[ImagesEnum.IMG_UI05_TAB02P.ordinal()]);
		Gp.setButton(images[ImagesEnum.IMG_UI05_TAB03.ordinal()], images[ImagesEnum.IMG_UI05_TAB03P.ordinal()]);
		
		if(images[ImagesEnum.IMG_TU_IMG00.ordinal()] != null){
			Gp.setButton(images[ImagesEnum.IMG_TU_IMG00.ordinal()], images[ImagesEnum.IMG_TU_IMG00P.ordinal()]);
		}
		if(images[ImagesEnum.IMG_TU_IMG01.ordinal()] != null){
			Gp.setButton(images[ImagesEnum.IMG_TU_IMG01.ordinal()], images[ImagesEnum.IMG_TU_IMG01P.ordinal()]);
		}
		if(images[ImagesEnum.IMG_TU_IMG02.ordinal()] != null){
			Gp.setButton(images[ImagesEnum.IMG_TU_IMG02.ordinal()], images[ImagesEnum.IMG_TU_IMG02P.ordinal()]);
		}
		
		if(images[ImagesEnum.IMG_BG_IMG00.ordinal()] != null){
			Gp.setButton(images[ImagesEnum.IMG_BG_IMG00.ordinal()], images[ImagesEnum.IMG_BG_IMG00P.ordinal()]);
		}
		if(images[ImagesEnum.IMG_BG_IMG01.ordinal()] != null){
			Gp.setButton(images[ImagesEnum.IMG_BG_IMG01.ordinal()], images[ImagesEnum.IMG_BG_IMG01P.ordinal()]);
		}
		if(images[ImagesEnum.IMG_BG_IMG02.ordinal()] != null){
			Gp.setButton(images[ImagesEnum.IMG_BG_IMG02.ordinal()], images[ImagesEnum.IMG_BG_IMG02P.ordinal()]);
		}
	}
	
	/**
	 * Sets which buttons accept touch for the tab in ST_PARM[8]. The tab buttons are never changed
	 * here, so they stay touchable on all tabs, and any other tab value leaves every touch state
	 * as it was.
	 */
	private void ReinitializeButtonTouch(){
		switch(GlobalParams.ST_PARM[8]){
		case 0:
			images[ImagesEnum.IMG_UI05_MD01.ordinal()].fncEnableTouch();
			
			// Rebuilds the toggle mapping from saved state: vibration on leaves MD00 tappable and
			// MD02 touched, and push on leaves MD10 tappable and MD12 touched.
			if(SaveData.m_bIsVibrate){
				images[ImagesEnum.IMG_UI05_MD00.ordinal()].fncEnableTouch();
				images[ImagesEnum.IMG_UI05_MD00.ordinal()].Untouched();
				images[ImagesEnum.IMG_UI05_MD02.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI05_MD02.ordinal()].Touched();
			}else{
				images[ImagesEnum.IMG_UI05_MD00.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI05_MD00.ordinal()].Touched();
				images[ImagesEnum.IMG_UI05_MD02.ordinal()].fncEnableTouch();
				images[ImagesEnum.IMG_UI05_MD02.ordinal()].Untouched();
			}
			
			boolean pushFlg = StartActivity.loadPushState();
			
			if(pushFlg){
				images[ImagesEnum.IMG_UI05_MD10.ordinal()].fncEnableTouch();
				images[ImagesEnum.IMG_UI05_MD10.ordinal()].Untouched();
				images[ImagesEnum.IMG_UI05_MD12.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI05_MD12.ordinal()].Touched();
			}else{
				images[ImagesEnum.IMG_UI05_MD10.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI05_MD10.ordinal()].Touched();
				images[ImagesEnum.IMG_UI05_MD12.ordinal()].fncEnableTouch();
				images[ImagesEnum.IMG_UI05_MD12.ordinal()].Untouched();
			}
			
			// These null checks cover the usual case, where fncLoadImage or loadOptionTabImages
			// has left these slots empty.
			if(images[ImagesEnum.IMG_TU_IMG00.ordinal()] != null){
				images[ImagesEnum.IMG_TU_IMG00.ordinal()].fncDisableTouch();
			}
			if(images[ImagesEnum.IMG_TU_IMG01.ordinal()] != null){
				images[ImagesEnum.IMG_TU_IMG01.ordinal()].fncDisableTouch();
			}
			if(images[ImagesEnum.IMG_TU_IMG02.ordinal()] != null){
				images[ImagesEnum.IMG_TU_IMG02.ordinal()].fncDisableTouch();
			}
			
			if(images[ImagesEnum.IMG_BG_IMG00.ordinal()] != null){
				images[ImagesEnum.IMG_BG_IMG00.ordinal()].fncDisableTouch();
			}
			if(images[ImagesEnum.IMG_BG_IMG01.ordinal()] != null){
				images[ImagesEnum.IMG_BG_IMG01.ordinal()].fncDisableTouch();
			}
			if(images[ImagesEnum.IMG_BG_IMG02.ordinal()] != null){
				images[ImagesEnum.IMG_BG_IMG02.ordinal()].fncDisableTouch();
			}
			
			break;
		case 1:
		
			// Turns off every home tab control, including the more-games button, while the card
			// tab shows.
			images[ImagesEnum.IMG_UI05_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI05_MD01.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI05_MD02.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI05_MD10.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI05_MD12.ordinal()].fncDisableTouch();
			
			// Makes each unlocked card's normal image touchable; locked cards are never registered
			// as buttons by initializeButtons.
			for(int ii = 0; ii < 3; ii++){
				if(SaveData.m_bCardUnlocked[ii]){
					if(images[ImagesEnum.IMG_TU_IMG00.ordinal() + ii] != null){
						images[ImagesEnum.IMG_TU_IMG00.ordinal() + ii].fncEnableTouch();
					}else if(images[ImagesEnum.IMG_TU_IMG00BK.ordinal() + ii] != null){
						images[ImagesEnum.IMG_TU_IMG00BK.ordinal() + ii].fncDisableTouch();
					}
				}
			}
			
			if(images[ImagesEnum.IMG_BG_IMG00.ordinal()] != null){
				images[ImagesEnum.IMG_BG_IMG00.ordinal()].fncDisableTouch();
			}
			if(images[ImagesEnum.IMG_BG_IMG01.ordinal()] != null){
				images[ImagesEnum.IMG_BG_IMG01.ordinal()].fncDisableTouch();
			}
			if(images[ImagesEnum.IMG_BG_IMG02.ordinal()] != null){
				images[ImagesEnum.IMG_BG_IMG02.ordinal()].fncDisableTouch();
			}
			break;
		case 2:
			
			images[ImagesEnum.IMG_UI05_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI05_MD01.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI05_MD02.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI05_MD10.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI05_MD12.ordinal()].fncDisableTouch();

			
			if(images[ImagesEnum.IMG_TU_IMG00.ordinal()] != null){
				images[ImagesEnum.IMG_TU_IMG00.ordinal()].fncDisableTouch();
			}
			if(images[ImagesEnum.IMG_TU_IMG01.ordinal()] != null){
				images[ImagesEnum.IMG_TU_IMG01.ordinal()].fncDisableTouch();
			}
			if(images[ImagesEnum.IMG_TU_IMG02.ordinal()] != null){
				images[ImagesEnum.IMG_TU_IMG02.ordinal()].fncDisableTouch();
			}
			// Works as the background counterpart of the card loop in case 1.
			for(int ii = 0; ii < 3; ii++){
				if(SaveData.m_bBGUnlocked[ii]){
					if(images[ImagesEnum.IMG_BG_IMG00.ordinal() + ii] != null){
						images[ImagesEnum.IMG_BG_IMG00.ordinal() + ii].fncEnableTouch();
					}else if(images[ImagesEnum.IMG_BG_IMG00BK.ordinal() + ii] != null){
						images[ImagesEnum.IMG_BG_IMG00BK.ordinal() + ii].fncDisableTouch();
					}
				}
			}
			
			break;
		}
			
	}
}
