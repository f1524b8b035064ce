/*
 * Plays a demo video, taken from the "url" argument, on a loop in an ExoPlayer shown in the
 * layout's PlayerView. The player is built in onCreateView, started in onResume, paused in onPause
 * and released in onDestroyView, so onCreateView must run before the other three. The back arrow
 * navigates up, the play/pause image flips playWhenReady, and the try button navigates from this
 * screen to the camera fragment.
 */
package timewarp.timewarpscan.facescanner.ui.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import checks.Checks;

import app.filters.LazyProvider;

import bindings.SavedVideoItemBinding;

import timewarp.timewarpscan.facescanner.R;

import util.FragmentUtils;

import views.ViewFinder;

import views.TextViewUtils;

public final class SelectedFilterVideoFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;
    public SavedVideoItemBinding binding;
    /** The demo video's address, from the "url" argument. */
    public String url;
    public ExoPlayer player;

    public SelectedFilterVideoFragment() {
        TextViewUtils.lazy(LazyProvider.MAIN_HANDLER_FACTORY);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Checks.checkParameterNotNull(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_selected_filter_video, (ViewGroup) null, false);
        // i2 names the view to report. goBack sets it before its lookup, while playPause and
        // tryCurrentFilter set it only in their failure branches, so each missing view is still
        // reported by its own id.
        int i2 = R.id.filterVideoPlayer;
        PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(inflate, R.id.filterVideoPlayer);
        if (playerView != null) {
            i2 = R.id.goBack;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.goBack);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.playPause);
                if (imageView2 != null) {
                    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.tryCurrentFilter);
                    if (appCompatButton != null) {
                        this.binding = new SavedVideoItemBinding((ConstraintLayout) inflate, playerView, imageView, imageView2, appCompatButton, 12);
                        url = requireArguments().getString("url");
                        // A new player is built for each created view and released in
                        // onDestroyView, so a recreated view gets a fresh player.
                        player = new ExoPlayer.Builder(requireContext()).build();
                        playerView.setPlayer(player);
                        player.setRepeatMode(Player.REPEAT_MODE_ALL);
                        player.setMediaItem(MediaItem.fromUri(url));
                        // prepare loads the media without starting it; playback begins when
                        // onResume calls play.
                        player.prepare();
                        imageView.setOnClickListener(v -> {
                            // findNavController is called twice: once for the null check and once
                            // more for navigateUp.
                            if (FragmentUtils.findNavController(this) != null) FragmentUtils.findNavController(this).navigateUp();
                        });
                        // Each tap inverts playWhenReady, so two taps leave playback where it
                        // started.
                        imageView2.setOnClickListener(v -> player.setPlayWhenReady(!player.getPlayWhenReady()));
                        // navigateSafe receives this screen's destination id together with the
                        // action that leads to the camera fragment.
                        appCompatButton.setOnClickListener(v -> FragmentUtils.navigateSafe(FragmentUtils.findNavController(this),
                                R.id.selectedFilterVideoFragment, new androidx.navigation.ActionOnlyNavDirections(R.id.action_selectedFilterVideoFragment_to_cameraFragment)));
                        return inflate;
                    }
                    i2 = R.id.tryCurrentFilter;
                } else {
                    i2 = R.id.playPause;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        player.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        player.play();
    }
}
