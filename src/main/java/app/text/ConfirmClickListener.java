/*
 * Handles a click by having the held EditorToolbarDialog save its file and dismiss itself. It
 * steps through a state-driven switch until the branch that returns is reached.
 */
package app.text;

import android.content.DialogInterface;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener
{

    @Override
    public void onClick(View v) {
        EditorToolbarDialog dialog = this.dialog;
        DialogInterface d = null;
        int i = 253 * "\u06d8\u06da\u06d7".hashCode() / 17690 - 28679;
        while (true) {
            switch (0x1a17ba ^ i) {
                case -3868012:
                    return;
                case -1710447:
                    // d is never reassigned in this method, so saveFile always receives null here.
                    dialog.saveFile(d);
                    i = 200 + "\u06dc\u06db\u06db".hashCode() + 63701 ^ 0xf59c;
                    break;
                case 95999:
                    this.dialog.dismissDialog();
                    i = (105 - "\u06d8\u06d8\u0eca".hashCode() | "\u06dc\u06dc\u06da".hashCode()) * 65682;
                    break;
            }
        }
    }

    ConfirmClickListener(EditorToolbarDialog dialog) {
        this.dialog = dialog;
    }
    /**
     * Fixed at construction and used for both the save and the dismiss call.
     */
    private final EditorToolbarDialog dialog;
}
