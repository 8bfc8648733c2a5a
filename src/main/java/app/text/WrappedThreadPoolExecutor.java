/*
 * Runs every task handed to this pool inside a TrackedTask, wrapping plain Runnables in execute
 * and passing existing TrackedTask instances through so none is wrapped twice.
 */
package app.text;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WrappedThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Both constructors pass their settings straight to ThreadPoolExecutor; the class adds no
     * state of its own.
     */
    public WrappedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                     TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    public WrappedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                     TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                     ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * The base class's submit and invokeAll also reach this method, so their FutureTask objects
     * get wrapped too.
     */
    @Override
    public void execute(Runnable command) {
        // Tasks that are already wrapped run as they are; all others are wrapped first.
        if (command instanceof TrackedTask) {
            super.execute(command);
        } else {
            super.execute(new TrackedTask(command));
        }
    }
}
