/*
 * Supplies the CreationExtras used when a view model is created for a lazily resolved owner. The
 * Lazy is forced only when invoke runs, not at construction, so this object can be built before
 * the owner exists. An owner that implements HasDefaultViewModelProviderFactory gives its own
 * default extras. Any other owner gets the fixed static value in the last operand. Every mode runs
 * the same code, so the mode passed in does not change the result.
 */
package app.camera.callbacks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Any value, including ones outside 0 to 4, reaches the same lookup in both switches.
     */
    public final int mode;
    public final Lazy viewModelLazy;

    /**
     * The Lazy is stored unevaluated; nothing about the owner is checked until invoke runs.
     */
    public ViewModelExtrasProvider(Lazy lazy, int i) {
        super(0);
        this.mode = i;
        this.viewModelLazy = lazy;
    }

    public final CreationExtras creationExtras() {
        int i = this.mode;
        Lazy lazy = this.viewModelLazy;
        switch (i) {
            case 0:
                // Forcing the Lazy here may create the owner. The cast fails with
                // ClassCastException if the Lazy holds something other than a ViewModelStoreOwner.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                // A plain ViewModelStoreOwner without a default factory becomes null here, which
                // selects the fallback value below.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : m2.a_2.b;
            // Cases 1 to 4 and default repeat case 0 exactly, so a change to the lookup has to be
            // made in all six.
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : m2.a_2.b;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : m2.a_2.b;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : m2.a_2.b;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : m2.a_2.b;
            default:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : m2.a_2.b;
        }
    }

    @Override
    public final Object invoke() {
        // Each case returns creationExtras(), typed as Object to satisfy Function0.
        switch (mode) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
