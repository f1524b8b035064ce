// Stand-in for Firebase's AbtRegistrar (not served here): a makes the SDK's component from the container. No manifest entry
// registers it, so Firebase never starts it.
package com.google.firebase.abt.component;

import app.compat.e4_2;

public final class AbtRegistrar {
    public final e4_2 container;

    private AbtRegistrar(e4_2 container) {
        this.container = container;
    }

    public static Object a(e4_2 container) {
        return new AbtRegistrar(container);
    }
}
