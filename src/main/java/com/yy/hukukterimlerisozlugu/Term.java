/*
 * Holds an immutable term and explanation pair. The list adapter, the explanation screen and the
 * tests read it through getters, and isHeader picks each row's layout.
 */
package com.yy.hukukterimlerisozlugu;

/**
 * A dictionary entry. A header row of the list is a Term with an empty explanation.
 */
public class Term {

	private final String term;
	private final String explanation;

	public Term(final String term, final String explanation) {
		this.term = term;
		this.explanation = explanation;
	}

	public String getTerm() {
		return term;
	}

	public String getExplanation() {
		return explanation;
	}

	public boolean isHeader() {
		return explanation.length() == 0;
	}
}
