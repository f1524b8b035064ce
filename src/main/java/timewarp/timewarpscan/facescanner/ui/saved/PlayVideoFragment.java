/*
 * Fragment that pages through saved videos horizontally in a ViewPager2. onCreateView builds the
 * binding around the pager, starts the video-collecting coroutine and registers a page-change
 * callback. onViewCreated then attaches a VideoAdapter, and onDestroy releases every ExoPlayer
 * that adapter holds. These calls must run in that order, since each one reads a field set by the
 * one before.
 */
package timewarp.timewarpscan.facescanner.ui.saved;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import views.TextViewUtils;

import java.util.List;

import app.gallery.actions.HiltPlayVideoFragmentBase;
import app.gallery.actions.OnVideoClickEventHandler;
import app.gallery.actions.VideoAdapter;
import app.gallery.actions.VideosCollectCoroutineKt;


import repository.VideosLocalRepository;

import p5.PageChangeCallback;

import androidx.viewbinding.ViewBindings;

import qd.Intrinsics;

import timewarp.timewarpscan.facescanner.R;

import com.google.android.exoplayer2.ExoPlayer;
import kotlin.coroutines.Continuation;

import xc.CameraOptionHandler;

public final class PlayVideoFragment extends HiltPlayVideoFragmentBase implements OnVideoClickEventHandler {
    public static final int NO_FLAGS = 0;
    public CameraOptionHandler binding;
    public VideoAdapter adapter;
    public List items;
    public VideosLocalRepository callback;

    public int currentPosition = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater;
        layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_play_video, null, false);
        int id = R.id.rv_video;
        ViewPager2 viewPager = ((ViewPager2) ViewBindings.findChildViewById(view, id));
        if (viewPager != null) {
            CameraOptionHandler cameraOptionHandler = new CameraOptionHandler(1, ((FrameLayout) view), viewPager);
            binding = cameraOptionHandler;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // m0.e_2.m receives the view lifecycle's coroutine scope, not the fragment's, together
            // with a block that runs VideosCollectCoroutine for this fragment.
            m0.e_2.m(TextViewUtils.getLifecycleScope(viewLifecycleOwner), null, 0, (scope, continuation) -> VideosCollectCoroutineKt.VideosCollectCoroutine(this, (Continuation) continuation), 3);
            cameraOptionHandler = binding;
            if (cameraOptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewPager = (ViewPager2) cameraOptionHandler.pager;
            // Created with this fragment and variant 2, and registered on the pager before
            // onViewCreated sets the adapter.
            PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 2);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            cameraOptionHandler = binding;
            if (cameraOptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            FrameLayout root = (FrameLayout) cameraOptionHandler.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        } else {
            // Reached only when rv_video is absent from the inflated layout; the message carries
            // that id's resource name.
            String res = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }
    }

    /**
     * Releases each non-null ExoPlayer in the adapter's players array, then empties both the
     * players and playerViews collections before the base class tears down. If onViewCreated never
     * ran, adapter is null and the guard throws before anything is released.
     */
    @Override
    public final void onDestroy() {
        VideoAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        SparseArray players = adapter.players;
        int i = 0;
        int j = players.size();

        while (i < j) {
            players.keyAt(i);
            Object pair = players.valueAt(i);
            ExoPlayer player = (ExoPlayer) pair;
            if (player != null) {
                player.release();
            }
            ++i;
        }

        players.clear();
        adapter.playerViews.clear();

        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        CameraOptionHandler binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        FragmentActivity activity = this.requireActivity();

        Context fContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(fContext, "getApplicationContext(...)");

        // The adapter is built from the application context rather than the activity, with this
        // fragment as its click handler. It is also stored in the field that onDestroy reads.
        VideoAdapter videoAdapter = adapter = new VideoAdapter(fContext, this);

        ViewPager2 viewPager = (ViewPager2) binding.pager;
        viewPager.setAdapter(videoAdapter);
        // This sets the swipe axis explicitly; horizontal is also ViewPager2's default.
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    }
}
