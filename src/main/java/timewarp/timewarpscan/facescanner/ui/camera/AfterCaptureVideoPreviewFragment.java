/*
 * Plays the newest file from the "TimeWarp Scan" folder under the public DCIM directory in a loop.
 * onCreateView binds the layout, wires the toolbar to navigation and asks getLatestVideoPath for
 * the newest entry. It then either builds an ExoPlayer for that file or navigates up when the
 * folder gives nothing. The lifecycle methods share the player field: onResume and onPause start
 * and pause playback while adding and removing the back callback, and onDestroyView releases the
 * player. Every use of player is null-checked, because it stays null when no file was found.
 */
package timewarp.timewarpscan.facescanner.ui.camera;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.NavConfig;

import app.camera.callbacks.FalseSupplier;
import app.camera.callbacks.ProviderHolder;
import app.camera.callbacks.VideoPreviewActionListener;

import databinding.ViewBindingHolder;

import app.injection.AnalyticsFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import timewarp.timewarpscan.facescanner.R;

import util.FragmentUtils;

public final class AfterCaptureVideoPreviewFragment extends AnalyticsFragment {
    public static final int DEFAULT_INDEX = 0;
    public ViewBindingHolder binding;
    /**
     * Built with this fragment and 5. The same instance is added to the back dispatcher on each
     * resume and removed on each pause.
     */
    public final q0_2 backCallback = new q0_2(this, 5);
    /** The looping player, released when the view goes. */
    public ExoPlayer player;

