package jx.ym.fastedit;

import android.app.Activity;
import android.os.Bundle;

/**
 * Example of the FastEdit widget: one editor filling the screen. Type, double tap a word to
 * select it, long press for the edit popup.
 */
public class FastEditExample extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FastEdit(this));
    }
}
