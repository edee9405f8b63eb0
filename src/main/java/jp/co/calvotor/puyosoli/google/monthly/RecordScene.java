/*
 * Shows the records screen as five swipeable pages of saved play statistics, plus a ranking view
 * and a back button. fncInitScene loads every image into the shared static gameImages array and
 * adds five DynamicImage pages to a SwipeDirector. Each page is drawn through dynamicDrawCallback,
 * which routes the page id to fncDrawRecordPlay. Each frame, fncUpdateScene reads touch input,
 * keeps the title BGM running and dispatches on the state in GlobalParams.ST_PARM[0], then resyncs
 * the director when ST_PARM[8] is -1. ST_PARM[4] holds the selected page or ranking substate,
 * ST_PARM[7] the ranking mode and ST_PARM[8] the scroll phase; fncReleaseScene or the static
 * recordSceneRelease frees everything.
 */
package jp.co.calvotor.puyosoli.google.monthly;

/**
 * Implements DynamicImageCallback so the pages held by buttonDir call back into
 * dynamicDrawCallback to draw their contents.
 */
public class RecordScene extends BaseScene implements DynamicImageCallback {

    /**
     * Shared by every instance and indexed by ImagesEnum ordinals; fncInitScene replaces it and
     * both release methods null its slots, so it only holds live images between init and release.
     */
    public static Movable[] gameImages;

    /**
     * Declaration order matters: DrawNumber2 adds a digit to IMG_UI_NO00 and fncDrawRankNormal
     * adds ST_PARM[7] to IMG_M_AMA, so inserting or moving entries changes which images those
     * offsets reach. IMG_RANKING_MAX is not an image but the array size.
     */
    public enum ImagesEnum {
	IMG_UI_BG00,
	IMG_UI03_BT00,
	IMG_WAKU112,
	IMG_KIROKU1,
	IMG_KIROKU2,
	IMG_KIROKU3,
	IMG_KIROKU4,
	IMG_KIROKU5,
	IMG_KIROKU6,
	IMG_SOFT_KEY,
	IMG_M_NUMBER,
	IMG_M_MODE1,
	IMG_M_AMA,
	IMG_M_MODE2,
	IMG_UI07_TITLE,
	IMG_UI07_IMG00,
	IMG_UI07_IMG01,
	IMG_UI07_IMG02,
	IMG_UI07_IMG03,
	IMG_UI07_IMG04,
	IMG_UI06_WINDOW,
	IMG_UI07_BACK,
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
	IMG_UI_P,
	IMG_UI07_HEAD00,
	IMG_UI07_HEAD01,
	IMG_UI07_HEAD02,
	IMG_UI07_HEAD03,
	IMG_UI07_HEAD04,
	IMG_UI07_HEAD05,
	IMG_UI07_HEAD06,
	IMG_UI07_HEAD07,
	IMG_UI07_HEAD08,
	IMG_UI07_HEAD09,
	IMG_UI07_HEAD10,
	IMG_UI07_HEAD11,
	IMG_UI07_HEAD12,
	IMG_UI07_HEAD13,
	IMG_UI07_HEAD14,
	IMG_UI07_HEAD15,
	IMG_RANKING_MAX,

    }

    /**
     * DIR_MAX sizes dirs; fncInitScene loads only DIR_FLICK and DIR_RECORD_FRAME, so every other
     * slot stays null.
     */
    public enum DirsEnum {
	DIR_RECORD_FRAME,
	DIR_RECORD_NUM0,
	DIR_RECORD_NUM1,
	DIR_RECORD_NUM2,
	DIR_RECORD_NUM3,
	DIR_RECORD_NUM4,
	DIR_RECORD_NUM5,
	DIR_RECORD_NUM6,
	DIR_RECORD_NUM7,
	DIR_RECORD_NUM8,
	DIR_RECORD_NUM9,
	DIR_RECORD_TEXT00,
	DIR_RECORD_TEXT01,
	DIR_RECORD_TEXT02,
	DIR_RECORD_TEXT03,
	DIR_RECORD_TEXT04,
	DIR_RECORD_TEXT05,
	DIR_RECORD_TEXT06,
	DIR_RECORD_TEXT07,
	DIR_RECORD_TEXT08,
	DIR_RECORD_TEXT09,
	DIR_RECORD_TEXT10,
	DIR_RECORD_TEXT11,
	DIR_RECORD_TEXT12,
	DIR_RECORD_TEXT13,
	DIR_RECORD_TEXT14,
	DIR_RECORD_TEXT15,
	DIR_FLICK,
	DIR_MAX,

    }

    /**
     * Null slots are skipped by both release loops.
     */
    private static Director[] dirs;

    /**
     * Gates restarting the title BGM in fncUpdateScene: true after init and fncRestartScene, false
     * after fncResumeScene.
     */
    private boolean m_bIsSndPlay;

    /**
     * Holds the five record pages (ids 0..4) and animates the horizontal scroll between them; its
     * x and y are also subtracted as the origin in every page layout.
     */
    private static SwipeDirector buttonDir;

    /**
     * Counted up by fncUpdateConnecting; at 150 the ranking substate returns to selection.
     */
    private int m_nFrameCnt = 0;
    /**
     * Value of ST_PARM[4] before the latest swipe, kept so a rejected move can be put back.
     */
    private int m_nPreviousSelectIndex = 0;

    private float frameincf = 0;

    public RecordScene(GlobalParams gp) {
        super(gp);
    }

