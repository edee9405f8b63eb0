/*
 * Plays a keyframe animation made of child Movables and is itself a Movable, so it can be drawn,
 * moved or nested like a single image. Children sit in images under an image id, and each keyframe
 * in m_frames lists, per image id, a position, scale, rotation and alpha. UpdateFrame advances the
 * fractional frame m_fFrame from elapsed time and fps, handling the end of the animation by
 * playback mode. PrepareFrame then poses the children from the keyframes either side of that
 * frame, blending between them, and shifts them by the director's own draw position. Draw runs
 * PrepareFrame and draws each posed child in list order.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Director implements Movable
{
	/**
	 * AddFrame data refers to children by this key; LoadImage and addMovable replace any child
	 * already stored under the same id.
	 */
	protected HashMap<Integer,Movable> images = new HashMap<Integer,Movable>();  //(image id, Movable object)

	/**
	 * Only frame ids that received AddFrame have an entry, so a gap in numbering gives a null
	 * lookup and that frame poses nothing.
	 */
	private HashMap<Integer,FrameInfo> m_frames = new HashMap<Integer,FrameInfo>();  

	/**
	 * One list is cleared and refilled on every PrepareFrame and returned directly, so its
	 * contents change on the next call.
	 */
	private List<Movable> m_readyMovables = new ArrayList<Movable>(10);
	
	public int m_fps;
	public int m_lastframe;
	/**
	 * Frames count from 1: this is the start value and where PLAYBACK_NORMAL rewinds to.
	 */
	private float m_fFrame = (float)1;

	/**
	 * Offset added to every child's keyframe position in PrepareFrame.
	 */
	private int m_nDrawPosX, m_nDrawPosY;
	private int m_nImageWidth, m_nImageHeight;
	private int m_nClipPosX, m_nClipPosY;
	
	private float m_fRot;
	private float m_fSX, m_fSY;
	
	private float m_alpha = (float)255;

	private int m_nTouchPosX, m_nTouchPosY, m_nTouchPosWidth, m_nTouchPosHeight;

	private boolean m_bPressed;
	private boolean m_bEnableTouch;
	
	private boolean m_playing = true;
	private int m_playback = PLAYBACK_NORMAL;
	public static int PLAYBACK_NORMAL = 0;
	public static int PLAYBACK_LOOP = 1;
	public static int PLAYBACK_ONETIME = 2;
	
	/**
	 * First child of the last prepared frame, or null when that frame posed nothing.
	 */
	private Movable m_lastMovable;
	
	public void SetPlayback(int playback)
	{
		m_playback = playback;
	}
	
	public Movable GetImage(int imageid)
	{
		return images.get(imageid);
	}
	
	@Override
	public List<Movable> PrepareFrame()
	{
		return PrepareFrame(m_fFrame);
	}
	
	/**
	 * Sets m_fFrame to the given frame as a side effect, so a later UpdateFrame continues from
	 * here.
	 */
	public List<Movable> PrepareFrame(float frame)
	{
		m_readyMovables.clear();
		
		// For frame 2.25 these give 2 and 3; for 4.0 both are 4.
		int frameid1 = (int)Math.floor(frame);
		int frameid2 = (int)Math.ceil(frame);

		FrameInfo frame1 = null;
		if(frameid1<=m_lastframe)
			frame1 = m_frames.get(frameid1);
		FrameInfo frame2 = null;
		// When the frame is whole, floor and ceil match, so only frame1 is used and no blending
		// happens.
		if(frameid2<=m_lastframe && frameid1 != frameid2)
			frame2 = m_frames.get(frameid2);
		
		// Share of the way from frame1 to frame2, 0.25 for frame 2.25.
		float fPart = frame - frameid1;
		
		m_fFrame = frame;
		 
		if (frame1!=null){
		  for(FrameImageInfo frameImage: frame1.frameimages){
		    // Every image id in the keyframe must be registered, since the lookup result is used
		    // without a check.
		    Movable image = images.get(frameImage.imageid);
		    image.fncSetDrawPos(frameImage.x,frameImage.y);
		    image.fncSetDrawRotation(frameImage.r);
		    image.fncSetDrawScale(frameImage.sx,frameImage.sy);
		    image.fncSetAlpha(frameImage.alpha);
		    m_readyMovables.add(image);
		  }
		}
		// interpolate between the two surrounding frames
		if(frame2!=null){
		  for(FrameImageInfo frameImage: frame2.frameimages){
		    Movable image = images.get(frameImage.imageid);
		    // Only images also posed by frame1 are blended; an image that first appears in frame2
		    // is not drawn until the frame reaches it.
		    if(m_readyMovables.contains(image) ){
		      // Example: x of 100 in frame1 and 140 in frame2 at fPart 0.25 gives 100 + 40 * 0.25
		      // = 110.
		      int x = (int)(image.getDrawPosX() + (frameImage.x - image.getDrawPosX())*fPart);
		      int y = (int)(image.getDrawPosY() + (frameImage.y - image.getDrawPosY())*fPart);
		      float r = image.getImageRotation() + (frameImage.r - image.getImageRotation())*fPart;
		      float sx = image.getImageSX() + (frameImage.sx - image.getImageSX())*fPart;
		      float sy = image.getImageSY() + (frameImage.sy - image.getImageSY())*fPart;
		      float alpha = image.getAlpha() + (frameImage.alpha - image.getAlpha())*fPart;
		      image.fncSetDrawPos(x,y);
		      image.fncSetDrawRotation(r);
		      image.fncSetDrawScale(sx,sy);
		      image.fncSetAlpha(alpha);
		    }
		  }
		}
		
		// Each ready image's position was just set from keyframe data, so adding the director
		// offset here does not build up over calls.
		for (Movable image: m_readyMovables){
		  image.fncSetDrawPosWithTouch(image.getDrawPosX() + m_nDrawPosX, image.getDrawPosY() + m_nDrawPosY);
		}
		
		if(m_readyMovables.size() >0)
			m_lastMovable = m_readyMovables.get(0);
		else
			m_lastMovable = null;
		
		return m_readyMovables;
	}
	
	@Override
	public void recycle()
	{
		// Removes each entry through the iterator after recycling it, leaving no children;
		// keyframes in m_frames stay.
		Iterator<Map.Entry<Integer, Movable>> it = images.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, Movable> pairs = it.next();
			pairs.getValue().recycle();
			it.remove(); // avoids a ConcurrentModificationException
		}		
	}
	
	/**
	 * One image's pose within one keyframe.
	 */
	static class FrameImageInfo
	{
	  int x,y;
	  float sx,sy,r;
	  int frameid;
	  int imageid;
	  float alpha;
	  public FrameImageInfo(int frameid, int imageid, int x,int y,float sx,float sy,float r, float alpha){
	    this.x=x; 
	    this.y=y; 
	    this.sx=sx; 
	    this.sy=sy; 
	    this.r=r; 
	    this.imageid=imageid; 
	    this.alpha=alpha; 
	    this.frameid=frameid;
	  }
	}

	static class FrameInfo{
	  List<FrameImageInfo> frameimages = new ArrayList<FrameImageInfo>();
	  int frameid;
	  public FrameInfo(int frameid){
	    this.frameid=frameid;
	  }
	  public void AddFrameImageInfo(FrameImageInfo frameImageInfo)
	  {
	    frameimages.add(frameImageInfo);
	  }
	}
	
	/**
	 * Groups entries by frame id, creating the keyframe on first use; several entries for the same
	 * image in one frame are all kept and applied in order.
	 */
	public void AddFrame (int frameid, int imageid, int x,int y,float sx,float sy,float r, float alpha)
	{
	  FrameImageInfo frameImage = new FrameImageInfo(frameid,imageid,x,y,sx,sy, r,alpha);
	  FrameInfo frameInfo = m_frames.get(frameid);
	  if (frameInfo==null){
	    frameInfo = new FrameInfo(frameid);
	    m_frames.put(frameid, frameInfo);
	  }
	  frameInfo.AddFrameImageInfo(frameImage);
	}
	public void ClearFrames()
	{
	    m_frames.clear();
	}

	public void addMovable(Movable movable, int imageid)
	{
	  images.put(imageid, movable);
	}
	
	public void LoadImage(Context context, int resourceid, int imageid,int width, int height ) 
	{
	  Image image = new Image(context, resourceid);
	  images.put(imageid, image);
	}

	public void LoadImage(Image image, int imageid)
	{
	  images.put(imageid, image);
	}
	

	public void LoadImage(Context context, Bitmap bmp, int imageid,int width, int height ) 
	{
	  Image image = new Image(context, bmp);
	  images.put(imageid, image);
	}
	
	public void SetFps(int fps)
	{
	  m_fps = fps;
	}
	
	public void SetLastFrame(int lastframe)
	{
	  m_lastframe = lastframe;
	}
	
	@Override
	public void fncSetDrawPos(int x, int y) {
		m_nDrawPosX = x;
		m_nDrawPosY = y;
		
	}

	@Override
	public void fncSetDrawPosWithTouch(int x, int y) {
	    m_nDrawPosX = x;
	    m_nDrawPosY = y;
	    m_nTouchPosX = x;
	    m_nTouchPosY = y;
		
	}

	@Override
	public void fncEnableTouch() {
		m_bEnableTouch = true;
		
	}

	@Override
	public void fncDisableTouch() {
		m_bEnableTouch = false;
		
	}

	@Override
	public void fncSetDrawRotation(float r) {
		m_fRot = r;
		
	}

	@Override
	public void fncSetDrawScale(float sx, float sy) {
		m_fSX = sx;
		m_fSY = sy;
		
	}

	@Override
	public void fncSetDrawSize(int w, int h) {
		m_nImageWidth = w;
		m_nImageHeight = h;
		
	}

	@Override
	public void fncSetClipPos(int x, int y) {
		m_nClipPosX = x;
		m_nClipPosY = y;
		
	}

	@Override
	public void fncSetTouchPos(int x, int y, int width, int height) {
		m_nTouchPosX = x;
		m_nTouchPosY = y;
		m_nTouchPosWidth = width;
		m_nTouchPosHeight = height;
	}

	@Override
	public int getDrawPosX() {
		return m_nDrawPosX;
	}

	@Override
	public int getDrawPosY() {
		return m_nDrawPosY;
	}

	@Override
	public int getImageWidth() {
		return m_nImageWidth;
	}

	@Override
	public int getImageHeight() {
		return m_nImageHeight;
	}

	@Override
	public int getClipPosX() {
		return m_nClipPosX;
	}

	@Override
	public int getClipPosY() {
		return m_nClipPosY;
	}

	@Override
	public int getTouchPosX() {
		return m_nTouchPosX;
	}

	@Override
	public int getTouchPosY() {
		return m_nTouchPosY;
	}

	@Override
	public int getTouchPosWidth() {
		return m_nTouchPosWidth;
	}

	@Override
	public int getTouchPosHeight() {
		return m_nTouchPosHeight;
	}

	@Override
	public float getImageRotation() {
		return m_fRot;
	}

	@Override
	public float getImageSX() {
		return m_fSX;
	}

	@Override
	public float getImageSY() {
		return m_fSY;
	}

	@Override
	public boolean fncCheckTouchArea(int x, int y, int width, int height) {
		boolean bResult = false;
		
		if (m_bEnableTouch)
		{ 
			m_nImageWidth = width;
			m_nImageHeight = height;
			
			if (m_nDrawPosX <= x && x <= m_nDrawPosX + width && m_nDrawPosY <= y && y <= m_nDrawPosY + height )
				bResult = true;
		}
		return bResult;
	}

	@Override
	public boolean fncCheckTouchArea(int draw_x, int draw_y, int touch_x, int touch_y, int width, int height) {
		boolean bResult = false;
		
		if (m_bEnableTouch)
		{ 
			m_nImageWidth = width;
			m_nImageHeight = height;
			
			if (draw_x <= touch_x && touch_x <= draw_x + width && draw_y <= touch_y && touch_y <= draw_y + height )
				bResult = true;
		}
		return bResult;
	}
	
	@Override
	public boolean fncCheckTouchArea(int touch_x, int touch_y) {
		boolean bResult = false;
		
		if (m_bEnableTouch)
		{
			if (m_nTouchPosX <= touch_x && touch_x <= m_nTouchPosX + m_nTouchPosWidth && m_nTouchPosY <= touch_y && touch_y <= m_nTouchPosY + m_nTouchPosHeight )
				bResult = true;
		}
		return bResult;
	}

	@Override
	public Bitmap getImage() {
		// Requires a prior PrepareFrame that posed at least one child, since m_lastMovable is used
		// without a null check.
		return m_lastMovable.getImage();
	}

	@Override
	public Movable getCurrentMovable() {
		return m_lastMovable;
	}

	@Override
	public void Pressed() {
		m_bPressed = true;        
	}

	@Override
	public void Unpressed() {
		m_bPressed = false;
	}

	@Override
	public boolean isPressed() {
		return m_bPressed;
	}

	@Override
	public boolean UpdateFrame(float m_TimeFromLastFrame) {
		if(m_playing){
			// Example: fps 30 and 50 ms elapsed advance the frame by 1.5.
			m_fFrame = m_fFrame + m_fps*m_TimeFromLastFrame/(float)1000;
			if(m_fFrame>m_lastframe){
				// Jumps back to frame 1, dropping any overshoot, and keeps playing.
				if(m_playback==PLAYBACK_NORMAL){
					m_fFrame = (float)1;
					return false;
				}
				if(m_playback==PLAYBACK_LOOP){
					// Carries the overshoot over: with lastframe 30, frame 31.5 becomes 2.5; a
					// jump still past the end is clamped to the last frame.
					m_fFrame = m_fFrame-m_lastframe+(float)1;
					if(m_fFrame>m_lastframe){
						m_fFrame = m_lastframe;
					}
					return false;
				}
				if(m_playback==PLAYBACK_ONETIME)
				{
					// Holds the last frame and stops, so later updates leave the frame unchanged
					// until Play is called.
					m_fFrame = m_lastframe;
					m_playing = false;
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public Movable getNormalMovable() {
		return this;
	}

	@Override
	public Movable getTouchedMovable() {
		return this;
	}

	@Override
	public Movable getPressedMovable() {
		return this;
	}

	@Override
	public void fncSetAlpha(float alpha) {
		m_alpha = alpha ;
	}

	@Override
	public float getAlpha() {
		return m_alpha;
	}

	@Override
	public void Draw(DoJaGraphics g) {
		PrepareFrame();
		for(Movable m:m_readyMovables)
		{
			m.Draw(g);
		}
	}

	@Override
	public void SetFrame(float frame)
	{
		m_fFrame = frame;
	}
	
	public float GetFrame()
	{
		return m_fFrame;
	}

	@Override
	public void Play() {
		m_playing = true;		
	}

	@Override
	public boolean isPlaying() {
		return m_playing;
	}

	@Override
	public void Stop() {
		m_playing = false;		
	}

	@Override
	public void Touched() {		
	}

	@Override
	public void Untouched() {		
	}

	@Override
	public void Draw(DoJaGraphics g, float m_TimeFromLastFrame) {
		UpdateFrame(m_TimeFromLastFrame);
		Draw(g);		
	}

	@Override
	public boolean isEnabledTouch() {
		return m_bEnableTouch;
	}

	@Override
	public void fncEnableTouchAndReset() {
		fncEnableTouch();	
	}
}
