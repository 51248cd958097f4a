package com.yy.hukukterimlerisozlugu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CustomListIndex extends Activity {

	/**
	 * These are static and shared with the scroll listener in MainActivity, which moves them.
	 */
	protected static float sideIndexX;
	protected static float sideIndexY;
	private static final String TAG = CustomListIndex.class.getSimpleName();
	private int indexListSize;
	protected int sideIndexHeight;
	protected int totalListSize = 0;
	private ArrayList<Object[]> indexList = null;
	protected Vector<Term> termVector;
	protected List<Integer> letterStartList = new ArrayList<Integer>();
	protected GestureDetector mGestureDetector;
	/* sideIndex linearlayout'a hic tıklama olmamasi icin bos birakildi.
	 */
	protected OnClickListener onClicked = new OnClickListener() {
		public void onClick(final View view) {

		}
	};

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Log.i(TAG, TAG);
	}

	public void displayListItem() {

		// compute number of pixels for every side index item
		final double pixelPerIndexItem = (double) sideIndexHeight / indexListSize;

		// compute the item index for given event position belongs to
		final double bit = sideIndexY / pixelPerIndexItem;

		int itemPosition = (int) bit;

		final ListView listView = (ListView) findViewById(R.id.lvTerms);

		// get the size of the list
		final int listSize = letterStartList.size();
		// A touch can land above or below the bar, so the slot is clamped into letterStartList's range.
		if (itemPosition < 0) {
			itemPosition = 0;
		} else if (itemPosition >= listSize) {
			itemPosition = listSize - 1;
		}

		// letterStartList holds each letter's first index in termVector. Adding itemPosition skips the
		// header rows placed before it. For letters A with 3 terms then B, letterStartList is [0,3], and
		// B's header sits at 3+1=4.
		int listLocation = letterStartList.get(itemPosition) + itemPosition;
		// Never point past totalListSize, the length of the list with its headers.
		if (listLocation > totalListSize)
			listLocation = totalListSize;
		listView.setSelection(listLocation);
	}

	/**
	 * Builds one entry {letter, first index, last index} per run of equal first letters. For
	 * {"A","A","B"} the result is {A,0,1} and {B,2,2}. For an empty array it is empty.
	 */
	private ArrayList<Object[]> getListArrayIndex(final String[] mSections) {

		final ArrayList<Object[]> tmpIndexList = new ArrayList<Object[]>();
		String tmpLetter = "";
		int tmpPos = 0;
		Object[] tmpIndexItem = null;

		for (int i = 0; i < mSections.length; i++) {
			if (mSections[i].equals(tmpLetter)) {
				continue;
			} 
			else {
					tmpIndexItem = new Object[3];
					tmpIndexItem[0] = tmpLetter;
					tmpIndexItem[1] = tmpPos - 1;
					tmpIndexItem[2] = i - 1;

					tmpLetter = mSections[i];
					tmpPos = i + 1;
					tmpIndexList.add(tmpIndexItem);
				}
			

		}

		tmpIndexItem = new Object[3];
		tmpIndexItem[0] = tmpLetter;
		tmpIndexItem[1] = tmpPos - 1;
		tmpIndexItem[2] = mSections.length - 1;

		tmpIndexList.add(tmpIndexItem);

		// The first entry is always the placeholder for the starting empty letter, so it is
		// dropped.
		if (tmpIndexList != null && tmpIndexList.size() > 0) {
			tmpIndexList.remove(0);
		}
		return tmpIndexList;
	}

	public void getDisplayListOnChange() {


		final LinearLayout sideIndex = (LinearLayout) findViewById(R.id.sideIndex);

		// The height reads 0 before layout. The whole display height is used instead.
		sideIndexHeight = sideIndex.getHeight();
		if (sideIndexHeight == 0) {
			Display display = getWindowManager().getDefaultDisplay();
			sideIndexHeight = display.getHeight();
		
		}
		// remove all the views inside side_index_bar for refreshing
		sideIndex.removeAllViews();

		TextView tmpTV = null;
		// create a new array for sections
		final String[] mSections = new String[termVector.size()];
		int index = 0;
		for (Term term : termVector) {

			// Every term must be non-empty, or substring throws.
			mSections[index++] = term.getTerm().substring(0, 1);

		}
		String tmpLetter = "";
		// build the index list from the sections
		indexList = getListArrayIndex(mSections);

		indexListSize = indexList.size();

		final int tmpIndexListSize = indexListSize;

		final double delta = indexListSize / tmpIndexListSize;

		// delta is 1 here, so every entry gets a letter. Each letter has weight 1, so they share
		// the bar height evenly, as pixelPerIndexItem assumes.
		for (double i = 1; i <= indexListSize; i = i + delta) {
			tmpLetter = indexList.get((int) i - 1)[0].toString();
			tmpTV = new TextView(this);
			tmpTV.setText(tmpLetter);
			tmpTV.setGravity(Gravity.CENTER);
			final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
			tmpTV.setLayoutParams(params);

			sideIndex.addView(tmpTV);
		}

		sideIndex.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(final View v, final MotionEvent event) {
				// setting the selected item in the listener

				sideIndexX = event.getX();
				sideIndexY = event.getY();

				displayListItem();

				return false;
			}
		});
	}
	
}
