/*
 * Shows saved images in a three-column RecyclerView grid and manages a native ad stored on the
 * adapter, whose item at position 3 is refreshed or removed with each ad change. onCreateView
 * binds the views, builds the adapter from SavedMediaFragment.instance, and sets up the grid and
 * the back-press callback. It then picks the ad: none when ads are off or d_2.a0 is false,
 * otherwise the static cached ad, the ad NativeAdHelper already holds, or a fresh load. Later
 * results arrive through onNativeAdLoaded or onNativeAdFailed. onResume registers this fragment
 * with App.instance only while no ad is shown or cached, and onPause unregisters it.
 */
package timewarp.timewarpscan.facescanner.ui.savedImages;

import app.callbacks.MultiLambda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import c0.p_2;

import com.google.android.gms.ads.nativead.NativeAd;


import grid.GridSpanLookup;

import imagestate.ImageLoadStatus;

import app.savedimages.HiltFragmentBase;
import app.savedimages.ViewModelCollectorKt;
import app.savedimages.FragmentImagesCollectorKt;

import oe.StorageListener;

import savedimages.SavedImagesAdapter;


import p9.b_2;

import qd.i_2;
import qd.m_2;

import app.ads.NativeAdCallback;
import app.ads.NativeAdHelper;

import bindings.RecyclerBinding;

import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;

