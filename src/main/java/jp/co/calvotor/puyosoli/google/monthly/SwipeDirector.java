/*
 * Lays out a swipeable row of images as three keyframes (1 previous item, 2 selected item, 3 next
 * item) and moves a fractional frame position, frameincf, between them. The Director base then
 * renders that position through PrepareFrame. Update rebuilds the keyframes for a selection and
 * recentres on 2. Drag sets the position straight from a finger offset. Return and
 * ProgressComplete animate it at m_fps toward 2, 1 or 3, and report true on the call that arrives.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import java.util.List;

public class SwipeDirector extends Director {

	
	/**
	 * Horizontal spacing between neighbouring images. A negative value swaps the previous and next
	 * items and mirrors the index ranges used for each keyframe.
	 */
	public int delta = 10;
	public int x, y;
	public boolean continous;
	/**
	 * Stays in [1, 3] after Update, Drag or a finished animation; 2 shows the selected item
	 * centred.
	 */
	private float frameincf;
	private boolean isScrolling = false;

	@Override
	public boolean UpdateFrame(float m_TimeFromLastFrame) {
		for(Movable m : images.values()) {
			m.UpdateFrame(m_TimeFromLastFrame);
		}
		return true;
	}
	
	// Animates back towards the centre frame (2); returns true once it has just been reached
	public boolean Return(float m_TimeFromLastFrame) {
		isScrolling = true;
		if (frameincf < 2) {
			// Advances by m_fps frames per second of elapsed milliseconds: at 30 fps, 100 ms moves
			// 3 frames, so 1.5 overshoots and clamps to 2.
			frameincf += m_fps * m_TimeFromLastFrame / 1000;
			if(frameincf >= 2) {
				frameincf = 2;
			}
			else {
				return false;
			}
		}
		else if (frameincf > 2) {
			frameincf -= m_fps * m_TimeFromLastFrame / 1000;
			if(frameincf <= 2) {
				frameincf = 2;
			}
			else {
				return false;
			}
		}
		else {
			// Already centred, so nothing moves and no fresh arrival is reported.
			isScrolling = false;
			return false;
		}
		isScrolling = false;
		return true;
	}
	// Animates towards frame 1 (leftright == 1) or frame 3 (leftright == 2); returns true once it has just been reached
	public boolean ProgressComplete(float m_TimeFromLastFrame, int leftright) {
		isScrolling = true;
		if (leftright ==1) {
			frameincf -= m_fps * m_TimeFromLastFrame / 1000;
			// Landing exactly on 1 still returns false; the next call drops below 1, clamps and
			// returns true.
			if(frameincf < 1) {
				frameincf = 1;
			}
			else {
				return false;
			}
		}
		else if (leftright == 2) {
			frameincf += m_fps * m_TimeFromLastFrame / 1000;
			if(frameincf > 3) {
				frameincf = 3;
			}
			else {
				return false;
			}
		}
		else {
			isScrolling = false;
			return false;
		}
		isScrolling = false;
		return true;
	}
	public float Drag(float m_DragFraction) {
		// A fraction of 0.4 gives 2.4; 1.5 gives 3.5, which clamps to 3.
		frameincf = 2 + m_DragFraction;
		if(frameincf > 3) {
			frameincf = 3;
		}
		else if (frameincf < 1) {
			frameincf = 1;
		}
		return frameincf;
	}
	
	private float UpdateContinous(int selectIndex, int max, int fps) {
		int previousSelectIndex = selectIndex - 1;
		if(previousSelectIndex < 0) {
			previousSelectIndex = max - 1;
		}
		int nextSelectIndex = selectIndex + 1;
		if(nextSelectIndex >= max) {
			nextSelectIndex = 0;
		}
		
		if (delta < 0) {
			int temp = nextSelectIndex;
			nextSelectIndex = previousSelectIndex;
			previousSelectIndex = temp;
		}
		
		
		this.ClearFrames();
		SetFps(fps);
		
		int p;
		int start, end;
		
		if 	(delta < 0) {
			start = -2;
			end = 1;
		}
		else {
			start = -1;
			end = 2;
		}
		
		for(int i = previousSelectIndex + start; i <= previousSelectIndex + end; i++) {
			// wrap negative indices around to the end of the list
			if(i >= 0) {
				// Wraps indices onto the list: with max 5, i = -2 gives 2, then (5 - 2) % 5 = 3,
				// and i = -5 gives 0.
				p = i % max;
			}
			else {
				p = -i;
				p = p % max;
				p = (max - p) % max;
			}
			// Each image is offset by its index distance from the frame's centre item times delta,
			// so the centre item sits at x.
			this.AddFrame(1, p, x + (previousSelectIndex - i) * delta, y, 1, 1, 0, 255);
		}
		
		
		for(int i = selectIndex - 2; i <= selectIndex + 2; i++) {
			if(i >= 0) {
				p = i % max;
			}
			else {
				p = -i;
				p = p % max;
				p = (max - p) % max;
			}
			// Keyframe 2 shows up to five items around the selection. Only the selected image is
			// moved to x, y and accepts touches.
			this.AddFrame(2, p, x + (selectIndex - i) * delta, y, 1, 1, 0, 255);
			Movable image = this.GetImage(p);
			if(selectIndex == i) {
				image.fncSetDrawPosWithTouch(x, y);
				image.fncEnableTouch();
			}
			else {
				image.fncDisableTouch();
			}
		}
		
		
		if 	(delta < 0) {
			start = -1;
			end = 2;
		}
		else {
			start = -2;
			end = 1;
		}
		for(int i = nextSelectIndex + start; i <= nextSelectIndex + end; i++) {
			if(i >= 0) {
				p = i % max;
			}
			else {
				p = -i;
				p = p % max;
				p = (max - p) % max;
			}
			this.AddFrame(3, p, x + (nextSelectIndex - i) * delta, y, 1, 1, 0, 255);
		}
		this.SetLastFrame(3);
		// A rebuilt layout always starts centred on the selected item.
		frameincf = 2;
		return frameincf;
	}
	
	private float UpdateNonContinous(int selectIndex, int max, int fps) {
		int previousSelectIndex = selectIndex - 1;
		if(previousSelectIndex < 0) {
			// Clamping instead of wrapping means that at either end the neighbouring keyframe
			// centres on the same item. Indices outside 0..max-1 are skipped rather than wrapped.
			previousSelectIndex = 0;
		}
		int nextSelectIndex = selectIndex + 1;
		if(nextSelectIndex >= max) {
			nextSelectIndex = max - 1;
		}
		
		if (delta < 0) {
			int temp = nextSelectIndex;
			nextSelectIndex = previousSelectIndex;
			previousSelectIndex = temp;
		}
		
		int start;
		int end;
		
		if 	(delta < 0) {
			start = -2;
			end = 1;
		}
		else {
			start = -1;
			end = 2;
		}
		this.ClearFrames();
		SetFps(fps);
		for(int i = previousSelectIndex + start; i <= previousSelectIndex + end; i++) {
			if(i < max && i >= 0) {
				this.AddFrame(1, i, x + (previousSelectIndex - i) * delta, y, 1, 1, 0, 255);
			}
		}
		for(int i = selectIndex - 2; i <= selectIndex + 2; i++) {
			if(i < max && i >= 0) {
				this.AddFrame(2, i, x + (selectIndex - i) * delta, y, 1, 1, 0, 255);
				Movable image = this.GetImage(i);
				if(selectIndex == i) {
					image.fncSetDrawPosWithTouch(x, y);
					image.fncEnableTouch();
				}
				else {
					image.fncDisableTouch();
				}
			}
		}
		
		if 	(delta < 0) {
			start = -1;
			end = 2;
		}
		else {
			start = -2;
			end = 1;
		}
		for(int i = nextSelectIndex + start; i <= nextSelectIndex + end; i++) {
			if(i < max && i >= 0) {
				this.AddFrame(3, i, x + (nextSelectIndex - i) * delta, y, 1, 1, 0, 255);
			}
		}
		this.SetLastFrame(3);
		frameincf = 2;
		return frameincf;
	}

	public float Update(int selectIndex, int max, int fps) {
		// A rebuild abandons any animation in progress.
		isScrolling = false;
		if(continous) {
			return UpdateContinous(selectIndex, max, fps);
		}
		else {
			return UpdateNonContinous(selectIndex, max, fps);
		}
	}
	
	public List<Movable> PrepareFrame()
	{
		// The base class picks the images for the current fractional frame. Each image then
		// prepares its own drawing state.
		List<Movable> buttonList = super.PrepareFrame(frameincf);
		
		for(Movable m : buttonList) {
			m.PrepareFrame();
		}
		return buttonList;
	}
	
	public Movable getButton(int i) {
		return images.get(i).getNormalMovable();
	}
	public Movable getPressedButton(int i) {
		return images.get(i).getTouchedMovable();
	}
	
	public boolean isScrolling() {
		return isScrolling;
	}
	
}
