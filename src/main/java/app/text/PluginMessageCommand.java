package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.List;

public class PluginMessageCommand extends BaseCommand {

  @Override
  public String execute(String[] args, ProcessedList scheduler) {

    int length    = args.length;

    boolean isListSettings , isHandler;

    ProcessedList configurator;

    MsgFactory controller,executor;

    List<String> config;

    PluginMsg message;

    PluginCommandHandler handler;

    MessageContext context;

    PluginProcessing processing;

    ListCallback builder;

    String result;

    // Any argument count other than one hands the arguments to the plugin handler; exactly one
    // pushes the listed settings into the builder.
    if ( length != 1) {

      context = NodeResolver.resolve(   scheduler )   ;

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

      isListSettings  = scheduler instanceof ProcessedList;

      if ( isListSettings ) {

        configurator = (ProcessedList)scheduler;

        config   = configurator.getList();

        controller = scheduler.getFactory();

        executor = controller;

        isHandler = controller instanceof BaseMessageHandler;

        if ( isHandler ) {

          // A message handler wraps the real executor, so the builder is taken from the inner one.
          executor    = ((BaseMessageHandler) controller).getMsgFactory();
        }

        builder   = executor.getCallback();

        builder.onItems(  config     );

        // Clears the list after handing it to the builder, so the same items are not passed again
        // on the next call.
        config.clear();
      }

      result =  ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }

    return result;
  }
}
