/*
 * Runs a twenty-page help screen as a looping horizontal carousel. fncLoadImage builds a
 * SwipeDirector holding twenty DynamicImage pages, and each page is drawn through
 * dynamicDrawCallback into fncDrawPageHelp. fncUpdateScene reads swipes each frame and moves the
 * current page index, kept in GlobalParams.ST_PARM[4], with wraparound. It drives the slide
 * animation through ST_PARM[7], and setting ST_PARM[8] to -1 asks for a re-snap through
 * buttonDir.Update. fncPrepareUI06_PICImage loads page pictures lazily while drawing, and clean
 * drops the distant ones while a page change animates. The back button waits for its press
 * animation to end before changing scene, and because the arrays are static, helpSceneRelease can
 * free everything without an instance.
 */
package jp.co.calvotor.puyosoli.google.monthly;

public class HelpScene extends BaseScene implements DynamicImageCallback {
	/**
	 * Ordinals index the images array, and IMG_HELP_MAX, the last entry, is its length. Code adds
	 * offsets to IMG_UI06_IMG00, IMG_UI06_PIC01 and IMG_UI_NO00, so the ten IMG entries, the
	 * twenty PIC entries and the ten digit entries must each stay contiguous and in this order.
	 * Inserting an entry inside one of those runs would shift what clean, DrawNumber2 and
	 * fncDrawPageHelp touch.
	 */
	public enum ImagesEnum {
		IMG_UI_BG00,
		IMG_UI03_BT00,
		IMG_UI06_TITLE,
		IMG_UI06_WINDOW,
		IMG_UI06_IMG00,
		IMG_UI06_IMG01,
		IMG_UI06_IMG02,
		IMG_UI06_IMG03,
		IMG_UI06_IMG04,
		IMG_UI06_IMG05,
		IMG_UI06_IMG06,
		IMG_UI06_IMG07,
		IMG_UI06_IMG08,
		IMG_UI06_IMG09,
		IMG_UI06_PIC01,
		IMG_UI06_PIC02,
		IMG_UI06_PIC03,
		IMG_UI06_PIC04,
		IMG_UI06_PIC05,
		IMG_UI06_PIC06,
		IMG_UI06_PIC07,
		IMG_UI06_PIC08,
		IMG_UI06_PIC09,
		IMG_UI06_PIC10,
		IMG_UI06_PIC11,
		IMG_UI06_PIC12,
		IMG_UI06_PIC13,
		IMG_UI06_PIC14,
		IMG_UI06_PIC15,
		IMG_UI06_PIC16,
		IMG_UI06_PIC17,
		IMG_UI06_PIC18,
		IMG_UI06_PIC19,
		IMG_UI06_PIC20,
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
		IMG_UI_LINE,
		IMG_UI06_BACK,
		IMG_HELP_MAX,
	}
	/**
	 * Ordinals index dirs and DIR_MAX is its length, so the single flick animation lives in slot
	 * 0.
	 */
	public enum DirsEnum {
		DIR_UI_FLICK,
		DIR_MAX
	}
	/**
	 * Static, so helpSceneRelease can reach them without a scene instance; every HelpScene shares
	 * them, and each fncLoadImage replaces them with new arrays. Page picture slots stay null
	 * until fncPrepareUI06_PICImage fills them.
	 */
	private static Movable[] images;
	private static Director[] dirs;
	/**
	 * Carousel that holds the twenty page DynamicImages; fncLoadImage sets its delta, x, y and
	 * continous fields, and fncDrawPageHelp subtracts its x and y when it places page content.
	 */
	private static SwipeDirector buttonDir;
	/**
	 * Gates the BGM restart in fncUpdateScene: fncInitScene and fncRestartScene set it, and
	 * fncResumeScene clears it.
	 */
	private boolean m_bIsSndPlay;
    private int m_nPreviousSelectIndex;

	public HelpScene(GlobalParams gp) {
		super(gp);
	}

