package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

public class GroupMemberCommand extends BaseCommand {

/**
 * Queries a group by the number given as the second argument.
 * @param args
 * @param processed
 * @return the query result, or null unless exactly two arguments are given
 */
	@Override
	public String execute(String[] args, ProcessedList processed) {
		String result=null;
		if(args.length==2)
		{
			MessageContext context = NodeResolver.resolve(processed);
			PluginMsg msg = context.getMsg();
			PluginProcessing processing = context.getProcessing();
			GroupNameQuery nameQuery = new GroupNameQuery(msg,processing);
			long group = Long.parseLong(args[1]);
			result=nameQuery.query(group);
		}
		return result;
	}
}
