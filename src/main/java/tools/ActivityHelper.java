package tools;

/**
 * Type of MainActivity2.helper, a field that nothing sets.
 */
public final class ActivityHelper {
}
