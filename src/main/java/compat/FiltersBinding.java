/*
 * Holds the views of fragment_filters that FiltersFragment uses, namely the two filter lists and
 * the included premium banner, with the ConstraintLayout root returned by getRoot.
 */
package compat;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import bindings.ItemBinding;

/**
 * Binding of fragment_filters, built by FiltersFragment.
 */
public final class FiltersBinding {
    public final ConstraintLayout root;
    public final RecyclerView comingSoonFiltersList;
    public final RecyclerView filtersList;
    /**
     * An included layout, wrapped in its own ItemBinding rather than kept as a plain view.
     */
    public final ItemBinding gotoPremium;

    public FiltersBinding(ConstraintLayout root, RecyclerView comingSoonFiltersList, RecyclerView filtersList, ItemBinding gotoPremium, TextView comingSoonTitle, TextView title, MaterialToolbar toolbar) {
        this.root = root;
        this.comingSoonFiltersList = comingSoonFiltersList;
        this.filtersList = filtersList;
        this.gotoPremium = gotoPremium;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
