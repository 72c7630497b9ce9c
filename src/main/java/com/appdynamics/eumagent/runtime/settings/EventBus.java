/*
 * Queues posted events and, on a scheduler thread pool, hands each one to the handlers registered
 * for its class. post filters an event, adds it to a bounded queue, then submits the shared
 * dispatcher to the executor, which drains the queue and calls each handler while keeping handler
 * failures contained. ScheduledTask events go through the same path to a built-in handler that
 * turns them into one-shot, delayed or fixed-rate jobs on that executor. Events posted while
 * executor is null stay queued until a later post submits the dispatcher.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.AwaitKt$1;

public class EventBus {
  public interface EventHandler {
    void handle(Object event);
  }

  /**
   * Delay and period are in milliseconds, since the task handler schedules with
   * TimeUnit.MILLISECONDS; a period above zero makes the task repeat.
   */
  public static class ScheduledTask {
    public final Runnable task;
    public final long initialDelay;
    public final long period;

    public ScheduledTask(Runnable task, long initialDelay, long period) {
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder(WindowInsetsControllerCompat$1.equals(78, ""))
      .append(task)
      .append(WindowInsetsControllerCompat$1.equals(1749, ""))
      .append(initialDelay)
      .append(WindowInsetsControllerCompat$1.equals(56, ""))
      .append(period);

      return result.append("").toString();
    }
  }


  /**
   * One instance is reused for every post, so its pending list is emptied at the end of each run.
   */
  public final class PendingDispatcher implements Runnable {

    private EventBus bus = EventBus.this;
    private Collection<Object> pending = new ArrayList<Object>();

    @Override
    public void run() {
      // drainTo moves every queued event at once, so one run may handle events from several posts
      // and later submissions find nothing and return early.
      bus.queue.drainTo(pending);
      if (pending.size() == 0) {
        return;
      }
      ADLog.log(1, AwaitKt$1.endsWith("", 89), pending.size());
      for (Object event : pending) {
        Class clazz = event.getClass();
        // Handlers are registered per event class
        Collection<EventHandler> handlers = bus.handlers.get(clazz);

        // An event with no handler is logged and dropped, not requeued.
        if (handlers == null || handlers.isEmpty()) {
          ADLog.log(1, AwaitKt$1.endsWith("", 60), event);
          continue;
        }

        for (EventHandler handler : handlers) {
          // Catching Throwable stops one failing handler from skipping the remaining handlers and
          // events in this batch.
          try {
            handler.handle(event);
          } catch (Throwable e) {
            if (ADLog.isInfoLoggingEnabled()) {
              ADLog.logAgentError(String.format(AwaitKt$1.endsWith("", 85), handler, event), e);
            }
          }
        }
      }
      pending.clear();
    }
  }

  /**
   * Wraps scheduled jobs because a periodic task that throws gets no further runs from a
   * ScheduledThreadPoolExecutor; swallowing the error keeps it repeating.
   */
  static final class SafeRunnable implements Runnable {
    private final Runnable delegate;
    SafeRunnable(Runnable runnable) {
      delegate = runnable;
    }

    @Override
    public void run() {
      try {
        delegate.run();
      } catch (Throwable ex) {
        ADLog.logAgentError(AwaitKt$1.endsWith("", 198), ex);
      }
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder(WindowInsetsControllerCompat$1.equals(65, ""))
      .append(delegate);

      return result.append("").toString();
    }
  }


  public final BlockingQueue<Object> queue;
  public final PendingDispatcher dispatcher;
  public final HandlerRegistry<Class, EventHandler> handlers;
  public final EventHandler taskHandler;
  /**
   * Read once into a local before use, so a change between the null check and the call cannot
   * affect that call.
   */
  public volatile ScheduledThreadPoolExecutor executor = null;
  /**
   * While true, post drops every event, including ScheduledTask events.
   */
  public boolean disabled = false;
  public EventFilter filter;

  public EventBus() {
    // Capacity 1000: once full, offer fails and post logs and discards the event.
    queue = new ArrayBlockingQueue<Object>(1000);
    dispatcher = new PendingDispatcher();

    handlers = new HandlerRegistry<Class, EventHandler>();
    handlers.clear();

    taskHandler = new EventHandler() {
      @Override
      public void handle(Object event) {
        if (event instanceof ScheduledTask) {
          ScheduledTask scheduledTask = (ScheduledTask) event;
          if (scheduledTask.task == null) {
            ADLog.logInfo(WindowInsetsControllerCompat$1.equals(3, ""));
            return;
          }

          ScheduledThreadPoolExecutor scheduler = executor;
          if (scheduler == null) {
            ADLog.log(1, WindowInsetsControllerCompat$1.equals(-19, ""), EventBus.this.taskHandler);
            return;
          }

          // With period 5000 and initialDelay 0, the task repeats every 5 s starting now; with
          // period 0 and initialDelay 2000, it runs once after 2 s; with both 0, it runs as soon
          // as possible without the SafeRunnable wrapper.
          if (scheduledTask.period > 0) {
            if (ADLog.isVerboseLoggingEnabled()) {
              StringBuilder result = new StringBuilder(WindowInsetsControllerCompat$1.equals(1239, ""))
              .append(scheduledTask.task)
              .append(WindowInsetsControllerCompat$1.equals(-38, ""))
              .append(scheduledTask.period);

              ADLog.logVerbose(result.append(WindowInsetsControllerCompat$1.equals(4, "")).toString());
            }
            scheduler.scheduleAtFixedRate(new SafeRunnable(scheduledTask.task), scheduledTask.initialDelay, scheduledTask.period, TimeUnit.MILLISECONDS);
          }
          else
            if (scheduledTask.initialDelay > 0) {
              scheduler.schedule(new SafeRunnable(scheduledTask.task), scheduledTask.initialDelay, TimeUnit.MILLISECONDS);
            }
            else {
              scheduler.execute(scheduledTask.task);
            }
        }
      }

    };

    // This makes posting a ScheduledTask the way to schedule work on the executor.
    handlers.register(ScheduledTask.class, taskHandler);
  }

  public final void post(Object event) {
    if (disabled) {
      ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(82, ""));
    } else if (event == null) {
      ADLog.logInfo(WindowInsetsControllerCompat$1.equals(6, ""));
    } else {
      // The filter is optional; excluded events are logged and never queued.
      if (filter != null && filter.shouldExclude(event)) {
        ADLog.log(1, WindowInsetsControllerCompat$1.equals(26, ""), event);
      } else {
        ADLog.log(1, WindowInsetsControllerCompat$1.equals(162, ""), event.toString());
        if (!queue.offer(event)) {
          ADLog.log(2, WindowInsetsControllerCompat$1.equals(-76, ""), event);
        }
        else {
          ScheduledThreadPoolExecutor scheduler = executor;
          if (scheduler != null) {
            // The dispatcher is submitted once for each accepted event, and it drains whatever is
            // queued at that point.
            scheduler.execute(dispatcher);
          }
        }
      }
    }
  }
}
