package app.gallery.actions;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Pages are created through the given fragment manager and lifecycle.
 */
public final class TabPagerAdapter extends p5.f_2 {
    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    // One page each for saved images and saved videos.
    @Override
    public final int c() {
        return 2;
    }
}
