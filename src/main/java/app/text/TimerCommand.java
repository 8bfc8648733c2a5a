/*
 * Schedules command text to run later, either at an absolute time in epoch milliseconds or after a
 * delay, using one static scheduler that all TimerCommand instances share. execute chooses the
 * form by comparing the second argument with a keyword and joins the remaining arguments into the
 * command text. createTask then calls resolveList, which moves the caller's variables, executor
 * and source into the factory's processed list and installs a TimerContext as its factory. A task
 * chain is built only when that list's provider is a Dispatcher.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Date;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

public class TimerCommand extends BaseCommand {

  /**
   * Because the field is static, every instance adds its tasks to the same scheduler.
   */
  private static TaskScheduler scheduler = new TaskScheduler();

  // Either "<keyword> <time> <command...>" for an absolute time
  // or "<delay> <command...>" for a delay.
  @Override
  public String execute(String[] args, ProcessedList processed) {
    int length = args.length;
    // With fewer than three arguments nothing is scheduled.
    if (length >= 3) {
      String part = args[1];
      String keyword = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6b2b', '\u6cee'}, new char[]{'\u95f5'});
      // The absolute-time form needs a fourth argument, because the command text starts at index
      // 3; with only three nothing is scheduled.
      if (part.equals(keyword) && args.length >= 4) {
        // The time is parsed before the task is built, so text that is not a number throws
        // NumberFormatException before anything is scheduled.
        long time = Long.parseLong(args[2]);
        String text = ArgUtils.joinFrom(args, 3);
        TimerTask task = createTask(text, args, processed);
        scheduler.scheduleAt(task, new Date(time));
      } else if (!part.equals(keyword)) {
        // In the delay form args[1] is the delay, so with {x, "5000", "say", "hi"} the text starts
        // at index 2 and the delay is 5000.
        String textOfTask = ArgUtils.joinFrom(args, 2);
        TimerTask innerTask = createTask(textOfTask, args, processed);
        scheduler.scheduleDelayed(innerTask, Long.parseLong(args[1]));
      }
    }
    return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
  }


  /**
   * The text is wrapped three times: a SplitTask, then a TrackedTask labelled with the source's
   * string form, then a TaskRunner2 that is returned.
   */
  TimerTask createTask(String text, String[] args, ProcessedList processed) {
    ProcessedList list = resolveList(args, processed);
    ProcessingProvider processingProvider = list.getProvider();
    if (processingProvider instanceof Dispatcher) {
      Dispatcher dispatcher = (Dispatcher) processingProvider;
      SplitTask splitTask = new SplitTask(this, dispatcher, text, list, processed);
      ValueSource valueSource = dispatcher.getSource();
      String sourceText = valueSource.toString();
      TrackedTask trackedTask = new TrackedTask(splitTask, sourceText);
      return new TaskRunner2(this, dispatcher, trackedTask);
    }
    return null;
  }

  ProcessedList resolveList(String[] args, ProcessedList processed) {
    MsgFactory currentFactory = processed.getFactory();
    MsgFactory msgFactory;
    // Unwrapping a handler means the options and processed list come from the factory it wraps,
    // not from the wrapper itself.
    if (currentFactory instanceof BaseMessageHandler) {
      msgFactory = ((BaseMessageHandler) currentFactory).getMsgFactory();
    } else {
      msgFactory = currentFactory;
    }
    OptionFactory options = msgFactory.getOptions();
    // The record stays null when the options are not a PrefixRouter or when copying fails.
    MessageRecord record = null;
    if (options instanceof PrefixRouter) {
      try {
        record = ((PrefixRouter) options).getRecord().copy();
      } catch (CloneNotSupportedException e) {
        // the record cannot be copied: continue without one
      }
    }
    ProcessedList processedList = msgFactory.getProcessed();
    if (processedList != null) {
      processedList.setVariables(processed.getVariables());
    }
    // The new Dispatcher reuses the caller's executor and source, so the scheduled task runs on
    // the same executor.
    if (processed.getProvider() instanceof Dispatcher) {
      Dispatcher currentDispatcher = (Dispatcher) processed.getProvider();
      ExecutorService exec = currentDispatcher.getExecutor();
      Dispatcher dispatcher = new Dispatcher(exec);
      dispatcher.setSource(currentDispatcher.getSource());
      dispatcher.setExecutor(currentDispatcher.getExecutor());
      processedList.setProvider(dispatcher);
    }
    processedList.setFactory(new TimerContext(this, msgFactory, record, processedList));
    return processedList;
  }

}
