/*
 * Collects values from a flow and applies each one to the object in target, with type choosing
 * how. Type 0 hands the value, as a p_2, to the target's c.set. Every other type treats the value
 * as an ImageLoadState and passes it to handleState, which switches on type again. There, type 1
 * updates the saved-images list of a SavedImageFragment, and any other type fills the pager of a
 * SingleImageViewerFragment. Each branch casts target without checking it, so the caller must pair
 * target with the matching type.
 */
package app.launch;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import bindings.RecyclerBinding;
import config.AppConfig;
import gallery.ImagePagerAdapter;
import imagestate.ImageLoadError;
import imagestate.ImageLoadState;
import imagestate.ImageLoadStatus;
import imagestate.ImageLoadSuccess;
import androidx.navigation.fragment.NavHostFragment;
import pd.w_2;
import qd.i_2;
import qd.o_2;
import savedimages.SavedImagesAdapter;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;
import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerFragment;
import views.TextViewUtils;
import app.launch.i0_2;
import app.launch.p_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FragmentStateHandler implements FlowCollector{
    /**
     * Chooses both the cast applied to target and the branch taken in emit and handleState, and is
     * set only in the constructor.
     */
    public final int type;
    public final Object target;

    public FragmentStateHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unitValue = w_2.a;
        // Case 1 and the default both call handleState, and the split between the two screens
        // happens inside it.
        switch (type) {
            case 0:
                p_2 sessionData = (p_2) obj;
                ((i0_2) target).c.set(sessionData);
                return unitValue;
            case 1:
                handleState((ImageLoadState) obj);
                return unitValue;
            default:
                handleState((ImageLoadState) obj);
                return unitValue;
        }
    }

    public final Unit handleState(ImageLoadState state) {
        Unit unitValue = w_2.a;
        ImageLoadStatus fetchingState = ImageLoadStatus.FETCHING;
        ImageLoadStatus idleState = ImageLoadStatus.IDLE;



        // States are checked in the order error, idle, fetching, success. A state that matches
        // none of them changes nothing and still returns the Unit value.
        switch (type) {
            case 1:
                if (state instanceof ImageLoadError) {
                    SavedImageFragment fragment = (SavedImageFragment) target;
                    SavedImagesAdapter savedImagesAdapter = fragment.adapter;
                    // If the adapter was never set, i_2.P runs and then throw null raises a
                    // NullPointerException, so no view is touched. The same pattern guards every
                    // binding, adapter and viewPager read below.
                    if (savedImagesAdapter == null) {
                        i_2.P("adapter");
                        throw null;
                    }
                    // On error the adapter receives o_2.U in place of any earlier list and the
                    // recycler view is hidden. The empty-state group is shown only when d_2.N
                    // accepts the activity.
                    savedImagesAdapter.setImages(o_2.U);

                    FragmentActivity requireActivity = fragment.requireActivity();
                    i_2.k(requireActivity, "requireActivity(...)");
                    if (d_2.N(requireActivity)) {
                        RecyclerBinding binding = fragment.binding;
                        if (binding == null) {
                            i_2.P("binding");
                            throw null;
                        }
                        Group grpEmptyState = binding.group;
                        i_2.k(grpEmptyState, "noSavedPhotos");
                        TextViewUtils.show(grpEmptyState);
                    }
                    RecyclerBinding recyclerBinding = fragment.binding;
                    if (recyclerBinding == null) {
                        i_2.P("binding");
                        throw null;
                    }
                    RecyclerView savedImagesRecyclerView = recyclerBinding.recyclerView;
                    i_2.k(savedImagesRecyclerView, "recyclerView");
                    TextViewUtils.hide(savedImagesRecyclerView);
                } else if (i_2.a(state, idleState)) {
                    Log.d("SavedImagesActivity", "initListeners: fetching Idle ");

                } else if (i_2.a(state, fetchingState)) {
                    Log.d("SavedImagesActivity", "initListeners: fetching files ");

                } else if (state instanceof ImageLoadSuccess) {
                    SavedImageFragment fragment = (SavedImageFragment) target;
                    RecyclerBinding recyclerBinding = fragment.binding;
                    if (recyclerBinding == null) {
                        i_2.P("binding");
                        throw null;
                    }
                    Group grpEmptyState = recyclerBinding.group;
                    i_2.k(grpEmptyState, "noSavedPhotos");
                    TextViewUtils.hide(grpEmptyState);

                    RecyclerBinding binding = fragment.binding;
                    if (binding == null) {
                        i_2.P("binding");
                        throw null;
                    }
                    RecyclerView savedImagesRecyclerView = binding.recyclerView;
                    i_2.k(savedImagesRecyclerView, "recyclerView");
                    TextViewUtils.show(savedImagesRecyclerView);


                    // Any successful load clears autoRefresh, and nothing here sets it back.
                    if (fragment.autoRefresh) {
                        fragment.autoRefresh = false;
                    }

                    Context context = fragment.getContext();
                    // The list goes through d_2.m only when a context exists, d_2.a0 accepts it,
                    // AppConfig.isPremium is false and the list holds three or more paths. For
                    // example, 5 paths in that case pass through d_2.m, while a list of 2, or any
                    // list when isPremium is true, is set unchanged.
                    if (context != null && d_2.a0(context) && !AppConfig.isPremium) {
                        SavedImagesAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            i_2.P("adapter");
                            throw null;
                        }

                        List imagePathList = ((ImageLoadSuccess) state).images;
                        if (imagePathList.size() >= 3) {
                                imagePathList = d_2.m(imagePathList);
                        }
                        adapter.setImages(imagePathList);
                    } else {
                        SavedImagesAdapter savedImagesAdapter2 = fragment.adapter;
                        if (savedImagesAdapter2 == null) {
                            i_2.P("adapter");
                            throw null;
                        }
                        savedImagesAdapter2.setImages(((ImageLoadSuccess) state).images);
                    }
                }
                return unitValue;
            default:
                if (state instanceof ImageLoadError) {
                    SingleImageViewerFragment fragment = (SingleImageViewerFragment) target;
                    // Duration 0 is Toast.LENGTH_SHORT. After the message the viewer navigates up
                    // instead of showing an empty pager.
                    Toast.makeText(fragment.requireContext(), ((ImageLoadError) state).message, 0).show();
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else if (i_2.a(state, idleState)) {
                    // No-op
                } else if (i_2.a(state, fetchingState)) {
                    Log.d("ImageViewerActivity", "initListeners: fetching files ");
                } else if (state instanceof ImageLoadSuccess) {
                    SingleImageViewerFragment fragment = (SingleImageViewerFragment) target;
                    // Each success builds a new adapter, so the pager shows the latest image list.
                    ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(((ImageLoadSuccess) state).images);
                    fragment.getClass();
                    ViewPager pager = fragment.viewPager;
                    if (pager == null) {
                        i_2.P("viewPager");
                        throw null;
                    }
                    pager.setAdapter(imagePagerAdapter);
                    // A saved position past the end of the new list is reset to 0. With 4 images,
                    // position 4 or 7 becomes 0 while 2 is kept, and an empty list resets any
                    // position of 0 or more to 0.
                    if (fragment.getViewModel().currentPosition >= ((ImageLoadSuccess) state).images.size()) {
                        fragment.getViewModel().currentPosition = 0;
                    }
                    ViewPager pager1 = fragment.viewPager;
                    if (pager1 != null) {
                        int position = fragment.getViewModel().currentPosition;
                        // Passing false jumps straight to the page without the smooth-scroll
                        // animation.
                        pager1.setCurrentItem(position, false);
                    } else {
                        i_2.P("viewPager");
                        throw null;
                    }
                }
                return unitValue;
        }
    }
}
