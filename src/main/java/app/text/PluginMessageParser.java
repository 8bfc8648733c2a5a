/*
 * Sends a type-28 PluginMsg carrying a user id and group id through PluginProcessing.process and
 * pulls one decoded string out of the reply's JSON. The reply is walked through three nested
 * arrays: an outer array, an inner array under a matching key in each outer element, and member
 * objects under another key in each inner element. Matching fields in the member objects are
 * decoded with ByteCodec and stored as the result, which is returned once the walk ends or a
 * JSONException stops it.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插件消息处理器
 */
public class PluginMessageParser {

    public static String parse(long groupid, long uin, PluginProcessing processing) {

        //用内部接口封装消息
        PluginMsg request = new PluginMsg();

        request.type = 28;

        request.uin = uin;

        request.groupid = groupid;

        // Only JSONException is caught below, so a null reply or a null json surfaces to the
        // caller as a NullPointerException.
        PluginMsg reply = PluginProcessing.process(request);

        JSONObject json = reply.json;

        String result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);

        //逐层查找匹配的键，结果取最后一个匹配项；解析出错时返回已得到的结果
        try {

            // A missing or non-array value under this key throws JSONException here, so the result
            // keeps its initial value.
            JSONArray list = json.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]));

            for (int i = 0; i < list.length(); i++) {

                JSONObject data = list.getJSONObject(i);

                Iterator<String> keys = data.keys();

                while (keys.hasNext()) {

                    String key = keys.next();

                    // Scanning every key and skipping all but one amounts to a single lookup; the
                    // inner array is read only when that key is present.
                    if (!key.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eee'}, new char[0]))) {

                        continue;

                    }

                    JSONArray lists = data.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eee'}, new char[0]));

                    for (int n = 0; n < lists.length(); n++) {

                        JSONObject innerdata = lists.getJSONObject(n);

                        Iterator<String> innerdatakeys = innerdata.keys();

                        while (innerdatakeys.hasNext()) {

                            String listKey = innerdatakeys.next();

                            if (!listKey.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]))) {

                                continue;

                            }

                            JSONArray members = innerdata.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]));

                            // Members are visited in array order within each inner and outer
                            // element, so a later match overwrites an earlier one.
                            for (int k = 0; k < members.length(); k++) {

                                JSONObject item = members.getJSONObject(k);

                                Iterator<String> datakeys = item.keys();

                                while (datakeys.hasNext()) {

                                    String datakey = datakeys.next();

                                    if (datakey.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))) {

                                        result = new String(ByteCodec.decode(item.getString(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))));

                                        // Skips the second check for this key once the first
                                        // branch has assigned the result.
                                        continue;

                                    }

                                    // This branch assigns only when the field's string differs
                                    // from the value the result was initialised with.
                                    if (datakey.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))
                                            && !item.getString(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))
                                            .equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {

                                        result = new String(ByteCodec.decode(item.getString(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))));

                                    }

                                }

                            }

                        }

                    }

                }

            }

        } catch (JSONException ex) {

            // A non-object element in any of the arrays also throws and lands here, ending the
            // whole walk, so elements after it are never examined.
            ex.printStackTrace();

        }

        return result;

    }

}