  /**
   * Must run before any update, draw or release, since those use gameImages, dirs and buttonDir
   * without null checks. Order matters here: buttonDir is built before the UI07_IMG images because
   * their positions read buttonDir.x and y, and the back button exists before initializeButtons
   * registers it.
   */
  public void fncInitScene() {
    super.fncInitScene();

    // Slots not assigned below, such as IMG_SOFT_KEY, stay null, which the release loops tolerate.
    gameImages = new Movable[ImagesEnum.IMG_RANKING_MAX.ordinal()];
    gameImages[ImagesEnum.IMG_UI06_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.ui06_window);
    // Placed at 30,110, the same point as buttonDir's origin; fncDrawRecordPlay draws it again at
    // each page's shift.
    gameImages[ImagesEnum.IMG_UI06_WINDOW.ordinal()].fncSetDrawPosWithTouch(30, 110);

    buttonDir = new SwipeDirector();
    buttonDir.delta = -421;
    buttonDir.x = 30;
    buttonDir.y = 110;
    buttonDir.continous = false;

    gameImages[ImagesEnum.IMG_UI_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_bg00);
    gameImages[ImagesEnum.IMG_UI_BG00.ordinal()].fncSetDrawPosWithTouch(0, 0);
    gameImages[ImagesEnum.IMG_WAKU112.ordinal()] = new Image(Gp.m_context, R.drawable.waku_112);

    gameImages[ImagesEnum.IMG_M_NUMBER.ordinal()] = new Image(Gp.m_context, R.drawable.m_number);
    gameImages[ImagesEnum.IMG_KIROKU1.ordinal()] = new Image(Gp.m_context, R.drawable.m_kiroku1);
    gameImages[ImagesEnum.IMG_KIROKU2.ordinal()] = new Image(Gp.m_context, R.drawable.m_kiroku2);
    gameImages[ImagesEnum.IMG_KIROKU3.ordinal()] = new Image(Gp.m_context, R.drawable.m_kiroku3);
    gameImages[ImagesEnum.IMG_KIROKU4.ordinal()] = new Image(Gp.m_context, R.drawable.m_kiroku4);
    gameImages[ImagesEnum.IMG_KIROKU5.ordinal()] = new Image(Gp.m_context, R.drawable.m_kiroku5);
    gameImages[ImagesEnum.IMG_KIROKU6.ordinal()] = new Image(Gp.m_context, R.drawable.m_kiroku6);
    gameImages[ImagesEnum.IMG_M_MODE1.ordinal()] = new Image(Gp.m_context, R.drawable.m_mode1);
    gameImages[ImagesEnum.IMG_M_AMA.ordinal()] = new Image(Gp.m_context, R.drawable.m_ama);
    gameImages[ImagesEnum.IMG_M_MODE2.ordinal()] = new Image(Gp.m_context, R.drawable.m_mode2);
    gameImages[ImagesEnum.IMG_UI07_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_title);
    gameImages[ImagesEnum.IMG_UI07_TITLE.ordinal()].fncSetDrawPosWithTouch(75, 0);
    gameImages[ImagesEnum.IMG_UI07_BACK.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_back);

    gameImages[ImagesEnum.IMG_UI_COLON.ordinal()] = new Image(Gp.m_context, R.drawable.ui_colon);


    gameImages[ImagesEnum.IMG_UI_NO00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no00);
    gameImages[ImagesEnum.IMG_UI_NO00.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO01.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no01);
    gameImages[ImagesEnum.IMG_UI_NO01.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO02.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no02);
    gameImages[ImagesEnum.IMG_UI_NO02.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO03.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no03);
    gameImages[ImagesEnum.IMG_UI_NO03.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO04.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no04);
    gameImages[ImagesEnum.IMG_UI_NO04.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO05.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no05);
    gameImages[ImagesEnum.IMG_UI_NO05.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO06.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no06);
    gameImages[ImagesEnum.IMG_UI_NO06.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO07.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no07);
    gameImages[ImagesEnum.IMG_UI_NO07.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO08.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no08);
    gameImages[ImagesEnum.IMG_UI_NO08.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_NO09.ordinal()] = new Image(Gp.m_context, R.drawable.ui_no09);
    gameImages[ImagesEnum.IMG_UI_NO09.ordinal()].fncSetDrawPos(30, 110);
    gameImages[ImagesEnum.IMG_UI_P.ordinal()] = new Image(Gp.m_context, R.drawable.ui_p);
    gameImages[ImagesEnum.IMG_UI_P.ordinal()].fncSetDrawPos(30, 110);



    gameImages[ImagesEnum.IMG_UI07_HEAD00.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head00);
    gameImages[ImagesEnum.IMG_UI07_HEAD01.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head01);
    gameImages[ImagesEnum.IMG_UI07_HEAD02.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head02);
    gameImages[ImagesEnum.IMG_UI07_HEAD03.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head03);
    gameImages[ImagesEnum.IMG_UI07_HEAD04.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head04);
    gameImages[ImagesEnum.IMG_UI07_HEAD05.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head05);
    gameImages[ImagesEnum.IMG_UI07_HEAD06.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head06);
    gameImages[ImagesEnum.IMG_UI07_HEAD07.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head07);
    gameImages[ImagesEnum.IMG_UI07_HEAD08.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head08);
    gameImages[ImagesEnum.IMG_UI07_HEAD09.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head09);
    gameImages[ImagesEnum.IMG_UI07_HEAD10.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head10);
    gameImages[ImagesEnum.IMG_UI07_HEAD11.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head11);
    gameImages[ImagesEnum.IMG_UI07_HEAD12.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head12);
    gameImages[ImagesEnum.IMG_UI07_HEAD13.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head13);
    gameImages[ImagesEnum.IMG_UI07_HEAD14.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head14);
    gameImages[ImagesEnum.IMG_UI07_HEAD15.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_head15);


    gameImages[ImagesEnum.IMG_UI07_IMG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_img00);
    // With buttonDir at 30,110 this gives 10,9; fncDrawRecordPlay repositions these images on
    // every draw anyway.
    gameImages[ImagesEnum.IMG_UI07_IMG00.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x, 119 - buttonDir.y);
    gameImages[ImagesEnum.IMG_UI07_IMG01.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_img01);
    gameImages[ImagesEnum.IMG_UI07_IMG01.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x, 119 - buttonDir.y);
    gameImages[ImagesEnum.IMG_UI07_IMG02.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_img02);
    gameImages[ImagesEnum.IMG_UI07_IMG02.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x, 119 - buttonDir.y);
    gameImages[ImagesEnum.IMG_UI07_IMG03.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_img03);
    gameImages[ImagesEnum.IMG_UI07_IMG03.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x, 119 - buttonDir.y);
    gameImages[ImagesEnum.IMG_UI07_IMG04.ordinal()] = new Image(Gp.m_context, R.drawable.ui07_img04);
    gameImages[ImagesEnum.IMG_UI07_IMG04.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x, 119 - buttonDir.y);


    DirectorManager dm = new DirectorManager();
    dirs = new Director[DirsEnum.DIR_MAX.ordinal()];
    // Both directors are set to loop; DIR_FLICK is drawn each frame by fncDrawScene at 240,692.
    dirs[DirsEnum.DIR_FLICK.ordinal()] = dm.load(Gp.m_context,
      R.raw.flick_frm,
      R.raw.flick_img, true);
    dirs[DirsEnum.DIR_FLICK.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
    dirs[DirsEnum.DIR_FLICK.ordinal()].fncSetDrawPos(240, 692);

    dirs[DirsEnum.DIR_RECORD_FRAME.ordinal()] = dm.load(Gp.m_context,
      R.raw.record_frame_entry_frm,
      R.raw.record_frame_entry_img, true);
    dirs[DirsEnum.DIR_RECORD_FRAME.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
    dirs[DirsEnum.DIR_RECORD_FRAME.ordinal()].fncSetDrawPos(100, 204);

    // md and mdp are the two images handed to the back button's ButtonDirectorManager along with
    // its entry, out, touch and wait animations.
    Image md = new Image(Gp.m_context, R.drawable.ui03_bt00);
    Image mdp = new Image(Gp.m_context, R.drawable.ui03_bt00p);
    ButtonDirectorManager bd0 = new ButtonDirectorManager(Gp.m_context,
      R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm,
      R.raw.bu02_wait_frm, md, mdp);
    bd0.SwitchButton(false);
    gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()] = bd0;
    gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);
    // Touch is enabled so the update methods can match this exact object, by reference, against
    // the touched button.
    gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()].fncEnableTouch();


