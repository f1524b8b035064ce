// Stand-in for Firebase Remote Config's interop interface (ub.a_2) through which Crashlytics reaches Remote Config.
package ub;

public interface a_2 {
}
