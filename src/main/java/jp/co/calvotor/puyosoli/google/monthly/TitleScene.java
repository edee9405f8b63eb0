/*
 * Runs the title screen as a per-frame state machine whose state lives in GlobalParams.ST_PARM[6]:
 * 0 opening animation, 1 tap-to-start prompt, 2 swipeable mode selector, 3 exit confirmation, 4
 * restart confirmation, 5 and 6 confirmations for a saved interrupted game. fncInitScene fills the
 * static images, dirs and buttonDir holders, fncUpdateScene reads touches and advances the state,
 * and fncDrawScene paints whatever the current state shows. Every state change is followed by
 * ReinitializeButtonTouch so only that state's buttons take touches. GlobalParams.m_taiken swaps
 * in a reduced selector, extra dialogs and buttons, and a once-a-day play limit.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Besides ST_PARM[6], the scene keeps its cross-frame state in other GlobalParams.ST_PARM slots:
 * [4] is -1 when the selector must be laid out again, [5] counts logo animation frames, [7] holds
 * the selected selector index, [8] holds the state a confirmation screen returns to, and [9]
 * records a pending flick (0 none, 1 left, 2 right). [0], [1] and [15] are written only just
 * before leaving the scene.
 */
public class TitleScene extends BaseScene {

	/**
	 * Length of dirs; both release methods loop up to this count, and the three DIR_ constants
	 * below are its indices.
	 */
	private static final int	TITLE_DIR_MAX						= 3;
	/**
	 * Looped hint director, drawn only in state 2 at (240, 675).
	 */
	private static final int	DIR_FLICK							= 2;
	/**
	 * Looped prompt director, drawn only in state 1 at (15, 566).
	 */
	private static final int	DIR_START							= 1;
	/**
	 * Opening director, loaded to play once; state 0 waits on it and fncDrawScene draws it first
	 * in every state.
	 */
	private static final int	DIR_OP								= 0;

	// ボタンのサイズ
	private static final int	TITLE_CURSOL_WIDTH					= 24;
	private static final int	TITLE_CURSOL_HEIGHT					= 48;

	// タイトル用の画像
	private static Movable[]			images;

	// タイトルカーソル用のディレクター
	private static SwipeDirector buttonDir;

	// Singleton以外のディレクター
	private static Director[] dirs;

	// ステート内でフレームのカウント
	private final static int	ST_ETCCOUNT_IN_ANIME1	= 1;
	// ステート内でフレームのカウント
	private final static int	ST_ETCCOUNT_IN_ANIME2	= 2;
	// ステート内でフレームのカウント
	private final static int	ST_ETCCOUNT_IN_ANIME3	= 3;

	// タイトルBGM
	private final static int	SND_BGM_TITLE			= 0;
	private static final int	TITLE_SOUND_MAX			= 1;
	
	private float frameincf = 0.0f;

	// 初回更新フラグ
	private boolean m_firstTime = true;

	private int m_nLogoOffsetY = 35;


	/**
	 * 画像の列挙型
	 */
	public enum ImagesEnum {
		/**
		 * Each constant's ordinal is its slot in images, so the order here fixes where each image
		 * is stored; TITLE_IMAGE_MAX must stay last because its ordinal sizes the array and bounds
		 * both release loops.
		 */
		IMG_UI_BG00,

		// ベース画像
		IMG_UI15_TITLE,
		IMG_M_SEGA,
		IMG_WAKU_112,
		IMG_UI02_BT00,	// 音声ボタン１
		IMG_UI02_BT01,	// 音声ボタン２
		IMG_UI02_BT02,	// 終了ボタン
		IMG_UI02_START,	// ゲームスタートボタン

		IMG_UI02_BG02,	// ぷよ２
		IMG_UI02_BG03,	// ぷよ３
		IMG_UI02_BG04,	// ジャマブロ
		IMG_UI02_BG05,	// ぷよ４
		IMG_UI02_BG06,	// ぷよ１
		IMG_UI02_BG07,	// ぷよ８
		IMG_UI02_BG08,	// ぷよ７
		IMG_UI02_BG09,	// アルル単体画像

		IMG_UI06_WINDOW,
		IMG_UI15_IMG00,		// 難易度小ウィンドウ
		IMG_UI15_IMG01,		// イージーボタン
		IMG_UI15_IMG02,		// ノーマルボタン
		IMG_UI15_IMG03,		// ハードボタン


		IMG_UI15_MD00,		// 決定
		IMG_UI15_MD01,		// 戻る
		IMG_UI15_MD02,		// やめる
		IMG_UI15_MD03,		// 続ける


		IMG_UI03_BT00,

		IMG_UI16_TITLE,
		IMG_UI13_IMG01,

		IMG_UI16_MD00,
		IMG_UI12_MD03,

		IMG_UI15_WINDOW,
		IMG_UI15_WINDOW01,
		IMG_UI04_BG00,

		/*
		 * Google確認会対応
		 */
		IMG_UI_BLACK_BACK,
		/**
		 * The TAIKEN entries and IMG_UI_BLACK_BACK are created only when GlobalParams.m_taiken is
		 * set; otherwise their slots stay null, and their use is guarded by that flag or by the
		 * dialog flags, which are only ever set in trial mode.
		 */
		IMG_TAIKEN_WINDOW,
		IMG_TAIKEN_MD00,
		IMG_TAIKEN_MD01,
		IMG_UI15_MD01_DLG,
		/**
		 * IMG_LOGIN and IMG_MOREGAME are created in every mode; the login button is drawn and
		 * touch-enabled only in trial mode.
		 */
		IMG_LOGIN,
		IMG_MOREGAME,
		TITLE_IMAGE_MAX;
	}

	// 前回の選択位置
	private int m_nPreviousSelectIndex;

	/**
	 * コンストラクタ
	 * 
	 * @param gp	GlobalParams
	 */
	public TitleScene(GlobalParams gp) {
		// Only hands GlobalParams to BaseScene; assets are loaded later in fncInitScene, so update
		// and draw need that call to have run first.
		super(gp);

	}
	
	@Override
	public void fncInitScene() {
		 
		// 親シーンの初期化
		super.fncInitScene();

		// With m_docomoCheck set, the scene suspends and starts certification instead; no images
		// are loaded and no title state is reset in this branch.
		if(GlobalParams.m_docomoCheck) {
			GlobalParams.m_suspended = true;
			StartActivity.mCtx.sugotoku_certification_start();
		} else {
			// 画像の読み込み
			fncLoadImage();
	
			// ステートのリセット
			GlobalParams.ST_PARM[4]		= -1;
			// Selection starts on selector slot 0, and ST_PARM[8] = 0 makes a confirmation's back
			// path return to state 0.
			GlobalParams.ST_PARM[7] 	= 0;
			m_nPreviousSelectIndex		= 0;
			GlobalParams.ST_PARM[8]		= 0;
			GlobalParams.ST_PARM[6]		= 0;
	
			// Must run after ST_PARM[6] is set to 0: fncLoadImage already called it through
			// initializeButtons while ST_PARM[6] still held its earlier value, and this call
			// disables every button for the opening state.
			ReinitializeButtonTouch();
			GlobalParams.ST_PARM[5] = 0;
			GlobalParams.AP_PARM[AP_LPCOUNT] = 0;
		}
	}

	public void fncLoadSound() {

	}
	
