/*
 * Builds the video preview screen in onCreateView. It inflates fragment_video_preview, looks up
 * every required view and gathers them into a VideoPreviewBinding before anything else runs. It
 * then asks the view model to load videos and registers the back-press callback against the view's
 * lifecycle. Next it puts a MediaPreviewAdapter on the pager and hands e_2.m a lambda that runs
 * VideoPreviewCollectCoroutine with this fragment. Last it adds a page change callback and three
 * click listeners, each built with this fragment as an argument. Each step after the binding is
 * assigned reads this.binding again.
 */
package timewarp.timewarpscan.facescanner.ui.saved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Reflection;

import androidx.activity.OnBackPressedDispatcher;

import c0.p_2;

import java.util.List;

import app.gallery.actions.HiltVideoPreviewFragmentBase;
import savedvideos.VideoPreviewCallbacks;
import app.gallery.actions.VideoPreviewClickListener;
import app.gallery.actions.VideoPreviewCollectCoroutineKt;

import m0.e_2;

import p5.PageChangeCallback;

import p9.b_2;

import kotlin.LazyThreadSafetyMode;


import timewarp.timewarpscan.facescanner.R;

import videobinding.VideoPreviewBinding;


import app.preview.MediaPreviewAdapter;

import qd.i_2;
import kotlin.Lazy;

public final class VideoPreviewFragment extends HiltVideoPreviewFragmentBase implements VideoPreviewCallbacks {
    public static final int $stable = 0;
    /**
     * Assigned once per onCreateView, from freshly inflated views, so it always refers to the
     * current view hierarchy.
     */
    public VideoPreviewBinding binding;

    /**
     * Created anew in each onCreateView and stored here before the pager receives it.
     */
    public MediaPreviewAdapter adapter;
    public String savedPath;

    /**
     * Resolved lazily: the first getValue, in onCreateView, creates or fetches the
     * VideoPreviewViewModel, and later calls return that same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * One callback object for the fragment's whole lifetime, re-added to the dispatcher each time
     * a new view is created.
     */
    public final q0_2 backPressedCallback;

