/*
 * Read-only message view that exposes a single int value.
 */
package app.text;

public interface IntValueOrBuilder extends MessageView {

  	int getValue();
}
