package jp.co.calvotor.puyosoli.google.monthly;

public class GameMainScene extends BaseScene implements GameMainDefine {

	/*--------------------------------------------------------------------*
	 * ﾒﾝﾊﾞ変数
	 *--------------------------------------------------------------------*/
	private boolean m_bIsAutoSendAnime = false;     // 札を自動であげるアニメーション中か？

	/*****************************************************************************
	 * <pre>                                                                     *
	 * 移動中のカードを組札の位置へ動かす:                                       *
	 * 組札の範囲に入ったら上がりカードに移し、スコアを加える                    *
	 * </pre>                                                                    *
	 *****************************************************************************/
	private void fncAutoSendAnime() {
		int ii;
		double dTempRot;

		// Move slot ii always flies to foundation ii, and flights pause while a card is held in
		// Hand_Card.
		for(ii = 0; ii < 4; ii++) {
			if ((GlobalParams.Move_Card[ii].card_length() != 0)
					&& (GlobalParams.Hand_Card.card_length() == 0)) {
				// 徐々に加速する
				if (Gp.m_dSpeed[ii] < 300.0) {
					// Speed starts at 1.0 and rises by 1 before each move, so steps are 2, 3, 4...
					// pixels. It stops at exactly 300 because it only ever holds whole numbers.
					Gp.m_dSpeed[ii] += 1.0;
				}
				// 組札の位置へ向かう角度
				dTempRot = Math.atan2(74.0 - Gp.m_dMoveCardY[ii], CARD_KUMI_BASE_POS_X[ii] - Gp.m_dMoveCardX[ii]);
				// Each step points at the foundation again with atan2(dy, dx), aiming for y 74 and
				// that foundation's X. Speed is not reduced near the target, so the box test below
				// ends the flight rather than an exact arrival.
				Gp.m_dMoveCardX[ii] += Gp.m_dSpeed[ii] * Math.cos(dTempRot);
				Gp.m_dMoveCardY[ii] += Gp.m_dSpeed[ii] * Math.sin(dTempRot);

				// 組札の範囲に入ったら上がりカードへ移す
				if ((CARD_KUMI_BASE_POS_X[0] - 31 <= Gp.m_dMoveCardX[ii])
						&& (Gp.m_dMoveCardX[ii] < CARD_KUMI_BASE_POS_X[3] + 93.0)
						&& (-10.0 <= Gp.m_dMoveCardY[ii] + 42.0)
						&& (Gp.m_dMoveCardY[ii] + 42.0 < 242.0)) {
					// The capture box covers all four foundations at once, not just foundation ii:
					// X from CARD_KUMI_BASE_POS_X[0]-31 up to CARD_KUMI_BASE_POS_X[3]+93, and Y
					// from -52 up to 200. A card is captured as soon as it enters that band, so
					// overshooting its own target still lands it. The score reads the card with
					// checkLast before takeLast removes it; a 7 adds 700.
					Gp.SetScore(GlobalParams.ChangeCardNum(GlobalParams.Move_Card[ii].card_checkLast()) * 100);
					GlobalParams.Finish_Card[ii].card_setLast(GlobalParams.Move_Card[ii].card_takeLast());
					GlobalParams.Finish_Card[ii].card_faceAll();
					Gp.playSE(1);
					// A slot that has landed is parked at -1,-1 with its speed back to 1.0, ready
					// for the next card.
					Gp.m_dMoveCardX[ii] = -1.0;
					Gp.m_dMoveCardY[ii] = -1.0;
					Gp.m_dSpeed[ii] = 1.0;
					// The lifetime count is capped at 999999.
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

			// Aces are tried first, then 2s, then higher cards. Each sender only fills an empty
			// Move_Card slot, so an earlier sender takes priority for that mark. fnStepAutoCard
			// runs even when auto-send is off.
			fncAutoSendCardA();

			fncAutoSendCard2();

			fncAutoSendOtherCards();

		}

		fnStepAutoCard();

	}
	/*****************************************************************************
	 * <pre>                                                                     *
	 * ３からの特定のカードを自動であげる:                                       *
	 * </pre>                                                                    *
	 *****************************************************************************/
	private void fncAutoSendOtherCards() {
		int nTempCardId, ii;

		int nMarkId;
		int nCardNum;
		int nTempFcard;
		int nOtherColFinish1, nOtherColFinish2;
		// bIsSend starts true and each check can only clear it. Any single failing rule vetoes the
		// send, so the order of the checks does not matter.
		boolean bIsSend = true;
		// 絵柄ごとに比べる他の２つの絵柄
		int nCheckMarks[][] = {{2, 3},{2, 3},{0,1},{0,1}};
		if (GlobalParams.ST_PARM[13] == 0) {
			nTempCardId = GlobalParams.Open_Card.card_checkLast();
			// カードの絵柄を取得
			nMarkId = Gp.checkMark(nTempCardId);
			// カードの数を取得
			nCardNum = GlobalParams.ChangeCardNum(nTempCardId);

			// A top card id of 53 or more marks that foundation as finished.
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
					// Cards from the open pile start flying at x 100. Their y is 57 under this
					// rule and 97 under the other.
					Gp.m_dMoveCardX[nMarkId] = 100.0;
					Gp.m_dMoveCardY[nMarkId] = 57;
					Gp.m_dSpeed[nMarkId] = 1.0F;
					GlobalParams.LastCardNum--;
				}

			}

		} else { // ST_PARM[13]が0以外のルールの処理

			if (GlobalParams.LastCardNum >= 0) {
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


		for(ii = 0; ii < 7; ii++) {
			nTempCardId = GlobalParams.Base_Card[ii].card_checkLast();
			// Reset for every column, so a veto from the open card or from a previous column does
			// not carry over.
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
					GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Base_Card[ii].card_takeLast());
					GlobalParams.Move_Card[nMarkId].card_faceAll();
					// The start X is the column position, column*64+17; column 3 gives 209. The Y
					// is taken after takeLast, so it counts only the cards left: 4 left gives
					// 4*25+194 = 294.
					Gp.m_dMoveCardX[nMarkId] = (double)(ii * 64 + 17);
					Gp.m_dMoveCardY[nMarkId] = (double)(GlobalParams.Base_Card[ii].card_length() * 25 + 194);

					Gp.m_dSpeed[nMarkId] = 1.0F;
					// おいたあとシートの一番上が伏せてあったら表にする
					if((GlobalParams.Base_Card[ii].card_length() != 0)
							&& (GlobalParams.Hand_Card.card_length() == 0)) {
						// The new top of the column is turned face up. Hand_Card is always empty
						// here, because a held card already vetoed the send.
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
					// This return leaves the whole method, so the tableau columns are not scanned
					// in this call.
					return;
				}

				// A 2 is sent only onto a foundation whose top card is an ace, and only while that
				// slot is free and nothing is held.
				if ((nFCardNum == 1) && (GlobalParams.Move_Card[nMarkId].card_length() == 0) &&
						(GlobalParams.Hand_Card.card_length() == 0)) {
					GlobalParams.Move_Card[nMarkId].card_setLast(GlobalParams.Open_Card.card_takeLast());
					GlobalParams.Move_Card[nMarkId].card_faceAll();
					Gp.m_dMoveCardX[nMarkId] = 100.0;
					Gp.m_dMoveCardY[nMarkId] = 57;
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
					// This break stops the scan of the remaining columns as well.
					break;
				}

				if ((nFCardNum == 1) && (GlobalParams.Move_Card[nMarkId].card_length() == 0) &&
						(GlobalParams.Hand_Card.card_length() == 0)) {
					// The position is taken before takeLast, so the length still includes the
					// moving card: 5 cards gives 5*25+194 = 319.
					Gp.m_dMoveCardX[nMarkId] = (double)(ii * 64 + 17);
					Gp.m_dMoveCardY[nMarkId] =
						(double)(GlobalParams.Base_Card[ii].card_length() * 25 + 194);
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
		int nTempCardId, ii;

		int nMarkId;

		if (GlobalParams.ST_PARM[13] == 0) {

			nTempCardId = GlobalParams.Open_Card.card_checkLast();

			// Ａのカードなら自動でカードを回収
			if (GlobalParams.ChangeCardNum(nTempCardId) == 1) {

				// カードの絵柄を取得
				nMarkId = Gp.checkMark(nTempCardId);
				// An empty foundation skips the finished check, so an ace can always start it.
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
					Gp.m_dMoveCardY[nMarkId] = 57;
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
						Gp.m_dMoveCardX[nMarkId] = (double)(ii * 64 + 17);
						Gp.m_dMoveCardY[nMarkId] =
							(double)(GlobalParams.Base_Card[ii].card_length() * 25 + 194);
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
		int nResKumi;

		nResKumi = -1;
		int nResBahuda = -1;

		// A negative coordinate means the touch has no valid position, so the held card goes back.
		if ((Gp.m_nTouchMovePosX < 0) || (Gp.m_nTouchMovePosY < 0)) {
			fncResetCard();
			return;
		}

		// A card taken from the open pile (1) or from a column (6-12) may be dropped on a column
		// or on a foundation. A foundation hit is tested second, so it overrides a column hit. The
		// results map to place ids as foundation index+2 and column index+6, with 0 meaning no
		// target.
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
			nResBahuda = fncIsTouchCardBa(2);
			if (nResBahuda != -1) {
				Gp.m_nSetPlaceId = nResBahuda + 6;
			}

			// 組札のタッチ検査
			nResKumi = fncIsTouchCardKumi(2);
			if (nResKumi != -1) {
				Gp.m_nSetPlaceId = nResKumi + 2;
			}

			if ((nResKumi == -1) && (nResBahuda ==-1)) {
				Gp.m_nSetPlaceId = 0;
			}
			break;

		// A card taken from a foundation (2-5) can only go to a column. nResKumi stays -1, so the
		// test below reduces to a column miss.
		case 2:
		case 3:
		case 4:
		case 5:

			// 場札のタッチ検査
			nResBahuda = fncIsTouchCardBa(2);
			if (nResBahuda != -1) {
				Gp.m_nSetPlaceId = nResBahuda + 6;
			}

			if ((nResKumi == -1) && nResBahuda == -1) {
				Gp.m_nSetPlaceId = 0;
			}
			break;

		// Other place ids leave m_nSetPlaceId unchanged.
		default:
			break;
		}
	}

	/*****************************************************************************
	 * fncCheckTouchOut:タッチアウトしたときの処理:                               *
	 * 手持ちのカードがあれば移動の処理、なければ選択カードの処理をする           *
	 *****************************************************************************/
	private void fncCheckTouchOut() {
		// A negative release position is ignored. Otherwise a held card is dropped, or with
		// nothing held the touch selects cards.
		if ((Gp.m_nTouchOutPosX >= 0) && (Gp.m_nTouchOutPosY >= 0)) {
			if (GlobalParams.Hand_Card.card_length() != 0) {
				fncSetMoveCard();
			} else {
				fncSetSelectCards();

			}
		}

	}

}
