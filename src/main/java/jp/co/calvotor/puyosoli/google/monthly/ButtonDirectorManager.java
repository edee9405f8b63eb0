/*
 * Wraps one to four Director animations as a single touchable button. The seven-argument
 * constructor builds entry, wait, touch and out animations and runs them as a stage machine; every
 * other constructor builds only buttonTouch, and a null buttonEntry switches each method to its
 * Simple variant. The touch callbacks set the stage, UpdateFrame advances only that stage's
 * director, and Draw renders it. Position, size and touch-area calls go to buttonTouch, and
 * draw-position calls are also copied to the other directors.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ButtonDirectorManager implements Movable {
	
	private Director buttonEntry;
	private Director buttonOut;
	private Director buttonWait;
	
	private Director buttonTouch;
	
	/**
	 * Active animation in full mode: 0 entry, 1 wait, 2 pressed, 3 out, 4 out finished. Draw and
	 * PrepareFrame treat 4 and any other value like 3.
	 */
	private int stage = 0;
	private int m_fps;
	
	private float m_fTime			= 0.0f;			/*経過時間の累積*/
	private float m_waitAnimPeriod	= 0.0f;			/*待ち時の再生周期*/
	
	/**
	 * Latched state of a switch button. Touched sets it and Untouched clears it, and only when
	 * m_bSwitchButton is on; while it is set, press and release leave buttonTouch playing.
	 */
	private boolean m_bSwitchOn = false;
	private boolean m_bSwitchButton = false;
	private boolean m_bLoopButton   = false;
	
	public ButtonDirectorManager(Context context, int resourceida, Image ima, Image imb){
		DirectorManager dm = new DirectorManager();
		List<Image> imageList = new ArrayList<Image>(2);
		imageList.add(ima);
		imageList.add(imb);
		// The image at index 1 supplies the draw size and the touch rectangle, and the button then
		// rests stopped on frame 1.
		buttonTouch = dm.load(context, resourceida, imageList, 1);
		Movable image1 = buttonTouch.images.get(1);
		buttonTouch.fncSetDrawSize(image1.getImageWidth(),image1.getImageHeight());
		buttonTouch.fncSetTouchPos(image1.getDrawPosX(),image1.getDrawPosY(), image1.getImageWidth(), image1.getImageHeight());						
		buttonTouch.SetFrame(1);
		buttonTouch.Stop();
	}
	
	public ButtonDirectorManager(Context context, int resourceida, Image ima, Image imb, boolean center){
		DirectorManager dm = new DirectorManager();
		List<Image> imageList = new ArrayList<Image>(2);
		imageList.add(ima);
		imageList.add(imb);
		buttonTouch = dm.load(context, resourceida, imageList, 1, center);
		Movable image1 = buttonTouch.images.get(1);
		buttonTouch.fncSetDrawSize(image1.getImageWidth(),image1.getImageHeight());
		buttonTouch.fncSetTouchPos(image1.getDrawPosX(),image1.getDrawPosY(), image1.getImageWidth(), image1.getImageHeight());						
		buttonTouch.SetFrame(1);
		buttonTouch.Stop();
	}
	
	/**
	 * Loads from two resource ids instead of Image objects; the rest of the setup matches the
	 * other simple constructors.
	 */
	public ButtonDirectorManager(Context context, int resourceida, int resourceidb){
		DirectorManager dm = new DirectorManager();
		buttonTouch = dm.load(context, resourceida, resourceidb);
		Movable image1 = buttonTouch.images.get(1);
		buttonTouch.fncSetDrawSize(image1.getImageWidth(),image1.getImageHeight());
		buttonTouch.fncSetTouchPos(image1.getDrawPosX(),image1.getDrawPosY(), image1.getImageWidth(), image1.getImageHeight());						
		buttonTouch.SetFrame(1);
		buttonTouch.Stop();
	}

	/**
	 * The only constructor that creates all four directors, which enables the staged behaviour.
	 * Each director is sized and placed from its image at index 1 and left playing from frame 1.
	 */
	public ButtonDirectorManager(Context context, int resourceide, int resourceido, int resourceidt, int resourceidw, Image ima, Image imb){
		DirectorManager dm = new DirectorManager();
		List<Image> imageList = new ArrayList<Image>(2);
		imageList.add(ima);
		imageList.add(imb);
		buttonWait = dm.load(context, resourceidw, imageList, 1);
		Movable waitImage = buttonWait.images.get(1);
		buttonWait.fncSetDrawSize(waitImage.getImageWidth(),waitImage.getImageHeight());
		buttonWait.fncSetTouchPos(waitImage.getDrawPosX(),waitImage.getDrawPosY(), waitImage.getImageWidth(), waitImage.getImageHeight());
		buttonWait.SetFrame(1);
		buttonWait.Play();
		
		buttonEntry = dm.load(context, resourceide, imageList, 1);
		Movable entryImage = buttonEntry.images.get(1);
		buttonEntry.fncSetDrawSize(entryImage.getImageWidth(),entryImage.getImageHeight());
		buttonEntry.fncSetTouchPos(entryImage.getDrawPosX(),entryImage.getDrawPosY(), entryImage.getImageWidth(), entryImage.getImageHeight());
		buttonEntry.SetFrame(1);
		buttonEntry.Play();

		buttonTouch = dm.load(context, resourceidt, imageList, 1);
		Movable touchImage = buttonTouch.images.get(1);
		buttonTouch.fncSetDrawSize(touchImage.getImageWidth(),touchImage.getImageHeight());
		buttonTouch.fncSetTouchPos(touchImage.getDrawPosX(),touchImage.getDrawPosY(), touchImage.getImageWidth(), touchImage.getImageHeight());
		buttonTouch.SetFrame(1);
		buttonTouch.Play();
		
		// The out animation is loaded with imb alone, while the other three were loaded with both
		// images.
		imageList.clear();
		imageList.add(imb);
		buttonOut = dm.load(context, resourceido, imageList, 1);
		Movable outImage = buttonOut.images.get(1);
		buttonOut.fncSetDrawSize(outImage.getImageWidth(),outImage.getImageHeight());
		buttonOut.fncSetTouchPos(outImage.getDrawPosX(),outImage.getDrawPosY(), outImage.getImageWidth(), outImage.getImageHeight());
		buttonOut.SetFrame(1);
		buttonOut.Play();
		
	}
	
	/**
	 * Builds the director by hand instead of through DirectorManager. Both images go into slots 0
	 * and 1, two frames are added, playback runs at 15 fps up to last frame 2, and the touch area
	 * matches ima.
	 */
	public ButtonDirectorManager(Context context, Image ima, Image imb){
		buttonTouch = new Director();
		buttonTouch.LoadImage(ima, 0);
		buttonTouch.LoadImage(imb, 1);
		buttonTouch.AddFrame(1, 0, 0, 0, 1, 1, 0, 255);
		buttonTouch.AddFrame(2, 1, 0, 0, 1, 1, 0, 255);
		buttonTouch.SetFps(15);
		buttonTouch.SetLastFrame(2);
		buttonTouch.fncSetDrawSize(ima.getImageWidth(),ima.getImageHeight());
		buttonTouch.fncSetTouchPos(ima.getDrawPosX(),ima.getDrawPosY(), ima.getImageWidth(), ima.getImageHeight());
		buttonTouch.SetFrame(1);
		buttonTouch.Stop();
		
	}
	
	public void SwitchButton(boolean switchbutton){
		m_bSwitchButton = switchbutton;
	}

	public void fncSetLoopButton(boolean loop) {
		fncSetLoopButton(loop, 0.0f);
	}
	/**
	 * Uses buttonWait, so it needs the seven-argument constructor. A waitPeriod of 0.01 or less
	 * replays the wait animation as soon as it ends; a larger value is the minimum gap between
	 * replays, in the units passed to UpdateFrame.
	 */
	public void fncSetLoopButton(boolean loop,float waitPeriod) {
		m_bLoopButton = loop;
		m_waitAnimPeriod = waitPeriod;
		if(loop){
			buttonWait.SetPlayback(Director.PLAYBACK_LOOP);
		} else {
			buttonWait.SetPlayback(Director.PLAYBACK_ONETIME);
		}
	}
	
	public void fncSetDrawPosWithTouch(int posX, int posY){
		buttonTouch.fncSetDrawPosWithTouch(posX, posY);
		if(buttonEntry != null){
			buttonEntry.fncSetDrawPosWithTouch(posX, posY);
		}
		if(buttonOut != null){
			buttonOut.fncSetDrawPosWithTouch(posX, posY);
		}
		if(buttonWait != null){
			buttonWait.fncSetDrawPosWithTouch(posX, posY);
		}
 	}

	public List<Movable> PrepareFrameSimple() {
		return buttonTouch.PrepareFrame();
	}

	@Override
	public List<Movable> PrepareFrame() {
		if(buttonEntry == null){
			return PrepareFrameSimple();
		}
		switch(stage){
		case 0: return buttonEntry.PrepareFrame();
		case 1: return buttonWait.PrepareFrame();
		case 2: return buttonTouch.PrepareFrame();
		default: return buttonOut.PrepareFrame();
		}
	}
	public Movable getButton() {
		return buttonTouch;
	}
	public Movable getPressedButton() {
		return buttonTouch;
	}
	/**
	 * In loop mode the wait animation is rewound to frame 1 and held while touch is off;
	 * fncEnableTouch restarts it.
	 */
	public void fncDisableTouch() {
		buttonTouch.fncDisableTouch();
		if (m_bLoopButton && buttonWait != null) {
			buttonWait.SetFrame(1);
			buttonWait.Stop();
		}
	}
	public void fncEnableTouchAndReset() {
		// Runs only when touch was off. SetFrame(0) then restarts the entry animation in full
		// mode, or sets buttonTouch to frame 0 in simple mode.
		if(!buttonTouch.isEnabledTouch()) {
			SetFrame(0);		// ボタン状態にする
		}
		
		fncEnableTouch();
	}
	public void fncEnableTouch() {
		buttonTouch.fncEnableTouch();
		if (m_bLoopButton && buttonWait != null) {
			buttonWait.Play();
		}
	}
	public void fncSetDrawPos(int x, int y) {
		buttonTouch.fncSetDrawPos(x, y);
		if(buttonEntry != null){
			buttonEntry.fncSetDrawPos(x, y);
		}
		if(buttonOut != null){
			buttonOut.fncSetDrawPos(x, y);
		}
		if(buttonWait != null){
			buttonWait.fncSetDrawPos(x, y);
		}
	}

	public void fncSetDrawRotation(float rotate) {
		buttonTouch.fncSetDrawRotation(rotate);
	}

	public void fncSetDrawScale(float sx, float sy) {
		buttonTouch.fncSetDrawScale(sx,sy);
	}
	public void fncSetDrawSize(int width, int height) {
		buttonTouch.fncSetDrawSize(width, height);
	}
	public void fncSetClipPos(int rx, int ry) {
		buttonTouch.fncSetClipPos(rx, ry);
	}
	
	public void fncSetTouchPos(int touchPosX, int touchPosY,int touchWidth,int touchHeight){
		buttonTouch.fncSetTouchPos(touchPosX,touchPosY,touchWidth,touchHeight);
	}

	public int getDrawPosX(){
		return buttonTouch.getDrawPosX();
	}
	public int getDrawPosY(){
		return buttonTouch.getDrawPosY();
	}
	public int getImageWidth(){
		return buttonTouch.getImageWidth();
	}
	public int getImageHeight(){

		return buttonTouch.getImageHeight();
	}
	public int getClipPosX(){
		return buttonTouch.getClipPosX();
	}
	public int getClipPosY(){
		return buttonTouch.getClipPosY();
	}
	public int getTouchPosX(){
		return buttonTouch.getTouchPosX();
	}
	public int getTouchPosY(){
		return buttonTouch.getTouchPosY();
	}
	public int getTouchPosWidth(){
		return buttonTouch.getTouchPosWidth();
	}
	public int getTouchPosHeight(){
		return buttonTouch.getTouchPosHeight();
	}
	public float getImageRotation(){
		return buttonTouch.getImageRotation();
	}
	public float getImageSX(){
		return buttonTouch.getImageSX();

	}
	public float getImageSY(){
		return buttonTouch.getImageSY();
	}
	public boolean fncCheckTouchArea(int x,int y,int width,int height){
		return buttonTouch.fncCheckTouchArea(x,y,width,height);
	}
	public boolean fncCheckTouchArea(int draw_x,int draw_y,int touch_x,int touch_y,int width,int height){
		return buttonTouch.fncCheckTouchArea(draw_x,draw_y,touch_x,touch_y,width,height);
	}
	public boolean fncCheckTouchArea(int touch_x,int touch_y){
		return buttonTouch.fncCheckTouchArea(touch_x,touch_y);
	}
	public Bitmap getImage(){
		return buttonTouch.getImage();
	}
	public Movable getCurrentMovable(){
		return buttonTouch.getCurrentMovable();
	}

	/**
	 * Does not restart an animation that is already playing, and a latched switch keeps its
	 * current playback.
	 */
	public void Pressed(){
		stage = 2;
		buttonTouch.Pressed();
		if(!buttonTouch.isPlaying() && !m_bSwitchOn){
			buttonTouch.SetFrame(1);
			buttonTouch.Play();
		}
	}
	public void Unpressed(){
		// Stage 3 is kept, so a release during the out animation does not return to the wait
		// stage.
		if(stage != 3){
			stage = 1;
		}
		buttonTouch.Unpressed();
		// A latched switch button (m_bSwitchOn) keeps playing after release.
		if(!m_bSwitchOn){
			buttonTouch.SetFrame(1);
			buttonTouch.Stop();
		}
	}
	/**
	 * Starts the out animation from frame 1 when it exists. In switch mode it also latches the
	 * button on and plays buttonTouch.
	 */
	public void Touched(){
		stage = 3;
		if(buttonOut != null){
			buttonOut.SetFrame(1);
			buttonOut.Play();
		}
		if (m_bSwitchButton){
			m_bSwitchOn = true;
			buttonTouch.Play();
		}
	}
	public void Untouched(){
		if (m_bSwitchButton){
			m_bSwitchOn = false;
			buttonTouch.SetFrame(1);
			buttonTouch.Stop();
		}
	}
	public boolean isPressed(){
		return buttonTouch.isPressed();
	}
	/**
	 * Pins buttonTouch to its last frame whenever its UpdateFrame returns false; the result is
	 * always true.
	 */
	public boolean UpdateFrameSimple(float elapsedTime){
		if(!buttonTouch.UpdateFrame(elapsedTime)){
			buttonTouch.SetFrame(buttonTouch.m_lastframe);
		}
		return true;
	}
	@Override
	public boolean UpdateFrame(float elapsedTime) {
		boolean ret = true;
		
		// Accumulated before the stage switch, so time spent in other stages also counts toward
		// the wait period.
		m_fTime += elapsedTime;
		
		if(buttonEntry == null){
			ret = UpdateFrameSimple(elapsedTime);
		} else {
			switch(stage){
				case 0:
					// When the entry animation ends, it is pinned on its last frame and the wait
					// stage begins. The wait animation is restarted from frame 1 only if touch is
					// already enabled.
					if(!buttonEntry.UpdateFrame(elapsedTime)){
						buttonEntry.SetFrame(buttonEntry.m_lastframe);
						if(isEnabledTouch()) { // すでに有効
							buttonWait.SetFrame(1);
							buttonWait.Play();
						}
						stage = 1;
					}
					break;
				case 1:
					// Acts once the wait animation has ended or been stopped. With a period of 2.0
					// and steps of 0.5, m_fTime reaches 2.0 on the fourth call, so the animation
					// replays and the timer resets; until then it stays stopped. Without looping,
					// or with touch disabled, it stays stopped.
					if(!buttonWait.UpdateFrame(elapsedTime) || !buttonWait.isPlaying()){
						if(m_bLoopButton &&  isEnabledTouch()){
							if(m_bLoopButton &&  isEnabledTouch()){
								if(m_waitAnimPeriod <= 0.01) {
									buttonWait.Play();
								} else if(m_fTime >= m_waitAnimPeriod) {
									buttonWait.Play();
									m_fTime = 0.0f;
								} else {
									buttonWait.Stop();
								}
							}
						} else {
							buttonWait.Stop();
						}
					}
					break;
				case 2:
					if(!buttonTouch.UpdateFrame(elapsedTime)){
						buttonTouch.SetFrame(buttonTouch.m_lastframe);
					}
					break;
				case 3:
					// When the out animation ends, it holds its last frame and the stage moves to
					// 4, where no director advances.
					if(!buttonOut.UpdateFrame(elapsedTime)){
						buttonOut.SetFrame(buttonOut.m_lastframe);
						stage = 4;
					}
					break;
			}
		}
		return ret;
	}
	@Override
	public Movable getNormalMovable() {
		return buttonTouch;
	}
	@Override
	public Movable getTouchedMovable() {
		return buttonTouch;
	}
	@Override
	public Movable getPressedMovable() {
		return buttonOut;
	}
	@Override
	public void fncSetAlpha(float alpha) {
		buttonTouch.fncSetAlpha(alpha);
	}
	@Override
	public float getAlpha() {
		return buttonTouch.getAlpha();
	}
	public void DrawSimple(DoJaGraphics g) {
		buttonTouch.Draw(g);
	}
	/**
	 * Advances, prepares and draws in that order on each call, and the PrepareFrame result is
	 * discarded. Calling UpdateFrame separately as well would advance the animation twice per
	 * frame.
	 */
	@Override
	public void Draw(DoJaGraphics g, float m_TimeFromLastFrame) {
		
		UpdateFrame(m_TimeFromLastFrame);
		PrepareFrame();
		Draw(g);
	}
	@Override
	public void Draw(DoJaGraphics g) {
		if(buttonEntry == null){
			DrawSimple(g);
		} else {
			switch(stage){
				case 0: buttonEntry.Draw( g); break;
				case 1: buttonWait.Draw( g); break;
				case 2: buttonTouch.Draw( g); break;
				default: buttonOut.Draw( g);
			}
		}
	}

	public void SetFrameSimple(float frame) {
		buttonTouch.SetFrame(frame);
	}

	@Override
	public void SetFrame(float frame) {
		if(buttonEntry == null){
			SetFrameSimple(frame);
		} else {
			// In full mode only values below 1.01 (0 or 1) take effect: they restart the entry
			// animation at stage 0, and larger frame numbers are ignored.
			if(frame < 1.01){
				stage = 0;
				if(buttonEntry != null){
					buttonEntry.SetFrame(1);
					buttonEntry.Play();
				}
			}
		}
	}
	@Override
	public void Play() {
		buttonTouch.Play();
	}
	@Override
	public void Stop() {
		buttonTouch.Stop();
	}
	public boolean isPlayingSimple() {
		return buttonTouch.isPlaying();
	}

	@Override
	public boolean isPlaying() {
		if(buttonEntry == null){
			return isPlayingSimple();
		}
		boolean result = false;
		// Stage 3 always reports playing, while stage 4 reports false once the out animation has
		// finished.
		switch(stage){
			case 0: result = buttonEntry.isPlaying(); break;
			case 1: result = buttonWait.isPlaying(); break;
			case 2: result = buttonTouch.isPlaying(); break;
			case 3: result = true; break;
		}
		return result;
	}

	@Override
	public boolean isEnabledTouch() {
		return buttonTouch.isEnabledTouch();
	}
	@Override
	public void recycle() {
		buttonTouch.recycle();
		// buttonEntry is set only together with the other three directors, so its presence means
		// all four need recycling.
		if(buttonEntry != null){
			buttonEntry.recycle();
			buttonWait.recycle();
			buttonOut.recycle();
		}
	}

}
