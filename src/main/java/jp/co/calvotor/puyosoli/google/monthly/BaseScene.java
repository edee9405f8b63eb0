/*
 * Abstract base for the scenes. fncInitScene sets an initialized flag and fncReleaseScene clears
 * it, and the class declares the update, draw, soft-key, resume, restart and button hooks each
 * scene must supply. Subclasses overriding init or release call super to keep the flag right.
 */
package jp.co.calvotor.puyosoli.google.monthly;

public abstract class BaseScene implements Define {

	/**
	 * Static and overwritten by each constructor, so all scenes share whichever GlobalParams was
	 * passed last.
	 */
	public static GlobalParams Gp;

	private boolean initialized = false;
	protected int m_nRefSceneId;

	public BaseScene(GlobalParams gp) 
	{
		Gp = gp;
	}

	public abstract void initializeButtons();

	
	/***********************
	 *
	 * 初期化/解放処理実装部
	 *
	 ***********************/
	public void fncInitScene() {
		initialized = true;
	}
	
	public void fncReleaseScene() {
		initialized = false;
	}
	
	public boolean isInitialized() {
		return initialized;
	}

	
	/**************************************************************************
	 *
	 * 更新処理
	 *
	 **************************************************************************/
	public abstract void fncUpdateScene();
	
	
	
	/**************************************************************************
	 *
	 * 描画処理
	 *
	 **************************************************************************/
	public abstract void fncDrawScene(DoJaGraphics g, long timeFromLastFrame);
	public abstract void fncDrawSoftKey(DoJaGraphics g, long timeFromLastFrame);
	
	public abstract void fncResumeScene();
	public abstract void fncRestartScene();

}
