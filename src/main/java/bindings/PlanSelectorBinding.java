/*
 * Wraps a permission-request layout: inflate creates it and passes two Groups and a button to the
 * constructor, which keeps them alongside the ConstraintLayout root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

public final class PlanSelectorBinding {
    public final AppCompatButton actionButton;
    public final Group firstGroup;
    public final ConstraintLayout root;
    public final Group secondGroup;

    public PlanSelectorBinding(ConstraintLayout root, Group firstGroup, Group secondGroup, AppCompatButton actionButton) {
        this.root = root;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.actionButton = actionButton;
    }

    /** Inflates fragment_request_permissions: firstGroup noPermissionGiven, secondGroup onlyStoragePermGiven, actionButton request_perms. */
    public static PlanSelectorBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add root to a view
        // hierarchy itself.
        View view = inflater.inflate(R.layout.fragment_request_permissions, null, false);
        // The root is cast to ConstraintLayout and the three children are fetched in constructor
        // order. Both Groups share a type, so only their position decides which field each one
        // fills.
        return new PlanSelectorBinding((ConstraintLayout) view,
                (Group) BindingViews.require(view, R.id.noPermissionGiven),
                (Group) BindingViews.require(view, R.id.onlyStoragePermGiven),
                (AppCompatButton) BindingViews.require(view, R.id.request_perms));
    }
}
