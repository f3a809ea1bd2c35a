/*
 * Pages child views sideways by scrolling this group, not by moving the children. onMeasure and
 * onLayout make every child the slider's full size and place child i at i times the width, so
 * slide i is in view when scrollX equals i*width. onInterceptTouchEvent claims a gesture only once
 * checkStartScroll sees a mostly horizontal move past the touch slop. onTouchEvent then drags the
 * slides, and on release snapToScreen starts the Scroller, which computeScroll steps frame by
 * frame. currentScreen changes the moment a slide is chosen, so the listener hears of it before
 * the animation ends.
 */
package org.pelbevik.mksdua;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Holds the slides side by side, left to right, each as wide as the slider, and shows one at a
 * time. A horizontal drag moves them with the finger and settles on a neighbour or back on the
 * current slide.
 */
public class SliderPage extends ViewGroup {

	/**
	 * Called with the zero-based index every time a slide is chosen. This includes a snap back to
	 * the same slide and the immediate jump in setCurrentScreen.
	 */
	public interface OnScreenSwitchListener {
		void onScreenSwitched(int screen);
	}

	private static final int TOUCH_STATE_REST = 0;
	private static final int TOUCH_STATE_SCROLLING = 1;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private OnScreenSwitchListener onScreenSwitchListener;
	/**
	 * Once set through setCurrentScreen or snapToScreen, this passes through clamp, so it stays
	 * between 0 and childCount-1, or is 0 when there are no children.
	 */
	private int currentScreen = 0;
	private int touchState = TOUCH_STATE_REST;
	private float lastMotionX;
	private float downX, downY;
	/**
	 * Distance in pixels that a finger must travel before a drag counts.
	 */
	private int touchSlop;
	/**
	 * Speed in pixels per second, compared with the velocity that onTouchEvent computes over 1000
	 * ms.
	 */
	private int minimumVelocity;
	/**
	 * Holds 0 until the first layout, so the first layout with a nonzero width always scrolls to
	 * currentScreen.
	 */
	private int laidOutWidth = 0;

	public SliderPage(Context context) {
		super(context);
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minimumVelocity = configuration.getScaledMinimumFlingVelocity();
	}

	public void setOnScreenSwitchListener(OnScreenSwitchListener onScreenSwitchListener) {
		this.onScreenSwitchListener = onScreenSwitchListener;
	}

	/**
	 * Shows the given slide, scrolling there smoothly when animate is set and jumping otherwise.
	 * Before the first layout it only records the slide, and onLayout brings it into view.
	 */
	public void setCurrentScreen(int screen, boolean animate) {
		if (animate) {
			snapToScreen(screen);
		} else {
			// Stops any settling scroll so that computeScroll does not pull the view back toward
			// the old target.
			scroller.forceFinished(true);
			currentScreen = clamp(screen);
			// While getWidth() is still 0 this scrolls to 0; onLayout repeats the scroll later
			// with the real width.
			scrollTo(currentScreen * getWidth(), 0);
			notifyScreenSwitched();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			// Every child is forced to exactly the slider's size, whatever its own layout params
			// ask for.
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			// Child i spans x from i*width to (i+1)*width; at a width of 480, slide 2 sits at 960
			// to 1440.
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
		// On the first layout, and when the width changes, the current slide is brought into view.
		if (width != laidOutWidth) {
			laidOutWidth = width;
			scroller.forceFinished(true);
			scrollTo(currentScreen * width, 0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startTouch(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			// Once this sets touchState to scrolling, the return below claims the gesture. The
			// child then gets ACTION_CANCEL, and all later events of the gesture go to
			// onTouchEvent.
			checkStartScroll(ev);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touchState = TOUCH_STATE_REST;
			break;
		}
		// Taps and vertical drags are left to the slide's own views.
		return touchState == TOUCH_STATE_SCROLLING;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// One tracker serves each gesture: it is obtained on the first event and recycled at up or
		// cancel.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startTouch(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			// When no child took the down event, events arrive here without passing through
			// interception, so the slop test must also run here.
			if (touchState != TOUCH_STATE_SCROLLING) {
				checkStartScroll(ev);
			}
			if (touchState == TOUCH_STATE_SCROLLING) {
				// The drag is held between the first and last slide, with no overscroll; 39 slides
				// of width 480 give a maximum of 38*480 = 18240.
				int maxScrollX = (getChildCount() - 1) * getWidth();
				// A finger moving left lowers x and raises scrollX, bringing later slides into
				// view; a move from 280 to 250 adds 30.
				int scrollX = getScrollX() + (int) (lastMotionX - ev.getX());
				lastMotionX = ev.getX();
				scrollTo(Math.max(0, Math.min(scrollX, maxScrollX)), 0);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (touchState == TOUCH_STATE_SCROLLING) {
				// The result is in pixels per second; a positive value means the finger moved
				// right, toward earlier slides.
				velocityTracker.computeCurrentVelocity(1000);
				float velocityX = velocityTracker.getXVelocity();
				// Direction beats distance: a quick flick changes slide even after a short move,
				// and clamp stops it at either end. On a slow release at width 480 and scrollX
				// 1700, the rule below gives (1700+240)/480 = 4.
				if (velocityX > minimumVelocity) {
					snapToScreen(currentScreen - 1);
				} else if (velocityX < -minimumVelocity) {
					snapToScreen(currentScreen + 1);
				} else {
					// Past half a slide the neighbour is nearer, and the slider settles there.
					snapToScreen((getScrollX() + getWidth() / 2) / getWidth());
				}
			}
			// fall through
		case MotionEvent.ACTION_CANCEL:
			// Up falls through to this point, so the tracker is released after either event; the
			// velocity has already been read above, before the recycle.
			touchState = TOUCH_STATE_REST;
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		// Returns true while the animation runs. postInvalidate asks for another draw, which calls
		// computeScroll again, so the loop repeats until the scroller finishes.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	private void startTouch(MotionEvent ev) {
		// downX and downY stay fixed for the slop test, while lastMotionX follows each drag step.
		downX = lastMotionX = ev.getX();
		downY = ev.getY();
		// A touch during a settling scroll catches the slides where they are.
		if (!scroller.isFinished()) {
			scroller.abortAnimation();
			touchState = TOUCH_STATE_SCROLLING;
		} else {
			touchState = TOUCH_STATE_REST;
		}
	}

	private void checkStartScroll(MotionEvent ev) {
		float dx = Math.abs(ev.getX() - downX);
		// A move must go further sideways than the slop and further sideways than it goes
		// vertically. A diagonal at 45 degrees or steeper therefore stays with the child.
		if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
			touchState = TOUCH_STATE_SCROLLING;
			// Starting lastMotionX here keeps the slop distance from becoming a jump on the first
			// drag step.
			lastMotionX = ev.getX();
		}
	}

	private void snapToScreen(int screen) {
		currentScreen = clamp(screen);
		int delta = currentScreen * getWidth() - getScrollX();
		// The duration is 2 ms per pixel: a remaining 240 px takes 480 ms, and a delta of 0 gives
		// a scroll of no length.
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
		invalidate();
		// The listener is told at once, while the slides are still moving.
		notifyScreenSwitched();
	}

	private int clamp(int screen) {
		return Math.max(0, Math.min(screen, getChildCount() - 1));
	}

	private void notifyScreenSwitched() {
		if (onScreenSwitchListener != null) {
			onScreenSwitchListener.onScreenSwitched(currentScreen);
		}
	}
}
