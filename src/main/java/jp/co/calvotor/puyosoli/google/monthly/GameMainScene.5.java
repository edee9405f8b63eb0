package jp.co.calvotor.puyosoli.google.monthly;
import static jp.co.calvotor.puyosoli.google.monthly.GameMainDefine.MainGameDirs.*;
import static jp.co.calvotor.puyosoli.google.monthly.GameMainDefine.MainGameImages.*;

import java.util.ArrayList;
import java.util.List;

/**
 * The main game scene. Each update dispatches on GlobalParams.ST_PARM[15], the play sub-state, and
 * ST_PARM[2] == 1 selects tsume mode throughout.
 */
public class GameMainScene extends BaseScene implements GameMainDefine
{
	/**
	 * gameImage is indexed by MainGameImages ordinals and dirs by MainGameDirs ordinals. Both are
	 * static, so every instance of the scene shares them.
	 */
	private static Movable gameImage[];
	private static Director dirs[];
	
	private boolean m_bIsSndPlay;
	/**
	 * Lets states 4 and 40 start their tune only once. It is cleared when that tune starts and is
	 * not set back in this method.
	 */
	private boolean m_bBgmLoopFlag = true;
	/**
	 * Set on the first touch above y 742 while nothing is moving. Nothing in this method clears
	 * it.
	 */
	private boolean m_bIsAutoSendAnime = false;
	
	/**
	 * presentType 0 is a background reward and 1 a card reward. presentIndex picks the image. Both
	 * stay -1 until a reward is granted.
	 */
	private int presentType = -1;
	private int presentIndex = -1;

	/**
	 * State 30 builds its directors on the first frame only and handles its button on later
	 * frames.
	 */
	private boolean presentLoad = false;
	/**
	 * The vibration setting at the time the menu opened. Closing the menu compares against it to
	 * decide whether to track a change.
	 */
	private boolean lastVibrate;
	/**
	 * 0 when the trial dialog came from the give-up "yes" button, 1 when it came from the
	 * back-to-select button.
	 */
	private int giveuptaikendialog;

	/**
	 * Draw position is the touch position minus the drag offset, so a dragged card keeps the point
	 * where it was grabbed.
	 */
	private int m_nDrawPosX = -1;
	private int m_nDrawPosY = -1;
	private int dragXOffset = 0;
	private int dragYOffset = 0;

