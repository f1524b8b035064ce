package scheduler;

import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;

/**
 * Final subclass that adds no members; all behaviour comes from SchedulerCoroutineDispatcher.
 */
public final class DefaultScheduler extends SchedulerCoroutineDispatcher {
}
