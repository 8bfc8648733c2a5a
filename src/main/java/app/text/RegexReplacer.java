/*
 * Acts as a PairCombiner that turns each key/value pair into a copy of a fixed template. Each
 * pattern match in the template is replaced by the key, the value, a running call count, or
 * PluginMessageParser output for a number taken from the key or value. FileReplaceCommand builds
 * one instance per command run, so the counter carries across every combine call on that instance.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RegexReplacer implements PairCombiner {
    /**
     * Incremented at the start of every combine call, so the first pair sees 1, the second 2, and
     * so on.
     */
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
    public String combine(String key, String value) {
        int start;
        int end;
        String token;
        Pattern pattern;
        Matcher matcher;
        String groupText;
        long groupId;
        long uin;
        String replacement;
        BufferEditor editor;
        StringBuilder builder;
        String source;

        source = this.text;
        counter++;
        // Matching runs over the unchanged source while edits go to a separate builder. The start
        // and end offsets therefore refer to the original template and are passed to BufferEditor
        // as they are.
        builder = new StringBuilder(source);
        editor = new BufferEditor(builder);
        pattern = Pattern.compile(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        matcher = pattern.matcher(source);
        while (matcher.find()) {
            token = matcher.group(0);
            if (token.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86', '\u0e80'}, new char[]{'\u503d'}))) {
                replacement = key;
            } else if (token.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86', '\u0e80'}, new char[]{'\u952f'}))) {
                replacement = value;
            } else if (token.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86', '\u5d2a'}, new char[]{'\u5e8e', '^'}))) {
                replacement = String.valueOf(counter);
            } else if (token.matches(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                // group 3 holds the optional number; a default is used when it is missing
                groupText = matcher.group(3);
                if (groupText == null || groupText.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
                    groupText = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]);
                }
                // groupId and uin go to PluginMessageParser.parse together with the processing
                // handle taken from the command's context.
                groupId = Long.parseLong(groupText);
                // The key must parse as a long. A key like "abc" makes Long.parseLong throw
                // NumberFormatException out of combine.
                uin = Long.parseLong(key);
                replacement = PluginMessageParser.parse(groupId, uin, processing);
            } else if (token.matches(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                groupText = matcher.group(3);
                if (groupText == null || groupText.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
                    groupText = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]);
                }
                groupId = Long.parseLong(groupText);
                // Mirrors the branch above, but the number comes from the value, which likewise
                // must parse as a long.
                uin = Long.parseLong(value);
                replacement = PluginMessageParser.parse(groupId, uin, processing);
            } else {
                // Any other matched token is replaced by a fixed ParserConstants string.
                replacement = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            }
            start = matcher.start();
            end = matcher.end();
            editor.replace(start, end, replacement);
        }
        // The result is rebuilt from the template on each call, so replacements never accumulate
        // between pairs.
        return builder.toString();
    }
}
