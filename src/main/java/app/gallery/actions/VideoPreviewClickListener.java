/*
 * Handles the preview screen's buttons by action: 0 asks in a dialog to delete the saved video,
 * and 1 shares the saved file. Any other value requests an interstitial ad, with a
 * VideoPreviewResultHandler as the follow-up. The delete and share actions read savedPath from the
 * fragment and do nothing while it is null.
 */
package app.gallery.actions;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;
import util.FragmentUtils;
import bindings.SavedVideoItemBinding;
import runtime.Intrinsics;

import java.io.File;
import java.util.List;

import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;

public final class VideoPreviewClickListener implements View.OnClickListener {
    /**
     * 0 means delete, 1 means share, and any other value takes the ad path.
     */
    public final int action;
    public final VideoPreviewFragment fragment;

    public VideoPreviewClickListener(VideoPreviewFragment videoPreviewFragment, int i) {
        this.action = i;
        this.fragment = videoPreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VideoPreviewFragment videoPreviewFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                String str = videoPreviewFragment.savedPath;
                if (str != null) {
                    File file = new File(str);
                    // The file at savedPath and whatever collectFiles gathers from it are handed
                    // to the delete listener along with the dialog.
                    List collectFiles = FragmentUtils.collectFiles(file);
                    SavedVideoItemBinding inflate = SavedVideoItemBinding.inflate(videoPreviewFragment.getLayoutInflater());
                    AlertDialog create = new AlertDialog.Builder(videoPreviewFragment.requireContext()).setView(inflate.getRoot()).create();
                    Intrinsics.checkNotNull(create);
                    ((TextView) inflate.deleteButton).setOnClickListener(new DeleteDialogClickListener(collectFiles, videoPreviewFragment, create, 2));
                    ((TextView) inflate.cancelButton).setOnClickListener(new DialogDismissClickListener(create, 3));
                    // Only the inflated layout stays visible once the window's default background
                    // is made transparent.
                    Window window = create.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    create.show();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                String str2 = videoPreviewFragment.savedPath;
                if (str2 != null) {
                    FragmentActivity requireActivity = videoPreviewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The saved file is shared through qd.i_2.L with the hosting activity.
                    qd.i_2.L(requireActivity, new File(str2));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
                FragmentActivity requireActivity2 = videoPreviewFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // The two true flags and the value 1 are passed as they stand; what follows the ad
                // is up to VideoPreviewResultHandler.
                interstitialAdManager.tryShowAd(requireActivity2, true, true, new VideoPreviewResultHandler(videoPreviewFragment, 1));
                return;
        }
    }
}
