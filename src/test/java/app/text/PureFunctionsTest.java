package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import java.io.File;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The dictionary functions that compute text, codes, hashes, numbers, random values and times,
 * each called as an entry line calls it: a $name args$ span evaluated by ConfigReader, with the
 * arguments split on the code's own separator.
 */
public class PureFunctionsTest {

    private TimeZone zone;

    /**
     * 86400000 ms is then exactly 1970-01-02 00:00:00, which the time tests rely on.
     */
    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        // Restores the zone, so later tests in the same JVM see the usual default.
        TimeZone.setDefault(zone);
    }

    /** Evaluates the line "<$name args...$>" in a list of an empty dictionary. */
    private static String call(TypeQRDicFunctionEnum name, String... args) {
        PatternTranslator list = new PatternTranslator(new ChainedRewriter(new ConfigReader()));
        Dispatcher dispatcher = new Dispatcher(null);
        dispatcher.setSource(new SectionIndex(new File("none")));
        list.setProvider(dispatcher);
        String line = list.translate(DictionaryEntries.call(name, (Object[]) args));
        // Strips the < and > around the span; an empty result leaves "".
        return line.substring(1, line.length() - 1);
    }

    // text

    @Test
    public void upperAndLowerCase() {
        assertEquals("ABC1", call(TypeQRDicFunctionEnum.转大写, "aBc1"));
        assertEquals("abc1", call(TypeQRDicFunctionEnum.转小写, "aBc1"));
        // A wrong number of arguments gives empty text, not an error.
        assertEquals("", call(TypeQRDicFunctionEnum.转大写, "a", "b"));
    }

    @Test
    public void charAndByteLength() {
        assertEquals("3", call(TypeQRDicFunctionEnum.字符长度, "a\u4f60c"));
        // bytes in the platform charset, as the code takes them
        assertEquals(String.valueOf("a\u4f60c".getBytes().length), call(TypeQRDicFunctionEnum.字节长度, "a\u4f60c"));
        assertEquals("", call(TypeQRDicFunctionEnum.字符长度));
        assertEquals("", call(TypeQRDicFunctionEnum.字节长度, "a", "b"));
    }

    @Test
    public void stringOperations() {
        // the seven operation names are one hidden constant, so only the first (length) is reached
        String length = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
        assertEquals("5", call(TypeQRDicFunctionEnum.字符串, length, "hello"));
        assertEquals("", call(TypeQRDicFunctionEnum.字符串, "x", "hello"));
        assertEquals("", call(TypeQRDicFunctionEnum.字符串, "hello"));
    }

    @Test
    public void replaceWithTextOrSeparatedParts() {
        assertEquals("axcaxc", call(TypeQRDicFunctionEnum.替换, "abcabc", "b", "x"));
        // a one-character first argument is the separator of text, target and replacement
        assertEquals("axcaxc", call(TypeQRDicFunctionEnum.替换, ",", "abcabc,b,x"));
        // With two parts the replacement is empty, so every b is removed: "abcabc" becomes "acac".
        assertEquals("acac", call(TypeQRDicFunctionEnum.替换, ",", "abcabc,b"));
        // A single part has no target, so the result is empty.
        assertEquals("", call(TypeQRDicFunctionEnum.替换, ",", "abcabc"));
    }

    @Test
    public void textBetweenMarkers() {
        assertEquals("b", call(TypeQRDicFunctionEnum.取中间, "a[b]c", "[", "]"));
        assertEquals("b", call(TypeQRDicFunctionEnum.取中间, ",", "a[b]c,[,]"));
        // a missing end marker runs to the end of the text
        assertEquals("b]c", call(TypeQRDicFunctionEnum.取中间, "a[b]c", "[", ")"));
        // with two parts the second is the start marker
        assertEquals("b]c", call(TypeQRDicFunctionEnum.取中间, ",", "a[b]c,["));
    }

    @Test
    public void regexReplaceAndGroups() {
        assertEquals("a#b#", call(TypeQRDicFunctionEnum.正则, "a1b22", "[0-9]+", "#"));
        // Without a replacement the result is empty, not the text unchanged.
        assertEquals("", call(TypeQRDicFunctionEnum.正则, "a1b22", "[0-9]+"));
        // One array per match: the whole match, then each group. "123" gives "12" only, since the
        // lone 3 cannot match two digits.
        assertEquals("[[\"12\",\"1\",\"2\"],[\"45\",\"4\",\"5\"]]",
                call(TypeQRDicFunctionEnum.取括号, "x123y45", "([0-9])([0-9])"));
        // No match gives an empty array, not empty text.
        assertEquals("[]", call(TypeQRDicFunctionEnum.取括号, "xyz", "([0-9])"));
    }

    @Test
    public void outputAsIsSkipsTheResultDecoding() {
        // a backslash in a span is written doubled; the argument then decodes once to \%41, and
        // only the other functions decode their result again
        assertEquals("\\%41", call(TypeQRDicFunctionEnum.输出为, "\\\\%5C%41"));
        assertEquals("A", call(TypeQRDicFunctionEnum.转小写, "\\\\%5C%41"));
    }

    // codes

    @Test
    public void hexEncodeAndDecode() {
        // Two lowercase hex digits per byte: a, b, c are 61, 62, 63.
        assertEquals("616263", call(TypeQRDicFunctionEnum.HexEncoder, "abc"));
        assertEquals("abc", call(TypeQRDicFunctionEnum.HexDecoder, "616263"));
        // A bad digit is not caught, so the exception reaches the caller of the line.
        assertThrows(NumberFormatException.class, () -> call(TypeQRDicFunctionEnum.HexDecoder, "zz"));
        assertEquals("", call(TypeQRDicFunctionEnum.HexEncoder));
    }

    @Test
    public void unicodeEscapes() {
        // the escape prefix the encoder writes is a hidden constant
        String prefix = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e81' }, new char[] { 't' });
        assertEquals(prefix + "0041" + prefix + "4f60", call(TypeQRDicFunctionEnum.UnicodeEncoder, "A\u4f60"));
        assertEquals(prefix + "0041", call(TypeQRDicFunctionEnum.UincodeEncoder, "A"));
        // a backslash in a span is written doubled
        assertEquals("A\u4f60q", call(TypeQRDicFunctionEnum.UnicodeDecoder, "\\\\u0041\\\\u4f60\\\\q"));
        assertEquals("A", call(TypeQRDicFunctionEnum.UincodeDecoder, "\\\\u0041"));
    }

    @Test
    public void base64WithTheHiddenAlphabet() {
        // The alphabet is a hidden constant that the stand-in gives as empty text: the encoder has
        // no character to write for a full group, and the decoder takes any letter for non-Base64.
        assertThrows(StringIndexOutOfBoundsException.class, () -> call(TypeQRDicFunctionEnum.Base64Encoder, "abc"));
        assertEquals("", call(TypeQRDicFunctionEnum.Base64Decoder, "YWJj"));
        assertEquals("\0", call(TypeQRDicFunctionEnum.Base64Decoder, "===="));
    }

    @Test
    public void urlCodecWithTheHiddenCharset() {
        // the charset name is a hidden constant, so both give the codec's fallback text
        assertEquals("", call(TypeQRDicFunctionEnum.URLEncoder, "a b&c"));
        assertEquals("", call(TypeQRDicFunctionEnum.URLDecoder, "a+b%26c"));
    }

    // hashes

    @Test
    public void hashes() {
        // The usual CRC-32 of "abc", written as lowercase hex.
        assertEquals("352441c2", call(TypeQRDicFunctionEnum.CRC32, "abc"));
        assertEquals("193485963", call(TypeQRDicFunctionEnum.BKN, "abc"));
        // GTK gives the same value as BKN for the same input.
        assertEquals("193485963", call(TypeQRDicFunctionEnum.GTK, "abc"));
        assertEquals("108966", call(TypeQRDicFunctionEnum.SIG, "abc"));
        assertEquals("", call(TypeQRDicFunctionEnum.SIG, "a", "b"));
    }

    @Test
    public void crc32OfARangeIsTheStandardChecksum() {
        byte[] data = "-abc\u00e9-".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] inner = java.util.Arrays.copyOfRange(data, 1, data.length - 1);
        // The range form takes an offset and a length: offset 1 and length size minus 2 drop the
        // two dashes and keep the two bytes of é.
        assertEquals(Crc32Util.crc32(inner), Crc32Util.crc32(data, 1, data.length - 2));
    }

    @Test
    public void looseKeysOfTheSameKeyFindEachOther() {
        java.util.Map<Object, String> map = new java.util.HashMap<>();
        map.put(new LooseKey(null, 1), "one");
        // The int 1 and the text "1" have to be equal and hash alike, or the map lookup misses.
        assertEquals("one", map.get(new LooseKey(null, "1")));
    }

    @Test
    public void md5WithTheHiddenAlgorithmName() {
        // the digest name is a hidden constant: no digest, and the missing bytes fail the hex step
        assertThrows(NullPointerException.class, () -> call(TypeQRDicFunctionEnum.MD5, "abc"));
        // With no argument the count check comes first and gives "" before any digest is made.
        assertEquals("", call(TypeQRDicFunctionEnum.MD5));
    }

    // numbers

    @Test
    public void numberToChinese() {
        String zero = ParserConstants._ۖۥۘۗۙ(new char[] { '\u982b' }, new char[0]);
        String one = ParserConstants._ۖۥۘۗۙ(new char[] { '\u5624' }, new char[0]);
        String two = ParserConstants._ۖۥۘۗۙ(new char[] { '\u83ed' }, new char[0]);
        // digits only, the two cent digits included
        assertEquals(one + two + zero + one, call(TypeQRDicFunctionEnum.数字转中文, "12.01"));
        // the type word gives the amount with the unit names
        String type = ParserConstants._ۖۥۘۗۙ(new char[]{'\u5d88'}, new char[]{'\u4f4c'});
        String[] units = {ParserConstants._ۖۥۘۗۙ(new char[] { '\u5cdb' }, new char[0]),
                ParserConstants._ۖۥۘۗۙ(new char[] { '\u870f' }, new char[0]),
                ParserConstants._ۖۥۘۗۙ(new char[] { '\u5f9e' }, new char[0])};
        // Each digit of 2.01 is followed by its unit name, highest place first.
        assertEquals(two + units[2] + zero + units[1] + one + units[0], call(TypeQRDicFunctionEnum.数字转中文, type, "2.01"));
        // An unknown type word gives empty text.
        assertEquals("", call(TypeQRDicFunctionEnum.数字转中文, "x", "2.01"));
        // A non-numeric amount is not caught and fails the whole line.
        assertThrows(NumberFormatException.class, () -> call(TypeQRDicFunctionEnum.数字转中文, "two"));
    }

    // random

    @Test
    public void randomNumberBetweenBoundsInEitherOrder() {
        // Equal bounds can only give that bound.
        assertEquals("7", call(TypeQRDicFunctionEnum.随机数, "7", "7"));
        for (int i = 0; i < 20; i++) {
            // The bounds may come high first; both ends are included.
            int n = Integer.parseInt(call(TypeQRDicFunctionEnum.随机数, "3", "1"));
            assertTrue(n >= 1 && n <= 3);
        }
        assertEquals("", call(TypeQRDicFunctionEnum.随机数, "3"));
        // A bound that is not a number throws instead of giving "".
        assertThrows(NumberFormatException.class, () -> call(TypeQRDicFunctionEnum.随机数, "a", "3"));
    }

    @Test
    public void randomCharacters() {
        // The second argument is the pool; a one-character pool repeats that character.
        assertEquals("xxxx", call(TypeQRDicFunctionEnum.随机字符, "4", "x"));
        String drawn = call(TypeQRDicFunctionEnum.随机字符, "30", "ab");
        assertEquals(30, drawn.length());
        assertTrue(drawn.matches("[ab]+"));
        // the default pool is a hidden constant, empty with the stand-in: nothing to draw from
        assertThrows(IllegalArgumentException.class, () -> call(TypeQRDicFunctionEnum.随机字符, "4"));
    }

    @Test
    public void probabilityPicksOneOfTwo() {
        // 100 always picks the first choice and 0 always the second.
        assertEquals("A", call(TypeQRDicFunctionEnum.概率随机, "100", "A", "B"));
        assertEquals("B", call(TypeQRDicFunctionEnum.概率随机, "0", "A", "B"));
        // One choice is not enough and gives empty text.
        assertEquals("", call(TypeQRDicFunctionEnum.概率随机, "50", "A"));
    }

    // time

    @Test
    public void currentTime() {
        long before = System.currentTimeMillis();
        // With no argument the result is the current time in milliseconds since the epoch.
        long now = Long.parseLong(call(TypeQRDicFunctionEnum.时间));
        assertTrue(now >= before && now <= System.currentTimeMillis());
        assertEquals(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date()), call(TypeQRDicFunctionEnum.时间, "yyyy"));
    }

    @Test
    public void formatAndParseTimestamps() {
        // One day after the epoch, in the default pattern yyyy-MM-dd HH:mm:ss.
        assertEquals("1970-01-02 00:00:00", call(TypeQRDicFunctionEnum.时间格式, "86400000"));
        assertEquals("02/01/1970", call(TypeQRDicFunctionEnum.时间格式, "86400000", "dd/MM/yyyy"));
        assertEquals("86400000", call(TypeQRDicFunctionEnum.格式时间戳, "1970-01-02 00:00:00"));
        assertEquals("86400000", call(TypeQRDicFunctionEnum.格式时间戳, "02/01/1970", "dd/MM/yyyy"));
        // Text that does not parse is not caught and fails the line.
        assertThrows(IllegalArgumentException.class, () -> call(TypeQRDicFunctionEnum.格式时间戳, "soon"));
    }

    @Test
    public void addToATimeAndTakeDifferences() {
        String day = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e99', '\u0e84', '\u0e92', '\u0e82', '\u0e92', '\u0e89'},
                new char[] {'@', '\\', 'C', 'J', 'G', 'C'});
        // 86400000 plus one day of 86400000 ms gives 172800000.
        assertEquals("172800000", call(TypeQRDicFunctionEnum.时间操作, "86400000", day, "1"));
        // an unknown field name gives no result
        assertEquals("", call(TypeQRDicFunctionEnum.时间操作, "86400000", "x", "1"));
        assertEquals("", call(TypeQRDicFunctionEnum.时间操作, "86400000", day));
        // The result is the second minus the first: 3500 - 1000 = 2500, and swapped gives -2500.
        assertEquals("2500", call(TypeQRDicFunctionEnum.时间戳差, "1000", "3500"));
        assertEquals("-2500", call(TypeQRDicFunctionEnum.时间戳差, "3500", "1000"));
        assertThrows(NumberFormatException.class, () -> call(TypeQRDicFunctionEnum.时间戳差, "1000", "later"));
    }
}