	@Override
	public void fncUpdateScene() {

		// m_firstTime is true on the first update after construction and again after any of the
		// scene changes below reset it, so Tracking.dispatch runs on the first update of each
		// entry.
		if (m_firstTime) {
			Tracking.dispatch();
		}
		m_firstTime = false;
		
		// Both input queries run every frame before the state switch, so swpdist and button are
		// this frame's values in every state; button is matched by object identity against entries
		// of images or buttonDir.
		int		swpdist = Gp.fncUpdateTouchSwipe();
		Movable	button = Gp.fncGetTouchedButton();

		// ボタン押下
		Gp.fncUpdatePressButton();

		// BGMの再生管理
		if (Gp.m_Sm.m_playCompletion == 1) {
			// A reported playback completion is acknowledged on the title BGM and the shared flag
			// cleared, so it is handled once.
			Gp.m_MpBgms[SND_BGM_TITLE].isPlayComplete();
			Gp.m_Sm.m_playCompletion = 0;
		}

		// Whenever the title BGM is found stopped it is started again, provided m_bIsSndPlay
		// allows it and the saved volume flag is on, which keeps the track repeating;
		// fncResumeScene clears m_bIsSndPlay to hold this off.
		if (!Gp.m_MpBgms[SND_BGM_TITLE].isPlaying() && m_bIsSndPlay) {
			if(SaveData.m_bIsVolume) {
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_TITLE], Gp.m_bManorModeFlg);
			}
		}

		/////////////////////////////////////////////////////////////
		// ステートごとの処理
		if (GlobalParams.ST_PARM[6] == 0) {
			// First state-0 frame moves ST_PARM[4] from its init value -1 to 0.
			if (GlobalParams.ST_PARM[4] == -1) {
				GlobalParams.ST_PARM[4] = 0;
			}

			boolean bIsEnd;
			bIsEnd	= dirs[DIR_OP].isPlaying();
			// State 0 waits while the one-shot opening director plays and no release has been
			// recorded (both release coordinates negative); a release anywhere or the end of
			// playback moves to state 1. Returning into state 0 after the director has finished
			// therefore passes to state 1 on the next frame.
			if (bIsEnd && Gp.m_nTouchOutPosX < 0 && Gp.m_nTouchOutPosY < 0) {	// 再生中でタッチもない場合は待機
			} else {
				// 次ステートへ
				GlobalParams.ST_PARM[6]	= 1;
				ReinitializeButtonTouch();
			}
		} else if (GlobalParams.ST_PARM[6] == 1) {
			// フリック・スタート表示
			// タップ必須

			// スタートボタン
			if (Gp.m_nTouchOutPosX >= 0 || Gp.m_nTouchOutPosY >= 0) {
				// Any release with a non-negative coordinate counts as the start tap, wherever it
				// lands.
				Tracking.Track(Tracking.TrackEnum.t_007_mode);
				Tracking.Track(Tracking.TrackEnum.t_006_top_next);
				
				Gp.playSE(4);
				GlobalParams.ST_PARM[6]	= 2;
				ReinitializeButtonTouch();
				// ST_PARM[4] = -1 makes the first state-2 frame lay out the selector; with an
				// interrupted game saved, the selection starts on SUB_TITLE_CONTINUE instead of
				// slot 0.
				GlobalParams.ST_PARM[4] = -1;
				if (SaveData.m_bInterruptFlag) {
					GlobalParams.ST_PARM[7]	= SUB_TITLE_CONTINUE;
					m_nPreviousSelectIndex	= SUB_TITLE_CONTINUE;
				}
			}

			// ロゴアニメのカウント
			if (GlobalParams.ST_PARM[5] == 0) {
				// Logo animation counter: while idle at 0, each frame starts it when getRand(1000)
				// returns below 20; once started it steps every frame and wraps when it passes
				// ST_ETCCOUNT_IN_ANIME3, e.g. 1, 2, 3, then the step to 4 resets it to 0.
				if (GlobalParams.getRand(1000) < 20) {
					GlobalParams.ST_PARM[5]++;
				}
			} else {
				GlobalParams.ST_PARM[5]++;
				if (GlobalParams.ST_PARM[5] > ST_ETCCOUNT_IN_ANIME3) {
					GlobalParams.ST_PARM[5] = 0;
				}
			}

		} else if (GlobalParams.ST_PARM[6] == 2) {

			// ボタン表示
			if (GlobalParams.ST_PARM[4] == -1) {
				// On the first state-2 frame, or after a flick finishes, buttonDir is laid out
				// around ST_PARM[7] using 6 slots when an interrupted game exists and 5 otherwise,
				// matching the wrap limits of the swipe code below; ST_PARM[9] is cleared so no
				// flick stays pending.
				buttonDir.Update(GlobalParams.ST_PARM[7], SaveData.m_bInterruptFlag ? 6 : 5, 4);
				GlobalParams.ST_PARM[4] = 0;
				GlobalParams.ST_PARM[9] = 0;

				m_nPreviousSelectIndex = GlobalParams.ST_PARM[7];
			}

			/*
			 * Google確認会対応
			 */
			// 確認会ダイアログ
			if(showTaikenDialog1 || showTaikenDialog2) {
				// While a trial dialog is open its buttons are handled here. Each uses the
				// deferred-press pattern found throughout: the touching frame plays a sound and
				// parks the button in Gp.touchedMoveButton, later frames match through that field,
				// and the action runs only once the button's animation has stopped, after which
				// its frame is reset to 0 and the field cleared.
				if(button == images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()]) {

					if(button == images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()]) {
						Gp.playSE(4);
					}							
					
					Gp.touchedMoveButton = images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()];

					if(!Gp.touchedMoveButton.isPlaying()) {
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton = null;
						
						StartActivity.openTaikenURL();
					}					
					
				} else if(button == images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()]) {

					if(button == images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()]) {
						Gp.playSE(4);
					}							
					
					Gp.touchedMoveButton = images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()];

					if(!Gp.touchedMoveButton.isPlaying()) {
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton = null;
						
						// Both this dialog button and the trial login button open the purchase
						// flow through openGooglePurchase.
						StartActivity.mCtx.openGooglePurchase();
					}					
				
				} else if(button == images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()]) {

					if(button == images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()]) {
						Gp.playSE(4);
					}							
					
					Gp.touchedMoveButton = images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()];

					if(!Gp.touchedMoveButton.isPlaying()) {
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton = null;
						// Closing clears both dialog flags and re-runs ReinitializeButtonTouch,
						// which then re-enables the selector, volume, exit, login and more-games
						// buttons for state 2.
						showTaikenDialog1 = false;
						showTaikenDialog2 = false;
						ReinitializeButtonTouch();
					}					
				}
				
			}

			// These checks are not gated on the dialog flags; ReinitializeButtonTouch disables the
			// exit, volume, login and more-games buttons while a dialog is open.
			if (button == images[ImagesEnum.IMG_UI02_BT02.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI02_BT02.ordinal()]) {
				// 終了確認
				if(button == images[ImagesEnum.IMG_UI02_BT02.ordinal()]) {
					Gp.playSE(5);
				}
				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI02_BT02.ordinal()];
				if(!Gp.touchedMoveButton.isPlaying()) {
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;
					GlobalParams.ST_PARM[6]	= 3;
					
					Tracking.Track(Tracking.TrackEnum.t_031_end);
					
					ReinitializeButtonTouch();
					// ST_PARM[8] = 1 makes the exit dialog's No return to the tap-to-start state 1
					// rather than to the selector.
					GlobalParams.ST_PARM[8] = 1;

					// Selection is reset to slot 0 for when the selector is next laid out.
					GlobalParams.ST_PARM[7] = 0;

					m_nPreviousSelectIndex							= 0;
				}

			}

			// ボリューム変更
			if (button == images[ImagesEnum.IMG_UI02_BT00.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI02_BT00.ordinal()] ||
					button == images[ImagesEnum.IMG_UI02_BT01.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI02_BT01.ordinal()]) {
				// BT00 and BT01 share position (2, 715) and only the one matching the current
				// volume flag is enabled and drawn, so the button being pressed is re-derived from
				// SaveData.m_bIsVolume before waiting on its animation.
				if(button == images[ImagesEnum.IMG_UI02_BT00.ordinal()] || button == images[ImagesEnum.IMG_UI02_BT01.ordinal()]) {
					Gp.playSE(7);
				}
				if(SaveData.m_bIsVolume) {
					Gp.touchedMoveButton = images[ImagesEnum.IMG_UI02_BT00.ordinal()];
				} else {
					Gp.touchedMoveButton = images[ImagesEnum.IMG_UI02_BT01.ordinal()];
				}

				if(!Gp.touchedMoveButton.isPlaying()) {

					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;

					// On completion the flag flips and the pair swaps: turning volume off disables
					// BT00, enables BT01, stops the BGM and puts BT01 at frame 0; turning it on
					// does the reverse and starts the BGM. fncChangeVolume is called with the new
					// flag already in place.
					SaveData.m_bIsVolume	= !SaveData.m_bIsVolume;
					if (SaveData.m_bIsVolume) {
						images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncEnableTouch();
						images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncDisableTouch();
						Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_TITLE], Gp.m_bManorModeFlg);
						images[ImagesEnum.IMG_UI02_BT00.ordinal()].SetFrame(0);
					} else {
						images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncDisableTouch();
						images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncEnableTouch();
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);				
						images[ImagesEnum.IMG_UI02_BT01.ordinal()].SetFrame(0);
					}

					SaveData.fncChangeVolume();

				}

			}


			/*
			 * Google確認会対応
			 */
			if(GlobalParams.m_taiken) {
				// ログイン
				if(button == images[ImagesEnum.IMG_LOGIN.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_LOGIN.ordinal()]) {
					// The login button reacts only in trial mode, matching fncDrawScene and
					// ReinitializeButtonTouch, which draw and enable it only then.
					if(button == images[ImagesEnum.IMG_LOGIN.ordinal()]) {
						Gp.playSE(5);
					}
					Gp.touchedMoveButton = images[ImagesEnum.IMG_LOGIN.ordinal()];
					if(!Gp.touchedMoveButton.isPlaying()) {
						Gp.touchedMoveButton.SetFrame(0);
						Gp.touchedMoveButton = null;
						StartActivity.mCtx.openGooglePurchase();
					}
				}
			}
			
			// もっとあそぶ
			if(button == images[ImagesEnum.IMG_MOREGAME.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_MOREGAME.ordinal()]) {
				if(button == images[ImagesEnum.IMG_MOREGAME.ordinal()]) {
					Gp.playSE(5);
				}							
				Gp.touchedMoveButton = images[ImagesEnum.IMG_MOREGAME.ordinal()];
				if(!Gp.touchedMoveButton.isPlaying()) {
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;
					// openMoreGame receives true outside trial mode and false inside it.
					StartActivity.mCtx.openMoreGame(!GlobalParams.m_taiken);
				}

			}
			

			/*
			 * Google確認会対応
			 * 確認会ダイアログ
			 */
			if(!showTaikenDialog1 && !showTaikenDialog2) {
			
			
				// Swipes are read only with no dialog open and the selector not already scrolling.
				// A left swipe advances the selection with wrap-around: with an interrupted game
				// the range is 0 to 5 (5 goes to 0), otherwise 0 to 4 (4 goes to 0). ST_PARM[9] =
				// 1 marks the pending flick for ProgressComplete.
				if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_LEFT && !buttonDir.isScrolling()) {
					m_nPreviousSelectIndex	= GlobalParams.ST_PARM[7];
					
					// 通常移動
					if(SaveData.m_bInterruptFlag) {
						GlobalParams.ST_PARM[7] = (GlobalParams.ST_PARM[7] == 5 ? 0 : GlobalParams.ST_PARM[7] + 1);
					} else {
						GlobalParams.ST_PARM[7] = (GlobalParams.ST_PARM[7] == 4 ? 0 : GlobalParams.ST_PARM[7] + 1);
					}
					GlobalParams.ST_PARM[9] = 1;
					Gp.playSE(7);
				} else if( Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_RIGHT && !buttonDir.isScrolling()) {
					m_nPreviousSelectIndex	= GlobalParams.ST_PARM[7];
					
					// 通常移動
					if(SaveData.m_bInterruptFlag) {
						// A right swipe steps back with the mirror wrap, e.g. 0 goes to 5 with an
						// interrupted game or to 4 without; ST_PARM[9] = 2 marks it.
						GlobalParams.ST_PARM[7] = (GlobalParams.ST_PARM[7] == 0 ? 5 : GlobalParams.ST_PARM[7] - 1);
					} else {
						GlobalParams.ST_PARM[7] = (GlobalParams.ST_PARM[7] == 0 ? 4 : GlobalParams.ST_PARM[7] - 1);
					}
					GlobalParams.ST_PARM[9] = 2;
					Gp.playSE(7);
				} else if (Gp.fncCheckTouchSwipe() == TYPE_TOUCH_SWIPE_HORIZONTAL && !buttonDir.isScrolling()) {
					
					// スクロールしなければならない場合は、ドラッグで移動
					buttonDir.Drag(swpdist/(float)SCR_WIDTH);
					// An ongoing horizontal drag moves the selector by swpdist as a fraction of
					// SCR_WIDTH, e.g. a drag of half the screen width passes 0.5; m_bIsDragging
					// records whether this frame dragged.
					m_bIsDragging = true;
				} else {
					m_bIsDragging = false; 
				}				
				
				// With no flick pending and no drag, the selector eases back to rest. With a flick
				// pending it animates toward the new selection, and once ProgressComplete reports
				// arrival, ST_PARM[4] = -1 makes the next frame re-lay it out and clear
				// ST_PARM[9]. UpdateFrame then advances it by the elapsed frame time in every
				// case.
				if (GlobalParams.ST_PARM[9] == 0
						&& Gp.fncCheckTouchSwipe() != TYPE_TOUCH_SWIPE_HORIZONTAL) {
					// ドラッグ中以外
					buttonDir.Return(GlobalParams.m_TimeFromLastFrame);
				} else if (GlobalParams.ST_PARM[9] > 0) {
					// フリック時の移動は現在選択されているアイテム通りに移動したか？
					if (buttonDir.ProgressComplete(GlobalParams.m_TimeFromLastFrame, GlobalParams.ST_PARM[9])) {
						GlobalParams.ST_PARM[4] = -1;
					}
				}
				buttonDir.UpdateFrame(GlobalParams.m_TimeFromLastFrame);
			}

			// Only the item at the selected index acts on a tap; the neighbouring slots are
			// registered buttons but are never compared here.
			int nIndex	= GlobalParams.ST_PARM[7];
			Movable item	= buttonDir.GetImage(nIndex);
			if (item == button || Gp.touchedMoveButton == item) {
				if(item == button) {
					Gp.playSE(4);
				}							
				Gp.touchedMoveButton = item;
				if(!Gp.touchedMoveButton.isPlaying()) {
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;
					switch (nIndex) {
					case SUB_TITLE_NORMAL:	// ゲーム選択
						Tracking.Track(Tracking.TrackEnum.t_007_mode_kigaru);
		
						// Trial mode allows one play per day: the current date is formatted as
						// yyyy-MM-dd and compared with SaveData.m_lastPlayedDate, and equal
						// strings mean today's play is used.
						boolean playedToday = false;
						if(GlobalParams.m_taiken) {
					        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
					        Calendar c = Calendar.getInstance();
					        // 現在日時を"yyyy-MM-dd"の形式の文字列に変換
					        String str = dateFormat.format(c.getTime());            

					        if(str.equals(SaveData.m_lastPlayedDate)) {
					        	playedToday = true;
					        }
						}
						
						// Branch order matters: the trial limit is checked first, then a saved
						// interrupted game sends the player to the state-5 confirmation with the
						// selection reset, and only otherwise does the BGM stop, ST_PARM[0] get
						// its init value and a faded scene change begin.
						if(GlobalParams.m_taiken && playedToday) {
							// 確認会の場合は、一日一回プレイ制限
							showTaikenDialog2 = true;
							ReinitializeButtonTouch();
							
						} else if (SaveData.m_bInterruptFlag) {
							GlobalParams.ST_PARM[6]	= 5;
							ReinitializeButtonTouch();
							m_nPreviousSelectIndex = 0;
							GlobalParams.ST_PARM[7] = 0;
						} else {
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);
							GlobalParams.ST_PARM[0] = GM_NORMAL_INIT;
							m_firstTime = true;
							Gp.fncChangeSceneFade(SCENE_NORMAL_MODE);
						}
						break;
					case SUB_TITLE_CHALLENGE:	// 詰めモード
						Tracking.Track(Tracking.TrackEnum.t_007_mode_tume);
				        
						// In trial mode this entry only opens dialog 1; with an interrupted game
						// it goes to the state-6 confirmation, otherwise to stage select with
						// ST_PARM[8] cleared.
						if(GlobalParams.m_taiken) {
							showTaikenDialog1 = true;
							ReinitializeButtonTouch();
							
						} else if(SaveData.m_bInterruptFlag) {
							GlobalParams.ST_PARM[6]	= 6;
							ReinitializeButtonTouch();

							m_nPreviousSelectIndex = 0;
							GlobalParams.ST_PARM[7] = 0;
						} else {
							GlobalParams.ST_PARM[0] = GM_CHALLENGE_INIT;
		
							GlobalParams.ST_PARM[8] = 0;
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);
							m_firstTime = true;
							Gp.fncChangeSceneFade(SCENE_STAGE_SELECT);
						} 
						break;
					case SUB_TITLE_OPTION:	// オプション
						Tracking.Track(Tracking.TrackEnum.t_007_mode_option);
						GlobalParams.ST_PARM[0] = GM_OPTION_INIT;
						m_firstTime = true;
						Gp.fncChangeSceneFade(SCENE_OPTION);
						break;
					case SUB_TITLE_HELP:	// ヘルプを見る
						Tracking.Track(Tracking.TrackEnum.t_007_mode_help);
						GlobalParams.ST_PARM[0] = GM_HELP_INIT;
						// ST_PARM[1] is set to 3 alongside the help init value before the scene
						// changes.
						GlobalParams.ST_PARM[1] = 3;
						m_firstTime = true;
						Gp.fncChangeSceneFade(SCENE_HELP);
						break;
					case SUB_TITLE_RANK:
						// In trial mode the ranking entry also only opens dialog 1.
						if(GlobalParams.m_taiken) {
							showTaikenDialog1 = true;
							ReinitializeButtonTouch();
						} else {
							GlobalParams.ST_PARM[0] = GM_RECORD_INIT;
							m_firstTime = true;
							Gp.fncChangeSceneFade(SCENE_RANKING);
						}
						break;
					case SUB_TITLE_CONTINUE:	// リスタート
						Tracking.Track(Tracking.TrackEnum.t_007_mode_restart);
						// Restart opens confirmation state 4; its back button returns to
						// ST_PARM[8], which the paths in this scene leave at 0 here.
						GlobalParams.ST_PARM[6] = 4;
						Tracking.Track(Tracking.TrackEnum.t_030_restart);
						ReinitializeButtonTouch();
						m_nPreviousSelectIndex = 0;
						GlobalParams.ST_PARM[7] = 0;
						break;
					default:	// 何もしない
						break;
					}
				}
			}

			// Same logo counter as state 1, but it starts more often, when getRand(1000) returns
			// below 50.
			if (GlobalParams.ST_PARM[5] == 0) {
				if (GlobalParams.getRand(1000) < 50) {
					GlobalParams.ST_PARM[5]++;
				}
			} else {
				GlobalParams.ST_PARM[5]++;
				if (GlobalParams.ST_PARM[5] > ST_ETCCOUNT_IN_ANIME3) {
					GlobalParams.ST_PARM[5] = 0;
				}
			}

		} else if (GlobalParams.ST_PARM[6] == 3) {

			// 終了確認画面
			// 選択ボタンを表示
			// はい
			if (button == images[ImagesEnum.IMG_UI16_MD00.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI16_MD00.ordinal()]) {
				if(button == images[ImagesEnum.IMG_UI16_MD00.ordinal()]) {
					Gp.playSE(4);
				}
				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI16_MD00.ordinal()];
				// Yes: once its animation ends, a tracking event is sent, touch effect 0 is
				// flagged and System.exit(-1) ends the process, so no later code in this frame
				// runs.
				if(!Gp.touchedMoveButton.isPlaying()) {

					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;
					Tracking.Track(Tracking.TrackEnum.t_031_end_end);
					Gp.m_bIsTouchEffect[0] = true;
					System.exit(-1);
				}
			}
			// いいえ
			if (button == images[ImagesEnum.IMG_UI12_MD03.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI12_MD03.ordinal()]) {
				if(button == images[ImagesEnum.IMG_UI12_MD03.ordinal()]) {
					Gp.playSE(5);
				}							

				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI12_MD03.ordinal()];

				if(!Gp.touchedMoveButton.isPlaying()) {

					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;
					// No: returns to the state held in ST_PARM[8], which the exit button set to 1,
					// so the player lands on the start prompt; ST_PARM[7] and ST_PARM[8] both end
					// at 0.
					GlobalParams.ST_PARM[6] = GlobalParams.ST_PARM[8];
					ReinitializeButtonTouch();
					if (SaveData.m_bInterruptFlag) {
						GlobalParams.ST_PARM[7] = 5;
					} 
					GlobalParams.ST_PARM[7] = 0;
					GlobalParams.ST_PARM[8] = 0;
					Gp.m_bIsTouchEffect[1] = true;
				}
			}

		} else if (GlobalParams.ST_PARM[6] == 4) {
			// リスタート確認画面
			if (button == images[ImagesEnum.IMG_UI15_MD00.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI15_MD00.ordinal()]) {
				if(button == images[ImagesEnum.IMG_UI15_MD00.ordinal()]) {
					Gp.playSE(4);
				}							

				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI15_MD00.ordinal()];
				// Completion is checked on the image itself rather than through touchedMoveButton,
				// which here refers to the same object.
				if (!images[ImagesEnum.IMG_UI15_MD00.ordinal()].isPlaying()) {
					Gp.touchedMoveButton = null;
					images[ImagesEnum.IMG_UI15_MD00.ordinal()].SetFrame(0);
					Tracking.Track(Tracking.TrackEnum.t_030_restart_accept);

					// After GameLoad, the play scene is entered with ST_PARM[15], [4], [7] and [8]
					// cleared and the title BGM stopped.
					Gp.GameLoad();

					GlobalParams.ST_PARM[0] = GM_MAIN_PLAY;

					GlobalParams.ST_PARM[15] = 0;
					GlobalParams.ST_PARM[4] = 0;
					GlobalParams.ST_PARM[7] = 0;
					GlobalParams.ST_PARM[8] = 0;
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);
					m_firstTime = true;
					// Play is entered with fncChangeScene, not the fade variant used for the menu
					// destinations.
					Gp.fncChangeScene(SCENE_NORMAL_MODE_PLAY);
					Gp.m_bIsTouchEffect[0] = true;
				}
			}
			if (button == images[ImagesEnum.IMG_UI15_MD01.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI15_MD01.ordinal()]) {
				if(button == images[ImagesEnum.IMG_UI15_MD01.ordinal()]) {
					Gp.playSE(5);
				}							

				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI15_MD01.ordinal()];
				if (!images[ImagesEnum.IMG_UI15_MD01.ordinal()].isPlaying()) {
					Gp.touchedMoveButton = null;
					images[ImagesEnum.IMG_UI15_MD01.ordinal()].SetFrame(0);
					Tracking.Track(Tracking.TrackEnum.t_030_restart_reject);

					// Back returns to the state held in ST_PARM[8] and ends with ST_PARM[7] and
					// ST_PARM[8] at 0.
					GlobalParams.ST_PARM[6] = GlobalParams.ST_PARM[8];
					ReinitializeButtonTouch();
					if (SaveData.m_bInterruptFlag) {
						GlobalParams.ST_PARM[7] = 5;
					} 
					GlobalParams.ST_PARM[7] = 0;
					GlobalParams.ST_PARM[8] = 0;
					Gp.m_bIsTouchEffect[1] = true;
				}
			}
		} else if (GlobalParams.ST_PARM[6] == 5) {
			// 中断データ確認画面
			if (Gp.m_nKeyCode == 1 || Gp.m_nKeyCode == 2) {
				// Key codes 1 and 2 toggle ST_PARM[7]: 0 becomes 1, and any other value becomes 0.
				GlobalParams.ST_PARM[7] = (GlobalParams.ST_PARM[7] == 0 ? 1 : 0);
			}

			// レット・ミー・プレイボタン
			if (button == images[ImagesEnum.IMG_UI15_MD03.ordinal()]) {
				// The play button acts on the touching frame itself, without waiting for its
				// animation or using touchedMoveButton.
				Gp.playSE(4);

				Gp.GameLoad();

				GlobalParams.ST_PARM[0] = GM_MAIN_PLAY;

				GlobalParams.ST_PARM[15] = 0;
				GlobalParams.ST_PARM[4] = 0;
				GlobalParams.ST_PARM[7] = 0;
				GlobalParams.ST_PARM[8] = 0;
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);
				m_firstTime = true;
				Gp.fncChangeScene(SCENE_NORMAL_MODE_PLAY);
				Gp.m_bIsTouchEffect[0] = true;
			}

			// ギブアップボタン
			if (button == images[ImagesEnum.IMG_UI15_MD02.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI15_MD02.ordinal()]) {
				if(button == images[ImagesEnum.IMG_UI15_MD02.ordinal()]) {
					Gp.playSE(4);
				}							

				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI15_MD02.ordinal()];

				if (!images[ImagesEnum.IMG_UI15_MD02.ordinal()].isPlaying()) {
					Gp.touchedMoveButton = null;
					images[ImagesEnum.IMG_UI15_MD02.ordinal()].SetFrame(0);
					// Giving up clears the interrupt flag and saves before leaving, so the
					// selector will next use the five-slot range.
					SaveData.m_bInterruptFlag	= false;
					SaveData.fncSave();

					GlobalParams.ST_PARM[0] = GM_NORMAL_INIT;
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);
					m_firstTime = true;
					Gp.fncChangeScene(SCENE_NORMAL_MODE);
					Gp.m_bIsTouchEffect[1] = true;
				}
			}

			// 戻る
			if (button == images[ImagesEnum.IMG_UI03_BT00.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI03_BT00.ordinal()]) {
				if(button == images[ImagesEnum.IMG_UI03_BT00.ordinal()]) {
					Gp.playSE(5);
				}							

				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI03_BT00.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying()) {
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;
					// Back returns to the state held in ST_PARM[8] with the selection ending at 0.
					GlobalParams.ST_PARM[6] = GlobalParams.ST_PARM[8];
					ReinitializeButtonTouch();

					if (SaveData.m_bInterruptFlag) {
						GlobalParams.ST_PARM[7] = 5;
					}
					GlobalParams.ST_PARM[7] = 0;
					GlobalParams.ST_PARM[8] = 0;
				}
			}

		} else if (GlobalParams.ST_PARM[6] == 6) {
			// 詰めモード
			// レットミープレイ
			if (button == images[ImagesEnum.IMG_UI15_MD03.ordinal()]) {

				// Same immediate play path as state 5.
				Gp.playSE(4);
				Gp.GameLoad();

				GlobalParams.ST_PARM[0] = GM_MAIN_PLAY;

				GlobalParams.ST_PARM[15] = 0;
				GlobalParams.ST_PARM[4] = 0;
				GlobalParams.ST_PARM[7] = 0;
				GlobalParams.ST_PARM[8] = 0;
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);
				m_firstTime = true;
				Gp.fncChangeScene(SCENE_NORMAL_MODE_PLAY);
				Gp.m_bIsTouchEffect[0] = true;
			}

			// ギブアップボタン
			if (button == images[ImagesEnum.IMG_UI15_MD02.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI15_MD02.ordinal()]) {
				if(button == images[ImagesEnum.IMG_UI15_MD02.ordinal()]) {
					Gp.playSE(4);
				}							

				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI15_MD02.ordinal()];
				if (!images[ImagesEnum.IMG_UI15_MD02.ordinal()].isPlaying()) {
					Gp.touchedMoveButton = null;
					images[ImagesEnum.IMG_UI15_MD02.ordinal()].SetFrame(0);
					SaveData.m_bInterruptFlag	= false;
					SaveData.fncSave();

					// Giving up here clears and saves the interrupt flag too, but leads to stage
					// select with the challenge init value.
					GlobalParams.ST_PARM[0] = GM_CHALLENGE_INIT;
					GlobalParams.ST_PARM[8] = 0;
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_TITLE]);
					m_firstTime = true;
					Gp.fncChangeScene(SCENE_STAGE_SELECT);
					Gp.m_bIsTouchEffect[1] = true;
				}
			}

			// 戻る
			if (button == images[ImagesEnum.IMG_UI03_BT00.ordinal()] || Gp.touchedMoveButton == images[ImagesEnum.IMG_UI03_BT00.ordinal()]) {
				if(button == images[ImagesEnum.IMG_UI03_BT00.ordinal()]) {
					Gp.playSE(5);
				}							

				Gp.touchedMoveButton = images[ImagesEnum.IMG_UI03_BT00.ordinal()];
				if (!Gp.touchedMoveButton.isPlaying()) {
					Gp.touchedMoveButton.SetFrame(0);
					Gp.touchedMoveButton = null;

					// Back from state 6 skips ST_PARM[8] and returns straight to the selector,
					// with a re-layout requested and the selection on SUB_TITLE_CONTINUE.
					GlobalParams.ST_PARM[6] = 2;
					ReinitializeButtonTouch();
					GlobalParams.ST_PARM[4] = -1;
					GlobalParams.ST_PARM[7] = SUB_TITLE_CONTINUE;
				}
			}

		}

	}

	/*
	 * Google確認会対応
	 */
	private boolean showTaikenDialog1 = false;
	/**
	 * Either flag being true overlays the trial dialog in state 2, blocks swipes and narrows
	 * touches to the dialog buttons. Dialog 1 shows GOOGLE_TAIKENSTRDATA[1]; dialog 2, raised by
	 * the daily limit, shows [0].
	 */
	private boolean showTaikenDialog2 = false;
	
	/**
	 * フレーム毎の描画処理
	 * 
	 * @param g DoJaGraphics
	 */
	@Override
	public void fncDrawScene(DoJaGraphics g, long frameIncMS) {

		// The opening director is drawn first in every state so all later layers cover it.
		dirs[DIR_OP].Draw(g, frameIncMS);
		if (GlobalParams.ST_PARM[6] == 1) {
			dirs[DIR_START].Draw(g, frameIncMS);
			// 作者表記
			Gp.DrawImage(g, images[ImagesEnum.IMG_M_SEGA.ordinal()], 195, 770, 1);
		} else if (GlobalParams.ST_PARM[6] == 2) {
			// State 2 draws the flick hint, the selector, the credit image, then the more-games
			// button and, in trial mode, the login button; the exit, volume and dialog layers are
			// drawn later in this method so they sit on top.
			dirs[DIR_FLICK].Draw(g, frameIncMS);
			buttonDir.PrepareFrame();
			buttonDir.Draw(g);
			Gp.DrawImage(g, images[ImagesEnum.IMG_M_SEGA.ordinal()], 195, 770, 1);

			/*
			 * Google確認会対応
			 */
			if(GlobalParams.m_taiken) {
				//　ログイン
				images[ImagesEnum.IMG_LOGIN.ordinal()].Draw(g, frameIncMS);
			}
			// もっとあそぶ
			images[ImagesEnum.IMG_MOREGAME.ordinal()].Draw(g, frameIncMS);

		} else if (GlobalParams.ST_PARM[6] == 3) {
			// 終了確認
			// 背景
			images[ImagesEnum.IMG_UI_BG00.ordinal()].Draw(g, frameIncMS);

			// Exit confirmation draws the backdrop, title and message panel before the Yes and No
			// buttons.
			images[ImagesEnum.IMG_UI16_TITLE.ordinal()].Draw(g, frameIncMS);
			images[ImagesEnum.IMG_UI13_IMG01.ordinal()].Draw(g, frameIncMS);
			
			// --------------------------------------
			// 確認メッセージ表示
			// はい・いいえボタン
			images[ImagesEnum.IMG_UI12_MD03.ordinal()].Draw(g, frameIncMS);
			images[ImagesEnum.IMG_UI16_MD00.ordinal()].Draw(g, frameIncMS);
			
			g.setColor(DoJaGraphics.WHITE);
			String[] strTmps = {GlobalParams.STRDATA[286], GlobalParams.STRDATA[287]};

			// The two message lines are centered within the bounds of IMG_UI13_IMG01.
			Gp.drawStringArrayCentered(strTmps, Gp.m_nFontSize, 5, g, images[ImagesEnum.IMG_UI13_IMG01.ordinal()].getDrawPosX(), images[ImagesEnum.IMG_UI13_IMG01.ordinal()].getDrawPosY(), images[ImagesEnum.IMG_UI13_IMG01.ordinal()].getImageWidth(), images[ImagesEnum.IMG_UI13_IMG01.ordinal()].getImageHeight());

		} else if (GlobalParams.ST_PARM[6] == 4) {
			// リスタート確認
			// ウィンドウ
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI_BG00.ordinal()]);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_TITLE.ordinal()]);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_WINDOW.ordinal()]);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_WINDOW01.ordinal()]);

			// 選択ボタン画像
			images[ImagesEnum.IMG_UI15_MD00.ordinal()].Draw(g, frameIncMS);
			images[ImagesEnum.IMG_UI15_MD01.ordinal()].Draw(g, frameIncMS);

			// 難易度ボタン
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_IMG00.ordinal()]);
			g.setColor(DoJaGraphics.WHITE);
			// Game mode 1 shows a fixed label and the stage number 1-based, so a stored m_nStageId
			// of 0 prints 1. Other modes show the difficulty badge for level 0, 1 or 2 and no
			// badge for any other level.
			if (SaveData.m_nGameMode == 1) {
				g.setTextAlign(Paint.Align.CENTER);
				g.drawString(GlobalParams.STRDATA[311], 240, 222);
				g.drawString("\u30b9\u30c6\u30fc\u30b8\u3000" + (SaveData.m_nStageId+1), 240, 258);
				g.setTextAlign(Paint.Align.LEFT);
			} else {
				// 難易度表記
				g.drawString(GlobalParams.STRDATA[312], images[ImagesEnum.IMG_UI15_IMG00.ordinal()].getDrawPosX()-5, 222);
				// 難易度ボタン表示
				switch (SaveData.m_nGameLevel) {
				case 0:	// イージー
					Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_IMG01.ordinal()]);
					break;
				case 1:	// ノーマル
					Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_IMG02.ordinal()]);
					break;
				case 2: // ハード
					Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_IMG03.ordinal()]);
					break;
				default:
					break;
				}
				g.drawString(GlobalParams.STRDATA[STR_DIFF[0]], images[ImagesEnum.IMG_UI15_IMG00.ordinal()].getDrawPosX()-5, 258);
			}
			// Font size is set again before the fixed-position warning lines, the first drawn red
			// and the rest light black.
			g.setFontSize(Gp.m_nFontSize);
			
			// 警告メッセージ
			g.setColor(DoJaGraphics.RED);

			g.drawString(GlobalParams.STRDATA[STR_AMITY], 30, 380);
			g.setColor(DoJaGraphics.LIGHTBLACK);
			g.drawString(GlobalParams.STRDATA[316], 30, 417);
			g.drawString(GlobalParams.STRDATA[317], 30, 453);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI04_BG00.ordinal()]);
		} else if (GlobalParams.ST_PARM[6] == 5 || GlobalParams.ST_PARM[6] == 6) {
			// 選択ボタン画像
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI_BG00.ordinal()]);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_TITLE.ordinal()]);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_WINDOW.ordinal()]);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_WINDOW01.ordinal()]);

			images[ImagesEnum.IMG_UI15_MD02.ordinal()].Draw(g, frameIncMS);
			images[ImagesEnum.IMG_UI15_MD03.ordinal()].Draw(g, frameIncMS);

			// 難易度ボタン
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_IMG00.ordinal()]);
			g.setColor(DoJaGraphics.WHITE);
			// Same mode and difficulty display as the restart screen; only the lower two message
			// lines differ.
			if (SaveData.m_nGameMode == 1) {

				g.setTextAlign(Paint.Align.CENTER);
				g.drawString(GlobalParams.STRDATA[311], 240, 222);
				g.drawString("\u30b9\u30c6\u30fc\u30b8\u3000" + (SaveData.m_nStageId+1), 240, 258);
				g.setTextAlign(Paint.Align.LEFT);
			}else {
				// 難易度表記
				g.drawString(GlobalParams.STRDATA[312], images[ImagesEnum.IMG_UI15_IMG00.ordinal()].getDrawPosX()-5, 222);

				// 難易度ボタン表示
				switch (SaveData.m_nGameLevel) {
				case 0:	// イージー
					Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_IMG01.ordinal()]);
					break;
				case 1:	// ノーマル
					Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_IMG02.ordinal()]);
					break;
				case 2: // ハード
					Gp.DrawImage(g, images[ImagesEnum.IMG_UI15_IMG03.ordinal()]);
					break;
				default:
					break;
				}
				g.drawString(GlobalParams.STRDATA[STR_DIFF[0]], images[ImagesEnum.IMG_UI15_IMG00.ordinal()].getDrawPosX()-5, 258);
			}
			g.setFontSize(Gp.m_nFontSize);
			
			// 警告メッセージ
			g.setColor(DoJaGraphics.RED);

			g.drawString(GlobalParams.STRDATA[STR_AMITY], 30, 380);

			// メッセージ
			g.setColor(DoJaGraphics.LIGHTBLACK);
			g.drawString(GlobalParams.STRDATA[321], 30, 417);
			g.drawString(GlobalParams.STRDATA[322], 30, 453);
			Gp.DrawImage(g, images[ImagesEnum.IMG_UI04_BG00.ordinal()]);
		}


		// Exit and volume buttons are drawn after the state layers; only the volume button
		// matching SaveData.m_bIsVolume is drawn, since both share one position.
		if (GlobalParams.ST_PARM[6] == 2) {
			// ここから先、ボタン
			images[ImagesEnum.IMG_UI02_BT02.ordinal()].Draw(g, frameIncMS);

			// サウンドボリューム切り替えボタン
			if(SaveData.m_bIsVolume) {
				images[ImagesEnum.IMG_UI02_BT00.ordinal()].Draw(g, frameIncMS);
			} else {
				images[ImagesEnum.IMG_UI02_BT01.ordinal()].Draw(g, frameIncMS);
			}

			/*
			 * Google確認会対応
			 */
			// 確認会
			if(showTaikenDialog1 || showTaikenDialog2) {
				// Backdrop and window are drawn without a frame time, the buttons with it; only
				// IMG_UI15_MD01_DLG and IMG_TAIKEN_MD01 are drawn, matching the two buttons
				// ReinitializeButtonTouch enables while a dialog is open.
				images[ImagesEnum.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
				images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);

				images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].Draw(g, frameIncMS);
				images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].Draw(g, frameIncMS);

				if(showTaikenDialog1) {
					// Dialog text is centered in the window's bounds raised by 25 pixels.
					Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[1], 26, 5, g, images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(), images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 25, images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(), images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight());
				} else {
					Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[0], 26, 5, g, images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(), images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 25, images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(), images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight());
				}
			}
		}



		// The back button is shared by both interrupted-game confirmations.
		if (GlobalParams.ST_PARM[6] == 5 || GlobalParams.ST_PARM[6] == 6) {
			// 戻るボタン
			images[ImagesEnum.IMG_UI03_BT00.ordinal()].Draw(g, frameIncMS);
		}
	}

	/**
	 * フレーム毎のソフトキーの描画処理
	 * 
	 * @param g DoJaGraphics
	 */
	@Override
	public void fncDrawSoftKey(DoJaGraphics g, long frameIncMS) {

	}

	/**
	 * Static release usable without an instance: recycles and nulls each image, each director and
	 * the swipe director. The whole body sits in a catch that ignores any exception, so a null
	 * images array, as before any load, ends the call at once and leaves dirs and buttonDir
	 * untouched.
	 */
	public static void titleRelease() {

		try {
			for (int ii = 0; ii < ImagesEnum.TITLE_IMAGE_MAX.ordinal(); ii++) {
				if (images[ii] != null) {
					images[ii].recycle();
				}
				// Slots are nulled whether or not they held anything, so a later pass finds
				// nothing to recycle.
				images[ii] = null;
			}

			for (int ii = 0; ii < TITLE_DIR_MAX; ii++) {
				if (dirs[ii] != null) {
					dirs[ii].recycle();
				}
				dirs[ii] = null;
			}

			if (buttonDir != null) {
				buttonDir.recycle();
				buttonDir = null;
			}

		} catch (Exception e) {

		}

	}
	
	/**
	 * 画像情報の読み込み
	 *
	 */
	private void fncLoadImage() {

		// Allocates a fresh images array sized by TITLE_IMAGE_MAX, replacing the old one without
		// recycling its entries; recycling happens only in the release methods.
		images	= new Movable[ImagesEnum.TITLE_IMAGE_MAX.ordinal()];


		images[ImagesEnum.IMG_UI02_START.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_start);
		images[ImagesEnum.IMG_UI02_START.ordinal()].fncSetDrawPosWithTouch(69, 548);

		images[ImagesEnum.IMG_UI02_BG02.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_bg02);
		images[ImagesEnum.IMG_UI02_BG03.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_bg03);
		images[ImagesEnum.IMG_UI02_BG04.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_bg04);
		images[ImagesEnum.IMG_UI02_BG05.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_bg05);
		images[ImagesEnum.IMG_UI02_BG06.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_bg06);
		images[ImagesEnum.IMG_UI02_BG07.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_bg07);
		images[ImagesEnum.IMG_UI02_BG08.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_bg08);
		images[ImagesEnum.IMG_UI02_BG09.ordinal()]	= new Image(Gp.m_context, R.drawable.ui02_bg09);

		// Decorative images get fixed positions; a negative x such as -27 places part of an image
		// off the left edge.
		images[ImagesEnum.IMG_UI02_BG02.ordinal()].fncSetDrawPos(2, 194);
		images[ImagesEnum.IMG_UI02_BG03.ordinal()].fncSetDrawPos(379, 420);
		images[ImagesEnum.IMG_UI02_BG04.ordinal()].fncSetDrawPos(13, 477);
		images[ImagesEnum.IMG_UI02_BG05.ordinal()].fncSetDrawPos(382, 283);
		images[ImagesEnum.IMG_UI02_BG06.ordinal()].fncSetDrawPos(-27, 348);
		images[ImagesEnum.IMG_UI02_BG07.ordinal()].fncSetDrawPos(214, 686);
		images[ImagesEnum.IMG_UI02_BG08.ordinal()].fncSetDrawPos(41, 623);
		images[ImagesEnum.IMG_UI02_BG09.ordinal()].fncSetDrawPos(103, 175);

		images[ImagesEnum.IMG_UI_BG00.ordinal()]	= new Image(Gp.m_context, R.drawable.ui_bg00);
		images[ImagesEnum.IMG_UI15_TITLE.ordinal()]		= new Image(Gp.m_context, R.drawable.ui15_title);

		images[ImagesEnum.IMG_UI_BG00.ordinal()].fncSetDrawPos(0, 0);
		images[ImagesEnum.IMG_UI15_TITLE.ordinal()].fncSetDrawPos(75, 0);

		images[ImagesEnum.IMG_M_SEGA.ordinal()]	= new Image(Gp.m_context, R.drawable.m_sega);

		images[ImagesEnum.IMG_WAKU_112.ordinal()]	= new Image(Gp.m_context, R.drawable.waku_112);

		images[ImagesEnum.IMG_UI06_WINDOW.ordinal()]	= new Image(Gp.m_context, R.drawable.ui06_window);
		images[ImagesEnum.IMG_UI06_WINDOW.ordinal()].fncSetDrawPos(54, 148);


		// 難易度表記ボタン
		images[ImagesEnum.IMG_UI15_IMG00.ordinal()]	= new Image(Gp.m_context, R.drawable.ui15_img00);
		images[ImagesEnum.IMG_UI15_IMG00.ordinal()].fncSetDrawPos(135, 128);

		images[ImagesEnum.IMG_UI15_IMG01.ordinal()]	= new Image(Gp.m_context, R.drawable.ui15_img01);
		// The three difficulty badges share (256, 220); fncDrawScene draws at most one, chosen by
		// SaveData.m_nGameLevel.
		images[ImagesEnum.IMG_UI15_IMG01.ordinal()].fncSetDrawPos(256, 220);
		images[ImagesEnum.IMG_UI15_IMG02.ordinal()]	= new Image(Gp.m_context, R.drawable.ui15_img02);
		images[ImagesEnum.IMG_UI15_IMG02.ordinal()].fncSetDrawPos(256, 220);
		images[ImagesEnum.IMG_UI15_IMG03.ordinal()]	= new Image(Gp.m_context, R.drawable.ui15_img03);
		images[ImagesEnum.IMG_UI15_IMG03.ordinal()].fncSetDrawPos(256, 220);


		images[ImagesEnum.IMG_UI16_TITLE.ordinal()]	= new Image(Gp.m_context, R.drawable.ui16_title);
		images[ImagesEnum.IMG_UI16_TITLE.ordinal()].fncSetDrawPosWithTouch(75, 0);

		images[ImagesEnum.IMG_UI13_IMG01.ordinal()]	= new Image(Gp.m_context, R.drawable.ui13_img01);
		images[ImagesEnum.IMG_UI13_IMG01.ordinal()].fncSetDrawPosWithTouch(30, 210);

		images[ImagesEnum.IMG_UI15_WINDOW.ordinal()]	= new Image(Gp.m_context, R.drawable.ui15_window);
		images[ImagesEnum.IMG_UI15_WINDOW.ordinal()].fncSetDrawPosWithTouch(0, 330);

		images[ImagesEnum.IMG_UI15_WINDOW01.ordinal()]	= new Image(Gp.m_context, R.drawable.ui15_window01);
		images[ImagesEnum.IMG_UI15_WINDOW01.ordinal()].fncSetDrawPosWithTouch(32, 120);

		images[ImagesEnum.IMG_UI04_BG00.ordinal()]	= new Image(Gp.m_context, R.drawable.ui04_bg00);
		images[ImagesEnum.IMG_UI04_BG00.ordinal()].fncSetDrawPosWithTouch(292, 568);

		// ボタン
		Image	md = new Image(Gp.m_context, R.drawable.ui15_md02);
		// Each button below wraps a normal and a pressed image (md, mdp) in a
		// ButtonDirectorManager with entry, out, touch and wait frame resources; md and mdp are
		// reused for the next button once handed over.
		Image	mdp = new Image(Gp.m_context, R.drawable.ui15_md02p);
		ButtonDirectorManager bd0 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03s_entry_frm, R.raw.bu03s_out_frm, R.raw.bu03s_touch_frm, R.raw.bu03s_wait_frm, md, mdp);
		bd0.SwitchButton(false);
		images[ImagesEnum.IMG_UI15_MD02.ordinal()] = bd0;
		images[ImagesEnum.IMG_UI15_MD02.ordinal()].fncSetDrawPosWithTouch(10, 487);

		md = new Image(Gp.m_context, R.drawable.ui15_md00);
		mdp = new Image(Gp.m_context, R.drawable.ui15_md00p);
		ButtonDirectorManager bd01 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md, mdp);
		bd01.SwitchButton(false);
		images[ImagesEnum.IMG_UI15_MD00.ordinal()] = bd01;
		// MD00 and MD02 share (10, 487) but belong to different states: MD00 with MD01 in state 4,
		// MD02 with MD03 in states 5 and 6.
		images[ImagesEnum.IMG_UI15_MD00.ordinal()].fncSetDrawPosWithTouch(10, 487);

		md = new Image(Gp.m_context, R.drawable.ui15_md01);
		mdp = new Image(Gp.m_context, R.drawable.ui15_md01p);
		ButtonDirectorManager bd02 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md, mdp);
		bd02.SwitchButton(false);
		images[ImagesEnum.IMG_UI15_MD01.ordinal()] = bd02;
		images[ImagesEnum.IMG_UI15_MD01.ordinal()].fncSetDrawPosWithTouch(240, 487);

		md = new Image(Gp.m_context, R.drawable.ui16_md00);
		mdp = new Image(Gp.m_context, R.drawable.ui16_md00p);
		ButtonDirectorManager bd03 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, md, mdp);
		bd03.SwitchButton(false);
		images[ImagesEnum.IMG_UI16_MD00.ordinal()] = bd03;
		images[ImagesEnum.IMG_UI16_MD00.ordinal()].fncSetDrawPosWithTouch(95, 456);

		md = new Image(Gp.m_context, R.drawable.ui15_md03);
		mdp = new Image(Gp.m_context, R.drawable.ui15_md03p);
		// bd03 is reassigned; its first instance already lives in IMG_UI16_MD00.
		bd03 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, md, mdp);
		bd03.SwitchButton(false);
		images[ImagesEnum.IMG_UI15_MD03.ordinal()] = bd03;
		images[ImagesEnum.IMG_UI15_MD03.ordinal()].fncSetDrawPosWithTouch(180, 487);

		md = new Image(Gp.m_context, R.drawable.ui12_md03);
		mdp = new Image(Gp.m_context, R.drawable.ui12_md03p);
		ButtonDirectorManager bd04 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, md, mdp);
		bd04.SwitchButton(false);
		images[ImagesEnum.IMG_UI12_MD03.ordinal()] = bd04;
		images[ImagesEnum.IMG_UI12_MD03.ordinal()].fncSetDrawPosWithTouch(95, 566);


		md = new Image(Gp.m_context, R.drawable.ui02_bt00);
		mdp = new Image(Gp.m_context, R.drawable.ui02_bt00p);
		ButtonDirectorManager bd05 = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, md, mdp);
		bd05.SwitchButton(false);
		images[ImagesEnum.IMG_UI02_BT00.ordinal()] = bd05;

		md = new Image(Gp.m_context, R.drawable.ui02_bt01);
		mdp = new Image(Gp.m_context, R.drawable.ui02_bt01p);
		ButtonDirectorManager bd06 = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, md, mdp);
		bd06.SwitchButton(false);
		images[ImagesEnum.IMG_UI02_BT01.ordinal()] = bd06;

		// Both volume buttons sit at (2, 715), as does the back button, but the volume buttons are
		// used only in state 2 and the back button only in states 5 and 6.
		images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);
		images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncSetDrawPosWithTouch(2, 715);


		// Only the button matching the saved volume setting starts touchable and at frame 0; the
		// update code swaps the pair on each toggle.
		if(SaveData.m_bIsVolume) {
			images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncEnableTouch();
			images[ImagesEnum.IMG_UI02_BT00.ordinal()].SetFrame(0);
			images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncDisableTouch();
		} else {
			images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncEnableTouch();
			images[ImagesEnum.IMG_UI02_BT01.ordinal()].SetFrame(0);
		}

		md = new Image(Gp.m_context, R.drawable.ui02_bt02);
		mdp = new Image(Gp.m_context, R.drawable.ui02_bt02p);
		ButtonDirectorManager bd08 = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, md, mdp);
		bd08.SwitchButton(false);
		images[ImagesEnum.IMG_UI02_BT02.ordinal()] = bd08;
		images[ImagesEnum.IMG_UI02_BT02.ordinal()].fncSetDrawPosWithTouch(333, 716);

		md = new Image(Gp.m_context, R.drawable.ui03_bt00);
		mdp = new Image(Gp.m_context, R.drawable.ui03_bt00p);
		ButtonDirectorManager bd09 = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, md, mdp);
		bd09.SwitchButton(false);
		images[ImagesEnum.IMG_UI03_BT00.ordinal()] = bd09;
		images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);

		// ディレクター作成
		DirectorManager dm = new DirectorManager();

		// A fresh director array replaces the old one on every load.
		dirs	= new Director[TITLE_DIR_MAX];

		
		/////////////////////////////////////////////////////////////
		/*
		 * Google確認会
		 */
		// OPディレクター
		if(GlobalParams.m_taiken) {
			// In trial mode the opening director loads a different image resource with two extra
			// true arguments; in both modes it plays once, which state 0 relies on to move on.
			dirs[DIR_OP]	= dm.load(Gp.m_context, R.raw.op_entry_frm, R.raw.op_entry_taiken_img, true, true);		
		} else {
			dirs[DIR_OP]	= dm.load(Gp.m_context, R.raw.op_entry_frm, R.raw.op_entry_img);		
		}
		dirs[DIR_OP].SetPlayback(Director.PLAYBACK_ONETIME);

		// START表示
		dirs[DIR_START]	= dm.load(Gp.m_context, R.raw.start_entry_frm, R.raw.start_entry_img, false);
		dirs[DIR_START].SetPlayback(Director.PLAYBACK_LOOP);
		dirs[DIR_START].fncSetDrawPos(15, 566);

		// フリック表示
		dirs[DIR_FLICK]	= dm.load(Gp.m_context, R.raw.flick_frm, R.raw.flick_img, true);
		dirs[DIR_FLICK].SetPlayback(Director.PLAYBACK_LOOP);
		dirs[DIR_FLICK].fncSetDrawPos(240, 675);


		// The selector's position and stepping values are set directly on the SwipeDirector fields
		// before any item is added.
		buttonDir = new SwipeDirector();
		buttonDir.delta = -287;
		buttonDir.x = 115;
		buttonDir.y = 450;
		buttonDir.continous = true;
		
		// スワイプモード
		Image i0 = new Image(Gp.m_context, R.drawable.ui02_md00);
		Image p0 = new Image(Gp.m_context, R.drawable.ui02_md00p);
		Image i1 = null;
		Image p1 = null;

		// In trial mode slots 1 and 4 get no button images; plain blank Image objects are added in
		// those slots instead of ButtonDirectorManager buttons.
		if(!GlobalParams.m_taiken) {
			i1 = new Image(Gp.m_context, R.drawable.ui02_md01);
			p1 = new Image(Gp.m_context, R.drawable.ui02_md01p);
		}

		Image i2 = new Image(Gp.m_context, R.drawable.ui02_md02);
		Image p2 = new Image(Gp.m_context, R.drawable.ui02_md02p);
		Image i3 = new Image(Gp.m_context, R.drawable.ui02_md03);
		Image p3 = new Image(Gp.m_context, R.drawable.ui02_md03p);
		Image i4 = null;
		Image p4 = null;

		if(!GlobalParams.m_taiken) {
			i4 = new Image(Gp.m_context, R.drawable.ui02_md04);
			p4 = new Image(Gp.m_context, R.drawable.ui02_md04p);
		}

		Image i5 = new Image(Gp.m_context, R.drawable.ui02_md05);
		Image p5 = new Image(Gp.m_context, R.drawable.ui02_md05p);

		// Every selector button uses the same bu01 frame set and is set to loop; only its images
		// differ.
		ButtonDirectorManager b0 = new ButtonDirectorManager(Gp.m_context, R.raw.bu01b_entry_frm, R.raw.bu01b_out_frm, R.raw.bu01b_touch_frm, R.raw.bu01s_wait2_frm, i0, p0);
		b0.fncSetLoopButton(true);

		ButtonDirectorManager b1 = null;
		if(GlobalParams.m_taiken) {
			// Google確認会対応
			// 何も置かない
		} else {
			b1 = new ButtonDirectorManager(Gp.m_context, R.raw.bu01b_entry_frm, R.raw.bu01b_out_frm, R.raw.bu01b_touch_frm, R.raw.bu01s_wait2_frm, i1, p1);
			b1.fncSetLoopButton(true);
		}		

		ButtonDirectorManager b2 = new ButtonDirectorManager(Gp.m_context, R.raw.bu01b_entry_frm, R.raw.bu01b_out_frm, R.raw.bu01b_touch_frm, R.raw.bu01s_wait2_frm, i2, p2);
		b2.fncSetLoopButton(true);

		ButtonDirectorManager b3 = new ButtonDirectorManager(Gp.m_context, R.raw.bu01b_entry_frm, R.raw.bu01b_out_frm, R.raw.bu01b_touch_frm, R.raw.bu01s_wait2_frm, i3, p3);
		b3.fncSetLoopButton(true);

		ButtonDirectorManager b4 = null;
		if(GlobalParams.m_taiken) {
			// Google確認会対応
			// 何も置かない
		} else {
			b4 = new ButtonDirectorManager(Gp.m_context, R.raw.bu01b_entry_frm, R.raw.bu01b_out_frm, R.raw.bu01b_touch_frm, R.raw.bu01s_wait2_frm, i4, p4);
			b4.fncSetLoopButton(true);
		}		

		ButtonDirectorManager b5 = new ButtonDirectorManager(Gp.m_context, R.raw.bu01b_entry_frm, R.raw.bu01b_out_frm, R.raw.bu01b_touch_frm, R.raw.bu01s_wait2_frm, i5, p5);
		b5.fncSetLoopButton(true);

		// Items are added with explicit slots 0 to 5; the loops in initializeButtons and
		// ReinitializeButtonTouch call GetImage(i) for all six, so each slot must be filled.
		buttonDir.addMovable(b0, 0);
		if(GlobalParams.m_taiken) {
			Image i1b = new Image(Gp.m_context, R.drawable.ui02_md01blank);
			buttonDir.addMovable(i1b, 1);
		} else {
			buttonDir.addMovable(b1, 1);
		}		
		buttonDir.addMovable(b2, 2);
		buttonDir.addMovable(b3, 3);
		if(GlobalParams.m_taiken) {
			Image i4b = new Image(Gp.m_context, R.drawable.ui02_md04blank);
			buttonDir.addMovable(i4b, 4);
		} else {
			buttonDir.addMovable(b4, 4);
		}		
		buttonDir.addMovable(b5, 5);
		
		/*
		 * Google確認会対応
		 */
		// もっとあそぶボタン
		md = new Image(Gp.m_context, R.drawable.lineup_200r);
		mdp = new Image(Gp.m_context, R.drawable.lineup_200rp);
		ButtonDirectorManager bd07 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md, mdp);
		bd07.SwitchButton(false);
		// More-games and login buttons are created in every mode and share y = 645, at opposite
		// sides.
		images[ImagesEnum.IMG_MOREGAME.ordinal()] = bd07;
		images[ImagesEnum.IMG_MOREGAME.ordinal()].fncSetDrawPosWithTouch(300, 645);

		// ログインボタン
		md = new Image(Gp.m_context, R.drawable.trybtn_move);
		mdp = new Image(Gp.m_context, R.drawable.trybtn_move2);
		ButtonDirectorManager bd10 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md, mdp);
		bd10.SwitchButton(false);
		images[ImagesEnum.IMG_LOGIN.ordinal()] = bd10;
		images[ImagesEnum.IMG_LOGIN.ordinal()].fncSetDrawPosWithTouch(5, 645);

		/*
		 * Google確認会対応
		 */
		if(GlobalParams.m_taiken) {
			
			// Trial-only dialog assets: backdrop, window and its buttons.
			images[ImagesEnum.IMG_UI_BLACK_BACK.ordinal()]	= new Image(Gp.m_context, R.drawable.ui_black_back);

			images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.taiken_window);
			images[ImagesEnum.IMG_TAIKEN_WINDOW.ordinal()].fncSetDrawPos(0, 192);

			// 選択ボタン
			md = new Image(Gp.m_context, R.drawable.taiken_md00);
			mdp = new Image(Gp.m_context, R.drawable.taiken_md00p);
			ButtonDirectorManager bd11 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md, mdp);
			bd11.SwitchButton(false);
			images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()] = bd11;
			// TAIKEN_MD00 and TAIKEN_MD01 share (12, 443); the dialog's back button sits at (241,
			// 443).
			images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncSetDrawPosWithTouch(12, 443);

			md = new Image(Gp.m_context, R.drawable.taiken_md01);
			mdp = new Image(Gp.m_context, R.drawable.taiken_md01p);
			ButtonDirectorManager bd12 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md, mdp);
			bd12.SwitchButton(false);
			images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()] = bd12;
			images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncSetDrawPosWithTouch(12, 443);

			md = new Image(Gp.m_context, R.drawable.ui15_md01);
			mdp = new Image(Gp.m_context, R.drawable.ui15_md01p);
			ButtonDirectorManager bd13 = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, md, mdp);
			bd13.SwitchButton(false);
			images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()] = bd13;
			images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncSetDrawPosWithTouch(241, 443);
		}
		// Runs last because it registers and touch-configures entries filled above, including all
		// buttonDir slots.
		initializeButtons();
	}

	/**
	 * シーン開放時
	 * 
	 */
	@Override
	public void fncReleaseScene() {
		// 親シーンのリリース処理
		super.fncReleaseScene();

		// Releases like titleRelease but without null checks on the arrays or buttonDir and
		// without catching exceptions, so it relies on fncLoadImage having run.
		int	ii;
		for (ii = 0; ii < ImagesEnum.TITLE_IMAGE_MAX.ordinal(); ii++) {
			if (images[ii] != null) {
				images[ii].recycle();
			}
			images[ii] = null;
		}

		for (ii = 0; ii < TITLE_DIR_MAX; ii++) {
			if (dirs[ii] != null) {
				dirs[ii].recycle();
			}
			dirs[ii] = null;
		}

		// buttonDir is recycled without a null check.
		buttonDir.recycle();
		buttonDir = null;
	}

	// BGM再生許可フラグ
	boolean	m_bIsSndPlay	= true;

	/**
	 * シーンポーズ時
	 * 
	 */
	@Override
	public void fncResumeScene() {
		// Clears m_bIsSndPlay so the update loop stops restarting the title BGM; it does not stop
		// a track already playing.
		m_bIsSndPlay	= false;
	}

	/**
	 * シーンリスタート時
	 * 
	 */
	@Override
	public void fncRestartScene() {
		// Sets m_bIsSndPlay again, so the next update starts the BGM if it is stopped and the
		// volume flag is on.
		m_bIsSndPlay	= true;
	}
	

	/**
	 * ボタンの初期化
	 * 
	 */
	@Override
	public void initializeButtons() {

		// いったんクリア
		Gp.clearButtons();
		// ボタンの登録
		// サウンドボリューム切り替えボタン
		Gp.setButton(images[ImagesEnum.IMG_UI02_BT00.ordinal()], null);
		// Registration starts from the list cleared above. The six selector slots pass themselves
		// as the second argument, while every other button passes null.
		Gp.setButton(images[ImagesEnum.IMG_UI02_BT01.ordinal()], null);
		// 終了ボタン
		Gp.setButton(images[ImagesEnum.IMG_UI02_BT02.ordinal()], null, false);
		// スワイプモード
		for(int i=0; i<6; i++) {
			Gp.setButton(buttonDir.GetImage(i), buttonDir.GetImage(i));
		}
		// リスタート確認・中断確認ボタン
		Gp.setButton(images[ImagesEnum.IMG_UI15_MD00.ordinal()], null);
		Gp.setButton(images[ImagesEnum.IMG_UI15_MD01.ordinal()], null);
		Gp.setButton(images[ImagesEnum.IMG_UI15_MD02.ordinal()], null);
		Gp.setButton(images[ImagesEnum.IMG_UI15_MD03.ordinal()], null);
		// 戻るボタン
		Gp.setButton(images[ImagesEnum.IMG_UI03_BT00.ordinal()], null, true);
		// Exit confirmation Yes and No buttons.
		Gp.setButton(images[ImagesEnum.IMG_UI16_MD00.ordinal()], null);
		Gp.setButton(images[ImagesEnum.IMG_UI12_MD03.ordinal()], null);

		/*
		 * Google確認会対応
		 */
		if(GlobalParams.m_taiken) {
			// 選択ボタン
			Gp.setButton(images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()], null);
			// Trial dialog and login buttons are registered only in trial mode, since their images
			// exist only then; the more-games button is registered in every mode.
			Gp.setButton(images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()], null);
			Gp.setButton(images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()], null);
			Gp.setButton(images[ImagesEnum.IMG_LOGIN.ordinal()], null);			
		}
		Gp.setButton(images[ImagesEnum.IMG_MOREGAME.ordinal()], null);
		
		// ボタン状態の更新
		ReinitializeButtonTouch();
	}

	/**
	 * 内部遷移状態に応じたタッチボタンの再登録
	 * 
	 */
	private void ReinitializeButtonTouch() {

		
		// Sets which buttons take touches for the current ST_PARM[6], so it is called after every
		// state change; enabled buttons go through fncEnableTouchAndReset, the rest
		// fncDisableTouch. A value outside 0 to 6 changes nothing.
		switch (GlobalParams.ST_PARM[6]) {
		// States 0 and 1 disable every button because they react to raw release coordinates
		// instead.
		case 0:	// 動画
		case 1:	// START
			// タッチ状態をいったんすべて無効に
			// サウンドボリューム切り替えボタン
			images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncDisableTouch();
			// 終了ボタン
			images[ImagesEnum.IMG_UI02_BT02.ordinal()].fncDisableTouch();

			// スワイプモード
			for(int i=0; i<6; i++) {
				buttonDir.GetImage(i).fncDisableTouch();
			}
			
			// リスタート確認・中断確認ボタン
			images[ImagesEnum.IMG_UI15_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD01.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD02.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD03.ordinal()].fncDisableTouch();
			// 戻るボタン
			images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncDisableTouch();

			images[ImagesEnum.IMG_UI16_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI12_MD03.ordinal()].fncDisableTouch();
			/*
			 * Google確認会対応
			 */
			if(GlobalParams.m_taiken) {
				// 選択ボタン
				images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_LOGIN.ordinal()].fncDisableTouch();			
			}
			images[ImagesEnum.IMG_MOREGAME.ordinal()].fncDisableTouch();

			break;
		case 2:	// フリック・セレクタ
			
			// With a trial dialog open, only the dialog's back button and IMG_TAIKEN_MD01 are
			// enabled; everything else in state 2 is disabled, including IMG_TAIKEN_MD00.
			if(showTaikenDialog1 || showTaikenDialog2) {
				// 確認会
				images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncDisableTouch();
				// 終了ボタン
				images[ImagesEnum.IMG_UI02_BT02.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_LOGIN.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_MOREGAME.ordinal()].fncDisableTouch();
				// スワイプモード
				for(int i=0; i<6; i++) {
					buttonDir.GetImage(i).fncDisableTouch();
				}
				/*
				 * Google確認会対応
				 */
				if(GlobalParams.m_taiken) {
					// ダイアログのボタン
					images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncEnableTouchAndReset();
					images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncEnableTouchAndReset();
				}
			} else {
				// サウンドボリューム切り替えボタン
				images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncEnableTouchAndReset();
				images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncEnableTouchAndReset();
				// 終了ボタン
				images[ImagesEnum.IMG_UI02_BT02.ordinal()].fncEnableTouchAndReset();
			
				// スワイプモード
				for(int i=0; i<6; i++) {
					buttonDir.GetImage(i).fncEnableTouchAndReset();
				}
				/*
				 * Google確認会対応
				 */
				if(GlobalParams.m_taiken) {
					// 選択ボタン
					images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
					images[ImagesEnum.IMG_LOGIN.ordinal()].fncEnableTouchAndReset();
				}	
				images[ImagesEnum.IMG_MOREGAME.ordinal()].fncEnableTouchAndReset();
			}
			
			// リスタート確認・中断確認ボタン
			images[ImagesEnum.IMG_UI15_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD01.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD02.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD03.ordinal()].fncDisableTouch();

			// 戻るボタン
			images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncDisableTouch();

			images[ImagesEnum.IMG_UI16_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI12_MD03.ordinal()].fncDisableTouch();

			break;
		case 3:	// 終了確認
			// タッチ状態をいったんすべて無効に
			// サウンドボリューム切り替えボタン
			images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncDisableTouch();
			// 終了ボタン
			images[ImagesEnum.IMG_UI02_BT02.ordinal()].fncDisableTouch();

			images[ImagesEnum.IMG_LOGIN.ordinal()].fncDisableTouch();			
			images[ImagesEnum.IMG_MOREGAME.ordinal()].fncDisableTouch();

			// スワイプモード
			for(int i=0; i<6; i++) {
				buttonDir.GetImage(i).fncDisableTouch();
			}
			
			// リスタート確認・中断確認ボタン
			images[ImagesEnum.IMG_UI15_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD01.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD02.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD03.ordinal()].fncDisableTouch();
			// 戻るボタン
			images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncDisableTouch();

			// Only Yes and No take touches in the exit confirmation.
			images[ImagesEnum.IMG_UI16_MD00.ordinal()].fncEnableTouchAndReset();
			images[ImagesEnum.IMG_UI12_MD03.ordinal()].fncEnableTouchAndReset();
			/*
			 * Google確認会対応
			 */
			if(GlobalParams.m_taiken) {
				// 選択ボタン
				images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
			}
			break;
		case 4:	// リスタート確認
			// タッチ状態をいったんすべて無効に
			// サウンドボリューム切り替えボタン
			images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncDisableTouch();
			// 終了ボタン
			images[ImagesEnum.IMG_UI02_BT02.ordinal()].fncDisableTouch();

			images[ImagesEnum.IMG_LOGIN.ordinal()].fncDisableTouch();			
			images[ImagesEnum.IMG_MOREGAME.ordinal()].fncDisableTouch();

			// スワイプモード
			for(int i=0; i<6; i++) {
				buttonDir.GetImage(i).fncDisableTouch();
			}
			
			// 決定ボタン
			images[ImagesEnum.IMG_UI15_MD00.ordinal()].fncEnableTouchAndReset();
			// 戻るボタン
			images[ImagesEnum.IMG_UI15_MD01.ordinal()].fncEnableTouchAndReset();
			// State 4 enables only MD00 and MD01; the interrupted-game buttons stay off.
			images[ImagesEnum.IMG_UI15_MD02.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD03.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncDisableTouch();

			images[ImagesEnum.IMG_UI16_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI12_MD03.ordinal()].fncDisableTouch();

			/*
			 * Google確認会対応
			 */
			if(GlobalParams.m_taiken) {
				// 選択ボタン
				images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
			}

			break;
		case 5:	// 中断データ確認
			// タッチ状態をいったんすべて無効に
			// サウンドボリューム切り替えボタン
			images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncDisableTouch();
			// 終了ボタン
			images[ImagesEnum.IMG_UI02_BT02.ordinal()].fncDisableTouch();

			images[ImagesEnum.IMG_LOGIN.ordinal()].fncDisableTouch();			
			images[ImagesEnum.IMG_MOREGAME.ordinal()].fncDisableTouch();
	
			// スワイプモード
			for(int i=0; i<6; i++) {
				buttonDir.GetImage(i).fncDisableTouch();
			}
			
			images[ImagesEnum.IMG_UI15_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD01.ordinal()].fncDisableTouch();
			// ギブアップ・レット・ミー・プレイボタン
			images[ImagesEnum.IMG_UI15_MD02.ordinal()].fncEnableTouchAndReset();
			// States 5 and 6 enable give-up, play and back; their cases are identical.
			images[ImagesEnum.IMG_UI15_MD03.ordinal()].fncEnableTouchAndReset();
			// 戻るボタン
			images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncEnableTouchAndReset();

			images[ImagesEnum.IMG_UI16_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI12_MD03.ordinal()].fncDisableTouch();

			/*
			 * Google確認会対応
			 */
			if(GlobalParams.m_taiken) {
				// 選択ボタン
				images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
			}
			break;
		case 6:	// 詰めモード
			// タッチ状態をいったんすべて無効に
			// サウンドボリューム切り替えボタン
			images[ImagesEnum.IMG_UI02_BT00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI02_BT01.ordinal()].fncDisableTouch();
			// 終了ボタン
			images[ImagesEnum.IMG_UI02_BT02.ordinal()].fncDisableTouch();

			images[ImagesEnum.IMG_LOGIN.ordinal()].fncDisableTouch();			
			images[ImagesEnum.IMG_MOREGAME.ordinal()].fncDisableTouch();

			// スワイプモード
			for(int i=0; i<6; i++) {
				buttonDir.GetImage(i).fncDisableTouch();
			}
			
			images[ImagesEnum.IMG_UI15_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI15_MD01.ordinal()].fncDisableTouch();
			// ギブアップ・レット・ミー・プレイボタン
			images[ImagesEnum.IMG_UI15_MD02.ordinal()].fncEnableTouchAndReset();
			images[ImagesEnum.IMG_UI15_MD03.ordinal()].fncEnableTouchAndReset();
			// 戻るボタン
			images[ImagesEnum.IMG_UI03_BT00.ordinal()].fncEnableTouchAndReset();

			images[ImagesEnum.IMG_UI16_MD00.ordinal()].fncDisableTouch();
			images[ImagesEnum.IMG_UI12_MD03.ordinal()].fncDisableTouch();

			/*
			 * Google確認会対応
			 */
			if(GlobalParams.m_taiken) {
				// 選択ボタン
				images[ImagesEnum.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
				images[ImagesEnum.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
			}

			break;
		default:
			break;
		}
	}


	/**
	 * ボックス内がタッチされているか調べる
	 * 
	 * @param nRectL 対象の左端の座標
	 * @param nRectT 対象の上端の座標
	 * @param nRectW 対象の幅
	 * @param nRectH 対象の高さ
	 * @param nTouchType 0:タッチ 1:リリース 2:移動
	 * @return true:範囲内 false:範囲外
	 */
	private boolean fncIsTouchBox(int nRectL, int nRectT, int nRectW, int nRectH, int nTouchType) {

		int		nX	= -1;
		int		nY	= -1;

		// Coordinates default to -1, so an unknown touch type only hits a box that contains -1.
		switch (nTouchType) {
		case TYPE_TOUCH:
			nX	= Gp.m_nTouchPosX;
			nY	= Gp.m_nTouchPosY;
			break;
		case TYPE_TOUCH_OUT:
			nX	= Gp.m_nTouchOutPosX;
			nY	= Gp.m_nTouchOutPosY;
			break;
		case TYPE_TOUCH_MOVE:
			nX	= Gp.m_nTouchMovePosX;
			nY	= Gp.m_nTouchMovePosY;
			break;
		default:
			break;
		}
		// Bounds are inclusive on both sides: a box with L = 10 and W = 100 accepts x from 10
		// through 110, i.e. 101 pixels; y works the same with T and H.
		if ((nRectL <= nX) && (nX <= nRectL + nRectW)) {
			if ((nRectT <= nY) && (nY <= nRectH + nRectT)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Set on each state-2 frame with no dialog open: true while a horizontal drag is moving the
	 * selector, false otherwise.
	 */
	private boolean m_bIsDragging = false;
	
}
