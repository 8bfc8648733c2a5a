/*
 * Shows Android toasts while keeping one Toast in a shared static field. The resource-id overload
 * resolves its text and passes it to the string overload. The string overload has steps that
 * create and store a toast, set new text on the stored one, and show it, with a null test on the
 * stored toast choosing the path. Both overloads are switch loops whose cases each do one step and
 * set the next state.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class ToastUtils
{
    /**
     * Shared across every call of the string overload; it is read once on entry and assigned only
     * from a newly made toast.
     */
    private static Toast currentToast;

    // Flattened state machine: i holds the next state.
    public static void show(Context context, int resId, int showTime){
        int i = 391 - "\u06da\u06da\u06dc".hashCode() + 57125 ^ "\u06d9\u06d7\u06dc".hashCode();
        Resources resources = null;
        CharSequence charSequence = null;
        while (true) {
            // The switch key is i XOR 0x1a84d5, so case labels do not equal the raw values held in
            // i.
            switch (0x1a84d5 ^ i) {
                case -1685829:
                    resources = context.getResources();
                    i = 677 - "\u06d7\u06d9\u0343".hashCode() + 14548 + 42319;
                    break;
                case -256265:
                    return;
                case -206606:
                    // getText throws Resources.NotFoundException for an unknown id, and the
                    // toString call below drops any styling spans from the text.
                    charSequence = resources.getText(resId);
                    i = (940 - "\u06dc\u06d7\u0357".hashCode() + 36815) * 9696;
                    break;
                case 648763125:
                    show(context, charSequence.toString(), showTime);
                    i = (737 - "\u06db\u0343\u06db".hashCode()) / 35988 * 35458;
                    break;
            }
        }
    }

    // Flattened state machine: i holds the next state.
    public static void show(Context context, String str, int showTime){
        // Snapshot of the shared field taken once on entry; the null test uses this copy, so a
        // change to the field later in the same call does not alter the chosen path.
        Toast toast = currentToast;
        Toast created = null;
        int i = 278 * "\u034b\u06db\u034b".hashCode() - 88800 | "\u06d7\u0357\u0343".hashCode();
        while (true) {
            switch (0x1a845a ^ i) {
                case -1745240:
                    // Storing the new toast makes the next call's snapshot non-null, so that call
                    // can take the path that works on the stored toast.
                    currentToast = created;
                    i = (390 / "\u0343\u06d8\u0357".hashCode() | 0x10307) ^ 0x13f87;
                    break;
                case 97189:
                    i = toast == null
                            ? (0x2b8 ^ "\u0343\u06db\u06d8".hashCode() | "\u06dc\u06dc\u06d9".hashCode()) / 53522
                            : (591 * "\u06d9\u0357\u0eca".hashCode() ^ 0x111bc) * "\u06d9\u0eca\u06d8".hashCode();
                    break;
                case 239467433:
                    i = (0x30b | "\u06d7\u0eca\u0eca".hashCode()) + 5495 | 0x6bbb;
                    break;
                case 1540078:
                case 1074429683:
                    // Two case labels share this body, so the show step is reached from two
                    // states; it shows whatever toast the field holds at that moment.
                    currentToast.show();
                    i = (771 + "\u06db\u0343\u0343".hashCode()) / 53827 | 0x14872;
                    break;
                case 1437938306:
                    // Setting text on the stored toast changes the message it displays without
                    // making a second Toast object.
                    currentToast.setText(str);
                    i = 811 + "\u034b\u0343\u0343".hashCode() ^ 0x176f5 ^ 0x4557;
                    break;
                case 1737852:
                    // The caller's showTime is the duration (0 short, 1 long).
                    created = Toast.makeText(context, str, showTime);
                    i = 641 + "\u06d9\u06db\u0eca".hashCode() - 10189 - "\u06d9\u06d9\u0eca".hashCode();
                    break;
                case 1751258:
                    currentToast.setText(str);
                    i = (0x3a3 ^ "\u06d7\u0eca\u034b".hashCode() ^ 0xfd8) * 14915;
                    break;
                case 1821733:
                    return;
            }
        }
    }
}