    public VideoPreviewFragment() {
        // The view model lives in this fragment's store and comes from its (Hilt) factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoPreviewViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.backPressedCallback = new q0_2(this, 10);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.l(inflater, "inflater");
        // The view is inflated with a null parent, so the container passed in plays no part in it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_video_preview, null, false);
        // i is set to each id just before its lookup, so when a lookup returns null, i still names
        // the missing view when control falls through to the throw at the end.
        int i = R.id.goBack;
        ImageView imageView = (ImageView) b_2.e(inflate, i);
        if (imageView != null) {
            i = R.id.imagePreviewTV;
            TextView textView = (TextView) b_2.e(inflate, i);
            if (textView != null) {
                i = R.id.ivDelete;
                ImageView imageView2 = (ImageView) b_2.e(inflate, i);
                if (imageView2 != null) {
                    i = R.id.ivShare;
                    ImageView imageView3 = (ImageView) b_2.e(inflate, i);
                    if (imageView3 != null) {
                        // The inflated root itself is the ConstraintLayout; it is cast rather than
                        // looked up, and is stored below as both root and container.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = R.id.noSavedVideos;
                        Group group = (Group) b_2.e(inflate, i);
                        if (group != null) {
                            i = R.id.noVideosIllus;
                            ImageView imageView4 = (ImageView) b_2.e(inflate, i);
                            if (imageView4 != null) {
                                i = R.id.nothingFoundHeading;
                                TextView textView2 = (TextView) b_2.e(inflate, i);
                                if (textView2 != null) {
                                    i = R.id.nothingFoundSubHeading;
                                    TextView textView3 = (TextView) b_2.e(inflate, i);
                                    if (textView3 != null) {
                                        i = R.id.topButtonsParentLayout;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) b_2.e(inflate, i);
                                        if (constraintLayout2 != null) {
                                            i = R.id.viewPager;
                                            ViewPager2 viewPager2 = (ViewPager2) b_2.e(inflate, i);
                                            if (viewPager2 != null) {
                                                // Only reached when all ten lookups returned
                                                // non-null views.
                                                VideoPreviewBinding videoPreviewBinding = new VideoPreviewBinding();
                                                videoPreviewBinding.root = constraintLayout;
                                                videoPreviewBinding.container= constraintLayout;
                                                videoPreviewBinding.goBack = imageView;
                                                videoPreviewBinding.ivShare = imageView3;
                                                videoPreviewBinding.ivDelete = imageView2;
                                                videoPreviewBinding.imagePreviewTV = textView;
                                                videoPreviewBinding.viewPager = viewPager2;
                                                videoPreviewBinding.nothingFoundHeading = textView2;
                                                videoPreviewBinding.nothingFoundSubHeading = textView3;
                                                videoPreviewBinding.topButtonsParentLayout = constraintLayout2;
                                                videoPreviewBinding.noVideosIllus = imageView4;
                                                videoPreviewBinding.noSavedVideos = group;
                                                // binding is assigned here, before loadVideos and
                                                // the listeners, so every later read of this.binding
                                                // in this method sees the new views.
                                                this.binding = videoPreviewBinding;

                                                // Because this runs on every view creation, the
                                                // videos are requested again whenever the view is
                                                // rebuilt, for example when the fragment returns
                                                // from the back stack.
                                                VideoPreviewViewModel videoPreviewViewModel = (VideoPreviewViewModel) this.viewModel.getValue();
                                                videoPreviewViewModel.loadVideos();

                                                OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                i_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                                // Registered with the view lifecycle owner, not the
                                                // fragment: the callback is active only while that
                                                // view lifecycle is started, and the dispatcher
                                                // removes it when the view is destroyed.
                                                dispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);

                                                // The adapter receives this fragment as its
                                                // constructor argument.
                                                MediaPreviewAdapter mediaPreviewAdapter = new MediaPreviewAdapter(this);
                                                this.adapter = mediaPreviewAdapter;
                                                VideoPreviewBinding videoPreviewBinding2 = this.binding;
                                                if (videoPreviewBinding2 == null) {
                                                    i_2.P("binding");
                                                    throw null;
                                                }
                                                ((ViewPager2) videoPreviewBinding2.viewPager).setAdapter(mediaPreviewAdapter);


                                                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                                i_2.k(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                                                // p_2.x receives the view lifecycle owner here, and
                                                // the lambda calls VideoPreviewCollectCoroutine with
                                                // this fragment and the Kotlin continuation it is
                                                // given.
                                                e_2.m(p_2.x(viewLifecycleOwner2), null, 0, (scope, continuation) -> VideoPreviewCollectCoroutineKt.VideoPreviewCollectCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);

                                                VideoPreviewBinding videoPreviewBinding3 = this.binding;
                                                if (videoPreviewBinding3 == null) {
                                                    i_2.P("binding");
                                                    throw null;
                                                }
                                                // Adds the callback straight to the pager's page change callback list
                                                ViewPager2 pager = (ViewPager2) videoPreviewBinding3.viewPager;
                                                // A new PageChangeCallback is built for each new
                                                // pager, so there is one per created view.
                                                PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 3);
                                                pager.registerOnPageChangeCallback(pageChangeCallback);

                                                VideoPreviewBinding videoPreviewBinding4 = this.binding;
                                                if (videoPreviewBinding4 == null) {
                                                    i_2.P("binding");
                                                    throw null;
                                                }
                                                ((ImageView) videoPreviewBinding4.ivDelete).setOnClickListener(new VideoPreviewClickListener(this, 0));

                                                VideoPreviewBinding videoPreviewBinding5 = this.binding;
                                                if (videoPreviewBinding5 == null) {
                                                    i_2.P("binding");
                                                    throw null;
                                                }
                                                ((ImageView) videoPreviewBinding5.ivShare).setOnClickListener(new VideoPreviewClickListener(this, 1));

                                                VideoPreviewBinding videoPreviewBinding6 = this.binding;
                                                if (videoPreviewBinding6 == null) {
                                                    i_2.P("binding");
                                                    throw null;
                                                }
                                                ((ImageView) videoPreviewBinding6.goBack).setOnClickListener(new VideoPreviewClickListener(this, 2));

                                                VideoPreviewBinding videoPreviewBinding7 = this.binding;
                                                if (videoPreviewBinding7 == null) {
                                                    i_2.P("binding");
                                                    throw null;
                                                }
                                                // The view returned is the inflated layout itself,
                                                // the same object the binding holds as root and
                                                // container.
                                                ConstraintLayout root = (ConstraintLayout) videoPreviewBinding7.root;
                                                i_2.k(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in i into a
        // name such as ...:id/viewPager, so the message says which view the layout lacks.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
