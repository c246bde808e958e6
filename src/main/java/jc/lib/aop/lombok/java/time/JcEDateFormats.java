/*
 * Enum whose constant carries a java.util.Date pattern, a java.time pattern and a locale, plus
 * shared SimpleDateFormat constants for other layouts. Every instance method builds a fresh
 * formatter from the constant's fields and then formats or parses with it, so no formatter is
 * reused between calls. Null input yields null, and so does empty text for the parse methods.
 */
package jc.lib.aop.lombok.java.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;
import java.util.Locale;

public enum JcEDateFormats {

	/////////////
	// Standards:
	RFC822_MIME("EEE, dd MMM yyyy HH:mm:ss Z", "EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH),

	;
	Object										x				 = DateTimeFormatter.RFC_1123_DATE_TIME;
	Object										x2				 = Locale.ENGLISH;
	///////////////////////
	// java.util.Date:
	public static final String						FORMAT_DEFAULT	 = "yyyy-MM-dd HH:mm:ss";
	//
	public static final SimpleDateFormat			SCIENTIFIC_DATE	 = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat			SCIENTIFIC		 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat			SCIENTIFIC_LONG	 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	public static final SimpleDateFormat			SCIENTIFIC_FILE	 = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
	public static final SimpleDateFormat			JSON_FORMAT		 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	public static final SimpleDateFormat			JSON_FORMAT2	 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	/**
	 * Same instance as SCIENTIFIC, not a copy, so a setting changed on one (such as its time zone)
	 * also shows on the other.
	 */
	public static final SimpleDateFormat			JSON_MATERIAL_FORMAT		 = SCIENTIFIC;
	public static final SimpleDateFormat			JSON_MATERIAL_SHORT_FORMAT		 = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat			GERMAN_DATE_FORMAT		 = new SimpleDateFormat("dd.MM.yyyy");
	public static final SimpleDateFormat			GERMAN_DATETIME_FORMAT	 = new SimpleDateFormat("dd.MM.yyyy HH:mm");
	public static final SimpleDateFormat			GERMAN_DATETIMESEC_FORMAT	 = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
	public static final SimpleDateFormat			GERMAN_DAYDATETIMESEC_FORMAT	 = new SimpleDateFormat("EEE dd.MM.yyyy HH:mm:ss");
	/**
	 * Braces are literal and '' prints one quote, so output has the shape {d 'yyyy-MM-dd'}.
	 */
	public static final SimpleDateFormat			SQL_DATE_FORMAT	 = new SimpleDateFormat("{'d' ''yyyy-MM-dd''}");
	public static final SimpleDateFormat			EXCEL_IMPORT_DATE_FORMAT_EN	 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
	public static final SimpleDateFormat			EXCEL_IMPORT_DATE_FORMAT_DE	 = new SimpleDateFormat("dd-MMM-yyyy", Locale.GERMAN);
	public static final SimpleDateFormat			CSV_EXCEL_EXPORT_FORMAT	 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	public static final SimpleDateFormat			BMW_FORMAT		 = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
	public static final SimpleDateFormat			DEFAULT_FORMAT	 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * The seconds field is the quoted literal 00, so seconds in the input are never printed.
	 */
	public static final SimpleDateFormat			iCal_Format		 = new SimpleDateFormat("yyyyMMdd'T'HHmm'00'");
	public static final SimpleDateFormat			US_LONG			 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);

	/**
	 * Two dates on the same calendar day in the formatter's zone give equal strings, so comparing
	 * strings compares days.
	 */
	public static final SimpleDateFormat			SAME_DAY_COMPARISON					 = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Quoting differs from SQL_DATE_FORMAT, but the output shape {d 'yyyy-MM-dd'} is the same.
	 */
	public static final SimpleDateFormat			JPQL_DATE					 = new SimpleDateFormat("'{d '''yyyy-MM-dd'''}'");
	public static final SimpleDateFormat			JPQL_TIME					 = new SimpleDateFormat("'{t '''HH:mm:ss.SSS'''}'");
	public static final SimpleDateFormat			JPQL_TIMESTAMP				 = new SimpleDateFormat("'{ts '''yyyy-MM-dd HH:mm:ss.SSS'''}'");
	public static final SimpleDateFormat			JPQL_DATE_SIMPLE			 = new SimpleDateFormat("yyyy-MM-dd");

	final public String						mJavaUtilDateFormat;
	final public String						mJavaTimeFormat;
	final public Locale						mLocale;

	private
	JcEDateFormats(String pJavaUtilDateFormat, String pJavaTimeFormat, Locale pLocale) {
		this.mJavaUtilDateFormat	 = pJavaUtilDateFormat;
		this.mJavaTimeFormat= pJavaTimeFormat;
		this.mLocale= pLocale;
	}

	public
	SimpleDateFormat getFormatter_simpleDate() {
		// Built anew on each call, so callers may reconfigure or keep the returned formatter
		// without affecting other callers.
		return new SimpleDateFormat(this.mJavaUtilDateFormat, this.mLocale);
	}

	public
	DateTimeFormatter getFormatter_dateTime() {
		return DateTimeFormatter.ofPattern(this.mJavaTimeFormat, this.mLocale);
	}

	public
	String format(final Date pDate) {
		if (pDate == null)
			return null;
		final SimpleDateFormat sdf = this.getFormatter_simpleDate();
		final String ret = sdf.format(pDate);
		return ret;
	}

	public
	String format(final LocalDateTime pDate) {
		if (pDate == null)
			return null;
		final DateTimeFormatter dtf = this.getFormatter_dateTime();
		// LocalDateTime has no offset, and the Z field in the pattern needs one; attaching the
		// system default zone supplies it, whereas formatting the bare value would throw.
		final String ret = dtf.format(pDate.atZone(ZoneId.systemDefault()));
		return ret;
	}

	public
	Date parseToJavaUtilDate(final String pText) throws ParseException {
		// Only null and zero length are caught here; whitespace-only text still reaches the
		// parser.
		if ((pText == null) || (pText.length() < 1))
			return null;
		final SimpleDateFormat sdf = this.getFormatter_simpleDate();
		// Throws ParseException when the start of the text does not match; trailing text after a
		// match is ignored by SimpleDateFormat.parse(String).
		final Date ret = sdf.parse(pText);
		return ret;
	}

	public
	Date parseToJavaUtilDate_safe(final String pText) {
		try {
			return this.parseToJavaUtilDate(pText);
		} catch (final ParseException e) {
			// Null now stands both for empty input and for unparseable text, so callers cannot
			// tell them apart.
			return null;
		}
	}

	public
	TemporalAccessor parseToJavaTime(final String pText) {
		if ((pText == null) || (pText.length() < 1))
			return null;
		final DateTimeFormatter sdf = this.getFormatter_dateTime();
		// Failures raise the unchecked DateTimeParseException, which is not caught here.
		final TemporalAccessor ret = sdf.parse(pText);
		return ret;
	}
}
