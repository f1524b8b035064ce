package scheduler;

public abstract class Task2 implements Runnable {
  /**
   * Both fields are non-final and can be reassigned after construction.
   */
  public long submissionTime;
  public be.d_2 taskContext;

  public Task2(long submissionTime, be.d_2 taskContext) {
    this.submissionTime = submissionTime;
    this.taskContext = taskContext;
  }
}
