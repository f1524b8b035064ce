/*
 * Stands in for Hilt-generated components with java.lang.reflect.Proxy. The activity reports a
 * proxy as its generated component, and that one proxy implements every builder, component and
 * entry-point interface the injection path casts it to. Calls are answered by method name, and the
 * view-model requests are served from the static viewModels map. Put entries in that map before a
 * screen asks for its factory, because the key map is copied at that moment. The map is static, so
 * its entries stay from one test to the next.
 */
package timewarp.timewarpscan.facescanner.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Test host for the screens' hand-written Hilt bases until MainActivity2 and its components build:
 * one proxy answers as the fragment-component builder, the fragment injectors and the view-model
 * component, and hands out the view models put in {@link #viewModels}.
 */
public class HiltTestHost extends FragmentActivity implements GeneratedComponentManager<Object> {
    /**
     * Keyed by view-model class; each key is also marked true in the key map built for the
     * factory.
     */
    public static final Map<Class<?>, Provider<ViewModel>> viewModels = new HashMap<>();

    @Override
    public Object generatedComponent() {
        // A new proxy is built on every call, and equality is by identity, so two requests return
        // objects that are not equal.
        return component();
    }

    static Object component() {
        return proxy(dagger.hilt.internal.GeneratedComponent.class,
                dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint.class,
                dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint.class,
                dagger.hilt.android.internal.builders.FragmentComponentBuilder.class,
                dagger.hilt.android.components.FragmentComponent.class,
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint.class,
                feedback.FeedbackFragment_GeneratedInjector.class,
                settings.ui.SettingsFragmentInjector.class,
                app.language.FragmentComponentEntryPoint.class,
                app.singleimage.HiltComponentHolder.class,
                app.gallery.actions.VideoPreviewFragmentEntryPoint.class);
    }

    static Object proxy(Class<?>... types) {
        // A one-slot array lets the handler lambda reach the proxy, which does not exist yet when
        // the lambda is created.
        Object[] self = new Object[1];
        self[0] = Proxy.newProxyInstance(HiltTestHost.class.getClassLoader(), types, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getHiltInternalFactoryFactory": {
                    Class<?> type = Class.forName("dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory");
                    // getDeclaredConstructor together with setAccessible reaches the constructor
                    // even when it is not public.
                    Constructor<?> make = type.getDeclaredConstructor(Map.class, ViewModelComponentBuilder.class);
                    make.setAccessible(true);
                    Map<Class<?>, Boolean> keys = new HashMap<>();
                    for (Class<?> key : viewModels.keySet()) keys.put(key, true);
                    // A second proxy acts as the view-model component builder and component; its
                    // getHiltViewModelMap call returns the same viewModels map.
                    return make.newInstance(keys, proxy(dagger.hilt.internal.GeneratedComponent.class, ViewModelComponentBuilder.class,
                            dagger.hilt.android.components.ViewModelComponent.class,
                            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint.class));
                }
                case "getHiltViewModelMap":
                    return viewModels;
                case "getDisableFragmentGetContextFix":
                    return Collections.emptySet();
                case "getHiltViewModelAssistedMap":
                    return Collections.emptyMap();
                // hashCode and equals need their own cases: the default branch would return null,
                // and a proxy that returns null for a primitive int or boolean throws
                // NullPointerException.
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    // Builder steps and build() return an interface this proxy implements, so they
                    // get the proxy back; any return type it does not implement gets null.
                    return method.getReturnType().isInstance(self[0]) ? self[0] : null;
            }
        });
        return self[0];
    }
}
