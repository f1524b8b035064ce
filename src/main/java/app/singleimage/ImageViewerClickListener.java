/*
 * One click listener type for the single-image viewer, where the action code chosen at
 * construction selects the behavior. 0 shares the current image, 1 opens a delete confirmation
 * dialog, and any other value tries an interstitial before navigating up. Each path first logs its
 * own click event.
 */
package app.singleimage;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import app.ads.InterstitialAdManager;
import app.gallery.actions.DialogDismissClickListener;
import app.callbacks2.ClickDispatcher;
import bindings.SavedVideoItemBinding;
import checks.Checks;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerFragment;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final int action;
    public final SingleImageViewerFragment fragment;

    public ImageViewerClickListener(SingleImageViewerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any action value other than 0 or 1 takes the back path.
        switch (this.action) {
            case 0:
                Checks.checkParameter(fragment, "this$0");
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("image_share_clk");
                ViewPager imgPager = fragment.viewPager;
                if (imgPager != null) {
                    int pagerPosition = imgPager.getCurrentItem();
                    // A pager position outside images (for example, an empty list) silently does
                    // nothing.
                    if (pagerPosition >= 0 && pagerPosition < fragment.getViewModel().images.size()) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Checks.checkExpressionValue(requireActivity, "requireActivity(...)");
                        Object obj = fragment.getViewModel().images.get(pagerPosition);
                        Checks.checkExpressionValue(obj, "get(...)");
                        // Receives the activity and the File at the current pager position.
                        qd.i_2.L(requireActivity, (File) obj);
                        return;
                    }
                    return;
                }
                Checks.throwUninitialized("viewPager");
                throw null;
            case 1:
                SingleImageViewerFragment fragment = this.fragment;
                Checks.checkParameter(fragment, "this$0");
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("image_delete_clk");
                // Reuses the saved-item layout as the body of a custom dialog.
                SavedVideoItemBinding inflated = SavedVideoItemBinding.inflate(fragment.getLayoutInflater());
                SavedVideoItemBinding savedItemBinding = inflated;
                TextView f = (TextView) savedItemBinding.messageView;
                Context context = fragment.getContext();
                // If the fragment is detached, getContext is null and the message is left empty.
                f.setText(context != null ? context.getString(R.string.delete_image_from_preview_warning) : null);
                // The dialog is created before the buttons are wired because both listeners need
                // the dialog instance.
                AlertDialog alertDialog = new AlertDialog.Builder(fragment.requireContext()).setView(savedItemBinding.getRoot()).create();
                ((TextView) savedItemBinding.deleteButton).setOnClickListener(new ClickDispatcher(5, fragment, alertDialog));
                ((TextView) savedItemBinding.cancelButton).setOnClickListener(new DialogDismissClickListener(alertDialog, 5));
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the inflated layout's own background
                    // and shape show.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                alertDialog.show();
                return;
            default:
                SingleImageViewerFragment fragment2 = this.fragment;
                Checks.checkParameter(fragment2, "this$0");
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("image_back_clk");
                InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
                FragmentActivity requireActivity2 = fragment2.requireActivity();
                Checks.checkExpressionValue(requireActivity2, "requireActivity(...)");
                // Navigation waits for the ad outcome. NavigateUpCallback runs after the ad closes
                // or fails to show, or at once when a show gate fails or no ad is loaded.
                adManager.tryShowAd(requireActivity2, true, true, new NavigateUpCallback(fragment2));
                return;
        }
    }
}