    // Five pages, ids 0 to 4, matching the range ST_PARM[4] moves through and the cases of
    // fncDrawRecordPlay; each DynamicImage reports its id to dynamicDrawCallback.
    for (int i = 0; i < 5; i++) {
        DynamicImage image = new DynamicImage(Gp.m_context, i, this, 0, 0);
        buttonDir.addMovable(image, i);
    }
    // Starts on the records state at page 0; ST_PARM[8] = -1 makes the first fncUpdateScene call
    // sync buttonDir to that page.
    GlobalParams.ST_PARM[0] = GM_RECORD_PLAY;
    GlobalParams.ST_PARM[4] = 0;
    m_nPreviousSelectIndex = 0;

    GlobalParams.ST_PARM[8] = -1;
     m_bIsSndPlay = true;

    initializeButtons();
    }

    /**
     * Assumes fncInitScene ran and no release has happened since, because buttonDir and dirs are
     * dereferenced without null checks.
     */
    public void fncReleaseScene() {
        super.fncReleaseScene();

        for (int ii = 0; ii < ImagesEnum.IMG_RANKING_MAX.ordinal(); ii++) {
            if (gameImages[ii] != null) {
                gameImages[ii].recycle();
                gameImages[ii] = null;
            }
        }

        buttonDir.recycle();
        buttonDir = null;

        for (int ii = 0; ii < DirsEnum.DIR_MAX.ordinal(); ii++) {
            if (dirs[ii] != null) {
                dirs[ii].recycle();
                dirs[ii] = null;
	        }
	    }
    }

    /**
     * Static counterpart of fncReleaseScene that needs no scene instance and also null-checks
     * buttonDir. Any exception, such as a NullPointerException when the arrays were never created,
     * is swallowed, leaving later slots unreleased.
     */
    public static void recordSceneRelease() {
        try {
            for (int ii = 0; ii < ImagesEnum.IMG_RANKING_MAX.ordinal(); ii++) {
                if (gameImages[ii] != null) {
                    gameImages[ii].recycle();
                    gameImages[ii] = null;
                }
            }
            for (int ii = 0; ii < DirsEnum.DIR_MAX.ordinal(); ii++) {
	            if (dirs[ii] != null) {
                    dirs[ii].recycle();
                    dirs[ii] = null;
	            }
	        }
            if (buttonDir != null) {
                buttonDir.recycle();
                buttonDir = null;
  }
        }catch (Exception e) {
        }
    }

    public void fncUpdateScene() {

        // Input is polled first so the state handlers below see this frame's swipe and touch.
        int swipeDistance = Gp.fncUpdateTouchSwipe();
        Movable touchedButton = Gp.fncGetTouchedButton();


        Gp.fncUpdatePressButton();

        // A completion flag from the sound manager is consumed once: isPlayComplete is called and
        // the flag cleared.
        if(Gp.m_Sm.m_playCompletion == 1) {
    	    Gp.m_MpBgms[SND_BGM_TITLE].isPlayComplete();
	    Gp.m_Sm.m_playCompletion = 0;
        }

        // Restarts the title BGM whenever it has stopped, unless the scene is paused (m_bIsSndPlay
        // false) or SaveData.m_bIsVolume is off.
        if (!Gp.m_MpBgms[SND_BGM_TITLE].isPlaying() && m_bIsSndPlay) {
	    if (SaveData.m_bIsVolume) {
            Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_TITLE],Gp.m_bManorModeFlg);
            }
	}
        // A state with no case here gets no update this frame.
        switch (GlobalParams.ST_PARM[0]) {
            case GM_RECORD_PLAY:
              fncUpdateRecordPlay(swipeDistance, touchedButton);
              break;
            case GM_RANK_INIT:
              fncUpdateRankingInit();
              break;
            case GM_RANK_PLAY:
              fncUpdateRankingPlay(swipeDistance, touchedButton);
              break;

        }
        // Runs after the state handler, so a scroll that finished this frame (ST_PARM[8] set to
        // -1) is synced to the new page before drawing. Update gets the selected index and the
        // page count 5, and ST_PARM[8] then drops to 0, the idle phase.
        if (GlobalParams.ST_PARM[8] == -1) {
            frameincf = buttonDir.Update(GlobalParams.ST_PARM[4], 5, 4);
            GlobalParams.ST_PARM[8] = 0;
    }
    }

    /**
     * In ranking, ST_PARM[4] is a substate: 0 selecting a mode, 1 connecting, 2 connected.
     */
    private void fncUpdateRankingPlay(int swipeDistance, Movable touchedButton)
    {
        switch(GlobalParams.ST_PARM[4])
        {
        case 0:
            fncUpdateSelectRank(swipeDistance, touchedButton);
            break;
        case 1:
            fncUpdateConnecting();
            break;
        case 2:
            fncUpdateConnectOk();
            break;
        }
    }

  private void fncUpdateConnectOk()
  {
  }

    /**
     * Waits 150 calls, then returns to substate 0 with page index 0 and a resync request.
     */
    private void fncUpdateConnecting()
    {
        if(m_nFrameCnt < 150)
            m_nFrameCnt++;
        else
        {
            GlobalParams.ST_PARM[4] = 0;
            m_nPreviousSelectIndex = 0;

	    GlobalParams.ST_PARM[8] = -1;
	}
    }


    /**
     * Swipes step ST_PARM[7] through the four ranking modes 0..3 with wraparound: left from 0 goes
     * to 3, right from 3 goes to 0.
     */
    private void fncUpdateSelectRank(int swipeDistance, Movable touchedButton)
    {
        if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_LEFT && (!buttonDir.isScrolling()))
        {
            m_nPreviousSelectIndex = GlobalParams.ST_PARM[4];
            GlobalParams.ST_PARM[7] = (GlobalParams.ST_PARM[7] == 0) ? 3 : (GlobalParams.ST_PARM[7] - 1);
            if (Math.abs(m_nPreviousSelectIndex - GlobalParams.ST_PARM[7] ) > 1)
            {
	        GlobalParams.ST_PARM[4] = m_nPreviousSelectIndex;
                GlobalParams.ST_PARM[8] = 1;
                Gp.playSE(7);
            }
        }

        else if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_RIGHT && (!buttonDir.isScrolling()))
        {
            m_nPreviousSelectIndex = GlobalParams.ST_PARM[4];
            GlobalParams.ST_PARM[7] = (GlobalParams.ST_PARM[7] == 3) ? 0 : (GlobalParams.ST_PARM[7] + 1);
            if (Math.abs(m_nPreviousSelectIndex - GlobalParams.ST_PARM[7] ) > 1)
            {
	        GlobalParams.ST_PARM[4] = m_nPreviousSelectIndex;
                GlobalParams.ST_PARM[8] = 2;
                Gp.playSE(7);
            }
        } else if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_HORIZONTAL && (!buttonDir.isScrolling()))
        {
            // While dragging, the finger distance is passed as a fraction of 480, so 240 px gives
            // 0.5.
            buttonDir.Drag((float)swipeDistance / 480);
        }
        // Idle and not dragging, Return eases buttonDir back by frame time; in phase 1 or 2
        // ProgressComplete advances the scroll, and on completion -1 asks fncUpdateScene to
        // resync.
        if (GlobalParams.ST_PARM[8] == 0 && Gp.fncCheckTouchSwipe() != TYPE_TOUCH_SWIPE_HORIZONTAL)
        {
            buttonDir.Return(GlobalParams.m_TimeFromLastFrame);
        }
        else if (GlobalParams.ST_PARM[8] >= 1)
        {
            if (buttonDir.ProgressComplete(GlobalParams.m_TimeFromLastFrame, GlobalParams.ST_PARM[8]))
            {
                GlobalParams.ST_PARM[8] = -1;
            }
        }
        // Advances buttonDir's animation by the frame time.
        buttonDir.UpdateFrame(GlobalParams.m_TimeFromLastFrame);


        // The first touch of the back button plays sound 5 and latches it in Gp.touchedMoveButton.
        // Once its press animation stops, the frame is reset and the scene leaves ranking for
        // GM_RECORD_PLAY at page 0.
        if ((touchedButton == gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()])
          || (Gp.touchedMoveButton == gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()])) {

            if (touchedButton == gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()] ) Gp.playSE(5);

            Gp.touchedMoveButton = gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()];
            if (!Gp.touchedMoveButton.isPlaying()) {
                Gp.touchedMoveButton.SetFrame(0);
                Gp.touchedMoveButton = null;

                GlobalParams.ST_PARM[4] = 0;
                m_nPreviousSelectIndex = 0;

                GlobalParams.ST_PARM[8] = -1;

                GlobalParams.ST_PARM[0] = GM_RECORD_PLAY;
            }
        }
    }


    /**
     * One-frame step into GM_RANK_PLAY with mode 0, substate 0 and a resync request.
     */
    private void fncUpdateRankingInit()
    {
        GlobalParams.ST_PARM[0] = GM_RANK_PLAY;
        GlobalParams.ST_PARM[4] = 0;
        m_nPreviousSelectIndex = 0;

        GlobalParams.ST_PARM[7] = 0;
        GlobalParams.ST_PARM[8] = -1;
    }




    /**
     * A right swipe moves to the previous page and a left swipe to the next. An accepted move sets
     * the scroll phase (2 back, 1 forward) and plays sound 7.
     */
    private void fncUpdateRecordPlay(int swipeDistance, Movable touchedButton)
    {

        if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_RIGHT && (!buttonDir.isScrolling())) {
            m_nPreviousSelectIndex = GlobalParams.ST_PARM[4];
            // The wrapped step differs by 4, fails the <= 1 test and is undone, so paging stops at
            // both ends; e.g. at page 0 the index becomes 4, |0 - 4| = 4, and it is reset to 0
            // with no scroll.
            GlobalParams.ST_PARM[4] = (GlobalParams.ST_PARM[4] == 0) ? 4 : (GlobalParams.ST_PARM[4] - 1);
            if (Math.abs(m_nPreviousSelectIndex - GlobalParams.ST_PARM[4] ) <= 1)
            {
                GlobalParams.ST_PARM[8] = 2;
                Gp.playSE(7);
	}
            else
	        GlobalParams.ST_PARM[4] = m_nPreviousSelectIndex;
        } else if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_LEFT && (!buttonDir.isScrolling())) {
            m_nPreviousSelectIndex = GlobalParams.ST_PARM[4];
            GlobalParams.ST_PARM[4] = (GlobalParams.ST_PARM[4] == 4) ? 0 : (GlobalParams.ST_PARM[4] + 1);
            if (Math.abs(m_nPreviousSelectIndex - GlobalParams.ST_PARM[4] ) <= 1)
            {
                GlobalParams.ST_PARM[8] = 1;
                Gp.playSE(7);
            }
            else
	        GlobalParams.ST_PARM[4] = m_nPreviousSelectIndex;
        } else if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_HORIZONTAL && (!buttonDir.isScrolling())) {
            // Dragging passes the finger distance as a fraction of 480, the same scale as the
            // ranking view.
            buttonDir.Drag((float)swipeDistance / 480);
        }

        // Phase 0 with no drag eases back to rest; phases 1 and 2 run the scroll until
        // ProgressComplete, then -1 requests the resync.
        if (GlobalParams.ST_PARM[8] == 0 && Gp.fncCheckTouchSwipe() != TYPE_TOUCH_SWIPE_HORIZONTAL) {
            buttonDir.Return(GlobalParams.m_TimeFromLastFrame);
        } else if (GlobalParams.ST_PARM[8] >= 1) {
            if (buttonDir.ProgressComplete(GlobalParams.m_TimeFromLastFrame, GlobalParams.ST_PARM[8])) {
                GlobalParams.ST_PARM[8] = -1;
            }
        }

        // The back button waits in Gp.touchedMoveButton until its press animation stops before
        // changing to SCENE_TITLE, so the animation plays in full; sound 5 plays only on the touch
        // itself.
        if ((touchedButton == gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()])
          || (Gp.touchedMoveButton == gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()])) {

            if (touchedButton == gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()] ) Gp.playSE(5);

            Gp.touchedMoveButton = gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()];
            if (!Gp.touchedMoveButton.isPlaying()) {
                Gp.touchedMoveButton.SetFrame(0);
                Gp.touchedMoveButton = null;

    Gp.fncChangeScene(SCENE_TITLE);
            }
        }
    }

    /**
     * Layer order: background, title, state content, then the looping flick animation and the back
     * button on top.
     */
    public void fncDrawScene(DoJaGraphics g, long timeFromLastFrame) {
        Gp.DrawImage(g, gameImages[ImagesEnum.IMG_UI_BG00.ordinal()]);
        Gp.DrawImage(g, gameImages[ImagesEnum.IMG_UI07_TITLE.ordinal()]);
        switch(GlobalParams.ST_PARM[0])
        {
            case GM_RECORD_PLAY:
              // Pages are drawn through their DynamicImage callbacks into dynamicDrawCallback.
              buttonDir.Draw(g, timeFromLastFrame);
              break;
            case GM_RANK_INIT:
            case GM_RANK_PLAY:
              // GM_RANK_INIT shares the ranking drawing for the single frame before it becomes
              // GM_RANK_PLAY.
              fncDrawRankPlay(g, timeFromLastFrame);
	            break;
        }
        dirs[DirsEnum.DIR_FLICK.ordinal()].Draw(g, timeFromLastFrame);
        gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()].Draw(g, timeFromLastFrame);
    }



    /**
     * Redraws the background and title around the frame at 70,200; substate 2 draws nothing more.
     */
    private void fncDrawRankPlay(DoJaGraphics g, long timeFromLastFrame)
    {
        Gp.DrawImage(g, gameImages[ImagesEnum.IMG_UI_BG00.ordinal()]);

	g.drawImage(gameImages[ImagesEnum.IMG_WAKU112.ordinal()], 70, 200);

        Gp.DrawImage(g, gameImages[ImagesEnum.IMG_UI07_TITLE.ordinal()]);

        switch(GlobalParams.ST_PARM[4])
	{
	case 0:
	    fncDrawRankData(g, timeFromLastFrame);
	    break;
	case 1:
	    fncDrawRankConnnect(g);
	    break;
	}
    }


    private void fncDrawRankConnnect(DoJaGraphics g)
    {
        g.setColor(DoJaGraphics.BLUE);
	// The text is centered around x 240.
	g.drawString("通信中", Gp.fncSetStringCenterPosX("通信中", 240), 272);
    }

    /**
     * ST_PARM[7] picks the content: 0..2 draw the normal level of the same index, 3 the Charange
     * total.
     */
    private void fncDrawRankData(DoJaGraphics g, long timeFromLastFrame)
    {
        switch(GlobalParams.ST_PARM[7])
        {
          case 0:
            fncDrawRankNormal(g, 0);
            break;
          case 1:
	    fncDrawRankNormal(g, 1);
            break;
          case 2:
	    fncDrawRankNormal(g, 2);
	    break;
          case 3:
	    fncDrawRankCharange(g);
            break;
        }
        gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()].Draw(g, timeFromLastFrame);
    }

    private void
            fncDrawRankCharange(DoJaGraphics g)
    {

        g.drawImage(gameImages[ImagesEnum.IMG_M_MODE2.ordinal()], 166, 212);

	g.setColor(DoJaGraphics.BLUE);


        g.drawString("ﾊｲｽｺｱ合計", 94, 372);
        int nHighScoreSum = 0;
        // Adds the 50 stage high scores for the 6-digit field below, capped at 999999 to fit it.
        for(int ii = 0 ; ii < 50 ; ii++)
        {
          nHighScoreSum += SaveData.m_nCharangeHighScores[ii];
        }
        if(nHighScoreSum > 999999)
          nHighScoreSum = 999999;
        // Six 22 px digits starting at x 296.
        DrawNumber2(g, nHighScoreSum, 6,
	  296, 348, 22);
    }



    /**
     * nLevel indexes the per-level SaveData arrays; the callers pass 0..2.
     */
    private void fncDrawRankNormal(DoJaGraphics g, int nLevel)
    {
        g.drawImage(gameImages[ImagesEnum.IMG_M_MODE1.ordinal()], 166, 212);
        // The mode image is chosen by offset from IMG_M_AMA in ImagesEnum order, using ST_PARM[7]
        // rather than nLevel; the two hold the same value for the calls from fncDrawRankData.
        g.drawImage(gameImages[ImagesEnum.IMG_M_AMA.ordinal() + GlobalParams.ST_PARM[7]], 202, 276);

	g.setColor(DoJaGraphics.BLUE);
        g.drawString("ｸﾘｱﾀｲﾑ", 94, 372);
        // The stored time is in milliseconds and is split into hours, minutes and seconds; e.g.
        // 3723000 ms is 3723 s, giving 1, 2 and 3.
        DrawTime(g, 256, 348, 
		  (SaveData.m_nShortClearTimeHours[nLevel]/1000)/3600,
		  (SaveData.m_nShortClearTimeHours[nLevel]/1000)/60%60,
		  (SaveData.m_nShortClearTimeHours[nLevel]/1000)%60);


        g.drawString("ﾊｲｽｺｱ", 94, 408);
        DrawNumber2(g, SaveData.m_nHighScores[nLevel], 6,
	  296, 384, 22);

    }


    /**
     * Page ids map as 0 overall, 1 Charange, 2..4 normal levels 0..2. shiftx and shifty are the x
     * and y passed into dynamicDrawCallback and are added to every layout coordinate.
     */
    private void fncDrawRecordPlay(int index, DoJaGraphics g, int shiftx, int shifty)
    {

	Gp.DrawImage(g, gameImages[ImagesEnum.IMG_UI06_WINDOW.ordinal()], shiftx, shifty, 1);

        switch(index)
        {
        case 0:
            // Positions are set again on every call because one image object is shared and shiftx
            // and shifty can differ between calls.
            gameImages[ImagesEnum.IMG_UI07_IMG00.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x + shiftx, 119 - buttonDir.y + shifty);
            gameImages[ImagesEnum.IMG_UI07_IMG00.ordinal()].Draw(g);
            fncDrawRecordOverall(g, shiftx, shifty);
            break;
        case 1:
            gameImages[ImagesEnum.IMG_UI07_IMG01.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x + shiftx, 119 - buttonDir.y + shifty);
            gameImages[ImagesEnum.IMG_UI07_IMG01.ordinal()].Draw(g);
            fncDrawRecordCharange(g, shiftx, shifty);
            break;
        case 2:
            gameImages[ImagesEnum.IMG_UI07_IMG02.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x + shiftx, 119 - buttonDir.y + shifty);
            gameImages[ImagesEnum.IMG_UI07_IMG02.ordinal()].Draw(g);
            fncDrawRecordNormal(g, 0, shiftx, shifty);
            break;
        case 3:
            gameImages[ImagesEnum.IMG_UI07_IMG03.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x + shiftx, 119 - buttonDir.y + shifty);
            gameImages[ImagesEnum.IMG_UI07_IMG03.ordinal()].Draw(g);
            fncDrawRecordNormal(g, 1, shiftx, shifty);
            break;
        case 4:
            gameImages[ImagesEnum.IMG_UI07_IMG04.ordinal()].fncSetDrawPosWithTouch(40 - buttonDir.x + shiftx, 119 - buttonDir.y + shifty);
            gameImages[ImagesEnum.IMG_UI07_IMG04.ordinal()].Draw(g);
            fncDrawRecordNormal(g, 2, shiftx, shifty);
	    break;
        }
    }

    /**
     * Seven rows spaced 66 px from y 200, with headers HEAD09..HEAD15 4 px lower at 204 + 66k.
     * Each value's y is its header's y plus (headerheight - numberheight)/2, which centers the
     * digits in the row; e.g. heights 40 and 30 give an offset of 5.
     */
    private void fncDrawRecordNormal(DoJaGraphics g, int nLevel, int shiftx, int shifty)
    {
      int headerheight = gameImages[ImagesEnum.IMG_UI07_HEAD09.ordinal()].getImageHeight();
      int numberheight = gameImages[ImagesEnum.IMG_UI_NO00.ordinal()].getImageHeight();

      for(int i = 0 ; i < 7 ; i++)
      {
        gameImages[ImagesEnum.IMG_UI07_BACK.ordinal()].fncSetDrawPos(shiftx + 48 - buttonDir.x, shifty + 200 - buttonDir.y + (i * 66));
        gameImages[ImagesEnum.IMG_UI07_BACK.ordinal()].Draw(g);
      }

      gameImages[ImagesEnum.IMG_UI07_HEAD09.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 204 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD10.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 270 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD11.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 336 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD12.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 402 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD13.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 468 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD14.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 534 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD15.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 600 - buttonDir.y);


      gameImages[ImagesEnum.IMG_UI07_HEAD09.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD10.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD11.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD12.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD13.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD14.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD15.ordinal()].Draw(g);

      g.setColor(DoJaGraphics.BLUE);

      // Digits are 22 px apart, so the start offsets 40, 60 and 80 for 6, 5 and 3 digits push
      // shorter fields right: 6 digits span 256..388 past shiftx, 5 digits 276..386.
      DrawNumber2(g, SaveData.m_nPlayCounts[nLevel], 5,
	  shiftx + 180 + 36 + 60, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD09.ordinal()].getDrawPosY(), 22);
      DrawTime(g, shiftx + 180 + 36, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD10.ordinal()].getDrawPosY(), 
		  (SaveData.m_nShortClearTimeHours[nLevel]/1000)/3600,
		  (SaveData.m_nShortClearTimeHours[nLevel]/1000)/60%60,
		  (SaveData.m_nShortClearTimeHours[nLevel]/1000)%60);

      DrawNumber2(g, SaveData.m_nHighScores[nLevel], 6,
	  shiftx + 180 + 36 + 40, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD11.ordinal()].getDrawPosY(), 22);

      DrawNumber2(g, SaveData.m_nClearCounts[nLevel], 6,
	  shiftx + 180 + 36 + 40, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD12.ordinal()].getDrawPosY(), 22);

      // The division is integer before the float assignment, so the percentage is truncated: 2
      // clears in 3 plays gives 200 / 3 = 66. Zero plays skips the division and shows 0.
      float nClearPercent=0;
      if(SaveData.m_nPlayCounts[nLevel] != 0)
      {
        nClearPercent = (SaveData.m_nClearCounts[nLevel] * 100) / SaveData.m_nPlayCounts[nLevel];
      Gp.strDebugMsg = SaveData.m_nClearCounts[nLevel] + "/" + SaveData.m_nPlayCounts[nLevel] + " = " + (nClearPercent);
	}
      DrawNumber2(g, (int) nClearPercent, 3,
	  shiftx + 180 + 36 + 80, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD13.ordinal()].getDrawPosY(), 22);

      // The percent-sign image goes 140 px past the value column on the same row.
      Gp.DrawImage(g, (Image) gameImages[ImagesEnum.IMG_UI_P.ordinal()], shiftx + 180 + 36 + 140,
                  gameImages[ImagesEnum.IMG_UI07_HEAD13.ordinal()].getDrawPosY() + (headerheight - numberheight)/2,
                  0,
                  0,
                  gameImages[ImagesEnum.IMG_UI_P.ordinal()].getImageWidth(),
                  gameImages[ImagesEnum.IMG_UI_P.ordinal()].getImageHeight(),
                  1);

      DrawNumber2(g, SaveData.m_nClearContinueCounts[nLevel], 5,
	  shiftx + 180 + 36 + 60, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD14.ordinal()].getDrawPosY(), 22);

      DrawNumber2(g, SaveData.m_nFailedContinueCounts[nLevel], 5,
	  shiftx + 180 + 36 + 60, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD15.ordinal()].getDrawPosY(), 22);

    }

    /**
     * Four rows with the same layout rules as fncDrawRecordNormal, built from totals over the 50
     * stage slots.
     */
    private void fncDrawRecordCharange(DoJaGraphics g, int shiftx, int shifty)
    {
      int headerheight = gameImages[ImagesEnum.IMG_UI07_HEAD09.ordinal()].getImageHeight();
      int numberheight = gameImages[ImagesEnum.IMG_UI_NO00.ordinal()].getImageHeight();

      for(int i = 0 ; i < 4 ; i++)
      {
        gameImages[ImagesEnum.IMG_UI07_BACK.ordinal()].fncSetDrawPos(shiftx + 48 - buttonDir.x, shifty + 200 - buttonDir.y + (i * 66));
        gameImages[ImagesEnum.IMG_UI07_BACK.ordinal()].Draw(g);
      }

      gameImages[ImagesEnum.IMG_UI07_HEAD05.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 204 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD06.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 270 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD07.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 336 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD08.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 402 - buttonDir.y);

      gameImages[ImagesEnum.IMG_UI07_HEAD05.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD06.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD07.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD08.ordinal()].Draw(g);

      g.setColor(DoJaGraphics.BLUE);

      int nClearStageCount = 0;
      int nHandCount = 0;
      int nHighScoreSum = 0;

      // The hand count is clamped to 999 after each add and the score sum to 9999999, so each fits
      // its 3- or 7-digit field.
      for(int ii = 0 ; ii < 50 ; ii++)
      {
	if(SaveData.m_nStageClears[ii] == 1)
	  nClearStageCount++;

        nHandCount += SaveData.m_nMinHandCounts[ii];
        if(nHandCount >= 999)
	  nHandCount = 999;
        nHighScoreSum += SaveData.m_nCharangeHighScores[ii];
        if(nHighScoreSum > 9999999)
	  nHighScoreSum = 9999999;
      }

      DrawNumber2(g, nClearStageCount, 2,
	  shiftx + 180 + 36 + 120, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD05.ordinal()].getDrawPosY(), 22);
      DrawNumber2(g, nHandCount, 3,
	  shiftx + 180 + 36 + 100, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD06.ordinal()].getDrawPosY(), 22);
      DrawNumber2(g, nHighScoreSum, 7,
	  shiftx + 180 + 36 + 20, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD07.ordinal()].getDrawPosY(), 22);

      // The fourth row shows nClearStageCount again, with three digits.
      DrawNumber2(g, nClearStageCount, 3,
	  shiftx + 180 + 36 + 100, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD08.ordinal()].getDrawPosY(), 22);
    }

    /**
     * Five rows; HEAD00 sits at x 56, two pixels right of the other headers.
     */
    private void fncDrawRecordOverall(DoJaGraphics g, int shiftx, int shifty)
    {
      int headerheight = gameImages[ImagesEnum.IMG_UI07_HEAD09.ordinal()].getImageHeight();
      int numberheight = gameImages[ImagesEnum.IMG_UI_NO00.ordinal()].getImageHeight();

      for(int i = 0 ; i < 5 ; i++)
      {
        gameImages[ImagesEnum.IMG_UI07_BACK.ordinal()].fncSetDrawPos(48 - buttonDir.x + shiftx, 200 - buttonDir.y + (i * 66) + shifty);
        gameImages[ImagesEnum.IMG_UI07_BACK.ordinal()].Draw(g);
      }

      gameImages[ImagesEnum.IMG_UI07_HEAD00.ordinal()].fncSetDrawPosWithTouch(shiftx + 56 - buttonDir.x, shifty + 204 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD00.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD01.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 270 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD01.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD02.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 336 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD02.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD03.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 402 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD03.ordinal()].Draw(g);
      gameImages[ImagesEnum.IMG_UI07_HEAD04.ordinal()].fncSetDrawPosWithTouch(shiftx + 54 - buttonDir.x, shifty + 468 - buttonDir.y);
      gameImages[ImagesEnum.IMG_UI07_HEAD04.ordinal()].Draw(g);

      g.setColor(DoJaGraphics.BLUE);

      // Total play time in ms, split like the clear times: /1000 to seconds, then /3600 hours,
      // /60%60 minutes, %60 seconds.
      DrawTime(g, shiftx + 180 + 36, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD00.ordinal()].getDrawPosY(),
                  SaveData.m_nPlayTimeAll/1000/3600,
                  SaveData.m_nPlayTimeAll/1000/60%60,
                  SaveData.m_nPlayTimeAll/1000%60);

      DrawNumber2(g, SaveData.m_nAppliRunCount, 5,
        shiftx + 180 + 36 + 60, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD01.ordinal()].getDrawPosY(), 22);

      DrawNumber2(g, SaveData.m_nPuyoDeleteCount, 6,
        shiftx + 180 + 36 + 40, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD02.ordinal()].getDrawPosY(), 22);

      DrawNumber2(g, SaveData.m_nSendFinishCount, 6,
        shiftx + 180 + 36 + 40, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD03.ordinal()].getDrawPosY(), 22);

      DrawNumber2(g, SaveData.m_nGiveUpCount, 5,
        shiftx + 180 + 36 + 60, (headerheight - numberheight)/2 + gameImages[ImagesEnum.IMG_UI07_HEAD04.ordinal()].getDrawPosY(), 22);
    }


    public void fncDrawSoftKey(DoJaGraphics g, long timeFromLastFrame) {
    }

    /**
     * Paused: keeps fncUpdateScene from restarting the BGM until fncRestartScene.
     */
    public void fncResumeScene() {
        m_bIsSndPlay = false;
    }


    /**
     * Lays out HH:MM:SS from x: hours at x, colon at x+40, minutes at x+60, colon at x+100,
     * seconds at x+120; each number is two 22 px digits.
     */
    private void DrawTime(DoJaGraphics g, int x, int y, int Hour, int Min, int Sec)
    {
      int xx = x, yy = y;
      DrawNumber2(g, Hour, 2, xx, yy, 22);

      xx += 40;
      Gp.DrawImage(g, (Image) gameImages[ImagesEnum.IMG_UI_COLON.ordinal()], xx, yy, 0, 0, gameImages[ImagesEnum.IMG_UI_COLON.ordinal()].getImageWidth(), gameImages[ImagesEnum.IMG_UI_COLON.ordinal()].getImageHeight(), 1);

      xx += 20;
      DrawNumber2(g, Min, 2, xx, yy, 22);

      xx += 40;
      Gp.DrawImage(g, (Image) gameImages[ImagesEnum.IMG_UI_COLON.ordinal()], xx, yy, 0, 0, gameImages[ImagesEnum.IMG_UI_COLON.ordinal()].getImageWidth(), gameImages[ImagesEnum.IMG_UI_COLON.ordinal()].getImageHeight(), 1);

      xx += 20;
      DrawNumber2(g, Sec, 2, xx, yy, 22);

    }

    /**
     * Each entry of the array from GlobalParams.zeroSap is added to IMG_UI_NO00, so entries must
     * be 0..9 and IMG_UI_NO00..NO09 must stay consecutive in ImagesEnum. Digit i goes at xp + i *
     * delta, and Math.abs drops a minus sign, so -5 draws as 5.
     */
    private void DrawNumber2(DoJaGraphics g, int val, int max, int xp, int yp, int delta)
    {
        int w = delta;
      int[] num = GlobalParams.zeroSap(Math.abs(val), max);

      for(int i = 0 ; i < max ; i++)
      {
	Image image = (Image)gameImages[ImagesEnum.IMG_UI_NO00.ordinal() + num[i]];
        Gp.DrawImage(g,
		image,
		xp + (i * w),
		yp,
		0,
		0,
		image.getImageWidth(),
		image.getImageHeight(),
		1);

      }
    }

    public void fncRestartScene() {
        m_bIsSndPlay = true;
    }


    /**
     * Clears Gp's registered buttons and registers only the back button; fncInitScene calls this
     * last, after the button exists.
     */
    public void initializeButtons() {
        Gp.clearButtons();
        Gp.setButton(gameImages[ImagesEnum.IMG_UI03_BT00.ordinal()], null, true);

  }

    /**
     * image_id is the id given to each DynamicImage in fncInitScene (0..4), and x, y become that
     * page's shift.
     */
    public void dynamicDrawCallback(DoJaGraphics g, int image_id, int x, int y)
    {
      fncDrawRecordPlay(image_id, g, x, y);
    }
}
