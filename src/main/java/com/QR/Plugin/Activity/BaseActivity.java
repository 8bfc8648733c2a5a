/*
 * Base activity that picks a day or night theme from the system UI mode when it is created and,
 * when the night bits change at runtime, switches theme and recreates itself. Each method runs as
 * a loop over an int state. The switch on the state, XORed with a constant, selects one step, and
 * that step computes the next state, so the loop ends only at a return. isNightMode is the shared
 * check, which onCreate calls with the application context.
 */
package com.QR.Plugin.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import bsh.ParserConstants;

import com.QR.Dic.Pro.R$style;

import app.text.LogCollector;

public class BaseActivity extends Activity {

	/**
	 * Returns true only from the case that sets the flag. Every other path that returns gives
	 * false.
	 */
	public static boolean isNightMode(Context context) {
		var state = (927 - "\u06d9\u0eca\u06d8".hashCode() | "\u06db\u0357\u06d8".hashCode()) - 50044;
		boolean nightModeEnabled = false;
		Configuration configuration = null; var uiMode = 0;
		Resources resources = null;
		while (true) {
			switch (0x1a154a ^ state) {
				case -1594934 -> {
					resources = context.getResources();
					state = 712 * "\u06d8\u06dc\u034b".hashCode() + 33901 + 50941;
				}
				case 1238868392 -> {
					configuration = resources.getConfiguration();
					state = ("\u034b\u034b\u0357".hashCode() | 0x2e5) * 81578 + 78276;
				}
				case -386344832 -> {
					// Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so the value is
					// NIGHT_YES, NIGHT_NO or NIGHT_UNDEFINED, whatever the other UI-mode flags
					// hold.
					uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
					state = 859 / "\u06dc\u034b\u06d7".hashCode() + 26207 | 0x155c5;
				}
				// Only the comparison with UI_MODE_NIGHT_YES picks which of the two return cases
				// comes next, so NIGHT_NO and NIGHT_UNDEFINED are treated alike.
				case 1794709 -> state = uiMode != Configuration.UI_MODE_NIGHT_YES ?
						(493 + "\u06dc\u06db\u06d8".hashCode()) / 29892 / 68096 : 0x6e ^ "\u0343\u06db\u06dc".hashCode() ^ 0x91f9 ^ 0x10254;
				case 1482605 -> {
					nightModeEnabled = true;
					return nightModeEnabled;
				}
				case 1709386 -> {
					return nightModeEnabled;
				}
			}
		}
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
	var state = (925 - "\u0343\u06da\u06dc".hashCode()) / 52488 * 55443;
	while (true) {
	    switch (0x1a11be ^ state) {
		case -1546386 -> {
		    // The superclass call is required in onConfigurationChanged overrides; the platform
		    // throws if it is skipped.
		    super.onConfigurationChanged(configuration);
		    state = (652 - "\u06d9\u06dc\u0eca".hashCode()) * "\u06d8\u0343\u0343".hashCode() + "\u06da\u06db\u06da".hashCode();
		}
		case 1734163 -> {
		    return;
		}
		case 876396 -> {
		    return;
		}
		case 858311791 -> {
		    // Only a definite day or night value changes the theme. UI_MODE_NIGHT_UNDEFINED falls
		    // to default and returns without a recreate.
		    switch (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
			case Configuration.UI_MODE_NIGHT_NO -> {
			    // day theme
			    setTheme(R$style.AppTheme);
			    // setTheme does not restyle views that are already inflated, so recreate()
			    // rebuilds the activity, and its new onCreate picks the theme again.
			    recreate();
			    state = ("\u06d7\u0357\u0343".hashCode() | 0x68) + 25360 ^ "\u034b\u06d9\u0357".hashCode();
			}
			case Configuration.UI_MODE_NIGHT_YES -> {
			    // night theme
			    setTheme(R$style.AppTheme_Dark);
			    recreate();
			    state = 847 / "\u06da\u0357\u0eca".hashCode() ^ 0x27ad | 0x47a8;
			}
			default -> {
			    return;
			}
		    }
		}
	    }
	}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String mainPackage = null;
	// Starts log collection for the main package, reads night mode from the application context and
	// applies the night or day theme.
	var state = 947 * "\u06db\u06d7\u06db".hashCode() - 15225 + 40997;
	boolean nightModeEnable = false;
	Context appContext = null;
	while (true) {
	    switch (0x1a1647 ^ state) {
		case -1608196793 -> {
		    super.onCreate(savedInstanceState);
		    state = (0x175 | "\u06d8\u06da\u06d9".hashCode() | 0x8e07) / 72205;
		}
		case -1742532 -> state = (0x2ae ^ "\u034b\u0eca\u06db".hashCode() | 0x15725) / 43229;
		case -1724298 -> {
		    // setTheme applies only to views inflated afterwards, so subclasses must call
		    // setContentView after super.onCreate for either theme to show.
		    setTheme(R$style.AppTheme_Dark);
		    state = (510 + "\u0343\u06dc\u0343".hashCode() + 28905) / 27474;
		}
		case -1496656 -> {
		    LogCollector.init(this, mainPackage);
		    state = ((0x1f3 | "\u0343\u06dc\u06dc".hashCode()) + 27021) * 99970;
		}
		case 1648812990 -> {
		    // The package name given to LogCollector.init comes from the ParserConstants helper
		    // applied to these two char arrays.
		    mainPackage = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebe', '\u0eb0', '\u0ebc', '\u0eb9', '\u0ef3', '\u0eb4'}, new char[]{'n', '-', 'l', 'b', '|'});
		    state = 574 - "\u034b\u034b\u06dc".hashCode() | 0x26c5 | 0x13ff4;
		}
		case -582 -> {
		    // The check reads the application context's configuration, not this activity's own
		    // resources.
		    nightModeEnable = isNightMode(appContext);
		    state = (547 + "\u06d7\u06da\u06d8".hashCode()) / 99385 - 32918;
		}
		case 1709648 -> state = nightModeEnable ? 880 + "\u06d8\u06dc\u06d8".hashCode() - 20086 - "\u06dc\u06da\u06db".hashCode()
				: 935 * "\u06da\u06d9\u06da".hashCode() / 55074 * 62390;
		case 1709663 -> {
		    appContext = getApplicationContext();
		    state = 703 - "\u06da\u034b\u0343".hashCode() | 0x10881 | 0xbf4;
		}
		case 1709671 -> {
		    return;
		}
		case 1715664 -> {
		    return;
		}
		case 1844349767 -> {
		    setTheme(R$style.AppTheme);
		    state = 545 * "\u06da\u06dc\u0357".hashCode() * 38235 / 91669;
		}
	    }
	}
    }

}
