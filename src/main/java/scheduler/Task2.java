/*
 * Base for queued tasks, holding the submission time and the TaskContext whose mode WorkQueue
 * checks.
 */
package scheduler;

public abstract class Task2 implements Runnable {
  public long submissionTime;
  public kotlinx.coroutines.scheduling.TaskContext taskContext;

  public Task2(long submissionTime, kotlinx.coroutines.scheduling.TaskContext taskContext) {
    this.submissionTime = submissionTime;
    this.taskContext = taskContext;
  }
}
