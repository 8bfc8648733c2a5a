/*
 * Handles a chat command whose second argument picks a group, private or group-member mode. With
 * only a mode, or a mode plus target ids, it changes the type and target of the held message in
 * place, so later use of that message goes there. With a key, ids and text it builds a one-off
 * copy and passes it to PluginProcessing.process instead.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

public class PluginCommandHandler
{
	private final PluginMessageCommand command;
	/**
	 * Not final because execute changes its type, groupid and uin directly in the shorter command
	 * forms.
	 */
	private PluginMsg message;
	private PluginProcessing processing;

	public PluginCommandHandler(PluginMessageCommand command, PluginMsg message, PluginProcessing processing)
	{
		this.command = command;
		this.message = message;
		this.processing = processing;
	}

	static PluginMessageCommand getCommand(PluginCommandHandler handler)
	{
		return handler.command;
	}

	/**
	 * Fields are set on the object returned by copy, never on the handler's own message, so its
	 * target stays as it was.
	 */
	private void sendGroupUser(String key, long groupid, long uin, String text) throws CloneNotSupportedException
	{
		PluginMsg myMessage = message.copy();
		myMessage.type = 4;
		myMessage.groupid = groupid;
		myMessage.uin = uin;
		myMessage.putValue(key, text);
		PluginProcessing.process(myMessage);
		myMessage.reset();
	}
	
	private void sendPrivate(String key, long uin, String text) throws CloneNotSupportedException
	{
		PluginMsg myMessage = message.copy();
		// Type 1 matches the value execute sets for the private mode, as 0 and 4 match the group
		// and group-member modes.
		myMessage.type = 1;
		myMessage.uin = uin;
		myMessage.putValue(key, text);
		PluginProcessing.process(myMessage);
		myMessage.reset();
	}

	private void sendGroup(String key, long groupid, String text) throws CloneNotSupportedException
	{
		PluginMsg myMessage = message.copy();
		myMessage.type = 0;
		myMessage.groupid = groupid;
		myMessage.putValue(key, text);
		PluginProcessing.process(myMessage);
		myMessage.reset();
	}

	public void execute(String[] args) throws CloneNotSupportedException
	{
		// args[1] selects the mode; the command names are decoded at runtime
		String name = args[1];
		String groupCommand = ParserConstants._ۖۥۘۗۙ(new char[]{'\u7179'}, new char[0]);
		if (name.equals(groupCommand)) {
			if (args.length == 2) {
				message.type = 0;
			} else if (args.length == 3) {
				message.type = 0;
				message.groupid = Long.parseLong(args[2]);
			} else if (args.length > 4) {
				// For {x, mode, key, 123, hi, there}, length 6 sends to group 123 under key with
				// the text joined from index 4; length 4 matches no branch and does nothing.
				String text = ArgUtils.joinFrom(args, 4);
				sendGroup(args[2], Long.parseLong(args[3]), text);
			}
			return;
		}
		String privateCommand = ParserConstants._ۖۥۘۗۙ(new char[]{'\u57a0'}, new char[]{'\u53ca'});
		if (args[1].equals(privateCommand)) {
			if (args.length == 2) {
				message.type = 1;
			} else if (args.length == 3) {
				message.type = 1;
				message.uin = Long.parseLong(args[2]);
			} else if (args.length > 4) {
				String text = ArgUtils.joinFrom(args, 4);
				sendPrivate(args[2], Long.parseLong(args[3]), text);
			}
			return;
		}
		// Either name selects group-member mode, which needs two ids, so a target takes 4
		// arguments and a send more than 5.
		if (args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u40e9'}, new char[]{'\u65f7'}))
				|| args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u771c'}, new char[]{'\u804b'}))) {
			if (args.length == 2) {
				message.type = 4;
			} else if (args.length == 4) {
				message.type = 4;
				message.groupid = Long.parseLong(args[2]);
				message.uin = Long.parseLong(args[3]);
			} else if (args.length > 5) {
				String text = ArgUtils.joinFrom(args, 5);
				sendGroupUser(args[2], Long.parseLong(args[3]), Long.parseLong(args[4]), text);
			}
		}
	}
}
