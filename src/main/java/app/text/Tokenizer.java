/*
 * Finds spans of text enclosed by an opening and a closing character, honouring backslash escapes,
 * and returns them in input order. tokenize converts a String and runs parse on a fresh Tokenizer.
 * parse scans the input once with an outer index, and at each opening character an inner loop
 * gathers the enclosed text until the close.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

public class Tokenizer {
    public static  List<Span> tokenize(String input,
                                                char open,
                                                char close) {

        Tokenizer tokener = new Tokenizer();
        return tokener.parse(input.toCharArray(), open, close);
    }

    public List<Span> parse(char[] symbols,
                                     char open,
                                     char close) {
        List<Span> spanResults = new ArrayList<>();

        int outerIndex = 0;
        while (outerIndex < symbols.length) {
            // index of the last character consumed in this step
            int innerEndMark = outerIndex;
            char current = symbols[outerIndex];

            if (current == '\\') {
                // an escaped character outside a span is skipped
                if (outerIndex + 1 < symbols.length) {
                    innerEndMark = outerIndex + 1;
                }
            } else if (current == open && outerIndex + 1 < symbols.length) {
                int closingIndex = outerIndex + 1;
                StringBuilder capturedString = new StringBuilder();
                innerEndMark = closingIndex;
                while (closingIndex < symbols.length) {
                    char ch = symbols[closingIndex];
                    int lastRead = closingIndex;

                    // Escaped characters are kept without their backslash: with the double quote
                    // as both delimiters, the six characters "a\"b" give text a"b, start 0 and end
                    // 6.
                    if (ch == '\\') {
                        lastRead = closingIndex + 1;
                        if (lastRead < symbols.length) {
                            capturedString.append(symbols[lastRead]);
                        }
                    } else if (ch == open && open != close) {
                        // a new opening character starts the span over from there
                        innerEndMark = closingIndex - 1;
                        break;
                    } else if (ch == close) {
                        // start points at the opening character and end one past the closing one,
                        // so the span covers both delimiters.
                        Span span = new Span(this);
                        span.text = capturedString.toString();
                        span.start = outerIndex;
                        span.end = closingIndex + 1;
                        spanResults.add(span);
                        innerEndMark = closingIndex;
                        break;
                    } else {
                        capturedString.append(ch);
                    }

                    // When the input ends before a close, the outer index moves past the end and
                    // this opening yields no span.
                    closingIndex = lastRead + 1;
                    innerEndMark = closingIndex;
                }
            }

            outerIndex = innerEndMark + 1;
        }

        return spanResults;
    }
}
