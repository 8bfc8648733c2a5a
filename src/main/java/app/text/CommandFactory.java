/*
 * Declares how a command line and processed list become flagged text.
 */
package app.text;

public interface CommandFactory
{
    FlaggedText2 create(String line, ProcessedList processed);
}
