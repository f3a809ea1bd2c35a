/*
 * Drives the slider in KidsDuaOne with synthetic drags and taps from TestApp. It checks where the
 * slider settles and what the screen does on a slide change: stopping playback, setting the new
 * slide's picture, vibrating at the ends and switching the home button image.
 */
package org.pelbevik.mksdua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SliderPageTest {

	@Before
	public void everyClipLastsOneSecond() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Lets the settling scroll run its course and returns where it ended. */
	private static int settledScrollX(KidsDuaOne one) {
		// Two seconds covers any snap shorter than 1000 px at 2 ms per pixel. The explicit
		// computeScroll then reads the scroller at the advanced clock and applies its final
		// position.
		shadowOf(one.getMainLooper()).idleFor(Duration.ofSeconds(2));
		one.realViewSwitcher.computeScroll();
		return one.realViewSwitcher.getScrollX();
	}

	private static Vibrator vibrator(KidsDuaOne one) {
		return (Vibrator) one.getSystemService(Context.VIBRATOR_SERVICE);
	}

	@Test
	public void aDragToTheLeftSettlesOnTheNextSlide() {
		KidsDuaOne one = TestApp.openDua(22).get();
		one.arab22.performClick();
		// The drag goes from x 280 to 40 in 64 ms: 240 px to the left, fast enough to count as a
		// fling. The slider therefore moves from index 21 to index 22.
		TestApp.drag(one.realViewSwitcher, 280, 40, 64);

		assertEquals(R.drawable.g23_r, TestApp.backgroundOf(one.big_icon[22]));
		assertFalse(one.playvoice.isPlaying());
		assertFalse(shadowOf(vibrator(one)).isVibrating());
		assertEquals(R.drawable.home_button, TestApp.backgroundOf(one.gohome1));
		assertEquals(22 * one.realViewSwitcher.getWidth(), settledScrollX(one));
	}

	@Test
	public void reachingTheLastSlideVibratesAndMarksHome() {
		KidsDuaOne one = TestApp.openDua(38).get();
		// Dua 38 is index 37, and the fling reaches index 38, the last of the 39 slides.
		TestApp.drag(one.realViewSwitcher, 280, 40, 64);

		assertEquals(100, shadowOf(vibrator(one)).getMilliseconds());
		assertEquals(R.drawable.home_button_2, TestApp.backgroundOf(one.gohome1));
		assertEquals(38 * one.realViewSwitcher.getWidth(), settledScrollX(one));
	}

	@Test
	public void aSlowShortDragSettlesBackOnTheSameSlide() {
		KidsDuaOne one = TestApp.openDua(10).get();
		// The same 240 px over 2 s is slower than the fling minimum, so the position rule decides.
		// The slider settles back on index 9 as long as 240 px is under half its width.
		TestApp.drag(one.realViewSwitcher, 280, 200, 2000);

		assertNull(one.big_icon[10]);
		assertEquals(9 * one.realViewSwitcher.getWidth(), settledScrollX(one));
	}

	@Test
	public void noSlideLiesBeforeTheFirst() {
		KidsDuaOne one = TestApp.openDua(1).get();
		// A rightward fling on the first slide asks snapToScreen for index -1. clamp keeps it at
		// 0, yet the switch is still reported, and the screen answers with the end vibration.
		TestApp.drag(one.realViewSwitcher, 40, 280, 64);

		assertEquals(0, one.realViewSwitcher.getScrollX());
		assertEquals(100, shadowOf(vibrator(one)).getMilliseconds());
		assertEquals(0, settledScrollX(one));
	}

	@Test
	public void aTapReachesTheButtonUnderTheFinger() {
		KidsDuaOne one = TestApp.openDua(2).get();
		int[] slider = new int[2];
		int[] button = new int[2];
		one.realViewSwitcher.getLocationInWindow(slider);
		one.arab2.getLocationInWindow(button);
		// Converts the button's window position to slider coordinates and takes its centre.
		float x = button[0] - slider[0] + one.arab2.getWidth() / 2f;
		float y = button[1] - slider[1] + one.arab2.getHeight() / 2f;

		long now = SystemClock.uptimeMillis();
		View view = one.realViewSwitcher;
		// Down and up at the same point never pass the slop, so the slider never intercepts and
		// the button gets the tap.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// On up, a view posts its click to the main looper, so the looper must run before the clip
		// is checked.
		shadowOf(one.getMainLooper()).idle();

		assertEquals(R.raw.a2, shadowOf(one.playvoice).getSourceResId());
		assertEquals(1 * one.realViewSwitcher.getWidth(), one.realViewSwitcher.getScrollX());
	}
}
