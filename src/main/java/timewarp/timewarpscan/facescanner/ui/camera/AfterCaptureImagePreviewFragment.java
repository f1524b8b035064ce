/*
 * Shows the newest picture from the "Time warp pictures" folder inside the public Pictures
 * directory. onAttach picks the most recently modified entry and stores its absolute path, or a
 * sentinel string, in lastFilePath. onCreateView runs later in the fragment lifecycle. It binds
 * the layout, wires the toolbar to navigation, loads that path into the zoomable image view with
 * Glide and attaches listeners to the toolbar and the two buttons. onResume adds the back callback
 * and onPause removes it, so that callback is registered only while the fragment is resumed.
 */
package timewarp.timewarpscan.facescanner.ui.camera;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.NavConfig;

import app.camera.callbacks.FalseSupplier;
import app.camera.callbacks.ImagePreviewActionListener;
import app.camera.callbacks.ProviderHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.ViewBindingHolder;

import app.injection.AnalyticsFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.singleImageView.Zoomable_Imageview;

public final class AfterCaptureImagePreviewFragment extends AnalyticsFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned once in onCreateView. Each later read goes through a null check that throws
     * UninitializedPropertyAccessException rather than handing back null.
     */
    public ViewBindingHolder binding;
    /**
     * Written in onAttach before super.onAttach, so it is set before onCreateView reads it. It
     * holds either an absolute file path or the sentinel string.
     */
    public String lastFilePath;
    /**
     * Built with this fragment and 4. The same instance is added to the back dispatcher on each
     * resume and removed on each pause.
     */
    public final q0_2 backCallback = new q0_2(this, 4);

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        String path;
        Intrinsics.checkNotNullParameter(context, "context");
        // listFiles returns null when this folder does not exist or cannot be read, and that case
        // takes the null branch below just like an empty folder.
        File storagePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Time warp pictures");
        File[] filePaths = storagePath.listFiles();
        if (filePaths == null || filePaths.length == 0) {
            path = null;
        } else {
            // The newest capture: entries ordered by modification time, oldest first.
            Arrays.sort(filePaths, Comparator.comparingLong(File::lastModified));
            // Example: entries modified at 100, 300 and 200 ms sort to 100, 200, 300, so index
            // length - 1 picks the one modified at 300.
            path = filePaths[filePaths.length - 1].getAbsolutePath();
        }
        // "INVALID_FILE_PATH" marks that the pictures folder holds no file
        lastFilePath = path == null ? "INVALID_FILE_PATH" : path;
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MaterialToolbar navigationView;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater with no parent and attach false, so the root comes back
        // detached and the framework adds it to the container. The inflater argument is only
        // null-checked.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_after_capture_image_preview, (ViewGroup) null, false);
        // i always holds the ID of the view currently being looked up, so if a lookup returns
        // null, the exception thrown at the end names exactly that view.
        int i = R.id.guideline5;
        Guideline guideline5Inflate = (Guideline) ViewBindings.findChildViewById(inflate, i);
        if (guideline5Inflate != null) {
            i = R.id.imagePreview;
            Zoomable_Imageview imagePreviewInflate = (Zoomable_Imageview) ViewBindings.findChildViewById(inflate, i);
            if (imagePreviewInflate != null) {
                i = R.id.retakeImage;
                AppCompatButton retakeImageInflate = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
                if (retakeImageInflate != null) {
                    i = R.id.saveImage;
                    AppCompatButton saveImageInflate = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
                    if (saveImageInflate != null) {
                        i = R.id.toolbar;
                        MaterialToolbar toolbarInflate = (MaterialToolbar) ViewBindings.findChildViewById(inflate, i);
                        if (toolbarInflate != null) {
                            // All required children were found. Going by the casts applied later,
                            // the holder exposes the image view as firstView, the two buttons as
                            // secondView and thirdView, and the toolbar as fourthView.
                            this.binding = new ViewBindingHolder((ConstraintLayout) inflate, guideline5Inflate, imagePreviewInflate, retakeImageInflate, saveImageInflate, toolbarInflate, 10);
                            NavController navController = NavHostFragment.findNavController(this);
                            ViewBindingHolder fragmentAfterCaptureImagePreviewBinding2 = this.binding;
                            // binding was assigned just above, so this branch is not taken. If it
                            // were, the Intrinsics call throws before the null is used; the same
                            // holds for each later check of binding and lastFilePath.
                            if (fragmentAfterCaptureImagePreviewBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                navigationView = null;
                            } else {
                                navigationView = (MaterialToolbar) fragmentAfterCaptureImagePreviewBinding2.fourthView;
                            }
                            Intrinsics.checkNotNullExpressionValue(navigationView, "toolbar");
                            NavGraph graph = navController.getGraph();
                            HashSet<Integer> topLevelDestinations = new HashSet<>();
                            // The set passed in NavConfig holds exactly one ID, that of the
                            // graph's start destination.
                            topLevelDestinations.add(NavGraph.findStartDestination(graph).getId());
                            d_2.setupWithNavController(navigationView, navController, new NavConfig(topLevelDestinations, new ProviderHolder(FalseSupplier.ZERO, 0)));
                            // If the context or its theme is null, data stays 0, and the title is
                            // then set to color 0, which is fully transparent.
                            TypedValue typedValue = new TypedValue();
                            Context context = getContext();
                            if (context != null) {
                                Resources.Theme theme = context.getTheme();
                                if (theme != null) {
                                    // Passing true for resolveRefs follows references, so data
                                    // ends up holding the final color value rather than a
                                    // reference to another resource.
                                    theme.resolveAttribute(R.attr.normalTextColor, typedValue, true);
                                }
                            }
                            ViewBindingHolder fragmentAfterCaptureImagePreviewBinding3 = this.binding;
                            if (fragmentAfterCaptureImagePreviewBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureImagePreviewBinding3 = null;
                            }
                            ((MaterialToolbar) fragmentAfterCaptureImagePreviewBinding3.fourthView).setTitleTextColor(typedValue.data);
                            ViewBindingHolder fragmentAfterCaptureImagePreviewBinding4 = this.binding;
                            if (fragmentAfterCaptureImagePreviewBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureImagePreviewBinding4 = null;
                            }
                            ((MaterialToolbar) fragmentAfterCaptureImagePreviewBinding4.fourthView).setNavigationOnClickListener(new ImagePreviewActionListener(this, 2));
                            String filePath = this.lastFilePath;
                            if (filePath == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lastFilePath");
                                filePath = null;
                            }
                            // With the sentinel, no load is started and the image view gets no
                            // picture from here.
                            if (!Intrinsics.areEqual(filePath, "INVALID_FILE_PATH")) {
                                ViewBindingHolder fragmentAfterCaptureImagePreviewBinding5 = this.binding;
                                if (fragmentAfterCaptureImagePreviewBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    fragmentAfterCaptureImagePreviewBinding5 = null;
                                }
                                // Glide.with on the view ties the request to the fragment or
                                // activity hosting that view. load takes the absolute path string,
                                // and into starts decoding into the same view.
                                RequestManager requestManagerWith = Glide.with((Zoomable_Imageview) fragmentAfterCaptureImagePreviewBinding5.firstView);
                                String str = this.lastFilePath;
                                if (str == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("lastFilePath");
                                    str = null;
                                }
                                RequestBuilder requestBuilderLoad = requestManagerWith.load(str);
                                ViewBindingHolder fragmentAfterCaptureImagePreviewBinding6 = this.binding;
                                if (fragmentAfterCaptureImagePreviewBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    fragmentAfterCaptureImagePreviewBinding6 = null;
                                }
                                requestBuilderLoad.into((Zoomable_Imageview) fragmentAfterCaptureImagePreviewBinding6.firstView);
                            }
                            ViewBindingHolder fragmentAfterCaptureImagePreviewBinding7 = this.binding;
                            if (fragmentAfterCaptureImagePreviewBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureImagePreviewBinding7 = null;
                            }
                            ((AppCompatButton) fragmentAfterCaptureImagePreviewBinding7.secondView).setOnClickListener(new ImagePreviewActionListener(this, 0));
                            ViewBindingHolder fragmentAfterCaptureImagePreviewBinding8 = this.binding;
                            if (fragmentAfterCaptureImagePreviewBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureImagePreviewBinding8 = null;
                            }
                            ((AppCompatButton) fragmentAfterCaptureImagePreviewBinding8.thirdView).setOnClickListener(new ImagePreviewActionListener(this, 1));
                            ViewBindingHolder fragmentAfterCaptureImagePreviewBinding9 = this.binding;
                            if (fragmentAfterCaptureImagePreviewBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentAfterCaptureImagePreviewBinding9 = null;
                            }
                            ConstraintLayout root = fragmentAfterCaptureImagePreviewBinding9.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName gives the full package:type/entry
        // name for the ID in i, so a missing save button would produce a message ending in
        // id/saveImage.
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Pairs with the add in onResume, so the callback takes part in back handling only between
        // resume and pause.
        this.backCallback.remove();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ComponentActivity activity = getActivity();
        OnBackPressedDispatcher onBackPressedDispatcher = activity != null ? activity.getOnBackPressedDispatcher() : null;
        if (onBackPressedDispatcher != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Binding the registration to the view lifecycle also drops it when the view is
            // destroyed. getViewLifecycleOwner is valid here because onCreateView has already
            // returned a view.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backCallback);
        }
    }
}
