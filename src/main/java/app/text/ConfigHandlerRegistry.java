package app.text;

import com.Doumsg.Dictionary.Config.ConfigNameEnum;

/**
 * Gives a new handler for the value of a known config name, null for an unknown one.
 */
public class ConfigHandlerRegistry {

    public static ResultCallback2 lookup(String name) {
        if (ConfigNameEnum.FunDisable.name().equals(name)) {
            return new TokenCollector();
        }
        return null;
    }
}
