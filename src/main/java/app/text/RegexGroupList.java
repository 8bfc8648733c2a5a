package app.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds a regular expression in a text and gives the groups of that match.
 */
public class RegexGroupList {

    private final String text;
    private Matcher matcher;

    public RegexGroupList(String text) {
        this.text = text;
    }

    public boolean hasMatch(String regex) {
        // Each call replaces the matcher. getString and getInt read the last one, and only after a
        // true result.
        matcher = Pattern.compile(regex).matcher(text);
        return matcher.find();
    }

    public String getString(int group) {
        return matcher.group(group);
    }

    public int getInt(int group) {
        // A group that is not a number throws NumberFormatException.
        return Integer.parseInt(matcher.group(group));
    }
}
