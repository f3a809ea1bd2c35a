/*
 * Shows an info screen with two tappable images. One closes the screen and returns to the activity
 * that started it. The other opens a fixed web address in whatever app handles viewing it.
 */
package org.pelbevik.mksdua;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class KidsDuaInfo extends Activity implements View.OnClickListener{
	
	ImageView done;
	ImageView gotoyufid;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		done=(ImageView)findViewById(R.id.done);
		gotoyufid=(ImageView)findViewById(R.id.gotoyufid);
		
		// Both images share this activity as their listener, so onClick tells them apart by view
		// id.
		done.setOnClickListener(this);
		gotoyufid.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.done){
		finish();
		}
		
		if (v.getId()==R.id.gotoyufid){
		Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("http://maker.example"));
		startActivity(i);
		
		}

	}
}
