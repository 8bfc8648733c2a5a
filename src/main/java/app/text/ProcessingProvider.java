/*
 * Declares one accessor that hands callers the ValueSource an implementation provides.
 */
package app.text;

public interface ProcessingProvider {

    ValueSource getSource();

}
