/*
 * Builds a bottom sheet that shows a grid of filters. It inflates the layout, binds the list and a
 * text view, and calls hide(7) on a lazily created insets controller. It then fills a four-column
 * RecyclerView with the list that FilterFactory.createFilters builds from the current context.
 * Both lazy helpers are first resolved inside onCreateView, and the binding field can only be used
 * after that method has assigned it.
 */
package timewarp.timewarpscan.facescanner.ui.camera.filter;

import app.callbacks.DispatchLambda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trends.ui.GridSpacingDecoration;

import app.preview.MediaPreviewAdapter;

import app.preview.ProviderFactory;

import app.filters.FilterFactory;

import app.callbacks2.CallbackDispatcher;

import views.TextViewUtils;

import p8.BaseBottomSheet;

import p9.ViewBinder;

import kotlin.Lazy;

import qd.Intrinsics;

import androidx.core.view.WindowInsetsControllerCompat;

import timewarp.timewarpscan.facescanner.R;

import z5.SheetBinding;

public final class SwitchFiltersBottomSheet extends BaseBottomSheet {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreateView assigns it; every read below checks it and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    public SheetBinding binding;
    /**
     * Lazy FilterFactory; onCreateView only forces its creation, because the filter list itself
     * comes from the static createFilters.
     */
    public final Lazy themeHelper = TextViewUtils.lazy(ProviderFactory.INSTANCE);
    /**
     * Lazy WindowInsetsControllerCompat, created on its first getValue call in onCreateView.
     */
    public final Lazy viewHelper = TextViewUtils.lazy(new DispatchLambda(this, 11));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_switch_filters, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first view
        // that is missing.
        int i = R.id.filtersList;
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.filtersList);
        if (recyclerView != null) {
            i = R.id.textView;
            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.textView);
            if (textView != null) {
                binding = new SheetBinding((ConstraintLayout) inflate, recyclerView, textView, 28);
                // Bars hidden with mask 7 can be revealed by a swipe and then hide again on their
                // own.
                WindowInsetsControllerCompat loadingHelper = (WindowInsetsControllerCompat) viewHelper.getValue();
                loadingHelper.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                loadingHelper.hide(7);
                MediaPreviewAdapter listAdapterHelper = new MediaPreviewAdapter(new CallbackDispatcher(this, 22));
                SheetBinding sheetBinding = binding;
                if (sheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) sheetBinding.filtersList).setLayoutManager(new GridLayoutManager(getContext(), 4));
                SheetBinding sheetBinding2 = binding;
                if (sheetBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) sheetBinding2.filtersList).setAdapter(listAdapterHelper);
                SheetBinding sheetBinding3 = binding;
                if (sheetBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) sheetBinding3.filtersList).addItemDecoration(new GridSpacingDecoration(20, 4));
                Context context = getContext();
                // When the fragment is not attached, getContext is null and the adapter gets no
                // items; the sheet still returns its view.
                if (context != null) {
                    ((FilterFactory) themeHelper.getValue()).getClass();
                    listAdapterHelper.submitList(FilterFactory.createFilters(context));
                }
                SheetBinding sheetBinding4 = binding;
                if (sheetBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout layout = (ConstraintLayout) sheetBinding4.root;
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                return layout;
            }
        }
        // Reached when a lookup returns null; for a layout without filtersList, the message ends
        // with the resource name of R.id.filtersList.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
