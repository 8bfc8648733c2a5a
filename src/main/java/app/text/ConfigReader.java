/*
 * Runs a text command. The text is split on a separator from ParserConstants._ۖۥۘۗۙ, each part is
 * decoded with decodeAll, and the first part is used as a command name. That name is checked
 * against the tokens in the FunDisable config, then resolved through FunctionRegistry2 and
 * executed with the decoded parts. Each method runs as a loop over a switch: every case does one
 * step and computes the next state from constant arithmetic, and a case that breaks goes to the
 * shared step after the switch. The trigger characters come from firstChar and secondChar.
 */
package app.text;

import bsh.ParserConstants;

import com.Doumsg.Dictionary.Config.ConfigNameEnum;

public class ConfigReader implements Command {

    // Replaces each element of the array by its decoded value.
    public static String[] decodeAll(String[] parts) {
        // Works in place: the caller's array is changed and also returned, so execute can ignore
        // the return value. A null array throws NullPointerException at the first access to parts
        // or at parts.length.
        int state = (681 - "\u06dc\u0eca\u0eca".hashCode()) / 92743 * 9782;
        int count = 0;
        int index = 0;
        String decoded = null;
        while (true) {
            switch (0x1a80d5 ^ state) {
                case -1595093:
                    break;
                case 80110:
                    parts[index] = decoded;
                    state = (0x3e3 ^ "\u0343\u0eca\u034b".hashCode() | 0x40d4) / "\u06da\u0343\u06da".hashCode();
                    continue;
                case 111451:
                    // Comparing index with count chooses between decoding parts[index] and
                    // finishing; with an empty array, 0 >= 0 already holds at the first check.
                    state = index >= count ? (179 * "\u06d7\u06d8\u06da".hashCode() - 84241) * 54542
                            : (859 - "\u0357\u06db\u0357".hashCode() + "\u06d8\u06d8\u0343".hashCode()) / 13940;
                    continue;
                case 1736917:
                    index++;
                    break;
                case 1736936:
                    decoded = UrlCodec2.decode(parts[index]);
                    state = 0x16b ^ "\u06dc\u06d9\u06db".hashCode() ^ 0x2a81 ^ 0x1092f;
                    continue;
                case 1699018521:
                    return parts;
                default:
                    continue;
            }
            // Every break out of the switch, including the one after index++, reloads count from
            // parts.length before the next state is set.
            count = parts.length;
            state = (128 + "\u06d9\u0357\u06dc".hashCode() ^ 0xbdbb) + 38089;
        }
    }

