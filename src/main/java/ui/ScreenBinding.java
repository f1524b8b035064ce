/*
 * Wraps the inflated splash layout and looks up its views once by id, so a screen reaches the
 * progress bar, hint, Continue group, button and action text through final fields; inflate
 * inflates the layout and then hands the view to bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of fragment_splash: the progress bar and its hint, then the first-session Continue UI
 * (button and privacy-policy text).
 */
public final class ScreenBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView hintTitle;
    public final Group goNextUi;
    public final AppCompatButton goNextButton;
    public final TextView actionText;

    private ScreenBinding(ConstraintLayout root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.hintTitle = root.findViewById(R.id.hintTitle);
        // A ConstraintLayout Group, so one visibility change shows or hides every view the group
        // references.
        this.goNextUi = root.findViewById(R.id.goNextUi);
        this.goNextButton = root.findViewById(R.id.goNextButton);
        this.actionText = root.findViewById(R.id.actionText);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_splash, parent, attachToParent));
    }

    public static ScreenBinding bind(View root) {
        // The cast requires the layout's root to be a ConstraintLayout; any other view throws
        // ClassCastException here.
        return new ScreenBinding((ConstraintLayout) root);
    }
}
