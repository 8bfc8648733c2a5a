package app.text;

/**
 * Calls the functions ($name args$) in an entry's key before it is matched, for a flagged record.
 */
public class HeaderParser implements Command {

    private final PrefixRouter router;

    public HeaderParser(PrefixRouter router) {
        this.router = router;
    }

    @Override
    public char firstChar() {
        return '$';
    }

    @Override
    public char secondChar() {
        return '$';
    }

    @Override
    public String execute(String command, ProcessedList processed) {
        return new ConfigReader().execute(command, processed);
    }
}
