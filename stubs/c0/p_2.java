// Stand-in name: R8's merged static holder c0.p_2 (lazy, viewModels, lifecycleScope, newCoroutineContext).
package c0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each static method passes its arguments unchanged to one Kotlin or androidx function (lazy,
 * createViewModelLazy, getLifecycleScope, newCoroutineContext) and returns its result.
 */
public final class p_2 {
    private p_2() {
    }

    public static <T> Lazy<T> E(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy p(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer,
            Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }

    public static LifecycleCoroutineScope x(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineContext J(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}
