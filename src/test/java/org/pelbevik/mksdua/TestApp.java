/*
 * Reaches each screen as a user would. startMenu builds the menu from the package's launcher
 * intent. openDua taps a menu button and builds KidsDuaOne from the intent that tap started. tap
 * and drag feed synthetic input to views.
 */
package org.pelbevik.mksdua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user does: from the launcher, by taps and drags. */
final class TestApp {

	static KidsDuaMain startMenu() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("org.pelbevik.mksdua");
		// Fails at once if the manifest's launcher entry is not the menu.
		assertEquals(KidsDuaMain.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume and makes the window visible, so views are laid
		// out before tests read them.
		return Robolectric.buildActivity(KidsDuaMain.class, launch).setup().get();
	}

	/** Taps the view and returns the intent of the activity that the tap started, if any. */
	static Intent tap(Activity activity, View view) {
		view.performClick();
		// Takes the next intent from Robolectric's record of started activities, or null if the
		// tap started none.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Opens dua number 1..39 from the menu. */
	static ActivityController<KidsDuaOne> openDua(int number) {
		KidsDuaMain menu = startMenu();
		// Numbers 1 to 39 map to duabutton[number-1]; any number outside that range throws on the
		// array index.
		Intent intent = tap(menu, menu.findViewById(menu.duabutton[number - 1]));
		// Returns the controller so tests can drive later lifecycle steps such as pause.
		return Robolectric.buildActivity(KidsDuaOne.class, intent).setup();
	}

	/** A horizontal finger drag across the view, in four moves over the given time. */
	static void drag(View view, float fromX, float toX, long millis) {
		long start = SystemClock.uptimeMillis();
		// Every event shares the same downTime and y=100, so the path is purely horizontal and
		// only x decides the slop test.
		view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		for (int k = 1; k <= 4; k++) {
			// Move k lands at fraction k/4 of both path and time. From 280 to 40 over 64 ms this
			// gives x 220, 160, 100 and 40 at 16, 32, 48 and 64 ms.
			view.dispatchTouchEvent(MotionEvent.obtain(start, start + millis * k / 4,
					MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * k / 4, 100, 0));
		}
		// The up event lands at the last move's point and time, so the velocity comes from the
		// moves alone.
		view.dispatchTouchEvent(MotionEvent.obtain(start, start + millis, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	static int backgroundOf(View view) {
		// Reads, through the Robolectric shadow, the resource id that the view's background
		// drawable was created from.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
