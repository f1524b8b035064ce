/*
 * Binds the scan-type selector, two text choices, for layout_scan_type_selector or its include in
 * the camera screen. Unlike the other bindings, its root is a LinearLayout. bind fetches both
 * choices by id through BindingViews.require, and the inflate overloads inflate unattached and
 * reuse bind.
 */
package timewarp.timewarpscan.facescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of layout_scan_type_selector (single / dual scan), included in fragment_camera as scanTypeSelectorParent.
 */
public final class LayoutScanTypeSelectorBinding {
    /**
     * Cast from the view given to bind, so the selector's top-level element must stay a
     * LinearLayout.
     */
    public final LinearLayout root;
    public final TextView selectDualScan;
    public final TextView selectSingleScan;

    private LayoutScanTypeSelectorBinding(LinearLayout root, TextView selectSingleScan, TextView selectDualScan) {
        this.root = root;
        this.selectSingleScan = selectSingleScan;
        this.selectDualScan = selectDualScan;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutScanTypeSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutScanTypeSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; the view is added
        // to the parent separately when asked.
        View view = inflater.inflate(R.layout.layout_scan_type_selector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookup order here must match the constructor's parameter order: single scan first, then
     * dual scan.
     */
    public static LayoutScanTypeSelectorBinding bind(View view) {
        return new LayoutScanTypeSelectorBinding((LinearLayout) view,
                (TextView) BindingViews.require(view, R.id.selectSingleScan),
                (TextView) BindingViews.require(view, R.id.selectDualScan));
    }
}
