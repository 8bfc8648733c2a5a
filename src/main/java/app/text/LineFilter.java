package app.text;

/**
 * A specialized interface for filtering a String input.
 * 
 */
public interface LineFilter {

	/**
	 * Determine whether the specified input is accepted by the filter.
	 * 
	 * @param input
	 *            the input to evaluate
	 * @return true if the input is accepted
	 */
	public boolean accept(String input);
}
