package scheduler;

import pe.r_2;

/**
 * Final subclass that adds no members; all behaviour comes from r_2.
 */
public final class DefaultScheduler extends r_2 {
}
