/*
 * Handles messages for a ShareImportActivity by stepping through a state loop, where each state
 * does one action and then computes the next state. The actions are reading the activity's dialog
 * with ShareImportActivity.getDialog and dismissing it, showing msg.obj's text as a long toast,
 * sending a broadcast for a built action string, and finishing the activity. msg.what picks which
 * dialog variable is filled, and so which later states run. Only what values 0 and -1 are handled.
 * The local variables carry data from the state that sets them to the state that uses them.
 */
package app.text;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import bsh.ParserConstants;

import com.QR.Plugin.Activity.ShareImportActivity;

public class ImportHandler extends Handler {
    /**
     * Activity that every state reads or acts on; it is fixed when the handler is built.
     */
    private final ShareImportActivity shareActivity;

    public ImportHandler(ShareImportActivity shareImportActivity) {
        shareActivity = shareImportActivity;
    }

    /**
     * Package-level static accessor that returns the activity wrapped by the given handler.
     */
    static ShareImportActivity activityOf(ImportHandler handler) {
        return handler.shareActivity;
    }

    // Flattened state machine keyed on msg.what (0 or -1); any other code returns immediately.
    @Override
    public void handleMessage(Message msg) {
        // Each local here starts as null and is filled by one state for use in a later state,
        // because one pass of the loop does only one step.
        ShareImportActivity toastActivity = null;
        int what = msg.what;
        // Starting state comes from a constant expression; the switch below is keyed on this state
        // XORed with 0x1a1d3d, not on the state itself.
        int state = 534 + "\u06dc\u0343\u06d9".hashCode() + "\u034b\u06d9\u034b".hashCode()
                - "\u06d8\u0357\u0357".hashCode();
        AlertDialog dialogToDismiss = null;
        String noticeText = null;
        AlertDialog currentDialog = null;
        AlertDialog openDialog = null;
        AlertDialog pendingDialog = null;
        String toastText = null;
        String broadcastAction = null;
        ShareImportActivity noticeActivity = null;
        while (true) {
            advance: {
                switch (0x1a1d3d ^ state) {
                    case -882523453:
                        // The dismiss path is entered only when getDialog returned a dialog; a
                        // null dialog leaves the block through break advance instead.
                        if (currentDialog != null) {
                            state = (235 + "\u0357\u06d9\u06da".hashCode()) * 83436 | 0x546;
                            continue;
                        }
                        break advance;
                    case -1553638:
                        shareActivity.finish();
                        state = 511 * "\u06dc\u06d7\u06d9".hashCode() / 64848 | 0x4c65;
                        continue;
                    case -1523382:
                        // Reads the activity's current dialog into dialogToDismiss; the state
                        // reached next calls dismiss on it.
                        dialogToDismiss = ShareImportActivity.getDialog(shareActivity);
                        state = (609 * "\u034b\u0357\u06da".hashCode() - 4865) * 49741;
                        continue;
                    case -1515358:
                        break advance;
                    case 110577:
                        // openDialog was filled by an earlier state; dismiss throws
                        // NullPointerException if that state was never reached.
                        openDialog.dismiss();
                        state = 867 + "\u0343\u06d7\u06d7".hashCode() - "\u06d8\u06d7\u0357".hashCode() | 0xfd19;
                        continue;
                    case 118509:
                        // Same null guard as for currentDialog, applied to the dialog read on the
                        // what == -1 path.
                        if (pendingDialog != null) {
                            state = (693 - "\u06d8\u06d8\u06d8".hashCode() | 0x127c3) + "\u0357\u06d8\u06d9".hashCode();
                            continue;
                        }
                        state = 773 * "\u06d8\u0357\u06db".hashCode() * 15065 * 75826;
                        continue;
                    case 250744:
                        state = 773 * "\u06d8\u0357\u06db".hashCode() * 15065 * 75826;
                        continue;
                    case 1518999:
                        {
                            // Wraps the action string built in an earlier state in an Intent and
                            // sends it as a broadcast from the activity.
                            Intent action = new Intent(broadcastAction);
                            shareActivity.sendBroadcast(action);
                            state = 532 * "\u06db\u0eca\u06d9".hashCode() / 80276 + 18800;
                            continue;
                        }
                    case 1530736:
                        // Branches on msg.what: -1 stores the dialog in pendingDialog and 0 stores
                        // it in currentDialog, so later states test the matching variable. Any
                        // other code returns at once and does nothing.
                        switch (what) {
                            case -1:
                                pendingDialog = ShareImportActivity.getDialog(shareActivity);
                                state = ((0x1db ^ "\u06db\u0eca\u06d9".hashCode()) + 96176) / 36789;
                                continue;
                            case 0:
                                currentDialog = ShareImportActivity.getDialog(shareActivity);
                                state = (0x134 | "\u0357\u0357\u06da".hashCode()) / 14335 * 74364;
                                continue;
                            default:
                                return;
                        }
                    case 1533623:
                    case 1728722:
                        // Leaves the switch, which reaches the return below and ends handling for
                        // these two states.
                        break;
                    case 1711374:
                        state = (0x38d | "\u06db\u034b\u0357".hashCode()) + 27308 ^ 0x141eb;
                        continue;
                    case 1711402:
                        noticeActivity = shareActivity;
                        // msg.obj must be non-null here, because toString on null throws
                        // NullPointerException.
                        noticeText = msg.obj.toString();
                        state = (0x1cf ^ "\u06dc\u06dc\u0357".hashCode()) / "\u06db\u034b\u06d8".hashCode() / 94669;
                        continue;
                    case 1711421:
                        // Passes the text captured in the previous state to ToastUtils.show with
                        // Toast.LENGTH_LONG.
                        ToastUtils.show(noticeActivity, noticeText, Toast.LENGTH_LONG);
                        state = (0x354 ^ "\u034b\u0eca\u06db".hashCode()) / 91822 | 0x345e;
                        continue;
                    case 1714531:
                        // Builds the broadcast action from two char arrays through the
                        // ParserConstants helper; the result is used by the Intent state.
                        broadcastAction = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebe', '\u0eb0', '\u0ebf', '\u0eb2', '\u0eb9',
                                '\u0ebc', '\u0ea9', '\u0ebc', '\u0ea9', '\u0eb2'},
                                new char[]{'n', '-', 'w', 'f', 'j', 'x', '#', 'l', 'x', '}'});
                        state = 329 + "\u0357\u06dc\u06da".hashCode() + 30414 - 44162;
                        continue;
                    case 1729811:
                        shareActivity.finish();
                        state = (740 + "\u0357\u06da\u06d9".hashCode() ^ 0x14332) + 87810;
                        continue;
                    case 5828521:
                        state = (778 + "\u06d7\u06db\u0eca".hashCode()) * 53746 | "\u06da\u06d8\u06dc".hashCode();
                        continue;
                    case 110898612:
                        dialogToDismiss.dismiss();
                        state = ((0x383 | "\u06d8\u06dc\u06d8".hashCode()) ^ 0x171a) - 51848;
                        continue;
                    case 242989179:
                        openDialog = ShareImportActivity.getDialog(shareActivity);
                        state = (0xe6 | "\u06d8\u0343\u0eca".hashCode()) + 29389 ^ 0x12500;
                        continue;
                    case 290340492:
                        ToastUtils.show(toastActivity, toastText, Toast.LENGTH_LONG);
                        state = 853 - "\u034b\u06d7\u0357".hashCode() + 48204 - 79247;
                        continue;
                    case 629286373:
                        toastActivity = shareActivity;
                        // As with noticeText, this needs a non-null msg.obj.
                        toastText = msg.obj.toString();
                        state = (271 + "\u034b\u034b\u06d7".hashCode() ^ 0xde11) * 43767;
                        continue;
                    default:
                        continue;
                }
                return;
            }
            state = ((0x263 | "\u06db\u034b\u06d8".hashCode()) - 68151) / 69738;
        }
    }
}
