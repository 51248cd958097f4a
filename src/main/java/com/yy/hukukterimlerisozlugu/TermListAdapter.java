/*
 * Binds Term items to list rows. Headers and entries share one row layout, and getView shows its
 * heading half or its name half depending on Term.isHeader.
 */
package com.yy.hukukterimlerisozlugu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Vector;

public class TermListAdapter extends ArrayAdapter<Term> {

	public TermListAdapter(final Context context, final Vector<Term> terms) {
		super(context, R.layout.listrow, terms);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.listrow, parent, false);
		}
		final Term term = getItem(position);
		// A header row has an empty explanation and shows its letter in the heading.
		final boolean header = term.isHeader();
		// Both halves and both texts are set on every call because convertView may last have shown
		// the other kind of row. For example, a recycled row that showed the header "A" and is
		// reused for "Akit" must hide llHeading again.
		convertView.findViewById(R.id.llHeading).setVisibility(header ? View.VISIBLE : View.GONE);
		convertView.findViewById(R.id.llName).setVisibility(header ? View.GONE : View.VISIBLE);
		((TextView) convertView.findViewById(R.id.tvHeading)).setText(term.getTerm());
		((TextView) convertView.findViewById(R.id.tvName)).setText(term.getTerm());
		return convertView;
	}
}
