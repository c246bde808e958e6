/*
 * Immutable record of one string search: haystack, needle, match position (-1 when absent) and
 * matched text, with getters and a readable summary.
 */
package jc.lib.aop.lombok.java.lang.util;

import jc.lib.aop.lombok.java.lang.string.JcAString;

public class JcStringSearchResult {
	public final String mHaystack, mNeedle;
	public final int mPositionFound;
	public final String mFoundText;

	public JcStringSearchResult(String pHaystack, String pNeedle, int pPositionFound, String pFoundText) {
		this.mHaystack = pHaystack;
		this.mNeedle = pNeedle;
		this.mPositionFound = pPositionFound;
		this.mFoundText = pFoundText;
	}

	/**
	 * Any non-negative position counts as found, including 0.
	 */
	public boolean wasFound() {
		if (mPositionFound > -1)
			return true;
		else
			return false;
	}

	public String getResult() {
		return mFoundText;
	}

	public String getHaystack() {
		return mHaystack;
	}

	public String getNeedle() {
		return mNeedle;
	}

	/**
	 * -1 if not found
	 */
	public int getPositionFound() {
		return mPositionFound;
	}

	/**
	 * 0 if there is no found text
	 */
	public int getLengthFound() {
		return mFoundText == null ? 0 : mFoundText.length();
	}

	public String getFoundText() {
		return mFoundText;
	}

	@Override
	public String toString() {
		// A miss shows the needle and a shortened single-line excerpt of the haystack, while a hit
		// prints only the matched text, which may be null.
		if (!wasFound()) {
			return "[ Not found: '" + this.mNeedle + "' in '"
					+ JcAString.ΔgetSubStringMaxLength(JcAString.ΔtoSingleLine(this.mHaystack, "\\"), 50)
					+ " [...] ' ]";
		}
		return this.mFoundText;
	}
}
