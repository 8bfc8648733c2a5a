/*
 * Schedules a command to run later, either at an absolute timestamp when the second token matches
 * a keyword or after a delay otherwise. Each task runs on a copy of the caller's processed list,
 * which carries over the caller's variables and gets a new dispatcher with the same executor and
 * source. The copy is wrapped in a TimerContext that becomes its factory. Every handler instance
 * shares one scheduler, created when the class loads.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;

import java.util.Date;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

public class TimedCommandHandler extends BaseCommand
{
    /**
     * One scheduler for all instances, assigned once in the static initializer.
     */
    private static TaskScheduler sharedScheduler;

    @Override
    public String execute(final String[] rawTokens, final ProcessedList processed)
    {
        final int length = rawTokens.length;
        // With fewer than three tokens nothing is scheduled.
        if (length >= 3) {
            final String part1 = rawTokens[1];
            final String keyword = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6b2b', '\u6cee'}, new char[]{'\u95f5'});
            // Example: tokens {name, keyword, 1000, a, b} take this branch with timestamp 1000 and
            // the command built from "a b".
            if (part1.equals(keyword) && rawTokens.length >= 4) {
                // <keyword> <timestamp> <command>: run at a fixed point in time (without a command
                // nothing is scheduled)
                final String command = ArgUtils.joinFrom(rawTokens, 3);
                final TimerTask execution = buildTask(command, rawTokens, processed);
                final TaskScheduler scheduler = sharedScheduler;
                // A non-numeric token makes parseLong throw, so execute exits before scheduling.
                final long executeTimestamp = Long.parseLong(rawTokens[2]);
                scheduler.schedule(execution, new Date(executeTimestamp));
            }
            else if (!part1.equals(keyword)) {
                // <delay> <command>: run after a delay
                final String command = ArgUtils.joinFrom(rawTokens, 2);
                final TimerTask timerTask = buildTask(command, rawTokens, processed);
                final TaskScheduler scheduler = sharedScheduler;
                // Example: tokens {name, 500, a} schedule the command "a" with delay 500.
                final long executeDelay = Long.parseLong(rawTokens[1]);
                scheduler.schedule(timerTask, executeDelay);
            }
        }
        // The same value is returned whether or not a task was scheduled.
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }

    /**
     * Only when the resolved list's provider is a Dispatcher is a task built: a SendTask, wrapped
     * in a TrackedTask labelled with the source's string form, inside a TaskRunner2. Otherwise the
     * result is null.
     */
    TimerTask buildTask(final String cmdText, final String[] rawTokens, final ProcessedList processed) {
        final ProcessedList buildList = resolveList(rawTokens, processed);
        final ProcessingProvider provider = buildList.getProvider();
        if (provider instanceof Dispatcher) {
            final Dispatcher dispatcher = (Dispatcher)provider;
            final SendTask sendTask = new SendTask(this, dispatcher, cmdText, buildList);
            final ValueSource source = dispatcher.getSource();
            final String sourceName = source.toString();
            final TrackedTask trackedTask = new TrackedTask(sendTask, sourceName);
            return new TaskRunner2(this, dispatcher, trackedTask);
        }
        return null;
    }

    ProcessedList resolveList(final String[] rawTokens, final ProcessedList processed) {
        final MsgFactory origin = processed.getFactory();
        final MsgFactory target;
        // A BaseMessageHandler factory is unwrapped so the options and processed list come from
        // its inner factory.
        if (origin instanceof BaseMessageHandler) {
            target = ((BaseMessageHandler)origin).getMsgFactory();
        }
        else {
            target = origin;
        }
        final OptionFactory router = target.getOptions();
        MessageRecord record = null;
        if (router instanceof PrefixRouter) {
            try {
                // The record is copied so the later run cannot alter or be altered by the live
                // router's record.
                record = ((PrefixRouter)router).getRecord().copy();
            }
            catch (CloneNotSupportedException ex) {
                // without a copy the session gets no record
                record = null;
            }
        }
        final ProcessedList copyList = target.getProcessed();
        if (copyList != null) {
            final Map<String, String> variables = processed.getVariables();
            copyList.setVariables(variables);
        }
        // give the new list its own dispatcher with the same executor and source
        if (processed.getProvider() instanceof Dispatcher) {
            final Dispatcher dispatcher = (Dispatcher)processed.getProvider();
            final ExecutorService executor = dispatcher.getExecutor();
            final Dispatcher fresh = new Dispatcher(executor);
            final ValueSource source = dispatcher.getSource();
            fresh.setSource(source);
            fresh.setExecutor(dispatcher.getExecutor());
            copyList.setProvider(fresh);
        }
        final TimerContext session = new TimerContext(this, target, record, copyList);
        final MessageContext context = session.createContext();
        // For a timed list the message time is set in seconds, so 1700000000123 ms becomes
        // 1700000000.
        if (ListFlags.isTimed(copyList)) {
            final PluginMsg message = context.getMessage();
            final long timeMillis = System.currentTimeMillis();
            message.time = timeMillis / 1000;
        }
        // The factory is swapped last, after the context has been created from the target factory.
        copyList.setFactory(session);
        return copyList;
    }

    static {
        TimedCommandHandler.sharedScheduler = new TaskScheduler();
    }
}