	/**
	 * Loads every asset first, then puts the carousel on page 0. Setting ST_PARM[8] to -1 makes
	 * the first fncUpdateScene call buttonDir.Update to snap the pages into place and then clear
	 * ST_PARM[7].
	 */
	@Override
	public void fncInitScene() {
		super.fncInitScene();
		fncLoadImage();
		// スクロール座標初期化
    	GlobalParams.ST_PARM[4] = 0;
    	// スクロール移動後の座標初期化
    	GlobalParams.ST_PARM[8] = -1;
    	m_nPreviousSelectIndex = 0;
    	// 画像の番号 0:なし 1:次 2:前
    	GlobalParams.ST_PARM[7] = 0;
		// Lets the BGM check in fncUpdateScene start music on the first frame.
		m_bIsSndPlay = true;
	}

	/**
	 * Recycles every loaded image and animation and empties their slots. Unlike helpSceneRelease,
	 * it calls buttonDir.recycle without a null check, so fncLoadImage must have run first.
	 */
	@Override
	public void fncReleaseScene() {
		super.fncReleaseScene();
		int ii;
		// The null checks are needed because a page picture slot is filled only once its page has
		// been drawn, and clean may have emptied it again.
		for (ii = 0; ii < ImagesEnum.IMG_HELP_MAX.ordinal(); ii++) {
			if (images[ii] != null) {
				images[ii].recycle();
				images[ii] = null;
			}
		}
		for (ii = 0; ii < DirsEnum.DIR_MAX.ordinal(); ii++) {
			if (dirs[ii] != null) {
				dirs[ii].recycle();
				dirs[ii] = null;
			}
		}
		buttonDir.recycle();
		buttonDir = null;
	}
	/**
	 * Static counterpart of fncReleaseScene for callers with no HelpScene instance. Any exception
	 * is caught and ignored, including the one raised when the arrays were never created, so the
	 * call never throws.
	 */
	public static void helpSceneRelease(){
		try{
			int ii;
			for (ii = 0; ii < ImagesEnum.IMG_HELP_MAX.ordinal(); ii++) {
				if (images[ii] != null) {
					images[ii].recycle();
					images[ii] = null;
				}
			}
			for (ii = 0; ii < DirsEnum.DIR_MAX.ordinal(); ii++) {
				if (dirs[ii] != null) {
					dirs[ii].recycle();
					dirs[ii] = null;
				}
			}
			// With this check and the slot checks above, a repeated call, or a call after
			// fncReleaseScene, recycles nothing twice.
			if(buttonDir != null){
				buttonDir.recycle();
				buttonDir = null;
			}
		}catch(Exception e){

		}
	}

