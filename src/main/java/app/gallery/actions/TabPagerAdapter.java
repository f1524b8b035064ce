package app.gallery.actions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;

/**
 * Pages are created through the given fragment manager and lifecycle.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    // One page each for saved images and saved videos.
    @Override
    public final int getItemCount() {
        return 2;
    }

    // Page 0 is the Image tab, page 1 the Video tab.
    @Override
    public final Fragment createFragment(int position) {
        return position == 0 ? new SavedImageFragment() : new PlayVideoFragmentEntryPoint();
    }
}
