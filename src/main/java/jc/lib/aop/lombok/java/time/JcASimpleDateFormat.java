/*
 * Parses text with a caller-supplied SimpleDateFormat, returning null instead of throwing when
 * parsing fails; the formatter is passed to a validity check before parse is called.
 */
package jc.lib.aop.lombok.java.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jc.lib.aop.lombok.java.lang.JcAObject;

public final class JcASimpleDateFormat {

	private JcASimpleDateFormat() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static Date ΔparseSafe(final SimpleDateFormat pSDF, final String pText) {
		JcAObject.ΔensureValid(pSDF, "SimpleDateFormat");
		try {
			return pSDF.parse(pText);
		}
		catch (ParseException e) {
			return null;
		}
	}

}