    /**
     * Returns the absolute path of the newest entry by modification time. Returns null
     * when the folder is missing, unreadable or empty.
     */
    public static String getLatestVideoPath() {
        File filesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TimeWarp Scan");
        // The folder is read fresh on every call, with nothing cached, so a file written after one
        // call is seen by the next.
        File[] filePaths = filesDir.listFiles();
        if (filePaths == null || filePaths.length == 0) {
            return null;
        }
        // Sorts ascending by lastModified. Example: times 50, 20 and 80 become 20, 50, 80, and the
        // last index picks the entry modified at 80.
        Arrays.sort(filePaths, Comparator.comparingLong(File::lastModified));
        File folderFilePath = filePaths[filePaths.length - 1];
        String absolutePath = folderFilePath != null ? folderFilePath.getAbsolutePath() : null;
        return absolutePath;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Toolbar navigationView;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater with no parent and attach false, so the root comes back
        // detached for the framework to add. The inflater argument is only null-checked.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_after_capture_video_preview, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the exception thrown at the end names the
        // exact view that was missing.
        int i = R.id.guideline4;
        Guideline guideline4Inflate = (Guideline) ViewBindings.findChildViewById(inflate, i);
        if (guideline4Inflate != null) {
            i = R.id.retakeVideo;
            AppCompatButton retakeVideoInflate = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
            if (retakeVideoInflate != null) {
                i = R.id.saveVideo;
                AppCompatButton saveVideoInflate = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
                if (saveVideoInflate != null) {
                    i = R.id.toolbar;
                    Toolbar toolbarInflate = (Toolbar) ViewBindings.findChildViewById(inflate, i);
                    if (toolbarInflate != null) {
                        i = R.id.videoPlayer;
                        PlayerView videoPlayerInflate = (PlayerView) ViewBindings.findChildViewById(inflate, i);
                        if (videoPlayerInflate != null) {
                            // Going by the casts applied later, firstView and secondView are the
                            // two buttons, thirdView is the toolbar and fourthView is the
                            // PlayerView.
                            this.binding = new ViewBindingHolder((ConstraintLayout) inflate, guideline4Inflate, retakeVideoInflate, saveVideoInflate, toolbarInflate, videoPlayerInflate, 11);
                            NavController navController = NavHostFragment.findNavController(this);
                            ViewBindingHolder fragmentAfterCaptureVideoPreviewBinding2 = this.binding;
                            // binding was assigned just above, so this branch is not taken. If it
                            // were, the Intrinsics call throws before the null is used; the same
                            // holds for each later check.
                            if (fragmentAfterCaptureVideoPreviewBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                navigationView = null;
                            } else {
                                navigationView = (Toolbar) fragmentAfterCaptureVideoPreviewBinding2.thirdView;
                            }
                            Intrinsics.checkNotNullExpressionValue(navigationView, "toolbar");
                            NavGraph graph = navController.getGraph();
                            HashSet<Integer> topLevelDestinations = new HashSet<>();
                            // The set passed in NavConfig holds exactly one ID, that of the
                            // graph's start destination.
                            topLevelDestinations.add(NavGraph.findStartDestination(graph).getId());
                            d_2.setupWithNavController(navigationView, navController, new NavConfig(topLevelDestinations, new ProviderHolder(FalseSupplier.ONE, 1)));
                            // If the context or its theme is null, data stays 0, and the title is
                            // set to color 0, which is fully transparent.
                            TypedValue typedValue = new TypedValue();
                            Context context = getContext();
                            if (context != null) {
                                Resources.Theme theme = context.getTheme();
                                if (theme != null) {
                                    // Passing true for resolveRefs follows references, so data
                                    // holds the final color value.
                                    theme.resolveAttribute(R.attr.normalTextColor, typedValue, true);
                                }
                            }
                            ViewBindingHolder fragmentAfterCaptureVideoPreviewBinding3 = this.binding;
                            if (fragmentAfterCaptureVideoPreviewBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureVideoPreviewBinding3 = null;
                            }
                            ((Toolbar) fragmentAfterCaptureVideoPreviewBinding3.thirdView).setTitleTextColor(typedValue.data);
                            ViewBindingHolder fragmentAfterCaptureVideoPreviewBinding4 = this.binding;
                            if (fragmentAfterCaptureVideoPreviewBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureVideoPreviewBinding4 = null;
                            }
                            ((Toolbar) fragmentAfterCaptureVideoPreviewBinding4.thirdView).setNavigationOnClickListener(new VideoPreviewActionListener(this, 2));
                            // The path is looked up each time the view is built, so a folder
                            // emptied between visits is noticed here.
                            String str = getLatestVideoPath();
                            if (str != null) {
                                // A new player is made for each view. onDestroyView releases it,
                                // so it does not outlive the PlayerView it is attached to.
                                ExoPlayer videoPlayer = new ExoPlayer.Builder(requireContext()).build();
                                this.player = videoPlayer;
                                ViewBindingHolder fragmentAfterCaptureVideoPreviewBinding5 = this.binding;
                                if (fragmentAfterCaptureVideoPreviewBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    fragmentAfterCaptureVideoPreviewBinding5 = null;
                                }
                                ((PlayerView) fragmentAfterCaptureVideoPreviewBinding5.fourthView).setPlayer(videoPlayer);
                                // The factory gets a user-agent string built from the package
                                // name. ProgressiveMediaSource reads a single container file from
                                // start to end, here through a file URI made from the absolute
                                // path.
                                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), requireContext().getPackageName().toString()));
                                ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
                                MediaSource mediaSourceCreateMediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(str))));
                                videoPlayer.setMediaSource(mediaSourceCreateMediaSource);
                                // prepare starts loading the source, and setting playWhenReady to
                                // true makes playback begin as soon as enough is buffered.
                                videoPlayer.prepare();
                                videoPlayer.setPlayWhenReady(true);
                                // 2 is ExoPlayer's REPEAT_MODE_ALL. With a single item set, the
                                // clip starts over from the beginning each time it ends.
                                videoPlayer.setRepeatMode(2);
                            } else {
                                // With no file there is nothing to play, so the fragment navigates
                                // up. The view is still built and returned below, and player stays
                                // null.
                                NavController navControllerFindNavController = FragmentUtils.findNavController(this);
                                if (navControllerFindNavController != null) {
                                    navControllerFindNavController.navigateUp();
                                }
                            }
                            ViewBindingHolder fragmentAfterCaptureVideoPreviewBinding6 = this.binding;
                            if (fragmentAfterCaptureVideoPreviewBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureVideoPreviewBinding6 = null;
                            }
                            ((AppCompatButton) fragmentAfterCaptureVideoPreviewBinding6.firstView).setOnClickListener(new VideoPreviewActionListener(this, 0));
                            ViewBindingHolder fragmentAfterCaptureVideoPreviewBinding7 = this.binding;
                            if (fragmentAfterCaptureVideoPreviewBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureVideoPreviewBinding7 = null;
                            }
                            ((AppCompatButton) fragmentAfterCaptureVideoPreviewBinding7.secondView).setOnClickListener(new VideoPreviewActionListener(this, 1));
                            ViewBindingHolder fragmentAfterCaptureVideoPreviewBinding8 = this.binding;
                            if (fragmentAfterCaptureVideoPreviewBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureVideoPreviewBinding8 = null;
                            }
                            ConstraintLayout root = fragmentAfterCaptureVideoPreviewBinding8.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName gives the full package:type/entry
        // name for the ID in i, such as one ending in id/videoPlayer.
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // release frees the player's decoders and buffers. Setting the field to null keeps the
        // later null checks accurate and lets the next onCreateView create a fresh player.
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        if (this.player != null) {
            // Only playWhenReady is cleared, so the position and loaded media are kept and
            // onResume continues from where playback stopped.
            this.player.setPlayWhenReady(false);
        }
        this.backCallback.remove();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (this.player != null) {
            // On the first resume after onCreateView the flag is already true, so this call
            // matters only after an onPause.
            this.player.setPlayWhenReady(true);
        }
        ComponentActivity activity = getActivity();
        OnBackPressedDispatcher onBackPressedDispatcher = activity != null ? activity.getOnBackPressedDispatcher() : null;
        if (onBackPressedDispatcher != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Binding the registration to the view lifecycle also drops it when the view is
            // destroyed. The view exists here because onCreateView returned one.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backCallback);
        }
    }
}
