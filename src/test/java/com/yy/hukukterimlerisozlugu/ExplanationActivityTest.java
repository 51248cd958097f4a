/*
 * Checks under Robolectric that the explanation screen shows the Terim and Aciklama extras of its
 * launching intent in tvTerim and tvAciklama, and that clicking btnGeri finishes it.
 */
package com.yy.hukukterimlerisozlugu;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExplanationActivityTest {

	@Test
	public void showsTheTermAndItsExplanationUntilGeri() {
		final Intent intent = new Intent(Intent.ACTION_VIEW)
				.putExtra("Terim", "Haciz").putExtra("Aciklama", "El koyma.");
		// setup() takes the activity through creation and resume, so the views are inflated and
		// filled before they are read.
		final ExplanationActivity activity = Robolectric.buildActivity(ExplanationActivity.class, intent).setup().get();
		assertEquals("Haciz", ((TextView) activity.findViewById(R.id.tvTerim)).getText().toString());
		assertEquals("El koyma.", ((TextView) activity.findViewById(R.id.tvAciklama)).getText().toString());
		activity.findViewById(R.id.btnGeri).performClick();
		assertTrue(activity.isFinishing());
	}
}
