/*
 * Closes the dialog it is attached to when one of its buttons is clicked.
 */
package app.text;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog, then leaves the loop at the return.
        int state = (0x132 ^ "\u06d7\u06d7\u06d7".hashCode()) + "\u0357\u034b\u034b".hashCode() ^ 0x5015;
        while (true) {
            switch (0x1a8145 ^ state) {

                case -231726:
                    return;

                case 4040940:
                    // The which argument is ignored, so any button using this listener dismisses
                    // the dialog.
                    dialog.dismiss();
                    state = (881 - "\u06d9\u06d8\u06d7".hashCode() | 0x8c1) + 97214;
                    break;

                default:
                    break;
            }
        }
    }
}
