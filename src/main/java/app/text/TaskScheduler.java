package app.text;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The timer of the scheduling functions (延迟执行, 调用): one daemon thread that hands each task on
 * when it is due.
 */
public class TaskScheduler extends Timer {

    public TaskScheduler() {
        // true makes the timer thread a daemon, so it does not keep the process alive.
        super(true);
    }

    public void scheduleAt(TimerTask task, Date time) {
        // If any task throws, the Timer's thread ends, and any later schedule call throws
        // IllegalStateException.
        schedule(task, time);
    }

    public void scheduleDelayed(TimerTask task, long delay) {
        schedule(task, delay);
    }
}
