/*
 * Wraps an Android SurfaceHolder in a small drawing API whose coordinates are relative to a
 * draw-area rectangle: each instance primitive adds the area's left and top before calling Canvas.
 * A frame must begin with lock(), which fetches the canvas every instance draw uses, and end with
 * unlock(), which posts it. One shared Paint carries color, text size, alignment and style from
 * call to call, so a setting made by one call stays in force for the next. Colors are plain
 * 0xRRGGBB ints, and setColor supplies the alpha before they reach the Paint.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

public class DoJaGraphics {
	/**
	 * Origin offset for every instance draw and for setClip; only left and top are read, so width
	 * and height never clip. Starts as 240 by 240 at the origin.
	 */
	private Rect m_rectDrawArea;
	private Paint	m_paint;
	private Paint	m_alphaPaint = new Paint();
	/**
	 * Null until lock() runs; holds the locked canvas for the current frame.
	 */
	public  Canvas	m_canvas;
	private SurfaceHolder	m_holder;
	public  String	dbg	= "";

	/**
	 * No alpha byte: passed straight to an Android Paint these would be fully transparent, so they
	 * go through setColor, which adds alpha.
	 */
	public static int AQUA = 0x00ffff;
	public static int BLACK = 0x000000;
	public static int LIGHTBLACK = 0x4D4D4D;
	public static int BLUE = 0x0000ff;
	public static int FUCHSIA = 0xff00ff;
	public static int GRAY = 0x808080;
	public static int GREEN = 0x008000;
	public static int LIME = 0x00ff00;
	public static int MAROON = 0x800000;
	public static int NAVY = 0x000080;
	public static int OLIVE = 0x808000;
	public static int PURPLE = 0x800080;
	public static int RED = 0xff0000;
	public static int SILVER = 0xc0c0c0;
	public static int TEAL = 0x008080;
	public static int WHITE = 0xffffff;
	public static int YELLOW = 0xffff00;

	/**
	 * Scratch rectangles shared by several drawImage overloads and fillRect; each call overwrites
	 * them.
	 */
	Rect  src = new Rect();
	Rect  dst = new Rect();

	public DoJaGraphics(SurfaceHolder holder)
	{
		m_holder = holder;

		m_paint = new Paint();
		m_paint.setAntiAlias(true);
		m_paint.setTextSize(12f);
		m_paint.setColor(Color.rgb(0,0,0));

		m_rectDrawArea	= new Rect(0, 0, 240, 240);
	}

	public void setDrawArea(int x, int y, int width, int height){
		m_rectDrawArea = new Rect(x, y, x + width, y + height);
	}

	public int getColorOfName(int colorName){
		return colorName;
	}

	public int getColorOfRGB(int r, int g, int b){
		// Packs components into 0xRRGGBB; each must be 0 to 255, since none is masked. Example:
		// (255, 128, 0) gives 0xFF8000.
		return (r <<16) + (g << 8) + (b);
	}

	public void setColor(int color){
		// Splits 0xRRGGBB into bytes; e.g. OLIVE 0x808000 gives r=128, g=128, b=0, then alpha 255
		// makes it opaque.
		int r = (color >> 16) & 0xff;
		int g = (color >> 8) & 0xff;
		int b = (color >> 0) & 0xff;

		m_paint.setColor(Color.argb(255, r, g, b));
	}

	public void setColor(int color, int alpha){
		int r = (color >> 16) & 0xff;
		int g = (color >> 8) & 0xff;
		int b = (color >> 0) & 0xff;

		// Alpha uses Android's 0 to 255 scale, where 0 is fully transparent.
		m_paint.setColor(Color.argb(alpha, r, g, b));
	}

	public void lock()
	{
		// Must run before any instance draw in a frame, since all of them draw on m_canvas.
		m_canvas = m_holder.lockCanvas();
	}

	public void unlock(boolean bFlag)
	{
		m_holder.unlockCanvasAndPost(m_canvas);
	}

	public void drawString(String str, int x, int y)
	{

		// y is the text baseline, and x is read according to the alignment set by setTextAlign.
		m_canvas.drawText(str, m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_paint);
	}
	public Rect getTextBounds(String str){
		Rect r = new Rect();
		m_paint.getTextBounds(str, 0, str.length(), r);
		return r;
	}
	
	public void setTextAlign(Paint.Align align)
	{
		m_paint.setTextAlign(align);
	}

	public void drawImage(Bitmap image, int x, int y){
		m_canvas.drawBitmap(image, m_rectDrawArea.left + x, m_rectDrawArea.top + y, null);
	}

	public void drawImage(Movable image, int x, int y){
		// Receives the position before the draw-area offset is added.
		image.fncSetDrawPos(x,y);
		m_canvas.drawBitmap(image.getImage(), m_rectDrawArea.left + x, m_rectDrawArea.top + y, null);
	}

	public void drawImage(Image d, int dx, int dy,int sx, int sy, int sw, int sh,int dw,int dh)
	{

		d.fncSetDrawPos(dx,dy);
		d.fncSetDrawSize(sw,sh);
		// The sw by sh source is stretched into dw by dh; e.g. sw=64, sh=70 with dw=32, dh=35
		// draws at half size.
		src.set		( sx,		sy,            sx + sw,     sy + sh);
		dst.set(m_rectDrawArea.left+dx, m_rectDrawArea.top+dy, m_rectDrawArea.left+dx+dw, m_rectDrawArea.top+dy+dh);

		m_canvas.drawBitmap(d.getImage(), src, dst, null);

	}
	public void drawImage(Image d, int dx, int dy,int sx, int sy, int sw, int sh,float rotate,float scaleX,float scaleY)
	{
		d.fncSetDrawPos(dx,dy);
		d.fncSetDrawSize(sw,sh);

		src.set		( sx,		sy,         sx + sw,     sy + sh);
		dst.set		( 
				m_rectDrawArea.left+dx,
				m_rectDrawArea.top+dy,
				m_rectDrawArea.left+dx+sw,
				m_rectDrawArea.top+dy+sh);
		

		// Values within 0.0001 of zero count as zero; if all three do, the plain draw is used.
		// save and restore keep the transform out of later draws.
		if ( rotate > 0.0001 || rotate < -0.0001 || scaleX > 0.0001 || scaleX < -0.0001 || scaleY > 0.0001 || scaleY < -0.0001 ){
			m_canvas.save();
			// Scale pivots on the canvas origin here; the rotation pivot is the image centre,
			// draw-area offset included.
			m_canvas.scale(scaleX,scaleY);
			m_canvas.rotate(rotate, m_rectDrawArea.left+dx+(d.getImageWidth()/2), m_rectDrawArea.top+dy+(d.getImageHeight()/2));

			m_canvas.drawBitmap(d.getImage(), src, dst, null);
			
			m_canvas.restore();
		} else {
			m_canvas.drawBitmap(d.getImage(), src, dst, null);
		}
	}
	
	public void drawImage(Movable d, int dx, int dy,int sx, int sy, int sw, int sh,float rotate,float scaleX,float scaleY,int alfa)
	{
		// This alpha stays on m_alphaPaint until the next call of this overload.
		m_alphaPaint.setAlpha(alfa);
		src.set(sx, sy, sx+sw, sy+sh);
		dst.set(m_rectDrawArea.left+dx, m_rectDrawArea.top+dy, m_rectDrawArea.left+dx+sw, m_rectDrawArea.top+dy+sh);

		if ( rotate > 0.0001 || rotate < -0.0001 || scaleX > 0.0001 || scaleX < -0.0001 || scaleY > 0.0001 || scaleY < -0.0001 ){
			m_canvas.save();
			// Both scale and rotation pivot on the destination centre; e.g. dx=10, dy=20, sw=64,
			// sh=70 with offset (0,0) pivots at (42, 55).
			m_canvas.scale(scaleX,scaleY, m_rectDrawArea.left+dx+sw/2, m_rectDrawArea.top+dy+sh/2);
			m_canvas.rotate(rotate, m_rectDrawArea.left+dx+sw/2, m_rectDrawArea.top+dy+sh/2);
			

			m_canvas.drawBitmap(d.getImage(), src, dst, m_alphaPaint);
			
			
			m_canvas.restore();
			
		} else {
			m_canvas.drawBitmap(d.getImage(), src, dst, m_alphaPaint);
		}
		
		
	}	
	
	/**
	 * Draws onto any canvas without the draw-area offset, building a new Rect pair and Paint on
	 * each call.
	 */
	public static void drawImage(Canvas canvas, Image d, int dx, int dy,int sx, int sy, int sw, int sh,float rotate,float scaleX,float scaleY,int alfa)
	{
		d.fncSetDrawPos(dx,dy);
		d.fncSetDrawSize(sw,sh);

		Rect src = new Rect(sx, sy, sx+sw, sy+sh);
		Rect dst = new Rect(dx, dy, dx+sw, dy+sh);
		
		Paint paint = new Paint();
		paint.setAlpha(alfa);
		
		if ( rotate > 0.0001 || rotate < -0.0001 || scaleX > 0.0001 || scaleX < -0.0001 || scaleY > 0.0001 || scaleY < -0.0001 ){
			canvas.save();
			canvas.scale(scaleX,scaleY);
			canvas.rotate(rotate, dx+(d.getImageWidth()/2), dy+(d.getImageHeight()/2));

			canvas.drawBitmap(d.getImage(), src, dst, paint);

			canvas.restore();
			
		} else {
			canvas.drawBitmap(d.getImage(), src, dst, paint);
		}
		
	}	
	
	public void drawImage(Movable d, int dx, int dy,int sx, int sy, int sw, int sh)
	{
		// Zero rotation and scale take the plain path; alpha 100 of 255 draws the image partly
		// transparent.
		drawImage(d,dx,dy,sx,sy,sw,sh,0.0f,0.0f,0.0f,100);
	}

	public void drawImage(Bitmap image, int x, int y, int width, int height){
		Rect src = new Rect(0, 0, image.getWidth(), image.getHeight());
		Rect dst = new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_rectDrawArea.left + x + width, m_rectDrawArea.top + y + height);
		m_canvas.drawBitmap(image, src, dst, null);
	}

	public void fillRect(int x, int y, int width, int height)
	{
		// The style stays on the shared Paint, so later text and shapes keep FILL until another
		// call changes it.
		m_paint.setStyle(Paint.Style.FILL);
		dst.set(m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_rectDrawArea.left + x + width, m_rectDrawArea.top + y + height);
		m_canvas.drawRect(dst, m_paint);
	}

	public void drawRect(int x, int y, int width, int height)
	{
		m_paint.setStyle(Paint.Style.STROKE);
		m_canvas.drawRect(new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_rectDrawArea.left + x + width, m_rectDrawArea.top + y + height), m_paint);
	}

	public void setClip(int x, int y, int width, int height){
		// No save() is taken, so no method here undoes this clip.
		m_canvas.clipRect(new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_rectDrawArea.left + x + width, m_rectDrawArea.top + y + height));
	}

	public void drawLine(int x1, int y1, int x2, int y2){
		// The width of 1 stays on the shared Paint and also applies to later drawRect outlines.
		m_paint.setStrokeWidth( 1f );
		m_paint.setStyle(Paint.Style.STROKE);
		m_canvas.drawLine( (float)(m_rectDrawArea.left + x1), (float)(m_rectDrawArea.top + y1), (float)(m_rectDrawArea.left + x2), (float)(m_rectDrawArea.top + y2),  m_paint);
	}

	public void setFontSize(int size){
		m_paint.setTextSize(size);
	}
	public int getFontSize(){
		return (int) m_paint.getTextSize();
	}
}
