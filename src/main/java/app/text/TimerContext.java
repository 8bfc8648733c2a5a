/*
 * Serves as the message factory for a scheduled task. It returns the processed list and wrapped
 * factory it was built with, and it rebuilds options from the stored record.
 */
package app.text;

class TimerContext extends BaseMessageHandler {

  private final BaseCommand command;
  private final MsgFactory msgFactory;
  private final MessageRecord record;
  private final ProcessedList processed;


  TimerContext(BaseCommand command, MsgFactory msgFactory, MessageRecord record,
      ProcessedList processed) {
    this.command = command;
    this.msgFactory = msgFactory;
    this.record = record;
    this.processed = processed;
  }



  @Override
  public ProcessedList getProcessed() {
    return this.processed;
  }

  @Override
  public OptionFactory getOptions() {
    // Each call puts the shared record into mode 1 with no list and lets it visit this context
    // before wrapping it in a new router.
    record.setMode(1);
    record.setList(null);
    record.accept(this);
    return new PrefixRouter(record);
  }

  @Override
  public ListCallback getCallback() {
    // Each call returns a fresh appender.
    return new StringListAppender(null);
  }

  @Override
  public MsgFactory getMsgFactory() {
    return this.msgFactory;
  }

  static BaseCommand getCommand(TimerContext ctx) {
    return ctx.command;
  }

}
