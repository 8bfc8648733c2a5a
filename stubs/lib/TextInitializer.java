package lib;

import android.content.Context;

/**
 * Stand-in for the outside library class lib.TextInitializer, which can't be had here. App calls
 * getInstance().init(context) at start; this does nothing.
 */
public class TextInitializer {

    private static final TextInitializer INSTANCE = new TextInitializer();

    public static TextInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
