/*
 * Supplies the ViewModelStore of a lazily resolved owner, forcing the Lazy only when invoke runs,
 * so the owner can be created after this object. Every case of viewModelStore returns the owner's
 * store, so the mode does not change the result. The cast fails with ClassCastException if the
 * Lazy holds something that is not a ViewModelStoreOwner.
 */
package app.camera.callbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Lazy viewModelLazy;

    public ViewModelStoreProvider(Lazy lazy, int i) {
        super(0);
        this.mode = i;
        this.viewModelLazy = lazy;
    }

    /**
     * The cases differ only in the name of the local variable; a change to how the store is found
     * has to be repeated in all six.
     */
    public final ViewModelStore viewModelStore() {
        int i = this.mode;
        Lazy lazy = this.viewModelLazy;
        switch (i) {
            case 0:
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore2;
            case 2:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore3;
            case 3:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore4;
            case 4:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore5;
            default:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
                return viewModelStore6;
        }
    }

    @Override
    public final Object invoke() {
        // Each case returns viewModelStore(), typed as Object to satisfy Function0.
        switch (mode) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
