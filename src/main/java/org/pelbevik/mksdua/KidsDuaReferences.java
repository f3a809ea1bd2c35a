/*
 * Displays one reference text and closes when its layout is tapped. The text is chosen by an
 * integer that the starting intent must carry under the key references_ke. That integer indexes a
 * fixed table of string resource ids, so it must be a zero-based value from 0 to 38.
 */
package org.pelbevik.mksdua;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KidsDuaReferences extends Activity implements View.OnClickListener{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.references);
		
		// getExtras returns null when the intent carries no extras at all. If extras exist but the
		// key is missing, getInt yields 0, which shows the first reference.
		Bundle extras = getIntent().getExtras();
		int references_ke = extras.getInt("references_ke");
		
		LinearLayout references=(LinearLayout)findViewById(R.id.references_layout);
		TextView references_content=(TextView)findViewById(R.id.references_content);
		
		
		
		// Index 0 holds references1, so a value of 5 shows references6. A value outside 0 to 38
		// throws ArrayIndexOutOfBoundsException.
		int referencepage[]={
				R.string.references1,
				R.string.references2,
				R.string.references3,
				R.string.references4,
				R.string.references5,
				R.string.references6,
				R.string.references7,
				R.string.references8,
				R.string.references9,
				R.string.references10,
				R.string.references11,
				R.string.references12,
				R.string.references13,
				R.string.references14,
				R.string.references15,
				R.string.references16,
				R.string.references17,
				R.string.references18,
				R.string.references19,
				R.string.references20,
				R.string.references21,
				R.string.references22,
				R.string.references23,
				R.string.references24,
				R.string.references25,
				R.string.references26,
				R.string.references27,
				R.string.references28,
				R.string.references29,
				R.string.references30,
				R.string.references31,
				R.string.references32,
				R.string.references33,
				R.string.references34,
				R.string.references35,
				R.string.references36,
				R.string.references37,
				R.string.references38,
				R.string.references39
		};

		// The int overload of setText looks up the string resource rather than printing the id
		// number.
		references_content.setText(referencepage[references_ke]);
		
		
		// Only the layout is registered here, so onClick checks for its id before finishing.
		references.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) {

	if (v.getId()==R.id.references_layout){
	finish();
		}

	}
}
