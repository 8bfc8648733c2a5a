package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A config value that is a list of names, split on the separator the function arguments use.
 */
public class TokenCollector implements ResultCallback2 {

    public Collection<String> tokens = new ArrayList<>();

    @Override
    public void setValue(String value) {
        // Each call adds to the tokens already collected, and duplicates are kept. String.split
        // drops trailing empty pieces.
        tokens.addAll(Arrays.asList(value.split(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0]))));
    }
}
