/*
 * Checks the date helpers: RFC 822 parsing and formatting with java.util.Date and java.time, safe
 * parsing that returns null, the German date format and zero padding.
 */
package jc.lib.aop.lombok.java.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.text.ParseException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class JcATimeTest {

	@Test
	void formatsParsesAndPadsDates() throws ParseException {
		final Date epoch = new Date(0);
		assertEquals(epoch, JcEDateFormats.RFC822_MIME.parseToJavaUtilDate("Thu, 01 Jan 1970 00:00:00 +0000"));
		assertEquals(epoch, JcEDateFormats.RFC822_MIME.parseToJavaUtilDate(JcEDateFormats.RFC822_MIME.format(epoch)));
		assertNull(JcEDateFormats.RFC822_MIME.parseToJavaUtilDate_safe("yesterday"));
		// GregorianCalendar months count from 0, so 1 is February; 2024 is a leap year, so the
		// 29th exists.
		assertEquals(new GregorianCalendar(2024, 1, 29).getTime(), JcASimpleDateFormat.ΔparseSafe(JcEDateFormats.GERMAN_DATE_FORMAT, "29.02.2024"));
		// An ISO form does not fit the day.month.year format, so null comes back.
		assertNull(JcASimpleDateFormat.ΔparseSafe(JcEDateFormats.GERMAN_DATE_FORMAT, "2024-02-29"));
		assertEquals("05", JcADate.ΔaddPrefix("5", 2, "0"));
	}

	@Test
	void rfc822WorksWithJavaTime() {
		assertEquals(Instant.EPOCH, Instant.from(JcEDateFormats.RFC822_MIME.parseToJavaTime("Thu, 01 Jan 1970 00:00:00 +0000")));
		assertEquals("Thu, 01 Jan 1970 00:00:00 +0000", JcEDateFormats.RFC822_MIME.getFormatter_dateTime().format(Instant.EPOCH.atOffset(ZoneOffset.UTC)));
		// The LocalDateTime is the epoch in the system zone, and it must format like new Date(0).
		assertEquals(JcEDateFormats.RFC822_MIME.format(new Date(0)), JcEDateFormats.RFC822_MIME.format(LocalDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault())));
	}
}
