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
        for(int state = (439 + "".hashCode() | 0x21B3) * 78699;;) {
            switch(0x1A845A ^ state) {
                case 469907217:
                    dlg1.dismiss();
                    state = (547/"".hashCode()*70025 | 0x119FB);
                    break;
                
                case 2078226983:
                    dialog2.handleDialogClick(dialogInterface2);
                    state = (271*"".hashCode() | 0x1379B) - 83088;
                    break;
                
                case 1809825:
                    return;
            }
        }
    }
};
