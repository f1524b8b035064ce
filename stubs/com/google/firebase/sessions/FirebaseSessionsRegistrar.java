// Stand-in for Firebase Sessions' FirebaseSessionsRegistrar (not served here): a-f make the sessions SDK's components
// (sessions, settings, datastore, generator, lifecycle binder, firelog) from the container. No manifest entry
// registers it, so Firebase never starts it.
package com.google.firebase.sessions;

import app.compat.e4_2;

public final class FirebaseSessionsRegistrar {
    public final String component;
    public final e4_2 container;

    private FirebaseSessionsRegistrar(String component, e4_2 container) {
        this.component = component;
        this.container = container;
    }

    public static Object a(e4_2 c) { return new FirebaseSessionsRegistrar("sessions", c); }
    public static Object b(e4_2 c) { return new FirebaseSessionsRegistrar("settings", c); }
    public static Object c(e4_2 c) { return new FirebaseSessionsRegistrar("datastore", c); }
    public static Object d(e4_2 c) { return new FirebaseSessionsRegistrar("generator", c); }
    public static Object e(e4_2 c) { return new FirebaseSessionsRegistrar("lifecycle", c); }
    public static Object f(e4_2 c) { return new FirebaseSessionsRegistrar("firelog", c); }
}
