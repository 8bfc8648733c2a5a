package com.QR.MsgApi;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.PluginMsgCreator;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat-robot host API's message, which can't be had here; written from its
 * callers in the plug-in. A message has a type, a target (group, member), a few scalar fields and
 * an ordered list of key/value segments (text, images, ...), which keeps the order they were put in.
 */
public class PluginMsg implements Parcelable, Cloneable {

    public static final Parcelable.Creator<PluginMsg> CREATOR = new PluginMsgCreator();

    /** 消息类型 */
    public int type;
    /** 群号 */
    public long groupid;
    /** QQ号 */
    public long uin;
    public int value;
    public String title;
    public String strmsg;
    /** 时间，秒 */
    public long time;
    /** 宿主回复的数据 */
    public JSONObject json;
    /** 有序的键值片段，每项为 {key, value} */
    private ArrayList<String[]> segments = new ArrayList<>();

    public PluginMsg() {
    }

    public PluginMsg(Parcel in) {
        type = in.readInt();
        groupid = in.readLong();
        uin = in.readLong();
        value = in.readInt();
        title = in.readString();
        strmsg = in.readString();
        time = in.readLong();
        String text = in.readString();
        try {
            json = text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            json = null;
        }
        for (int i = in.readInt(); i > 0; i--) {
            segments.add(new String[] {in.readString(), in.readString()});
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeLong(groupid);
        out.writeLong(uin);
        out.writeInt(value);
        out.writeString(title);
        out.writeString(strmsg);
        out.writeLong(time);
        out.writeString(json == null ? null : json.toString());
        out.writeInt(segments.size());
        for (String[] segment : segments) {
            out.writeString(segment[0]);
            out.writeString(segment[1]);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** 复制消息，片段列表也复制，改动副本不影响原消息 */
    public PluginMsg copy() throws CloneNotSupportedException {
        PluginMsg msg = (PluginMsg) clone();
        msg.segments = new ArrayList<>(segments);
        return msg;
    }

    /** 清空内容，保留类型、群号、QQ号和时间 */
    public void reset() {
        segments.clear();
        value = 0;
        title = null;
        strmsg = null;
        json = null;
    }

    /** 在末尾追加一个片段 */
    public void putValue(String key, String value) {
        segments.add(new String[] {key, value});
    }

    public void put(String key, String value) {
        putValue(key, value);
    }

    /** 按顺序返回键为 key 的所有值 */
    public List<String> getList(String key) {
        List<String> list = new ArrayList<>();
        for (String[] segment : segments) {
            if (segment[0].equals(key)) {
                list.add(segment[1]);
            }
        }
        return list;
    }
}
