package scheduler;

import ke.z_2;

/** Simple task which represents [Runnable] */
public final class RunnableTask extends Task2 {
  public final Runnable block;

  public RunnableTask(Runnable block, long submissionTime, be.d_2 taskContext) {
    super(submissionTime, taskContext);
    this.block = block;
  }

  @Override
  public final void run() {
    try {
      block.run();
    } finally {
      // Runs even when block throws, and throws if taskContext is null.
      taskContext.getClass();
    }
  }

  @Override
  public final String toString() {
    Runnable runnable = block;
    // Formats as Task[SimpleName@id, submissionTime, taskContext].
    return "Task["
        + runnable.getClass().getSimpleName()
        + "@"
        + z_2.l(runnable)
        + ", "
        + submissionTime
        + ", "
        + taskContext
        + "]";
  }
}
