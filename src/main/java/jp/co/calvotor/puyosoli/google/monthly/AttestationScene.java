/*
 * Shows a start-up screen driven by a two-state frame counter. In the init state a white "起動中"
 * label is drawn while updates count frames; the scene then switches to a "Now Loading" label
 * whose trailing dots follow the count. fncUpdateScene and fncDrawScene both dispatch on
 * m_nSceneState, so the state an update sets decides what the next draw shows. Resuming the scene
 * stops any background music that is playing.
 */
package jp.co.calvotor.puyosoli.google.monthly;

public class AttestationScene extends BaseScene {

	/***********************
	 * 定数
	 ***********************/
	public static final int ATTENTION_INIT	= 0;
	public static final int ATTENTION_WAIT	= 1;
	public static final int ATTENTION_END	= 2;
	
	
	/***********************
	 * クラス変数
	 ***********************/
	private int	m_nFrameCount;
	private int	m_nSceneState;
	/**
	 * Starts true in the constructor and is cleared once resume has stopped the music.
	 */
	private boolean m_bIsSndPlay;
	
	/***********************
	 * コンストラクタ
	 ***********************/

	public AttestationScene(GlobalParams gp) {
		super(gp);
		m_bIsSndPlay = true;
	}

	/***********************
	 *
	 * 初期化/解放処理実装部
	 *
	 ***********************/
	public void fncInitScene() {
		super.fncInitScene();

		// カウント初期化
		m_nFrameCount		= 0;
		m_nSceneState		= ATTENTION_INIT;
	}
	
	public void fncReleaseScene() {
		super.fncReleaseScene();
	}
	
	/**************************************************************************
	 *
	 * 更新処理
	 *
	 **************************************************************************/
	public void fncUpdateScene() {

		switch(m_nSceneState) {
		case ATTENTION_INIT:
			fncUpdateAttentionInit();
			break;

		case ATTENTION_WAIT:
			fncUpdateAttentionWait();
			break;
		}
	}
	
	/**************************************************************************
	 *
	 * 描画処理
	 *
	 **************************************************************************/
	public void fncDrawScene(DoJaGraphics g, long m_TimeFromLastFrame) {

		switch(m_nSceneState) {
		case ATTENTION_INIT:
			fncDrawAttentionInit(g, m_TimeFromLastFrame);
			break;

		case ATTENTION_WAIT:
			fncDrawAttentionWait(g, m_TimeFromLastFrame);
			break;

		}
	}
	
	public void fncDrawSoftKey(DoJaGraphics g, long m_TimeFromLastFrame) {
	}
	
	/**************************************************************************
	 *
	 * 注意書き	／処理
	 *
	 **************************************************************************/
	private void fncUpdateAttentionInit() {

		// The test comes before the increment, so from 0 the switch happens on the 81st update
		// (counts 0 to 80). The counter then restarts at 0 for the wait state.
		if(m_nFrameCount >= 80) {
			m_nSceneState	 = ATTENTION_WAIT;
			m_nFrameCount = 0;
		}
		else {
			m_nFrameCount++;
		}
	}

	/**************************************************************************
	 *
	 * 注意書き	／描画
	 *
	 **************************************************************************/
	private void fncDrawAttentionInit(DoJaGraphics g, long m_TimeFromLastFrame) {

		g.setColor(DoJaGraphics.WHITE);
		g.drawString("起動中", Gp.fncSetStringCenterPosX("起動中", 240), 400);
	}

	/**************************************************************************
	 *
	 * 待ち	／処理
	 *
	 **************************************************************************/
	private void fncUpdateAttentionWait() {

		// Capped at 80, so the counter stops there and the dots freeze at 80 % 10 = 0, which shows
		// none.
		if(m_nFrameCount < 80) {
			m_nFrameCount++;
		}

	}

	/**************************************************************************
	 *
	 * 待ち	／描画
	 *
	 **************************************************************************/
	private void fncDrawAttentionWait(DoJaGraphics g, long m_TimeFromLastFrame) {

		String strDispMsg;
		strDispMsg = "Now Loading";
		// The remainder picks the suffix: 0 gives no dots, 1 gives one, 2 gives two, and 3 through
		// 9 give three.
		int nDispDot = m_nFrameCount % 10;
		switch(nDispDot) {
			case 0:
				strDispMsg += "";	
				break;
			case 1:
				strDispMsg += ".";
				break;
			case 2:
				strDispMsg += "..";	
				break;
			default:
				strDispMsg += "...";	
				break;
		}
				
		g.setColor(DoJaGraphics.WHITE);
		// The X position is centred on the dot-free text, so the start of the label stays put as
		// dots are added.
		g.drawString(strDispMsg, Gp.fncSetStringCenterPosX("Now Loading", 240), 400);
	}

	public void initializeButtons() {
	}
	
	public void fncRestartScene() {
	}
	
	public void fncResumeScene() 
	{
		// Checks every BGM player below SND_BGM_MAX and stops only those currently playing.
		for( int ii = 0; ii < SND_BGM_MAX; ii++ ){
			if( Gp.m_MpBgms[ii].isPlaying() ){
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[ii]);
			}
		}
		
		m_bIsSndPlay = false;
	}
}
