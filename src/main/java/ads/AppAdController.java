package ads;

/**
 * Type of App.appAdController, a field that nothing sets.
 */
public final class AppAdController {
}
