/*
 * Describes a span of text by first position and length, checks it against a reference text when
 * created, and later cuts that span out of strings. The factories take a position plus a length,
 * two inclusive positions, or a whole string. The creation stack trace is kept so that a failing
 * subString can show where the span came from.
 */
package jc.lib.aop.lombok.java.lang.util;

import jc.lib.aop.lombok.java.lang.JcAStackTraceElement;

public class JcTextPositionLength {
	public final int mFirstPosition, mLength, mLastPosition;
	private final String mCheckText;
	private final StackTraceElement[] mStackTrace;

	public static void main(String[] args) {
		final String s = "Hallo Welt!";
		final int p1 = "Hallo Welt!".indexOf("W");
		final int p2 = "Hallo Welt!".indexOf("t", p1);
		JcTextPositionLength tpl = JcTextPositionLength.ofPosLen(0, 1, "Hallo Welt!");
		System.out.println(tpl.subString("Hallo Welt!"));
		JcTextPositionLength tpl1 = JcTextPositionLength.ofPosPos(0, 1, "Hallo Welt!");
		System.out.println(tpl1.subString("Hallo Welt!"));	
		JcTextPositionLength tpl2 = JcTextPositionLength.ofPosPos(p1, p2, "Hallo Welt!");
		System.out.println(tpl2.subString("Hallo Welt!"));		
	}
	
	public static JcTextPositionLength ofPosLen(int pPosition, int pLength, String pCheckText) {
		return new JcTextPositionLength(pPosition, pLength, pCheckText);
	}
	public static JcTextPositionLength ofPosPos(int pPosition1, int pPosition2, String pCheckText) {
		// Both ends are inclusive: in main, W at 6 and t at 9 give length 4 and the span Welt.
		return new JcTextPositionLength(pPosition1, (pPosition2-pPosition1) + 1, pCheckText);
	}	
	public static JcTextPositionLength of(String pText1) {
		return JcTextPositionLength.ofPosLen(0, pText1.length(), pText1);
	}
	
	private JcTextPositionLength(int pPosition, int pLength, String pCheckText) {
		mFirstPosition = pPosition;
		mLength = pLength;
		// With length 0 the last position is pos-1, so an empty span passes the checks below even
		// at the very end of the text.
		mLastPosition = mFirstPosition + mLength - 1;
		
		final int textLen = pCheckText.length();
		if(mFirstPosition < 0) throw new IndexOutOfBoundsException("Position '"+pPosition+"' is <0!");
		if(textLen < mFirstPosition) throw new IndexOutOfBoundsException("Position '"+pPosition+"' is bigger than text length ("+textLen+")!");
		if(mLength < 0) throw new IndexOutOfBoundsException("Length '"+pLength+"' is <0!");
		if(textLen < mLength) throw new IndexOutOfBoundsException("Length '"+pLength+"' is bigger than text length ("+textLen+")!");
		// This rejects spans that start inside the text but run past its end, e.g. pos 8 with
		// length 5 on an 11-char text gives last position 12.
		if(textLen <= mLastPosition) throw new IndexOutOfBoundsException("End position (start+len) '"+mLastPosition+"' is bigger than text length ("+textLen+")!");

		mCheckText = pCheckText;
		mStackTrace = Thread.currentThread().getStackTrace();
	}

	// pos
	public int getFirstPosition() {
		return mFirstPosition;
	}

	// len
	public int getLength() {
		return mLength;
	}

	// pos + len - 1
	public int getLastPosition() {
		return mLastPosition;
	}
	
	// pos+len
	public int getStopIndex() {
		return mLastPosition + 1;
	}

	@Override
	public String toString() {
		return "" + mFirstPosition + "->" + mLength + "->" + mLastPosition;
	}

	public String subString(String pText) {		
		try {
			// pText need not be the check text, so bounds are enforced only by substring here.
			if(mLength == 0) return "";
			return pText.substring(mFirstPosition, getStopIndex());
		} catch (StringIndexOutOfBoundsException e) {
			// The creation stack trace is printed only when the strings differ both by reference
			// and by content.
			if(mCheckText != pText && !(mCheckText.equals(pText))) {
				System.out.println("Using different String for comparison!\nStack trace when creating TPL:\n"+ JcAStackTraceElement.ΔtoString(mStackTrace));
			}
			e.printStackTrace();
			throw new IllegalStateException("Data (" + toString() + ") does not match on String (len=" + pText.length() + ")",e);
		}
	}

	
	
	public JcTextPositionLength add(JcTextPositionLength pAdd) {		
		// Positions add but the length comes from pAdd alone, rechecked against this span's text,
		// e.g. 6 plus 2 with length 3 gives 8->3->10.
		return JcTextPositionLength.ofPosLen(this.mFirstPosition + pAdd.mFirstPosition, pAdd.mLength, this.mCheckText);
	}

}
