package app.text;

/**
 * The rule of one entry-key prefix for a CallbackRouter.
 */
public interface Rule {

    boolean apply(CallbackRouter matcher);
}
