/*
 * Wraps a Runnable as a Task2 that carries its submission time and TaskContext. run executes the
 * block, and the finally step runs even when the block throws. toString gives the runnable's
 * simple class name, its hex address, the submission time and the context.
 */
package scheduler;

import kotlinx.coroutines.DebugStringsKt;

/** Simple task which represents [Runnable] */
public final class RunnableTask extends Task2 {
  public final Runnable block;

  public RunnableTask(Runnable block, long submissionTime, kotlinx.coroutines.scheduling.TaskContext taskContext) {
    super(submissionTime, taskContext);
    this.block = block;
  }

  @Override
  public final void run() {
    try {
      block.run();
    } finally {
      taskContext.getClass();
    }
  }

  @Override
  public final String toString() {
    Runnable runnable = block;
    return "Task["
        + runnable.getClass().getSimpleName()
        + "@"
        + DebugStringsKt.getHexAddress(runnable)
        + ", "
        + submissionTime
        + ", "
        + taskContext
        + "]";
  }
}
