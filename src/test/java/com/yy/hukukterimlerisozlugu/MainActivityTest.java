/*
 * Drives the main screen under Robolectric as a user would: it reads the term list row by row,
 * taps rows, types in the search box, touches and scrolls the side index, and picks options menu
 * items. Each test starts from launch(), which builds a fresh MainActivity, gives its window focus
 * and visibility, and drains the main looper. Outcomes are read from the views and from the
 * intents the activity starts, which Robolectric records instead of launching.
 */
package com.yy.hukukterimlerisozlugu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import java.text.Normalizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Both fields are reassigned by launch before every test, so no state carries over between
	 * tests.
	 */
	private MainActivity activity;
	private ListView lvTerms;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
		// The window manager's part: the window is shown, so the search box may open its drop-down.
		activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
		// Runs the work posted during creation and the visibility change, so the list has laid out
		// the child rows that later getChildAt calls need.
		idle();
		lvTerms = activity.findViewById(R.id.lvTerms);
	}

	/**
	 * Runs the tasks queued on the main looper; the tests call it after any action whose effects
	 * are posted rather than immediate.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Takes the next intent the activity has started, or null when it started none; the header tap
	 * check relies on that null.
	 */
	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertExplanation(final Intent intent, final String terim, final String aciklama) {
		assertEquals(ExplanationActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(terim, intent.getStringExtra("Terim"));
		assertEquals(aciklama, intent.getStringExtra("Aciklama"));
	}

	@Test
	public void listShowsEachLettersHeaderThenItsTerms() {
		final ListAdapter adapter = lvTerms.getAdapter();
		final StringBuilder rows = new StringBuilder();
		// getView is called directly with a null convertView, so every position gets a freshly
		// inflated row, not only the rows on screen.
		for (int i = 0; i < adapter.getCount(); i++) {
			final View row = adapter.getView(i, null, lvTerms);
			final boolean header = row.findViewById(R.id.llHeading).getVisibility() == View.VISIBLE;
			// Exactly one half of a row may be visible: the heading for a header, the name for a
			// term.
			assertEquals(header, row.findViewById(R.id.llName).getVisibility() != View.VISIBLE);
			final TextView text = row.findViewById(header ? R.id.tvHeading : R.id.tvName);
			rows.append(header ? "[" + text.getText() + "] " : text.getText() + " ");
		}
		// Outside a Turkish locale İ's header is I with a combining dot, which reads the same.
		assertEquals("[A] Akit Alacaklı Avukat [B] Beraat Borçlu [D] Dava Davacı Davalı [H] Haciz Hâkim [İ] İcra "
				+ "[M] Mirasçı Müvekkil [N] Nafaka (Yoksulluk) [S] Sanık Savcı [T] Tanık Tebligat ",
				Normalizer.normalize(rows, Normalizer.Form.NFC));
	}

	@Test
	public void tappingTermRowOpensItsExplanationAndHeaderRowNothing() {
		// Position 0 is the "A" header, so tapping it must start nothing. Position 2 is the second
		// term under A (0 [A], 1 Akit, 2 Alacaklı).
		lvTerms.performItemClick(lvTerms.getChildAt(0), 0, 0);
		assertNull(started());
		lvTerms.performItemClick(lvTerms.getChildAt(2), 2, 2);
		assertExplanation(started(), "Alacaklı",
				"Bir borç ilişkisinde borçludan edimin yerine getirilmesini isteme hakkı olan kişi.");
	}

	/**
	 * Polls up to 100 times, 10 ms apart, so about a second at most, for the drop-down to appear.
	 * If it never appears the loop just ends, which the one-letter check relies on.
	 */
	private static void type(final AutoCompleteTextView etArama, final String text) throws InterruptedException {
		etArama.setText(text);
		// The filter runs on its own thread and hands its result to the main looper.
		for (int i = 0; i < 100 && !etArama.isPopupShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	/**
	 * Reaches the drop-down through the text view's field mPopup by reflection and clicks the
	 * suggestion at position.
	 */
	private static void pick(final AutoCompleteTextView etArama, final int position) {
		// The user taps the suggestion once the drop-down has laid out its rows.
		idle();
		((ListPopupWindow) ReflectionHelpers.getField(etArama, "mPopup")).performItemClick(position);
	}

	/**
	 * One letter shows no drop-down. "sa" matches Sanık and Savcı, in table order, so Savcı is
	 * item 1. "na" matches only Nafaka (Yoksulluk), at item 0.
	 */
	@Test
	public void searchSuggestsFromTwoLettersAndOpensTheChosenTerm() throws InterruptedException {
		final AutoCompleteTextView etArama = activity.findViewById(R.id.etArama);
		etArama.requestFocus();
		type(etArama, "s");
		assertFalse(etArama.isPopupShowing());
		type(etArama, "sa");
		assertTrue(etArama.isPopupShowing());
		assertEquals(2, etArama.getAdapter().getCount());
		assertEquals("Savcı", etArama.getAdapter().getItem(1));
		pick(etArama, 1);
		assertExplanation(started(), "Savcı", "Kamu adına soruşturma yürüten ve ceza davası açan görevli.");
		// A term with parentheses opens its own explanation too.
		type(etArama, "na");
		pick(etArama, 0);
		assertExplanation(started(), "Nafaka (Yoksulluk)",
				"Boşanma yüzünden yoksulluğa düşecek eşe, diğer eşçe süresiz olarak ödenen nafaka.");
	}

	private static MotionEvent event(final int action, final float y) {
		// Touches keep x at 5 with time and meta state 0; only the action and y vary.
		return MotionEvent.obtain(0, 0, action, 5, y, 0);
	}

	@Test
	public void sideIndexJumpsToTheTouchedLettersHeaderClampedAtTheEnds() {
		final LinearLayout sideIndex = activity.findViewById(R.id.sideIndex);
		final StringBuilder letters = new StringBuilder();
		for (int i = 0; i < sideIndex.getChildCount(); i++) {
			letters.append(((TextView) sideIndex.getChildAt(i)).getText());
		}
		assertEquals("ABDHİMNST", letters.toString());

		// Height of one of the nine letters if they share the strip evenly, so a touch at (i +
		// 0.5) slots lands mid-letter i.
		final float slot = sideIndex.getHeight() / 9f;
		// Each pair is {slot touched, expected selected row}. Slot 3 is H, whose header is row 11.
		// Slot -2 lies above the strip and clamps to A at row 0. Slot 11 lies past T (slot 8) and
		// clamps to T's header at row 24. Slot 5 is M at row 16, and slot 1 is B at row 4.
		final int[][] touches = {{3, 11}, {-2, 0}, {11, 24}, {5, 16}, {1, 4}};
		for (final int[] touch : touches) {
			sideIndex.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, (touch[0] + 0.5f) * slot));
			idle();
			assertEquals(touch[1], lvTerms.getSelectedItemPosition());
		}

		// A scroll that no view takes moves the touched point on by the distance: from B to H.
		activity.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
		// The events go to the activity itself, not to a view. Moving two slots down adds two to
		// the letter index: B (1) becomes H (3), whose header is row 11.
		activity.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100 + 2 * slot));
		idle();
		assertEquals(11, lvTerms.getSelectedItemPosition());
	}

	/**
	 * Fills a new RoboMenu through the activity's own onCreateOptionsMenu, then hands the item
	 * with this id to onOptionsItemSelected, as a tap on it would.
	 */
	private void select(final int id) {
		final Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(id));
	}

	@Test
	public void aboutShowsNameVersionAndDeveloperUntilTamam() {
		select(R.id.menu_hakkinda);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		final String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message, message.startsWith("Hukuk Terimleri Sözlüğü - v1.0\n"));
		assertTrue(message, message.endsWith("Ornek Gelistirici \niletisim@example.com \nwww.gelistirici.example"));
		// Dismissal is posted, so the looper must run before isShowing turns false.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void feedbackOffersAMailToTheDeveloper() {
		select(R.id.menu_geribildirim);
		final Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.title_send_feedback), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The mail itself travels inside the chooser as its EXTRA_INTENT.
		final Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"iletisim@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The expected subject is the subject string with the version "1.0" appended.
		assertEquals(activity.getString(R.string.mail_feedback_subject) + "1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.mail_feedback_message), mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsOpensTheDevelopersStorePage() {
		select(R.id.menu_dahafazla);
		final Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Constants.MARKET_REDIRECT, intent.getDataString());
	}

	@Test
	public void exitFinishesTheActivity() {
		select(R.id.menu_cikis);
		assertTrue(activity.isFinishing());
	}
}
