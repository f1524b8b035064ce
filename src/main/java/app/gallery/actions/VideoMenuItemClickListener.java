/*
 * Handles the popup menu on a played video: delete opens a confirmation dialog, and share passes
 * the video file on through qd.i_2.L. The listener carries the fragment, the video Uri and its
 * pager position, all of which the delete listener receives.
 */
package app.gallery.actions;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.MenuItem;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import util.FragmentUtils;
import bindings.SavedVideoItemBinding;
import runtime.Intrinsics;

import java.io.File;
import java.util.List;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;

public final class VideoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PlayVideoFragment fragment;
    public final Uri uri;
    public final int position;

    public VideoMenuItemClickListener(PlayVideoFragment playVideoFragment, Uri uri, int i) {
        this.fragment = playVideoFragment;
        this.uri = uri;
        this.position = i;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int position = this.position;
        PlayVideoFragment playVideoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(playVideoFragment, "this$0");
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.deleteVideo) {
            String path = uri.getPath();
            // A Uri without a path passes null to collectFiles.
            List collectFiles = FragmentUtils.collectFiles(path != null ? new File(path) : null);
            SavedVideoItemBinding inflate = SavedVideoItemBinding.inflate(playVideoFragment.getLayoutInflater());
            // The dialog is built here and wired below. The delete button gets the collected
            // files, fragment, dialog, Uri and position, while cancel gets only the dialog.
            AlertDialog create = new AlertDialog.Builder(playVideoFragment.requireContext()).setView(inflate.getRoot()).create();
            ((TextView) inflate.deleteButton).setOnClickListener(new VideoDeleteClickListener(collectFiles, playVideoFragment, create, uri, position));
            ((TextView) inflate.cancelButton).setOnClickListener(new DialogDismissClickListener(create, 0));
            // Clears the dialog window's default background so only the inflated layout is drawn.
            Window window = create.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            create.show();
        } else if (itemId == R.id.shareVideo) {
            String path2 = uri.getPath();
            // Sharing needs a file path; a Uri without one is ignored.
            if (path2 != null) {
                FragmentActivity requireActivity = playVideoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                qd.i_2.L(requireActivity, new File(path2));
            }
        }
        // The click is reported as handled for every item id, including ids matched by neither
        // branch.
        return true;
    }
}
