/*
 * Button click handler that first cancels through the owning EditorToolbarDialog, passing the
 * dialog interface captured at construction, and then dismisses the dialog that was clicked.
 */
package app.text;

import android.content.DialogInterface;

class DismissListener3 implements DialogInterface.OnClickListener {
    private final EditorToolbarDialog dialog;
    private final DialogInterface dialogInterface;
    
    DismissListener3(EditorToolbarDialog dialog, DialogInterface dialogInterface) {
        this.dialog = dialog;
        this.dialogInterface = dialogInterface;
    }
    
    static EditorToolbarDialog getDialog(DismissListener3 dlg) {
        return dlg.dialog;
    }
    
    @Override
    public void onClick(DialogInterface dlg1 /* dialog */, int whichButton) {
        EditorToolbarDialog dialog2 = dialog;
        DialogInterface dialogInterface2 = dialogInterface;
                
        // control flow is driven by the state value
        for(int state = 0x1A845A ^ 2078226983;;) {
            // XOR with the same constant cancels out, so each switch value equals the number XORed
            // into state: the first pass runs cancel, the next runs dismiss, and the last returns.
            switch(0x1A845A ^ state) {
                case 469907217:
                    dlg1.dismiss();
                    state = 0x1A845A ^ 1809825;
                    break;
                
                case 2078226983:
                    dialog2.cancel(dialogInterface2);
                    state = 0x1A845A ^ 469907217;
                    break;
                
                case 1809825:
                    return;
            }
        }
    }
};
