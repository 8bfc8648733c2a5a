package app.text;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Evaluates an arithmetic expression of decimal numbers: + - * / %, signs and parentheses.
 * A quotient keeps the given number of decimal places, or 16 significant digits without one.
 */
public class DecimalParser {

    private String text;
    private int pos;
    private int scale;

    public BigDecimal parse(String text) {
        return parse(text, -1);
    }

    public BigDecimal parse(String text, int scale) {
        this.text = text.replace(" ", "");
        this.pos = 0;
        this.scale = scale;
        BigDecimal value = expression();
        if (pos != this.text.length()) {
            throw new NumberFormatException(text);
        }
        return value;
    }

    private BigDecimal expression() {
        BigDecimal value = term();
        while (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
            value = text.charAt(pos++) == '+' ? value.add(term()) : value.subtract(term());
        }
        return value;
    }

    private BigDecimal term() {
        BigDecimal value = factor();
        while (pos < text.length() && "*/%".indexOf(text.charAt(pos)) >= 0) {
            char op = text.charAt(pos++);
            BigDecimal right = factor();
            if (op == '*') {
                value = value.multiply(right);
            } else if (op == '%') {
                value = value.remainder(right);
            } else if (scale < 0) {
                value = value.divide(right, MathContext.DECIMAL64);
            } else {
                value = value.divide(right, scale, RoundingMode.HALF_UP);
            }
        }
        return value;
    }

    private BigDecimal factor() {
        if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) {
            return text.charAt(pos++) == '-' ? factor().negate() : factor();
        }
        if (pos < text.length() && text.charAt(pos) == '(') {
            pos++;
            BigDecimal value = expression();
            if (pos >= text.length() || text.charAt(pos) != ')') {
                throw new NumberFormatException(text);
            }
            pos++;
            return value;
        }
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            pos++;
        }
        return new BigDecimal(text.substring(start, pos));
    }
}
