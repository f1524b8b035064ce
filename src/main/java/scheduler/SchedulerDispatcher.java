package scheduler;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;
import kotlin.coroutines.CoroutineContext;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
  public final CoroutineScheduler scheduler;

  /**
   * Each dispatcher owns its own CoroutineScheduler built from these four settings.
   */
  public SchedulerDispatcher(int coreSize, int maxSize, String name, long idleTime) {
    scheduler = new CoroutineScheduler(coreSize, maxSize, idleTime, name);
  }

  @Override
  public final void dispatch(CoroutineContext context, Runnable block) {
    scheduler.dispatch(block, TasksKt.NonBlockingContext, false);
  }

  @Override
  public final void dispatchYield(CoroutineContext context, Runnable block) {
    // Same as dispatch except the tail-dispatch flag is true.
    scheduler.dispatch(block, TasksKt.NonBlockingContext, true);
  }
}
