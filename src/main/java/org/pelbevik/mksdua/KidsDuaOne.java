/*
 * Shows 39 swipeable pages, each an inflated layout added to a SliderPage, with buttons that play
 * audio clips, open a references screen or close the activity. onCreate inflates every page, finds
 * each page's views by child index, fills texts and images, gives the clip and references buttons
 * fixed numeric ids through setIdResources, and opens at the page given by the "dua_ke" extra.
 * onClick routes every tap by comparing those ids, and playVoice and stopVoice share the single
 * playvoice player. The screen-switch listener loads each page's big icon, restyles the home
 * buttons at the two ends and silences playback. Playback is also stopped on pause, on stop and
 * when leaving through a home button.
 */
package org.pelbevik.mksdua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class KidsDuaOne extends Activity implements View.OnClickListener {

	/**
	 * Fetched again on each pass of the page loop in onCreate; nothing else uses it.
	 */
	LayoutInflater vi;
	
	/**
	 * Home button of each page, found by R.id.home. setIdResources never renumbers these, so all
	 * 39 keep that same id, and onClick handles a tap on any of them in the same way.
	 */
	Button gohome1,gohome2,gohome3,gohome4,gohome5,
	gohome6,gohome7,gohome8,gohome9,gohome10,
	gohome11,gohome12,gohome13,gohome14,gohome15,
	gohome16,gohome17,gohome18,gohome19,gohome20,
	gohome21,gohome22,gohome23,gohome24,gohome25,
	gohome26,gohome27,gohome28,gohome29,gohome30,
	gohome31,gohome32,gohome33,gohome34,gohome35,
	gohome36,gohome37,gohome38,gohome39;
	
	/**
	 * Buttons found by R.id.library on each page. setIdResources renumbers them so onClick can
	 * tell which page's button was tapped: page n gets id 41 + n, so page 0 gets 41 and page 38
	 * gets 79.
	 */
	Button references1,references2,references3,references4,references5,
	references6,references7,references8,references9,references10,
	references11,references12,references13,references14,references15,
	references16,references17,references18,references19,references20,
	references21,references22,references23,references24,references25,
	references26,references27,references28,references29,references30,
	references31,references32,references33,references34,references35,
	references36,references37,references38,references39;
	
	/**
	 * Text view found by R.id.aa1 on each page. Field aaN belongs to page N − 1 and is filled once
	 * from the string resource aaN.
	 */
	TextView aa1,aa2,aa3,aa4,aa5,aa6,aa7,aa8,aa9,aa10,
	aa11,aa12,aa13,aa14,aa15,aa16,aa17,aa18,aa19,aa20,
	aa21,aa22,aa23,aa24,aa25,aa26,aa27,aa28,aa29,aa30,
	aa31,aa32,aa33,aa34,aa35,aa36,aa37,aa38,aa39;
	
	/**
	 * Clip buttons. There is one per page, found by R.id.r1, plus the extra ones from the
	 * alternate layouts of pages 5, 18, 24 and 25 (arab6a, arab19b, arab25a, arab25b, arab26b).
	 * That makes 44 buttons, one for each entry of listvoice; onClick maps their ids to those
	 * entries.
	 */
	Button arab1,arab2,arab3,arab4,arab5,arab6,arab6a,arab7,arab8,arab9,arab10,
	arab11,arab12,arab13,arab14,arab15,arab16,arab17,arab18,arab19,arab19b,arab20,
	arab21,arab22,arab23,arab24,
	arab25,arab25a,arab25b,arab26,arab26b,
	arab27,arab28,arab29,arab30,
	arab31,arab32,arab33,arab34,arab35,
	arab36,arab37,arab38,arab39;
	
	/**
	 * Views found by R.id.translate. Each one that is filled shows its aaaN string, parsed as
	 * HTML.
	 */
	TextView translate1,translate2,translate3,translate4,translate5,translate6,translate7,translate8,translate9,translate10,
	translate11,translate12,translate13,translate14,translate15,
	translate16,translate17,translate18,translate19,translate20,
	translate21,translate22,translate23,translate24,translate25,translate26,
	translate27,translate28,translate29,translate30,
	translate31,translate32,translate33,translate34,translate35,
	translate36,translate37,translate38,translate39;
	
	/**
	 * The one player shared by playVoice and stopVoice. It is null until the first clip plays.
	 * After a stop or a natural completion it is released but the field still points at it, which
	 * stopVoice's exception handling absorbs.
	 */
	MediaPlayer playvoice = null;
	
	/**
	 * Clips, indexed by the numbers onClick passes to playVoice. Indexes 0 to 38 are the main
	 * clips of pages 0 to 38. Indexes 39 to 43 are the extra clips of arab6a, arab19b, arab25a,
	 * arab25b and arab26b, in that order. For example, arab25b calls playVoice(42), which plays
	 * R.raw.a25c. Reordering or inserting entries changes which button plays which clip.
	 */
	int[] listvoice = {
			R.raw.a1, 
			R.raw.a2, 
			R.raw.a3, 
			R.raw.a4, 
			R.raw.a5,
			R.raw.a6,
			R.raw.a7,
			R.raw.a8,
			R.raw.a9, 
			R.raw.a10,
			R.raw.a11,
			R.raw.a12,
			R.raw.a13,
			R.raw.a14,
			R.raw.a15,
			R.raw.a16,
			R.raw.a17,
			R.raw.a18,
			R.raw.a19a,
			R.raw.a20,
			R.raw.a21,
			R.raw.a22,
			R.raw.a23,
			R.raw.a24,
			R.raw.a25,
			R.raw.a26a,
			R.raw.a27,
			R.raw.a28,
			R.raw.a29,
			R.raw.a30,
			R.raw.a31,
			R.raw.a32,
			R.raw.a33,
			R.raw.a34,
			R.raw.a35,
			R.raw.a36,
			R.raw.a37,
			R.raw.a38,
			R.raw.a39,
			R.raw.a6b,
			R.raw.a19b,
			R.raw.a25b,
			R.raw.a25c,
			R.raw.a26b
	};
	
	/**
	 * Big-icon buttons by page index. An entry is filled only when its page is shown: in onCreate
	 * for the start page, and in the switch listener for each page reached later.
	 */
	Button[] big_icon = new Button[39];
	
	/**
	 * Big-icon backgrounds by page index 0 to 38. The length has to equal the page count, or the
	 * switch listener indexes past the end.
	 */
	int[] big_icon_raw = {
		R.drawable.g1_r,
		R.drawable.g2_r,
		R.drawable.g3_r,
		R.drawable.g4_r,
		R.drawable.g5_r,
		R.drawable.g6_r,
		R.drawable.g7_r,
		R.drawable.g8_r,
		R.drawable.g9_r,
		R.drawable.g10_r,
		R.drawable.g11_r,
		R.drawable.g12_r,
		R.drawable.g13_r,
		R.drawable.g14_r,
		R.drawable.g15_r,
		R.drawable.g16_r,
		R.drawable.g17_r,
		R.drawable.g18_r,
		R.drawable.g19_r,
		R.drawable.g20_r,
		R.drawable.g21_r,
		R.drawable.g22_r,
		R.drawable.g23_r,
		R.drawable.g24_r,
		R.drawable.g25_r,
		R.drawable.g26_r,
		R.drawable.g27_r,
		R.drawable.g28_r,
		R.drawable.g29_r,
		R.drawable.g30_r,
		R.drawable.g31_r,
		R.drawable.g32_r,
		R.drawable.g33_r,
		R.drawable.g34_r,
		R.drawable.g35_r,
		R.drawable.g36_r,
		R.drawable.g37_r,
		R.drawable.g38_r,
		R.drawable.g39_r
	};
	
	/**
	 * Extras for the references activity. One instance is reused: each references tap overwrites
	 * its "references_ke" entry just before the activity is started.
	 */
	Bundle bundelan = new Bundle();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order of the steps below matters. All lookups use getChildAt, so every page must be
		// added before them. setIdResources needs the arab and references fields already bound.
		// The AdView lookup has to come after setContentView.
		super.onCreate(savedInstanceState);
		
		int i;
		
		// Page container. Every page number used in this class is a child index of it.
		realViewSwitcher = new SliderPage(getApplicationContext());
		
		// Adds 39 pages, indexes 0 to 38. Pages 5, 18, 24 and 25 get their own layouts, which
		// contain the extra clip buttons looked up later (r1b, plus r1a on page 24). Every other
		// page uses slidecontent.
		for (i=0; i <= 38; i++){
			
			// Each inflate call builds a fresh view tree, so the same ids recur on every page.
			// That is why every view below is found through getChildAt(page) rather than through
			// the activity.
			vi = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			
			if(i == 5){
				// Page 5 layout: has a second clip button, r1b, bound to arab6a.
				realViewSwitcher.addView(vi.inflate(R.layout.slidecontent6, null));
			}else if(i == 18){
				realViewSwitcher.addView(vi.inflate(R.layout.slidecontent19, null));
			}
			else if(i == 24){
				realViewSwitcher.addView(vi.inflate(R.layout.slidecontent25, null));
			}
			else if(i == 25){
				realViewSwitcher.addView(vi.inflate(R.layout.slidecontent26, null));
			}
			else {
				// Shared layout. If a new special page is added, its index needs its own branch
				// here and matching lookups below.
				realViewSwitcher.addView(vi.inflate(R.layout.slidecontent, null));
			}
		}
		
		/**
		  * Button
		  */
		
		//Homebutton
		gohome1 = (Button) realViewSwitcher.getChildAt(0).findViewById(R.id.home);
		// All 39 home buttons go to this activity's onClick.
		gohome1.setOnClickListener(this);
		gohome2 = (Button) realViewSwitcher.getChildAt(1).findViewById(R.id.home);
		gohome2.setOnClickListener(this);
		gohome3 = (Button) realViewSwitcher.getChildAt(2).findViewById(R.id.home);
		gohome3.setOnClickListener(this);
		gohome4 = (Button) realViewSwitcher.getChildAt(3).findViewById(R.id.home);
		gohome4.setOnClickListener(this);
		gohome5 = (Button) realViewSwitcher.getChildAt(4).findViewById(R.id.home);
		gohome5.setOnClickListener(this);
		gohome6 = (Button) realViewSwitcher.getChildAt(5).findViewById(R.id.home);
		gohome6.setOnClickListener(this);
		gohome7 = (Button) realViewSwitcher.getChildAt(6).findViewById(R.id.home);
		gohome7.setOnClickListener(this);
		gohome8 = (Button) realViewSwitcher.getChildAt(7).findViewById(R.id.home);
		gohome8.setOnClickListener(this);
		gohome9 = (Button) realViewSwitcher.getChildAt(8).findViewById(R.id.home);
		gohome9.setOnClickListener(this);
		gohome10 = (Button) realViewSwitcher.getChildAt(9).findViewById(R.id.home);
		gohome10.setOnClickListener(this);
		gohome11 = (Button) realViewSwitcher.getChildAt(10).findViewById(R.id.home);
		gohome11.setOnClickListener(this);
		gohome12 = (Button) realViewSwitcher.getChildAt(11).findViewById(R.id.home);
		gohome12.setOnClickListener(this);
		gohome13 = (Button) realViewSwitcher.getChildAt(12).findViewById(R.id.home);
		gohome13.setOnClickListener(this);
		gohome14 = (Button) realViewSwitcher.getChildAt(13).findViewById(R.id.home);
		gohome14.setOnClickListener(this);
		gohome15 = (Button) realViewSwitcher.getChildAt(14).findViewById(R.id.home);
		gohome15.setOnClickListener(this);
		gohome16 = (Button) realViewSwitcher.getChildAt(15).findViewById(R.id.home);
		gohome16.setOnClickListener(this);
		gohome17 = (Button) realViewSwitcher.getChildAt(16).findViewById(R.id.home);
		gohome17.setOnClickListener(this);
		gohome18 = (Button) realViewSwitcher.getChildAt(17).findViewById(R.id.home);
		gohome18.setOnClickListener(this);
		gohome19 = (Button) realViewSwitcher.getChildAt(18).findViewById(R.id.home);
		gohome19.setOnClickListener(this);
		gohome20 = (Button) realViewSwitcher.getChildAt(19).findViewById(R.id.home);
		gohome20.setOnClickListener(this);
		gohome21 = (Button) realViewSwitcher.getChildAt(20).findViewById(R.id.home);
		gohome21.setOnClickListener(this);
		gohome22 = (Button) realViewSwitcher.getChildAt(21).findViewById(R.id.home);
		gohome22.setOnClickListener(this);
		gohome23 = (Button) realViewSwitcher.getChildAt(22).findViewById(R.id.home);
		gohome23.setOnClickListener(this);
		gohome24 = (Button) realViewSwitcher.getChildAt(23).findViewById(R.id.home);
		gohome24.setOnClickListener(this);
		gohome25 = (Button) realViewSwitcher.getChildAt(24).findViewById(R.id.home);
		gohome25.setOnClickListener(this);
		gohome26 = (Button) realViewSwitcher.getChildAt(25).findViewById(R.id.home);
		gohome26.setOnClickListener(this);
		gohome27 = (Button) realViewSwitcher.getChildAt(26).findViewById(R.id.home);
		gohome27.setOnClickListener(this);
		gohome28 = (Button) realViewSwitcher.getChildAt(27).findViewById(R.id.home);
		gohome28.setOnClickListener(this);
		gohome29 = (Button) realViewSwitcher.getChildAt(28).findViewById(R.id.home);
		gohome29.setOnClickListener(this);
		gohome30 = (Button) realViewSwitcher.getChildAt(29).findViewById(R.id.home);
		gohome30.setOnClickListener(this);
		gohome31 = (Button) realViewSwitcher.getChildAt(30).findViewById(R.id.home);
		gohome31.setOnClickListener(this);
		gohome32 = (Button) realViewSwitcher.getChildAt(31).findViewById(R.id.home);
		gohome32.setOnClickListener(this);
		gohome33 = (Button) realViewSwitcher.getChildAt(32).findViewById(R.id.home);
		gohome33.setOnClickListener(this);
		gohome34 = (Button) realViewSwitcher.getChildAt(33).findViewById(R.id.home);
		gohome34.setOnClickListener(this);
		gohome35 = (Button) realViewSwitcher.getChildAt(34).findViewById(R.id.home);
		gohome35.setOnClickListener(this);
		gohome36 = (Button) realViewSwitcher.getChildAt(35).findViewById(R.id.home);
		gohome36.setOnClickListener(this);
		gohome37 = (Button) realViewSwitcher.getChildAt(36).findViewById(R.id.home);
		gohome37.setOnClickListener(this);
		gohome38 = (Button) realViewSwitcher.getChildAt(37).findViewById(R.id.home);
		gohome38.setOnClickListener(this);
		gohome39 = (Button) realViewSwitcher.getChildAt(38).findViewById(R.id.home);
		// Page 38's home button. The switch listener restyles it together with gohome1.
		gohome39.setOnClickListener(this);
		
		/**
		  * Buton Lihat Daftar Bacaan Doa Ini
		  */
		
		references1 = (Button) realViewSwitcher.getChildAt(0).findViewById(R.id.library);
		// This assumes every page layout, the alternate ones included, contains R.id.library. If
		// one did not, findViewById would return null and the setOnClickListener call would throw.
		references1.setOnClickListener(this);
		references2 = (Button) realViewSwitcher.getChildAt(1).findViewById(R.id.library);
		references2.setOnClickListener(this);
		references3 = (Button) realViewSwitcher.getChildAt(2).findViewById(R.id.library);
		references3.setOnClickListener(this);
		references4 = (Button) realViewSwitcher.getChildAt(3).findViewById(R.id.library);
		references4.setOnClickListener(this);
		references5 = (Button) realViewSwitcher.getChildAt(4).findViewById(R.id.library);
		references5.setOnClickListener(this);
		references6 = (Button) realViewSwitcher.getChildAt(5).findViewById(R.id.library);
		references6.setOnClickListener(this);
		references7 = (Button) realViewSwitcher.getChildAt(6).findViewById(R.id.library);
		references7.setOnClickListener(this);
		references8 = (Button) realViewSwitcher.getChildAt(7).findViewById(R.id.library);
		references8.setOnClickListener(this);
		references9 = (Button) realViewSwitcher.getChildAt(8).findViewById(R.id.library);
		references9.setOnClickListener(this);
		references10 = (Button) realViewSwitcher.getChildAt(9).findViewById(R.id.library);
		references10.setOnClickListener(this);
		references11 = (Button) realViewSwitcher.getChildAt(10).findViewById(R.id.library);
		references11.setOnClickListener(this);
		references12 = (Button) realViewSwitcher.getChildAt(11).findViewById(R.id.library);
		references12.setOnClickListener(this);
		references13 = (Button) realViewSwitcher.getChildAt(12).findViewById(R.id.library);
		references13.setOnClickListener(this);
		references14 = (Button) realViewSwitcher.getChildAt(13).findViewById(R.id.library);
		references14.setOnClickListener(this);
		references15 = (Button) realViewSwitcher.getChildAt(14).findViewById(R.id.library);
		references15.setOnClickListener(this);
		references16 = (Button) realViewSwitcher.getChildAt(15).findViewById(R.id.library);
		references16.setOnClickListener(this);
		references17 = (Button) realViewSwitcher.getChildAt(16).findViewById(R.id.library);
		references17.setOnClickListener(this);
		references18 = (Button) realViewSwitcher.getChildAt(17).findViewById(R.id.library);
		references18.setOnClickListener(this);
		references19 = (Button) realViewSwitcher.getChildAt(18).findViewById(R.id.library);
		references19.setOnClickListener(this);
		references20 = (Button) realViewSwitcher.getChildAt(19).findViewById(R.id.library);
		references20.setOnClickListener(this);
		references21 = (Button) realViewSwitcher.getChildAt(20).findViewById(R.id.library);
		references21.setOnClickListener(this);
		references22 = (Button) realViewSwitcher.getChildAt(21).findViewById(R.id.library);
		references22.setOnClickListener(this);
		references23= (Button) realViewSwitcher.getChildAt(22).findViewById(R.id.library);
		references23.setOnClickListener(this);
		references24 = (Button) realViewSwitcher.getChildAt(23).findViewById(R.id.library);
		references24.setOnClickListener(this);
		references25 = (Button) realViewSwitcher.getChildAt(24).findViewById(R.id.library);
		references25.setOnClickListener(this);
		references26 = (Button) realViewSwitcher.getChildAt(25).findViewById(R.id.library);
		references26.setOnClickListener(this);
		references27 = (Button) realViewSwitcher.getChildAt(26).findViewById(R.id.library);
		references27.setOnClickListener(this);
		references28 = (Button) realViewSwitcher.getChildAt(27).findViewById(R.id.library);
		references28.setOnClickListener(this);
		references29 = (Button) realViewSwitcher.getChildAt(28).findViewById(R.id.library);
		references29.setOnClickListener(this);
		references30 = (Button) realViewSwitcher.getChildAt(29).findViewById(R.id.library);
		references30.setOnClickListener(this);
		references31 = (Button) realViewSwitcher.getChildAt(30).findViewById(R.id.library);
		references31.setOnClickListener(this);
		references32 = (Button) realViewSwitcher.getChildAt(31).findViewById(R.id.library);
		references32.setOnClickListener(this);
		references33 = (Button) realViewSwitcher.getChildAt(32).findViewById(R.id.library);
		references33.setOnClickListener(this);
		references34 = (Button) realViewSwitcher.getChildAt(33).findViewById(R.id.library);
		references34.setOnClickListener(this);
		references35 = (Button) realViewSwitcher.getChildAt(34).findViewById(R.id.library);
		references35.setOnClickListener(this);
		references36 = (Button) realViewSwitcher.getChildAt(35).findViewById(R.id.library);
		references36.setOnClickListener(this);
		references37 = (Button) realViewSwitcher.getChildAt(36).findViewById(R.id.library);
		references37.setOnClickListener(this);
		references38 = (Button) realViewSwitcher.getChildAt(37).findViewById(R.id.library);
		references38.setOnClickListener(this);
		references39 = (Button) realViewSwitcher.getChildAt(38).findViewById(R.id.library);
		// The references buttons share R.id.library until setIdResources renumbers them later in
		// onCreate.
		references39.setOnClickListener(this);
		
		//TextView
		
		aa1 = (TextView) realViewSwitcher.getChildAt(0).findViewById(R.id.aa1);
		// Continues the pattern: field aaN reads page N − 1.
		aa2 = (TextView) realViewSwitcher.getChildAt(1).findViewById(R.id.aa1);
		aa3 = (TextView) realViewSwitcher.getChildAt(2).findViewById(R.id.aa1);
		aa4 = (TextView) realViewSwitcher.getChildAt(3).findViewById(R.id.aa1);
		aa5 = (TextView) realViewSwitcher.getChildAt(4).findViewById(R.id.aa1);
		aa6 = (TextView) realViewSwitcher.getChildAt(5).findViewById(R.id.aa1);
		aa7 = (TextView) realViewSwitcher.getChildAt(6).findViewById(R.id.aa1);
		aa8 = (TextView) realViewSwitcher.getChildAt(7).findViewById(R.id.aa1);
		aa9 = (TextView) realViewSwitcher.getChildAt(8).findViewById(R.id.aa1);
		aa10 = (TextView) realViewSwitcher.getChildAt(9).findViewById(R.id.aa1);
		aa11 = (TextView) realViewSwitcher.getChildAt(10).findViewById(R.id.aa1);
		aa12 = (TextView) realViewSwitcher.getChildAt(11).findViewById(R.id.aa1);
		aa13 = (TextView) realViewSwitcher.getChildAt(12).findViewById(R.id.aa1);
		aa14 = (TextView) realViewSwitcher.getChildAt(13).findViewById(R.id.aa1);
		aa15 = (TextView) realViewSwitcher.getChildAt(14).findViewById(R.id.aa1);
		aa16 = (TextView) realViewSwitcher.getChildAt(15).findViewById(R.id.aa1);
		aa17 = (TextView) realViewSwitcher.getChildAt(16).findViewById(R.id.aa1);
		aa18 = (TextView) realViewSwitcher.getChildAt(17).findViewById(R.id.aa1);
		aa19 = (TextView) realViewSwitcher.getChildAt(18).findViewById(R.id.aa1);
		aa20 = (TextView) realViewSwitcher.getChildAt(19).findViewById(R.id.aa1);
		aa21 = (TextView) realViewSwitcher.getChildAt(20).findViewById(R.id.aa1);
		aa22 = (TextView) realViewSwitcher.getChildAt(21).findViewById(R.id.aa1);
		aa23 = (TextView) realViewSwitcher.getChildAt(22).findViewById(R.id.aa1);
		aa24 = (TextView) realViewSwitcher.getChildAt(23).findViewById(R.id.aa1);
		aa25 = (TextView) realViewSwitcher.getChildAt(24).findViewById(R.id.aa1);
		aa26 = (TextView) realViewSwitcher.getChildAt(25).findViewById(R.id.aa1);
		aa27 = (TextView) realViewSwitcher.getChildAt(26).findViewById(R.id.aa1);
		aa28 = (TextView) realViewSwitcher.getChildAt(27).findViewById(R.id.aa1);
		aa29 = (TextView) realViewSwitcher.getChildAt(28).findViewById(R.id.aa1);
		aa30 = (TextView) realViewSwitcher.getChildAt(29).findViewById(R.id.aa1);
		aa31 = (TextView) realViewSwitcher.getChildAt(30).findViewById(R.id.aa1);
		aa32 = (TextView) realViewSwitcher.getChildAt(31).findViewById(R.id.aa1);
		aa33 = (TextView) realViewSwitcher.getChildAt(32).findViewById(R.id.aa1);
		aa34 = (TextView) realViewSwitcher.getChildAt(33).findViewById(R.id.aa1);
		aa35 = (TextView) realViewSwitcher.getChildAt(34).findViewById(R.id.aa1);
		aa36 = (TextView) realViewSwitcher.getChildAt(35).findViewById(R.id.aa1);
		aa37 = (TextView) realViewSwitcher.getChildAt(36).findViewById(R.id.aa1);
		aa38 = (TextView) realViewSwitcher.getChildAt(37).findViewById(R.id.aa1);
		// These views only display text and get no click listener.
		aa39 = (TextView) realViewSwitcher.getChildAt(38).findViewById(R.id.aa1);
		
		// Plain string resources. Unlike the translations further down, they are not passed
		// through Html.fromHtml.
		aa1.setText(R.string.aa1);
		aa2.setText(R.string.aa2);
		aa3.setText(R.string.aa3);
		aa4.setText(R.string.aa4);
		aa5.setText(R.string.aa5);
		aa6.setText(R.string.aa6);
		aa7.setText(R.string.aa7);
		aa8.setText(R.string.aa8);
		aa9.setText(R.string.aa9);
		aa10.setText(R.string.aa10);
		aa11.setText(R.string.aa11);
		aa12.setText(R.string.aa12);
		aa13.setText(R.string.aa13);
		aa14.setText(R.string.aa14);
		aa15.setText(R.string.aa15);
		aa16.setText(R.string.aa16);
		aa17.setText(R.string.aa17);
		aa18.setText(R.string.aa18);
		aa19.setText(R.string.aa19);
		aa20.setText(R.string.aa20);
		aa21.setText(R.string.aa21);
		aa22.setText(R.string.aa22);
		aa23.setText(R.string.aa23);
		aa24.setText(R.string.aa24);
		aa25.setText(R.string.aa25);
		aa26.setText(R.string.aa26);
		aa27.setText(R.string.aa27);
		aa28.setText(R.string.aa28);
		aa29.setText(R.string.aa29);
		aa30.setText(R.string.aa30);
		aa31.setText(R.string.aa31);
		aa32.setText(R.string.aa32);
		aa33.setText(R.string.aa33);
		aa34.setText(R.string.aa34);
		aa35.setText(R.string.aa35);
		aa36.setText(R.string.aa36);
		aa37.setText(R.string.aa37);
		aa38.setText(R.string.aa38);
		aa39.setText(R.string.aa39);
		
		//Arabic Button
		
		arab1 = (Button) realViewSwitcher.getChildAt(0).findViewById(R.id.r1);
		arab2 = (Button) realViewSwitcher.getChildAt(1).findViewById(R.id.r1);
		arab3 = (Button) realViewSwitcher.getChildAt(2).findViewById(R.id.r1);
		arab4 = (Button) realViewSwitcher.getChildAt(3).findViewById(R.id.r1);
		arab5 = (Button) realViewSwitcher.getChildAt(4).findViewById(R.id.r1);
		arab6 = (Button) realViewSwitcher.getChildAt(5).findViewById(R.id.r1);
		// Page 5's second clip button. It gets no background here, so it shows whatever its layout
		// defines.
		arab6a = (Button) realViewSwitcher.getChildAt(5).findViewById(R.id.r1b);
		arab7 = (Button) realViewSwitcher.getChildAt(6).findViewById(R.id.r1);
		arab8 = (Button) realViewSwitcher.getChildAt(7).findViewById(R.id.r1);
		arab9 = (Button) realViewSwitcher.getChildAt(8).findViewById(R.id.r1);
		arab10 = (Button) realViewSwitcher.getChildAt(9).findViewById(R.id.r1);
		arab11 = (Button) realViewSwitcher.getChildAt(10).findViewById(R.id.r1);
		arab12 = (Button) realViewSwitcher.getChildAt(11).findViewById(R.id.r1);
		arab13 = (Button) realViewSwitcher.getChildAt(12).findViewById(R.id.r1);
		arab14 = (Button) realViewSwitcher.getChildAt(13).findViewById(R.id.r1);
		arab15 = (Button) realViewSwitcher.getChildAt(14).findViewById(R.id.r1);
		arab16 = (Button) realViewSwitcher.getChildAt(15).findViewById(R.id.r1);
		arab17 = (Button) realViewSwitcher.getChildAt(16).findViewById(R.id.r1);
		arab18 = (Button) realViewSwitcher.getChildAt(17).findViewById(R.id.r1);
		arab19 = (Button) realViewSwitcher.getChildAt(18).findViewById(R.id.r1);
		// Page 18's second clip button. Unlike arab6a, it is given its own background image,
		// arab19b.
		arab19b = (Button) realViewSwitcher.getChildAt(18).findViewById(R.id.r1b);
		arab20 = (Button) realViewSwitcher.getChildAt(19).findViewById(R.id.r1);
		
		arab21 = (Button) realViewSwitcher.getChildAt(20).findViewById(R.id.r1);
		arab22 = (Button) realViewSwitcher.getChildAt(21).findViewById(R.id.r1);
		arab23 = (Button) realViewSwitcher.getChildAt(22).findViewById(R.id.r1);
		arab24 = (Button) realViewSwitcher.getChildAt(23).findViewById(R.id.r1);
		
		arab25 = (Button) realViewSwitcher.getChildAt(24).findViewById(R.id.r1);
		// Page 24 holds three clip buttons (r1, r1a, r1b) and page 25 holds two (r1, r1b). The r1a
		// and r1b ones get no background here.
		arab25a= (Button) realViewSwitcher.getChildAt(24).findViewById(R.id.r1a);
		arab25b= (Button) realViewSwitcher.getChildAt(24).findViewById(R.id.r1b);
		arab26 = (Button) realViewSwitcher.getChildAt(25).findViewById(R.id.r1);
		arab26b = (Button) realViewSwitcher.getChildAt(25).findViewById(R.id.r1b);
		
		arab27 = (Button) realViewSwitcher.getChildAt(26).findViewById(R.id.r1);
		arab28 = (Button) realViewSwitcher.getChildAt(27).findViewById(R.id.r1);
		arab29 = (Button) realViewSwitcher.getChildAt(28).findViewById(R.id.r1);
		arab30 = (Button) realViewSwitcher.getChildAt(29).findViewById(R.id.r1);
		arab31 = (Button) realViewSwitcher.getChildAt(30).findViewById(R.id.r1);
		arab32 = (Button) realViewSwitcher.getChildAt(31).findViewById(R.id.r1);
		arab33 = (Button) realViewSwitcher.getChildAt(32).findViewById(R.id.r1);
		arab34 = (Button) realViewSwitcher.getChildAt(33).findViewById(R.id.r1);
		arab35 = (Button) realViewSwitcher.getChildAt(34).findViewById(R.id.r1);
		arab36 = (Button) realViewSwitcher.getChildAt(35).findViewById(R.id.r1);
		arab37 = (Button) realViewSwitcher.getChildAt(36).findViewById(R.id.r1);
		arab38 = (Button) realViewSwitcher.getChildAt(37).findViewById(R.id.r1);
		// Last page's clip button. This brings the total to 39 main buttons plus five extras,
		// matching the 44 entries of listvoice.
		arab39 = (Button) realViewSwitcher.getChildAt(38).findViewById(R.id.r1);
		
		arab1.setBackgroundResource(R.drawable.arab1);
		arab1.setOnClickListener(this);
		arab2.setBackgroundResource(R.drawable.arab2);
		arab2.setOnClickListener(this);
		arab3.setBackgroundResource(R.drawable.arab3);
		arab3.setOnClickListener(this);
		arab4.setBackgroundResource(R.drawable.arab4);
		arab4.setOnClickListener(this);
		arab5.setBackgroundResource(R.drawable.arab5);
		arab5.setOnClickListener(this);
		arab6.setBackgroundResource(R.drawable.arab6);
		arab6.setOnClickListener(this);
		// The extra buttons need a listener too, or their taps never reach onClick.
		arab6a.setOnClickListener(this);
		arab7.setBackgroundResource(R.drawable.arab7);
		arab7.setOnClickListener(this);
		arab8.setBackgroundResource(R.drawable.arab8);
		arab8.setOnClickListener(this);
		arab9.setBackgroundResource(R.drawable.arab9);
		arab9.setOnClickListener(this);
		arab10.setBackgroundResource(R.drawable.arab10);
		arab10.setOnClickListener(this);
		arab11.setBackgroundResource(R.drawable.arab11);
		arab11.setOnClickListener(this);
		arab12.setBackgroundResource(R.drawable.arab12);
		arab12.setOnClickListener(this);
		arab13.setBackgroundResource(R.drawable.arab13);
		arab13.setOnClickListener(this);
		arab14.setBackgroundResource(R.drawable.arab14);
		arab14.setOnClickListener(this);
		arab15.setBackgroundResource(R.drawable.arab15);
		arab15.setOnClickListener(this);
		arab16.setBackgroundResource(R.drawable.arab16);
		arab16.setOnClickListener(this);
		arab17.setBackgroundResource(R.drawable.arab17);
		arab17.setOnClickListener(this);
		arab18.setBackgroundResource(R.drawable.arab18);
		arab18.setOnClickListener(this);
		arab19.setBackgroundResource(R.drawable.arab19);
		arab19.setOnClickListener(this);
		arab19b.setBackgroundResource(R.drawable.arab19b);
		arab19b.setOnClickListener(this);
		arab20.setBackgroundResource(R.drawable.arab20);
		arab20.setOnClickListener(this);
		
		arab21.setBackgroundResource(R.drawable.arab21);
		arab21.setOnClickListener(this);
		arab22.setBackgroundResource(R.drawable.arab22);
		arab22.setOnClickListener(this);
		arab23.setBackgroundResource(R.drawable.arab23);
		arab23.setOnClickListener(this);
		arab24.setBackgroundResource(R.drawable.arab24);
		arab24.setOnClickListener(this);
		
		arab25.setBackgroundResource(R.drawable.arab25);
		arab25.setOnClickListener(this);
		// Both extra buttons on page 24 route to onClick, which plays indexes 41 and 42 for them.
		arab25a.setOnClickListener(this);
		arab25b.setOnClickListener(this);
		
		arab26.setBackgroundResource(R.drawable.arab26);
		arab26.setOnClickListener(this);
		// Page 25's extra button plays the last listvoice entry, index 43.
		arab26b.setOnClickListener(this);
		
		arab27.setBackgroundResource(R.drawable.arab27);
		arab27.setOnClickListener(this);
		arab28.setBackgroundResource(R.drawable.arab28);
		arab28.setOnClickListener(this);
		arab29.setBackgroundResource(R.drawable.arab29);
		arab29.setOnClickListener(this);
		arab30.setBackgroundResource(R.drawable.arab30);
		arab30.setOnClickListener(this);
		
		arab31.setBackgroundResource(R.drawable.arab31);
		arab31.setOnClickListener(this);
		arab32.setBackgroundResource(R.drawable.arab32);
		arab32.setOnClickListener(this);
		arab33.setBackgroundResource(R.drawable.arab33);
		arab33.setOnClickListener(this);
		arab34.setBackgroundResource(R.drawable.arab34);
		arab34.setOnClickListener(this);
		arab35.setBackgroundResource(R.drawable.arab35);
		arab35.setOnClickListener(this);
		arab36.setBackgroundResource(R.drawable.arab36);
		arab36.setOnClickListener(this);
		
		arab37.setBackgroundResource(R.drawable.arab37);
		arab37.setOnClickListener(this);
		arab38.setBackgroundResource(R.drawable.arab38);
		arab38.setOnClickListener(this);
		arab39.setBackgroundResource(R.drawable.arab39);
		arab39.setOnClickListener(this);
		
		// Field translateN comes from page N − 1, the same as the aa fields.
		translate1 = (TextView) realViewSwitcher.getChildAt(0).findViewById(R.id.translate);
		translate2 = (TextView) realViewSwitcher.getChildAt(1).findViewById(R.id.translate);
		translate3 = (TextView) realViewSwitcher.getChildAt(2).findViewById(R.id.translate);
		translate4 = (TextView) realViewSwitcher.getChildAt(3).findViewById(R.id.translate);
		translate5 = (TextView) realViewSwitcher.getChildAt(4).findViewById(R.id.translate);
		translate6 = (TextView) realViewSwitcher.getChildAt(5).findViewById(R.id.translate);
		translate7 = (TextView) realViewSwitcher.getChildAt(6).findViewById(R.id.translate);
		translate8 = (TextView) realViewSwitcher.getChildAt(7).findViewById(R.id.translate);
		translate9 = (TextView) realViewSwitcher.getChildAt(8).findViewById(R.id.translate);
		translate10 = (TextView) realViewSwitcher.getChildAt(9).findViewById(R.id.translate);
		translate11 = (TextView) realViewSwitcher.getChildAt(10).findViewById(R.id.translate);
		translate12 = (TextView) realViewSwitcher.getChildAt(11).findViewById(R.id.translate);
		translate13 = (TextView) realViewSwitcher.getChildAt(12).findViewById(R.id.translate);
		translate14 = (TextView) realViewSwitcher.getChildAt(13).findViewById(R.id.translate);
		translate15 = (TextView) realViewSwitcher.getChildAt(14).findViewById(R.id.translate);
		translate16 = (TextView) realViewSwitcher.getChildAt(15).findViewById(R.id.translate);
		translate17 = (TextView) realViewSwitcher.getChildAt(16).findViewById(R.id.translate);
		translate18 = (TextView) realViewSwitcher.getChildAt(17).findViewById(R.id.translate);
		translate19 = (TextView) realViewSwitcher.getChildAt(18).findViewById(R.id.translate);
		translate20 = (TextView) realViewSwitcher.getChildAt(19).findViewById(R.id.translate);
		
		translate21 = (TextView) realViewSwitcher.getChildAt(20).findViewById(R.id.translate);
		translate22 = (TextView) realViewSwitcher.getChildAt(21).findViewById(R.id.translate);
		translate23 = (TextView) realViewSwitcher.getChildAt(22).findViewById(R.id.translate);
		translate24 = (TextView) realViewSwitcher.getChildAt(23).findViewById(R.id.translate);
		translate26 = (TextView) realViewSwitcher.getChildAt(25).findViewById(R.id.translate);
		
		translate27 = (TextView) realViewSwitcher.getChildAt(26).findViewById(R.id.translate);
		translate28 = (TextView) realViewSwitcher.getChildAt(27).findViewById(R.id.translate);
		translate29 = (TextView) realViewSwitcher.getChildAt(28).findViewById(R.id.translate);
		translate30 = (TextView) realViewSwitcher.getChildAt(29).findViewById(R.id.translate);
		translate31 = (TextView) realViewSwitcher.getChildAt(30).findViewById(R.id.translate);
		
		translate32 = (TextView) realViewSwitcher.getChildAt(31).findViewById(R.id.translate);
		translate33 = (TextView) realViewSwitcher.getChildAt(32).findViewById(R.id.translate);
		translate34 = (TextView) realViewSwitcher.getChildAt(33).findViewById(R.id.translate);
		translate35 = (TextView) realViewSwitcher.getChildAt(34).findViewById(R.id.translate);
		translate36 = (TextView) realViewSwitcher.getChildAt(35).findViewById(R.id.translate);
		
		translate37 = (TextView) realViewSwitcher.getChildAt(36).findViewById(R.id.translate);
		translate38 = (TextView) realViewSwitcher.getChildAt(37).findViewById(R.id.translate);
		translate39 = (TextView) realViewSwitcher.getChildAt(38).findViewById(R.id.translate);
		
		/**
		  * Definisikan Translate disertai HTML
		  */
		
		translate1.setText( Html.fromHtml(getResources().getText(R.string.aaa1).toString()));
		translate2.setText( Html.fromHtml(getResources().getText(R.string.aaa2).toString()));
		translate3.setText( Html.fromHtml(getResources().getText(R.string.aaa3).toString()));
		translate4.setText( Html.fromHtml(getResources().getText(R.string.aaa4).toString()));
		translate5.setText( Html.fromHtml(getResources().getText(R.string.aaa5).toString()));
		translate6.setText( Html.fromHtml(getResources().getText(R.string.aaa6).toString()));
		translate7.setText( Html.fromHtml(getResources().getText(R.string.aaa7).toString()));
		translate8.setText( Html.fromHtml(getResources().getText(R.string.aaa8).toString()));
		translate9.setText( Html.fromHtml(getResources().getText(R.string.aaa9).toString()));
		translate10.setText( Html.fromHtml(getResources().getText(R.string.aaa10).toString()));
		translate11.setText( Html.fromHtml(getResources().getText(R.string.aaa11).toString()));
		translate12.setText( Html.fromHtml(getResources().getText(R.string.aaa12).toString()));
		translate13.setText( Html.fromHtml(getResources().getText(R.string.aaa13).toString()));
		translate14.setText( Html.fromHtml(getResources().getText(R.string.aaa14).toString()));
		translate15.setText( Html.fromHtml(getResources().getText(R.string.aaa15).toString()));
		translate16.setText( Html.fromHtml(getResources().getText(R.string.aaa16).toString()));
		translate17.setText( Html.fromHtml(getResources().getText(R.string.aaa17).toString()));
		translate18.setText( Html.fromHtml(getResources().getText(R.string.aaa18).toString()));
		// No text is set in this block for pages 18, 24 and 25, so their translation views keep
		// whatever their layouts define.
		translate20.setText( Html.fromHtml(getResources().getText(R.string.aaa20).toString()));
		translate21.setText( Html.fromHtml(getResources().getText(R.string.aaa21).toString()));
		translate22.setText( Html.fromHtml(getResources().getText(R.string.aaa22).toString()));
		translate23.setText( Html.fromHtml(getResources().getText(R.string.aaa23).toString()));
		translate24.setText( Html.fromHtml(getResources().getText(R.string.aaa24).toString()));
		translate27.setText( Html.fromHtml(getResources().getText(R.string.aaa27).toString()));
		translate28.setText( Html.fromHtml(getResources().getText(R.string.aaa28).toString()));
		translate29.setText( Html.fromHtml(getResources().getText(R.string.aaa29).toString()));
		translate30.setText( Html.fromHtml(getResources().getText(R.string.aaa30).toString()));
		translate31.setText( Html.fromHtml(getResources().getText(R.string.aaa31).toString()));
		translate32.setText( Html.fromHtml(getResources().getText(R.string.aaa32).toString()));
		translate33.setText( Html.fromHtml(getResources().getText(R.string.aaa33).toString()));
		translate34.setText( Html.fromHtml(getResources().getText(R.string.aaa34).toString()));
		translate35.setText( Html.fromHtml(getResources().getText(R.string.aaa35).toString()));
		translate36.setText( Html.fromHtml(getResources().getText(R.string.aaa36).toString()));
		translate37.setText( Html.fromHtml(getResources().getText(R.string.aaa37).toString()));
		translate38.setText( Html.fromHtml(getResources().getText(R.string.aaa38).toString()));
		// Last page's translation.
		translate39.setText( Html.fromHtml(getResources().getText(R.string.aaa39).toString()));
		
		// Has to run after all the arab and references fields are bound; a field still null here
		// would throw. It installs the numeric ids that onClick compares against.
		setIdResources();
		
		// getExtras returns null when the intent carries no extras, and then the next line throws.
		// A missing "dua_ke" key reads as 0, which opens the first page. The value has to be
		// between 0 and 38, or getChildAt and the big_icon arrays fail.
		Bundle extras = getIntent().getExtras();
		int dua_ke = extras.getInt("dua_ke");
		
		// Only the start page's big icon is set here; the switch listener sets the icons of the
		// other pages as they are reached.
		big_icon[dua_ke] = (Button) realViewSwitcher.getChildAt(dua_ke).findViewById(R.id.big_icon);
		big_icon[dua_ke].setBackgroundResource(big_icon_raw[dua_ke]);
        
		// The slider becomes the content view, so all 39 pages are part of the activity's
		// hierarchy from here on.
		setContentView(realViewSwitcher);
        // false means the slider jumps straight to the start page. The listener is registered only
        // after this jump, so the start page is prepared by the lines above rather than by the
        // listener.
        realViewSwitcher.setCurrentScreen(dua_ke, false);
        realViewSwitcher.setOnScreenSwitchListener(onScreenSwitchListener);
        
        /**
		  * IKLAN
		  */
        AdView adView = (AdView) findViewById(R.id.adView);
        // A plain request with no extra options.
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
	}
	
	/**
	 * Replaces the shared layout ids of the clip and references buttons with fixed numbers, one
	 * per button. Without this, every page's r1 button would carry the same id, so a tap would
	 * satisfy every arab check in onClick, and the clips would start one after another until the
	 * last check wins. Clip buttons get 1 to 39 (page n gets n + 1), their extras get 80 to 84,
	 * and references buttons get 41 to 79 (page n gets n + 41). The ranges must stay disjoint,
	 * because a shared id makes one tap fire two actions. Home buttons keep R.id.home.
	 */
	public void setIdResources(){
		
		//arab
		arab1.setId(1);
		arab2.setId(2);
		arab3.setId(3);
		arab4.setId(4);
		arab5.setId(5);
		arab6.setId(6);
		// The extras are numbered 80 to 84 in the same order as listvoice indexes 39 to 43: arab6a
		// 80, arab19b 81, arab25a 82, arab25b 83, arab26b 84.
		arab6a.setId(80);
		arab7.setId(7);
		arab8.setId(8);
		arab9.setId(9);
		arab10.setId(10);
		
		arab11.setId(11);
		arab12.setId(12);
		arab13.setId(13);
		arab14.setId(14);
		arab15.setId(15);
		arab16.setId(16);
		arab17.setId(17);
		arab18.setId(18);
		arab19.setId(19);
		arab19b.setId(81);
		arab20.setId(20);
		
		arab21.setId(21);
		arab22.setId(22);
		arab23.setId(23);
		arab24.setId(24);
		
		arab25.setId(25);
		arab25a.setId(82);
		arab25b.setId(83);
		arab26.setId(26);
		arab26b.setId(84);
		
		arab27.setId(27);
		arab28.setId(28);
		arab29.setId(29);
		arab30.setId(30);
		arab31.setId(31);
		arab32.setId(32);
		arab33.setId(33);
		arab34.setId(34);
		arab35.setId(35);
		arab36.setId(36);
		arab37.setId(37);
		arab38.setId(38);
		arab39.setId(39);
		
		//references
		
		references1.setId(41);
		references2.setId(42);
		references3.setId(43);
		references4.setId(44);
		references5.setId(45);
		references6.setId(46);
		references7.setId(47);
		references8.setId(48);
		references9.setId(49);
		references10.setId(50);
		references11.setId(51);
		references12.setId(52);
		references13.setId(53);
		references14.setId(54);
		references15.setId(55);
		references16.setId(56);
		references17.setId(57);
		references18.setId(58);
		references19.setId(59);
		references20.setId(60);
		
		references21.setId(61);
		references22.setId(62);
		references23.setId(63);
		references24.setId(64);
		
		references25.setId(65);
		references26.setId(66);
		references27.setId(67);
		references28.setId(68);
		references29.setId(69);
		references30.setId(70);
		references31.setId(71);
		references32.setId(72);
		references33.setId(73);
		references34.setId(74);
		
		references35.setId(75);
		references36.setId(76);
		references37.setId(77);
		references38.setId(78);
		references39.setId(79);
	}
	
	/**
	 * Every listener in this activity calls this method, and the tapped view is identified only by
	 * its id. The checks are separate ifs, not else-ifs, so a view matching several fields would
	 * run several actions; the disjoint ids from setIdResources keep each tap to one action. For
	 * example, tapping page 6's references button (id 47) puts references_ke 6 into the bundle and
	 * opens the references screen.
	 */
	public void onClick(View v){
		
		// Every home button has id R.id.home, so this whole test comes down to one comparison with
		// that id. It is true for a tap on any page's home button.
		if (v.getId() == gohome1.getId() 
				|| v.getId() == gohome2.getId() 
				|| v.getId() == gohome3.getId() 
				|| v.getId() == gohome4.getId() 
				|| v.getId() == gohome5.getId() 
				|| v.getId() == gohome6.getId() 
				|| v.getId() == gohome7.getId() 
				|| v.getId() == gohome8.getId() 
				|| v.getId() == gohome9.getId() 
				|| v.getId() == gohome10.getId()
				
				|| v.getId() == gohome11.getId() 
				|| v.getId() == gohome12.getId() 
				|| v.getId() == gohome13.getId() 
				|| v.getId() == gohome14.getId() 
				|| v.getId() == gohome15.getId() 
				|| v.getId() == gohome16.getId() 
				|| v.getId() == gohome17.getId() 
				|| v.getId() == gohome18.getId() 
				|| v.getId() == gohome19.getId() 
				|| v.getId() == gohome20.getId()
				
				|| v.getId() == gohome21.getId() 
				|| v.getId() == gohome22.getId() 
				|| v.getId() == gohome23.getId() 
				|| v.getId() == gohome24.getId() 
				|| v.getId() == gohome25.getId() 
				|| v.getId() == gohome26.getId() 
				|| v.getId() == gohome27.getId() 
				|| v.getId() == gohome28.getId() 
				|| v.getId() == gohome29.getId() 
				|| v.getId() == gohome30.getId()
				
				|| v.getId() == gohome31.getId() 
				|| v.getId() == gohome32.getId() 
				|| v.getId() == gohome33.getId() 
				|| v.getId() == gohome34.getId() 
				|| v.getId() == gohome35.getId() 
				|| v.getId() == gohome36.getId() 
				|| v.getId() == gohome37.getId() 
				|| v.getId() == gohome38.getId() 
				|| v.getId() == gohome39.getId() 
				){
			
			// Releases the player before finishing, so no clip keeps playing after the activity
			// closes. onPause and onStop call stopVoice again later; those calls only reach its
			// logged exception.
			stopVoice();
			finish();
		}
		
		// For the main buttons the clip index is the page index, which is the button id minus one:
		// arab1 has id 1 and plays listvoice[0].
		if(v.getId() == arab1.getId()){
			playVoice(0);
		}
		if(v.getId() == arab2.getId()){
			playVoice(1);
		}
		if(v.getId() == arab3.getId()){
			playVoice(2);
		}
		if(v.getId() == arab4.getId()){
			playVoice(3);
		}
		if(v.getId() == arab5.getId()){
			playVoice(4);
		}
		if(v.getId() == arab6.getId()){
			playVoice(5);
		}
		// Extra buttons use indexes 39 and up. arab6a (id 80) plays listvoice[39], which is
		// R.raw.a6b.
		if(v.getId() == arab6a.getId()){
			playVoice(39);
		}
		if(v.getId() == arab7.getId()){
			playVoice(6);
		}
		if(v.getId() == arab8.getId()){
			playVoice(7);
		}
		if(v.getId() == arab9.getId()){
			playVoice(8);
		}
		if(v.getId() == arab10.getId()){
			playVoice(9);
		}
		if(v.getId() == arab11.getId()){
			playVoice(10);
		}
		if(v.getId() == arab12.getId()){
			playVoice(11);
		}
		if(v.getId() == arab13.getId()){
			playVoice(12);
		}
		if(v.getId() == arab14.getId()){
			playVoice(13);
		}
		if(v.getId() == arab15.getId()){
			playVoice(14);
		}
		if(v.getId() == arab16.getId()){
			playVoice(15);
		}
		if(v.getId() == arab17.getId()){
			playVoice(16);
		}
		if(v.getId() == arab18.getId()){
			playVoice(17);
		}
		// arab19 plays index 18, which holds R.raw.a19a; its companion below plays index 40,
		// R.raw.a19b.
		if(v.getId() == arab19.getId()){
			playVoice(18);
		}
		if(v.getId() == arab19b.getId()){
			playVoice(40);
		}
		if(v.getId() == arab20.getId()){
			playVoice(19);
		}
		if(v.getId() == arab21.getId()){
			playVoice(20);
		}
		if(v.getId() == arab22.getId()){
			playVoice(21);
		}
		if(v.getId() == arab23.getId()){
			playVoice(22);
		}
		if(v.getId() == arab24.getId()){
			playVoice(23);
		}
		if(v.getId() == arab25.getId()){
			playVoice(24);
		}
		// Page 24's r1a button plays index 41 (R.raw.a25b), and its r1b button below plays index
		// 42 (R.raw.a25c).
		if(v.getId() == arab25a.getId()){
			playVoice(41);
		}
		if(v.getId() == arab25b.getId()){
			playVoice(42);
		}
		if(v.getId() == arab26.getId()){
			playVoice(25);
		}
		// Index 43 is the last listvoice entry, R.raw.a26b.
		if(v.getId() == arab26b.getId()){
			playVoice(43);
		}
		
		if(v.getId() == arab27.getId()){
			playVoice(26);
		}
		if(v.getId() == arab28.getId()){
			playVoice(27);
		}
		if(v.getId() == arab29.getId()){
			playVoice(28);
		}
		if(v.getId() == arab30.getId()){
			playVoice(29);
		}
		if(v.getId() == arab31.getId()){
			playVoice(30);
		}
		if(v.getId() == arab32.getId()){
			playVoice(31);
		}
		if(v.getId() == arab33.getId()){
			playVoice(32);
		}
		if(v.getId() == arab34.getId()){
			playVoice(33);
		}
		if(v.getId() == arab35.getId()){
			playVoice(34);
		}
		if(v.getId() == arab36.getId()){
			playVoice(35);
		}
		if(v.getId() == arab37.getId()){
			playVoice(36);
		}
		if(v.getId() == arab38.getId()){
			playVoice(37);
		}
		if(v.getId() == arab39.getId()){
			playVoice(38);
		}
		
		/**
		  * IF   //references
		  */
		
		if(v.getId() == references1.getId()){
			bundelan.putInt("references_ke", 0);
			startActivityReferences();
		}
		if(v.getId() == references2.getId()){
			bundelan.putInt("references_ke", 1);
			startActivityReferences();
		}
		if(v.getId() == references3.getId()){
			bundelan.putInt("references_ke", 2);
			startActivityReferences();
		}
		if(v.getId() == references4.getId()){
			bundelan.putInt("references_ke", 3);
			startActivityReferences();
		}
		if(v.getId() == references5.getId()){
			bundelan.putInt("references_ke", 4);
			startActivityReferences();
		}
		if(v.getId() == references6.getId()){
			bundelan.putInt("references_ke", 5);
			startActivityReferences();
		}
		if(v.getId() == references7.getId()){
			bundelan.putInt("references_ke", 6);
			startActivityReferences();
		}
		if(v.getId() == references8.getId()){
			bundelan.putInt("references_ke", 7);
			startActivityReferences();
		}
		if(v.getId() == references9.getId()){
			bundelan.putInt("references_ke", 8);
			startActivityReferences();
		}
		if(v.getId() == references10.getId()){
			bundelan.putInt("references_ke", 9);
			startActivityReferences();
		}
		if(v.getId() == references11.getId()){
			bundelan.putInt("references_ke", 10);
			startActivityReferences();
		}
		if(v.getId() == references12.getId()){
			bundelan.putInt("references_ke", 11);
			startActivityReferences();
		}
		if(v.getId() == references13.getId()){
			bundelan.putInt("references_ke", 12);
			startActivityReferences();
		}
		if(v.getId() == references14.getId()){
			bundelan.putInt("references_ke", 13);
			startActivityReferences();
		}
		if(v.getId() == references15.getId()){
			bundelan.putInt("references_ke", 14);
			startActivityReferences();
		}
		if(v.getId() == references16.getId()){
			bundelan.putInt("references_ke", 15);
			startActivityReferences();
		}
		if(v.getId() == references17.getId()){
			bundelan.putInt("references_ke", 16);
			startActivityReferences();
		}
		if(v.getId() == references18.getId()){
			bundelan.putInt("references_ke", 17);
			startActivityReferences();
		}
		if(v.getId() == references19.getId()){
			bundelan.putInt("references_ke", 18);
			startActivityReferences();
		}
		if(v.getId() == references20.getId()){
			bundelan.putInt("references_ke", 19);
			startActivityReferences();
		}
		
		if(v.getId() == references21.getId()){
			bundelan.putInt("references_ke", 20);
			startActivityReferences();
		}
		if(v.getId() == references22.getId()){
			bundelan.putInt("references_ke", 21);
			startActivityReferences();
		}
		if(v.getId() == references23.getId()){
			bundelan.putInt("references_ke", 22);
			startActivityReferences();
		}
		if(v.getId() == references24.getId()){
			bundelan.putInt("references_ke", 23);
			startActivityReferences();
		}
		if(v.getId() == references25.getId()){
			bundelan.putInt("references_ke", 24);
			startActivityReferences();
		}
		if(v.getId() == references26.getId()){
			bundelan.putInt("references_ke", 25);
			startActivityReferences();
		}
		if(v.getId() == references27.getId()){
			bundelan.putInt("references_ke", 26);
			startActivityReferences();
		}
		if(v.getId() == references28.getId()){
			bundelan.putInt("references_ke", 27);
			startActivityReferences();
		}
		if(v.getId() == references29.getId()){
			bundelan.putInt("references_ke", 28);
			startActivityReferences();
		}
		if(v.getId() == references30.getId()){
			bundelan.putInt("references_ke", 29);
			startActivityReferences();
		}
		
		if(v.getId() == references31.getId()){
			bundelan.putInt("references_ke", 30);
			startActivityReferences();
		}
		if(v.getId() == references32.getId()){
			bundelan.putInt("references_ke", 31);
			startActivityReferences();
		}
		if(v.getId() == references33.getId()){
			bundelan.putInt("references_ke", 32);
			startActivityReferences();
		}
		if(v.getId() == references34.getId()){
			bundelan.putInt("references_ke", 33);
			startActivityReferences();
		}
		if(v.getId() == references35.getId()){
			bundelan.putInt("references_ke", 34);
			startActivityReferences();
		}
		if(v.getId() == references36.getId()){
			bundelan.putInt("references_ke", 35);
			startActivityReferences();
		}
		if(v.getId() == references37.getId()){
			bundelan.putInt("references_ke", 36);
			startActivityReferences();
		}
		if(v.getId() == references38.getId()){
			bundelan.putInt("references_ke", 37);
			startActivityReferences();
		}
		if(v.getId() == references39.getId()){
			bundelan.putInt("references_ke", 38);
			startActivityReferences();
		}
	}
	
	/**
	 * Plays listvoice[hurufke], so hurufke must be between 0 and 43. Any previous player is
	 * stopped and released first, so only one clip plays at a time and a second tap cuts off the
	 * first. MediaPlayer.create returns null if the clip cannot be loaded, and start would then
	 * throw.
	 */
	public void playVoice(int hurufke){
		
		// Without this call, the old player would keep playing alongside the new one and would
		// never be released, because the field is about to be overwritten.
		stopVoice();
		
		// create hands back a player that is already prepared, so start can follow it directly.
		playvoice = MediaPlayer.create(this, listvoice[hurufke]);
		playvoice.start();
		
		// When a clip ends by itself, the player is released, so an idle page holds no player.
		playvoice.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
	        
	        @Override
	        public void onCompletion(MediaPlayer mp)
	        {
	            // Releases whichever player the field holds now. The listener belongs to the
	            // player created just above, and a newer clip always replaces the field only after
	            // stopVoice has stopped and released this one.
	            playvoice.release();
	        }
	    });
	}
	
	/**
	 * Opens KidsDuaReferences with the shared bundle, whose "references_ke" value onClick set just
	 * before the call. It uses request code 0.
	 */
	public void startActivityReferences(){
		Intent newIntent = new Intent(this, KidsDuaReferences.class);
		
		newIntent.putExtras(bundelan);
		
		// Playback is not stopped here; onPause stops it as this activity leaves the foreground.
		startActivityForResult(newIntent, 0);
	}
	
	/**
	 * Called by the slider after each page change, with the new page index from 0 to 38.
	 */
	private final SliderPage.OnScreenSwitchListener onScreenSwitchListener = new SliderPage.OnScreenSwitchListener() {
        @Override
        public void onScreenSwitched(int screen) {
        	
        	// Reapplies the same fixed numbers each time, so onClick's mapping stays unchanged.
        	setIdResources();
        	// Debug trace of the page now shown.
        	Log.d("SliderPage", "===== SCREEN : " + screen + " =====");
        	
        	// Sets the big icon for the page now shown; a page visited again is just set again.
        	// The icon is found through the page itself, because every page uses R.id.big_icon.
        	big_icon[screen] = (Button) realViewSwitcher.getChildAt(screen).findViewById(R.id.big_icon);
    		big_icon[screen].setBackgroundResource(big_icon_raw[screen]);
    		
    		// Screens 0 and 38 are the first and last pages. Their home buttons, gohome1 and
    		// gohome39, are restyled together, whichever end is reached.
    		if(screen == 0 || screen == 38){
    			// At either end, the home buttons of both the first and the last page get the
    			// alternate image.
    			gohome1.setBackgroundResource(R.drawable.home_button_2);
    			gohome39.setBackgroundResource(R.drawable.home_button_2);
    			
    			// Gives a 100 ms buzz when either end is reached. The Vibrator service needs the
    			// VIBRATE permission in the app's manifest.
    			Vibrator getar = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
    			getar.vibrate(100);
    		}else{
    			// Away from the ends, both buttons go back to the normal image, so leaving an end
    			// undoes the change.
    			gohome1.setBackgroundResource(R.drawable.home_button);
    			gohome39.setBackgroundResource(R.drawable.home_button);
    		}
    		// A clip started on the previous page does not keep playing after a swipe.
    		stopVoice();
        }
    };
	
    /**
     * Set at the start of onCreate, before any lookup, the content view or the listener uses it.
     */
    SliderPage realViewSwitcher;
    
    /**
     * Stops playback and releases the player, so that no tap or exit leaves a player behind. It may
     * be called at any time, whether or not anything is playing.
     */
    public void stopVoice(){
		// This guard also covers the cases where no clip has played yet (playvoice is still null)
		// and where the completion listener or an earlier call has already released the player. In
		// both cases isPlaying throws, and the exception is only logged, so calling stopVoice at any
		// time is allowed.
		try{
			if(playvoice.isPlaying()){
				playvoice.stop();
			}
			playvoice.release();
		}catch(Exception e){
			// The exception is only logged and otherwise ignored.
			Log.d("Media", "Stop voice");
		}
		
	}
	
    protected void onStop(){

      // Calling super first follows the lifecycle contract; stopping playback afterwards does not
      // depend on it.
      super.onStop();
      // onPause has normally stopped playback already, so this call usually ends in the logged
      // exception.
      stopVoice();
    }

    @Override
    protected void onPause() {
        // onPause runs before onStop, so sound ends as soon as the activity loses the foreground,
        // for example when the references screen opens.
        super.onPause();
        stopVoice();
    }
}
