package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

public class GroupMemberCommand extends BaseCommand {

/**
 * Queries a group by the number given as the second argument.
 * @param tmp
 * @param datapack
 * @return the query result, or null unless exactly two arguments are given
 */
	@Override
	public String execute(String[] tmp, ProcessedList datapack) {
		String result=null;
		if(tmp.length==2)
		{
			MessageContext context = NodeResolver.resolve(datapack);
			PluginMsg msg = context.getMsg();
			PluginProcessing processing = context.getProcessing();
			GroupNameQuery gnq = new GroupNameQuery(msg,processing);
			long group = Long.parseLong(tmp[1]);
			result=gnq.query(group);
		}
		return result;
	}
}
