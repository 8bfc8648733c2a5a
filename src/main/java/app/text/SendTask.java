package app.text;

/**
 * The run 调用 puts off: as SplitTask's.
 */
class SendTask extends SplitTask {

    SendTask(TimedCommandHandler command, Dispatcher dispatcher, String text, ProcessedList processed) {
        // The same list is passed both as the list answered in and as the caller.
        super(command, dispatcher, text, processed, processed);
    }
}
