/*
 * Scheduler time source that reads the JVM's monotonic nanosecond clock directly.
 */
package scheduler;

import kotlinx.coroutines.scheduling.SchedulerTimeSource;

public final class MainScheduler extends SchedulerTimeSource {
  public static final MainScheduler INSTANCE = new MainScheduler();

  @Override
  public final long nanoTime() {
    return System.nanoTime();
  }
}
