/*
 * Builds an AlertDialog for an Activity by inflating a layout, writing the message into a TextView
 * inside it, and setting a title, that view and cancelable false on a builder before calling
 * create. Each method loops over a switch in which each case does one step and picks the next
 * state. Later steps read locals that earlier steps fill. Neither method shows the dialog, so
 * callers must call show on the result.
 */
package app.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bsh.ParserConstants;

import com.QR.Dic.Pro.R$id;
import com.QR.Dic.Pro.R$layout;

/**
 * Builds alert dialogs that cannot be cancelled by the user, each showing the message in the text
 * view of an inflated layout (tiptext in tip_dialog, msg in wait_dialog).
 */
public class DialogFactory {

    /**
     * Uses the tip_dialog layout. Web addresses in the message become links, and a positive button
     * wired to a DismissListener is the only way the user can close the dialog.
     */
    public static AlertDialog createDialog(Activity activity, String message) {
        View layout = null, rawView = null;
        TextView textView = null;
        LayoutInflater inflater = null;
        // AlertDialog.Builder setters return the same builder, so all these names refer to the one
        // object made in the builder step. Each name only marks which setting has been applied by
        // then.
        AlertDialog.Builder builder = null, titledBuilder = null, viewBuilder = null, cancelableBuilder = null,
                buttonBuilder = null;
        AlertDialog dialog = null;
        String title = null, buttonText = null;

        // Each state value selects the next step; the loop ends at the return.
        int state = (182 - "\u034b\u06d7\u06d8".hashCode() ^ 0x91f4) - 82819;
        while (true) {
            switch (0x1a80a2 ^ state) {

                case -1459716810:
                    // Inflating with a null root leaves the view without a parent, so setView can
                    // hand it to the dialog later.
                    layout = inflater.inflate(R$layout.tip_dialog, null);
                    state = 0x3a9 ^ "\u06dc\u06da\u06d7".hashCode() ^ 0x13c5b | "\u06d8\u06d8\u06dc".hashCode();
                    break;

                case -1354440309:
                    // create builds the dialog from the builder's settings but does not show it.
                    dialog = buttonBuilder.create();
                    state = (0x108 ^ "\u06da\u06da\u0eca".hashCode() | 0x5611) * "\u06da\u06da\u034b".hashCode();
                    break;

                case -1205699987:
                    buttonText = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u76b3'},
                            new char[]{'\u5b9b'});
                    state = (0x177 ^ "\u06d9\u0357\u0357".hashCode()) - "\u06da\u06db\u06d9".hashCode() + 7696;
                    break;

                case -1185758989:
                    return dialog;

                case -918210043:
                    viewBuilder = titledBuilder.setView(layout);
                    state = 909 - "\u06da\u06da\u034b".hashCode() ^ 0xcca0 ^ 0xd5d8;
                    break;

                case -1759036:
                    buttonBuilder = cancelableBuilder.setPositiveButton(buttonText, new DismissListener());
                    state = (976 + "\u06d8\u06db\u06da".hashCode()) * 43633 ^ 0x583e;
                    break;

                case -1337959:
                    inflater = activity.getLayoutInflater();
                    state = 418 * "\u06da\u06d9\u0357".hashCode() * 63993 ^ 0x26e4;
                    break;

                case -5544:
                    // With cancelable false, back presses and touches outside the dialog do not
                    // close it, so the positive button is the user's way out.
                    cancelableBuilder = viewBuilder.setCancelable(false);
                    state = 128 * "\u034b\u06d9\u0357".hashCode() * "\u0343\u06d9\u0eca".hashCode() | 0xf8cf;
                    break;

                case 77661:
                    // The layout must hold a view with id tiptext that is a TextView, or the cast
                    // in the next step fails.
                    rawView = layout.findViewById(R$id.tiptext);
                    state = (969 + "\u06dc\u06da\u06d7".hashCode()) / "\u06dc\u06db\u0eca".hashCode() ^ 0x2970;
                    break;

                case 1550223:
                    // textView is only assigned in the cast step, so this step has to run after
                    // it. The auto-link mask set there is applied when this text is set, which
                    // turns web addresses in message into links.
                    textView.setText(message);
                    state = (859 + "\u06d9\u06da\u06d9".hashCode()) / 39855 * 83297;
                    break;

                case 1704613:
                    titledBuilder = builder.setTitle(title);
                    state = ((0x158 ^ "\u06d7\u034b\u06dc".hashCode()) + 5659) * 57013;
                    break;

                case 1747410:
                    textView = (TextView) rawView;
                    textView.setAutoLinkMask(Linkify.WEB_URLS);
                    state = 600 + "\u0343\u0eca\u06dc".hashCode() - 69162 + 9002;
                    break;

                case 2893801:
                    // The builder is tied to activity, whose context supplies the dialog's theme.
                    // The title comes from ParserConstants._ۖۥۘۗۙ applied to two char arrays.
                    builder = new AlertDialog.Builder(activity);
                    title = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u6d0d'},
                            new char[]{'\u793b'});
                    state = 382 / "\u0343\u06da\u06db".hashCode() + 63661 ^ 0x7aaa;
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * This works like createDialog but uses wait_dialog and adds no button and no link
     * detection. Since it is not cancelable, only code that calls dismiss can close it.
     */
    public static AlertDialog createAlternateDialog(Activity activity, String message) {
        String title = null;
        AlertDialog.Builder builder = null, dlgAlert = null;
        // As in createDialog, alert, dlgAlert, builder and alertBuilder all end up as the same
        // builder, because each setter returns it.
        AlertDialog.Builder alert = null, alertBuilder = null;
        AlertDialog alertDialog = null;
        LayoutInflater inflater = null;
        View alertLayout = null, viewText = null;

        // Each state value selects the next step; the loop ends at the return.
        int state = (230 - "\u06d7\u06db\u034b".hashCode() ^ 0xa895) * "\u06da\u06d7\u0343".hashCode();
        while (true) {
            switch (0x1a142a ^ state) {

                case -923182954:
                    inflater = activity.getLayoutInflater();
                    state = (0x139 | "\u06d7\u06db\u06d9".hashCode()) / 72488 - "\u0357\u0343\u0343".hashCode();
                    break;

                case -1711842:
                    alertBuilder = builder.setCancelable(false);
                    state = (899 + "\u0343\u0eca\u06d7".hashCode() | 0xfd48) / 2818;
                    break;

                case -1500662:
                    // wait_dialog must hold a TextView with id msg. If that view is missing, the
                    // text step fails on null, and if it has another type, the cast fails.
                    alertLayout = inflater.inflate(R$layout.wait_dialog, null);
                    state = (990 * "\u06d8\u0343\u0343".hashCode() ^ 0x103a8) - 61113;
                    break;

                case -1070123:
                    ((TextView) viewText).setText(message);
                    state = 863 + "\u06d8\u06d8\u06da".hashCode() + 42348 | "\u0343\u06da\u06d8".hashCode();
                    break;

                case 122901:
                    builder = dlgAlert.setView(alertLayout);
                    state = (0xc5 | "\u0343\u0343\u06d9".hashCode()) * 51428 / 91848;
                    break;

                case 338383:
                    alert = new AlertDialog.Builder(activity);
                    // The title text comes from ParserConstants._ۖۥۘۗۙ applied to two char arrays.
                    title = ParserConstants._ۖۥۘۗۙ(
                            new char[]{'\u852a', '\u7594'},
                            new char[]{'\u7a0c'});
                    state = 136 * "\u0357\u06db\u0343".hashCode() | 0x8a6 | "\u06d8\u0eca\u06d8".hashCode();
                    break;

                case 1457429:
                    return alertDialog;

                case 1709430:
                    // alertBuilder exists only after the cancelable step has run, and the dialog
                    // returned here is not yet shown.
                    alertDialog = alertBuilder.create();
                    state = ((0x100 | "\u0343\u06d7\u06db".hashCode()) ^ 0x1770d) - 17707;
                    break;

                case 117550804:
                    dlgAlert = alert.setTitle(title);
                    state = 557 + "\u06db\u06d9\u0357".hashCode() ^ 0x31cc | 0x15037;
                    break;

                case 1693549141:
                    viewText = alertLayout.findViewById(R$id.msg);
                    state = 945 - "\u034b\u034b\u0343".hashCode() + 94220 | 0x1126d;
                    break;

                default:
                    break;
            }
        }
    }
}
