package scheduler;

import ke.v_2;

import scheduler.d_2;
import scheduler.j_2;
import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends v_2 {
  public static final ExecutorDispatcher INSTANCE = new ExecutorDispatcher();

  @Override
  public final void P(CoroutineContext context, Runnable block) {
    // Owns no scheduler; forwards to the one held by d_2.X, tagged with j_2.h.
    SchedulerDispatcher schedulerDispatcher = d_2.X;
    schedulerDispatcher.scheduler.c(block, j_2.h, false);
  }

  @Override
  public final void Q(CoroutineContext context, Runnable block) {
    SchedulerDispatcher schedulerDispatcher = d_2.X;
    // Same as P, but passes true as the last argument.
    schedulerDispatcher.scheduler.c(block, j_2.h, true);
  }
}
