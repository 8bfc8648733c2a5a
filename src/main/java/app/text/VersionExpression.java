package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionExpression implements CommandFactory {

    /**
     * whether the begin and end markers still have to be counted
     */
    private boolean active = true;

    /**
     * whether the begin and end markers are counted before the first evaluation
     */
    private boolean strict;

    /**
     * counts the number of begins encountered
     */
    private int openCount;

    /**
     * counts the number of ends encountered
     */
    private int closeCount;

    /**
     * Constructor.
     *
     * @param strict is true if the begin and end markers are counted
     */
    public VersionExpression(boolean strict) {
        this.strict = strict;
    }

    /**
     * Collect the characters of the supplied string that are among the supplied delimiters.
     *
     * @param s          is the string to scan
     * @param delimiters are the delimiters
     * @return the delimiters found, in order
     */
    public static String tokenize(String s, Character... delimiters) {
        StringBuffer sb = new StringBuffer().append(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
        List<Character> cl = new ArrayList<Character>(Arrays.asList(delimiters));
        for (int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            if (cl.indexOf(c) > -1) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Evaluate the supplied conditional text and, when the condition fails,
     * move the scheduler past the conditional block.
     *
     * @param text      is the text to parse
     * @param processed is the scheduler to mutate as necessary when honoring the commands
     * @return the parse result
     */
    @Override
    public FlaggedText2 create(String text, ProcessedList processed) {

        // count the begin and end markers once
        if (strict && active) {
            this.active = false;
            this.openCount = 0;
            this.closeCount = 0;
            List<String> lines = processed.getItems();
            for (int i = 0; i < lines.size(); ++i) {
                String line = lines.get(i);
                if (line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                        || line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    openCount++;
                } else if (line.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                        || line.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    closeCount++;
                }
            }
        }

        // strip the three character prefix of a condition
        String expr;
        if (text.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u575f', '\u0ee7'}, new char[]{'\u679d'}))) {
            expr = text.substring(3);
        } else if (text.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be', '\u0ee7'}, new char[]{'\u5218'}))) {
            expr = text.substring(3);
        } else {
            if (text.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                    || text.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                return new FlaggedText2(false, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
            }
            if (text.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {

                // move to the end of the items
                processed.discard(processed.getItems().size());
                return new FlaggedText2(false, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
            }

            // plain text is passed through
            return new FlaggedText2(true, text);
        }

        // evaluate each term of the expression
        String regex = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
        String[] terms = expr.split(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        boolean[] flags = new boolean[terms.length];
        for (int termIndex = 0; termIndex < terms.length; ++termIndex) {
            Matcher m = Pattern.compile(regex).matcher(terms[termIndex]);
            while (m.find()) {

                // grab the lhs, operator, and rhs
                String lhs = UrlCodec2.decode(m.group(1));
                String rhs = UrlCodec2.decode(m.group(3));
                String op = m.group(2);

                if (lhs.matches(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                        && rhs.matches(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {

                    // compare as numbers
                    double ld = Double.parseDouble(lhs);
                    double rd = Double.parseDouble(rhs);
                    if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                        flags[termIndex] = ld == rd;
                    } else if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                        flags[termIndex] = ld != rd;
                    } else if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                        flags[termIndex] = !(ld < rd);
                    } else if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                        flags[termIndex] = !(ld > rd);
                    } else if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee3'}, new char[0]))) {
                        int v = ld < rd ? -1 : (ld == rd ? 0 : 1);
                        flags[termIndex] = v > 0;
                    } else if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))) {
                        flags[termIndex] = !(ld >= rd);
                    }

                } else if (text.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {

                    // compare as strings
                    if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                        flags[termIndex] = lhs.equals(rhs);
                    } else if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efc'}, new char[]{'<'}))) {
                        flags[termIndex] = !lhs.equals(rhs);
                    }

                } else if (text.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be', '\u0ee7'}, new char[]{'\u5218'}))) {

                    // match the lhs against the rhs as a regular expression
                    if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee0'}, new char[]{'<'}))) {
                        flags[termIndex] = lhs.matches(rhs);
                    } else if (op.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                        flags[termIndex] = !lhs.matches(rhs);
                    }
                }
            }
        }

        // combine the flags from left to right with the operators between the terms
        boolean value = flags[0];
        String symbols = tokenize(expr, '|', '&');
        for (int i = 1; i < flags.length; ++i) {
            if (symbols.charAt(i - 1) == '|') {
                value |= flags[i];
            } else {
                value &= flags[i];
            }
        }

        if (value) {
            return new FlaggedText2(true, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
        }

        List<String> items = processed.getItems();
        if (openCount == closeCount) {

            // skip to the matching end marker, honoring nested blocks
            byte depth = -1;
            for (int i = processed.getPosition(); i < processed.getItems().size(); ++i) {
                String line = items.get(i);
                byte level = depth;
                if (line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                        || line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    level = (byte) (depth + 1);
                }
                if (line.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                        || line.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    processed.discard(i);
                    depth = (byte) (level - 1);
                    if (depth < 0) {
                        return new FlaggedText2(true, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
                    }
                } else {
                    depth = level;
                }
            }
        } else {

            // unbalanced markers: skip to the first end marker
            int i = processed.getPosition();
            while (i < processed.getItems().size()) {
                String line = items.get(i);
                int remaining = (line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                        || line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) ? 1 : 0;
                if (line.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                        || line.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    processed.discard(i);
                    if (--remaining < 0) {
                        return new FlaggedText2(true, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
                    }
                }
                i++;
            }
        }

        // no end marker found, so move to the end of the items
        processed.discard(processed.getItems().size());
        return new FlaggedText2(false, ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
    }

}
