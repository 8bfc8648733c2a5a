package app.text;

/**
 * Passes for any kind and level of call.
 */
public class AnyRule implements Rule {

    @Override
    public boolean apply(CallbackRouter matcher) {
        return true;
    }
}
