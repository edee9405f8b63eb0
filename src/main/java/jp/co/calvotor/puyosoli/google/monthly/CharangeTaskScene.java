/*
 * Scene with no content of its own. Its update, draw, button and resume hooks are empty, and init
 * and release only forward to BaseScene, so the initialized flag still changes.
 */
package jp.co.calvotor.puyosoli.google.monthly;

public class CharangeTaskScene extends BaseScene {

	public CharangeTaskScene(GlobalParams gp) {
		super(gp);
	}
	
	public void fncInitScene() {
		super.fncInitScene();
	}
	
	public void fncReleaseScene() {
		super.fncReleaseScene();
	}
	@Override public void fncUpdateScene() {

	}
	@Override public void fncDrawScene( DoJaGraphics g, long m_TimeFromLastFrame) {
	}
	@Override public void initializeButtons() {
	}

	public void fncDrawSoftKey(DoJaGraphics g, long m_TimeFromLastFrame){}

	public void fncRestartScene() {}
	public void fncResumeScene() {}
}
