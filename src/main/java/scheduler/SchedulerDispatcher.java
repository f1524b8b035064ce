package scheduler;

import ke.p0_2;

import scheduler.b_2;
import kotlin.coroutines.CoroutineContext;

public abstract class SchedulerDispatcher extends p0_2 {
  public final b_2 scheduler;

  /**
   * Each dispatcher owns its own b_2 built from these four settings.
   */
  public SchedulerDispatcher(int coreSize, int maxSize, String name, long idleTime) {
    scheduler = new b_2(coreSize, maxSize, name, idleTime);
  }

  @Override
  public final void P(CoroutineContext context, Runnable block) {
    b_2.d(scheduler, block, false, 6);
  }

  @Override
  public final void Q(CoroutineContext context, Runnable block) {
    // Same as P except the flag is true and the last argument is 2.
    b_2.d(scheduler, block, true, 2);
  }
}
