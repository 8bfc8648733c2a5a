package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.List;

public class PluginMessageCommand extends BaseCommand {

  @Override
  public String execute(String[] args, ProcessedList processed) {

    int length    = args.length;

    boolean hasList , isHandler;

    MsgFactory outer,factory;

    List<String> lines;

    PluginMsg message;

    PluginCommandHandler handler;

    MessageContext context;

    PluginProcessing processing;

    ListCallback callback;

    String result;

    // Any argument count other than one hands the arguments to the plugin handler; exactly one
    // hands the output lines so far to the callback.
    if ( length != 1) {

      context = NodeResolver.resolve(   processed )   ;

      try {

        message= context.getMessage()       ;

        processing = context.getProcessing()       ;

        handler =  new PluginCommandHandler(  this, message,   processing);

        handler .execute (  args  )     ;

      } catch (CloneNotSupportedException | NumberFormatException e) {
        // a failed command gives no result, the same as a handled one
      }

      result = null;

    }else{

      hasList  = processed != null;

      if ( hasList ) {

        lines   = processed.getList();

        outer = processed.getFactory();

        factory = outer;

        isHandler = outer instanceof BaseMessageHandler;

        if ( isHandler ) {

          // A message handler wraps the real factory, so the callback is taken from the inner one.
          factory    = ((BaseMessageHandler) outer).getMsgFactory();
        }

        callback   = factory.getCallback();

        callback.onItems(  lines     );

        // Clears the list after handing it to the builder, so the same items are not passed again
        // on the next call.
        lines.clear();
      }

      result =  ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }

    return result;
  }
}
