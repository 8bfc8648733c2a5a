package app.text;

import bsh.ParserConstants;

import org.json.JSONArray;
import org.json.JSONException;

public class RequestCodec {

    public static String encode(long timestamp, String data) {
        return null;
    }

    public static String joinFields(JSONArray fields) throws JSONException {
        StringBuilder builder = null;
        int field0 = 0, field1 = 0, field2 = 0, field3 = 0;
        String prefix = null;
        String firstSeparator = null;
        String secondSeparator = null;
        String thirdSeparator = null;
        String suffixSeparator = null;
        String suffix = null;
        String result = null;

        // Each state value selects the next step; the loop ends at the return.
        int state = 203 * "\u06da\u0343\u0343".hashCode() - 38626 ^ 0x3099;
        while (true) {
            switch (0x1a8475 ^ state) {

                case -1490036673:
                    builder.append(field0);
                    state = 518 / "\u06dc\u06db\u06dc".hashCode() * 66340 + 96126;
                    break;

                case -617116675:
                    builder.append(prefix);
                    state = 304 * "\u0357\u034b\u0343".hashCode() * 92856 + 62875;
                    break;

                case -303615397:
                    builder.append(firstSeparator);
                    state = (0x225 | "\u0343\u06dc\u0357".hashCode() | 0x1ffa) / 87487;
                    break;

                case -3056874:
                    builder.append(secondSeparator);
                    state = (0x21c ^ "\u06d9\u034b\u06d7".hashCode() ^ 0x22f2) + 60419;
                    break;

                case -1491143:
                    suffix = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u0e89', '\u0ead', '\uf1c7', '\u5806', '\u6bad',
                                    '\u5c7d', '\u4085', '\u5ad3', '\u6941', '\u0eef', '\u40e7', '\u7589', '\u5c42'},
                            new char[]{'h', 'p', '\u4e0f', '\u4e2d', '\u6367', '\u51c4', '\u9669', '\u7edc', '\u4e2b',
                                    '\'', '\u89f6', '\u6207'});
                    state = 590 - "\u06d8\u06d7\u06d9".hashCode() ^ 0x10d26 ^ 0x74c7;
                    break;

                case -95488:
                    builder.append(suffix);
                    state = (0x36d ^ "\u0343\u06da\u06db".hashCode() ^ 0xdefc) - 57905;
                    break;

                case 26907:
                    builder.append(field2);
                    state = (0x99 ^ "\u0357\u06db\u06d9".hashCode()) + 52658 ^ 0x1d89;
                    break;

                case 255210:
                    suffixSeparator = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u0ed7'},
                            new char[]{'\u000b'});
                    state = (0x1af | "\u06d9\u0357\u0343".hashCode()) / 50548 + 95337;
                    break;

