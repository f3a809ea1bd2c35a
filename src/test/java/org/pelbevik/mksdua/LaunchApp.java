/*
 * Renders the menu's first screen as a PNG so it can be viewed away from a device. The menu is
 * built through TestApp.startMenu, pending main-looper work is run, and the decor view is drawn
 * into a bitmap of its own size.
 */
package org.pelbevik.mksdua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does when its icon is tapped, in Robolectric, and draws the screen
 * that opens into target/launch.png. Run it with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Activity activity = TestApp.startMenu();
		// Runs queued main-thread work so that layout is done and the decor view has a nonzero
		// size before the bitmap is made.
		shadowOf(activity.getMainLooper()).idle();

		View window = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and FileOutputStream fails if
		// the target folder does not exist.
		File png = new File("target/launch.png").getAbsoluteFile();
		try (OutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("The app's first screen: " + png);
	}
}
