package p4;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import timewarp.timewarpscan.facescanner.ui.exit.ExitDialog;

/**
 * Click handler of the exit sheet (kind 7, on view4): confirms the exit, so the sheet closes and
 * the activity finishes.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ExitDialog dialog;
    public final int kind;

    public ClickHandler(ExitDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.dialog.getActivity();
        this.dialog.dismiss();
        if (activity != null) {
            activity.finish();
        }
    }
}