                case 1354722:
                    thirdSeparator = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u0efd'},
                            new char[0]);
                    state = (0x29c | "\u06db\u06d9\u06da".hashCode()) / "\u0343\u06da\u0eca".hashCode() * 87254;
                    break;

                case 1369513:
                    field3 = fields.getInt(3);
                    state = (0x1db | "\u06d8\u0eca\u034b".hashCode()) * 68286 - "\u0343\u06da\u0357".hashCode();
                    break;

                case 1467985:
                    result = builder.toString();
                    state = 896 * "\u06d9\u0343\u06d7".hashCode() - 12296 ^ 0x155de;
                    break;

                case 1471369:
                    secondSeparator = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u0efd'},
                            new char[0]);
                    state = 924 - "\u06d8\u06dc\u06d7".hashCode() - "\u06d9\u06db\u0eca".hashCode() | 0x15642;
                    break;

                case 1506985:
                    builder.append(field3);
                    state = (0xbb | "\u06d8\u034b\u06dc".hashCode() | "\u06d7\u06d8\u0343".hashCode()) - 81244;
                    break;

                case 1584601:
                    builder.append(thirdSeparator);
                    state = 992 + "\u0343\u06db\u06d7".hashCode() - 43947 | 0x78cc;
                    break;

                case 1737826:
                    field1 = fields.getInt(1);
                    state = (0x271 ^ "\u06da\u0357\u0343".hashCode()) / "\u034b\u0eca\u06dc".hashCode()
                            / "\u06dc\u06db\u0eca".hashCode();
                    break;

                case 1737845:
                    field2 = fields.getInt(2);
                    state = (0x21e ^ "\u0357\u06d8\u06d9".hashCode() | 0x15c1d) + 58173;
                    break;

                case 1737852:
                    builder.append(field1);
                    state = 301 / "\u0343\u06dc\u06dc".hashCode() * "\u06d7\u06d9\u034b".hashCode()
                            + "\u0357\u0357\u06dc".hashCode();
                    break;

                case 1831167:
                    builder.append(suffixSeparator);
                    state = (122 - "\u034b\u0343\u06da".hashCode() ^ 0x29e0) + 40244;
                    break;

                case 1831691:
                    firstSeparator = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u0efd'},
                            new char[0]);
                    state = (0x28a | "\u06d7\u0343\u0343".hashCode()) * 87728 - 95010;
                    break;

                case 346941552:
                    builder = new StringBuilder();
                    prefix = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u0eef', '\u0efd', '\u9645', '\u575f', '\uf1c7', '\u0ed7'},
                            new char[]{'5', '\u70ba', '\u76eb', '\u4e0c', '\u0003'});
                    state = (0x3e8 ^ "\u06d8\u06d9\u06db".hashCode()) * 26816 - 19960;
                    break;

                case 1533701331:
                    return result;

                case 2088015726:
                    field0 = fields.getInt(0);
                    state = ((0x349 ^ "\u06da\u0eca\u06d7".hashCode()) - 63721) / 74791;
                    break;

                default:
                    break;
            }
        }
    }

    public static JSONArray createArray() {
        return null;
    }

    public static String buildToken(long timestamp) throws JSONException {
        String value = null;
        String signature = null;
        String key = null;
        String hash = null;
        String result = null;
        char[] chars = {'\u0e9e', '\u0ea8', '\u0ea9', '\u0ee9', '\u0eb2', '\u0eb4', '\u0ef3', '\u0ebc', '\u0ebc'};
        char[] keyChars = {'n', 'm', '7', 'S', 'y', 'h', 'i', '{'};

        // Each state value selects the next step; the loop ends at a return.
        int state = (0x1d7 | "\u06db\u06dc\u06da".hashCode()) * 81980 ^ 0x17404;
        while (true) {
            switch (0x1a8498 ^ state) {

                case -622043968:
                    return result;

                case -1737937:
                    value = String.valueOf(timestamp);
                    state = (257 / "\u06db\u06da\u06d7".hashCode() ^ "\u06d9\u06d7\u0343".hashCode()) + 45479;
                    break;

                case -1525244:
                    chars = new char[]{'\u69f7', '\u853f'};
                    keyChars = new char[]{'\u67e4', '\u5233'};
                    result = ParserConstants._ۖۥۘۗۙ(chars, keyChars);
                    state = (511 + "\u06d8\u0343\u0343".hashCode() + 78069) * "\u06db\u0343\u0eca".hashCode();
                    break;

                case 108966:
                    hash = joinFields(new JSONArray(signature));
                    state = (0x163 | "\u0343\u034b\u06dc".hashCode()) ^ 0xa1f6 ^ 0x165ab;
                    break;

                case 112916:
                    signature = PropertyFiles.get(key, value, (String) null);
                    state = (0x18e ^ "\u06d8\u06db\u06d9".hashCode()) - 61420 + 23027;
                    break;

                case 226087:
                    state = 715 / "\u034b\u06d9\u0343".hashCode() / 56230 / 37747;
                    break;

                case 1567666:
                    result = hash;
                    return result;

                case 1737880:
                    state = signature != null ? 525 + "\u06da\u06dc\u06db".hashCode() + 80258 ^ 0xe256
                            : 272 - "\u0357\u06d8\u06db".hashCode() + 26328 ^ 0x13dd2;
                    break;

                case 1141483736:
                    key = ParserConstants._ۖۥۘۗۙ(chars, keyChars);
                    state = (652 - "\u06db\u06d8\u0343".hashCode() + 34873) / 23364;
                    break;

                default:
                    break;
            }
        }
    }

    public static String buildSignature(long timestamp) throws JSONException {
        String key = null;
        String storedValue = null;
        String nowStr = null;
        String timestampStr = null;
        String writeIdStr = null;
        String arrayIdStr = null;
        String defaultStr = null;
        String readKey = null;
        String writeKey = null;
        String result = null;

        long currentTime = 0L;
        long timestampVal = 0L;
        long nowVal = 0L;
        long expiryVal = 0L;
        JSONArray array = null;
        String content = null;

        String hashHex = null;

        char[] keyChars = {'\u0e9e', '\u0ea8', '\u0ea9', '\u0ee9', '\u0ea9', '\u0eaf', '\u0e89', '\u0eb0', '\u0ef3',
                '\u0ebc', '\u0ebc'};
        char[] xorKey = {'n', 'm', '7', 'T', 'h', '\u007f', 'd', 'j', 'u', 'g'};
        int comparison = 0;
        // Each state value selects the next step; the loop ends at a return.
        int state = (994 + "\u0343\u06d8\u034b".hashCode() | 0x2c56) * 36024;
        while (true) {
            switch (0x1a1643 ^ state) {

                case -368127022:
                    keyChars = new char[]{'\u0e9e', '\u0ea8', '\u0ea9', '\u0ee9', '\u0ea9', '\u0eaf', '\u0e89', '\u0eb0',
                            '\u0ef3', '\u0ebc', '\u0ebc'};
                    xorKey = new char[]{'n', 'm', '7', 'T', 'h', '\u007f', 'd', 'j', 'u', 'g'};
                    writeKey = ParserConstants._ۖۥۘۗۙ(keyChars, xorKey);
                    state = (539 + "\u0357\u0eca\u0eca".hashCode() | 0xa324) - 9821;
                    break;

                case -3176503:
                    storedValue = PropertyFiles.get(readKey, timestampStr, defaultStr);
                    state = 530 / "\u06d9\u0eca\u0343".hashCode() * 13420 | 0xf626;
                    break;

                case -1784591:
                    currentTime = System.currentTimeMillis();
                    state = 451 / "\u0343\u0eca\u0357".hashCode() + 93521 | 0x15d51;
                    break;

                case -1712384:
                    result = hashHex;
                    return result;

                case -209501:
                    array = createArray();
                    state = 321 / "\u06db\u06d8\u06db".hashCode() + 76688 ^ 0x36a6;
                    break;

                case 389048:
                    state = comparison < 0 ? 326 / "\u06dc\u06db\u06da".hashCode() - "\u06d8\u0343\u0343".hashCode() + 62744
                            : 137 * "\u0357\u0eca\u06dc".hashCode() - "\u0357\u0343\u034b".hashCode() ^ 0x11652;
                    break;

                case 1365978:
                    writeIdStr = String.valueOf(timestamp);
                    state = (497 - "\u034b\u06dc\u0357".hashCode()) / 981 ^ 0x12e3d;
                    break;

                case 1492754:
                    timestampStr = String.valueOf(timestamp);
                    state = ((0x11e | "\u034b\u06d7\u0343".hashCode()) - 31064) / 71144;
                    break;

                case 1709635:
                    PropertyFiles.set(key, arrayIdStr, content);
                    state = (0x275 | "\u06db\u06d7\u0343".hashCode()) * 44177 - "\u0343\u0357\u0eca".hashCode();
                    break;

                case 1709640:
                    defaultStr = String.valueOf(0);
                    state = (994 - "\u06db\u06d7\u06d7".hashCode()) / 57035 * 92693;
                    break;

                case 1709641:
                    arrayIdStr = String.valueOf(timestamp);
                    state = ((0x3d6 | "\u06d9\u06d8\u0eca".hashCode()) - 93026) * 49977;
                    break;

                case 1711955:
                    return result;

                case 1714080:
                    // The stored time stays valid for one minute
                    expiryVal = timestampVal + 60000;
                    nowVal = System.currentTimeMillis();
                    state = (0x9d | "\u0343\u0343\u0eca".hashCode()) * 21731 ^ 0x5581;
                    break;

                case 1761381:
                    timestampVal = Long.parseLong(storedValue);
                    state = (563 / "\u06d9\u06da\u06db".hashCode() | 0x13a4f) ^ 0x10bac;
                    break;

                case 1772405:
                    keyChars = new char[]{'\u0e9e', '\u0ea8', '\u0ea9', '\u0ee9', '\u0eb2', '\u0eb4', '\u0ef3', '\u0ebc',
                            '\u0ebc'};
                    xorKey = new char[]{'n', 'm', '7', 'S', 'y', 'h', 'i', '{'};
                    key = ParserConstants._ۖۥۘۗۙ(keyChars, xorKey);
                    state = (718 + "\u034b\u0343\u06d7".hashCode() ^ 0x17bcc) / 86776;
                    break;

                case 1796882:
                    nowStr = String.valueOf(currentTime);
                    state = (379 * "\u06d7\u034b\u0eca".hashCode() | 0xf324) ^ 0x5e86;
                    break;

                case 129676451:
                    keyChars = new char[]{'\u5f27', '\u8105', '\u7012', '\u40dd', '\u9a42', '\u6b3d', '\u9f10', '\u5f27'};
                    xorKey = new char[]{'\u9899', '\u6729', '\u8fc2', '\u5201', '\u0003', '\u6cde', '\u65bd', '\u9897'};
                    result = ParserConstants._ۖۥۘۗۙ(keyChars, xorKey);
                    state = (382 + "\u0357\u06da\u06da".hashCode()) / 20442 + 2278;
                    break;

                case 648724467:
                    PropertyFiles.set(writeKey, writeIdStr, nowStr);
                    state = ((0x193 | "\u06d7\u0343\u06db".hashCode()) - "\u06db\u06d9\u06dc".hashCode()) * 91491;
                    break;

                case 845416598:
                    content = array.toString();
                    state = (0x1e3 ^ "\u06d9\u06d8\u06d8".hashCode()) / 53056 / 35045;
                    break;

                case 904144863:
                    comparison = expiryVal < nowVal ? -1 : expiryVal == nowVal ? 0 : 1;
                    state = 480 + "\u06d7\u06d7\u06d9".hashCode() | "\u034b\u034b\u06db".hashCode() | 0x131d0;
                    break;

                case 1195624915:
                    readKey = ParserConstants._ۖۥۘۗۙ(keyChars, xorKey);
                    state = (0x330 | "\u0343\u0343\u06dc".hashCode() | 0x47d5) ^ 0x3eac;
                    break;

                case 1354409664:
                    hashHex = joinFields(array);
                    state = 211 / "\u034b\u0343\u0343".hashCode() / 66259 - 14013;
                    break;

                default:
                    break;
            }
        }
    }
}
