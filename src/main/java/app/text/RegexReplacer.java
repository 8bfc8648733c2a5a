package app.text;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RegexReplacer implements PairCombiner {
    private int counter;
    private final String text;
    private final PluginProcessing processing;
    private final FileReplaceCommand owner;

    RegexReplacer(FileReplaceCommand owner, String text, PluginProcessing processing) {
        this.owner = owner;
        this.text = text;
        this.processing = processing;
    }

    static FileReplaceCommand getOwner(RegexReplacer replacer) {
        return replacer.owner;
    }

    @Override
    public String combine(String _in_prop_value, String _not_in_prop_value) {
        int relativeStart;
        int relativeEnd;
        String relativeToken;
        Pattern relativePattern;
        Matcher relativeMatcher;
        String relativeNumberText;
        String relativeCounterText;
        long relativeRangeStart;
        long relativeRangeEnd;
        String relativeResult;
        String relativeReplacement;
        BufferEditor relativeEditor;
        StringBuilder relativeBuilder;
        String relativeSource;

        relativeSource = this.text;
        counter++;
        relativeBuilder = new StringBuilder(relativeSource);
        relativeEditor = new BufferEditor(relativeBuilder);
        relativePattern = Pattern.compile(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        relativeMatcher = relativePattern.matcher(relativeSource);
        while (relativeMatcher.find()) {
            relativeToken = relativeMatcher.group(0);
            if (relativeToken.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86', '\u0e80'}, new char[]{'\u503d'}))) {
                relativeReplacement = _in_prop_value;
            } else if (relativeToken.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86', '\u0e80'}, new char[]{'\u952f'}))) {
                relativeReplacement = _not_in_prop_value;
            } else if (relativeToken.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86', '\u5d2a'}, new char[]{'\u5e8e', '^'}))) {
                relativeCounterText = String.valueOf(counter);
                relativeReplacement = relativeCounterText;
            } else if (relativeToken.matches(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                // group 3 holds the optional number; a default is used when it is missing
                relativeNumberText = relativeMatcher.group(3);
                if (relativeNumberText == null || relativeNumberText.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
                    relativeNumberText = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]);
                }
                relativeRangeStart = Long.parseLong(relativeNumberText);
                relativeRangeEnd = Long.parseLong(_in_prop_value);
                relativeReplacement = PluginMessageParser.parse(relativeRangeStart, relativeRangeEnd, processing);
            } else if (relativeToken.matches(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                relativeNumberText = relativeMatcher.group(3);
                if (relativeNumberText == null || relativeNumberText.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
                    relativeNumberText = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]);
                }
                relativeRangeStart = Long.parseLong(relativeNumberText);
                relativeRangeEnd = Long.parseLong(_not_in_prop_value);
                relativeReplacement = PluginMessageParser.parse(relativeRangeStart, relativeRangeEnd, processing);
            } else {
                relativeReplacement = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            }
            relativeStart = relativeMatcher.start();
            relativeEnd = relativeMatcher.end();
            relativeEditor.replace(relativeStart, relativeEnd, relativeReplacement);
        }
        relativeResult = relativeBuilder.toString();
        return relativeResult;
    }
}
