/*
 * Builds a type 24 request for the given group id and passes it to the static
 * PluginProcessing.process. The returned value field then selects one of two fixed reply strings.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

public class GroupNameQuery {
	public PluginMsg msg;
	public PluginProcessing processing;

	public GroupNameQuery(PluginMsg msg,PluginProcessing processing) {
		this.msg = msg;
		this.processing = processing;
	}

	public String query(long groupid) {
		PluginMsg req = new PluginMsg();
		req.type = 24;
		req.groupid  = groupid;
		PluginMsg result = PluginProcessing.process(req);
		String resp = ParserConstants._ۖۥۘۗۙ(new char[]{'\u51dd'}, new char[0]);
		int errcode = result.value;
		// Zero selects the second string; any other code keeps the first.
		if(errcode==0)
		{
			resp = ParserConstants._ۖۥۘۗۙ(new char[]{'\u5fae'}, new char[0]);
			
		}
		return resp;
	}
	
}
