/*
 * An Image whose Draw hands drawing to a callback, passing its stored id and the draw position
 * kept by the Image base.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;

public class DynamicImage extends Image {

	int m_imageId;

	DynamicImageCallback m_callBack;

	public DynamicImage(Context context, int imageId, DynamicImageCallback callback, int gw,int  gh) {
		super(context,gw,gh);

		m_imageId = imageId;
		m_callBack = callback;
	}

	public void Draw( DoJaGraphics g)
	{
		m_callBack.dynamicDrawCallback(g, m_imageId, getDrawPosX(), getDrawPosY());
	}

}
