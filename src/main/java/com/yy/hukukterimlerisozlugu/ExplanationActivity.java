/*
 * Shows one dictionary entry on its own screen: it reads the Terim and Aciklama extras of its
 * launching intent into two text views. btnGeri ends the screen.
 */
package com.yy.hukukterimlerisozlugu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

public class ExplanationActivity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.explanation);

		// MainActivity sends the term and its text under the keys "Terim" and "Aciklama".
		final Bundle bundle = getIntent().getExtras();
		((TextView) findViewById(R.id.tvTerim)).setText(bundle.getString("Terim"));
		((TextView) findViewById(R.id.tvAciklama)).setText(bundle.getString("Aciklama"));

		findViewById(R.id.btnGeri).setOnClickListener(new OnClickListener() {
			public void onClick(final View view) {
				// finish() is the button's only action, so the user goes back to whatever screen
				// started this one.
				finish();
			}
		});
	}
}
