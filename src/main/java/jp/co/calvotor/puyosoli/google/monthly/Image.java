/*
 * Wraps one bitmap, or only a width and height when built without one, together with the draw
 * position, clip offset, rotation, scale and alpha that Draw passes to DoJaGraphics.drawImage in a
 * single call. A separate touch rectangle is tested by the two-argument fncCheckTouchArea. It
 * starts at (0,0) with the image size. The other two overloads test rectangles given by the caller
 * and also overwrite the stored draw size. As a Movable it has no animation: the frame and
 * playback methods do nothing, and every get...Movable method returns the object itself.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

public class Image implements Movable
{
    // ==========================================================
    // フィールド変数定義
    private Bitmap m_image;
    /**
     * Width and height passed to drawImage. They are set from the bitmap at construction but are
     * replaced by fncSetDrawSize and by the four- and six-argument touch checks.
     */
    private int m_nImageWidth;
    private int m_nImageHeight;
    private int m_nDrawPosX;
    private int m_nDrawPosY;

    /**
     * Size of the touch rectangle used by fncCheckTouchArea(x, y). fncSetDrawSize does not change
     * it, so resizing alone leaves the touch area at the old size until fncSetTouchPos is called.
     */
    private int m_nTouchPosWidth;
    private int m_nTouchPosHeight;

    private int m_nClipPosX;
    private int m_nClipPosY;
    /**
     * Top-left of the touch rectangle. Only fncSetDrawPosWithTouch and fncSetTouchPos move it, so
     * plain fncSetDrawPos leaves touches tested at the old place.
     */
    private int m_nTouchPosX;
    private int m_nTouchPosY;

    /**
     * No constructor sets rotation or scale, so they stay 0.0f until fncSetDrawRotation or
     * fncSetDrawScale is called.
     */
    private float m_fRot;
    private float m_fSX;
    private float m_fSY;

    /**
     * Set and cleared only by Pressed and Unpressed; none of the touch checks reads it.
     */
    private boolean m_bPressed = false;
    /**
     * When false, every fncCheckTouchArea overload returns false at once, and the two overloads
     * that update the draw size skip that update too.
     */
    private boolean m_bEnableTouch;

    /**
     * Kept as a float but truncated to int when drawn, so 127.9f is drawn as 127; 255 is the
     * starting value.
     */
    private float m_alpha = 255.0f;

    // ==========================================================
    // 生成. リソースから読み込む場合
    public Image(Context context, int resid) {
        m_nDrawPosX = 0;
        m_nDrawPosY = 0;

        m_image = BitmapFactory.decodeResource(context.getResources(), resid);
        m_nImageWidth = m_image.getWidth();
        m_nImageHeight = m_image.getHeight();
        // The touch area starts as the whole image anchored at (0,0), not at the draw position.
        m_nTouchPosWidth = m_nImageWidth;
        m_nTouchPosHeight = m_nImageHeight;
        m_nClipPosX = 0;
        m_nClipPosY = 0;
        m_nTouchPosX = 0;
        m_nTouchPosY = 0;
        m_bEnableTouch = true;
    }

    // ==========================================================
    // 生成. サイズ指定の場合
    public Image(Context context, int width, int height) {
        m_nDrawPosX = 0;
        m_nDrawPosY = 0;

        // No bitmap in this form, so getImage returns null and recycle skips it; only the given
        // sizes are stored.
        m_image = null;
        m_nImageWidth = width;
        m_nImageHeight = height;
        m_nTouchPosWidth = m_nImageWidth;
        m_nTouchPosHeight = m_nImageHeight;
        m_nClipPosX = 0;
        m_nClipPosY = 0;
        m_nTouchPosX = 0;
        m_nTouchPosY = 0;
        m_bEnableTouch = true;
    }

    // ==========================================================
    // 生成. bitmapを与える場合
    public Image(Context context, Bitmap bmp) {
        m_nDrawPosX = 0;
        m_nDrawPosY = 0;

        // The bitmap passed in is stored as the same object, so recycle on this Image recycles the
        // caller's bitmap as well.
        m_image = bmp;
        m_nImageWidth = m_image.getWidth();
        m_nImageHeight = m_image.getHeight();
        m_nTouchPosWidth = m_nImageWidth;
        m_nTouchPosHeight = m_nImageHeight;
        m_nClipPosX = 0;
        m_nClipPosY = 0;
        m_nTouchPosX = 0;
        m_nTouchPosY = 0;
        m_bEnableTouch = true;
    }

    /**
     * Frees the bitmap's pixels. The null check covers Images built from a size alone.
     */
    public void recycle()
    {
        if (m_image != null)
            m_image.recycle();
    }

    public void fncSetDrawPos(int x, int y)
    {
        m_nDrawPosX = x;
        m_nDrawPosY = y;
    }

    /**
     * Moves both the drawing and the touch rectangle's corner, leaving the touch size unchanged.
     */
    public void fncSetDrawPosWithTouch(int x, int y)
    {
        m_nDrawPosX = x;
        m_nDrawPosY = y;
        m_nTouchPosX = x;
        m_nTouchPosY = y;
    }

    public void fncEnableTouch()
    {
        m_bEnableTouch = true;
    }

    public void fncDisableTouch()
    {
        m_bEnableTouch = false;
    }

    // 回転角度設定
    public void fncSetDrawRotation(float fRot)
    {
        m_fRot = fRot;
    }

    // 拡大縮小設定
    public void fncSetDrawScale(float fSX, float fSY)
    {
        m_fSX = fSX;
        m_fSY = fSY;
    }

    public void fncSetDrawSize(int nWidth, int nHeight)
    {
        m_nImageWidth = nWidth;
        m_nImageHeight = nHeight;
    }

    public void fncSetClipPos(int x, int y)
    {
        m_nClipPosX = x;
        m_nClipPosY = y;
    }

    public void fncSetTouchPos(int x, int y, int width, int height)
    {
        m_nTouchPosX = x;
        m_nTouchPosY = y;
        m_nTouchPosWidth = width;
        m_nTouchPosHeight = height;
    }

    public Bitmap getImage()
    {
        return m_image;
    }

    public int getDrawPosX()
    {
        return m_nDrawPosX;
    }

    public int getDrawPosY()
    {
        return m_nDrawPosY;
    }

    public int getImageWidth()
    {
        return m_nImageWidth;
    }

    public int getImageHeight()
    {
        return m_nImageHeight;
    }

    public int getClipPosX()
    {
        return m_nClipPosX;
    }

    public int getClipPosY()
    {
        return m_nClipPosY;
    }

    public int getTouchPosX()
    {
        return m_nTouchPosX;
    }

    public int getTouchPosY()
    {
        return m_nTouchPosY;
    }

    public int getTouchPosWidth()
    {
        return m_nTouchPosWidth;
    }

    public int getTouchPosHeight()
    {
        return m_nTouchPosHeight;
    }

    public float getImageRotation()
    {
        return m_fRot;
    }
    public float getImageSX()
    {
        return m_fSX;
    }
    public float getImageSY()
    {
        return m_fSY;
    }

    /**
     * Tests (x, y) against the rectangle at the stored draw position with the given size, edges
     * included. Whenever touch is enabled, it also stores width and height as the draw size, hit
     * or miss. For example, with draw position (100,50) and size 40x20, a touch at (140,70)
     * returns true and (141,70) returns false.
     */
    public boolean fncCheckTouchArea(int x, int y, int width, int height)
    {
        boolean ret = false;

        // Check whether enable touch
        if(m_bEnableTouch)
        {
            //Update Image Size
            m_nImageWidth = width;
            m_nImageHeight = height;

            // Check whether it is in the display range of the GO
            if((m_nDrawPosX <= x) && (x <= m_nDrawPosX+width) &&
                (m_nDrawPosY <= y) && (y <= m_nDrawPosY+height))
            {
                // touch is valid
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Same test as the four-argument form, but against draw_x and draw_y from the caller, ignoring
     * the stored draw position. It still overwrites the stored draw size.
     */
    public boolean fncCheckTouchArea(int draw_x, int draw_y, int touch_x, int touch_y, int width, int height)
    {
        boolean ret = false;

        // Check whether enable touch
        if(m_bEnableTouch)
        {
            //Update Image Size
            m_nImageWidth = width;
            m_nImageHeight = height;

            // Check whether it is in the display range of the GO
            if((draw_x <= touch_x) && (touch_x <= draw_x+width) &&
                (draw_y <= touch_y) && (touch_y <= draw_y+height))
            {
                // touch is valid
                ret = true;
            }
        }

        return ret;
    }
    /**
     * Tests only the stored touch rectangle, edges included. For example, with touch position
     * (0,0) and size 64x64, the point (64,64) counts as inside.
     */
    public boolean fncCheckTouchArea(int x, int y)
    {
        // Check whether enable touch
        if(m_bEnableTouch)
        {
            // Check whether it is in the display range of the GO
            if((m_nTouchPosX <= x) && (x <= m_nTouchPosX+m_nTouchPosWidth) &&
                (m_nTouchPosY <= y) && (y <= m_nTouchPosY+m_nTouchPosHeight))
            {
                // touch is valid
                return true;
            }
        }

        return false;
    }

    public void Pressed()
    {
        m_bPressed = true;
    }

    public void Unpressed()
    {
        m_bPressed = false;
    }

    public boolean isPressed()
    {
        return m_bPressed;
    }

    public void Touched()
    {
        // 対応なし
    }

    public void Untouched()
    {
        // 対応なし
    }

    public Movable getCurrentMovable()
    {
        return this;
    }

    public boolean UpdateFrame(float timeFromLastFrame)
    {
        return false;
    }

    public Movable getNormalMovable()
    {
        return this;
    }

    public Movable getTouchedMovable()
    {
        return this;
    }

    public Movable getPressedMovable()
    {
        return this;
    }

    public void Play()
    {
        // 対応なし
    }

    public void Stop()
    {
        // 対応なし
    }

    public boolean isPlaying()
    {
        // 対応なし
        return false;
    }

    public void SetFrame(float frame)
    {
        // 対応なし
    }

    public void fncSetAlpha(float alpha)
    {
        m_alpha = alpha;
    }

    public float getAlpha()
    {
        return m_alpha;
    }

    /**
     * Returns a new one-element list holding this object, so a frame of an Image has the Image
     * itself as its only element.
     */
    public List<Movable> PrepareFrame()
    {
        // 描画対象として自身のみを返す
        List<Movable> DrawElements = new ArrayList<Movable>(1);
        DrawElements.add(this);
        return DrawElements;
    }

    public void Draw(DoJaGraphics g)
    {
        g.drawImage(this, m_nDrawPosX, m_nDrawPosY,
                    m_nClipPosX, m_nClipPosY,
                    m_nImageWidth, m_nImageHeight, m_fRot, m_fSX, m_fSY, (int) m_alpha);
    }
    public void Draw(DoJaGraphics g, float timeFromLastFrame)
    {
        Draw(g);
    }

    public boolean isEnabledTouch() {
        return m_bEnableTouch;
    }

    /**
     * Only re-enables touch; the pressed flag is left as it is.
     */
    public void fncEnableTouchAndReset() {
        this.fncEnableTouch();
    }

}