	/**
	 * Per-frame logic in a fixed order. It reads touch input, services BGM and turns a swipe into
	 * a page change or a drag. It then advances or eases back the carousel, handles the back
	 * button, and last re-snaps the carousel when ST_PARM[8] is -1.
	 */
	@Override
	public void fncUpdateScene() {
		// The swipe distance is used only by the finger-following drag below, where it is divided
		// by 480.
		int swipeDistance = Gp.fncUpdateTouchSwipe();
		Movable touchedButton = Gp.fncGetTouchedButton();
        Gp.fncUpdatePressButton();
		// When the sound manager flags a finished track, isPlayComplete is called on the BGM that
		// matches the scene the help was opened from. The flag is then cleared, so this runs once
		// per completion.
		if(Gp.m_Sm.m_playCompletion == 1){
			if(m_nRefSceneId == 0){
				Gp.m_MpBgms[SND_BGM_TITLE].isPlayComplete();
			}else{
				Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlayComplete();
			}
			Gp.m_Sm.m_playCompletion = 0;
		}
		// The single & operators evaluate every operand, so isPlaying is queried on the title BGM
		// every frame. Title music starts only when the help was opened from scene 0,
		// fncResumeScene has not cleared m_bIsSndPlay, and volume is on.
		if (!Gp.m_MpBgms[SND_BGM_TITLE].isPlaying() & m_nRefSceneId == 0 & m_bIsSndPlay &  SaveData.m_bIsVolume) {
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_TITLE], Gp.m_bManorModeFlg);
		}
		else if (GlobalParams.SND_BGM_GAME != -1 && !Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlaying()& m_nRefSceneId != 0 & m_bIsSndPlay && SaveData.m_bIsVolume){
    		Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME], Gp.m_bManorModeFlg);
    	}
        // 画像の番号 0:なし 1:次 2:前
    	if ((Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_RIGHT && !buttonDir.isScrolling())) {
    	    // The isScrolling guard ignores new swipes while a page change is still animating, so
    	    // the index moves at most one page per animation.
    	    m_nPreviousSelectIndex = GlobalParams.ST_PARM[4];
    		// A right swipe goes to the previous page and wraps from 0 to 19; for example, page 5
    		// becomes 4 and page 0 becomes 19.
    		GlobalParams.ST_PARM[4] = GlobalParams.ST_PARM[4] == 0 ? 19 : GlobalParams.ST_PARM[4]-1;
    		// A nonzero value keeps the Return easing below from running until ProgressComplete
    		// reports the slide finished.
    		GlobalParams.ST_PARM[7] = 2;
    		Gp.playSE(7);
    	} else if ((Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_LEFT && !buttonDir.isScrolling())) {
    	    m_nPreviousSelectIndex = GlobalParams.ST_PARM[4];
    		// A left swipe advances the page and wraps from 19 to 0, matching the continous
    		// carousel.
    		GlobalParams.ST_PARM[4] = GlobalParams.ST_PARM[4] == 19 ? 0 : GlobalParams.ST_PARM[4]+1;
    		GlobalParams.ST_PARM[7] = 1;
    		Gp.playSE(7);
    	} else if(Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_HORIZONTAL && !buttonDir.isScrolling()) {
    		// While a drag is in progress, the carousel follows the finger as a fraction of 480
    		// pixels; a 120-pixel swipe passes 0.25.
    		buttonDir.Drag(swipeDistance / 480.0f);
    	}
        // 選択後の座標まで移動する処理とDiroctorのジャマ判定を消す処理
        if (GlobalParams.ST_PARM[7] == 0 && Gp.fncCheckTouchSwipe() != TYPE_TOUCH_SWIPE_HORIZONTAL) {
    		// With no page change pending and no horizontal drag in progress, the carousel eases
    		// back toward the current page using the frame time.
    		buttonDir.Return(GlobalParams.m_TimeFromLastFrame);
    	} else if (GlobalParams.ST_PARM[7] > 0) {
    		// ProgressComplete advances the slide in the direction held in ST_PARM[7]. Once it
    		// returns true, setting ST_PARM[8] to -1 triggers the re-snap at the end of this
    		// method, which also resets ST_PARM[7] to 0.
    		if (buttonDir.ProgressComplete(GlobalParams.m_TimeFromLastFrame, GlobalParams.ST_PARM[7])) {
				GlobalParams.ST_PARM[8] = -1;
			}
			// Runs every frame while a change animates and releases page images far from the new
			// index; fncDrawPageHelp reloads any that are drawn again.
			clean(GlobalParams.ST_PARM[4]);
    	}
    	// 戻るボタンの飛び先設定
    	if (touchedButton == images[ImagesEnum.IMG_UI03_BT00.ordinal()] ||
			Gp.touchedMoveButton == images[ImagesEnum.IMG_UI03_BT00.ordinal()]) {
    		// The click sound plays only on the frame of the real touch, not on later frames where
    		// only touchedMoveButton keeps this branch running.
    		if (touchedButton == images[ImagesEnum.IMG_UI03_BT00.ordinal()]) {
    			Gp.playSE(5);
    		}
    		// Remembering the button keeps this branch running on later frames until its press
    		// animation ends.
    		Gp.touchedMoveButton = images[ImagesEnum.IMG_UI03_BT00.ordinal()];
    		// The scene changes only after the animation stops, and the button is first reset to
    		// frame 0 and touchedMoveButton cleared.
    		if (!Gp.touchedMoveButton.isPlaying()) {
    			Gp.touchedMoveButton.SetFrame(0);
    			Gp.touchedMoveButton = null;
    			// m_nRefSceneId 0 leads to fncChangeScene(SCENE_TITLE); any other value leads to
    			// fncChangeRefScene(SCENE_NORMAL_MODE_PLAY).
    			if (m_nRefSceneId == 0) {
    				Gp.fncChangeScene(SCENE_TITLE);
    			}
    			else {
    				Gp.fncChangeRefScene(SCENE_NORMAL_MODE_PLAY);
    			}
    		}
    	}
    	// スクロール後の座標に合わせてDiroctorの位置調整
        if (GlobalParams.ST_PARM[8] == -1) {
    		// Positions the carousel for page ST_PARM[4]. Clearing ST_PARM[8] makes this happen
    		// once, and zeroing ST_PARM[7] lets the Return easing run again.
    		buttonDir.Update(GlobalParams.ST_PARM[4], 20, 4);
    		GlobalParams.ST_PARM[8] = 0;
    		GlobalParams.ST_PARM[7] = 0;
    	}
	}

	/**
	 * The draw order sets the layering: background, title, the carousel (whose pages draw through
	 * dynamicDrawCallback), the looping flick animation, and then the back button on top.
	 */
	@Override
	public void fncDrawScene(DoJaGraphics g, long m_TimeFromLastFrame) {
		Gp.DrawImage(g, images[ImagesEnum.IMG_UI_BG00.ordinal()], 0, 0, 1);
		Gp.DrawImage(g, images[ImagesEnum.IMG_UI06_TITLE.ordinal()]);
		buttonDir.Draw(g, m_TimeFromLastFrame);

		dirs[DirsEnum.DIR_UI_FLICK.ordinal()].Draw(g, m_TimeFromLastFrame);
		// 戻るボタン
		images[ImagesEnum.IMG_UI03_BT00.ordinal()].Draw(g, m_TimeFromLastFrame);
	}
	/**
	 * Draws val as max digits spaced delta apart, starting at (xp, yp). GlobalParams.zeroSap
	 * supplies one digit index per position, and Math.abs drops any sign. Each entry picks an
	 * image by offset from IMG_UI_NO00, so every entry must be 0 to 9.
	 */
	private void DrawNumber2( DoJaGraphics g, int val, int max, int xp, int yp, int delta) {
		int[] num = GlobalParams.zeroSap(Math.abs(val), max);
		for (int i = 0; i < max; i += 1) {
			Image image = (Image) images[ImagesEnum.IMG_UI_NO00.ordinal() + num[i]];
			Gp.DrawImage(g, image, xp + i * delta, yp, 0, 0, image.getImageWidth(), image.getImageHeight(), 1);
		}
	}
	/**
	 * Draws page index at the carousel offset (shiftx, shifty). It draws the window, the text
	 * panel, the page's two pictures, seven text lines, and a counter such as 13/20 in the
	 * window's lower right corner. Missing pictures are loaded before they are drawn.
	 */
	private void fncDrawPageHelp(int index, DoJaGraphics g, int shiftx, int shifty){
		// The window uses the offset directly, while the parts below also subtract buttonDir.x and
		// buttonDir.y; with x 30 and y 110, the text panel gets shiftx + 20 and shifty + 329.
		images[ImagesEnum.IMG_UI06_WINDOW.ordinal()].fncSetDrawPos(shiftx, shifty);
		images[ImagesEnum.IMG_UI06_WINDOW.ordinal()].Draw(g);

		images[ImagesEnum.IMG_UI06_BACK.ordinal()].fncSetDrawPosWithTouch(50 - buttonDir.x + shiftx, 439 - buttonDir.y + shifty);
		images[ImagesEnum.IMG_UI06_BACK.ordinal()].Draw(g);
		// Must run before the switch, because clean may have emptied the slots the switch reads.
		fncPrepareUI06_PICImage(index);
		// Each case pairs a header IMG with the page's own PIC. Several pages share a header:
		// pages 3 and 4 use IMG03, 5 and 6 use IMG04, 7 to 10 use IMG05, 11 and 12 use IMG06, and
		// 13 to 17 use IMG07. An index outside 0 to 19 draws no pictures.
		switch(index){
		case 0:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC01.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC01.ordinal()].Draw(g);
		break;
		case 1:
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC02.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC02.ordinal()].Draw(g);
		break;
		case 2:
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC03.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC03.ordinal()].Draw(g);
		break;
		case 3:
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC04.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC04.ordinal()].Draw(g);
		break;
		case 4:
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC05.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC05.ordinal()].Draw(g);
		break;
		case 5:
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC06.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC06.ordinal()].Draw(g);
		break;
		case 6:
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC07.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC07.ordinal()].Draw(g);
		break;
		case 7:
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC08.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC08.ordinal()].Draw(g);
		break;
		case 8:
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC09.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC09.ordinal()].Draw(g);
		break;
		case 9:
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC10.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC10.ordinal()].Draw(g);
		break;
		case 10:
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC11.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC11.ordinal()].Draw(g);
		break;
		case 11:
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC12.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC12.ordinal()].Draw(g);
		break;
		case 12:
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC13.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC13.ordinal()].Draw(g);
		break;
		case 13:
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC14.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC14.ordinal()].Draw(g);
		break;
		case 14:
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC15.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC15.ordinal()].Draw(g);
		break;
		case 15:
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC16.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC16.ordinal()].Draw(g);
		break;
		case 16:
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC17.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC17.ordinal()].Draw(g);
		break;
		case 17:
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG07.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC18.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC18.ordinal()].Draw(g);
		break;
		case 18:
			images[ImagesEnum.IMG_UI06_IMG08.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG08.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC19.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC19.ordinal()].Draw(g);
		break;
		case 19:
			images[ImagesEnum.IMG_UI06_IMG09.ordinal()].fncSetDrawPosWithTouch(shiftx+40 - buttonDir.x,shifty+119 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_IMG09.ordinal()].Draw(g);
			images[ImagesEnum.IMG_UI06_PIC20.ordinal()].fncSetDrawPosWithTouch(shiftx+57 - buttonDir.x, shifty+180 - buttonDir.y);
			images[ImagesEnum.IMG_UI06_PIC20.ordinal()].Draw(g);
		break;
		}
		g.setColor(DoJaGraphics.WHITE);
		// The current font size is saved so it can be restored after the 22-point text, leaving
		// later drawing unaffected.
		int size = g.getFontSize();
		int fontsize = 22;
		g.setFontSize(fontsize);
		// Seven lines are drawn per page, 26 pixels apart, starting 10 pixels right of and 30
		// below the text panel, so each HELPSTRDATA row needs at least seven strings.
		for(int ii = 0; ii <7 ; ii++){
			int strindex = index;
			// When GlobalParams.m_taiken is set, pages 1 and 6 read rows 20 and 21 instead, so
			// HELPSTRDATA needs at least 22 rows in that mode.
			if(GlobalParams.m_taiken){
				if(strindex == 1)strindex = 20;
				if(strindex == 6)strindex = 21;
			}
			// The coordinates come from the text panel placed earlier in this call, so the text
			// moves with the page.
			g.drawString(GlobalParams.HELPSTRDATA[strindex][ii],images[ImagesEnum.IMG_UI06_BACK.ordinal()].getDrawPosX() + 10, images[ImagesEnum.IMG_UI06_BACK.ordinal()].getDrawPosY() + 30 + ii*26);
		}
		g.setFontSize(size);

		// The counter is placed from the window's size and then shifted by the page offset.
		final int width = images[ImagesEnum.IMG_UI06_WINDOW.ordinal()].getImageWidth();
		final int height = images[ImagesEnum.IMG_UI06_WINDOW.ordinal()].getImageHeight();
		// Counter layout in units of w, the IMG_UI_LINE width: index < 9 means pages 1 to 9, which
		// take one digit and four units (digit, line, the two digits of 20); pages 10 to 20 take
		// two digits and five units.
		int max = 2;
		int textwidth = 5;
		if(index < 9){
			max = 1;
			textwidth = 4;
		}

		// Converts the unit count into pixels.
		textwidth *= images[ImagesEnum.IMG_UI_LINE.ordinal()].getImageWidth();
		// Right-aligns the counter 30 pixels inside the window. Index 12 gives the digits 1 and 3
		// at posX and posX + w, the line at posX + 2w, and 2 and 0 at posX + 3w and posX + 4w, so
		// the five slots end at width - 30.
		final int posX = width - textwidth - 30;
		final int textheight = images[ImagesEnum.IMG_UI_LINE.ordinal()].getImageHeight();
		final int posY = height - textheight - 30;
		// The digits are spaced by the line image width, not by their own width.
		DrawNumber2(g, index + 1, max, posX + shiftx, posY + shifty,  images[ImagesEnum.IMG_UI_LINE.ordinal()].getImageWidth());

		// The separator follows the page digits, max widths to the right of posX.
		Gp.DrawImage(g, images[ImagesEnum.IMG_UI_LINE.ordinal()], images[ImagesEnum.IMG_UI_LINE.ordinal()].getImageWidth()*max+posX+shiftx, posY + shifty, 1);

		// The total is fixed at 20 and drawn as two digits after the separator.
		DrawNumber2(g, 20, 2, images[ImagesEnum.IMG_UI_LINE.ordinal()].getImageWidth()*(max+1)+posX+shiftx, posY + shifty,  images[ImagesEnum.IMG_UI_LINE.ordinal()].getImageWidth());

	}
	/**
	 * Creates the flick animation, the carousel and the images every page needs. The IMG and PIC
	 * page slots are left null for fncPrepareUI06_PICImage.
	 */
	private void fncLoadImage() {
    	System.gc();
		DirectorManager dm = new DirectorManager();
		dirs = new Director[DirsEnum.DIR_MAX.ordinal()];
		dirs[DirsEnum.DIR_UI_FLICK.ordinal()] = dm.load(Gp.m_context, R.raw.flick_frm, R.raw.flick_img, true);
		// Loop playback keeps the flick animation running for as long as the scene draws it.
		dirs[DirsEnum.DIR_UI_FLICK.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
		dirs[DirsEnum.DIR_UI_FLICK.ordinal()].fncSetDrawPos(240, 692);

		// A fresh array on each load, so at first only the slots assigned below are non-null.
		images = new Movable[ImagesEnum.IMG_HELP_MAX.ordinal()];
		buttonDir = new SwipeDirector();
		// スクロール1枚分の幅指定
    	buttonDir.delta = -421;
    	// x座標
    	buttonDir.x = 30;
    	// y座標
    	buttonDir.y = 110;
    	// 終端と始端が繋ぐ
    	buttonDir.continous = true;


		// ヘルプ背景
    	images[ImagesEnum.IMG_UI_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_bg00);

		// タイトルロゴ
		images[ImagesEnum.IMG_UI06_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui06_title);
		images[ImagesEnum.IMG_UI06_TITLE.ordinal()].fncSetDrawPosWithTouch(75, 0);
		// ヘルプ説明文の背景
		images[ImagesEnum.IMG_UI06_BACK.ordinal()] = new Image(Gp.m_context, R.drawable.ui06_back);
		// fncDrawPageHelp repeats this expression for every page with the carousel offset added,
		// replacing this position.
		images[ImagesEnum.IMG_UI06_BACK.ordinal()].fncSetDrawPosWithTouch(50 - buttonDir.x, 439 - buttonDir.y);
		System.gc();
		// ヘルプの画像の背景
		images[ImagesEnum.IMG_UI06_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.ui06_window);
		images[ImagesEnum.IMG_UI06_WINDOW.ordinal()].fncSetDrawPosWithTouch(0, 0);

		System.gc();

    	// The ten digit images must fill IMG_UI_NO00 to IMG_UI_NO09 in order, because DrawNumber2
    	// selects them by digit value.
    	images[ImagesEnum.IMG_UI_NO00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no00);
    	images[ImagesEnum.IMG_UI_NO01.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no01);
    	images[ImagesEnum.IMG_UI_NO02.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no02);
    	images[ImagesEnum.IMG_UI_NO03.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no03);
    	images[ImagesEnum.IMG_UI_NO04.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no04);
    	images[ImagesEnum.IMG_UI_NO05.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no05);
    	images[ImagesEnum.IMG_UI_NO06.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no06);
    	images[ImagesEnum.IMG_UI_NO07.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no07);
    	images[ImagesEnum.IMG_UI_NO08.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no08);
    	images[ImagesEnum.IMG_UI_NO09.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no09);
	    images[ImagesEnum.IMG_UI_LINE.ordinal()] =   new Image(Gp.m_context,R.drawable.ui_line);

		System.gc();


		// 戻る
		Image md = new Image(Gp.m_context, R.drawable.ui03_bt00);
		Image mdp = new Image(Gp.m_context, R.drawable.ui03_bt00p);
		// Built from four frame resources and the two images md and mdp. The object itself is
		// stored in the images slot, so fncUpdateScene can compare touched buttons with it by
		// reference.
		ButtonDirectorManager bd0 = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, md, mdp);
		bd0.SwitchButton(false);
		images[ImagesEnum.IMG_UI03_BT00.ordinal()] = bd0;
		images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);
		images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncEnableTouch();
		// Starting at frame 0 matches the reset fncUpdateScene does before a scene change.
		images[ImagesEnum.IMG_UI03_BT00.ordinal()].SetFrame(0);

		for (int i=0; i<=19; i++) {
			// Each page gets index i, the same 0 to 19 range that ST_PARM[4] and the switch in
			// fncDrawPageHelp use.
			DynamicImage image = new DynamicImage(Gp.m_context, i, this, 0, 0);
			// 20枚分のヘルプページ
			buttonDir.addMovable(image, i);
		}
		// Called last, because it registers the back button from images, which must already be
		// filled.
		initializeButtons();
	}
	@Override
	public void fncDrawSoftKey(DoJaGraphics g, long m_TimeFromLastFrame) {
		;
	}
	/**
	 * Loads the header IMG and picture PIC for page index when their slots are empty, using the
	 * same page-to-header mapping as fncDrawPageHelp. Slots that are already loaded are reused,
	 * and an index outside 0 to 19 loads nothing.
	 */
	public void fncPrepareUI06_PICImage(int index){
		// 表示するページに必要な画像が未ロードならロードする
		if(index == 0){
			if(images[ImagesEnum.IMG_UI06_PIC01.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC01.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic01);
			}
			if(images[ImagesEnum.IMG_UI06_IMG00.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img00);
			}
		}else if(index == 1){
			if(images[ImagesEnum.IMG_UI06_PIC02.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC02.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic02);
			}
			if(images[ImagesEnum.IMG_UI06_IMG01.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img01);
			}
		}else if(index == 2){
			if(images[ImagesEnum.IMG_UI06_PIC03.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC03.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic03);
			}
			if(images[ImagesEnum.IMG_UI06_IMG02.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img02);
			}
		}else if(index == 3){
			if(images[ImagesEnum.IMG_UI06_PIC04.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC04.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic04);
			}
			if(images[ImagesEnum.IMG_UI06_IMG03.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img03);
			}
		}else if(index == 4){
			if(images[ImagesEnum.IMG_UI06_PIC05.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC05.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic05);
			}
			if(images[ImagesEnum.IMG_UI06_IMG03.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img03);
			}
		}else if(index == 5){
			if(images[ImagesEnum.IMG_UI06_PIC06.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC06.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic06);
			}
			if(images[ImagesEnum.IMG_UI06_IMG04.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img04);
			}
		}else if(index == 6){
			if(images[ImagesEnum.IMG_UI06_PIC07.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC07.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic07);
			}
			if(images[ImagesEnum.IMG_UI06_IMG04.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img04);
			}
		}else if(index == 7){
			if(images[ImagesEnum.IMG_UI06_PIC08.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC08.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic08);
			}
			if(images[ImagesEnum.IMG_UI06_IMG05.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img05);
			}
		}else if(index == 8){
			if(images[ImagesEnum.IMG_UI06_PIC09.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC09.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic09);
			}
			if(images[ImagesEnum.IMG_UI06_IMG05.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img05);
			}
		}else if(index == 9){
			if(images[ImagesEnum.IMG_UI06_PIC10.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC10.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic10);
			}
			if(images[ImagesEnum.IMG_UI06_IMG05.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img05);
			}
		}else if(index == 10){
			if(images[ImagesEnum.IMG_UI06_PIC11.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC11.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic11);
			}
			if(images[ImagesEnum.IMG_UI06_IMG05.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img05);
			}
		}else if(index == 11){
			if(images[ImagesEnum.IMG_UI06_PIC12.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC12.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic12);
			}
			if(images[ImagesEnum.IMG_UI06_IMG06.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG06.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img06);
			}
		}else if(index == 12){
			if(images[ImagesEnum.IMG_UI06_PIC13.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC13.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic13);
			}
			if(images[ImagesEnum.IMG_UI06_IMG06.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG06.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img06);
			}
		}else if(index == 13){
			if(images[ImagesEnum.IMG_UI06_PIC14.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC14.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic14);
			}
			if(images[ImagesEnum.IMG_UI06_IMG07.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG07.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img07);
			}
		}else if(index == 14){
			if(images[ImagesEnum.IMG_UI06_PIC15.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC15.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic15);
			}
			if(images[ImagesEnum.IMG_UI06_IMG07.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG07.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img07);
			}
		}else if(index == 15){
			if(images[ImagesEnum.IMG_UI06_PIC16.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC16.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic16);
			}
			if(images[ImagesEnum.IMG_UI06_IMG07.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG07.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img07);
			}
		}else if(index == 16){
			if(images[ImagesEnum.IMG_UI06_PIC17.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC17.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic17);
			}
			if(images[ImagesEnum.IMG_UI06_IMG07.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG07.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img07);
			}
		}else if(index == 17){
			if(images[ImagesEnum.IMG_UI06_PIC18.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC18.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic18);
			}
			if(images[ImagesEnum.IMG_UI06_IMG07.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG07.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img07);
			}
		}else if(index == 18){
			if(images[ImagesEnum.IMG_UI06_PIC19.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC19.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic19);
			}
			if(images[ImagesEnum.IMG_UI06_IMG08.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG08.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img08);
			}
		}else if(index == 19){
			if(images[ImagesEnum.IMG_UI06_PIC20.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_PIC20.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_pic20);
			}
			if(images[ImagesEnum.IMG_UI06_IMG09.ordinal()] == null){
				images[ImagesEnum.IMG_UI06_IMG09.ordinal()] = new Image(Gp.m_context,R.drawable.ui06_img09);
			}
		}
	}
	/**
	 * Drops references to page images the current index does not need, leaving
	 * fncPrepareUI06_PICImage to reload them when they are drawn.
	 */
	private void clean(int index){
		int i;
		for(i = 0; i < 20; i++){
			// The distance check does not wrap, so at index 0 the picture of page 19 is cleared
			// even though one right swipe reaches it; it is reloaded when drawn. Example: index 5
			// keeps PIC04 to PIC08 (i = 3 to 7) and clears the rest.
			if(Math.abs(i-index) > 2){
				images[ImagesEnum.IMG_UI06_PIC01.ordinal() + i] = null;
			}
		}
		// Header slots are cleared case by case, keeping the headers around the current one. For
		// example, index 9 clears IMG00 to IMG04 and IMG06 to IMG09 and keeps only IMG05, which
		// pages 7 to 10 share.
		switch(index){
		case 0:
			// Keeps IMG00 and IMG01, the headers of pages 0 and 1.
			for(i = 2; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 1:
			for(i = 3; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 2:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			for(i = 4; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 3:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			for(i = 4; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 4:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			for(i = 5; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 5:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			for(i = 5; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 6:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			for(i = 6; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 7:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			for(i = 6; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 8:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			for(i = 6; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 9:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			for(i = 6; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 10:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			for(i = 7; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 11:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			for(i = 7; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 12:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = null;
			for(i = 8; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 13:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = null;
			for(i = 8; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 14:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()] = null;
			for(i = 8; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 15:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()] = null;
			for(i = 8; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 16:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()] = null;
			for(i = 8; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 17:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()] = null;
			for(i = 9; i < 10; i++){
				images[ImagesEnum.IMG_UI06_IMG00.ordinal() + i] = null;
			}
		break;
		case 18:
			// Clears IMG00 to IMG06 and keeps IMG07 to IMG09.
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()] = null;
		break;
		case 19:
			images[ImagesEnum.IMG_UI06_IMG00.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG01.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG02.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG03.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG04.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG05.ordinal()] = null;
			images[ImagesEnum.IMG_UI06_IMG06.ordinal()] = null;
		break;
		}
	}
	/**
	 * Stops fncUpdateScene from restarting BGM until fncRestartScene sets the flag again.
	 */
	@Override
	public void fncResumeScene(){
		m_bIsSndPlay = false;
	}
	@Override
	public void fncRestartScene(){
		m_bIsSndPlay = true;
	}

    /**
     * Replaces the registered touch buttons with the back button alone.
     */
    @Override
    public void initializeButtons() {
        Gp.clearButtons();

        Gp.setButton(images[ImagesEnum.IMG_UI03_BT00.ordinal()], null, true);
    }

    /**
     * Forwards the carousel's per-page draw request, passing image_id as the page index and x and
     * y as the offset for fncDrawPageHelp.
     */
    @Override
    public void dynamicDrawCallback(DoJaGraphics g, int image_id, int x, int y) {
        fncDrawPageHelp(image_id, g, x, y);
    }

}
