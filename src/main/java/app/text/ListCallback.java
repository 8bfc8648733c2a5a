package app.text;

import java.util.List;

/**
 * Receives the output lines of an evaluated entry.
 */
public interface ListCallback {

    /**
     * Gets only the lines that gave text, because ProcessedList.run leaves empty results out.
     */
    void onItems(List<String> items);
}
