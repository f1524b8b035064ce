// Stand-in for Crashlytics' RolloutsStateSubscriber (ma.c_2): told each new Remote Config rollouts state.
package ma;

public interface c_2 {
    void a(Object rolloutsState);
}
