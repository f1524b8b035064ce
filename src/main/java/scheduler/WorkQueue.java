/*
 * The two indices only grow. Each is masked with 127 to pick a slot, and their difference is the
 * number of tasks in flight. blockingTasksInBuffer counts tasks whose context mode is 1: offer
 * raises it, and poll or a blocking steal lowers it. The static field updaters give atomic access
 * to the volatile fields without separate atomic objects.
 */
package scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Fixed-size ring buffer (128 slots) of pending tasks. The owner offers and polls tasks, other
 * threads may take single slots through {@link #stealAt}.
 */
public final class WorkQueue {

  public final AtomicReferenceArray buffer;
  private volatile Object lastScheduledTask;
  private volatile int producerIndex = 0;
  private volatile int consumerIndex = 0;
  private volatile int blockingTasksInBuffer = 0;

  public WorkQueue() {
    this.buffer = new AtomicReferenceArray(128);
  }

  public final Task2 offer(Task2 task) {
    // Full means 127 tasks in flight, so at most 127 of the 128 slots are ever used (for example
    // producer 200 minus consumer 73). The task is handed back, and the caller must place it
    // elsewhere.
    if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
      return task;
    }

    if (task.taskContext.getTaskMode() == 1) {
      blockingTasksInBufferUpdater.incrementAndGet(this);
    }

    int next = producerIndexUpdater.get(this) & 127;
    // Spins until the slot has been emptied, since a consumer may have claimed the index but not
    // yet nulled the slot.
    while (buffer.get(next) != null) {
      Thread.yield();
    }

    // The task is written before producerIndex is raised, so a poll that sees the new index finds
    // the slot filled.
    buffer.lazySet(next, task);
    producerIndexUpdater.incrementAndGet(this);
    return null;
  }

  public final Task2 poll() {
    while (true) {
      int currentConsumerIndex = consumerIndexUpdater.get(this);
      int currentProducerIndex = producerIndexUpdater.get(this);
      if (currentConsumerIndex - currentProducerIndex == 0) {
        return null;
      }

      AtomicReferenceArray currentBuffer = buffer;
      int index = currentConsumerIndex & 127;

      // Only the thread whose compareAndSet wins owns this index, which prevents two pollers from
      // taking the same slot.
      if (consumerIndexUpdater.compareAndSet(this, currentConsumerIndex, currentConsumerIndex + 1)) {
        Task2 task2 = (Task2) currentBuffer.getAndSet(index, null);
        // The slot was already emptied by stealAt, so the loop moves on to the next index.
        if (task2 == null) {
          continue;
        }

        if (task2.taskContext.getTaskMode() == 1) {
          blockingTasksInBufferUpdater.decrementAndGet(this);
        }

        return task2;
      }
    }
  }

  public final Task2 stealAt(int consumerIndex, boolean stealOnlyBlockingTasks) {
    AtomicReferenceArray currentBuffer = buffer;
    int index = consumerIndex & 127;
    Task2 task = (Task2) currentBuffer.get(index);
    // A task is taken only when its blocking state equals the flag, so false takes only
    // non-blocking tasks.
    if (task != null && ((task.taskContext.getTaskMode() == 1) == stealOnlyBlockingTasks)) {
      // Retries while the slot still holds this task, and gives up with null once another thread
      // has taken it.
      while (!currentBuffer.compareAndSet(index, task, null)) {
        if (currentBuffer.get(index) != task) {
          return null;
        }
      }
      // Only blocking steals lower the counter, because only mode-1 tasks were counted in offer.
      // consumerIndex is not advanced here, so poll later meets the null slot and skips it.
      if (stealOnlyBlockingTasks) {
        blockingTasksInBufferUpdater.decrementAndGet(this);
      }
      return task;
    }

    return null;
  }

  public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
  public static final AtomicIntegerFieldUpdater producerIndexUpdater;
  public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
  public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;

  static {
    lastScheduledTaskUpdater =
        AtomicReferenceFieldUpdater.newUpdater(
            WorkQueue.class, Object.class, "lastScheduledTask");
    producerIndexUpdater =
        AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    consumerIndexUpdater =
        AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    blockingTasksInBufferUpdater =
        AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
  }
}
