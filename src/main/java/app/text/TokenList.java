package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.List;

public final class  TokenList {
    private final List tokens;
    private int totalLength;
    public static final int MAX_LENGTH = 2147483647;
    public static final NullToken NULL_TOKEN = new NullToken();

    private final boolean removeFirst() {
        if (this.getSize() <= 0) {
            return false;
        } else {
            Token token;
            token = (Token) this.tokens.get(0);
            this.tokens.remove(0);
            int totalLength = this.totalLength;
            totalLength -= token.getPrefix().length();
            this.totalLength = totalLength - token.getSuffix().length();
            return true;
        }
    }

    public final Token pop() {
        Token token = (Token) this.tokens.get(this.getSize() - 1);
        this.tokens.remove(this.getSize() - 1);
        this.totalLength -= token.getPrefix().length();
        this.totalLength -= token.getSuffix().length();
        return token;
    }

    public final Token get(int index) {
        return (Token) this.tokens.get(index);
    }

    public final void push(Token token) {
        int tokenLength = token.getPrefix().length();
        tokenLength += token.getSuffix().length();
        if (tokenLength >= 2147483647) {
            this.removeAll();
        } else {
            Token lastToken;
            if (this.getSize() <= 0) {
                this.tokens.add(token);
            } else {
                lastToken = (Token) this.tokens.get(this.getSize() - 1);
                if (((CharSequence) token.getSuffix()).length() == 0 && token.getPrefix().length() == 1 && ((CharSequence) lastToken.getSuffix()).length() == 0) {

                    if (lastToken.getStart() + lastToken.getPrefix().length() != token.getStart()) {
                        this.tokens.add(token);
                    } else if (token.getPrefix().charAt(0) == 32) {
                        String source = lastToken.getPrefix();
                        if (source == null) {
                            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                        }


                        boolean allSpaces = true;
                        char[] chars = source.toCharArray();

                        for (int index = 0; index < chars.length; ++index) {
                            char element = chars[index];
                            if (element != 32) {
                                allSpaces = false;
                            }
                        }

                        if (allSpaces) {
                            lastToken.setPrefix((new StringBuffer()).append(lastToken.getPrefix()).append(token.getPrefix()).toString());
                        } else {
                            this.tokens.add(token);
                        }
                    } else if (Character.isLetterOrDigit(token.getPrefix().charAt(0))) {
                        String source = lastToken.getPrefix();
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
                            lastToken.setPrefix((new StringBuffer()).append(lastToken.getPrefix()).append(token.getPrefix()).toString());
                        } else {
                            this.tokens.add(token);
                        }
                    } else {
                        this.tokens.add(token);
                    }
                } else if (token.getSuffix().length() == 1 && ((CharSequence) token.getPrefix()).length() <= 0 && ((CharSequence) lastToken.getPrefix()).length() <= 0) {
                    if (lastToken.getStart() - 1 != token.getStart()) {
                        this.tokens.add(token);
                    } else if (token.getSuffix().charAt(0) == 32) {
                        String source = lastToken.getSuffix();
                        if (source == null) {
                            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                        }

                        boolean allSpaces = true;
                        char[] chars = source.toCharArray();

                        for (int index = 0; index < chars.length; ++index) {
                            char element = chars[index];

                            if (element != 32) {
                                allSpaces = false;
                            }
                        }

                        if (allSpaces) {
                            lastToken.setSuffix((new StringBuffer()).append(token.getSuffix()).append(lastToken.getSuffix()).toString());
                            lastToken.setStart(lastToken.getStart() - token.getSuffix().length());
                        } else {
                            this.tokens.add(token);
                        }
                    } else if (Character.isLetterOrDigit(token.getSuffix().charAt(0))) {
                        String source = lastToken.getSuffix();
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
                            lastToken.setSuffix((new StringBuffer()).append(token.getSuffix()).append(lastToken.getSuffix()).toString());
                            lastToken.setStart(lastToken.getStart() - token.getSuffix().length());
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

            this.totalLength += tokenLength;

            while (this.totalLength > 2147483647 && this.removeFirst()) {
            }

        }
    }

    public final boolean hasItems() {
        return this.getSize() > 0;
    }

    public final int getSize() {
        return this.tokens.size();
    }

    public final void removeAll() {
        this.totalLength = 0;
        this.tokens.clear();
    }

    public TokenList() {
        tokens = new ArrayList();
    }

}
