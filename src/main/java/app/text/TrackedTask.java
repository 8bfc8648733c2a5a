/*
 * Wraps a Runnable so that, while it runs, it sits in a shared static list and records its start
 * time. toString joins the name, id and that time.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackedTask implements Runnable {
  /** Tasks that are currently running. */
  public static volatile List<Runnable> running;
  private Runnable task;
  public String name;
  public String hexId =  Integer.toHexString(hashCode());
  public Date lastRun = new Date();


  static {


    // A copy-on-write list lets other threads iterate over the running tasks while runs add and
    // remove entries.
    running = new CopyOnWriteArrayList<Runnable>();

  }

  public TrackedTask() {

  }

  public TrackedTask(Runnable task) {
    this();
    this.task = task;
  }

  public TrackedTask(Runnable task, String name) {
    this(task);
    this.name = name;
  }

  @Override
  public void run() {
    lastRun = new Date();
    running.add(this);
    try {
      // With no wrapped task, as from the no-argument constructor, a run still registers and
      // stamps lastRun but does nothing else.
      if (task != null) {
        task.run();
      }
    } finally {
      // Removal sits in finally, so a task that throws still leaves the list.
      running.remove(this);
    }
  }


  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    String dateText = DateFormatter.format(lastRun);
    if (name != null) {
      String prefix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee7'}, new char[0]);
      result.append(name).append(prefix);
    }
    // The hex id is added only when the date formats to non-null; the date text itself is appended
    // either way.
    if (dateText != null) {
      result.append(hexId);
    }
    String suffix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd', '\u0efd'}, new char[]{'<'});
    result.append(suffix).append(dateText);
    return result.toString();
  }
}
