package app.text;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A dictionary: its entries (a key and its lines) and its config lines by name.
 */
public interface ValueSource {

    /**
     * The order of keys decides which entry answers first.
     */
    Collection<String> keys();

    List<String> lines(String key);

    Map<String, ResultCallback2> getSections();
}
