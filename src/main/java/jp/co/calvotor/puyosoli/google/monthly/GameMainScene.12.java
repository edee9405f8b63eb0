package jp.co.calvotor.puyosoli.google.monthly;

public class GameMainScene extends BaseScene implements GameMainDefine {
	// メインゲーム画像
	private static Movable[] gameImage;

	private int laststep = -1;
    
    private boolean noYama = false;
    
	// タッチボタンの再初期化
	@Override
	public void initializeButtons() {
		
		Gp.clearButtons();
		
		// ゲーム画面のPauseボタン
		Gp.setButton(gameImage[MainGameImages.IMG_IN_BT00.ordinal()], null);
		// Each registered button is put back on frame 0.
		gameImage[MainGameImages.IMG_IN_BT00.ordinal()].SetFrame( 0.0f );
	
		// ブロック取得(白ブロック)
		if (!noYama) {
    		Gp.setButton(gameImage[MainGameImages.IMG_IN_BT01.ordinal()], null);
    		gameImage[MainGameImages.IMG_IN_BT01.ordinal()].SetFrame( 0.0f );
        }

		// パワー起動ボタン
		Gp.setButton(gameImage[MainGameImages.IMG_IN_BT02.ordinal()], null);
		gameImage[MainGameImages.IMG_IN_BT02.ordinal()].SetFrame( 0.0f );
		
		// pauseボタン
		Gp.setButton(gameImage[MainGameImages.IMG_UI10_BT00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].SetFrame( 0.0f );

		// アイテムモード選択
		Gp.setButton(gameImage[MainGameImages.IMG_UI03_BT00.ordinal()], null, true);
		gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].SetFrame( 0.0f );

		// デュアルタイプボタン
		Gp.setButton(gameImage[MainGameImages.IMG_UI05_MD00.ordinal()],
                gameImage[MainGameImages.IMG_UI05_MD00.ordinal()]);
		Gp.setButton(gameImage[MainGameImages.IMG_UI05_MD02.ordinal()],
                gameImage[MainGameImages.IMG_UI05_MD02.ordinal()]);

		// エイリアンパワー
		Gp.setButton(gameImage[MainGameImages.IMG_UI11_MD00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].SetFrame( 0.0f );
		
		Gp.setButton(gameImage[MainGameImages.IMG_UI11_MD01.ordinal()], null);
		gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].SetFrame( 0.0f );
		
		Gp.setButton(gameImage[MainGameImages.IMG_UI11_MD02.ordinal()], null);
		gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].SetFrame( 0.0f );

		// パワーにんぎょう
		Gp.setButton(gameImage[MainGameImages.IMG_UI12_MD00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].SetFrame( 0.0f );

		// Exactly one of MD01 and MD04 is registered. MD01 is used when ST_PARM[2] is zero, MD04
		// for any other value.
		if ( GlobalParams.ST_PARM[2] == 0 ) {
			Gp.setButton(gameImage[MainGameImages.IMG_UI12_MD01.ordinal()], null);
			gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].SetFrame( 0.0f );
		}
		else {
			Gp.setButton(gameImage[MainGameImages.IMG_UI12_MD04.ordinal()], null);
			gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].SetFrame( 0.0f );
		}
	
		Gp.setButton(gameImage[MainGameImages.IMG_UI12_MD02.ordinal()], null);
		gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].SetFrame( 0.0f );

		// エイリアンなかま
		Gp.setButton(gameImage[MainGameImages.IMG_UI13_MD00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].SetFrame( 0.0f );

		Gp.setButton(gameImage[MainGameImages.IMG_UI13_MD03.ordinal()], null);
		gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].SetFrame( 0.0f );

		// トランペット
		Gp.setButton(gameImage[MainGameImages.IMG_UI18_MD00.ordinal()], null);
		gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].SetFrame( 0.0f );
		
		Gp.setButton(gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()], null);
		gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].SetFrame( 0.0f );

		Gp.setButton(gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()], null);
		gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].SetFrame( 0.0f );

		Gp.setButton(gameImage[MainGameImages.IMG_UI18_MD03.ordinal()], null);
		gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].SetFrame( 0.0f );
	
		// The tutorial buttons and their OK dialog are registered only when m_taiken is set.
		if ( GlobalParams.m_taiken ) {
			// チュートリアル
			Gp.setButton(gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()], null);
			gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].SetFrame( 0.0f );
		
			Gp.setButton(gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()], null);
			gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].SetFrame( 0.0f );
			
			Gp.setButton(gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()], null);
			gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].SetFrame( 0.0f );
			
			Gp.setButton(gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()], null);
			gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].SetFrame( 0.0f );
		}

		// やる、やらない
		Gp.setButton(gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()], null);
		gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].SetFrame( 0.0f );
		
		Gp.setButton(gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()], null);
		gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].SetFrame( 0.0f );

		// Each rebuild puts laststep back to -1, the same value it starts with.
		laststep = -1;
	
		// This runs only after every button above has been registered and had its frame reset.
		ReinitializeButtonTouch();
	}
    
}
