/*
 * Shows a dialog that cannot be cancelled, with camera and storage status icons and allow and
 * don't-allow buttons wired to ClickListener instances. The constructor registers two launchers,
 * one requesting several permissions and one starting an activity for a result, and both report to
 * PermissionCallback. The view model is scoped to the hosting activity, so it is shared with
 * anything else that asks that activity for CameraPermDialogViewModel. Mask 7 is hidden while the
 * dialog is resumed and shown again when it pauses, and onStart sizes the window to 90% of the
 * screen width.
 */
package timewarp.timewarpscan.facescanner.ui.camera.permission;

import app.callbacks.DispatchLambda;

import androidx.fragment.app.DialogFragment;

import ag.PermissionCallback;

import ag.ClickListener;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import views.TextViewUtils;


import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import qd.Intrinsics;

import androidx.core.view.WindowInsetsControllerCompat;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel;

import z5.CameraPermsBinding;

public final class RequestCameraPermsDialog extends DialogFragment {
    public CameraPermsBinding binding;
    /**
     * Requests several permissions at once; the result goes to PermissionCallback, built with this
     * fragment and 0.
     */
    public final ActivityResultLauncher permissionLauncher;
    /** Opens the app's settings page when a permission was denied for good. */
    public final ActivityResultLauncher settingsLauncher;
    /**
     * Uses the activity's ViewModelStore, creation extras and factory, so the instance outlives
     * this dialog. The first access needs the fragment attached, since requireActivity throws
     * otherwise.
     */
    public final Lazy viewModel = TextViewUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CameraPermDialogViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    public final Lazy viewHelper = TextViewUtils.lazy(new DispatchLambda(this, 12));
    /**
     * Static, so one value is shared by every instance and persists after the dialog closes;
     * onCreateView sets it to true each time a view is built.
     */
    public static boolean permsGranted;

    /**
     * Both launchers are registered during construction because AndroidX allows
     * registerForActivityResult only before the fragment is created; registering later throws
     * IllegalStateException.
     */
    public RequestCameraPermsDialog() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(this.settingsLauncher, "registerForActivityResult(...)");
    }

    /**
     * Valid only after onCreateView assigns binding; an earlier call throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public final CameraPermsBinding getBinding() {
        CameraPermsBinding cameraPermsBinding = this.binding;
        if (cameraPermsBinding != null) {
            return cameraPermsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Forces creation of the lazy, activity-scoped view model on the first call.
     */
    public final CameraPermDialogViewModel getViewModel() {
        return (CameraPermDialogViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Set before any lookup, so it is true even if inflation below throws for a missing view.
        permsGranted = true;
        ((WindowInsetsControllerCompat) viewHelper.getValue()).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_camera_permissions, null, false);
        // i tracks the ID currently being looked up, so the exception at the end names the first
        // missing view, for example R.id.allowPerms if that text view is absent.
        int i = R.id.allowPerms;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.allowPerms);
        if (textView != null) {
            i = R.id.dontAllowPerms;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dontAllowPerms);
            if (textView2 != null) {
                i = R.id.hasCameraPerm;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.hasCameraPerm);
                if (imageView != null) {
                    i = R.id.hasStoragePerm;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.hasStoragePerm);
                    if (imageView2 != null) {
                        i = R.id.imageView12;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView12);
                        if (imageView3 != null) {
                            i = R.id.imageView14;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView14);
                            if (imageView4 != null) {
                                i = R.id.textView11;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView11);
                                if (textView3 != null) {
                                    i = R.id.textView12;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView12);
                                    if (textView4 != null) {
                                        i = R.id.textView13;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView13);
                                        if (textView5 != null) {
                                            this.binding = new CameraPermsBinding((ConstraintLayout) inflate, textView, textView2, imageView, imageView2, imageView3, imageView4, textView3, textView4, textView5, 2);
                                            // The two status icons take their selected state from
                                            // d_2.M and d_2.N once, when the view is built;
                                            // nothing in this class updates them later.
                                            ImageView imageView5 = (ImageView) getBinding().hasCameraPerm;
                                            FragmentActivity requireActivity = requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                            imageView5.setSelected(d_2.M(requireActivity));
                                            ImageView imageView6 = (ImageView) getBinding().hasStoragePerm;
                                            FragmentActivity requireActivity2 = requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                                            imageView6.setSelected(d_2.N(requireActivity2));
                                            ((TextView) getBinding().allowPerms).setOnClickListener(new ClickListener(this, 0));
                                            ((TextView) getBinding().dontAllowPerms).setOnClickListener(new ClickListener(this, 1));
                                            CameraPermsBinding binding = getBinding();
                                            ConstraintLayout layout = (ConstraintLayout) binding.root;
                                            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every lookup above must succeed; the first null leaves its ID in i for this message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Shows the bars of mask 7 again whenever the dialog leaves the foreground, undoing onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((WindowInsetsControllerCompat) viewHelper.getValue()).show(7);
    }

    /**
     * Hides the same mask each time the dialog returns, including after onPause has shown it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((WindowInsetsControllerCompat) viewHelper.getValue()).hide(7);
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The whole display size is wrapped in a Rect only so its width can be read.
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        Rect rect = new Rect(0, 0, i, i2);
        // Dialog takes 90% of the screen width
        float width = rect.width() * ((float) 90 / 100);
        // For a display 1080 pixels wide, width is 1080 × 0.9 = 972.0, which the cast turns into
        // 972. The float cast above keeps 90/100 from becoming integer 0.
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -2 is WRAP_CONTENT, so the height follows the content while the width stays fixed.
            window.setLayout((int) width, -2);
        }
        // Each window step is skipped when getDialog or its window is null.
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                int i3 = R.drawable.dialog_bg;
                window2.setBackgroundDrawableResource(i3);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // With both flags cleared, neither an outside touch nor the back key dismisses the
            // dialog.
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setCancelable(false);
        }
    }
}
