/*
 * A timer task that, on each firing, passes its Runnable to the dispatcher's executor, fetched at
 * that moment, instead of calling it directly; the stored command is read only through
 * getFunction.
 */
package app.text;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

class TaskRunner2 extends TimerTask
{
	
	private final BaseCommand function; 
    private final Dispatcher dispatcher; 
    private final Runnable task;

    TaskRunner2(BaseCommand function, Dispatcher dispatcher, Runnable task)
    {
    	this.function = function;
        this.dispatcher = dispatcher;
        this.task = task;
    }
    
    static BaseCommand getFunction(TaskRunner2 taskRunner)
    {
    	return taskRunner.function;
    }

    @Override
    public void run()
    {
        ExecutorService e = dispatcher.getExecutor();
        e.execute(this.task);
    }
}
