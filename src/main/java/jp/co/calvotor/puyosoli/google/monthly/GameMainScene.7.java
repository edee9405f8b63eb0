package jp.co.calvotor.puyosoli.google.monthly;

public class GameMainScene extends BaseScene implements GameMainDefine{

	//カードセット
	private void fncSetMoveCard(){

		int nTempCard;

		//カードをセットする場合
		if(Gp.m_nSetPlaceId != 0 && Gp.m_nSelectedPlaceId != Gp.m_nSetPlaceId){
	    	switch(Gp.m_nSetPlaceId){
	    		case 2:
	    		case 3:
	    		case 4:
	    		case 5:

	    			// ハンド1枚
	    			nTempCard = GlobalParams.Hand_Card.card_checkLast();
	        		if(nTempCard >= 53){
	        			// A joker is refused when the pile's top card is already a joker;
	        			// otherwise it is placed with a 10-point penalty.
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
	        				// The count is capped at 999999.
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
	                				Gp.SetScore(GlobalParams.ChangeCardNum(nTempCard) * 100);
	                				GlobalParams.Finish_Card[Gp.checkMark(nTempCard)]
	                				                        .card_setLast(GlobalParams.Hand_Card.card_takeLast());
	                				GlobalParams.Finish_Card[Gp.checkMark(nTempCard)].card_faceAll();
	                				GlobalParams.HandNum ++;
	                				//カードバックアップ処理
                					Gp.backupCards();
	                				//選択元がオープンカードの場合のみ減らす
	                				if(Gp.m_nSelectedPlaceId == 1){
	                					// The open-card count changes only when the card came from
	                					// the open cards (place 1).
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
	        					Gp.playSE(1);
	        					//置いたカードとフィニッシュ場所に置いたカードの差が「1」
		        				if(GlobalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast()
		        						== nTempCard - 1 && 53 > nTempCard){
		        					Gp.SetScore(GlobalParams.ChangeCardNum(nTempCard) * 100);
		        					// Only one card moves to a finish pile; anything left in the
		        					// hand is handled by fncResetCard after the switch.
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
        				// This leaves the switch before the sound below, so a joker placed on a
        				// column is silent.
        				break;
	        		}


	        		else{
	        			//ベースデーの枚数が「0」では無い場合
	        			if(GlobalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length() > 0){

	        				//カードが1〜26の場合
	        				if(1 <= nTempCard && nTempCard <= 26){

	        					// If both the column top and the moving card fall in 1 to 26, they
	        					// have the same colour and the move is refused.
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
	        		// Every base-column path that does not break, including the refused non-king
	        		// on an empty column, reaches this sound.
	        		if(!Gp.m_bManorModeFlg){
	        			Gp.playSE(1);
	        		}


	    			break;
	    		default:
	    			break;
	    	}

		}
		// After a successful move the hand is empty, so this only clears m_nBackHandPlaceId; after
		// a refused move it clears the hand.
		this.fncResetCard();
    	Gp.m_nSelectedPlaceId = 0;
    	Gp.m_nSetPlaceId = 0;

		GlobalParams.ST_PARM[15] = 3;
		ReinitializeButtonTouch();

		//チェイン数を0にする
		GlobalParams.ChainNum = 0;
	}



	//ハンドにカードセット
	private void fncSetHandCards(int nCol){


		//選択した列の1番上の場所
		int nLoop = GlobalParams.Base_Card[nCol].card_length() - 1;
		// m_nBaseCardsRowNum is 1-based, so subtract one to get the row index of the run's first
		// card.
		int nStartRow = Gp.m_nBaseCardsRowNum - 1;
		boolean bHandCardSetFlag = true;

		//ハンドにカードが無い場合
		if(GlobalParams.Hand_Card.card_length() <= 0){
			// The temp backup is taken before any card leaves the column.
			Gp.fncBackUpTemp();

			//一番上のカードがジョーカーでない場合
			if(GlobalParams.Base_Card[nCol].card_checkLast() < 53){

				String str = "";

				//指定した場所の「次のカード」が選択出来るかチェックする
				for(int i=0;i<3;i++){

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
								bHandCardSetFlag = false;
							}

							// An ace anywhere below the top card blocks the run.
							if(GlobalParams.ChangeCardNum(GlobalParams.Base_Card[nCol].card_check(ii)) == 1){
								bHandCardSetFlag = false;
							}

							// Each adjacent pair must step by one: the card at ii has the number
							// of the card value at ii+1 plus one, e.g. 5 under 4 gives
							// ChangeCardNum(5) == ChangeCardNum(4 + 1).
							if(GlobalParams.ChangeCardNum(GlobalParams.Base_Card[nCol].card_check(ii)) ==
								GlobalParams.ChangeCardNum(GlobalParams.Base_Card[nCol].card_check(ii + 1) + 1)){

								//表向きカードで無い場合は×
								if(GlobalParams.Base_Card[nCol].card_isFace(ii) != 1
										|| GlobalParams.Base_Card[nCol].card_isFace(ii + 1) != 1){
									bHandCardSetFlag = false;
								}
								// Colours must alternate: values 1 to 26 form one group and 27 to
								// 52 the other.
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

						// Cards come off the column top first, so the hand holds the run in
						// reverse; the base placement loops take from the hand top again, which
						// restores the column order.
						for(int ii = nStartRow;ii <= nLoop;ii++){
							GlobalParams.Hand_Card.card_setLast(GlobalParams.Base_Card[nCol].card_takeLast());
						}
						break;
					}
					//ハンドにカードセットしない場合は、次のカードセットを選択する
					else{

						if(Gp.m_nBaseCardsRowNum + 1 > GlobalParams.Base_Card[nCol].card_length()){
							//次のカード選択はないので終了
							break;
						}
						// A rejected run retries one row higher, so the run gets shorter; at most
						// three attempts are made.
						Gp.m_nBaseCardsRowNum++;
						nStartRow = Gp.m_nBaseCardsRowNum - 1;
						bHandCardSetFlag = true;
					}
				}
			}
			else{
				//ジョーカー選択
				GlobalParams.Hand_Card.card_setLast(GlobalParams.Base_Card[nCol].card_takeLast());
				int total = GlobalParams.Base_Card[nCol].card_length();
				// Only the jokers sitting on the top are taken; once a non-joker is on top,
				// nothing more moves.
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

		if(GlobalParams.Hand_Card.card_length() == 0){

			Gp.m_nBackHandPlaceId = 0;

			return;
		}

		//ハンドのカードをクリア
		Gp.ClearHandCards();

		// The return place is cleared on both paths.
		Gp.m_nBackHandPlaceId = 0;

	}

	//選択元にハンドのカードを戻す
	private void fncSetSelectCards(){

		//選択した場所の種類
		switch(Gp.m_nSelectedPlaceId){
			// The open card goes back with the whole pile turned face up.
			case 1:
				GlobalParams.Open_Card.card_setLast(GlobalParams.Hand_Card.card_takeLast());
				GlobalParams.Open_Card.card_faceAll();

				Gp.m_nSelectedPlaceId = 0;
				break;
			case 2:
			case 3:
			case 4:
			case 5:

				// Only the top hand card returns to a finish pile.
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

					// Returning the cards from the hand top restores the run's original order in
					// the column.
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
}
