/*
 * Checks the static helpers of StringHandle against fixed inputs: Base64 encoding with line
 * wrapping, number and ID-card checks, null handling, quote replacement, SQL trimming and padding.
 * Each test calls the helpers directly and shares no state with the others. Only sqlTrimming
 * touches global state: it swaps System.out to capture what StringHandle.main prints, then
 * restores it.
 */
package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The string helpers of StringHandle.
 */
class StringHandleTest {

    @Test
    void base64RoundTrip() throws Exception {
        String chinese = "证书申请：张三";
        // A non-ASCII round trip passes only if the encoder and decoder turn characters into bytes
        // with the same charset.
        assertEquals(chinese, StringHandle.BASE64Decoder(StringHandle.BASE64Encoder(chinese)));

        String longText = "The certificate authority signs each request; this text runs well over 76 characters.";
        String encoded = StringHandle.BASE64Encoder(longText);
        // The text is 85 bytes, so it encodes to 29 groups of 4, which is 116 characters. The
        // encoder wraps after 76 characters (57 bytes), leaving a second line of 40.
        String[] lines = encoded.split("\n");
        assertEquals(2, lines.length);
        assertEquals(76, lines[0].length());
        assertFalse(encoded.endsWith("\n"));
        // Joining the two lines must give the JDK's unwrapped encoding, so the only thing added is
        // the newline, never padding or other characters.
        assertEquals(java.util.Base64.getEncoder().encodeToString(longText.getBytes()), lines[0] + lines[1]);
        assertEquals(longText, StringHandle.BASE64Decoder(encoded));

        // 57 bytes fill one whole line, which ends with "\n".
        String full = "x".repeat(57);
        // 57 bytes make exactly one 76-character line plus its newline, 77 in all. A full final
        // line keeps its newline, while the partial 40-character line above does not.
        assertEquals(77, StringHandle.BASE64Encoder(full).length());
        assertTrue(StringHandle.BASE64Encoder(full).endsWith("\n"));
        assertEquals("", StringHandle.BASE64Encoder(""));
        // A single character is not a whole Base64 group, so decoding must throw IOException
        // rather than return partial bytes.
        assertThrows(IOException.class, () -> StringHandle.BASE64Decoder("Q"));
    }

    @Test
    void numbersAndIdCards() {
        // isNAN is true for null, for a leading plus sign, for a trailing dot with no digits and
        // for embedded letters. It is false for plain digits and for digits with an optional minus
        // sign and a decimal part.
        assertTrue(StringHandle.isNAN(null));
        assertFalse(StringHandle.isNAN("12"));
        assertFalse(StringHandle.isNAN("-12.5"));
        assertTrue(StringHandle.isNAN("+1"));
        assertTrue(StringHandle.isNAN("1."));
        assertTrue(StringHandle.isNAN("1x5"));

        // An ID card may be 15 digits, or 18 characters whose last may be X in either case. 16
        // digits, or an X anywhere but last, fails.
        assertTrue(StringHandle.isIdCard("110101900101123"));
        assertTrue(StringHandle.isIdCard("11010119900101123X"));
        assertTrue(StringHandle.isIdCard("11010119900101123x"));
        assertFalse(StringHandle.isIdCard("1101011990010112"));
        assertFalse(StringHandle.isIdCard("11010119900101X234"));
    }

    @Test
    void nullsAndQuotes() {
        assertTrue(StringHandle.isNull(null));
        // Whitespace-only text counts as null too.
        assertTrue(StringHandle.isNull(" \t"));
        assertFalse(StringHandle.isNull("a"));
        assertEquals("", StringHandle.handleNull(null));
        assertEquals("a", StringHandle.handleNull("a"));
        assertEquals("none", StringHandle.handleNull(null, "none"));
        // The two-argument form returns the string form of any non-null object, here 5 as "5".
        assertEquals("5", StringHandle.handleNull(Integer.valueOf(5), "none"));

        // Each ASCII apostrophe becomes the typographic left quote, whether it opens, closes or
        // sits inside a word.
        assertEquals("‘abc’", StringHandle.filterString("'abc'"));
        assertEquals("say ‘hi’, it‘s", StringHandle.filterString("say 'hi', it's"));
    }

    @Test
    void sqlTrimming() {
        assertNull(StringHandle.trimSQL(null));
        // Only the lowercase "where 1=1" is removed. At the end it leaves the preceding space;
        // followed by "and " it leaves just "where ". The uppercase form below is untouched.
        assertEquals("select * from t ", StringHandle.trimSQL("select * from t where 1=1"));
        assertEquals("fffff where f=f", StringHandle.trimSQL("fffff where 1=1 and f=f"));
        assertEquals("select * from t WHERE 1=1", StringHandle.trimSQL("select * from t WHERE 1=1"));
        // The finally restores the real System.out, so a failing main call cannot leave later
        // tests printing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            StringHandle.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // main prints one line, so the expected text ends with the platform line separator from
        // println.
        assertEquals("fffff where f=f" + System.lineSeparator(), printed.toString());

        assertNull(StringHandle.trimCountSQL(null));
        // A trailing single-column order by is removed from a count query, while an order by
        // listing two columns is kept as it is.
        assertEquals("select count(*) from t", StringHandle.trimCountSQL("select count(*) from t order by t.name desc"));
        assertEquals("select count(*) from t order by a, b", StringHandle.trimCountSQL("select count(*) from t order by a, b"));
    }

    @Test
    void padding() {
        // The default pad is spaces. A pad string is repeated and cut to fit: "ab" filling 3
        // places gives "aba". A null pad falls back to a space, and text already wider than the
        // width comes back unchanged, not cut.
        assertEquals("   7", StringHandle.leftPad("7", 4));
        assertEquals("aba7", StringHandle.leftPad("7", 4, "ab"));
        assertEquals("  7", StringHandle.leftPad("7", 3, null));
        assertEquals("12345", StringHandle.leftPad("12345", 3, "0"));
        assertEquals("7  ", StringHandle.rightPad("7", 3));
        assertEquals("7aba", StringHandle.rightPad("7", 4, "ab"));
        assertEquals("12345", StringHandle.rightPad("12345", 3, "0"));
    }
}
