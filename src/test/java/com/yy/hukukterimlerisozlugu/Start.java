/*
 * Launches whatever activity the manifest marks as launcher, found through the package manager
 * instead of by name. It prints to standard output the activity's title, every list row, the side
 * index letters and the options menu titles. It asserts nothing, so it passes whenever the launch
 * and these lookups succeed.
 */
package com.yy.hukukterimlerisozlugu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start, not a test: Robolectric hosts the app, launches the manifest's launcher
 * activity and this prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher's class name is loaded by reflection, which is why the cast to
		// Class<Activity> is unchecked.
		final Activity activity = Robolectric.buildActivity(
				(Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch)
				.setup().windowFocusChanged(true).get();
		// Runs the work posted during launch before any view is read.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println(activity.getTitle());
		final ListAdapter rows = ((android.widget.ListView) activity.findViewById(R.id.lvTerms)).getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			final Term row = (Term) rows.getItem(i);
			// A header prints in brackets, such as "[A]", and an entry is indented, such as "
			// Akit".
			System.out.println(row.isHeader() ? "[" + row.getTerm() + "]" : "  " + row.getTerm());
		}
		final LinearLayout sideIndex = (LinearLayout) activity.findViewById(R.id.sideIndex);
		final StringBuilder letters = new StringBuilder("Side index:");
		for (int i = 0; i < sideIndex.getChildCount(); i++) {
			letters.append(' ').append(((TextView) sideIndex.getChildAt(i)).getText());
		}
		System.out.println(letters);
		// Filling a RoboMenu through the activity's own onCreateOptionsMenu yields the menu titles
		// without a real action bar.
		final Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}
}
