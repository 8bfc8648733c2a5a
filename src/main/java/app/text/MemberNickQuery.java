/*
 * Sends a type 28 request for one group and member id through the static PluginProcessing.process
 * call. It then walks the returned JSON, which nests arrays in objects three levels deep, to pick
 * a name string for that member. Each level descends only into keys equal to fixed strings.
 * Matching values pass through ByteCodec.decode, and the last match found wins.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberNickQuery {
	public PluginMsg msg;
	public PluginProcessing processing;

	public MemberNickQuery(PluginMsg msg,PluginProcessing processing) {
		this.msg = msg;
		this.processing = processing;
	}

	public String findNick(long groupid,long uin) {
		PluginMsg pm = new PluginMsg();
		int groupNum= 0;
		pm.type = 28;
		int memberNum= 0;
		pm.groupid = groupid;
		pm.uin = uin;
		pm = PluginProcessing.process(pm);
		JSONObject json = pm.json;
		// Starts from a fixed default, which is returned unchanged when nothing matches.
		String result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
			try {
				JSONArray ja = json.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]));
				groupNum = ja.length();
				for (int i = 0; i < groupNum; i++) {
					JSONObject jo = ja.getJSONObject(i);
					Iterator<String> it, it_list, it_member;
					for (it = jo.keys(); it.hasNext();) {
						String key = it.next();
						// Because keys are scanned first and the array is fetched only under a
						// matching key, an object without that key contributes nothing.
						if (!key.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eee'}, new char[0])))
							continue;
						JSONArray global_lists = jo.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eee'}, new char[0]));
						int listNum = global_lists.length();
						for (int j = 0; j < listNum; j++) {
							JSONObject list = global_lists.getJSONObject(j);
							for (it_list = list.keys(); it_list.hasNext();) {
								String listKey = it_list.next();
								if (!listKey.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0])))
									continue;
								JSONArray members = list.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]));
								memberNum = members.length();
								// Later members overwrite earlier matches, so when several members
								// match, the last one decides the result.
								for (int k = 0; k < memberNum; k++) {
									JSONObject member = members.getJSONObject(k);
									// the first key always sets the result; the second only when its value is not empty
									for (it_member = member.keys(); it_member
											.hasNext();) {
										String memberKey = it_member.next();
										if (memberKey.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))) {
											result = new String(ByteCodec.decode(member.getString(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))));
											continue;
										}
										if (memberKey.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))
												&& !member.getString(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))
														.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
											result = new String(ByteCodec.decode(member.getString(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))));
										}
									}
								}
							}
						}
					}
				}
			} catch (JSONException e) {
				// The first missing key or wrong-typed value ends all loops at once, and the
				// result found so far is still returned.
				e.printStackTrace();
			}

		return result;
	}
	
}
