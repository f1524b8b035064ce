// Stand-in for Remote Config's component registrar (firebase-config, not served): registers the
// rb.i_2 component with the real FirebaseApp (firebase-common), which finds this class through the
// ComponentDiscoveryService meta-data in AndroidManifest.xml.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

import rb.i_2;

public final class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(i_2.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new i_2(container.get(Context.class)))
                .build());
    }
}
