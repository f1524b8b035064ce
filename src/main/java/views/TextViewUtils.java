/*
 * Sets view visibility and text style, and forwards one-line calls to AndroidX, Kotlin and Hilt
 * helpers so Java code can reach them; several methods are aliases for the same call.
 */
package views;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.shimmer.ShimmerFrameLayout;

import dagger.hilt.EntryPoints;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** View show/hide helpers, plus the small library calls that were merged under this name. */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the view's layout space.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    /**
     * The animation is stopped first so the hidden layout does not keep running it.
     */
    public static void hideShimmer(ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        hide(shimmer);
    }

    public static void applyUnselectedStyle(TextView textView) {
        textView.setSelected(false);
        // Typeface.create keeps the current family but resets the style, dropping bold or italic.
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
    }

    /**
     * Kotlin's lazy with no mode is synchronized, so the initializer runs once, on the first
     * access to the value.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Hilt's EntryPoints looks up the entry point interface on the given component.
     */
    public static <T> T getEntryPoint(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /**
     * Raw types let Java pass the Kotlin class and the producer functions straight through to the
     * AndroidX helper.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }
}
