/*
 * Joins the arguments from index 1 onward and formats them with the time and message from the
 * context resolved from processed. It then decodes the formatted result with UrlCodec2.
 */
package app.text;

import com.QR.MsgApi.PluginMsg;

public class MsgCommand extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        String text = null;
        String info = null;
        long time = 0;

        PluginMsg msg = null;
        MessageContext messageContext = null;

        // With fewer than two arguments nothing is resolved and null is returned.
        if (args.length >= 2) {
            text = ArgUtils.joinFrom(args, 1);
            messageContext = NodeResolver.resolve(processed);
            time = messageContext.getTime();
            msg = messageContext.getMsg();
            MsgInfo msgInfo = new MsgInfo(time, msg);
            info = msgInfo.format(text, processed);
            // Decoding runs on the formatted output, not on the raw joined text.
            text = UrlCodec2.decode(info);
        }

        return text;
    }
}
