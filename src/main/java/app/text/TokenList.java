/*
 * Keeps an ordered history of edit tokens, each with a start offset, an old text and a new text,
 * and pop returns the newest. push coalesces single-character edits. A character added with no old
 * text right after the previous such token is merged into it, and a character with no new text
 * just before the previous such token is merged the same way. A merge happens only when both form
 * a run of spaces or a run of letters and digits. totalLength sums all text lengths and bounds the
 * history by dropping the oldest entries.
 */
package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.List;

public final class  TokenList {
    private final List<Token> tokens;
    /**
     * Sum of old and new text lengths over all tokens. Every add, merge and removal adjusts it by
     * the same amounts.
     */
    private int totalLength;
    public static final int MAX_LENGTH = Integer.MAX_VALUE;
    public static final NullToken NULL_TOKEN = new NullToken();

    /**
     * Drops the oldest token and subtracts its lengths. Returns false on an empty list, which ends
     * the trimming loop in push.
     */
    private final boolean removeFirst() {
        if (this.getSize() <= 0) {
            return false;
        } else {
            Token token;
            token = this.tokens.get(0);
            this.tokens.remove(0);
            this.totalLength -= token.getNewText().length();
            this.totalLength -= token.getOldText().length();
            return true;
        }
    }

    /**
     * Removes and returns the newest token. On an empty list, tokens.get(-1) throws
     * IndexOutOfBoundsException.
     */
    public final Token pop() {
        Token token = this.tokens.get(this.getSize() - 1);
        this.tokens.remove(this.getSize() - 1);
        this.totalLength -= token.getNewText().length();
        this.totalLength -= token.getOldText().length();
        return token;
    }

    public final Token get(int index) {
        return this.tokens.get(index);
    }

    public final void push(Token token) {
        int tokenLength = token.getNewText().length();
        tokenLength += token.getOldText().length();
        // A single token whose combined length reaches MAX_LENGTH clears the whole history and is
        // itself not stored.
        if (tokenLength >= MAX_LENGTH) {
            this.removeAll();
        } else {
            Token lastToken;
            if (this.getSize() <= 0) {
                this.tokens.add(token);
            } else {
                lastToken = this.tokens.get(this.getSize() - 1);
                // Insertion merge: neither token has old text. Contiguity requires the new
                // character to land right after the last token's new text, so a last token at
                // start 5 with new text "ab" accepts a character at start 7.
                if (token.getOldText().length() == 0 && token.getNewText().length() == 1 && lastToken.getOldText().length() == 0) {

                    if (lastToken.getStart() + lastToken.getNewText().length() != token.getStart()) {
                        this.tokens.add(token);
                    } else if (token.getNewText().charAt(0) == ' ') {
                        String source = lastToken.getNewText();
                        if (source == null) {
                            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                        }


                        boolean allSpaces = true;
                        char[] chars = source.toCharArray();

                        for (int index = 0; index < chars.length; ++index) {
                            char element = chars[index];
                            if (element != ' ') {
                                allSpaces = false;
                            }
                        }

                        if (allSpaces) {
                            lastToken.setNewText((new StringBuffer()).append(lastToken.getNewText()).append(token.getNewText()).toString());
                        } else {
                            this.tokens.add(token);
                        }
                    } else if (Character.isLetterOrDigit(token.getNewText().charAt(0))) {
                        String source = lastToken.getNewText();
                        if (source == null) {
                            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                        }
                        boolean allLettersOrDigits = true;
                        char[] chars = source.toCharArray();

                        for (int index = 0; index < chars.length; ++index) {
                            char element = chars[index];
                            if (!Character.isLetterOrDigit(element)) {
                                allLettersOrDigits = false;
                            }
                        }

                        if (allLettersOrDigits) {
                            lastToken.setNewText((new StringBuffer()).append(lastToken.getNewText()).append(token.getNewText()).toString());
                        } else {
                            this.tokens.add(token);
                        }
                    } else {
                        this.tokens.add(token);
                    }
                } else if (token.getOldText().length() == 1 && token.getNewText().length() <= 0 && lastToken.getNewText().length() <= 0) {
                    if (lastToken.getStart() - 1 != token.getStart()) {
                        this.tokens.add(token);
                    } else if (token.getOldText().charAt(0) == ' ') {
                        String source = lastToken.getOldText();
                        if (source == null) {
                            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                        }

                        boolean allSpaces = true;
                        char[] chars = source.toCharArray();

                        for (int index = 0; index < chars.length; ++index) {
                            char element = chars[index];

                            if (element != ' ') {
                                allSpaces = false;
                            }
                        }

                        if (allSpaces) {
                            lastToken.setOldText((new StringBuffer()).append(token.getOldText()).append(lastToken.getOldText()).toString());
                            lastToken.setStart(lastToken.getStart() - token.getOldText().length());
                        } else {
                            this.tokens.add(token);
                        }
                    } else if (Character.isLetterOrDigit(token.getOldText().charAt(0))) {
                        String source = lastToken.getOldText();
                        if (source == null) {
                            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                        }

                        boolean allLettersOrDigits = true;
                        char[] chars = source.toCharArray();

                        for (int index = 0; index < chars.length; ++index) {
                            char element = chars[index];
                            if (!Character.isLetterOrDigit(element)) {
                                allLettersOrDigits = false;
                            }
                        }

                        if (allLettersOrDigits) {
                            // The earlier character is prepended and start moves back by one. A
                            // last token with old text "cd" at 4, plus "b" at 3, becomes "bcd" at
                            // 3.
                            lastToken.setOldText((new StringBuffer()).append(token.getOldText()).append(lastToken.getOldText()).toString());
                            lastToken.setStart(lastToken.getStart() - token.getOldText().length());
                        } else {
                            this.tokens.add(token);
                        }
                    } else {
                        this.tokens.add(token);
                    }
                } else {
                    this.tokens.add(token);
                }
            }

            // Added even after a merge, because the merged token's text grew by exactly
            // tokenLength.
            this.totalLength += tokenLength;

            // Oldest tokens are dropped while the total exceeds MAX_LENGTH, or until the list is
            // empty.
            while (this.totalLength > MAX_LENGTH && this.removeFirst()) {
            }

        }
    }

    public final boolean hasItems() {
        return this.getSize() > 0;
    }

    public final int getSize() {
        return this.tokens.size();
    }

    /**
     * Resets the length total together with the list so the two stay consistent.
     */
    public final void removeAll() {
        this.totalLength = 0;
        this.tokens.clear();
    }

    public TokenList() {
        tokens = new ArrayList<>();
    }

}
