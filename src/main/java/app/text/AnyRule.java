package app.text;

/**
 * Passes for any kind and level of call.
 */
public class AnyRule implements Rule {

    @Override
    public boolean apply(Matcher3 matcher) {
        return true;
    }
}
