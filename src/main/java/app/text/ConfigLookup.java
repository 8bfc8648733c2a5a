package app.text;

import com.Doumsg.Dictionary.Config.ConfigNameEnum;

/**
 * Reads a config value of the dictionary a list runs in; null when the dictionary has none.
 */
public class ConfigLookup {

    public static ResultCallback2 lookup(ProcessedList processed, ConfigNameEnum name) {
        return processed.getProvider().getSource().getSections().get(name.name());
    }
}
