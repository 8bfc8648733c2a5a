package jx.ym.fastedit;

import android.app.Activity;
import android.os.Bundle;

/**
 * Example of the FastEdit widget: one editor filling the screen; a long press shows its edit
 * popup.
 */
public class FastEditExample extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The editor is the whole content view, with no layout file.
        setContentView(new FastEdit(this));
    }
}
