// Stand-in name: R8's short name for firebase-sessions SessionLifecycleServiceBinder (not served); SourceHolder implements it.
package app.launch;

public interface x0_2 {
}
