/*
 * Builds the same context and factory list as the forwarding route, but for a reply: its options
 * record carries only the message, this route and the flag. Its callback is a PluginMessageRouter
 * built from the reply and the handler's processing. Each getter makes new objects from the
 * constructor's fields.
 */
package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.ArrayList;
import java.util.List;

class ReplyRoute implements MsgFactory {

  private final MessageHandler handler;
  private final long msgId;
  private final PluginMsg msg;
  private final PluginMsg reply;
  private final boolean flag;
  private final Dispatcher dispatcher;

  ReplyRoute(
      MessageHandler handler,
      long id,
      PluginMsg msg,
      PluginMsg reply,
      boolean flag,
      Dispatcher dispatcher) {
    this.handler = handler;
    this.msgId = id;
    this.msg = msg;
    this.reply = reply;
    this.flag = flag;
    this.dispatcher = dispatcher;
  }

  static MessageHandler getHandler(ReplyRoute route) {
    return route.handler;
  }

  @Override
  public MessageContext createContext() {
    // Read on every call, so the connector and payload reflect the handler's current processing.
    PluginProcessing processing = handler.processing;
    MessageContext context = new MessageContext();
    context.setId(this.msgId);
    context.setConnector(processing.connector);
    context.setMsg(this.msg);
    context.setReply(this.reply);
    context.setProcessing(processing);
    context.setPayload(processing.session.payload);
    return context;
  }

  @Override
  public ProcessedList getProcessed() {
    // FlagItem leads only when flag is true; the other six factories follow in fixed order.
    List<CommandFactory> list = new ArrayList<>();
    if (flag) {
      list.add(new FlagItem());
    }
    list.add(new TemplateParser());
    list.add(new ChainedRewriter(new MsgInfo(this.msgId, this.msg)));
    list.add(new EntryResolver());
    list.add(new ChainedRewriter(new BracketWrapper(flag), new ConfigReader()));
    list.add(new RegexParser());
    list.add(new VersionExpression(flag));
    // The seed array is shorter than the list, so toArray allocates a new one
    CommandFactory[] factories =
        list.toArray(new CommandFactory[] {new ReplyRouteResolver(this),});
    PatternTranslator translator = new PatternTranslator(factories);
    // Sets the dispatcher as provider and this route as factory before returning.
    translator.setProvider(dispatcher);
    translator.setFactory(this);
    return translator;
  }

  @Override
  public OptionFactory getOptions() {
    MessageRecord option = new MessageRecord();
    option.setMsg(this.msg);
    option.accept(this);
    option.setFlag(this.flag);
    return new PrefixRouter(option);
  }

  @Override
  public ListCallback getCallback() {
    // Unlike the forwarding route, the callback is built from the reply and the handler's
    // processing instead of a StringBuilder.
    return new PluginMessageRouter(reply, handler.processing);
  }
}
