// Stand-in for Firebase's FirebaseDynamicLinkRegistrar (not served here): a makes the SDK's component from the container. No manifest entry
// registers it, so Firebase never starts it.
package com.google.firebase.dynamiclinks.internal;

import app.compat.e4_2;

public final class FirebaseDynamicLinkRegistrar {
    public final e4_2 container;

    private FirebaseDynamicLinkRegistrar(e4_2 container) {
        this.container = container;
    }

    public static Object a(e4_2 container) {
        return new FirebaseDynamicLinkRegistrar(container);
    }
}
