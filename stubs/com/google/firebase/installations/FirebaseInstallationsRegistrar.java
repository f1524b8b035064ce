// Stand-in for Firebase's FirebaseInstallationsRegistrar (not served here): a makes the SDK's component from the container. No manifest entry
// registers it, so Firebase never starts it.
package com.google.firebase.installations;

import app.compat.e4_2;

public final class FirebaseInstallationsRegistrar {
    public final e4_2 container;

    private FirebaseInstallationsRegistrar(e4_2 container) {
        this.container = container;
    }

    public static Object a(e4_2 container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
