/*
 * Shows the menu of 39 dua buttons plus an info button. onCreate registers the activity as the
 * click listener of every one of them. onClick then finds the tapped view's position in duabutton
 * and starts the dua screen on that slide.
 */
package org.pelbevik.mksdua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Menu screen that the launcher opens. Button aN opens KidsDuaOne on slide N, whose zero-based
 * index travels as "dua_ke"; the info button opens KidsDuaInfo.
 */
public class KidsDuaMain extends Activity implements View.OnClickListener{

	/**
	 * The order is what counts here: a button's index in this array is the value sent as dua_ke,
	 * so a5 at index 4 sends 4. A button left out of the array gets no listener and does nothing.
	 */
	int duabutton[]={
			R.id.a1,
			R.id.a2,
			R.id.a3,
			R.id.a4,
			R.id.a5,
			R.id.a6,
			R.id.a7,
			R.id.a8,
			R.id.a9,
			R.id.a10,
			R.id.a11,
			R.id.a12,
			R.id.a13,
			R.id.a14,
			R.id.a15,
			R.id.a16,
			R.id.a17,
			R.id.a18,
			R.id.a19,
			R.id.a20,
			R.id.a21,
			R.id.a22,
			R.id.a23,
			R.id.a24,
			R.id.a25,
			R.id.a26,
			R.id.a27,
			R.id.a28,
			R.id.a29,
			R.id.a30,
			R.id.a31,
			R.id.a32,
			R.id.a33,
			R.id.a34,
			R.id.a35,
			R.id.a36,
			R.id.a37,
			R.id.a38,
			R.id.a39
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		findViewById(R.id.info).setOnClickListener(this);
		for (int i=0; i < duabutton.length; i++){
			findViewById(duabutton[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// This branch does not return; the loop below still runs, but it finds no match because
		// info is not one of the duabutton ids.
		if (v.getId()==R.id.info){
			startActivity(new Intent(this, KidsDuaInfo.class));
		}

		for (int i=0; i < duabutton.length; i++){
			if (v.getId()==duabutton[i]){
				Intent intent=new Intent(this, KidsDuaOne.class);
				intent.putExtra("dua_ke", i);
				startActivity(intent);
			}
		}
	}
}
