/*
 * Rebuilds PluginMsg objects from a Parcel and allocates arrays of them, as Android's
 * Parcelable.Creator contract requires.
 */
package app.text;

import android.os.Parcel;
import android.os.Parcelable;

import com.QR.MsgApi.PluginMsg;

public class PluginMsgCreator implements Parcelable.Creator<PluginMsg> {
    @Override
    public PluginMsg createFromParcel(Parcel in) {
        return new PluginMsg(in);
    }

    @Override
    public PluginMsg[] newArray(int size) {
        return new PluginMsg[size];
    }
}
