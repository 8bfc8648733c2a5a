/*
 * Base for commands that turn an argument array and a ProcessedList into a result string; commands
 * count as available unless a subclass overrides isAvailable.
 */
package app.text;

public abstract class BaseCommand {
	public abstract String execute(String[] args, ProcessedList processed);
	
	public boolean isAvailable() {
		return true;
	}
}
