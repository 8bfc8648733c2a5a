package app.text;

/**
 * The run 调用 puts off: as SplitTask's.
 */
class SendTask extends SplitTask {

    SendTask(TimedCommandHandler command, Dispatcher dispatcher, String text, ProcessedList list) {
        super(command, dispatcher, text, list, list);
    }
}
