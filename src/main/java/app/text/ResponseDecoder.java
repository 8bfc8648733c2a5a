package app.text;

import bsh.ParserConstants;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDecoder extends BaseCommand {
    public String request(String mode, JSONObject options, String[] args, Map<String, String> variables) {
        boolean isFirstMode = false;
        int state = (0x368 | "".hashCode()) * 12827 / "".hashCode();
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
        // Flattened control flow: each state selects the next step
        while (true) {
            Exception error;
            switch (0x1a8477 ^ state) {
                case -1696533549:
                    if (isFirstMode) {
                        state = (449 - "".hashCode()) * 43541 - 35518;
                        continue;
                    }
                    break;
                case -1253975684:
                    postUrl = args[4];
                    try {
                        postBody = ArgUtils.decode(args, 5);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 586 * "".hashCode() / "".hashCode() ^ 0x3fed;
                    continue;
                case -1213092607:
                    try {
                        responseBytes = HttpUtils.requestBytesWithBody(value, bodyBytes, options);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 209 - "".hashCode() + "".hashCode() ^ 0xb1ed;
                    continue;
                case -550221690:
                    try {
                        isSecondMode = mode.equals(secondMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = ((0x1dd ^ "".hashCode()) - 96577) * 50689;
                    continue;
                case -315945578:
                    try {
                        secondMode = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (621 - "".hashCode() ^ "".hashCode()) * 55419;
                    continue;
                case -55407376:
                    state = 108 + "".hashCode() - 55746 - 37986;
                    continue;
                case -28591527:
                    state = (383 * "".hashCode() ^ 0x14712) + 50254;
                    continue;
                case -5917161:
                    try {
                        isThirdMode = mode.equals(thirdMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 981 / "".hashCode() + 34952 | 0x30dc;
                    continue;
                case -1760693:
                    {
                        String variableName = args[3];
                        try {
                            variables.put(variableName, postResponse.textPayload);
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        state = (0x76 ^ "".hashCode() | 0xc83f) ^ 0x1516;
                        continue;
                    }
                case -1738706:
                    try {
                        fourthMode = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 737 / "".hashCode() * "".hashCode() | 0x6787;
                    continue;
                case -1508438:
                    try {
                        value = new String(responseBytes);
                        return value;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 19230:
                    try {
                        byte[] data = postResponse.data;
                        value = new String(data);
                        return value;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 24536:
                    try {
                        downloadedBytes = HttpUtils.requestBytes(bytesUrl, options);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (0xba ^ "".hashCode() | 0x1726f) + 24820;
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
                        state = (0x67 | "".hashCode()) + 46158 + "".hashCode();
                        continue;
                    }
                case 88715:
                    try {
                        bodyBytes = body.getBytes();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (267 + "".hashCode() + 70039) * 60110;
                    continue;
                case 105427:
                    state = (948 + "".hashCode() - 83193) / 94169;
                    continue;
                case 123438:
                    try {
                        firstMode = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (538 + "".hashCode()) / 11910 / 21244;
                    continue;
                case 201066:
                    value = args[3];
                    try {
                        body = ArgUtils.decode(args, 4);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 977 + "".hashCode() ^ 0x9740 | 0xdab0;
                    continue;
                case 237257:
                    state = isSecondMode ? 176 / "".hashCode() + "".hashCode() - 64190
                            : 646 + "".hashCode() + 26131 | 0x83f4;
                    continue;
                case 448660:
                    try {
                        responseText = new String(downloadedBytes);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 690 / "".hashCode() + 91512 | 0x7c8b;
                    continue;
                case 1461514:
                    try {
                        requestUrl = ArgUtils.decode(args, 4);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (0x295 ^ "".hashCode()) / 19155 + 1095;
                    continue;
                case 1509257:
                    try {
                        thirdMode = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (521 / "".hashCode() - 81672) * 52;
                    continue;
                case 1711910:
                    state = (813 - "".hashCode() ^ 0x169d0) * 62950;
                    continue;
                case 1719467:
                    state = 770 / "".hashCode() / 87542 | 0x17cd4;
                    continue;
                case 1721245:
                    value = null;
                    return value;
                case 1736919:
                    try {
                        response = HttpUtils.handleRequest(requestUrl, options);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (0x35d ^ "".hashCode()) - 13501 - 17983;
                    continue;
                case 1737830:
                    try {
                        bytesUrl = ArgUtils.decode(args, 3);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 297 / "".hashCode() + "".hashCode() ^ 0x4b87;
                    continue;
                case 1737847:
                    try {
                        isFirstMode = mode.equals(firstMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 811 / "".hashCode() / 86507 ^ 0x9b51;
                    continue;
                case 1752921:
                    try {
                        postBodyBytes = postBody.getBytes();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (465 + "".hashCode() + 7721) * 35189;
                    continue;
                case 1762288:
                    try {
                        isFourthMode = mode.equals(fourthMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (632 - "".hashCode()) * 81378 - 47306;
                    continue;
                case 1833123:
                    state = isThirdMode ? (0x262 | "".hashCode()) / 41230 | "".hashCode()
                            : 587 + "".hashCode() + 75929 - 20640;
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
                    state = isFourthMode ? 450 / "".hashCode() + 61796 + "".hashCode()
                            : (0x159 ^ "".hashCode() | 0xa0ff) * 68639;
                    continue;
                case 1519112995:
                    try {
                        postResponse = HttpUtils.handleRequest(postUrl, postBodyBytes, options);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (156 + "".hashCode()) / 84097 - 23000;
                    continue;
                default:
                    continue;
            }
            state = (0x97 | "".hashCode()) / 25151 | 0xc7ea;
        }
    }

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
        int state = (0x1de | "".hashCode()) / 2126 | "".hashCode();
        // Flattened control flow: each state selects the next step
        while (true) {
            resetState: {
                JSONException error;
                switch (0x1a843b ^ state) {
                    case -1873424593:
                        break resetState;
                    case -1778350757:
                        if (!isFourth) {
                            state = (0xba | "".hashCode()) - 66059 - 30053;
                            continue;
                        }
                        state = (124 * "".hashCode() + 13751) / 38979;
                        continue;
                    case -1482346289:
                        isSecond = secondArg.equals(secondKeyword);
                        state = (0x203 ^ "".hashCode()) - "".hashCode() - 94541;
                        continue;
                    case -1449275744:
                        count = args1.length;
                        state = (873 - "".hashCode()) * "".hashCode() / 50065;
                        continue;
                    case -632186646:
                        isFirst = firstArg.equals(firstKeyword);
                        state = (317 * "".hashCode() + 37951) / 84494;
                        continue;
                    case -218955565:
                        state = (796 + "".hashCode() | "".hashCode()) + 39970;
                        continue;
                    case -1792494:
                        state = (289 + "".hashCode() ^ "".hashCode()) / 59964;
                        continue;
                    case -1783538:
                        firstArg = args1[1];
                        firstKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8d', '\u0e8e'}, new char[]{'N', 'W'});
                        state = ((0x16a | "".hashCode()) - 5971) * 57459;
                        continue;
                    case -1764296:
                        state = 972 + "".hashCode() - 79226 | 0x160cf;
                        continue;
                    case -1743226:
                        if (length > 3) {
                            state = 747 * "".hashCode() + 38739 + 63677;
                            continue;
                        }
                        break resetState;
                    case -1737776:
                        if (args1.length > 1) {
                            return resolve(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]), args1);
                        }
                        return null;
                    case -1737766:
                        state = 558 * "".hashCode() / "".hashCode() * 92872;
                        continue;
                    case 28656:
                        thirdArg = args1[1];
                        thirdKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = (531 * "".hashCode() - 6930) / "".hashCode();
                        continue;
                    case 41868:
                        variables = processedList1.getVariables();
                        state = (0x2ec | "".hashCode()) * "".hashCode() + 14453;
                        continue;
                    case 69008:
                        {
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
                                e.printStackTrace();
                                return null;
                            }
                        }
                    case 114458:
                        if (!isFifth) {
                            state = 838 / "".hashCode() | 0x6bca | "".hashCode();
                            continue;
                        }
                        state = (124 * "".hashCode() + 13751) / 38979;
                        continue;
                    case 204612:
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            return request(mode, json, args1, variables);
                        } catch (JSONException e) {
                            error = e;
                            break;
                        }
                    case 225375:
                        state = (0x2b5 | "".hashCode()) * 38410 + 42858;
                        continue;
                    case 228580:
                        if (isEighth) {
                            state = 770 / "".hashCode() + 36559 | 0x4af4;
                            continue;
                        }
                        state = (449 - "".hashCode() ^ 0xeaab) / 82199;
                        continue;
                    case 234868:
                        fifthArg = args1[1];
                        fifthKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = 524 / "".hashCode() + 68288 - 24684;
                        continue;
                    case 390084:
                        fourthArg = args1[1];
                        fourthKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = (0x256 ^ "".hashCode()) / 53159 * 66462;
                        continue;
                    case 1176448:
                        state = isSixth ? ((0x27a ^ "".hashCode()) + 5674) / 6375
                                : 512 / "".hashCode() / 27844 | "".hashCode();
                        continue;
                    case 1368825:
                        secondArg = args1[1];
                        secondKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9a', '\u0e89'}, new char[]{'D'});
                        state = (161 - "".hashCode()) * 38435 - 46939;
                        continue;
                    case 1613532:
                        isSixth = sixthArg.equals(sixthKeyword);
                        state = ((0x390 | "".hashCode()) ^ 0xaad3) * 97376;
                        continue;
                    case 1715823:
                        isFifth = fifthArg.equals(fifthKeyword);
                        state = (0x315 | "".hashCode()) * 40961 ^ "".hashCode();
                        continue;
                    case 1723076:
                        state = (124 * "".hashCode() + 13751) / 38979;
                        continue;
                    case 1737731:
                        state = (245 + "".hashCode()) / 32787 + 15431;
                        continue;
                    case 1737770:
                        mode = args1[1];
                        state = (0x27d ^ "".hashCode()) / 77654 | 0x4c0d;
                        continue;
                    case 1737787:
                        if (!isSecond) {
                            state = 116 - "".hashCode() ^ 0x11bd6 ^ "".hashCode();
                            continue;
                        }
                        state = (124 * "".hashCode() + 13751) / 38979;
                        continue;
                    case 1751104:
                        if (!isSeventh) {
                            state = (0x175 ^ "".hashCode()) * 26039 + "".hashCode();
                            continue;
                        }
                    case 1737898:
                        state = (0x34c ^ "".hashCode() | 0x5121) / 49459;
                        continue;
                    case 1738223:
                        isThird = thirdArg.equals(thirdKeyword);
                        state = (475 - "".hashCode() - 98746) / 57602;
                        continue;
                    case 1741407:
                        length = args1.length;
                        state = 723 - "".hashCode() ^ "".hashCode() ^ 0xadf8;
                        continue;
                    case 1744196:
                        state = (0x201 ^ "".hashCode()) / 15724 * 27525;
                        continue;
                    case 1747128:
                        if (count > 2) {
                            state = (764 - "".hashCode() | 0x140b4) + "".hashCode();
                            continue;
                        }
                        state = (449 - "".hashCode() ^ 0xeaab) / 82199;
                        continue;
                    case 1755172:
                        {
                            String jsonText = args1[2];
                            try {
                                json = new JSONObject(jsonText);
                            } catch (JSONException e) {
                                error = e;
                                break;
                            }
                            state = (0x214 | "".hashCode()) - 35840 | 0x11a3c;
                            continue;
                        }
                    case 1758018:
                        sixthArg = args1[1];
                        sixthKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = (644 / "".hashCode() ^ 0xd145) + 84386;
                        continue;
                    case 3659815:
                        if (!isFirst) {
                            state = 0x126 ^ "".hashCode() | "".hashCode() | 0x13dd;
                            continue;
                        }
                        state = (124 * "".hashCode() + 13751) / 38979;
                        continue;
                    case 3864571:
                        isFourth = fourthArg.equals(fourthKeyword);
                        state = (0x1da | "".hashCode()) - 32721 + 18010;
                        continue;
                    case 51368211:
                        if (!isThird) {
                            state = 799 * "".hashCode() * 14065 * 56763;
                            continue;
                        }
                        state = (124 * "".hashCode() + 13751) / 38979;
                        continue;
                    case 236668896:
                        isSeventh = seventhArg.equals(seventhKeyword);
                        state = ((0x278 | "".hashCode()) + 15980) / 30979;
                        continue;
                    case 646456978:
                        seventhArg = args1[1];
                        seventhKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = 135 * "".hashCode() + 63545 | 0xc14b;
                        continue;
                    case 942322455:
                        isEighth = eighthArg.equals(eighthKeyword);
                        state = 344 / "".hashCode() - 7615 - 21054;
                        continue;
                    case 1522582523:
                        state = (0x1a5 | "".hashCode()) - 81908 - 24640;
                        continue;
                    case 1617478944:
                        eighthArg = args1[1];
                        eighthKeyword = ParserConstants._ۖۥۘۗۙ(new char[]{},
                                new char[]{});
                        state = (0x138 ^ "".hashCode() ^ 0x688c) * 96629;
                        continue;
                    default:
                        continue;
                }
                error.printStackTrace();
                return null;
            }
            state = 615 * "".hashCode() * 47604 / 41897;
        }
    }

    protected String resolve(String mode, String[] args) {
        String firstMode = null;
        String head = null;
        boolean isFirstMode = false;
        String decodedText = null;
        int state = (0x3b5 | "".hashCode()) / "".hashCode() * 79328;
        String decodedAll = null;
        String text = null;
        String tail = null;
        boolean isSecondMode = false;
        String joined = null;
        String secondMode = null;
        String allText = null;
        // Flattened control flow: each state selects the next step
        while (true) {
            Exception error;
            switch (0x1a11b6 ^ state) {
                case -1763481:
                    state = (0x12e ^ "".hashCode()) + "".hashCode() - 78424;
                    continue;
                case -1735525:
                    state = (124 * "".hashCode() | 0xfdb8) - 95252;
                    continue;
                case 15937:
                    try {
                        allText = ArgUtils.decode(args, 1);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (0x212 | "".hashCode()) / "".hashCode() + 70001;
                    continue;
                case 253721:
                    state = isFirstMode ? ((0x323 | "".hashCode()) ^ 0x150b8) / "".hashCode()
                            : (0x199 | "".hashCode()) ^ 0xa4f8 | 0xef0;
                    continue;
                case 1329729:
                    try {
                        isSecondMode = mode.equals(secondMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (0x20c | "".hashCode()) / 45751 - 27386;
                    continue;
                case 1502824:
                    return joined;
                case 1517254:
                    try {
                        joined = HttpUtils.join(head, tail);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 662 + "".hashCode() - 48516 | 0xe79e;
                    continue;
                case 1708468:
                    head = args[2];
                    try {
                        tail = ArgUtils.decode(args, 3);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 119 / "".hashCode() * 89752 | "".hashCode();
                    continue;
                case 1708470:
                    try {
                        secondMode = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9a', '\u0e89'}, new char[]{'D'});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = 934 + "".hashCode() + 63276 | 0x4094;
                    continue;
                case 1760419:
                    try {
                        isFirstMode = mode.equals(firstMode);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (0xd2 | "".hashCode()) / 26761 - 63856;
                    continue;
                case 1764939:
                    try {
                        text = ArgUtils.decode(args, 2);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (378 - "".hashCode() + 84267) * "".hashCode();
                    continue;
                case 1769671:
                    try {
                        decodedAll = HttpUtils.decode(allText);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (482 / "".hashCode() | 0x13d65) * 19637;
                    continue;
                case 1806503:
                    try {
                        firstMode = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8d', '\u0e8e'}, new char[]{'N', 'W'});
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (178 / "".hashCode() ^ 0x4e1e) + 32503;
                    continue;
                case 3809959:
                    return decodedText;
                case 214407262:
                    state = isSecondMode ? 451 / "".hashCode() | 0x3de5 | 0xce1c
                            : 243 / "".hashCode() * 84267 + 98577;
                    continue;
                case 1593865695:
                    return decodedAll;
                case 1722922005:
                    try {
                        decodedText = HttpUtils.decode(text);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    state = (305 + "".hashCode() | "".hashCode()) + 18645;
                    continue;
                default:
                    continue;
            }
            decodedAll = null;
            return decodedAll;
        }
    }
}
