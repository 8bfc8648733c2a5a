package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionParser2 implements CommandFactory {

    // Collects, in order, every character of str that is one of the given characters.
    public static String normalizeOperators(final String str, final Character... replacements) {
        List<Character> comparables = new ArrayList<>(Arrays.asList(replacements));

        String result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);

        for (int i = 0, n = str.length(); i < n; i++) {
            char c = str.charAt(i);

            int index = comparables.indexOf(c);
            if (index > -1) {
                result = new StringBuffer().append(result).append(c).toString();
            }
        }

        return result;
    }

    @Override
    public FlaggedText2 create(final String s, final ProcessedList processed) {
        if (s.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u575f', '\u0ee7'}, new char[]{'\u679d'}))
                || s.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be', '\u0ee7'}, new char[]{'\u5218'}))) {
            String expression = s.substring(3);
            String[] parts = expression.split(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e81', '\u0ea1'},
                    new char[]{'}', '%'}));
            boolean[] results = new boolean[parts.length];

            Pattern p = Pattern.compile(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            Matcher m;

            for (int i = 0; i < parts.length; i++) {
                m = p.matcher(parts[i]);

                while (m.find()) {
                    String operand = UrlCodec2.decode(m.group(1));
                    String otherOperand = UrlCodec2.decode(m.group(3));
                    String operator = m.group(2);

                    if (operand.matches(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                            && otherOperand.matches(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                        // both sides are numbers: numeric comparison
                        double d1 = Double.parseDouble(operand);
                        double d2 = Double.parseDouble(otherOperand);

                        if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee0'}, new char[]{'<'}))) {
                            int cmp = d1 < d2 ? -1 : (d1 == d2 ? 0 : 1);
                            results[i] = cmp == 0;
                        }
                        else if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efc'}, new char[]{'<'}))) {
                            results[i] = d1 != d2;
                        }
                        else if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee3'}, new char[]{'<'}))) {
                            results[i] = !(d1 < d2);
                        }
                        else if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee1'}, new char[]{'<'}))) {
                            results[i] = !(d1 > d2);
                        }
                        else if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee3'}, new char[0]))) {
                            int cmp = d1 < d2 ? -1 : (d1 == d2 ? 0 : 1);
                            results[i] = cmp > 0;
                        }
                        else if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee1'}, new char[0]))) {
                            results[i] = !(d1 >= d2);
                        }
                    }
                    else if (s.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u575f', '\u0ee7'},
                            new char[]{'\u679d'}))) {
                        // plain text comparison
                        if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee0'}, new char[]{'<'}))) {
                            results[i] = operand.equals(otherOperand);
                        }
                        else if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efc'}, new char[]{'<'}))) {
                            results[i] = !operand.equals(otherOperand);
                        }
                    }
                    else if (s.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be', '\u0ee7'},
                            new char[]{'\u5218'}))) {
                        // the right side is a regular expression
                        if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee0'}, new char[]{'<'}))) {
                            results[i] = operand.matches(otherOperand);
                        }
                        else if (operator.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efc'}, new char[]{'<'}))) {
                            results[i] = !operand.matches(otherOperand);
                        }
                    }
                }
            }

            boolean value = results[0];
            String recurseStr = normalizeOperators(expression, '|', '&');

            // combine the results left to right with the operators in their order
            for (int i = 1, N = results.length; i < N; i++) {
                if (recurseStr.charAt(i - 1) == '|') {
                    value |= results[i];
                }
                else {
                    value &= results[i];
                }
            }

            if (!value) {
                // skip forward to the matching line, counting nested condition lines
                byte level = -1;
                List<String> conditions = processed.getItems();

                for (int j = processed.getPosition(); j < processed.getItems().size(); j++) {
                    String condition = conditions.get(j);

                    if (condition.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u575f', '\u0ee7'},
                            new char[]{'\u679d'}))
                            || condition.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be', '\u0ee7'},
                            new char[]{'\u5218'}))) {
                        level++;
                    }

                    if (condition.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u575f', '\u52e3'},
                            new char[]{'\u679d'}))
                            || condition.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be', '\u52e3'},
                            new char[]{'\u5218'}))) {
                        processed.discard(j);
                        if (--level < 0) {
                            return new FlaggedText2(true, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
                        }
                    }
                }

                processed.discard(processed.getItems().size());
                return new FlaggedText2(false, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
            }

            return new FlaggedText2(true, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
        }

        if (s.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u575f', '\u52e3'}, new char[]{'\u679d'}))
                || s.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be', '\u52e3'}, new char[]{'\u5218'}))) {
            return new FlaggedText2(false, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
        }

        if (s.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
            processed.discard(processed.getItems().size());
            return new FlaggedText2(false, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
        }

        return new FlaggedText2(true, s);
    }
}
