/*
 * Checks the menu as a user reaches it through TestApp. The launcher must open KidsDuaMain, and
 * each of the 39 buttons must sit in the scroll list with its matching label. A tap must start
 * KidsDuaOne with the zero-based index, and the info screen must open a web link and close when
 * asked.
 */
package org.pelbevik.mksdua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ScrollView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KidsDuaMainTest {

	@Test
	public void launcherShowsTheDuasAndOpensTheChosenOne() {
		KidsDuaMain menu = TestApp.startMenu();
		ScrollView list = (ScrollView) menu.findViewById(R.id.scrollView1);
		for (int n = 1; n <= 39; n++) {
			Button button = (Button) menu.findViewById(menu.duabutton[n - 1]);
			// Finds the string resource named a1 to a39 by name, so each button's label must be
			// the string with its own number.
			int title = menu.getResources().getIdentifier("a" + n, "string", menu.getPackageName());
			assertEquals(menu.getString(title), button.getText().toString());
			// Confirms the button lies inside the scrollView1 list and not elsewhere in the
			// layout.
			assertSame(button, list.findViewById(menu.duabutton[n - 1]));
		}

		Intent intent = TestApp.tap(menu, menu.findViewById(R.id.a5));
		assertEquals(KidsDuaOne.class.getName(), intent.getComponent().getClassName());
		// Button a5 is index 4 in duabutton, so dua_ke is 4; the default of -1 would show that the
		// extra is missing.
		assertEquals(4, intent.getIntExtra("dua_ke", -1));
	}

	@Test
	public void infoLinksToTheMakerAndCloses() {
		KidsDuaMain menu = TestApp.startMenu();
		Intent intent = TestApp.tap(menu, menu.findViewById(R.id.info));
		assertEquals(KidsDuaInfo.class.getName(), intent.getComponent().getClassName());

		// The info screen is built from the captured intent, because Robolectric records started
		// activities without running them.
		KidsDuaInfo info = Robolectric.buildActivity(KidsDuaInfo.class, intent).setup().get();
		Intent view = TestApp.tap(info, info.findViewById(R.id.gotoyufid));
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://maker.example", view.getDataString());

		TestApp.tap(info, info.findViewById(R.id.done));
		assertTrue(info.isFinishing());
	}
}
