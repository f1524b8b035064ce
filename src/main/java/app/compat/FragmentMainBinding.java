/*
 * Holds the views of the home shell layout: the root, an ad area with its banner container and
 * loading text, the bottom navigation bar, the camera button and the container for the home tabs'
 * fragments.
 */
package app.compat;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of fragment_main, the home shell, built by MainFragment.
 */
public final class FragmentMainBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adParent;
    public final FrameLayout bannerContainer;
    public final BottomNavigationView bottomNavBar;
    public final FloatingActionButton fabCam;
    public final FragmentContainerView homeFragsContainer;
    public final TextView textLoadingAd;

    /**
     * The constructor only stores the views it is given. It does no lookup or null check, so each
     * argument must be the matching view.
     */
    public FragmentMainBinding(ConstraintLayout root, ConstraintLayout adParent, FrameLayout bannerContainer, BottomNavigationView bottomNavBar, FloatingActionButton fabCam, FragmentContainerView homeFragsContainer, TextView textLoadingAd) {
        this.root = root;
        this.adParent = adParent;
        this.bannerContainer = bannerContainer;
        this.bottomNavBar = bottomNavBar;
        this.fabCam = fabCam;
        this.homeFragsContainer = homeFragsContainer;
        this.textLoadingAd = textLoadingAd;
    }

    /**
     * This returns the same root passed in, the view the fragment shows.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
