/*
 * Translates text by passing it through a chain of CommandFactory objects. Each command receives
 * the current text and this translator, and its result can be marked final to end the chain.
 * process() replaces the shared variable map with the output of match(), which records the input,
 * its split pieces and the groups of the first regex match. Commands therefore see the variables
 * from the latest process or setVariables call.
 */
package app.text;

import bsh.ParserConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternTranslator extends ProcessedList {
    private Map<String, String> results = new HashMap<>();
    private CommandFactory[] commands;

    public PatternTranslator(CommandFactory... cmds) {
        this.commands = cmds;
    }

    // Collects the whole input, its separated parts and the groups of the first match, each under an indexed key.
    public Map<String, String> match(String pattern, String str) {
        Map<String, String> map = new HashMap<>();
        // An invalid pattern throws PatternSyntaxException before anything is stored.
        Pattern compiled = Pattern.compile(pattern);
        map.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u5d1f', '\u0ef0'}, new char[]{'\u6571', '2'}), str);
        // split treats its argument as a regex and drops trailing empty pieces.
        String[] parts = str.split(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0]));
        // Keys are a fixed prefix plus the piece index, so three pieces give prefix0, prefix1 and
        // prefix2.
        for (int i = 0; i < parts.length; i++) {
            String key = new StringBuffer()
                    .append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u5d1f'}, new char[]{'\u6571'}))
                    .append(i).toString();
            map.put(key, parts[i]);
        }
        Matcher matcher = compiled.matcher(str);
        boolean found = matcher.find();
        if (found) {
            // groupCount() excludes group 0, so adding one includes the whole match. For example,
            // a pattern with two groups yields keys numbered 0 to 2, and a group that did not take
            // part maps to null.
            for (int group = 0; group < matcher.groupCount() + 1; group++) {
                String key = new StringBuffer()
                        .append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u6c31'}, new char[]{'\u53f6'}))
                        .append(group).toString();
                map.put(key, matcher.group(group));
            }
        }
        return map;
    }

    @Override
    public Map<String, String> getVariables() {
        return this.results;
    }

    public void setVariables(Map<String, String> results) {
        this.results = results;
    }

    @Override
    public String translate(String str) {
        return applyCommands(str);
    }

    // Passes the text through the commands in order; a final result ends the chain early.
    public String applyCommands(String str) {
        String current = str;
        // Each command works on the text returned by the previous one.
        for (int i = 0; i < commands.length; i++) {
            FlaggedText2 result = commands[i].create(current, this);
            String text = result.getText();
            if (result.isFinal()) {
                return text;
            }
            current = text;
        }
        return current;
    }

    @Override
    public void process(String pattern, String text) {
        // The previous map is discarded, not merged.
        this.results = match(pattern, text);
    }
}