    @Override
    public String execute(String text, ProcessedList processed) {
        // These arrays are the inputs to ParserConstants._ۖۥۘۗۙ. Case 1709635 uses whatever they
        // hold when it runs, while case -1657397406 empties both before producing emptyText.
        char[] encodedChars = {'\u0efd'};
        char[] keyChars = new char[0];
        boolean ready = false;
        String result = null;
        String commandResult = null;
        String emptyText = null;
        int state = (962 + "\u06dc\u06d9\u06d9".hashCode() | 0xefd2) / "\u06db\u0357\u0357".hashCode();
        BaseCommand command = null;
        String rawResult = null;
        String separatorText = null;
        String[] parts = null;
        // Holds the FunDisable config for this list; the cast at case 1480292 lets a null through,
        // which is why case 1719416 tests tokenCollector.
        ResultCallback2 funDisableConfig = null;
        boolean disabled = false;
        TokenCollector tokenCollector = null;
        String name = null;
        while (true) {
            switch (0x1a1642 ^ state) {
                case -2059813129:
                    decodeAll(parts);
                    state = (142 - "\u06d9\u06d9\u06db".hashCode()) / 89960 / 27466;
                    continue;
                case -1725010247:
                    // A null lookup result skips the run steps, so an unknown name never reaches
                    // command.execute.
                    if (command != null) {
                        state = (941 - "\u0343\u06d8\u06d7".hashCode()) / 52119 - 20929;
                        continue;
                    }
                    break;
                case -1670065539:
                    result = commandResult;
                    return result;
                case -1657397406:
                    encodedChars = new char[0];
                    keyChars = new char[0];
                    emptyText = ParserConstants._ۖۥۘۗۙ(encodedChars, keyChars);
                    state = (0x2cd ^ "\u0357\u06d9\u0343".hashCode()) / 97273 ^ 0xa9fd;
                    continue;
                case -957195073:
                    // Both this call and the one below pass the already decoded parts and the
                    // original list.
                    commandResult = command.execute(parts, processed);
                    state = (0x339 ^ "\u06da\u0eca\u0343".hashCode()) * 25269 - 30323;
                    continue;
                case -951303390:
                    // A raw result goes through UrlCodec2.decode before it is returned.
                    result = UrlCodec2.decode(rawResult);
                    state = 181 / "\u06dc\u06d8\u06dc".hashCode() / 53443 | 0x11ae6;
                    continue;
                case -947384191:
                    state = (0x31e ^ "\u06da\u06db\u0eca".hashCode()) * "\u06dc\u06d8\u06d7".hashCode() ^ 0xc276;
                    continue;
                case -1722259:
                    // The command's isAvailable flag chooses between the two run paths below.
                    ready = command.isAvailable();
                    state = 723 / "\u06d8\u0343\u06d7".hashCode() / 25555 | 0x5177;
                    continue;
                case 125341:
                    command = FunctionRegistry2.findByName(name);
                    state = (936 - "\u0357\u06db\u06d8".hashCode() ^ 0x5697) * 90337;
                    continue;
                case 180846:
                    state = 853 + "\u034b\u034b\u06dc".hashCode() | 0xa4a0 | 0x7c48;
                    continue;
                case 1719416:
                    // A null collector has no break here, so control falls through into case
                    // 851147 and takes its state; only a non-null collector reaches the token
                    // check in case 4013987.
                    if (tokenCollector != null) {
                        state = (0x6f | "\u06da\u0343\u034b".hashCode()) + "\u0343\u06d9\u06da".hashCode() - 4274;
                        continue;
                    }
                case 851147:
                    state = 871 + "\u06db\u06d9\u0343".hashCode() | 0xdf9a | 0x16255;
                    continue;
                case 1480292:
                    tokenCollector = (TokenCollector) funDisableConfig;
                    state = 521 / "\u06d8\u0357\u0357".hashCode() ^ 0x1626f ^ 0x14855;
                    continue;
                case 1501883:
                    // A name that is not among the tokens continues toward the registry lookup; a
                    // disabled name breaks to the shared step after the switch.
                    if (!disabled) {
                        state = (0xde | "\u06da\u06db\u06d9".hashCode()) ^ "\u034b\u034b\u06d8".hashCode() ^ 0xb00f;
                        continue;
                    }
                    break;
                case 1708595:
                    rawResult = command.execute(parts, processed);
                    state = (818 + "\u0343\u06d9\u06d9".hashCode()) * 33564 * 3144;
                    continue;
                case 1709577:
                    state = ready ? (0x2d0 ^ "\u0357\u06d8\u0eca".hashCode()) * 59652 / "\u0357\u0357\u06d7".hashCode()
                            : (165 - "\u034b\u0357\u0343".hashCode() + 45753) * 88027;
                    continue;
                case 1709634:
                    // parts[0] is the command name. A split that yields an empty array, as when
                    // text consists only of separators, throws ArrayIndexOutOfBoundsException
                    // here.
                    name = parts[0];
                    funDisableConfig = ConfigLookup.lookup(processed, ConfigNameEnum.FunDisable);
                    state = (600 + "\u034b\u06da\u0343".hashCode() | 0xe2cf) - 95913;
                    continue;
                case 1709635:
                    separatorText = ParserConstants._ۖۥۘۗۙ(encodedChars, keyChars);
                    state = ((0x2a7 ^ "\u06d9\u0eca\u06d8".hashCode()) - 5481) * 55443;
                    continue;
                case 1722165:
                    state = (0x23b ^ "\u0343\u06da\u0357".hashCode() ^ 0xad55) / 11840;
                    continue;
                case 1753014:
                    // Returns the text that case -1657397406 decoded from two empty arrays.
                    result = emptyText;
                    return result;
                case 1772708:
                    return result;
                case 4013987:
                    disabled = tokenCollector.tokens.contains(name);
                    state = (0x136 | "\u06db\u06d7\u06db".hashCode()) - 55400 - 60267;
                    continue;
                case 936759351:
                    // String.split treats separatorText as a regular expression and drops trailing
                    // empty strings.
                    parts = text.split(separatorText);
                    state = (590 / "\u0357\u0343\u06da".hashCode() | 0x62ff) * 88139;
                    continue;
                default:
                    continue;
            }
            // Every case that breaks instead of continuing lands here and gets this same next
            // state.
            state = (211 / "\u034b\u06dc\u06d8".hashCode() + 63196) * "\u06da\u06d9\u0357".hashCode();
        }
    }

    @Override
    public char firstChar() {
        return '$';
    }

    @Override
    public char secondChar() {
        // separator starts as '\0' and is otherwise only assigned the result of firstChar, which
        // is '$' in this class.
        char separator = '\0';
        int i = 370 / "\u06dc\u0343\u06dc".hashCode() | 0x142ec | "\u06db\u06d7\u0357".hashCode();
        while (true) {
            switch (0x1a1645 ^ i) {
                case 116154:
                    separator = firstChar();
                    i = 820 / "\u06d7\u06d7\u06da".hashCode() / 30959 ^ 0x2062;
                    continue;
                case 1717799:
                    return separator;
                default:
                    continue;
            }
        }
    }
}
