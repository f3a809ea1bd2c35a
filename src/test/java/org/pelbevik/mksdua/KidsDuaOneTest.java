/*
 * Opens KidsDuaOne from the menu on a chosen dua and checks what that screen does. The tests cover
 * the slide it lands on, that slide's title, translation and picture, and the recitation buttons
 * that share the playvoice player. They also cover the home and references buttons, the ad banner
 * request, and the clip stopping when the screen pauses.
 */
package org.pelbevik.mksdua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class KidsDuaOneTest {

	@Before
	public void everyClipLastsOneSecond() {
		// Robolectric's MediaPlayer shadow needs media info for a source before it can prepare and
		// play it. Here every source gets 1000 ms of length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void opensOnTheChosenSlideWithItsTitleTranslationAndPicture() {
		KidsDuaOne one = TestApp.openDua(5).get();
		SliderPage slider = one.realViewSwitcher;
		// Dua 5 is slide index 4, so scrollX must equal four slider widths. The next line rules
		// out a width of 0, which would make this check pass trivially.
		assertEquals(4 * slider.getWidth(), slider.getScrollX());
		assertTrue(slider.getWidth() > 0);

		TextView title = (TextView) slider.getChildAt(4).findViewById(R.id.aa1);
		assertEquals(one.getString(R.string.aa5), title.getText().toString());
		String translation = one.translate5.getText().toString();
		// The translation string holds markup tags, and the view must show only the text, so tags
		// are stripped from the expected value.
		assertEquals(one.getString(R.string.aaa5).replaceAll("<[^>]*>", ""), translation);
		assertFalse(translation.contains("<"));
		assertEquals(R.drawable.g5_r, TestApp.backgroundOf(one.big_icon[4]));
	}

	@Test
	public void eachRecitationButtonPlaysItsClipAndCutsOffThePrevious() {
		KidsDuaOne one = TestApp.openDua(6).get();
		// Buttons and clips pair by position. Each click puts a new player into playvoice, and the
		// loop keeps the last player to check on the next turn.
		Button[] buttons = {one.arab6, one.arab6a, one.arab19b, one.arab25a, one.arab25b, one.arab26b, one.arab39};
		int[] clips = {R.raw.a6, R.raw.a6b, R.raw.a19b, R.raw.a25b, R.raw.a25c, R.raw.a26b, R.raw.a39};
		MediaPlayer previous = null;
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].performClick();
			assertEquals(clips[i], shadowOf(one.playvoice).getSourceResId());
			assertTrue(one.playvoice.isPlaying());
			if (previous != null) {
				assertFalse(previous.isPlaying());
				// END is the state after release, so the earlier player was released and not
				// merely paused.
				assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
			}
			previous = one.playvoice;
		}
	}

	@Test
	public void homeStopsTheClipAndClosesTheSlides() {
		KidsDuaOne one = TestApp.openDua(10).get();
		one.arab10.performClick();
		one.gohome10.performClick();
		assertFalse(one.playvoice.isPlaying());
		assertTrue(one.isFinishing());
	}

	@Test
	public void referencesShowThatDuasTextAndCloseOnATap() {
		KidsDuaOne one = TestApp.openDua(12).get();
		Intent intent = TestApp.tap(one, one.references12);
		assertEquals(KidsDuaReferences.class.getName(), intent.getComponent().getClassName());
		// references_ke is zero-based like dua_ke, so dua 12 sends 11.
		assertEquals(11, intent.getIntExtra("references_ke", -1));

		KidsDuaReferences references = Robolectric.buildActivity(KidsDuaReferences.class, intent).setup().get();
		TextView content = (TextView) references.findViewById(R.id.references_content);
		assertEquals(references.getString(R.string.references12), content.getText().toString());
		TestApp.tap(references, references.findViewById(R.id.references_layout));
		assertTrue(references.isFinishing());
	}

	@Test
	public void theFirstSlideBannerAsksForAnAd() {
		ShadowLog.clear();
		TestApp.openDua(1);
		// The AdView class used here writes one log entry under tag AdView for each loadAd call,
		// so exactly one entry means one banner request.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
	}

	@Test
	public void leavingTheScreenStopsTheClip() {
		ActivityController<KidsDuaOne> controller = TestApp.openDua(3);
		controller.get().arab3.performClick();
		// pause() drives onPause, after which the clip must be stopped and its player released.
		controller.pause();
		assertFalse(controller.get().playvoice.isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(controller.get().playvoice).getState());
	}
}