import config.AppConfig;
import utils.SpacingItemDecoration;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class SavedImageFragment extends HiltFragmentBase implements NativeAdCallback {
    /**
     * Set to the newest fragment in each onCreateView; nothing in this class clears it.
     */
    public static SavedImageFragment instance;

    /**
     * Native ad kept across instances of this fragment.
     */
    public static NativeAd cachedNativeAd;

    public RecyclerBinding binding;
    public SavedImagesAdapter adapter;
    public final ViewModelLazy viewModel;
    public boolean autoRefresh;
    /**
     * Enabled only between onResume and onPause, and re-added to the dispatcher with each new view
     * lifecycle owner.
     */
    public final q0_2 backPressedCallback;

    /**
     * Drops the ad slot in three steps: it clears nativeAd, reports the single item at position 3
     * as removed, and calls setImages again with m_2.e0 of the current imageFiles. The same steps
     * run in onCreateView when ads are off. If the adapter is still null, the check ends in a
     * throw.
     */
    @Override
    public final void onNativeAdFailed() {
        SavedImagesAdapter adapter = this.adapter;
        if (adapter == null) {
            i_2.P("adapter");
            throw null;
        }
        adapter.nativeAd = null;
        adapter.notifyItemRangeRemoved(3, 1);
        SavedImagesAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            i_2.P("adapter");
            throw null;
        }
        adapter2.setImages(m_2.e0(adapter2.imageFiles));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.l(inflater, "inflater");
        instance = this;
        // Inflated against the container without attaching to it, and the root is cast straight to
        // ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_saved_images, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i is set before each lookup, so on a null result it still holds the missing view's id
        // for the message at the end.
        int i = R.id.noPhotosIllustration;
        // noPhotosIllustration and both heading texts are only checked for presence; the binding
        // keeps just the root, the noSavedPhotos group and the recycler view.
        if ((ImageView) b_2.e(inflate, R.id.noPhotosIllustration) != null) {
            i = R.id.noSavedPhotos;
            Group group = (Group) b_2.e(inflate, R.id.noSavedPhotos);
            if (group != null) {
                i = R.id.nothingFoundHeading;
                if ((TextView) b_2.e(inflate, R.id.nothingFoundHeading) != null) {
                    i = R.id.nothingFoundSubHeading;
                    if ((TextView) b_2.e(inflate, R.id.nothingFoundSubHeading) != null) {
                        i = R.id.recyclerView;
                        RecyclerView foundRecyclerView = (RecyclerView) b_2.e(inflate, R.id.recyclerView);
                        if (foundRecyclerView != null) {
                            this.binding = new RecyclerBinding(constraintLayout, group, foundRecyclerView);

                            // SavedMediaFragment.instance must not be null here; its selection count
                            // listener is read from it directly.
                            SavedMediaFragment savedMediaFragment = SavedMediaFragment.instance;
                            MultiLambda multiLambda = new MultiLambda(this, 29);
                            // If SavedMediaFragment has no current instance, this read throws a
                            // NullPointerException and the view is never built.
                            StorageListener sharedMedia = savedMediaFragment.storageListener;
                            this.adapter = new SavedImagesAdapter(sharedMedia, multiLambda);

                            if (this.binding == null) {
                                i_2.P("binding");
                                throw null;
                            }
                            RecyclerView recyclerView = binding.recyclerView;
                            i_2.k(recyclerView, "recyclerView");

                            requireContext();
                            // Three columns; GridSpanLookup gets the adapter and the same 3.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
                            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this.adapter, 3));

                            SavedImagesAdapter adapter = this.adapter;
                            if (adapter == null) {
                                i_2.P("adapter");
                                throw null;
                            }

                            // The GridSpanLookup built above was given this same adapter object.
                            recyclerView.setAdapter(adapter);

                            Context context2 = requireContext();
                            i_2.k(context2, "requireContext(...)");
                            // A new SpacingItemDecoration is added on each view creation, but
                            // always to a freshly inflated RecyclerView, so decorations do not
                            // pile up.
                            recyclerView.addItemDecoration(new SpacingItemDecoration(context2));


                            recyclerView.setLayoutManager(gridLayoutManager);

                            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                            i_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                            // Bound to the view lifecycle owner, so the dispatcher drops the
                            // callback when this view is destroyed and the next onCreateView adds
                            // it again.
                            dispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);


                            // Ads are used only when AppConfig.adsDisabled is false and d_2.a0
                            // returns true for the context; if either check fails, control goes to
                            // the removal branch below.
                            if (!AppConfig.adsDisabled && d_2.a0(requireContext())) {
                                // The static cache is tried first, so a fragment recreated after
                                // an earlier load shows the ad without asking NativeAdHelper.
                                NativeAd nativeAd = cachedNativeAd;
                                if (nativeAd == null) {
                                    // lastAdKey is set on every path that has no cached ad, before
                                    // either helper branch.
                                    NativeAdHelper.lastAdKey = "frag_saved_images";
                                    NativeAd loadedAd = NativeAdHelper.nativeAd;

                                    // Here this method sets no ad on the adapter. When
                                    // adapter.nativeAd is also null, onResume registers this
                                    // fragment as App.instance.nativeAdCallback, because
                                    // cachedNativeAd is still null.
                                    if (loadedAd == null) {
                                        Context context3 = requireContext();
                                        i_2.k(context3, "requireContext(...)");
                                        new NativeAdHelper(context3).loadAd();
                                    }
                                    else {
                                        // The helper's ad goes into the static cache so later
                                        // instances reuse it, and the item at position 3 is
                                        // refreshed to show it.
                                        cachedNativeAd = loadedAd;
                                        SavedImagesAdapter adapter2 = this.adapter;
                                        if (adapter2 == null) {
                                            i_2.P("adapter");
                                            throw null;
                                        }
                                        adapter2.nativeAd = loadedAd;
                                        adapter2.notifyItemRangeChanged(3, 1, null);


                                        // With an ad in place, the App callback is cleared;
                                        // onResume does not set it again while cachedNativeAd is
                                        // non-null.
                                        App.instance.nativeAdCallback = null;
                                    }
                                }
                                else {
                                    SavedImagesAdapter adapter3 = this.adapter;
                                    if (adapter3 == null) {
                                        i_2.P("adapter");
                                        throw null;
                                    }
                                    adapter3.nativeAd = nativeAd;
                                    adapter3.notifyItemRangeChanged(3, 1, null);
                                }
                            }
                            else {
                                // Ads off: the same removal as onNativeAdFailed, clearing the ad
                                // and setting the images again from m_2.e0 of imageFiles.
                                SavedImagesAdapter adapter4 = this.adapter;
                                if (adapter4 == null) {
                                    i_2.P("adapter");
                                    throw null;
                                }
                                adapter4.nativeAd = null;
                                adapter4.notifyItemRangeRemoved(3, 1);
                                SavedImagesAdapter adapter5 = this.adapter;
                                if (adapter5 == null) {
                                    i_2.P("adapter");
                                    throw null;
                                }
                                adapter5.setImages(m_2.e0(adapter5.imageFiles));
                            }

                            if (this.binding == null) {
                                i_2.P("binding");
                                throw null;
                            }
                            ConstraintLayout root = binding.root;
                            i_2.k(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the id left in i, such as
        // ...:id/recyclerView.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * Stores the ad both in the static cache and on the adapter, refreshes position 3, then clears
     * App.instance.nativeAdCallback, which onResume had set. The adapter must already exist from
     * onCreateView; otherwise the check throws.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        i_2.l(nativeAd, "nativeAd");
        cachedNativeAd = nativeAd;
        SavedImagesAdapter adapter = this.adapter;
        if (adapter == null) {
            i_2.P("adapter");
            throw null;
        }
        adapter.nativeAd = nativeAd;
        adapter.notifyItemRangeChanged(3, 1, null);


        App.instance.nativeAdCallback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both tabs of My creations stay started; only the page shown (resumed) answers back.
        this.backPressedCallback.setEnabled(true);
        // The adapter exists here because onResume always follows onCreateView in the fragment
        // lifecycle.
        SavedImagesAdapter adapter = this.adapter;
        if (adapter == null) {
            i_2.P("adapter");
            throw null;
        }
        // Waits for an ad when none is shown or cached yet
        if (adapter.nativeAd == null && cachedNativeAd == null) {

            // This overwrites any fragment that was registered earlier in
            // App.instance.nativeAdCallback.
            App.instance.nativeAdCallback = this;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes both steps of onResume, passing this fragment to unregisterNativeAdCallback.
        this.backPressedCallback.setEnabled(false);
        App.instance.unregisterNativeAdCallback(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // p_2.x receives the fragment itself here, not its view lifecycle owner; the lambda runs
        // fragmentImagesCollector with this fragment.
        m0.e_2.m(p_2.x(this), null, 0, (scope, continuation) -> FragmentImagesCollectorKt.fragmentImagesCollector(this, (kotlin.coroutines.Continuation) continuation), 3);

        SavedImageViewModel savedImageViewModel = (SavedImageViewModel) this.viewModel.getValue();

        // images is set to FETCHING before viewModelCollector runs, so on every view creation it
        // moves away from the initial IDLE, or back to FETCHING.
        ImageLoadStatus loadingState = ImageLoadStatus.FETCHING;
        savedImageViewModel.images.setValue(loadingState);
        // This lambda receives d_2.K of the view model, not anything from the fragment.
        m0.e_2.m(d_2.K(savedImageViewModel), null, 0, (scope, continuation) -> ViewModelCollectorKt.viewModelCollector(savedImageViewModel, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public SavedImageFragment() {
        // The trailing integers differ from those VideoPreviewFragment passes to the same classes;
        // keep them paired with this fragment.
        // The view model lives in this fragment's store and comes from its (Hilt) factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SavedImageViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.autoRefresh = true;
        this.backPressedCallback = new q0_2(this, 11);
    }
}
