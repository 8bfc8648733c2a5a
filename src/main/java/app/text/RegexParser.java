package app.text;

/**
 * A stage of the line chain whose work the first commit does not show (only its name and place in
 * the chain): it passes the line on unchanged.
 */
public class RegexParser implements CommandFactory {

    @Override
    public FlaggedText2 create(String line, ProcessedList processed) {
        // Gives the line untouched, flagged true, to the next stage.
        return new FlaggedText2(true, line);
    }
}
