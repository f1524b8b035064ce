/*
 * Acts as a no-argument function over the activity it was built with: invoke returns the
 * activity's default ViewModel provider factory when index is 0, and its ViewModelStore for any
 * other index.
 */
package app.ui.prefs;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentProvider extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final ComponentActivity activity;

    public ComponentProvider(ComponentActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.index == 0) {
            return ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
        }
        return ((ComponentActivity) this.activity).getViewModelStore();
    }
}
