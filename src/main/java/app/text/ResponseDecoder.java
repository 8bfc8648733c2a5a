/*
 * Runs an HTTP command whose behaviour is picked by the word in args[1], which is compared against
 * keywords produced by ParserConstants._ۖۥۘۗۙ. execute is the entry point: it reads the variable
 * map from the ProcessedList and tests args[1] against a chain of keywords. It then either parses
 * args[2] as a JSONObject of options and calls request, or hands the raw arguments to resolve.
 * request makes byte-level or option-driven calls through HttpUtils, and in two of its branches
 * stores the response's textPayload in the variable map under the name in args[3]. resolve covers
 * plain get and post calls that take no options, and each of the three methods is a loop over an
 * integer state whose switch key is recovered by XOR with a per-method constant.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * execute overrides the BaseCommand entry point; request and resolve keep nothing between calls,
 * since every value they use lives in locals.
 */
public class ResponseDecoder extends BaseCommand {
    /**
     * Returns a response body as a String, or null when the mode matches none of its four keywords
     * or a guarded step throws. The keywords are tested in a fixed order (fourth, second, third,
     * first), and the first match decides which argument positions are read: args[3] onward for a
     * byte download; args[3] plus args[4..] for a body upload; args[3] as a variable name with
     * args[4..] as the URL; or args[3] as the name, args[4] as the URL and args[5..] as the body
     * for a stored post.
     */
    public String request(String mode, JSONObject options, String[] args, Map<String, String> variables) {
        boolean isFirstMode = false;
        // Starting value: the switch computes 0x1a8477 ^ state, and XOR with the same constant
        // twice cancels, so the first case run is -1738706, which fetches the keyword for the
        // byte-download branch.
        int state = 0x1a8477 ^ -1738706;
        String value = null;
        Response response = null;
        String firstMode = null;
        String secondMode = null;
        boolean isSecondMode = false;
        byte[] bodyBytes = null;
        boolean isThirdMode = false;
        byte[] responseBytes = null;
        boolean isFourthMode = false;
        String responseText = null;
        String fourthMode = null;
        String postBody = null;
        String thirdMode = null;
        String bytesUrl = null;
        byte[] postBodyBytes = null;
        String body = null;
        String requestUrl = null;
        String postUrl = null;
        byte[] downloadedBytes = null;
        Response postResponse = null;
        // Flattened control flow: each state selects the next step (the switch key XOR its case)
        while (true) {
            Exception error;
            // Every transition writes 0x1a8477 ^ target so that this expression yields target; for
            // example state = 0x1a8477 ^ 1762288 makes the next pass run case 1762288.
            switch (0x1a8477 ^ state) {
                case -1696533549:
                    if (isFirstMode) {
                        state = 0x1a8477 ^ -1253975684;
                        continue;
                    }
                    // No keyword matched: break reaches the shared exit after the switch, which
                    // routes to case 1721245 and returns null.
                    break;
                case -1253975684:
                    // The index read sits outside the try, so a too-short args array throws
                    // ArrayIndexOutOfBoundsException out of request instead of being turned into
                    // null.
                    postUrl = args[4];
                    try {
                        // The post body is everything from args[5] on, joined by
                        // ArgUtils.joinFrom; args[3] is held back for the variable name written
                        // after the request.
                        postBody = ArgUtils.joinFrom(args, 5);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 1752921;
                    continue;
                case -1213092607:
                    try {
                        // value still holds args[3] from case 201066 and is passed as the request
                        // target, while bodyBytes carries the joined text from args[4] onward.
                        responseBytes = HttpUtils.requestBytesWithBody(value, bodyBytes, options);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ -1508438;
                    continue;
                case -550221690:
                    try {
                        // mode.equals runs inside the try, so a null mode is caught here and ends
                        // the call with null rather than throwing.
                        isSecondMode = mode.equals(secondMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ -55407376;
                    continue;
                case -315945578:
                    try {
                        // Reached only when the byte-download keyword did not match; loads the
                        // keyword for the body-upload branch.
                        secondMode = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ -550221690;
                    continue;
                case -55407376:
                    state = 0x1a8477 ^ 237257;
                    continue;
                case -28591527:
                    state = 0x1a8477 ^ 667327202;
                    continue;
                case -5917161:
                    try {
                        isThirdMode = mode.equals(thirdMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 1719467;
                    continue;
                case -1760693:
                    {
                        // args[3] names the variable that will receive the response text; this
                        // read is outside the try, so a missing index propagates to the caller.
                        String variableName = args[3];
                        try {
                            // Writes into the map that execute took from
                            // processedList1.getVariables(); Map.put replaces any earlier value
                            // under the same name.
                            variables.put(variableName, postResponse.textPayload);
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        state = 0x1a8477 ^ 19230;
                        continue;
                    }
                case -1738706:
                    try {
                        // First mode test in the chain: the keyword is fetched on each call and
                        // compared in case 1762288.
                        fourthMode = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 1762288;
                    continue;
                case -1508438:
                    try {
                        // new String(byte[]) decodes with the platform default charset, so the
                        // text of non-ASCII bodies depends on the JVM's setting.
                        value = new String(responseBytes);
                        return value;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 19230:
                    try {
                        // The returned text comes from postResponse.data, not from the textPayload
                        // stored above; a null data field throws inside the try and yields null.
                        byte[] data = postResponse.data;
                        value = new String(data);
                        return value;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 24536:
                    try {
                        // Byte-download branch: the URL is every argument from args[3] on, and the
                        // options parsed from args[2] are passed along with it.
                        downloadedBytes = HttpUtils.requestBytes(bytesUrl, options);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 448660;
                    continue;
                case 36984:
                    {
                        String variableName = args[3];
                        try {
                            variables.put(variableName, response.textPayload);
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        state = 0x1a8477 ^ 2938065;
                        continue;
                    }
                case 88715:
                    try {
                        // String.getBytes() also uses the platform default charset, matching how
                        // the reply is decoded in case -1508438.
                        bodyBytes = body.getBytes();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ -1213092607;
                    continue;
                case 105427:
                    state = 0x1a8477 ^ 1737830;
                    continue;
                case 123438:
                    try {
                        firstMode = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 1737847;
                    continue;
                case 201066:
                    // Body-upload branch: for args {x, mode, json, t, a, b} the target is t and
                    // the body is a and b joined by ArgUtils.joinFrom.
                    value = args[3];
                    try {
                        body = ArgUtils.joinFrom(args, 4);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 88715;
                    continue;
                case 237257:
                    // The second mode test chooses between the body upload and the remaining two
                    // keyword checks.
                    state = isSecondMode ? 0x1a8477 ^ 201066
                            : 0x1a8477 ^ 1509257;
                    continue;
                case 448660:
                    try {
                        responseText = new String(downloadedBytes);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 1833356;
                    continue;
                case 1461514:
                    try {
                        // Starts at index 4 because args[3] is reserved for the variable name
                        // written in case 36984.
                        requestUrl = ArgUtils.joinFrom(args, 4);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 1736919;
                    continue;
                case 1509257:
                    try {
                        thirdMode = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ -5917161;
                    continue;
                case 1711910:
                    state = 0x1a8477 ^ -1696533549;
                    continue;
                case 1719467:
                    state = 0x1a8477 ^ 1833123;
                    continue;
                case 1721245:
                    // Shared exit for the no-match case and for exceptions caught in the try
                    // blocks.
                    value = null;
                    return value;
                case 1736919:
                    try {
                        // The Response returned here has both its textPayload and data fields read
                        // in the next two cases.
                        response = HttpUtils.handleRequest(requestUrl, options);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 36984;
                    continue;
                case 1737830:
                    try {
                        bytesUrl = ArgUtils.joinFrom(args, 3);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 24536;
                    continue;
                case 1737847:
                    try {
                        isFirstMode = mode.equals(firstMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 1711910;
                    continue;
                case 1752921:
                    try {
                        postBodyBytes = postBody.getBytes();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ 1519112995;
                    continue;
                case 1762288:
                    try {
                        isFourthMode = mode.equals(fourthMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ -28591527;
                    continue;
                case 1833123:
                    state = isThirdMode ? 0x1a8477 ^ 1461514
                            : 0x1a8477 ^ 123438;
                    continue;
                case 1833356:
                    value = responseText;
                    return value;
                case 2938065:
                    try {
                        byte[] data = response.data;
                        value = new String(data);
                        return value;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 667327202:
                    // Branch on the first test: a match goes straight to the byte download,
                    // otherwise the next keyword is loaded; this fixes the test order as fourth,
                    // second, third, first.
                    state = isFourthMode ? 0x1a8477 ^ 105427
                            : 0x1a8477 ^ -315945578;
                    continue;
                case 1519112995:
                    try {
                        // Same handleRequest name as in case 1736919 but with the post body bytes
                        // as an extra argument; its Response is read the same way afterward.
                        postResponse = HttpUtils.handleRequest(postUrl, postBodyBytes, options);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a8477 ^ -1760693;
                    continue;
                // An unknown target would repeat the switch with the same value forever, so every
                // new transition must name an existing case.
                default:
                    continue;
            }
            // Reached by any break out of the switch; sets up the null return of case 1721245.
            state = 0x1a8477 ^ 1721245;
        }
    }

    /**
     * Entry point: with more than two arguments, args[1] is compared with six keywords in turn,
     * and a miss on all of them ends in resolve with a fixed keyword as mode. A matched word then
     * passes the seventh and sixth keyword tests and the two checks in case 69008, which decide
     * between request with the JSON from args[2] and resolve with args[1] as its mode. With two or
     * fewer arguments only the args1.length > 1 check runs, and a JSON parse failure prints the
     * stack trace and returns null.
     */
    @Override
    public String execute(String[] args1, ProcessedList processedList1) {
        boolean isFirst = false;
        JSONObject json = null;
        String sixthKeyword = null;
        String thirdArg = null;
        String firstArg = null;
        String secondKeyword = null;
        boolean isSecond = false;
        boolean isThird = false;
        int length = 0;
        String fourthKeyword = null;
        String fourthArg = null;
        String sixthArg = null;
        boolean isEighth = false;
        String fifthKeyword = null;
        String mode = null;
        String seventhArg = null;
        String seventhKeyword = null;
        Map<String, String> variables = null;
        String fifthArg = null;
        boolean isSixth = false;
        int count = 0;
        boolean isFifth = false;
        String eighthArg = null;
        String firstKeyword = null;
        String eighthKeyword = null;
        boolean isFourth = false;
        String thirdKeyword = null;
        boolean isSeventh = false;
        String secondArg = null;
        // Begins at case 41868 (the XOR cancels as in request), which loads the variable map
        // before any argument is examined.
        int state = 0x1a843b ^ 41868;
        // Flattened control flow: each state selects the next step (the switch key XOR its case)
        while (true) {
            // break resetState skips the error handling after the switch and lands on the
            // assignment that moves to case 1758018, the sixth keyword test; a plain break inside
            // the switch instead reaches error.printStackTrace().
            resetState: {
                JSONException error;
                switch (0x1a843b ^ state) {
                    case -1873424593:
                        // Seventh keyword did not match: fall back to the sixth test through the
                        // labelled break.
                        break resetState;
                    case -1778350757:
                        if (!isFourth) {
                            state = 0x1a843b ^ 234868;
                            continue;
                        }
                        state = 0x1a843b ^ 1741407;
                        continue;
                    case -1482346289:
                        isSecond = secondArg.equals(secondKeyword);
                        state = 0x1a843b ^ -1792494;
                        continue;
                    case -1449275744:
                        // count > 2 ensures args1[1] and args1[2] exist for the keyword tests and
                        // the JSON parse that follow.
                        count = args1.length;
                        state = 0x1a843b ^ 1747128;
                        continue;
                    case -632186646:
                        isFirst = firstArg.equals(firstKeyword);
                        state = 0x1a843b ^ 1744196;
                        continue;
                    case -218955565:
                        state = 0x1a843b ^ 114458;
                        continue;
                    case -1792494:
                        state = 0x1a843b ^ 1737787;
                        continue;
                    case -1783538:
                        firstArg = args1[1];
                        // Built with the same arguments as firstMode in resolve.
                        firstKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8d', '\u0e8e'}, new char[]{'N', 'W'});
                        state = 0x1a843b ^ -632186646;
                        continue;
                    case -1764296:
                        state = 0x1a843b ^ 228580;
                        continue;
                    case -1743226:
                        // The seventh keyword is tested only with four or more arguments; with
                        // exactly three, control skips to the sixth test.
                        if (length > 3) {
                            state = 0x1a843b ^ 646456978;
                            continue;
                        }
                        break resetState;
                    case -1737776:
                        if (args1.length > 1) {
                            // Reached when args1 has two or fewer entries, or when args1[1]
                            // matched none of the six keywords; resolve then receives a fixed
                            // keyword as its mode instead of args1[1], and with zero or one entry
                            // the result is null.
                            return resolve(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]), args1);
                        }
                        return null;
                    case -1737766:
                        state = 0x1a843b ^ 51368211;
                        continue;
                    case 28656:
                        thirdArg = args1[1];
                        thirdKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = 0x1a843b ^ 1738223;
                        continue;
                    case 41868:
                        // This is the same map request writes stored payloads into.
                        variables = processedList1.getVariables();
                        state = 0x1a843b ^ -1449275744;
                        continue;
                    case 69008:
                        {
                            // Final split after the sixth test: a word equal to neither of these
                            // two keywords goes to resolve as its mode, and a word equal to either
                            // goes to request with options parsed from args1[2].
                            if (!args1[1]
                                    .equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})) && !args1[1]
                                    .equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                                return resolve(args1[1], args1);
                            }
                            String modeArg = args1[1];
                            String jsonText = args1[2];
                            try {
                                return request(modeArg, new JSONObject(jsonText), args1, variables);
                            } catch (JSONException e) {
                                // Parse errors are printed and turned into null; other exceptions
                                // thrown by request are not caught here.
                                e.printStackTrace();
                                return null;
                            }
                        }
                    case 114458:
                        if (!isFifth) {
                            state = 0x1a843b ^ 28656;
                            continue;
                        }
                        state = 0x1a843b ^ 1741407;
                        continue;
                    case 204612:
                        // mode is args1[1] and json was parsed in case 1755172.
                        return request(mode, json, args1, variables);
                    case 225375:
                        state = 0x1a843b ^ -1778350757;
                        continue;
                    case 228580:
                        // Last of the six tests: a match joins the other matches at case 1741407,
                        // a miss goes to the resolve fallback.
                        if (isEighth) {
                            state = 0x1a843b ^ 1723076;
                            continue;
                        }
                        state = 0x1a843b ^ -1737776;
                        continue;
                    case 234868:
                        fifthArg = args1[1];
                        fifthKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = 0x1a843b ^ 1715823;
                        continue;
                    case 390084:
                        fourthArg = args1[1];
                        fourthKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = 0x1a843b ^ 3864571;
                        continue;
                    case 1176448:
                        // A sixth-keyword match joins the seventh-keyword path into request; a
                        // miss goes to case 69008.
                        state = isSixth ? 0x1a843b ^ 1737898
                                : 0x1a843b ^ 69008;
                        continue;
                    case 1368825:
                        secondArg = args1[1];
                        // First of the six tests; built with the same arguments as secondMode in
                        // resolve.
                        secondKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9a', '\u0e89'}, new char[]{'D'});
                        state = 0x1a843b ^ -1482346289;
                        continue;
                    case 1613532:
                        isSixth = sixthArg.equals(sixthKeyword);
                        state = 0x1a843b ^ 1522582523;
                        continue;
                    case 1715823:
                        isFifth = fifthArg.equals(fifthKeyword);
                        state = 0x1a843b ^ -218955565;
                        continue;
                    case 1723076:
                        state = 0x1a843b ^ 1741407;
                        continue;
                    case 1737731:
                        state = 0x1a843b ^ 1751104;
                        continue;
                    case 1737770:
                        mode = args1[1];
                        state = 0x1a843b ^ 1755172;
                        continue;
                    case 1737787:
                        if (!isSecond) {
                            state = 0x1a843b ^ -1783538;
                            continue;
                        }
                        state = 0x1a843b ^ 1741407;
                        continue;
                    case 1751104:
                        // When isSeventh is true there is no continue, so execution falls through
                        // into case 1737898 and on to the JSON parse.
                        if (!isSeventh) {
                            state = 0x1a843b ^ -1873424593;
                            continue;
                        }
                    case 1737898:
                        state = 0x1a843b ^ 1737770;
                        continue;
                    case 1738223:
                        isThird = thirdArg.equals(thirdKeyword);
                        state = 0x1a843b ^ -1737766;
                        continue;
                    case 1741407:
                        length = args1.length;
                        state = 0x1a843b ^ -1743226;
                        continue;
                    case 1744196:
                        state = 0x1a843b ^ 3659815;
                        continue;
                    case 1747128:
                        if (count > 2) {
                            state = 0x1a843b ^ 1368825;
                            continue;
                        }
                        state = 0x1a843b ^ -1737776;
                        continue;
                    case 1755172:
                        {
                            String jsonText = args1[2];
                            try {
                                // A malformed args1[2] throws JSONException; the plain break below
                                // exits the switch to the print-and-return-null step.
                                json = new JSONObject(jsonText);
                            } catch (JSONException e) {
                                error = e;
                                break;
                            }
                            state = 0x1a843b ^ 204612;
                            continue;
                        }
                    case 1758018:
                        sixthArg = args1[1];
                        sixthKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = 0x1a843b ^ 1613532;
                        continue;
                    case 3659815:
                        if (!isFirst) {
                            state = 0x1a843b ^ 390084;
                            continue;
                        }
                        state = 0x1a843b ^ 1741407;
                        continue;
                    case 3864571:
                        isFourth = fourthArg.equals(fourthKeyword);
                        state = 0x1a843b ^ 225375;
                        continue;
                    case 51368211:
                        if (!isThird) {
                            state = 0x1a843b ^ 1617478944;
                            continue;
                        }
                        state = 0x1a843b ^ 1741407;
                        continue;
                    case 236668896:
                        isSeventh = seventhArg.equals(seventhKeyword);
                        state = 0x1a843b ^ 1737731;
                        continue;
                    case 646456978:
                        seventhArg = args1[1];
                        seventhKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = 0x1a843b ^ 236668896;
                        continue;
                    case 942322455:
                        isEighth = eighthArg.equals(eighthKeyword);
                        state = 0x1a843b ^ -1764296;
                        continue;
                    case 1522582523:
                        state = 0x1a843b ^ 1176448;
                        continue;
                    case 1617478944:
                        eighthArg = args1[1];
                        eighthKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = 0x1a843b ^ 942322455;
                        continue;
                    default:
                        continue;
                }
                // Case 1755172 is the only one that sets error before a plain break, so this runs
                // just for its parse failure.
                error.printStackTrace();
                return null;
            }
            // Target of every break resetState: run the sixth keyword test.
            state = 0x1a843b ^ 1758018;
        }
    }

    /**
     * Handles modes that need no JSON options: one keyword fetches the text from args[2] on with
     * HttpUtils.get, a second posts args[2] with the text from args[3] on, and any other mode
     * fetches the text from args[1] on, which includes the mode word itself. Exceptions inside the
     * try blocks return null.
     */
    protected String resolve(String mode, String[] args) {
        String firstMode = null;
        String head = null;
        boolean isFirstMode = false;
        String textResponse = null;
        // Starts at case 1708470, which loads the keyword tested first.
        int state = 0x1a11b6 ^ 1708470;
        String allResponse = null;
        String text = null;
        String tail = null;
        boolean isSecondMode = false;
        String postResponse = null;
        String secondMode = null;
        String allText = null;
        // Flattened control flow: each state selects the next step (the switch key XOR its case)
        while (true) {
            Exception error;
            switch (0x1a11b6 ^ state) {
                case -1763481:
                    state = 0x1a11b6 ^ 253721;
                    continue;
                case -1735525:
                    state = 0x1a11b6 ^ 214407262;
                    continue;
                case 15937:
                    try {
                        // Fallback for any other mode: joining from index 1 keeps args[1] in the
                        // text, so for args {c, m, p} the get receives m and p joined.
                        allText = ArgUtils.joinFrom(args, 1);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ 1769671;
                    continue;
                case 253721:
                    state = isFirstMode ? 0x1a11b6 ^ 1708468
                            : 0x1a11b6 ^ 15937;
                    continue;
                case 1329729:
                    try {
                        // A null mode throws inside the try and ends the call with null.
                        isSecondMode = mode.equals(secondMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ -1735525;
                    continue;
                case 1502824:
                    return postResponse;
                case 1517254:
                    try {
                        // For args {c, mode, h, t1, t2}, post receives h and the join of t1 and
                        // t2.
                        postResponse = HttpUtils.post(head, tail);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ 1502824;
                    continue;
                case 1708468:
                    // This index read is outside the try, so fewer than three arguments throws out
                    // of resolve rather than returning null.
                    head = args[2];
                    try {
                        tail = ArgUtils.joinFrom(args, 3);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ 1517254;
                    continue;
                case 1708470:
                    try {
                        // Built with the same arguments as secondKeyword in execute; this keyword
                        // is tested before the one in case 1806503.
                        secondMode = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9a', '\u0e89'}, new char[]{'D'});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ 1329729;
                    continue;
                case 1760419:
                    try {
                        isFirstMode = mode.equals(firstMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ -1763481;
                    continue;
                case 1764939:
                    try {
                        // Starts at index 2, skipping the mode word, so only the text from args[2]
                        // on is fetched.
                        text = ArgUtils.joinFrom(args, 2);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ 1722922005;
                    continue;
                case 1769671:
                    try {
                        allResponse = HttpUtils.get(allText);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ 1593865695;
                    continue;
                case 1806503:
                    try {
                        firstMode = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8d', '\u0e8e'}, new char[]{'N', 'W'});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ 1760419;
                    continue;
                case 3809959:
                    return textResponse;
                case 214407262:
                    state = isSecondMode ? 0x1a11b6 ^ 1764939
                            : 0x1a11b6 ^ 1806503;
                    continue;
                case 1593865695:
                    return allResponse;
                case 1722922005:
                    try {
                        textResponse = HttpUtils.get(text);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 0x1a11b6 ^ 3809959;
                    continue;
                default:
                    continue;
            }
            // Shared error exit: any exception caught in the switch resolves to null.
            allResponse = null;
            return allResponse;
        }
    }
}
