/*
 * Builds the dictionary's main screen on top of the CustomListIndex side-index logic. onCreate
 * loads terms from TermService into the inherited termVector. getIndexedTerms then inserts a
 * header row before each first letter and fills letterStartList, and the result is shown in
 * lvTerms. Tapping a term row or an autocomplete suggestion opens ExplanationActivity with that
 * term and its explanation. On each window focus change the side bar is rebuilt. Scroll gestures
 * shift the shared sideIndexX/Y before calling displayListItem. The options menu shows the about
 * dialog, sends feedback mail, opens the store page or finishes the activity.
 */
package com.yy.hukukterimlerisozlugu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Vector;

import service.TermService;

public class MainActivity extends CustomListIndex {

	private ListView lvTerms;
	private EditText etArama;
	ArrayAdapter<String> arrayAdapter;
	private TermListAdapter termListAdapter;
	String versionName;
	// Constants' about text as given, so that a recreated screen puts the version line before it once.
	private static final String HAKKINDA = Constants.HAKKINDA;
	
		@Override
		public void onCreate(final Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    
		    // The title bar is recoloured only when the window has a standard title view whose
		    // parent is a View; otherwise nothing happens.
		    View title = getWindow().findViewById(android.R.id.title);
	        if ( title != null ) {
	            ViewParent titleBar = title.getParent();
	            if ( titleBar != null && titleBar instanceof View ) {
	            	View titleBarView = (View)titleBar;
	            	titleBarView.setBackgroundColor( android.graphics.Color.rgb(136,51,51)   );
	            }
	        }
	        
	        try {
	        	 PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
	        	 versionName = pinfo.versionName;
	        	 Constants.HAKKINDA = "Hukuk Terimleri Sözlüğü - v" + versionName + "\n"  + HAKKINDA;
			} catch (PackageManager.NameNotFoundException e) {
			}
		    setContentView(R.layout.activity_main);
		
		    lvTerms = (ListView) findViewById(R.id.lvTerms);
		    lvTerms.setTextFilterEnabled(true);
		    lvTerms.setBackgroundColor(Color.TRANSPARENT);
		    lvTerms.setFocusable(true);
		    lvTerms.requestFocus();
		    termVector = TermService.getTermList();
		  
		    // The list shows this header-expanded vector, so row positions index into
		    // indexedTerms, not termVector.
		    final Vector<Term> indexedTerms = getIndexedTerms(termVector);
		    // displayListItem caps its selection at this count.
		    totalListSize = indexedTerms.size();
		    termListAdapter = new TermListAdapter(this, indexedTerms);
		    lvTerms.setAdapter(termListAdapter);
		    lvTerms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					final Term term = indexedTerms.elementAt(position);
					// A header row has no explanation and opens nothing.
					if (!term.isHeader()) {
						showExplanation(term.getTerm(), term.getExplanation());
					}
				}
			});


			// Suggestions come from termVector alone, so header rows never appear in the dropdown.
			ArrayList<String> list_term = new ArrayList<String>();
			for(int i=0;i<termVector.size();i++){
				list_term.add(termVector.elementAt(i).getTerm());
			}
		
			AutoCompleteTextView actv = (AutoCompleteTextView) findViewById(R.id.etArama);

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list_term);
			// Suggestions appear only once two characters are typed.
			actv.setThreshold(2);
			actv.setSelected(false);
			actv.setAdapter(adapter);
			actv.setOnItemClickListener(new AdapterView.OnItemClickListener()
	        {
				@Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
					String terim = ((String) parent.getItemAtPosition(position));
					int i=0;
					// Each stored term is compared with the chosen text as plain text.
					// The loop stops at the first one equal to it.
					while(!terim.equals(termVector.elementAt(i).getTerm()))
					{
						
						i++;
					}
					// i is the first stored term equal to the chosen text, and its explanation is
					// shown.
					String aciklama = termVector.elementAt(i).getExplanation();
					showExplanation(terim, aciklama);
                    }
	        });
			
		    final LinearLayout sideIndex = (LinearLayout) findViewById(R.id.sideIndex);
		    sideIndex.setOnClickListener(onClicked);
		    // Before layout this can be 0; getDisplayListOnChange reads it again and falls back to
		    // the display height.
		    sideIndexHeight = sideIndex.getHeight();
		    mGestureDetector = new GestureDetector(this, new ListIndexGestureListener());
		}
		
		/**
		 * Passes the term and explanation under the keys "Terim" and "Aciklama" to
		 * ExplanationActivity.
		 */
		private void showExplanation(final String terim, final String aciklama) {
			Intent myIntent = new Intent(MainActivity.this, ExplanationActivity.class);
			final Bundle bundle = new Bundle();
			bundle.putString("Terim", terim);
			bundle.putString("Aciklama", aciklama);
			myIntent.putExtras(bundle );
			startActivity(myIntent);
		}

		@Override
		public boolean onTouchEvent(final MotionEvent event) {
			// Touches that no view takes go to the gesture detector, whose scrolls move the index.
			return mGestureDetector.onTouchEvent(event);
		}

		/**
		 * Runs on every focus change; after layout the side bar has its real height, so the
		 * letters and touch handler are rebuilt then.
		 */
		@Override
	    public void onWindowFocusChanged(final boolean hasFocus) {

	        super.onWindowFocusChanged(hasFocus);
	        getDisplayListOnChange();

	    }
		
	    private class ListIndexGestureListener extends
	            GestureDetector.SimpleOnGestureListener {

	        /**
	         * distanceY is the previous position minus the current one, so subtracting follows the
	         * finger: with sideIndexY 100 and a 20-pixel drag down, distanceY is -20 and
	         * sideIndexY becomes 120.
	         */
	        @Override
	        public boolean onScroll(final MotionEvent e1, final MotionEvent e2,
	                final float distanceX, final float distanceY) {
	            sideIndexX = sideIndexX - distanceX;
	            sideIndexY = sideIndexY - distanceY;
	            // The stored point keeps moving while negative, but the list jumps only while both
	            // coordinates are at or above zero.
	            if (sideIndexX >= 0 && sideIndexY >= 0) {
	                displayListItem();
	            }
	            return super.onScroll(e1, e2, distanceX, distanceY);
	        }
	    }
		
		/**
		 * Returns the terms with an uppercase header row before each new first letter. It also
		 * appends that letter's first index to letterStartList, which the side index depends on. For
		 * "abc","acd","bcd" it returns A, abc, acd, B, bcd, and letterStartList becomes [0,2].
		 */
		private Vector<Term> getIndexedTerms(final Vector<Term> termsVector) {

			/* Bu fonksiyon önümüze yeni bir vektor getiriyor, her harfin önüne bir başlık satırı ekleniyor.
			 */
			
			final Vector<Term> indexed = new Vector<Term>();
			// previousIdx starts null and equalsIgnoreCase(null) is false, so the first term
			// always gets a header.
			String previousIdx = null;
			String currentIdx = "";
			for (int i = 0; i < termsVector.size(); i++) {
				final Term term = termsVector.elementAt(i);
				// substring(0, 1) needs a non-empty term; an empty one throws.
				currentIdx = term.getTerm().substring(0, 1).toLowerCase();
				if (!currentIdx.equalsIgnoreCase(previousIdx)) {
					indexed.add(new Term (currentIdx.toUpperCase(), ""));
					previousIdx = currentIdx;
					// i counts terms without headers; displayListItem adds the letter's slot to
					// reach the header row.
					letterStartList.add(i);
				}
				indexed.add(term);

			}
			return indexed;
		}
	   
	    @Override
		public boolean onOptionsItemSelected(MenuItem item) {
		    
		    // An unmatched id does nothing, and the method still returns true.
		    switch(item.getItemId()) {
		    	case R.id.menu_hakkinda:
		    			Hakkinda();
		   				break;
		    	case R.id.menu_geribildirim:
    					FeedBack();
		    			break;
		    	case R.id.menu_dahafazla:
		    			GoToMarket();
		    			break;
		    	case R.id.menu_cikis:
    					ExitProgram();
		    			break;
		    	}
		    return true;
		}

		   @Override
			public boolean onCreateOptionsMenu(Menu menu) {
			    MenuInflater inflater = getMenuInflater();
			    inflater.inflate(R.menu.menu, menu);
			    return true;
			}

		   /**
		    * Shows Constants.HAKKINDA, which already carries the version line if the package
		    * lookup in onCreate succeeded; the button only closes the dialog.
		    */
		   public void Hakkinda(){
			   
				new AlertDialog.Builder(this)
				.setTitle("Hakkında")
				.setMessage(Constants.HAKKINDA)
				.setNegativeButton("Tamam", new DialogInterface.OnClickListener() {
					
					public void onClick(final DialogInterface dialog,
							final int which) {
					
					}
				})
				.show();

		   }
		   
		   /**
		    * The subject ends with versionName, and the chooser lets the user pick the mail app.
		    */
		   public void FeedBack() {
			   
				Intent _Intent =  new Intent(android.content.Intent.ACTION_SEND);
				_Intent.setType("text/html");
				_Intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail_feedback_email)});
				_Intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.mail_feedback_subject) + versionName);
				_Intent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.mail_feedback_message));
				startActivity(Intent.createChooser(_Intent, getString(R.string.title_send_feedback)));
		   }
		   
		   /**
		    * Opens the developer store page in whatever app handles the link.
		    */
		   public void GoToMarket() {
				
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.MARKET_REDIRECT));
				startActivity(marketIntent);
		   }
		   
		   public void ExitProgram() {
			   finish();
		   }
}
