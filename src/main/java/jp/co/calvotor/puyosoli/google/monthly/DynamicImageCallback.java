/*
 * Called with the graphics, image id and draw position when a DynamicImage draws.
 */
package jp.co.calvotor.puyosoli.google.monthly;

public interface DynamicImageCallback {
	public void dynamicDrawCallback(DoJaGraphics g, int imageId, int drawPosX, int drawPosY);
}
