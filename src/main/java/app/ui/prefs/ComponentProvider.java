package app.ui.prefs;

import c.n_2;

public final class ComponentProvider extends be.k_2 implements ae.a_2 {
    public final int index;
    public final n_2 activity;

    public ComponentProvider(n_2 activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the default view model factory, and any other index gives the view model
        // store.
        if (this.index == 0) {
            return ((n_2) this.activity).getDefaultViewModelProviderFactory();
        }
        return ((n_2) this.activity).getViewModelStore();
    }
}
