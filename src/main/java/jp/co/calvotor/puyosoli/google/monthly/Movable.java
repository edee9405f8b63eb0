/*
 * Declares the shared contract for things the game draws and hit-tests. It covers setters and
 * getters for draw position, size, clip, rotation, scale and alpha, three touch-area checks, a
 * pressed flag and animation hooks. PrepareFrame yields the elements to draw for a frame. In
 * Image, the one implementation shown, the animation hooks do nothing and return the object itself
 * or false.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 描画と動作のためのインターフェース
 */
public interface Movable {

	/* 解放 */
	public void recycle();

	/* 描画座標設定 */
	public void fncSetDrawPos(int x, int y);

	/* 描画座標＋タッチ位置設定 */
	public void fncSetDrawPosWithTouch(int x, int y);

	/* タッチ有効設定 */
	public void fncEnableTouch();

	/* タッチ無効設定 */
	public void fncDisableTouch();

	/* 画像回転 */
	public void fncSetDrawRotation(float fRot);

	/* 画像拡大縮小設定 */
	public void fncSetDrawScale(float fSX, float fSY);

	/* 画像サイズ設定 */
	public void fncSetDrawSize(int nWidth, int nHeight);

	/* クリップ座標設定 */
	public void fncSetClipPos(int x, int y);

	/* タッチ位置設定 */
	public void fncSetTouchPos(int x, int y, int width, int height);

	/* 画像取得 */
	public Bitmap getImage();

	/* 描画座標X(左上)取得*/
	public int getDrawPosX();

	/* 描画座標Y(左上)取得*/
	public int getDrawPosY();

	/* 画像サイズ取得(横) */
	public int getImageWidth();

	/* 画像サイズ取得(縦) */
	public int getImageHeight();

	/* クリップ座標X取得 */
	public int getClipPosX();

	/* クリップ座標Y取得 */
	public int getClipPosY();

	/* タッチ位置X取得  */
	public int getTouchPosX();

	/* タッチ位置Y取得 */
	public int getTouchPosY();

	/* タッチ有効エリア幅 */
	public int getTouchPosWidth();

	/* タッチ有効エリア高さ */
	public int getTouchPosHeight();

	/* 画像回転 */
	public float getImageRotation();

	/* 画像拡大縮小設定 */
	public float getImageSX();

	/* 画像拡大縮小設定 */
	public float getImageSY();

	/* タッチエリア確認 */
	public boolean fncCheckTouchArea(int x, int y, int width, int height);

	/**
	 * Tests a touch against a rectangle whose corner the caller supplies, instead of the stored
	 * draw or touch position. In Image it also replaces the stored draw size.
	 */
	public boolean fncCheckTouchArea(int draw_x, int draw_y, int touch_x, int touch_y, int width, int height);

	/* タッチエリア確認(タッチ位置のみ) */
	public boolean fncCheckTouchArea(int x, int y);

	/* ボタン無効＆押下状態 */
	public void Pressed();

	/* ボタン有効＆通常状態 */
	public void Unpressed();

	/* ボタン有効＆押下状態確認 */
	public boolean isPressed();

	/* タッチ有効状態の確認 */
	public boolean isEnabledTouch();

	/* タッチ有効設定 */
	public void fncEnableTouchAndReset();

	/* 動画系の機能 */
	public Movable getCurrentMovable();

	/**
	 * Image's version does nothing with the elapsed time and returns false.
	 */
	public boolean UpdateFrame(float timeFromLastFrame);

	public Movable getNormalMovable();

	public Movable getTouchedMovable();

	public Movable getPressedMovable();

	public boolean isPlaying();

	public float getAlpha();

	public void fncSetAlpha(float alpha);

	public void Touched();

	public void Untouched();

	public void Play();

	public void Stop();

	public void SetFrame(float frame);

	/**
	 * Returns the list of elements to draw for this frame; for Image that is a one-element list of
	 * itself.
	 */
	public List<Movable> PrepareFrame();

	/* 描画 */
	public void Draw(DoJaGraphics g);

	public void Draw(DoJaGraphics g, float timeFromLastFrame);
}
