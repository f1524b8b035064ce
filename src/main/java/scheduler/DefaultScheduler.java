package scheduler;

import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;

/**
 * Final subclass that adds no members; all behaviour comes from r_2.
 */
public final class DefaultScheduler extends SchedulerCoroutineDispatcher {
}
