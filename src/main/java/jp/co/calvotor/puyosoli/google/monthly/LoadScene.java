/*
 * Runs the startup scene as a six-state timer. Each update either counts a frame or, once the
 * count passes 15, advances the state and resets the count, so every state lasts 17 updates.
 * Leaving states 1 and 2 saves the launch count, loads save data and sets up sound. States 3 to 5
 * show a logo, and leaving state 5 switches to the title scene. The logo Image sits in a static
 * field, so loadSceneRelease can also free it, and resuming this scene ends the process.
 */
package jp.co.calvotor.puyosoli.google.monthly;

/**
 * セーブデータ読込、初期読込シーン
 */
public class LoadScene extends BaseScene
{
    private int m_nFrameCount;

    private int m_nSceneState;  //0:起動中表示 1-2:読込中表示 3-5:ロゴ表示

    /**
     * Static, so one logo is shared by every instance and is replaced on each fncInitScene.
     */
    private static Image m_Image;      //イメージ読み込み用




    /* コンストラクタ */
    public LoadScene(GlobalParams gp)
    {
        super(gp);
    }

    /* シーン初期化 */
    public void fncInitScene()
    {
        super.fncInitScene();

        m_nFrameCount = 0;
        m_nSceneState = 0;

        m_Image = new Image(Gp.m_context, R.drawable.sega_logo);

    }

    /* シーン終了 */
    public void fncReleaseScene()
    {
        super.fncReleaseScene();

        // ロゴイメージを削除する
        m_Image.recycle();
        m_Image = null;

        m_nFrameCount = 0;
    }

    /* ローディング用イメージ解放 */
    public static void loadSceneRelease() {
        // Any exception is caught and ignored, including the one raised when the field is already
        // null after fncReleaseScene.
        try {
            m_Image.recycle();
            m_Image = null;
        } catch(Exception e) {

        }


    }

    /* シーン更新 */
    public void fncUpdateScene()
    {
        if(m_nFrameCount > 15)
        {
            switch(m_nSceneState)
            {
                case 0:
                    m_nSceneState = 1;
                    break;
                case 1:
                    Gp.m_Sv.fncSaveAppliRunCount();				// 起動回数を保存

                    Tracking.dispatch();

                    m_nSceneState = 2;
                    break;
                case 2:
                    //セーブデータ読込(中断データが入っているかどうかを確認する)
                    Gp.m_Sv.fncLoadSaveData();

                    // In the trial build an interrupted game is discarded, with the cleared flag
                    // saved, whenever the game mode is 1 or the level is 1.
                    if(GlobalParams.m_taiken && SaveData.m_bInterruptFlag)
                    {
                        // 体験版で中断フラグが立っている場合、消す
                        if (SaveData.m_nGameMode == 1 || (SaveData.m_nGameLevel == 1 && SaveData.m_nGameMode != 1))
                        {
                            SaveData.m_bInterruptFlag = false;			// セーブ後の中断フラグ
                            SaveData.fncSave();		                // 再開データ保存
                        }
                    }

                    Gp.fncSetBGMData();
                    Gp.fncSetSEData();

                    System.gc();

                    m_nSceneState = 3;
                    break;
                case 3:
                    m_nSceneState = 4;
                    break;
                case 4:
                    m_nSceneState = 5;
                    break;
                case 5:
                    m_nSceneState = 0;
                    Gp.fncChangeScene(SCENE_TITLE);
                    Gp.m_Sv.fncSaveAppliTitleCount();
                    break;
            }
            m_nFrameCount = 0;
        } else {
            m_nFrameCount = m_nFrameCount + 1;
        }
    }

   /* シーン描画 */
    public void fncDrawScene(DoJaGraphics g, long timeFromLastFrame)
    {
        int nLogoImgPosX = 40;

        int nLogoImgPosY = 266;

        // The whole screen is cleared to black first, so each state draws onto an empty frame.
        g.setColor(DoJaGraphics.BLACK);
        g.fillRect(0, 0, SCR_WIDTH, SCR_HEIGHT);

        switch(m_nSceneState)
        {
            case 0:         //起動中
                g.setColor( DoJaGraphics.WHITE );
                g.drawString("起動中", Gp.fncSetStringCenterPosX("起動中", 240), 400);
                break;
            case 1:
            case 2: //セーブデータ読み込み中
                String wStr = "NowLoading";
                // Picks the dots from the frame count: counts 0 and 10 give one dot, 1 and 11 give
                // two, and any other count gives three, so count 12 shows "NowLoading...". The
                // centring below always measures the three-dot string, so the text start stays put
                // as the dots change.
                if(m_nFrameCount % 10 == 0)
                {
                    wStr += ".";
                } else if(m_nFrameCount % 10 == 1) {
                    wStr += "..";
                } else {
                    wStr += "...";
                }
                g.setColor( DoJaGraphics.WHITE );
                g.drawString(wStr, Gp.fncSetStringCenterPosX("NowLoading...", 240), 400);
                break;
            case 3:
            case 4:
            case 5:         //ロゴ
                  g.drawImage(m_Image, nLogoImgPosX, nLogoImgPosY);
                  break;
            default:
                  break;

        }
    }

    /* ソフトキー描画 */
    public void fncDrawSoftKey(DoJaGraphics g, long timeFromLastFrame)
    {
        //処理なし
    }

    // 復帰時
    public void fncResumeScene()
    {
        // アプリを終了する
        System.exit(-1);
    }

    public void fncRestartScene()
    {
    }

    /* ボタンマップ初期化 */
    public void initializeButtons()
    {
    }   
}
