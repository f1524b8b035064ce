/*
 * Handles the three player controls on a video page, chosen by action: 0 navigates up, 1 moves the
 * pager to the next video, and any other value moves it to the previous one. Each action first
 * casts the adapter's click handler to PlayVideoFragment. The paging actions then work on that
 * fragment's pager and adapter.
 */
package app.gallery.actions;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import util.FragmentUtils;
import androidx.navigation.NavController;
import runtime.Intrinsics;
import xc.CameraOptionHandler;

import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Holds 0, 1 or anything else; VideoItemViewHolder passes 0, 1 and 2.
     */
    public final int action;
    public final VideoAdapter adapter;

    public PlayerControlClickListener(VideoAdapter videoAdapter, int i) {
        this.action = i;
        this.adapter = videoAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VideoAdapter videoAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                // The click handler must be a PlayVideoFragment, or this cast throws.
                PlayVideoFragment fragment = (PlayVideoFragment) videoAdapter.clickHandler;
                NavController navController = FragmentUtils.findNavController(fragment);
                // With no NavController found for the fragment, the tap does nothing.
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                PlayVideoFragment fragment2 = (PlayVideoFragment) videoAdapter.clickHandler;
                CameraOptionHandler cameraOptionHandler = fragment2.binding;
                if (cameraOptionHandler == null) {
                    // A lateinit binding that was never set throws here; the throw after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = ((ViewPager2) cameraOptionHandler.pager).getCurrentItem();
                VideoAdapter fragmentAdapter = fragment2.adapter;
                if (fragmentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Bounded by the fragment's adapter rather than this.adapter. With 3 videos at
                // index 1 the check passes and the pager scrolls to index 2.
                if (currentItem < fragmentAdapter.videos.size()) {
                    CameraOptionHandler cameraOptionHandler2 = fragment2.binding;
                    if (cameraOptionHandler2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager2 = (ViewPager2) cameraOptionHandler2.pager;
                    // Passing true asks ViewPager2 for a smooth scroll.
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                PlayVideoFragment fragment3 = (PlayVideoFragment) videoAdapter.clickHandler;
                CameraOptionHandler cameraOptionHandler3 = fragment3.binding;
                if (cameraOptionHandler3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // At index 0 there is no previous video, so nothing happens; at index 2 the pager
                // moves to 1.
                if (((ViewPager2) cameraOptionHandler3.pager).getCurrentItem() > 0) {
                    CameraOptionHandler cameraOptionHandler4 = fragment3.binding;
                    if (cameraOptionHandler4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager = (ViewPager2) cameraOptionHandler4.pager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                }
                return;
        }
    }
}
