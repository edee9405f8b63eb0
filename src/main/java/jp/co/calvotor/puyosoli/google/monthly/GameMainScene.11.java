package jp.co.calvotor.puyosoli.google.monthly;

/**
 * Main game scene. Enables or disables the touch state of the main game's on-screen buttons and
 * images according to the current step.
 */
public class GameMainScene extends BaseScene implements GameMainDefine
{
	/**
	 * Static, so it is shared by every instance of the scene. It is indexed by MainGameImages
	 * ordinal, so the array must be filled, with a non-null entry at each ordinal used below,
	 * before any touch reinitialisation runs.
	 */
	private static Movable[]			gameImage			= null;
	
	/**
	 * Holds the step value the current touch layout was built from. It starts at -1, which matches
	 * no case, so the first rebuild always differs from it.
	 */
	private int laststep = -1;							//ステップ保存
	
	/**
	 * Checked together with the card counts wherever IMG_IN_BT01 may be enabled. When true, the
	 * button stays disabled even if cards remain.
	 */
	private boolean		noYama				= false;								//!< trueならIMG_IN_BT01を押せなくする
	
	/*******************************************************************************************************
	* 機能　：	ボタン初期化・タッチ可・不可処理
	* 引数　：	なし
	* 戻り値：	なし
	********************************************************************************************************/
	private void ReinitializeButtonTouch()
	{
		// Recorded before the switch, so it is updated even when the step falls to the default
		// case.
		laststep = Gp.ST_PARM[15];
		
		switch( Gp.ST_PARM[15] )
		{
		// Everything is disabled for the duration of the auto-save step.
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
				// The trial-version images are updated only when m_taiken is true. Otherwise their
				// touch state is left as it was, and every case repeats this guard.
				if ( Gp.m_taiken ){
					gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncDisableTouch();
					gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncDisableTouch();
				}
				gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncDisableTouch();
			break;

		// Only IMG_UI03_BT00 stays touchable while help is shown. All play buttons are disabled.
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

		// Only IMG_UI10_BT00 is enabled in this step.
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

		// IMG_IN_BT00 is always enabled after an undo. IMG_IN_BT01 and IMG_IN_BT02 depend on the
		// card state.
		case 1 :	//アンドゥ後
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncEnableTouchAndReset();
				// IMG_IN_BT01 is enabled only when noYama is false and the closed or open pile
				// still has a card.
				if((!noYama)&&(Gp.Close_Card.card_length()>0||Gp.Open_Card.card_length()>0)){
					gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncEnableTouchAndReset();
				}else{
					gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				}
				//アンドゥ可能ならIMG_IN_BT02を有効にする
				if ( Gp.BackCount > 0 && Gp.ST_PARM[11] < 2)
				{
					// Becomes true as soon as any of Move_Card[0] to Move_Card[3] holds a card. It
					// stays false only when all four are empty. The loop assumes Move_Card has at
					// least four entries.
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
					
					// IMG_IN_BT02 is enabled when the hand still holds cards, or when all four
					// Move_Card piles are empty. It is disabled only when the hand is empty and at
					// least one Move_Card pile has cards. For example, with Hand_Card empty and
					// Move_Card[2] holding one card, the button is disabled.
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

		// Like step 1, except that IMG_IN_BT02 is always disabled here, whatever BackCount is.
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

		// Nothing is touchable in this step.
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

		// Only the IMG_UI18 images are enabled after a sweep. Every play button is disabled.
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
				// Only one of the two IMG_UI18_MD02 images is enabled, chosen by ST_PARM[2] (1
				// picks MD02b, any other value picks MD02a). The image not chosen is not touched
				// here, so it keeps the state set by the previous step.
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

		// IMG_UI03_BT00 and the three IMG_UI11 images are enabled alongside the vibrate pair.
		case 6 :	//バイブレーション選択
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncDisableTouch();
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncEnableTouchAndReset();
				//現在のバイブ設定側を押下状態にする
				if ( SaveData.m_bIsVibrate )	{
					// The button matching the current vibrate setting is disabled and drawn
					// pressed, and the other is enabled and drawn released, so only a change of
					// setting can be tapped. The pressed look is set explicitly with Touched and
					// Untouched, so the plain enable call is used rather than the reset variant.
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

		// Besides IMG_UI03_BT00, only IMG_UI13_MD00 and IMG_UI13_MD03 are enabled.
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

		// Besides IMG_UI03_BT00, only the four IMG_UI12 images are enabled.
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


		// Steps 60, 50 and 70 share one layout. When m_taiken is true, only IMG_UI15_MD01_DLG and
		// IMG_TAIKEN_MD01 are enabled. When it is false, every image handled here is disabled.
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

		// Only IMG_TAIKEN_OK is enabled, and only when m_taiken is true. Without it, this step
		// leaves nothing touchable.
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

		// Only the two review answers are enabled, regardless of m_taiken.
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

		// Any step without a case, including the initial -1, updates only IMG_IN_BT01. Every other
		// image keeps whatever touch state an earlier step left, so a new step value that needs a
		// full layout must get its own case.
		default:
			// Same rule as in steps 1 and 2. IMG_IN_BT01 is enabled only when noYama is false and
			// either Close_Card or Open_Card still holds a card. If both are empty, it is disabled
			// even when noYama is false.
			if((!noYama)&&(Gp.Close_Card.card_length()>0||Gp.Open_Card.card_length()>0)){
				//山札か表札にカードが残っていればIMG_IN_BT01を有効にする
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncEnableTouchAndReset();
			}else{
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncDisableTouch();
			}
		}
	}


}
