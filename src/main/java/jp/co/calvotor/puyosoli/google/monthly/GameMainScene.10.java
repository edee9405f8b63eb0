package jp.co.calvotor.puyosoli.google.monthly;

public class GameMainScene extends BaseScene implements GameMainDefine {

	private boolean m_bIsSndPlay;
	
	/** 描画位置（X） */
	private int m_nDrawPosX	= -1;
	/** 描画位置（Y） */
	private int m_nDrawPosY	= -1;

	/** 画像Payload */
	private static Movable[] gameImage;

	/** ドラッグ時のタッチ位置オフセット（X） */
	private int dragXOffset = 0;
	/** ドラッグ時のタッチ位置オフセット（Y） */
	private int dragYOffset = 0;

	
	private void DrawNumber3(DoJaGraphics g, int val, int max, int xp, int yp){
		int w = 23;
		int num[] = zeroSap(Math.abs(val), max);
		boolean flg = false;
		int count=0;
		int i;
		
		for(i=0; i<max; ++i){
			// Leading zeros are skipped, but the last digit is always drawn, so 0 shows as "0".
			// Digits start one slot right of xp to leave room for the sign.
			if(num[i]>0 || flg || i==max-1){
			    Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_NO00.ordinal()+num[i]], xp + (i+1)*w, yp, 1);
			    flg = true;
			    ++count;
			}
		}
		// The sign goes just left of the first drawn digit. For val 7 and max 3, the 7 is drawn at
		// xp+69 and the plus at xp+46. It is always a plus because val goes through Math.abs.
		Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_UI_PLUS.ordinal()], xp + (max-count)*w, yp, 1);
		// After the loop i equals max, so the point image lands one slot after the last digit.
		Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_UI_POINT.ordinal()], xp + (i+1) * w, yp, 1);
	}

	private void DrawTime(DoJaGraphics g, int x, int y, int Hour, int Min, int Sec) {
		int xx = x;
		int yy = y;

		/** 時 */
		DrawNumber(g, Hour, 2, xx, yy);
		xx = x + 41;
		/** ： */
		Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_COLON.ordinal()], xx, yy, 1);
		xx = x + 59;
		/** 分 */
		DrawNumber(g, Min, 2, xx, yy);
		xx = x + 59 + 41;
		/** ： */
		Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_COLON.ordinal()], xx, yy, 1);
		xx = x + 59 + 59;
		/** 秒 */
		DrawNumber(g, Sec, 2, xx, yy);
	}

	public void DrawTime2(DoJaGraphics g, int x, int y, int Hour, int Min, int Sec) {
		int xx = x;
		int yy = y;

		// Hour is never drawn. At 59:59 the digits come from DrawNumber4.
		if (Min == 59 && Sec == 59) {
			/** 分 */
			DrawNumber4(g, Min, 2, xx, yy);
			xx = x + 41;
			/** ： */
			Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_COLON.ordinal()], xx, yy, 1);
			xx = x + 59;
			/** 秒 */
			DrawNumber4(g, Sec, 2, xx, yy);
			
		} else {
			/** 分 */
			DrawNumber(g, Min, 2, xx, yy);
			xx = x + 41;
			/** ： */
			Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_COLON.ordinal()], xx, yy, 1);
			xx = x + 59;
			/** 秒 */
			DrawNumber(g, Sec, 2, xx, yy);
		}

	}

	private void DrawNumber4(DoJaGraphics g, int val, int max, int xp, int yp){
		int w = 23;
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
		int w = 23;
		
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
		// Splits value into keta decimal digits, most significant first. A value with more digits
		// than keta leaves the excess in ret[0]: 345 with keta 2 gives {34, 5}. keta 0 returns an
		// empty array.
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
		// 100 px per draw-mode step, and 0 when nowDrawMode is 0.
		return GlobalParams.nowDrawMode * 100;
	}
	/**
	 * 指定の範囲タッチ判定
	 */
	private boolean fncIsTouchBox(int nRectL, int nRectT, int nRectR, int nRectB, int nTouchType){
		int nX = -1;
		int nY = -1;
		// 0 reads the touch-down point, 1 the release point and 2 the move point. Any other type
		// keeps (-1, -1).
		switch(nTouchType){
		case 0:
			nX = Gp.m_nTouchPosX;
			nY = Gp.m_nTouchPosY;
			break;
		case 1:
			nX = Gp.m_nTouchOutPosX;
			nY = Gp.m_nTouchOutPosY;
			break;
		case 2:
			nX = Gp.m_nTouchMovePosX;
			nY = Gp.m_nTouchMovePosY;
			break;
		}
		// The third and fourth arguments are a width and a height added to the left and top edges,
		// and every edge is inclusive: (25, 52, 67, 89) hits x 25..92 and y 52..141.
		if( (nRectL <= nX && nX <= nRectL+nRectR)
			&& (nRectT <= nY && nY <= nRectB+nRectT) ){
			return true;
		}
		return false;
	}
	
	private boolean fncIsPointInBox(int nRectL, int nRectT, int nRectR, int nRectB, int nX, int nY){
		if( (nRectL <= nX && nX <= nRectL+nRectR)
			&& (nRectT <= nY && nY <= nRectB+nRectT) ){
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
		// Uses the release point, so the stock reacts when the finger is lifted.
		boolean bRet = fncIsTouchBox(
			25, 52
			, 67, 89
			, 1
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
					// In this mode the top waste card's hit box moves 20 px down per extra visible
					// card, to y 52, 72 or 92.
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
			if(nTouchType == 0){
				switch (GlobalParams.ST_PARM[13]) {
					case 0:
						dragXOffset = Gp.m_nTouchPosX - 100;
						dragYOffset = Gp.m_nTouchPosY - 57;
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
							// The drag origin is 5 px inside the hit box (57/77/97 against
							// 52/72/92), so the offset is measured from the drawn card, not from
							// the box.
							dragXOffset = Gp.m_nTouchPosX - x;
							dragYOffset = Gp.m_nTouchPosY - y;
						}
						break;
					default:
						dragXOffset = Gp.m_nTouchPosX - 100;
						dragYOffset = Gp.m_nTouchPosY - 57;
					break;
				}
			}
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
		int nRet = -1;
		for(int ii = 0; ii < 4; ii++){
			// Each box starts 5 px above and left of the card origin. The first foundation that is
			// hit wins.
			boolean bRet = fncIsTouchBox(
				CARD_KUMI_BASE_POS_X[ii]-5, 69
				, 67, 113
				, nTouchType
			);
			if( bRet ){
				if(nTouchType == 0){
					dragXOffset = Gp.m_nTouchPosX - CARD_KUMI_BASE_POS_X[ii];
					dragYOffset = Gp.m_nTouchPosY - 74;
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
		int nRet = -1;
		for(int ii = 0; ii < 7; ii++){
			boolean bIsHit = false;
			int nRowCount = GlobalParams.Base_Card[ii].mycardLength;
			int nHandCardCount = GlobalParams.Hand_Card.card_length() * nRowCount;
			nHandCardCount += 84;
			if( nTouchType != 2){
				bIsHit = fncIsTouchBox(
					ii * 62 + 17 + ii - 5
					, 184
					, 67
					, nRowCount * 25 + 194 + 84 + nHandCardCount + 5
			    	, nTouchType
				);
			}else{
				// For moves, the dragged card's draw position is tested instead of the finger. It
				// is raised 42 px for each held card beyond the first. Two boxes 33 px wide are
				// tried, the second with the point moved 62 px right.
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
				if(nTouchType == 0){
					dragXOffset = Gp.m_nTouchPosX - (ii * 64 + 17);
					dragYOffset = Gp.m_nTouchPosY - 194;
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
		boolean bRet = false;
		for(int ii = 0; ii < 7; ii++){
			int nColCardNum = GlobalParams.Base_Card[ii].card_length();
			// The last card in the column is tested first. Fanned cards are 25 px apart but 89 px
			// tall, so where they overlap the later card wins. The column and the 1-based row are
			// stored in Gp.
			for(int jj = nColCardNum; jj > 0; jj--){
				boolean bIsHit = fncIsTouchBox(
					ii * 62 + 17 - 5
					, (jj-1) * 25 + 194 - 5
					, 67
					, 89
			    	, 0
				);
				if(bIsHit){
					dragXOffset = Gp.m_nTouchPosX - (ii * 64 + 17);
					dragYOffset = Gp.m_nTouchPosY - ((jj-1) * 25 + 194);
					GlobalParams.DBGPRINT("nColCardNum="+nColCardNum);
					Gp.m_nBaseCardsColNum = ii;
					Gp.m_nBaseCardsRowNum = jj;
					return true;
				}
			}
		}
		return bRet;
	}

	private void fncGetCardDraw(){
		// When Hand_Card.card_checkLast() is non-zero, only the buttons are reset. No card is
		// drawn and HandNum stays the same.
		if(GlobalParams.Hand_Card.card_checkLast() != 0){
		    ReinitializeButtonTouch();
		}else{
			GlobalParams.HandNum++;
			Gp.fncBackUpTemp();
			if(GlobalParams.ST_PARM[13] == 0){
				GlobalParams.ST_PARM[15] = 3;
				GlobalParams.ChainNum=0;
				if(GlobalParams.Close_Card.card_length() > 0){//山札にカードが残っていれば
				  // The backup is taken before the piles change.
				  Gp.backupCards();
				  GlobalParams.Open_Card.card_setLast(GlobalParams.Close_Card.card_takeLast());	//山札の枚数を減らす
				  Gp.SetScore(-10);
				}else if(GlobalParams.Open_Card.card_length() > 0){	//山札にカードが残っていなければ、場アップのカードを山札に戻す
				  Gp.backupCards();				//ここでバックアップ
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
				  int ii = GlobalParams.Open_Card.card_length();
				  // Moving cards from the end of Open_Card to the end of Close_Card reverses the
				  // pile, so the next card_takeLast yields the card that was drawn first.
				  for(;ii > 0;ii--){
				    GlobalParams.Close_Card.card_setLast(GlobalParams.Open_Card.card_takeLast());
				    GlobalParams.Close_Card.card_backAll();
				  }
				}
	
			}else{
				GlobalParams.ST_PARM[15] = 3;
				GlobalParams.ChainNum=0;
					
				// Draws three, two or one card depending on what is left. LastCardNum becomes the
				// count minus one and selects the hit box in fncIsTouchCardYamaOmote.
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
					// This runs even when Open_Card is empty. Nothing moves then, but LastCardNum
					// is still reset to 0.
					int ii = GlobalParams.Open_Card.card_length();
					for(;ii > 0;ii--){
					  // takeFirst into setFirst also reverses the pile, giving the same order as
					  // the single-draw recycle.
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
		m_bIsSndPlay = false;		/** サウンド停止状態へ */
	}
	/**
	 * 画面の再初期化を行う。
	 */
	@Override
	public void fncRestartScene() {
		if( (GlobalParams.ST_PARM[15] != 4) && (GlobalParams.ST_PARM[15] != 5) ){
			int nStatus = GlobalParams.ST_PARM[15];
		}
		m_bIsSndPlay = true;
	}
	
	/**
	 * ボタンのタッチをすべて無効にする。
	 */
	private void ButtonsDisableAll(){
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
		// The trial-mode images are disabled only when m_taiken is set.
		if(GlobalParams.m_taiken){
			gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
			gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
			gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
		}
		gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
		gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
	}
	
}
