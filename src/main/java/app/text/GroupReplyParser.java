package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupReplyParser {

	public static String queryGroup(long groupid,long uin) {
		String key;
		JSONArray array1;
		JSONObject jsono;
		JSONObject jsono1;
		String str;
		
		JSONArray array2;
		JSONObject jsono2;
		
		JSONArray array3;
		JSONObject jsono3;
		
		Iterator<String> it;
		Iterator<String> it1;
		Iterator<String> it2;
		
		PluginMsg msg=new PluginMsg();
		msg.type=28;
		msg.groupid=groupid;
		msg.uin=uin;
		PluginMsg reply;
		reply=PluginProcessing.process(msg);
		
		jsono1=reply.json;
		str=ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {});
		
		try {
			// walk the nested arrays; the last matching value found wins
			array1=jsono1.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[] {0x0eed}, new char[] {}));
			for(int i=0;i<array1.length();i++){
				jsono=array1.getJSONObject(i);
				for(it=jsono.keys();it.hasNext();){
					key=it.next();
					if(key.equals(ParserConstants._ۖۥۘۗۙ(new char[] {0x0eee}, new char[] {}))){
						array2=jsono.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[] {0x0eee}, new char[] {}));
						for(int j=0;j<array2.length();j++){
							jsono2=array2.getJSONObject(j);
							for(it1=jsono2.keys();it1.hasNext();){
								key=it1.next();
								if(key.equals(ParserConstants._ۖۥۘۗۙ(new char[] {0x0eed}, new char[] {}))){
									array3=jsono2.getJSONArray(ParserConstants._ۖۥۘۗۙ(new char[] {0x0eed}, new char[] {}));
									for(int k=0;k<array3.length();k++){
										jsono3=array3.getJSONObject(k);
										it2=jsono3.keys();
										while(it2.hasNext()){
											key=it2.next();
											if(key.equals(ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}))){
												str=jsono3.getString(ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}));
												continue;
											}
											if(key.equals(ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}))
													&& !jsono3.getString(ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}))
													.equals(ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {})))
												str=jsono3.getString(ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}));
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		return str;
	}
}