	/**
	 * Runs once per update. Finished cards are pruned and the BGM adjusted before the state logic
	 * runs.
	 */
	@Override
	public void fncUpdateScene()
	{
		// 押されたボタンの取得.
		Movable touchedButton = Gp.fncGetTouchedButton();

		Gp.fncUpdatePressButton();


		// チェックが0のカードをリストから取り除きます。
		for (int ii=0; ii <= GlobalParams.Close_Card.card_length(); ii++)
		{
			if (GlobalParams.Close_Card.card_check(ii) == 0)
			{
				GlobalParams.Close_Card.card_take(ii);
			}
		}
		for (int ii=0; ii <= GlobalParams.Open_Card.card_length(); ii++)
		{
			if (GlobalParams.Open_Card.card_check(ii) == 0)
			{
				GlobalParams.Open_Card.card_take(ii);
			}
		}

		// BGM音楽制御
		switch (GlobalParams.ST_PARM[15])
		{
		// States 4 and 40 stop the game BGM and start their own tune (6 or 7) once, and only when
		// volume is on.
		case 4:
			if (Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlaying())
			{
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
			}
			if (SaveData.m_bIsVolume && m_bBgmLoopFlag)
			{
				m_bBgmLoopFlag = false;
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[6], Gp.m_bManorModeFlg);
			}
			break;
		case 40:
			if (Gp.m_MpBgms[GlobalParams.SND_BGM_GAME].isPlaying())
			{
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
			}
			if (SaveData.m_bIsVolume && m_bBgmLoopFlag)
			{
				m_bBgmLoopFlag = false;
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[7], Gp.m_bManorModeFlg);
			}
			break;
		// In every other state, tunes 6 and 7 are stopped. The game BGM is restarted whenever it
		// has stopped, m_bIsSndPlay is set and volume is on.
		default:
			if (Gp.m_MpBgms[6].isPlaying())
			{
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[6]);
			}
			if (Gp.m_MpBgms[7].isPlaying())
			{
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[7]);
			}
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
		m_nDrawPosY = Gp.m_nTouchMovePosY - dragYOffset;

		// 各シーン毎に更新処理を行う
		switch (GlobalParams.ST_PARM[15])
		{
		case 0:
			fncStepReady();
			break;
		case 1:

			// While any of the 4 Move_Card lists holds cards, pickup, menu, undo and draw input
			// are all ignored.
			boolean movingcard = false; // 移動中のカードがある場合はtrue
			for (int n = 0; n < 4; n++)
			{
				if (GlobalParams.Move_Card[n].card_length() != 0) movingcard = true;
			}

			GlobalParams.m_btimeCountFlg = true;

			// 自動送り中でない＆＆カード移動状態じゃない
			if (m_bIsAutoSendAnime == false && movingcard == false)
			{
				// Touches at y 742 or below do not start auto-send.
				if (Gp.m_nTouchPosX >= 0 && Gp.m_nTouchPosY >= 0 && Gp.m_nTouchPosY < 742)
				{
					// 自動送りアニメへ
					m_bIsAutoSendAnime = true;
				}
			}

			Gp.checkPuyoMove();

			if (movingcard == false) // カードの移動状態
			{
				// カード採取（離したとき）判定
				fncCheckTouchOut();
			}

			// カード採取（ドラッグ）判定
			if (GlobalParams.Hand_Card.card_length() > 0 && Gp.m_nSelectedPlaceId != 0 && movingcard == false)
			{
				fncCheckTouchMove();
			}

			// firstdrag is taken before the pickup checks below, so sound 1 plays only on the
			// frame the hand goes from empty to holding a card.
			boolean firstdrag = false;

			if (GlobalParams.Hand_Card.card_length() == 0 && Gp.m_nSelectedPlaceId == 0 && movingcard == false)
			{
				firstdrag = true;
			}

			// カード位置判定
			if (movingcard == false)
			{
				// 組札カードタッチ
				int nResKumihuda = fncIsTouchCardKumi(0);
				if (nResKumihuda != -1)
				{
					// Place ids are 0 for none, 1 for the open stock pile, nResKumihuda+2 for
					// foundation piles and column+6 for tableau columns. For example, foundation 0
					// is 2 and tableau column 3 is 9. m_nBackHandPlaceId keeps the origin of the
					// card in hand.
					Gp.m_nSelectedPlaceId = nResKumihuda + 2;
					Gp.m_nBackHandPlaceId = Gp.m_nSelectedPlaceId;

					if ((GlobalParams.Finish_Card[nResKumihuda].card_length() > 0)
							&& (GlobalParams.Hand_Card.card_length() == 0))
					{
						// The backup runs before the card leaves its pile.
						Gp.fncBackUpTemp();
						GlobalParams.Hand_Card.card_setLast(GlobalParams.Finish_Card[nResKumihuda].card_takeLast());
						GlobalParams.Hand_Card.card_faceAll();
					}
				}

				// 山めくりカードタッチ
				if (fncIsTouchCardYamaOmote(0) == true)
				{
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
					Gp.m_nSelectedPlaceId = Gp.m_nBaseCardsColNum + 6;
					Gp.m_nBackHandPlaceId = Gp.m_nSelectedPlaceId;

					if (GlobalParams.Base_Card[Gp.m_nBaseCardsColNum].card_length() > 0)
					{
						fncSetHandCards(Gp.m_nBaseCardsColNum);
						GlobalParams.Hand_Card.card_faceAll();
					}
				}
			}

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
					// After auto-send, state 4 also counts as moving. This keeps the menu, undo
					// and draw handlers below idle on the frame the game switches to state 4.
					if (GlobalParams.Move_Card[n].card_length() != 0 || GlobalParams.ST_PARM[15] == 4) movingcard = true;
				}
			}

			// メニューボタン判定
			if (movingcard == false
					&& (touchedButton == gameImage[IMG_IN_BT00.ordinal()] 
							|| Gp.touchedMoveButton == gameImage[IMG_IN_BT00.ordinal()]))
			{
				// Every button here works the same way. The first touch plays its sound and
				// latches the image in Gp.touchedMoveButton, and the action fires on a later frame
				// once the press animation has stopped. Then the frame is reset to 0 and the latch
				// cleared, so the action runs once.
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

					// Remembers state 1 as the state the menu returns to when closed.
					GlobalParams.ST_PARM[17] = 1;

					GlobalParams.ST_PARM[7] = 0; // 処理フラグをクリア
				}
			}

			// Undoボタンが押された場合
			if (GlobalParams.BackCount > 0 && GlobalParams.ST_PARM[11] < 2 && movingcard == false)
			{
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
								Gp.LoadCards();
								// Each undo costs 500 points.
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
					// The sound plays only with manner mode off and cards left in either pile. The
					// draw itself is still attempted.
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

		case 3:
			GlobalParams.m_btimeCountFlg = true;
			fnStepAutoCard();
			break;

		case 2:
			GlobalParams.m_btimeCountFlg = true;
			break;

		case 4:
			GlobalParams.m_btimeCountFlg = false;

			// ST_PARM[4] counts frames spent in state 4. A tap is accepted only once the count
			// passes 18. It is then pinned back to 18, so every later frame passes the check at
			// once.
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
					SaveData.fncUpdatePlayTimeAll();
					// Rewards in order: in stage mode (ST_PARM[2] != 0), stage 9 shows the review
					// prompt once (state 90), and stages 24 and 49 unlock backgrounds 1 and 2
					// (state 30). In the other mode, levels 1 and 2 unlock cards 1 and 2. Each
					// reward breaks out of the switch, so AfterClear or state 50 waits until the
					// reward screen is dismissed.
					if (GlobalParams.ST_PARM[2] != 0)
					{
						if (GlobalParams.ST_PARM[14] == 9)
						{
							if (!SaveData.m_nDisplayReview)
							{
								SaveData.fncDisplayedReview();
								GlobalParams.ST_PARM[15] = 90;
								ReinitializeButtonTouch();
								break;
							}
						}
						else if (GlobalParams.ST_PARM[14] == 24)
						{
							if (!SaveData.m_nBGUnlocked[1])
							{
								SaveData.m_nBGUnlocked[1] = true;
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
							if (!SaveData.m_nBGUnlocked[2])
							{
								SaveData.m_nBGUnlocked[2] = true;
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
						if (!SaveData.m_nCardUnlocked[1])
						{
							SaveData.m_nCardUnlocked[1] = true;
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
						if (!SaveData.m_nCardUnlocked[2])
						{
							SaveData.m_nCardUnlocked[2] = true;
							presentType = 1;
							presentIndex = 2;
							SaveData.fncChangeCardUnlockedCount();
							GlobalParams.ST_PARM[15] = 30;
							ReinitializeButtonTouch();
							break;
						}
					}
					
					// A trial play goes to state 50 instead of AfterClear.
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
					// ST_PARM[0] is set before the scene is released and re-initialised, so the
					// new scene starts from it.
					GlobalParams.ST_PARM[0] = 14;
					if (GlobalParams.ST_PARM[2] != 1)
					{
						int nCheatID = GlobalParams.ST_PARM[11];
					}
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[7]);
					fncReleaseScene();
					fncInitScene();
				}
			}

			if (touchedButton == gameImage[IMG_UI18_MD02a.ordinal()]
					|| Gp.touchedMoveButton == gameImage[IMG_UI18_MD02a.ordinal()]
					|| touchedButton == gameImage[IMG_UI18_MD02b.ordinal()]
					|| Gp.touchedMoveButton == gameImage[IMG_UI18_MD02b.ordinal()])
			{
				if ((touchedButton == gameImage[IMG_UI18_MD02a.ordinal()])
					|| (touchedButton == gameImage[IMG_UI18_MD02b.ordinal()]))
				{
					Gp.playSE(4);
					// The latch takes whichever of MD02a or MD02b was touched. A latch from an
					// earlier frame is kept.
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
					
					// Tsume mode opens scene 8 with the current stage preselected in ST_PARM[8].
					// The other mode opens scene 2.
					if (GlobalParams.ST_PARM[2] == 1)
					{
						GlobalParams.ST_PARM[0] = 10;
						GlobalParams.ST_PARM[7] = 0;
						GlobalParams.ST_PARM[8] = GlobalParams.ST_PARM[14];
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[7]);
						Gp.fncChangeScene(8);
					}
					else
					{
						GlobalParams.ST_PARM[0] = 12;
						GlobalParams.ST_PARM[7] = 0;
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[7]);
						Gp.fncChangeScene(2);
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
					GlobalParams.ST_PARM[0] = 2;
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[7]);
					Gp.fncChangeScene(1);
				}
			}
			break;

		case 6:
			GlobalParams.m_btimeCountFlg = false;

			// The two vibration buttons mirror each other. The one matching the current setting is
			// disabled and drawn touched, so only the other can be pressed. Turning vibration on
			// vibrates for 1000 ms as feedback.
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
					ButtonsDisableAll();
					unloadSomeImagesForHelp();
					Gp.fncChangeScene(5, false, 7);
				}
			}

			// 中断するボタン.
			if (touchedButton == gameImage[IMG_UI11_MD01.ordinal()] || Gp.touchedMoveButton == gameImage[IMG_UI11_MD01.ordinal()])
			{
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

		case 7:
			GlobalParams.m_btimeCountFlg = false;

			// The save dialog buttons respond only while ST_PARM[7] is 0.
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

						GlobalParams.ST_PARM[8] = 0;
						// The game is saved before switching to state 20. State 20 leaves for the
						// top scene on the next tap.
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

						SaveData.fncUpdatePlayTimeAll();
						SaveData.fncUpdateGiveUpCountAll();

						// Tsume mode reloads the stage table before restarting. The other mode
						// counts the give-up as a failed play.
						if (GlobalParams.ST_PARM[2] != 0)
						{
							GlobalParams.ST_PARM[0] = 10;
							GlobalParams.ST_PARM[7] = 0;
							GlobalParams.ST_PARM[8] = GlobalParams.ST_PARM[14];
							// ステージデータ（ステージ番号, ボーナス数, ボーナス得点, 組札4, 山札6, 場札7x6）
							String[] retInt = {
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
							int nIndex = 0;
							// ステージ情報を設定
							for (int p = 0; p < 50; p++)
							{
								// Each stage record is 55 strings: the stage number, the bonus
								// count, the bonus score, 4 foundation cards, 6 stock cards and
								// 7×6 tableau cards (1+1+1+4+6+42). Stage p therefore starts at
								// index 55·p, so stage index 2 starts at 110, and 50 stages need
								// exactly 2750 entries. A shorter table throws
								// ArrayIndexOutOfBoundsException, and any entry that is not a
								// number throws NumberFormatException. The stage number is parsed
								// and dropped, so it is never checked against p.
								Integer.parseInt(retInt[nIndex++]);	// ステージ番号は読み飛ばす.
								GlobalParams.Ch_Bonus_Num[p] = Integer.parseInt(retInt[nIndex++]);
								GlobalParams.Ch_Bonus_Score[p] = Integer.parseInt(retInt[nIndex++]);
								// 組札情報を設定
								for (int i = 0; i < 4; i++)
								{
									GlobalParams.Ch_Kumi_Crad[p][i] = Integer.parseInt(retInt[nIndex++]);
								}
								// 山札情報を設定
								for (int i = 0; i < 6; i++)
								{
									GlobalParams.Ch_Yama_Card[p][i] = Integer.parseInt(retInt[nIndex++]);
								}
								// 場札情報を設定
								for (int i = 0; i < 7; i++)
								{
									for (int k = 0; k < 6; k++)
									{
										GlobalParams.Ch_Main_Card[p][i][k] = Integer.parseInt(retInt[nIndex++]);
									}
								}
							}

							// 最初の未クリアステージを探す
							for (int so = 0; so < 50 && SaveData.m_nStageClears[so] != 0; so++)
							{
							}
						}
						else
						{
							GlobalParams.ST_PARM[0] = 14;
							GlobalParams.ST_PARM[7] = 0;
							int nLevelIdx = GlobalParams.ST_PARM[11];
							// The fail streak is raised but stops at 99999. The best fail streak
							// follows it when exceeded, and the clear streak is reset to 0. The
							// same update is repeated in each failure path below.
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

						// The order is release, stop the BGM, re-init, then reset the update scene
						// id.
						fncReleaseScene();
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
						fncInitScene();
						Gp.resetUpdateSceneId();
					}
					else
					{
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
				// The latch is MD01 in the easy mode (ST_PARM[2] == 0) and MD04 otherwise,
				// whichever of the two was touched.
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

					// A trial play shows dialog state 70 instead of leaving, and the give-up is
					// not counted.
					if (!GlobalParams.m_taiken)
					{
						SaveData.fncUpdatePlayTimeAll();
						if (GlobalParams.ST_PARM[2] == 1)
						{
							GlobalParams.ST_PARM[0] = 10;
							GlobalParams.ST_PARM[7] = 0;
							GlobalParams.ST_PARM[8] = GlobalParams.ST_PARM[14];
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
							Gp.fncChangeScene(8);
						}
						else
						{
							GlobalParams.ST_PARM[0] = 12;
							GlobalParams.ST_PARM[7] = 0;
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
							Gp.fncChangeScene(2);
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
					Gp.fncChangeScene(1);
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

		case 9:
			// Elapsed milliseconds are turned into 30 fps frames, so a 50 ms update adds 1.5. A
			// step runs only when the total is over 1.0, and 1.0 is taken off, leaving 0.5 to
			// carry over. At most one step runs per update, however long the gap was.
			GlobalParams.m_fFrameStep += GlobalParams.m_TimeFromLastFrame * 30L / 1000.0;
			if (GlobalParams.m_fFrameStep > 1.0)
			{
				GlobalParams.m_fFrameStep -= 1.0;

				for (int i = 0; i < 8; i++)
				{
					if( i >= GlobalParams.Finish_Card.length){
						continue;
					}
					GlobalParams.Finish_Card[i].mycardPuyo[GlobalParams.Finish_Card[i].card_length() - 1]++;
				}
			}

			// Only foundation 0 is tested for 22. When it hits 22, the top card of all four
			// foundations is removed and scored as one 4-card clear: 240 points and 4 added to the
			// delete count.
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

		case 10:
			GlobalParams.m_fFrameStep += GlobalParams.m_TimeFromLastFrame * 30L / 1000.0;
			if (GlobalParams.m_fFrameStep > 1.0)
			{
				GlobalParams.m_fFrameStep -= 1.0;

				for (int i = 0; i < 7; i++) // 7列チェック
				{
					for (int k = 0; k < GlobalParams.Base_Card[i].card_length(); k++)
					{
						// Only counters at 10 or above advance, one per frame step. Smaller values
						// are left as they are, and only cards whose counter reaches 22 are
						// removed below.
						GlobalParams.Base_Card[i].mycardPuyo[k] = GlobalParams.Base_Card[i].mycardPuyo[k] >= 10 ? GlobalParams.Base_Card[i].mycardPuyo[k] + 1 : GlobalParams.Base_Card[i].mycardPuyo[k];
					}
				}
			}

			int VaniCount = 0;
			boolean chain_check  = false;
			for (int i = 6; i >= 0; i--) // 7列チェック
			{
				// The scan runs from k = 56 down and skips indices at or past the column length.
				// Going downward means card_take(k) only shifts entries that have already been
				// visited, so no card whose counter reached 22 is missed.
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
				// The base score is VaniCount·10·(VaniCount−1), so 1 card gives 0 and 4 cards give
				// 120. The loop adds addScore·b for each b below ChainNum, which comes to
				// addScore·ChainNum·(ChainNum−1)/2, and twice that is then added on. For example,
				// 4 cards at ChainNum 3 give 120 + 2·(0+120+240) = 840. ChainNum 0 or 1 adds no
				// bonus.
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
				// Capped at 999999.
				if (SaveData.m_nChainCountSum < 999999)
				{
					SaveData.m_nChainCountSum++; // 連鎖回数を上げる.
				}
			}
			break;

		case 40:
		{
			// Nothing happens until a tap is released. A tap during the entry animation only skips
			// it to its last frame. A tap after it has finished stops both directors on their last
			// frames and leaves for state 5, or state 60 when m_taiken is set. The fail streak is
			// only counted outside tsume mode.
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

		case 70:
		case 60:
		case 50:
			// States 50, 60 and 70 share these dialog buttons and react only when m_taiken is set.
			// The dialog button then returns to the top scene from 60, runs AfterClear from 50,
			// and goes back to give-up confirmation (state 8) from 70.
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

					// The OK button returns to state 0.
					GlobalParams.ST_PARM[15] = 0;
				}
			}
			break;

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

		case 20:
			GlobalParams.m_btimeCountFlg = false;
			// Any released tap leaves for the top scene.
			if (Gp.m_nTouchOutPosX >= 0 && Gp.m_nTouchOutPosY >= 0)
			{
				Gp.playSE(4);
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlobalParams.SND_BGM_GAME]);
				Gp.fncChangeScene(1);
				GlobalParams.ST_PARM[0] = 2;
			}
			break;

		case 30:
			if (!presentLoad)
			{
				DirectorManager dm = new DirectorManager();
				// A new Image of the same picture is created on each of the 4 passes, and all 4
				// feed the entry director.
				List<Image> im = new ArrayList<Image>(4);
				Image present = null;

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
				// Set only after both directors are loaded, so loading happens once.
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
}
