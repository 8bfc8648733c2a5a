/*
 * Declares one operation that takes two strings and returns one string.
 */
package app.text;

public interface PairCombiner {
    String combine(String str1, String str2);
}
