/*
 * Matches text against a pattern name after stripping rule prefixes from the front of that name.
 * route applies each prefix's rule to this matcher, records which prefixes were seen, and requires
 * every rule to pass and every prefix in names to have been seen. Only then is the text tested as
 * a regular expression against the part of the name that is left. type and level are plain state
 * that rules can read through the getters.
 */
package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Matcher3 implements OptionFactory {
    /**
     * Static and shared by every instance; the static block registers one prefix with an AnyRule.
     */
    private static Map<String, Rule> map;

    private int type;

    /**
     * Package-private, so classes in this package can also change it directly.
     */
    int level;

    /**
     * Rule prefixes that must all be matched.
     */
    private String[] names;

    static {
        map = new HashMap<>();
        map.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86', '\u9e35'}, new char[]{'\u5184', '^'}), new AnyRule());
    }

    public Matcher3(int type) {
        this(type, 0);
    }

    public Matcher3(int type, int level) {
        this(type, level, new String[0]);
    }

    public Matcher3(int type, int level, String... names) {
        this.type = type;
        this.level = level;
        this.names = names;
    }

    @Override
    public FlaggedText2 route(String name, String text) {
        List<Boolean> results = new ArrayList<>();
        List<String> matched = new ArrayList<>();
        String previous = name;
        String current;
        // Strip known rule prefixes until a full pass changes nothing.
        while (true) {
            current = previous;
            for (Map.Entry<String, Rule> entry : map.entrySet()) {
                String prefix = entry.getKey();
                // HashMap order is unspecified, and a prefix removed earlier in the same pass
                // changes what later entries see.
                if (current.startsWith(prefix)) {
                    matched.add(prefix);
                    String rest = current.substring(prefix.length());
                    Rule rule = entry.getValue();
                    boolean result = rule.apply(this);
                    results.add(result);
                    // When a rule fails, its prefix stays on the string, and if no other prefix
                    // was removed the next comparison ends the loop.
                    if (result) {
                        current = rest;
                    }
                }
            }
            if (previous.equals(current)) {
                break;
            }
            previous = current;
        }

        // An empty results list leaves passed true, so a name with no known prefix passes this
        // step.
        boolean passed = true;
        for (Boolean result : results) {
            passed = result & passed;
            if (!passed) {
                break;
            }
        }

        boolean ok;
        // names is null only when a caller passes null explicitly; the shorter constructors pass
        // an empty array, so no prefix is required. For example, names {P} with an empty matched
        // list makes ok false.
        if (names != null) {
            ok = passed;
            for (int i = 0; i < names.length; i++) {
                ok &= matched.contains(names[i]);
            }
        } else {
            ok = passed;
        }

        if (!ok) {
            return new FlaggedText2(ok, current);
        }
        // String.matches needs the whole text to match, so a leftover name "a.*" accepts "abc" but
        // a leftover "b" rejects "abc".
        return new FlaggedText2(text.matches(current), current);
    }

    /**
     * Returns the level.
     *
     * @return The level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the level.
     *
     * @param level The level to set
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the type.
     *
     * @return The type
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the type.
     *
     * @param type The type to set
     */
    public void setType(int type) {
        this.type = type;
    }
}
