/*
 * Builds, for one forwarded message, a MessageContext from the message id, message, reply and the
 * handler's plugin processing, a PatternTranslator over an ordered list of command factories, a
 * PrefixRouter over a MessageRecord, and a list callback that writes to a fresh StringBuilder.
 * Each getter creates new objects from the fields set in the constructor.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ForwardRoute implements MsgFactory {

  private final MessageHandler handler;
  private final long msgId;
  private final PluginMsg msg;
  private final PluginMsg reply;
  /**
   * When true, puts a FlagItem first in the factory list and is passed on to BracketWrapper,
   * VersionExpression and the options record.
   */
  private final boolean flag;
  private final Dispatcher dispatcher;

  ForwardRoute(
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

  static MessageHandler getHandler(ForwardRoute route) {
    return route.handler;
  }

  @Override
  public MessageContext createContext() {
    // Read on every call, so the connector and session payload come from the handler's processing
    // as it stands at that moment.
    PluginProcessing processing = handler.processing;
    MessageContext context = new MessageContext();
    context.setId(msgId);
    context.setConnector(processing.connector);
    context.setMsg(msg);
    context.setReply(reply);
    context.setProcessing(processing);
    context.setPayload(processing.session.payload);
    return context;
  }

  @Override
  public ProcessedList getProcessed() {
    // Factories reach the translator in this order: six entries when flag is false, and seven with
    // FlagItem first when it is true.
    List<CommandFactory> list = new ArrayList<>();
    if (flag) {
      list.add(new FlagItem());
    }
    list.add(new TemplateParser());
    list.add(new ChainedRewriter(new MsgInfo(msgId, msg)));
    list.add(new EntryResolver());
    list.add(new ChainedRewriter(new BracketWrapper(flag), new ConfigReader()));
    list.add(new RegexParser());
    list.add(new VersionExpression(flag));
    // The seed array is shorter than the list, so toArray allocates a new one
    CommandFactory[] factories = list.toArray(new CommandFactory[] {new ForwardRouteResolver(this),});
    PatternTranslator translator = new PatternTranslator(factories);
    translator.setProvider(dispatcher);
    translator.setFactory(this);
    return translator;
  }

  @Override
  public OptionFactory getOptions() {
    MessageRecord line = new MessageRecord();
    line.setMsg(msg);
    line.accept(this);
    // Unlike ReplyRoute, this record also gets mode 2 and a one-entry text list.
    line.setMode(2);
    String value =
        ParserConstants._ۖۥۘۗۙ(
            new char[] {'\u0e86', '\u5716', '\u0e80'}, new char[] {'\u521c', '\u5315'});
    List<String> text = Arrays.asList(new String[] {value});
    line.setList(text);
    line.setFlag(flag);
    return new PrefixRouter(line);
  }

  @Override
  public ListCallback getCallback() {
    StringBuilder builder = new StringBuilder();
    return new StringListAppender(builder);
  }
}
