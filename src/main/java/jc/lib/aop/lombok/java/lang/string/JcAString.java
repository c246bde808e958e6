package jc.lib.aop.lombok.java.lang.string;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jc.lib.aop.lombok.java.lang.JcAObject;
import jc.lib.aop.lombok.java.lang.math.primitives.JcAint;
import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAintArr;
import jc.lib.aop.lombok.java.lang.util.JcESearchDirection;
import jc.lib.aop.lombok.java.lang.util.JcEStringCompareOrder;
import jc.lib.aop.lombok.java.lang.util.JcStringSearchResult;
import jc.lib.aop.lombok.java.lang.util.JcTextPositionLength;

@SuppressWarnings("unused")
public final class JcAString {
  private JcAString() { // NO_UCD (for utility classes only)
    // Throwing also blocks instantiation through reflection.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /** Extends given string to a minimal length by given filler.
   * E.g. expading "blub" to length 10 by '123' results in: "123123blub".
   * NOTE If the pToLength smaller than string length, string is cut to pToLength! */
  public static String ΔaddPrefix(final String pStringToExtend, final int pToLength, final String pPrefix) {
    String theString = pStringToExtend;
    if (pStringToExtend.length() < pToLength) {
      final int lengthMissing = pToLength - pStringToExtend.length();
      // Rounds up so the fill covers the gap. Example: "blub" to 10 by "123": 6 missing, 2 fills,
      // giving "123123".
      final int fillsNeeded = (int) Math.ceil((double) lengthMissing / pPrefix.length());
      final String fill = Δrepeat(pPrefix, fillsNeeded);
      // Cuts surplus fill from the left, so the character next to the string is always the
      // prefix's last character. "ab" to 5 by "12" gives fill "1212", which is cut to "212",
      // giving "212ab".
      theString = fill.substring(fill.length() - lengthMissing) + pStringToExtend;
    }
    // Also shortens a string longer than pToLength. A negative pToLength makes substring throw.
    return theString.substring(0, pToLength);
  }

  /** Extends given string to a minimal length by given filler.
   * E.g. expading "blub" to length 10 by '123' results in: "blub123123".
   * NOTE If the pToLength smaller than string length, string is cut to pToLength! */
  public static String ΔaddSuffix(final String pString, final int pToLength, final String pSuffix) {
    String theString = pString;
    if (pString.length() < pToLength) {
      // Always one fill more than needed; the surplus is cut below. "blub" to 10 by "123": 6/3+1 =
      // 3 fills, giving "blub123123123", then "blub123123". An empty pSuffix divides by zero here.
      final int fillsNeeded = ((pToLength-pString.length())/pSuffix.length())+1;
      theString = pString+Δrepeat(pSuffix, fillsNeeded);
    }
    return theString.substring(0, pToLength);
  }

  /** NOTE pReturnOrder does NOT have an effect if any string is empty! */
  public static int ΔcompareTo(final String pString1, final String pString2, final boolean pCaseSensitive, final JcEStringCompareOrder pReturnOrder) {
    // Identity also covers both being null, which gives 0.
    if (pString1 == pString2) return 0;
    if (pString1 == null) return pReturnOrder.ReturnIfArg1IsNull;
    if (pString2 == null) return pReturnOrder.ReturnIfArg2IsNull;
    // String.compareTo returns a character or length difference, not only -1, 0 or 1.
    if (pCaseSensitive) return pString1.compareTo(pString2);
    return pString1.toLowerCase().compareTo(pString2.toLowerCase());
  }

  /** @see #ΔcompareTo(String, String, boolean, JcEStringCompareOrder) */
  public static int ΔcompareTo(final String pString1, final String pString2, final boolean pCaseSensitive) {
    return ΔcompareTo(pString1, pString2, pCaseSensitive, JcEStringCompareOrder.NULL_FIRST);
  }

  public static int ΔcountStartChars(final String pString, final char pCountChar) {
    // -1 marks a null string.
    return ΔcountStartChars(pString, pCountChar, -1);
  }

  public static int ΔcountStartChars(final String pString, final char pCountChar, final int pDefault) {
    if (pString == null) return pDefault;
    // Counts leading pCountChar: "--x" with '-' gives 2, and a string made only of it gives its
    // length.
    for (int i=0; i < pString.length(); ++i) if (pCountChar != pString.charAt(i)) return i;
    return pString.length();
  }

  public static int ΔcompareTo(final String pString1, final String pString2) {
    return ΔcompareTo(pString1, pString2, true);
  }

  /** @param pVarName Might be null or empty */
  public static void ΔensureValidString(final String pTestString, final String pVarName) {
    /* Prepare names/values */
    final String vn = pVarName == null ? "" : "'"+pVarName+"' ";
    final String val = pTestString == null ? "[null]" : "'"+pTestString+"'";

    /* Throw if plain invalid */
    if (!ΔisValidString(pTestString)) throw new IllegalArgumentException ("Parameter "+vn+"is invalid: has value "+val);
  }

  /** @see #ΔensureValidString(String, String) */
  public static void ΔensureValidString(final String pTestString) {
    ΔensureValidString(pTestString, null);
  }

  /** Returns TRUE when both strings are NULL or the content matches. */
  public static boolean Δequals(final String pString1, final String pString2, final boolean pCaseSensitive) {
    if (pString1 == pString2) return true;
    if (pString1 == null) return false;
    if (pString2 == null) return false;
    if (pCaseSensitive) return pString1.equals(pString2);
    return pString1.toLowerCase().equals(pString2.toLowerCase());
  }

  /** @param pTest Must not be null!! */
  public static boolean ΔequalsAll(final String pTest, final boolean pCaseSensitive, final String... pStrings) {
    /* Optimize call */
    if (pStrings == null || pStrings.length < 1) return true;

    // ΔtoLower and Objects.equals accept null, so a null pTest matches only null entries.
    final String master = pCaseSensitive ? pTest : ΔtoLower(pTest);
    for (int i=0; i < pStrings.length; ++i) {
      final String s = pCaseSensitive ? pStrings[i] : JcAString.ΔtoLower(pStrings[i]);
      if (!Objects.equals(s, master)) return false;
    }
    return true;
  }

  /** @param pTest Must not be null!! */
  public static boolean ΔequalsOne(final String pTest, final boolean pCaseSensitive, final String... pStrings) {
    /* Optimize call */
    if (pStrings == null || pStrings.length < 1) return true;

    final String test = pCaseSensitive ? pTest : ΔtoLower(pTest);
    for (final String strTemp : pStrings) {
      final String str = pCaseSensitive ? strTemp : JcAString.ΔtoLower(strTemp);
      if (Objects.equals(test, str)) return true;
    }

    return false;
  }

  /** Extracts all string parts out of pRawData withins pMatchStart to pMatchEnd.
   * @param pRawData E.g. "Some text (1924-1995): more text." for pMatchStart="(" and  pMatchEnd=")"
   * @param pMatches How many matches should get extracted. -1 for all.
   * @return E.g. {"1924-1995"} */
  public static ArrayList<String> Δextract(final String pRawData, final String pMatchStart, final String pMatchEnd, final int pMatches) {
    final ArrayList<String> ret = new ArrayList<>();
    int pos1 = 0;
    int pos2 = 0;
    int matchCounter = 0;
    do {
      /* Get first occurance of match start after last match search */
      pos1 = pRawData.indexOf(pMatchStart, pos2);
      if (pos1 < 0) return ret;

      /* Set search start to match end */
      pos2 = pRawData.indexOf(pMatchEnd, pos1 + pMatchStart.length());
      if (pos2 < 0) return ret;

      /* Extract match */
      final String match = pRawData.substring(pos1 + pMatchStart.length(), pos2);

      /* Add match to list */
      ret.add(match);
      // Moves past the end token so matches never overlap and the next start search begins after
      // it.
      pos2 += pMatchEnd.length();

      ++matchCounter;
    }
    while (pMatches <= -1 || matchCounter < pMatches);
    return ret;
  }

  /** @see #Δextract(String, String, String, int) */
  public static ArrayList<String> Δextract(final String pRawData, final String pMatchStart, final String pMatchEnd) {
    return Δextract(pRawData, pMatchStart, pMatchEnd, -1);
  }

  public static int ΔfindAfter(final char[] pHaystack, final int pPosition, final String pNeedle, final boolean pCaseInsensitive) {
    // One past the last position where the needle still fits. A haystack of 5 and a needle of 2
    // give positions 0 to 3.
    final int supPos = pHaystack.length - pNeedle.length() + 1;
    for (int p=pPosition; p < supPos; ++p) {
      if (ΔisStringAt(pHaystack, p, pNeedle, pCaseInsensitive)) return p;
    }
    return -1;
  }

  public static int ΔfindBefore(final char[] pHaystack, final int pPosition, final String pNeedle, final boolean pCaseInsensitive) {
    // Starts at pPosition itself. Array ΔisStringAt does no bounds check, so pPosition plus the
    // needle length must stay within the array.
    for (int p=pPosition; p >= 0; --p) {
      if (ΔisStringAt(pHaystack, p, pNeedle, pCaseInsensitive)) return p;
    }
    return -1;
  }

  public static void ΔfindLocations(final ArrayList<Integer> pAkku, final char[] pHaystack, final String pNeedle) {
    final char firstChar = pNeedle.charAt(0);
    final int needleLen = pNeedle.length();
    final int supIndex = pHaystack.length-needleLen+1;
    // The step is 1, so overlapping hits count: "aaa" with "aa" adds 0 and 1. The needle must not
    // be empty. Results are appended to pAkku without clearing it.
    for (int i=0; i < supIndex; ++i) {

      /* Check first character */
      if (pHaystack[i] != firstChar) continue;

      /* Check other characters */
      boolean equal = true;
      for (int j=1; j < needleLen; ++j) {
        if (pHaystack[i+j] != pNeedle.charAt(j)) {
          equal = false;
          break;
        }
      }

      /* Add if equal */
      if (equal) pAkku.add(i);
    }
  }

  public static ArrayList<Integer> ΔfindLocations(final char[] pHaystack, final String pNeedle) {
    final ArrayList<Integer> ret = new ArrayList<>();
    ΔfindLocations(ret, pHaystack, pNeedle);
    return ret;
  }

  /** @param pTitle Might be NULL!
   * @param pText Might be NULL! */
  public static String ΔformatContained(final String pTitle, final String pText) {
    /* Check null-case */
    if (pText == null && pTitle == null) return " [ NO DATA ] ";
    if (pText == null) return " [ NO "+pTitle+" ] ";

    /* Prepare lines */
    final String CAP = "------------";
    final String title = (pTitle == null ? "" : " "+pTitle+" ");
    final String startLine = CAP+title+CAP;
    // A trailing "\r" or "\n" already ends the text, so no second break is added.
    final String interLinebreak = pText.endsWith("\r") || pText.endsWith("\n") ? "" : "\n"; // Line break of last line is missing
    final StringBuilder sb = new StringBuilder();
    // The closing line has the same length as the opening one: title "X" gives 12+3+12 = 27
    // dashes.
    for (int i=0; i < startLine.length(); ++i) sb.append("-");
    final String endLine = sb.toString();

    /* Build and return */
    return startLine+"\n"+pText+interLinebreak+endLine;
  }


  /** @return The index of the first difference, or -1 if there are none. */
  public static int ΔgetDifferenceIndex(final String pS1, final String pS2, final int pFirstIndex, final int pLastIndex, final int pStepDelta) {
    if (pStepDelta == 0) throw new IllegalArgumentException("Step delta must not be null!");

    final char[] c1 = pS1.toCharArray();
    final char[] c2 = pS2.toCharArray();

    // DOWN
    if (pStepDelta > 0) {
      // Both bounds are inclusive, and both strings must reach every visited index.
      for (int i=pFirstIndex; i<=pLastIndex; i+=pStepDelta) {
        if (c1[i] != c2[i]) return i;
      }
      return -1;
    }
    // UP
    else {
      for (int i=pFirstIndex; i>=pLastIndex; i+=pStepDelta) {
        if (c1[i] != c2[i]) return i;
      }
      return -1;
    }
  }

  /** @see #ΔgetDifferenceIndex(String, String, int, int, int) */
  public static int ΔgetDifferenceIndex(final String pS1, final String pS2) {
    final int minLen = Math.min(pS1.length(), pS2.length());
    // Only the common prefix length is compared, so "abc" and "abcd" report -1.
    return ΔgetDifferenceIndex(pS1, pS2, 0, minLen-1, 1);
  }

  public static int ΔgetLineCount(final String pString) {
    final String lines[] = ΔtoLines(pString);
    // String.split drops trailing empty lines, so "a\n\n" counts 1 and "" counts 1.
    return lines.length;
  }

  public static String[] ΔgetSplitArray(final String pString, final String pSplitRegEx, final int pSplitLimit) {
    /* Check params */
    if (pString == null || pString.length() < 1) return null;
    if (pSplitRegEx == null || pSplitRegEx.length() < 1) return new String[] { pString };

    /* Split regarding limit */
    final String[] sa = pString.split(pSplitRegEx, pSplitLimit);

    // With limit 0, String.split drops trailing empty strings, so "," split at "," is empty, and
    // that case is reported as null.
    if (sa.length < 1) return null;
    return sa;
  }

  /** @param pSearchStartIndex Index default set automatically from left the right. Example: "12e456" looking for "e" with limit 1 start at 4 will return 2 */
  public static int ΔlastIndexOf(final String pHaystack, final String pNeedle, final int pCount, final int pSearchStartIndex) {
    final int searchStartIndex = ΔgetRealIndex(pHaystack, pSearchStartIndex);

    /* Call lots of lastIndexOfs */
    int pos = searchStartIndex+1;
    for (int i=0; i < pCount; ++i) {
      // Each call searches from one before the previous hit, so the pCount-th occurrence from the
      // right is found. Example: "12e456", "e", count 1, start 4: pos starts at 5, and
      // lastIndexOf("e", 4) gives 2.
      pos = pHaystack.lastIndexOf(pNeedle, pos-1); // See comment above: need to dec by one to not find the same again and again
      if (pos == -1) return -1;
    }

    // A pCount of zero or less never runs the loop, so pos stays at its start value and the result
    // is -1.
    if (pos == searchStartIndex+1) return -1; // No finding
    return pos;
  }

  /** @see #ΔlastIndexOf(String, String, int, int) */
  public static int ΔlastIndexOf(final String pHaystack, final String pNeedle, final int pCount) {
    return ΔlastIndexOf(pHaystack, pNeedle, pCount, -1);
  }

  public static String ΔindentSubLines(final String pToIndent, final String pIndentChar) {
    /* Handle null case (usually case of error)  */
    if (pToIndent == null) return "\t[null]";

    /* Build and return */
    final String ret = pIndentChar+pToIndent.replaceAll("\\R", "\n"+pIndentChar);
    return ret;
  }

  public static String ΔindentSubLines(final String pToIndent) {
    return ΔindentSubLines(pToIndent, "\t");
  }

  public static boolean ΔisStringAt(final char[] pHaystack, final int pPosition, final String pNeedle, final boolean pCaseInsensitive) {
    final int needleLen = pNeedle.length();
    if (pCaseInsensitive) {
      // No bounds check: pPosition+needleLen must not exceed the array length.
      for (int i=0; i < needleLen; ++i) if (!ΔcharEqualsCaseInsensitive(pHaystack[pPosition+i], pNeedle.charAt(i))) return false;
      return true;
    }
    for (int i=0; i < needleLen; ++i) if (pHaystack[pPosition+i] != pNeedle.charAt(i)) return false;
    return true;
  }

  public static boolean ΔisStringAt(final String pHaystack, final int pPosition, final String pNeedle, final boolean pCaseInsensitive) {
    if (pPosition < 0) throw new IllegalArgumentException("Pos cannot be less than zero!");
    // An empty or null needle matches at any non-negative position.
    if (pNeedle == null || pNeedle.length() < 1) return true;
    if (pHaystack.length() < pPosition+pNeedle.length()) return false;

    if (pCaseInsensitive) {
      for (int i=0; i < pNeedle.length(); ++i) if (!ΔcharEqualsCaseInsensitive(pHaystack.charAt(pPosition+i), pNeedle.charAt(i))) return false;
      return true;
    }
    for (int i=0; i < pNeedle.length(); ++i) if (pHaystack.charAt(pPosition+i) != pNeedle.charAt(i)) return false;
    return true;
  }


  /** @return TRUE if all strings are valid strings, else false. E.g modern language jokes: "1" are also valid strings. */
  public static boolean ΔisValid_all(final String... pTestStrings) {
    for (final String s : pTestStrings) if (!ΔisValidString(s)) return false;
    return true;
  }

  public static boolean ΔisValid_any(final String... pTestStrings) {
    for (final String s : pTestStrings) if (ΔisValidString(s)) return true;
    return false;
  }


  /** NOTE: This does the same as Δconcat(...), but in here each string is completly
   * concatencated, no chars inbetween, e.g. Δjoin("a", null, "c") is "ac" */
  public static String Δjoin(final String... pStrings) {
    /* Check */
    if (pStrings == null || pStrings.length < 1) return null;

    /* Check nullness of a string exists */
    boolean ok = false;
    for (final String string: pStrings) if (string != null) ok = true;
    if (!ok) return null;

    /* Create string */
    final StringBuilder sb = new StringBuilder();
    for (final String string: pStrings) if (string != null) sb.append(string);

    return sb.toString();
  }

  public static String ΔjoinLines(final String[] pLines, final int pFirstIndex, final int pLastIndex) {
    /* Check case 1 */
    if (pLines == null) return null;

    /* Check case 2 */
    if (pLines.length < 1) return "";

    /* Build new string and return */
    final StringBuilder sb = new StringBuilder();
    for (int i=pFirstIndex; i<=pLastIndex; ++i) {
      final String line = pLines[i];
      // Every line, the last included, gets "\n", and a null element is appended as "null". Both
      // indices are inclusive.
      sb.append(line+"\n");
    }
    return sb.toString();
  }

  public static String ΔjoinLines(final String[] pLines) {
    /* Check special cases */
    if (pLines == null) return null;
    if (pLines.length < 1) return "";

    /* Call joinLines with defaulted limits */
    return ΔjoinLines(pLines, 0, pLines.length-1);
  }

  /** @param pLength Starts with 1 (length=1 means exclusive startindex) */
  public static String Δleft(final String pString, final int pLength) {
    /* Check null case */
    if (pString == null) return null;

    /* Check length bigger than string length */
    final int len = Math.min(pLength, pString.length());

    return pString.substring(0, len);
  }

  /** @param pFind The string to find in (pString)
   * @param pReturnNullIfNotFound FALSE means get whole pString as default, TRUE means NULL */
  public static String Δleft(final String pString, final String pFind, final JcESearchDirection pSearchDirection, final boolean pReturnNullIfNotFound, final int pLeftIndex, final int pRightIndex) {
    switch (pSearchDirection) {
      // DOWN
      case LEFT: {
        // LEFT cuts before the last occurrence, RIGHT before the first: "a.b.c" with "." gives
        // "a.b" or "a".
        final int pos = pString.lastIndexOf(pFind, pRightIndex);
        if (pos < 0) return pReturnNullIfNotFound ? null : pString;
        return pString.substring(0, pos);
      }

      // UP
      case RIGHT: {
        final int pos = pString.indexOf(pFind, pLeftIndex);
        if (pos < 0) return pReturnNullIfNotFound ? null : pString;
        return pString.substring(0, pos);
      }

      default: {
        throw new IllegalArgumentException(""+pSearchDirection);
      }
    }
  }

  /** @param pFind The string to find in (pString)
   * @param pReturnNullIfNotFound FALSE means get whole pString as default, TRUE means NULL */
  public static String Δleft(final String pString, final String pFind, final JcESearchDirection pSearchDirection, final boolean pReturnNullIfNotFound) {
    /* Check params */
    if (pString == null) return null;

    return Δleft(pString, pFind, pSearchDirection, pReturnNullIfNotFound, 0, pString.length());
  }

  /** @param pFind The string to find in (pString)
   * @param pReturnNullIfNotFound FALSE means get whole pString as default, TRUE means NULL */
  public static String Δleft(final String pString, final String pFind, final boolean pReturnNullIfNotFound) {
    /* Check params */
    if (pString == null) return null;

    return Δleft(pString, pFind, JcESearchDirection.RIGHT, pReturnNullIfNotFound, 0, pString.length());
  }

  /** "12345", "5" --> "1234" */
  public static String Δleft(final String pString, final String pFind) {
    // Returns null, not the whole string, when pFind is missing.
    return Δleft(pString, pFind, JcESearchDirection.RIGHT, true);
  }

  public static String ΔremoveEnclosing(final String pString, final String pToRemoveStart, final String pToRemoveEnd, final int pRemoveNTimes) {
    /* Prepare rs and replace null by empty strings */
    // FIXXXME: Rather change this to "real null" semantics. In the whole library, "" equals "null". This is wrong but currently to change
    final String rs = pToRemoveStart == null ? "" : pToRemoveStart;
    final String re = pToRemoveEnd == null ? "" : pToRemoveEnd;

    /* Check speed case */
    if (rs.length() < 1 && re.length() < 1) return pString;

    /* Check if enclosing parts need to be removed */
    int counter=0;
    String ret = pString;
    // The length check stops a string shorter than both parts, so "'" with "'" and "'" is kept
    // rather than cut twice.
    while (ret.startsWith(rs) && ret.endsWith(re) && ret.length() >= rs.length()+re.length()) {
      // Post-increment removes at most pRemoveNTimes layers. Zero or less removes nothing, and
      // "((x))" with 1 gives "(x)".
      if (counter++ >= pRemoveNTimes) break; // Check if enough removed
      ret = ret.substring(rs.length(), ret.length()-re.length());
    }
    return ret;
  }

  /** Removes the pRemoveFromEnd string from the end of pString pRemoveNTimes.
   * E.g. ("[[[test]]]", "]", 1) --> "[[[test]]" */
  public static String ΔremoveEnd(final String pString, final String pRemoveFromEnd, final int pRemoveNTimes) {
    /* Prepare rs and replace null by empty strings */
    // FIXXXME: Rather change this to "real null" semantics. In the whole library, "" equals "null". This is wrong but currently to change
    final String re = pRemoveFromEnd == null ? "" : pRemoveFromEnd;

    /* Check speed case */
    if (re.length() < 1) return pString;

    /* Check if enclosing parts need to be removed */
    int counter=0;
    String ret = pString;
    while (ret.endsWith(re)) {
      // Same counting as ΔremoveEnclosing: at most pRemoveNTimes copies, none for zero or less.
      if (counter++ >= pRemoveNTimes) break; // Check if enough removed
      ret = ret.substring(0, ret.length()-re.length());
    }
    return ret;
  }

  public static String ΔremoveMultipleSpaces(final String pString) {
    return pString.replaceAll(" {2,}", " ");
  }

  /** Removes the pRemoveFromStart string from the beginning of pString pRemoveNTimes.
   * E.g. ("[[[test]]]", "[", 1) --> "[[test]]]" */
  public static String ΔremoveStart(final String pString, final String pRemoveFromStart, final int pRemoveNTimes) {
    /* Prepare rs and replace null by empty strings */
    // FIXXXME: Rather change this to "real null" semantics. In the whole library, "" equals "null". This is wrong but currently to change
    final String rs = pRemoveFromStart == null ? "" : pRemoveFromStart;

    /* Check speed case */
    if (rs.length() < 1) return pString;

    /* Check if enclosing parts need to be removed */
    int counter=0;
    String ret = pString;
    while (ret.startsWith(rs)) {
      // At most pRemoveNTimes copies are removed, none for zero or less.
      if (counter++ >= pRemoveNTimes) break; // Check if enough removed
      ret = ret.substring(rs.length());
    }
    return ret;
  }

  /** Removes all zeroes from the end of the string, plus the "." always if it is otherwise empty. */
  public static String ΔremoveTrailingZeroes(final String pString) {
    if (pString.indexOf(".") < 0) return pString; // No ".", no parsing
    // The "." guard above keeps integer zeros such as "100" intact. "1.500" gives "1.5", and
    // "2.000" becomes "2." and then "2".
    return pString.replaceAll("0*$", "").replaceAll("\\.$", "");
  }

  /** @return The given pHaystack string where all occurrences of pFind are replaced by pReplacement,
   * NULL if any param is NULL! */
  public static String Δreplace(final String pHaystack, final CharSequence pFind, final CharSequence pReplacement) {
    if (pHaystack == null || pFind == null || pReplacement == null) return null;
    return pHaystack.replace(pFind, pReplacement);
  }

  /** @param pLength Starts with 1 (length=1 means exclusive startindex) */
  public static String Δright(final String pString, final int pLength) {
    /* Check null case */
    if (pString == null) return null;

    /* Check length bigger than string length */
    final int len = Math.min(pLength, pString.length());

    return pString.substring(pString.length() - len, pString.length());
  }

  public static String Δright(final String pString, final String pFind, final JcESearchDirection pSearchDirection, final boolean pReturnNullIfNotFound, final int pLeftIndex, final int pRightIndex) {
    switch (pSearchDirection) {
      // DOWN
      case LEFT: {
        // The result runs from after the match up to pRightIndex, exclusive: "a.b.c" with "."
        // gives "c" for LEFT and "b.c" for RIGHT.
        final int pos = pString.lastIndexOf(pFind, pRightIndex);
        if (pos < 0) return pReturnNullIfNotFound ? null : pString;
        return pString.substring(pos+pFind.length(), pRightIndex);
      }

      // UP
      case RIGHT: {
        final int pos = pString.indexOf(pFind, pLeftIndex);
        if (pos < 0) return pReturnNullIfNotFound ? null : pString;
        return pString.substring(pos+pFind.length(), pRightIndex);
      }

      default: {
        throw new IllegalArgumentException(""+pSearchDirection);
      }
    }
  }

  public static String Δright(final String pString, final String pFind, final JcESearchDirection pSearchDirection, final boolean pReturnNullIfNotFound) {
    /* Check params */
    if (pString == null) return null;

    return Δright(pString, pFind, pSearchDirection, pReturnNullIfNotFound, 0, pString.length());
  }

  public static String Δright(final String pString, final String pFind, final boolean pReturnNullIfNotFound) {
    // Unlike the two-argument form, this searches from the right and returns what follows the last
    // occurrence.
    return Δright(pString, pFind, JcESearchDirection.LEFT, pReturnNullIfNotFound, 0, pString.length());
  }

  /** "12345", "3" --> "45" */
  public static String Δright(final String pString, final String pFind) {
    return Δright(pString, pFind, JcESearchDirection.RIGHT, true);
  }

  public static String ΔtoLine(final String pString, final String pOptionalSeparator) {
    final String nlb = JcAString.ΔtoNLineBreak(pString);
    final String ret = nlb.replace("\n", JcAObject.Δor(pOptionalSeparator, ""));
    return ret;
  }

  public static String ΔtoLine(final String pString) {
    return ΔtoLine(pString, null);
  }

  public static interface JcLambda_rT_Ex<T> {
    public T run() throws Exception;

  }

  public static String ΔtoStringEx(final JcLambda_rT_Ex<String> pLambda) {
    // Any Exception, runtime ones included, becomes its toString text, so a caller cannot tell a
    // result from a failure message.
    try {
      return pLambda.run();
    } catch (final Exception e) {
      return e.toString();
    }
  }

  public static boolean ΔcharEqualsCaseInsensitive(final char pChar1, final char pChar2) {
    // Character.toLowerCase ignores the locale, unlike String.toLowerCase in the string
    // comparisons here.
    if (Character.toLowerCase(pChar1) == Character.toLowerCase(pChar2)) return true;
    return false;
  }

  public static String[] Δsplit(final String pString, final String pRegEx) {
    return pString == null ? null : pString.split(pRegEx);
  }

  public static String[] Δsplit(final String pString, final String pRegEx, final int pLimit) {
    return pString == null ? null : pString.split(pRegEx, pLimit);
  }

  /** Splits at whitespace, keeping single- or double-quoted parts together. */
  public static ArrayList<String> ΔsplitEscaped(final String pString) {
    final ArrayList<String> matchList = new ArrayList<>();
    // Tokens are runs without whitespace or quotes, or whole quoted spans with their quotes kept.
    // `a "b c" 'd'` gives [a, "b c", 'd']. A quote without a partner matches no alternative and is
    // skipped.
    final Pattern regex = Pattern.compile("[^\\s\"']+|\"[^\"]*\"|'[^']*'");
    final Matcher regexMatcher = regex.matcher(pString);
    while (regexMatcher.find()) matchList.add(regexMatcher.group());
    return matchList;
  }

  /** @param pCaseSensitive Whether the comparison respects case */
  public static boolean ΔendsWith(final String pString, final String pEndsWith, final boolean pCaseSensitive) {
    /* Validate */
    if (pString == pEndsWith) return true;
    if (pString == null) return false;
    // A null suffix matches any non-null string.
    if (pEndsWith == null) return true;

    /* Case if necessary */
    final String s = pCaseSensitive ? pString : pString.toLowerCase();
    final String e = pCaseSensitive ? pEndsWith : pEndsWith.toLowerCase();

    /* Call super */
    return s.endsWith(e);
  }

  /** Case-insensitive. @see #ΔendsWith(String, String, boolean) */
  public static boolean ΔendsWith(final String pString, final String pEndsWith) {
    // The default is case-insensitive.
    return ΔendsWith(pString, pEndsWith, false);
  }

  /** @param pTrim if true the string is checked for not only containing whitespace characters
   * New Definition (Valid!): "a"
   * New Definition (Valid!): "A"
   * New Definition (Valid!): "0"
   * New Definition (Valid only if pTrim is false!): " "
   * New Definition (Valid only if pTrim is false!): "\t"
   * New Definition (INVALID!): ""
   * New Definition (INVALID!): null */
  public static boolean ΔisValidString(final String pString, final boolean pTrim) {
    if (pString == null) return false;
    // String.trim removes only characters up to U+0020, so a non-breaking space still counts as
    // content.
    if ((pTrim ? pString.trim() : pString).length() <= 0) return false;
    return true;
  }

  /** @see #ΔisValidString(String, boolean) */
  public static boolean ΔisValidString(final String pString) {
    return ΔisValidString(pString, true);
  }

  /** @see #ΔisValidString(String, boolean) */
  public static boolean ΔisInvalidString(final String pString) {
    return !ΔisValidString(pString);
  }

  public static String ΔtoLower(final String pString) {
    return pString == null ? null : pString.toLowerCase();
  }

  public static String ΔtoUpper(final String pString) {
    return pString == null ? null : pString.toUpperCase();
  }

  public static int Δlength(final String pString) {
    return pString == null ? 0 : pString.length();
  }

  /** Returns true when other string exactly equals/matches String. Returns false when one string is NULL and the other is not or if not both are equals! */
  public static boolean Δequals(final String pString, final String pOther) {
    if (pString != null && pOther != null) return pString.equals(pOther);
    if (pString == pOther) return true;
    return false;
  }

  /** Returns true when other string matches String ignoring case. Returns false when one string is NULL and the other is not or if not both are equals! */
  public static boolean ΔequalsIgnoreCase(final String pString, final String pOther) {
    if (pString != null && pOther != null) return pString.equalsIgnoreCase(pOther);
    if (pString == pOther) return true;
    return false;
  }

  /** @return The string between pBegin and pEnd or null if begin and end are not found.
   * @see #ΔsplitAt(String, String) */
  public static String ΔgetBetween(final String pHaystack, final String pBegin, final String pEnd) {
    return ΔgetBetween(pHaystack, pBegin, pEnd, 0);
  }

  /** @return The string between pBegin and pEnd or null if begin and end are not found.
   * @see #ΔsplitAt(String, String) */
  public static String ΔgetBetween(final String pHaystack, final String pBegin, final String pEnd, final int pSearchStartPos) {
    if (pHaystack == null) return null;
                              // TODO use indexOfPlain
    final int begin = pHaystack.indexOf(pBegin, pSearchStartPos);
    // The end search starts after pBegin, so identical tokens work: "x'a'y" with "'" and "'" gives
    // "a".
    if (begin < 0) return null;
                              // TODO use indexOfPlain
    final int end = pHaystack.indexOf(pEnd, begin+pBegin.length());
    if (end < 0) return null;
    return pHaystack.substring(begin+pBegin.length(), end);
  }

  public static JcStringSearchResult ΔgetBetweenExt(final String pHaystack, final String pBegin, final String pEnd, final int pSearchStartPos) {
    final int begin = pHaystack.indexOf(pBegin, pSearchStartPos);
    if (begin < 0) return new JcStringSearchResult(pHaystack, pBegin, -1, null);
    final int end = pHaystack.indexOf(pEnd, begin+pBegin.length());
    // When the end is missing, the result carries pEnd instead of pBegin.
    if (end < 0) return new JcStringSearchResult(pHaystack, pEnd, -1, null);
    final String res = pHaystack.substring(begin+pBegin.length(), end);
    return new JcStringSearchResult(pHaystack, pBegin, begin, res);
  }

  /** Returns an array list of strings found within a in-string-marking.
   * @param pBegin E.g. starttoken of List, XML tag, json list etc...
   * @param pEnd E.g. endtoken of List, XML tag, json list etc...
   * @param pSearchStartPos Search will start at that offset
   * @return A list of all contents within begin and end tag. If no one was found, a empty list will be returned. */
  public static ArrayList<String> ΔgetBetweenMultiple(final String pHaystack, final String pBegin, final String pEnd, final int pSearchStartPos) {
    final ArrayList<String> ret = new ArrayList<>();
    int startPos = pSearchStartPos;
    while (true) {
      final int begin = pHaystack.indexOf(pBegin, startPos);
      if (begin < 0) return ret; // No more matching start
      final int end = pHaystack.indexOf(pEnd, begin+pBegin.length());
      if (end < 0) return ret; // No more matching end
      final String part = pHaystack.substring(begin+pBegin.length(), end);
      if (part == null) break; // Not more matches
      // Resumes one character after the start of the end token, not after the whole token. With a
      // multi-character pEnd, the next pBegin search can start inside it.
      startPos = end+1;
      ret.add(part);
    }

    return ret;
  }

  /** Removes every part from pStart to pEnd, both included.
   * E.g input : "XXX[asdf]XXX[qwertyuiop]XXX" with "[" and "]" output "XXXXXXXXX" */
  public static String ΔstripBetween(final String pString, final String pStart, final String pEnd) {
    /* Check null case */
    if (pString == null) return null;

    /* Remove parts as long as there is something to remove */
    String s = pString;
    // The first pStart is always paired with the nearest pEnd after it, so nested pairs are not
    // balanced: "[a[b]c]" with "[" and "]" leaves "c]".
    while (true) {
      final int begin = s.indexOf(pStart);
      if (begin < 0) break;
      final int end = s.indexOf(pEnd, begin+pStart.length());
      if (end < 0) break;
      s = s.substring(0, begin)+s.substring(end+pEnd.length());
    }

    return s;
  }

  public static String[] ΔtoLines(final String pString) {

    if (pString == null) return null;
    // Trailing empty lines are dropped by String.split.
    return pString.split(JcELineBreaks.REGEX);
  }

  public static String[] ΔtoLines(final String pString, final boolean pTrim) {
    final String[] lines = ΔtoLines(pString);
    final String[] ret = pTrim ? ΔtrimLines(lines) : lines;
    return ret;
  }

  /** Converts a string with "windows line breaks" ("\r\n") to real "\n"
   * @see JcELineBreaks#UseInDefaultConversion */
  public static String ΔtoNLineBreak(final String pString) {
    if (pString == null) return null;

    String s = pString;
    for (final JcELineBreaks lb : JcELineBreaks.values()) {
      if (lb.UseInDefaultConversion) {
        /* Dont't search for \n which could be easily found within \r\n and mess up the process */
        if (lb != JcELineBreaks.LF) s = s.replace(lb.Code, "\n");
      }
    }

    return s;
  }

  /** Converts a string to a single line, e.g. for debugging output.
   * @param pLinesepReplacer Replacer for the line breaks
   * @see JcELineBreaks#UseInDefaultConversion */
  public static String ΔtoSingleLine(final String pString, final String pLinesepReplacer) {
    if (pString == null) return null;
    return ΔtoNLineBreak(pString).replace("\n", pLinesepReplacer);
  }

  /** @param pLength Max length of the generated string, therefore the return value has a maximum length until this value.
   * If this value is higher than the lengh of the pString, the return string has exaclty the length of pString. */
  public static String ΔgetSubStringMaxLength(final String pString, final int pLength) {
    if (pString == null) return null;
    // A negative length gives null, not an empty string.
    if (pLength < 0) return null;
    if (pLength == 0) return "";

    if (pString.length() < pLength) return pString;
    return pString.substring(0, pLength);
  }

  /** Converts a string to a camelcase one, optionally capitalizing each first letter
   * @param pCapitalizeStart Shall the first char be capitalized?
   * @param pNewUpperTrigger Chars that define a segment break, e.g. just ' ' for "watch me here!" --> "Watch Me Here!" or e.g. '.', '!', '?' for "watch.me!here?please." --> "Watch.Me!Here?Please." */
  public static String ΔtoCamelCase(final String pString, final boolean pCapitalizeStart, final char... pNewUpperTrigger) {
    // With no trigger characters, only the space starts a new word.
    final char[] upperTrigger = pNewUpperTrigger != null && pNewUpperTrigger.length >= 1 ? pNewUpperTrigger : new char[] {' '};
    final StringBuffer b = new StringBuffer("");
    boolean lastSpace = pCapitalizeStart;
    for (final char c : pString.toCharArray()) {
      if (lastSpace) {
        b.append(Character.toTitleCase(c));
        lastSpace = false;
      }
      else {
        // Every character not following a trigger is lowercased, so "HELLO world" without
        // pCapitalizeStart becomes "hello World". Trigger characters themselves are kept.
        b.append(Character.toLowerCase(c));
      }

      /* Trigger next upper char */
      for (final char ut : upperTrigger) {
        if (c == ut) {
          lastSpace = true;
          break;
        }
      }
    }

    /* Upper case begin as wished */
    if (pCapitalizeStart && b.length() > 0) b.setCharAt(0, Character.toUpperCase(b.charAt(0)));
    return b.toString();
  }

  public static String ΔtoCamelCase(final String pString, final boolean pCapitalizeStart) {
    return ΔtoCamelCase(pString, pCapitalizeStart, ' ', '.', '!', '?', ';');
  }

  /** {@link #ΔtoCamelCase(String, boolean) ΔtoCamelCase(pString, false)} */
  public static String ΔtoCamelCase(final String pString) {
    return ΔtoCamelCase(pString, false);
  }

  public static boolean ΔisUpperCaseCompletely(final String pWord) {
    // Underscores are allowed, so "MAX_VALUE" is true, while digits make it false ("MAX2"). An
    // empty word is true.
    for (final char c : pWord.toCharArray()) if (c != '_' && !Character.isUpperCase(c)) return false;
    return true;
  }

  /** Does not include char at pIndex. */
  public static String ΔsubStringBefore(final String pString, final int pIndex) {
    return pString.substring(0, ΔgetRealIndex(pString, pIndex));
  }

  public static String ΔsubStringBefore(final String pHaystack, final String pNeedle, final int pStartIndex, final boolean pSearchRightToLeft) {
    if (pSearchRightToLeft) {
      // -1 means search the whole string: from the end for right-to-left, from 0 otherwise.
      final int startIndex = pStartIndex == -1 ? pHaystack.length() : pStartIndex;
      final int pos = pHaystack.lastIndexOf(pNeedle, startIndex);
      if (pos < 0) return null;
      return ΔsubStringBefore(pHaystack, pos);
    }
    else {
      final int startIndex = pStartIndex == -1 ? 0 : pStartIndex;
      final int pos = pHaystack.indexOf(pNeedle, startIndex);
      if (pos < 0) return null;
      return ΔsubStringBefore(pHaystack, pos);
    }
  }

  /** @see #ΔsubStringBefore(String, String, int, boolean) */
  public static String ΔsubStringBefore(final String pHaystack, final String pNeedle, final boolean pSearchRightToLeft) {
    return ΔsubStringBefore(pHaystack, pNeedle, -1, pSearchRightToLeft);
  }
  public static String ΔsubStringBefore(final String pHaystack, final String pNeedle) { // FIXXME rename to subStringBeforefirst
    return ΔsubStringBefore(pHaystack, pNeedle, -1, false);
  }

  public static String ΔsubStringBetween(final String pString, final int pFrom, final int pTo) {
    final int index1 = ΔgetRealIndex(pString, pFrom);
    final int index2 = ΔgetRealIndex(pString, pTo);
    return pString.substring(index1, index2);
  }

  /** Does NOT include char at pIndex. */
  public static String ΔsubStringAfter(final String pString, final int pIndex) {
    return pString.substring(ΔgetRealIndex(pString, pIndex));
  }

  public static String ΔsubStringAfter(final String pHaystack, final String pNeedle, final int pStartIndex, final boolean pSearchRightToLeft) {
    if (pSearchRightToLeft) {
      final int startIndex = pStartIndex == -1 ? pHaystack.length() : pStartIndex;
      final int pos = pHaystack.lastIndexOf(pNeedle, startIndex);
      if (pos < 0) return null;
      // Skips the needle itself, so only the text after it is returned.
      return ΔsubStringAfter(pHaystack, pos+pNeedle.length());
    }
    else {
      final int startIndex = pStartIndex == -1 ? 0 : pStartIndex;
      final int pos = pHaystack.indexOf(pNeedle, startIndex);
      if (pos < 0) return null;
      return ΔsubStringAfter(pHaystack, pos+pNeedle.length());
    }
  }

  /** @see #ΔsubStringAfter(String, String, int, boolean) */
  public static String ΔsubStringAfter(final String pHaystack, final String pNeedle, final boolean pSearchRightToLeft) {
    return ΔsubStringAfter(pHaystack, pNeedle, -1, pSearchRightToLeft);
  }
  public static String ΔsubStringAfter(final String pHaystack, final String pNeedle) { // FIXXME rename to subStringAfterFirst
    return ΔsubStringAfter(pHaystack, pNeedle, -1, false);
  }

  /** NOTE Output range is 0 - pString.length. */
  private static int ΔgetRealIndex(final String pString, final int pVirtualIndex) {
    if (pString == null) return 0;
    return JcAint.ΔtoRange(pVirtualIndex, 0, pString.length());
  }

  /** @return NULL if both strings are identical or BOTH NULL,
   * Returns that part of p1 where p1 and p2 differe. */
  public static JcTextPositionLength ΔfindDiff(final String p1, final String p2, final int pSearchStartPos, final int pSearchEndPos) {
    /* Check quick case */
    if (p1 == p2) return null; // Both are identical or either BOTH ARE NULL
    if (p1 == null) return JcTextPositionLength.ofPosLen(0, p2.length(), p2);
    if (p2 == null) return JcTextPositionLength.ofPosLen(0, p1.length(), p1);

    /* Search start (left-right) */
    int startPos = -1;
    int endPos = -1;
    // The scan is limited by both lengths and by pSearchEndPos, which is inclusive, hence the +1.
    final int minLen = JcAintArr.ΔgetMin(p1.length(), p2.length(), pSearchEndPos+1);
    for (int i=pSearchStartPos; i < minLen; ++i) {
      final int c1 = p1.charAt(i);
      final int c2 = p2.charAt(i);
      if (c1 != c2) {
        startPos = i;
        break;
      }
    }

    /* Search end (right-left) */
    for (int i=0; i < minLen; ++i) {
      // Compares from the real ends of both strings, so endPos is an index in p1. Example: "abcd"
      // vs "abXd" gives startPos 2 from the left scan and endPos 2 from here, so the region is
      // 2..2 of p1.
      final int c1 = p1.charAt(p1.length()-i-1);
      final int c2 = p2.charAt(p2.length()-i-1);
      if (c1 != c2) {
        endPos = p1.length()-i-1;
        break;
      }
    }

    /* Neither start nor end detected anything -> no difference */
    if (startPos == -1 && endPos == -1) return null;

    /* Build and return */
    return JcTextPositionLength.ofPosPos(startPos, endPos, p1);
  }

  /** @see #ΔfindDiff(String, String, int, int) */
  public static JcTextPositionLength ΔfindDiff(final String p1, final String p2) {
    final int startPos = 0;
    final int endPos = JcAintArr.ΔgetMin(p1 == null ? 0 : p1.length(), p2 == null ? 0 : p2.length()) - 1;
    return ΔfindDiff(p1, p2, 0, endPos);
  }

  public static JcTextPositionLength ΔfindDiff(final String pT1, final String pT2, final JcTextPositionLength pTPL) {
    return ΔfindDiff(pT1, pT2, pTPL.mFirstPosition, pTPL.mLastPosition);
  }


  /** @return NULL when both texts are identical or no difference was found, the whole other text when one is NULL,
   * else that part of pText1 where pText1 and pText2 differe. */
  public static JcTextPositionLength ΔfindDiff(final String pText1, final String pText2, final JcTextPositionLength pTPL1, final JcTextPositionLength pTPL2) {
    /* Check quick case */
    if (pText1 == pText2) return null;
    if (pText1 == null) return JcTextPositionLength.ofPosLen(0, pText2.length(), pText2); // Use other string, is valid
    if (pText2 == null) return JcTextPositionLength.ofPosLen(0, pText1.length(), pText1); // Use other string, is valid

    /* Search start (left-right) */
    int startPos = -1;
    int endPos = -1;
    final int minLen = JcAintArr.ΔgetMin(pText1.length(), pText2.length(), pTPL1.mLength, pTPL2.mLength);
    for (int i=0; i < minLen; ++i) {
      final int c1 = pText1.charAt(pTPL1.mFirstPosition+i);
      final int c2 = pText2.charAt(pTPL2.mFirstPosition+i);
      if (c1 != c2) {
        startPos = pTPL1.mFirstPosition+i;
        break;
      }
    }

    /* Search end (right-left) */
    for (int i=0; i < minLen; ++i) {
      final int c1 = pText1.charAt(pTPL1.mLastPosition-i);
      final int c2 = pText2.charAt(pTPL2.mLastPosition-i);
      if (c1 != c2) {
        endPos = pTPL1.mLastPosition-i;
        break;
      }
    }

    /* Neither start nor end detected anything -> no difference */
    if (startPos == -1 && endPos == -1) return null;

    /* When found end is left of found start (e.g. "bb" and "b" --> 0,-1) fill gap */
    if (endPos < startPos) return JcTextPositionLength.ofPosLen(Math.min(startPos, endPos), Math.max(pTPL1.mLength, pTPL2.mLength), pText1);

    /* Build and return */
    return JcTextPositionLength.ofPosPos(startPos, endPos, pText1);
  }

  public static boolean ΔisNumeric(final String pString) {
    if (pString == null) return false;

    try {
      // Double.parseDouble also accepts "NaN", "Infinity", exponents like "1e5", hex like "0x1p3",
      // the suffixes 'd' and 'f', and surrounding whitespace.
      Double.parseDouble(pString);
      return true;
    }
    catch (final NumberFormatException e) {
      return false;
    }
  }

  public static int ΔindexOfPlain(final String pText, final String pSearch, final int pStartIndex) {
    return ΔindexOfPlain(pText, pSearch, pStartIndex, false);
  }

  public static int ΔindexOfPlain(final String pText, final String pSearch, final int pStartIndex, final boolean pDebugHalt) {
    if (pText == null) return -1;
    if (pSearch == null) return pStartIndex;
    if (pText.length() < pSearch.length()) return -1;

    final int startIndex = JcAint.ΔtoRange(pStartIndex, 0, pText.length());
    final int infPos = pText.length()-pSearch.length()+1;
    // Compares the unclamped pStartIndex. infPos is one past the last start where pSearch still
    // fits, e.g. text length 6 and search length 2 give 5.
    if (pStartIndex >= infPos) return -1;

    if (pDebugHalt) System.out.println("DEBUG"); // TODO REMOVE
    for (int o=startIndex; o < infPos; ++o) {

      /* Check just pSearch.length() characters */
      for (int i=0; i < pSearch.length() && pText.charAt(o+i) == pSearch.charAt(i); ++i) {
        if (i == pSearch.length()-1) return o; // Full length match
      }
    }

    return -1;
  }

  /** @return -1 or the start position of substring(s) pSearch within pText. If pText is NULL or pSearch is an empty string, -1 is the return, if pSearch is NULL, 0 is the return */
  public static int ΔindexOfPlain(final String pText, final String pSearch) {
    return ΔindexOfPlain(pText, pSearch, 0);
  }


  /** @return TRUE if pSearch is a substring of pText, else false. */
  public static boolean ΔcontainsPlain(final String pText, final String pSearch) {
    // Because of ΔindexOfPlain, an empty pSearch gives false and a null pSearch gives true.
    if (ΔindexOfPlain(pText, pSearch) != -1) return true;
    return false;
  }

  /** @return FALSE if pFind is NULL, <BR>
   * else {@link String#contains(CharSequence)}. */
  public static boolean Δcontains(final String pText, final CharSequence pFind) {
    return pFind == null ? false : pText.contains(pFind);
  }

  /** Checks out if all pFind values are plain-substrings of pText (see {@link #ΔcontainsPlain(String, String) ΔcontainsPlain()}).
   * Empty strings are not being ignored!! */
  public static boolean ΔcontainsAll(final String pText, final String... pFind) {
    // An empty entry in pFind makes the result false, while a null entry always counts as found.
    for (final String find : pFind) if (ΔindexOfPlain(pText, find) == -1) return false;
    return true;
  }

  /** @return true if pText contains ANY from pFind. */
  public static boolean ΔcontainsAny(final String pText, final String... pFind) {
    // A null entry counts as found, so it makes the result true.
    for (final String find : pFind) if (ΔindexOfPlain(pText, find) != -1) return true;
    return false;
  }


  /** Joins pStrings, separated by pSeparator. */
  public static String Δconcat(final String pSeparator, final String... pStrings) {
    /* Check params */
    if (pStrings == null || pStrings.length < 1) return "";

    /* Join by separator */
    final StringBuilder sb = new StringBuilder("");
    // Null elements and a null separator appear as "null". concat("-", "a", "b", "c") gives
    // "a-b-c".
    for (int c=0; c < pStrings.length-1; ++c) sb.append(pStrings[c]+pSeparator);

    /* Add last one (aka wiithout separator) */
    sb.append(pStrings[pStrings.length-1]);
    final String ret = sb.toString();

    return ret;
  }

  /** @param pPath Eg: a/b/c/../../..
   * @return The path with removed dots */
  public static String ΔtoCanonicalPath(final String pPath) {
    // Only "/../" with slashes on both sides counts as a step, so a trailing "/.." stays:
    // "a/b/c/../../.." ends up as "a/..".
    final String STEP = "/../";
    String res = pPath;
    while (true) {
      final int index = ΔindexOf(res, STEP);
      if (index == -1) {
        /* Be aware of pos and double "//" before removing doubles, because else, the http pattern validation does not work anymore */
        final int pos = res.indexOf("://");
        res = res.replaceAll("//", "/");
        if (pos >= 0) res = res.replaceFirst(":/", "://");
        return res;
      }
      // Each step removes itself and the segment before it. In "a/b/../c" the step is at 3 and the
      // previous '/' at 1, which gives "a/c". With no earlier '/' ("b/../c") leftIndex is -1 and
      // everything before the step is dropped, which gives "c".
      final int leftIndex = res.lastIndexOf('/', index-1);
      res = res.substring(0, leftIndex+1)+res.substring(index+STEP.length());
    }
  }

  public static int ΔindexOf(final String pString, final String pFindString, final int pStartIndex, final boolean pCaseSensitive) {
    // String.toLowerCase uses the default locale and can change the length of some texts, which
    // shifts the returned index.
    final String inString = pCaseSensitive ? pString : pString.toLowerCase();
    final String find = pCaseSensitive ? pFindString : pFindString.toLowerCase();

    final int ret = inString.indexOf(find, pStartIndex);

    return ret;
  }

  public static int ΔindexOf(final String pString, final String pFindString, final int pStartIndex) {
    return ΔindexOf(pString, pFindString, pStartIndex, true);
  }

  public static int ΔindexOf(final String pString, final String pFindString) {
    return ΔindexOf(pString, pFindString, 0);
  }

  /** Counts how often pFind can be found, without overlapping */
  public static int ΔcountSubstrings(final String pString, final String pFind) {
    int pos = 0;
    int counter = 0;
    while (true) {
      pos = pString.indexOf(pFind, pos);
      if (pos < 0) return counter;
      ++counter;
      // Skips the whole match, so hits never overlap: "aaa" with "aa" counts 1.
      pos += pFind.length();
    }
  }

  public static String[] ΔsplitWhiteSpaces(final String pString) {
    // Splits at every single whitespace character, so "a  b" gives ["a", "", "b"] and a leading
    // space gives a leading "".
    return pString.split("\\s");
  }

  /** Splits the string at the given index.
   * @throws IllegalArgumentException if pIndex does not fully intercept with some string boundaries (0-pString.length())
   * @return NULL when pString is NULL, String[] with first element = leftside and second element = rightside */
  public static String[] ΔsplitAt(final String pString, final int pIndex, final int pCutLength) {
    if (pString == null) return null;
    // An empty string gives an empty array, not two elements.
    if (pString.length() < 1) return new String[0];
    if (pIndex < 0 || pString.length() < pIndex) throw new IllegalArgumentException("Index '"+pIndex+"' not within boundaries of String (0-"+pString.length()+")!");

    final String[] ret = new String[2];
    ret[0] = pString.substring(0, pIndex);
    // pIndex+pCutLength must not pass the length or substring throws. ("key=value", 3, 1) gives
    // ["key", "value"].
    ret[1] = pString.substring(pIndex+pCutLength);
    return ret;
  }

  /** Finds ΔindexOf, then splits the string at the given index, cutting off the "splitted" string away.
   * @return NULL when pString is NULL, String[] with first element = leftside and second element = rightside. When no split index was found, pString is in second entry. */
  public static String[] ΔsplitAt(final String pString, final String pFind, final int pSearchStartIndex, final JcESearchDirection pSearchDirection) {
    if (pString == null) return null;
    // Like the not-found case, this returns the input in slot 1 and null in slot 0.
    if (pString.length() < 1) {
      final String[] ss = new String[2];
      ss[1] = pString;
      return ss;
    }

    int index;

    final int searchOuterIndex = JcAint.ΔtoRange(pSearchStartIndex, 0, pString.length());

    switch (pSearchDirection) {
      // DOWN
      case LEFT: {
                              // TODO use indexOfPlain
        index = pString.lastIndexOf(pFind, searchOuterIndex);
        break;
      }
      // UP
      case RIGHT: {
                              // TODO use indexOfPlain
        index = pString.indexOf(pFind, searchOuterIndex);
        break;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }

    /* Split if necessary */
    if (index < 0) {
      final String[] ss = new String[2];
      ss[1] = pString;
      return ss;
    }
    else return ΔsplitAt(pString, index, pFind.length());
  }

  /** @see #ΔsplitAt(String, String, int, JcESearchDirection) */
  public static String[] ΔsplitAt(final String pString, final String pFind) {
    return ΔsplitAt(pString, pFind, 0, JcESearchDirection.RIGHT);
  }

  public static String[] ΔtrimLines(final String[] pLines) {
    /* Check special case */
    if (pLines == null) return pLines;

    for (int i=0; i < pLines.length; ++i) {
      String line = pLines[i];
      line = line.trim();
      // Changes the given array in place and returns that same array. A null element throws.
      pLines[i] = line;
    }
    return pLines;
  }

  /** @param pText The text which lines should be trimmed */
  public static String ΔtrimLines(final String pText) {
    final String[] lines = ΔtoLines(pText);
    final String[] trimmedLines = ΔtrimLines(lines);
    // Lines come back joined by "\n" without a trailing break.
    final String ret = Δconcat("\n", trimmedLines);
    return ret;
  }

  public static String ΔtrimToNull(final String pString) {
    if (pString == null) return null;
    final String trimmed = pString.trim();
    if (trimmed.length() < 1) return null;
    return trimmed;
  }

  /** @param pTrimAll When true all left strings are removed, not only the first.
   * E.g. ",,sdf" trim "," with trimAll=true --> "sdf" with trimAll=false --> ",sdf" */
  public static String ΔtrimLeft(final String pString, final String pTrim, final boolean pTrimAll, final boolean pTrimSpaces) {
    /* Ignore null cases */
    if (pString == null) return null;
    if (pTrim == null) return pString;

    String s = pString;
    // The test runs on the trimmed string but the cut uses indexOf on the untrimmed one, so
    // leading whitespace goes along with the first pTrim. For example, "  ,,a" with "," and
    // pTrimAll gives ",a" and then "a".
    while (s.trim().startsWith(pTrim)) {
      s = s.substring(s.indexOf(pTrim)+pTrim.length());
      if (!pTrimAll) break;
    }

    /* Remove spaces as wished */
    if (pTrimSpaces) s = s.trim();

    return s;
  }

  public static String ΔtrimRight(final String pString, final String pTrim, final boolean pTrimAll, final boolean pTrimSpaces) {
    /* Ignore null cases */
    if (pString == null) return null;
    if (pTrim == null) return pString;

    String s = pString;
    while (s.trim().endsWith(pTrim)) {
      // lastIndexOf works on the untrimmed string, so trailing whitespace after the last pTrim is
      // cut with it: "a, " with "," gives "a".
      s = s.substring(0, s.lastIndexOf(pTrim));
      if (!pTrimAll) break;
    }

    /* Remove spces as wished */
    if (pTrimSpaces) s = s.trim();

    return s;
  }

  /** Removes double spaces and spaces on the end. NULL returns NULL. Empty string returns empty string. */
  public static String ΔtrimFully(final String pString) {
    /* Check null case */
    if (pString == null) return null;
    if (pString.length() < 1) return "";

    final char[] chars = new char[pString.length()];
    int retIndex=0;
    boolean inWS=false;
    for (int i=0; i < chars.length; ++i) {
      final char c = pString.charAt(i);

      /* Collapse whitespace sequences */
      if (Character.isWhitespace(c)) {
        /* Place space if not in ws sequence */
        if (!inWS) {
          // Every whitespace kind, tabs and line breaks included, collapses to one space. The
          // output never grows, so the input length is enough: "a \t\n b " gives "a b".
          chars[retIndex++] = ' ';
        }

        inWS = true;
      }

      /* Use other chars as is */
      else {
        inWS = false;
        chars[retIndex++] = c;
      }
    }

    /* Trim end spaces and return */
    final String str = new String(chars, 0, retIndex);
    return str.trim();
  }

  public static String Δtrim(final String pBigString, final String pCutOff) {
    /* Validate */
    if (pCutOff == null || pCutOff.length() < 1) return pBigString;
    // Empty or missing pCutOff, null, and strings shorter than pCutOff come back unchanged.
    if (pBigString == null || pBigString.length() < pCutOff.length()) return pBigString;

    /* Trim left */
    int leftPos = 0;
    while (true) {
      /* Check if leftPos gets bigger than end of the string */
      final int endPos = leftPos + pCutOff.length();
      if (endPos > pBigString.length()) break;

      /* Check string on leftPos matches pCutOff */
      final String testString = pBigString.substring(leftPos, endPos);
      final boolean equal = pCutOff.equals(testString);
      if (!equal) break;

      /* Jump pCutOff length for next test */
      leftPos += pCutOff.length();
    }

    int rightPosT = pBigString.length();
    while (true) {
      /* Check if startPos gets smaller than leftPos */
      final int startPos = rightPosT - pCutOff.length();
      // Stopping at leftPos keeps the two scans from overlapping, so a string made only of pCutOff
      // gives "". For example "ababab" with "ab" gives "" and "abcab" gives "c".
      if (startPos < leftPos) break;  // startPos is range of leftPos if it is inf equal to it!

      /* Check string on startPos matches pCutOff */
      final String testString = pBigString.substring(startPos, rightPosT);
      final boolean equal = pCutOff.equals(testString);
      if (!equal) break;

      /* Jump pCutOff length for next test */
      rightPosT -= pCutOff.length();
    }

    /* Now cut on left and on length left to right */
    return pBigString.substring(leftPos, rightPosT);
  }

  /** @return NULL for NULL string, else substring */
  public static String Δtrim(final String pString) {
    if (pString == null) return null;
    return pString.trim();
  }

  /** Removes enclosing double, then single quotation marks from the string. */
  public static String ΔtrimQutotaionMarks(final String pString) {
    if (pString == null) return null;
    // Double quotes are removed first, so "'\"a\"'" keeps its inner double quotes and gives
    // "\"a\"".
    return JcAString.Δtrim(JcAString.Δtrim(pString, "\""), "'");
  }

  /** Returns true when pPrefix exactly equals/matches pString beginning. Returns false when pString is NULL and pPrefix is not; a NULL pPrefix matches any string. */
  public static boolean ΔstartsWith(final String pString, final String pPrefix) {
    // Identity is checked before the offset, so two equal references are true for any offset.
    if (pString == pPrefix) return true;
    if (pString == null) return false;
    if (pPrefix == null) return true;
    return pString.startsWith(pPrefix);
  }


  public static boolean ΔstartsWith(final String pString, final String pPrefix, final int pToOffset) {
    if (pString == pPrefix) return true;
    if (pString == null) return false;
    if (pPrefix == null) return true;
    return pString.startsWith(pPrefix, pToOffset);
  }

  public static String Δrepeat(final String pString, final int pTimes) {
    if (pString == null) return null;
    if (pString.length() < 1) return "";

    // Both branches build the same result, and zero or negative pTimes give "".
    if (pTimes < 5) {
      String ret = "";
      for (int i=0; i < pTimes; ++i) ret += pString;
      return ret;
    }
    else {
      final StringBuilder sb = new StringBuilder();
      for (int i=0; i < pTimes; ++i) sb.append(pString);
      return sb.toString();
    }
  }

  /** See return of {@link #ΔindexOf(String[], String, boolean) ΔindexOf()}. */
  public static boolean Δcontains(final String[] pArray, final String pString, final boolean pCaseSensitive) {
    final int index = ΔindexOf(pArray, pString, pCaseSensitive);
    if (index != -1) return true;
    return false;
  }

  /** pArray empty: returns -1, pArray contains 3 elements with position zero having the search string: 0, pArray is NULL: -1... */
  public static int ΔindexOf(final String[] pArray, final String pString, final boolean pCaseSensitive) {
    if (pArray == null) return -1;
    if (pArray.length < 1) return -1;

    for (int i=0; i < pArray.length; ++i) {
      final String string = pArray[i];
      if (Δequals(string, pString, pCaseSensitive)) return i;
    }

    return -1;
  }

  /** Checks incoming string for validity. If valid, given lambda is executed, else pOther is returned.
   * This allows to call functions with twisted lambdas, like substring(int) of String */
  public static <T> T ΔuseValid(final String pString, final Function<String, T> pLambda, final T pOther) {
    // The lambda runs only for non-null strings that are not blank; otherwise pOther is returned
    // unchanged.
    return ΔisValidString(pString, true) ? pLambda.apply(pString) : pOther;
  }

  /** @see #ΔuseValid(String, Function, Object) */
  public static <T> T ΔuseValid(final String pString, final Function<String, T> pLambda) {
    return ΔuseValid(pString, pLambda, null);
  }


  /** DEBUG */
  public static void main(final String... pArgs) {
    final String message = "receiver";
    final String lines = JcAString.ΔtoNLineBreak(message);
    System.out.println("Lines:\n"+lines);
  }

  /** Delegates to JcAObject.ΔtoString so that this is symmetrical to the other style functions.
   * And it allows chaining of style functions. */
  public static String ΔtoString(final String pString) {
    return JcAObject.ΔtoString(pString);
  }

  /** Simply returns "" as default for null strings. */
  public static String ΔtoNonNull(final String pString) { // FIXXXME Check: This is a wrong default where ΔuseValide() similar to Optionals should be used
    return pString == null ? "" : pString;
  }

  public static String Δremove(final String pString, final String... pRemoveParts) {
    /* Check special case */
    if (pString == null) return null;
    if (pRemoveParts == null || pRemoveParts.length < 1) return pString;

    /* Run through frags and build substitute */
    String ret = pString;
    for (final String rp : pRemoveParts) {
      // Parts are removed in the given order, each from the previous result, so ("abc", "b", "ac")
      // gives "ac" and then "".
      ret = ret.replace(rp, "");
    }

    return ret;
  }
}
