/*
 * Turns a text into either a formatted number or a bracketed string. execute URL-encodes the input
 * with UrlCodec2 and passes it to formatNumber, which tests it against four patterns in turn and
 * returns the first formatted result. When formatNumber returns null, execute wraps the unencoded
 * input between firstChar and secondChar. A single RegexGroupList built over the encoded text
 * serves every pattern test and group read inside formatNumber.
 */
package app.text;

import bsh.ParserConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BracketWrapper implements Command {
	
	private boolean bracketed;
	
	public BracketWrapper(boolean bracketed) {
		this.bracketed = bracketed;
	}
	

	@Override
	public String execute(String s, ProcessedList processed) {
        String formattedNumber = null;
        // The number check sees the URL-encoded form of s, while the bracketed fallback uses s
        // itself, so the two paths can work on different text.
        String encodedString = UrlCodec2.encode(s);
        formattedNumber = formatNumber(encodedString);
        // A non-null result means a pattern matched and parsed, and it is returned without
        // brackets.
        if (formattedNumber != null) {
            return formattedNumber;
        }
        // Delimiters come from firstChar and secondChar, so "abc" that matches no number pattern
        // becomes "[abc]".
        char openerChar = firstChar();
        char closerChar = secondChar();
        StringBuffer openerBuffer = new StringBuffer();
        openerBuffer.append(openerChar);
        StringBuffer closerBuffer = new StringBuffer();
        closerBuffer.append(closerChar);
        String opener = openerBuffer.toString();
        String closer = closerBuffer.toString();
        StringBuffer sb = new StringBuffer();
        sb.append(opener);
        sb.append(s);
        sb.append(closer);
        return sb.toString();
	}
	
	@Override
	public char firstChar() {
		return '[';
	}

    @Override
    public char secondChar() {
		return ']';
	}
	

    /**
     * Formats the given text as a number when it matches one of the known
     * number patterns; returns null when nothing matches or parsing fails.
     */
    public String formatNumber(String str) {
    	BigDecimal bigDecimal = null;
    	int i = 0;
    	int j = 0;
    	// The pattern tests below run in order, and the first one that matches returns, so a text
    	// that fits several patterns is handled by the earliest.
    	RegexGroupList grps = new RegexGroupList(str);
        try {
        	// plain number: parse the whole text
        	if (str.matches(ParserConstants._ۖۥۘۗۙ(new char[]{},
        			new char[]{}))) {
        		// The whole-text case passes zero for both numeric arguments of formatDecimal and
        		// takes its mode string from ParserConstants, not from a captured group.
        		String mode = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'M', 'L'});
        		DecimalParser dp = new DecimalParser();
        		bigDecimal = dp.parse(str);
        		String output = DecimalFormatter.formatDecimal(bigDecimal, 0, 0, mode);
        		return String.valueOf(output);
        	}

        	StringBuffer sb = new StringBuffer();
        	sb.append(ParserConstants._ۖۥۘۗۙ(new char[]{},
        			new char[]{}));
        	sb.append(ParserConstants._ۖۥۘۗۙ(new char[]{},
        			new char[]{}));
        	if (grps.hasMatch(sb.toString())) {
        		DecimalParser dp = new DecimalParser();
        		// Group 4 holds the number and group 2 the place count, while groups 1 and 3
        		// supply formatDecimal's first integer and mode string.
        		String number = grps.getString(4);
        		int places = grps.getInt(2);
        		// parse with three extra places of precision
        		bigDecimal = dp.parse(number, places + 3);
        		i = grps.getInt(1);
        		return String.valueOf(DecimalFormatter.formatDecimal(bigDecimal, i, grps.getInt(2),
        				grps.getString(3)));
        	}

        	StringBuffer sb2 = new StringBuffer();
        	sb2.append(ParserConstants._ۖۥۘۗۙ(new char[]{},
        			new char[]{}));
        	sb2.append(ParserConstants._ۖۥۘۗۙ(new char[]{},
        			new char[]{}));
        	if (grps.hasMatch(sb2.toString())) {
        		DecimalParser dp = new DecimalParser();
        		String number = grps.getString(2);
        		int places = grps.getInt(1);
        		// parse with three extra places of precision
        		bigDecimal = dp.parse(number, places + 3);
        		i = grps.getInt(1);
        		// This branch passes FLOOR's name as the mode instead of a captured group, and
        		// group 1 supplies the place count and both integer arguments.
        		String roundMode = RoundingMode.FLOOR.toString();
        		j = grps.getInt(1);
        		String output = DecimalFormatter.formatDecimal(bigDecimal, i, j, roundMode);
        		return String.valueOf(output);
        	}

        	if (grps.hasMatch(new StringBuffer()
        			.append(ParserConstants._ۖۥۘۗۙ(new char[]{},
        			new char[]{}))
        			.append(ParserConstants._ۖۥۘۗۙ(new char[]{},
        			new char[]{})).toString())) {
        		// Here group 4 sets the parse precision directly with no extra places, and group 5
        		// holds the number.
        		return String.valueOf(DecimalFormatter.formatDecimal(new DecimalParser()
        				.parse(grps.getString(5), grps.getInt(4)),
        				grps.getInt(1), grps.getInt(2),
        				grps.getString(3)));
        	}
        } catch (Exception e) {
            // Any exception from parsing, group access or formatting makes the text count as not a
            // number, so execute falls back to brackets.
            return null;
        }
        // Reached when none of the four patterns match.
        return null;
    }
}
