package scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;
import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends CoroutineDispatcher {
  public static final ExecutorDispatcher INSTANCE = new ExecutorDispatcher();

  @Override
  public final void dispatch(CoroutineContext context, Runnable block) {
    // Owns no scheduler; forwards to DefaultScheduler, tagged as blocking.
    DefaultScheduler schedulerDispatcher = DefaultScheduler.INSTANCE;
    schedulerDispatcher.dispatchWithContext$kotlinx_coroutines_core(block, TasksKt.BlockingContext, false);
  }

  @Override
  public final void dispatchYield(CoroutineContext context, Runnable block) {
    DefaultScheduler schedulerDispatcher = DefaultScheduler.INSTANCE;
    // Same as dispatch, but passes true as the last argument.
    schedulerDispatcher.dispatchWithContext$kotlinx_coroutines_core(block, TasksKt.BlockingContext, true);
  }
}
