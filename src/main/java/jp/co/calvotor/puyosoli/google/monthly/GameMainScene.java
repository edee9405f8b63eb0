package jp.co.calvotor.puyosoli.google.monthly;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GameMainScene extends BaseScene implements GameMainDefine
{
    private static Director dirs[] = null;
    private static Movable  gameImage[] = null;

    private int         giveuptaikendialog;

    private boolean     lastVibrate;
    
    private int         laststep        = -1;
    
    private boolean     didnotplayintro = true;
    
	private boolean 	m_bIsSndPlay;
	private boolean 	m_bBgmLoopFlag = true;
	
	private boolean 	m_bIsAutoSendAnime = false;
	
	private int 		presentType = -1;
	
	private int			presentIndex = -1;	

	private boolean 	presentLoad = false;
	
	private boolean 	reviewLoad = false;

	private int			m_nDrawPosX = -1;
	private int			m_nDrawPosY = -1;
	
	private int			dragXOffset = 0;
	
	private int			dragYOffset = 0;

	/**
	 * 体験時の日付データを記録したかどうかのフラグ
	 */
	private boolean		recorededDateTaiken = false;

	/**
	 * 山札を取り除くフラグ
	 */
	private boolean 	noYama = false;

	/**
	 * ポーズ時に再初期化が必要かどうか
	 */
	private boolean 	m_bNeedInitializedAfterPause = false;

	/**
	 * コンストラクタ
	 * @param gp グローバルパラメータ
	 */
	public GameMainScene(GlobalParams gp)
	{
		super(gp);
	}
	
	@Override
	public boolean isInitialized()
	{
		// Reports not initialized while a post-pause reload is pending, so fncInitScene runs
		// again.
		return super.isInitialized() && !m_bNeedInitializedAfterPause;
	}
	
	/**
	 * 初期化処理
	 */
	@Override
	public void fncInitScene()
	{
		// After a pause only the help images are reloaded; the game state set below is left as it
		// is.
		if (m_bNeedInitializedAfterPause)
		{
			reloadSomeImagesForHelp();
		}
		else
		{
			super.fncInitScene();
			
	        // On this path only the suspend flag is set and certification started; none of the
	        // game setup below runs in this call.
	        if (GlobalParams.m_docomoCheck)
	        {
	        	GlobalParams.m_suspended = true;
	        	
	            StartActivity.mCtx.sugotoku_certification_start();
	        }
	        else
	        {
	            didnotplayintro = true;
	            recorededDateTaiken = false;
	            
	            GlobalParams.ST_PARM[0] = 15;
	            
	            GlobalParams.ST_PARM[15] = 0;
	            
	            // 体験版の場合
	            if (GlobalParams.m_taiken)
	                GlobalParams.ST_PARM[15] = 80;
	            
	            GlobalParams.ST_PARM[4] = 0;
	            
	            // タッチの無効、有効
	            GlobalParams.ST_PARM[7] = 0;
	            
	            // オートフラグ
	            GlobalParams.ST_PARM[8] = 0;
	            
	            // オートで送信しているかどうか
	            m_bIsAutoSendAnime = false;
	        
	            // Resuming an interrupted game: the four moving-card slots get fresh cards, -1
	            // positions and zero speed. The flag is cleared and saved at once so the resume
	            // happens only once.
	            if(SaveData.m_bInterruptFlag)
	            {
	                for (int ii = 0; ii < 4; ii++)
	                {
	                    GlobalParams.Move_Card[ii] = new Trump();
	                    
	                    Gp.m_dMoveCardX[ii] = -1.0;
	                    Gp.m_dMoveCardY[ii] = -1.0;
	                    Gp.m_dSpeed[ii] = 0.0;
	                }
	                
	                // 中断再開が行われた場合
	                SaveData.m_bInterruptFlag = false;
	                SaveData.fncInterruptSave();
	            }
	            else
	            {
	                // 中断再開しなかった
	                GlobalParams.HandNum = 0;
	                GlobalParams.HardLevel = 0;
	                Gp.GameInit(GlobalParams.ST_PARM[2]);
	                GlobalParams.LastCardNum = 0;
				
	                // recorededDateTaiken was set false above, so in the trial version this branch
	                // always runs.
	                if (GlobalParams.m_taiken && !recorededDateTaiken)
	                {
	                    // 最終プレイ日付の設定
	                    Calendar c = Calendar.getInstance();
	                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	                    String date = df.format(c.getTime());
	                    SaveData.m_lastPlayedDate = date;
	                    SaveData.fncChangePlayedToday();
					
	                    recorededDateTaiken = true;
	                }
	            }
	        
	            // Must come before the SetFrame calls below, which index gameImage.
	            fncLoadImage();

	            m_bBgmLoopFlag = true;
	            m_bIsSndPlay = true;
	        
	            presentLoad = false;
	            reviewLoad = false;

	            // ST_PARM[11] values other than 0 to 2 leave SND_BGM_GAME unchanged.
	            if (GlobalParams.ST_PARM[2] == 0)
	            {
	                // 難易度に応じたBGMを設定する
	                if (GlobalParams.ST_PARM[11] == 0)
	                    GlobalParams.SND_BGM_GAME = 2;
	                else if (GlobalParams.ST_PARM[11] == 1)
	                    GlobalParams.SND_BGM_GAME = 3;
	                else if (GlobalParams.ST_PARM[11] == 2)
	                    GlobalParams.SND_BGM_GAME = 4;
	            }
	            else
	            {
	                GlobalParams.SND_BGM_GAME = 5;
	            }
			
	            // Rewinds these three images to their first frame for a new or resumed game.
	            gameImage[GameMainDefine.MainGameImages.IMG_UI11_MD00.ordinal()].SetFrame(0.0F);
	            gameImage[GameMainDefine.MainGameImages.IMG_UI11_MD01.ordinal()].SetFrame(0.0F);
	            gameImage[GameMainDefine.MainGameImages.IMG_UI11_MD02.ordinal()].SetFrame(0.0F);
			
	            noYama = false;

	            System.gc();
	        }
		}
	}
}
