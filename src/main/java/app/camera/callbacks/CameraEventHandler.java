/*
 * One callback class for the camera screen, where the mode fixed at construction selects what a
 * one-argument call does. Modes 0, 1 and 3 take a string and go through onFilterSelected. Modes 2
 * and 4 take a number and start the fragment's countdown. Any other mode takes a possibly null
 * bitmap and shows it, or a placeholder, in the captured-images thumbnail. Several branches write
 * static flags on CameraState, CameraFragment and RequestPermissionsFragment, so other code
 * reading those flags sees the result of the last callback.
 */
package app.camera.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.material.imageview.ShapeableImageView;

import companions.CameraFragmentCompanion;
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding;
import camera.effect.CameraViewHelper;
import gallery.ImageLoadListener;
import androidx.navigation.NavController;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;
import timewarp.timewarpscan.facescanner.ui.permission.RequestPermissionsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CameraEventHandler extends Lambda implements Function1 {
    /**
     * Read by both switches: invoke has cases 0 to 4 and treats anything else as the bitmap case,
     * while onFilterSelected has cases 0 and 1 and treats everything else, mode 3 included, as a
     * filter label.
     */
    public final int mode;
    public final CameraFragment fragment;

    public CameraEventHandler(CameraFragment cameraFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = cameraFragment;
    }

    public final void onFilterSelected(String str) {
        int i = mode;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 0:
                qd.i_2.l(str, "it");
                CameraFragmentCompanion cameraFragmentCompanion = CameraFragment.companion;
                // Companion mode 15 marks the camera session as started; every other value sets
                // the permissions-requested flag instead, before leaving the screen.
                if (cameraFragmentCompanion.mode == 15) {
                    CameraFragment.sessionStarted = true;
                } else {
                    RequestPermissionsFragment.permissionsRequested = true;
                }
                NavController findNavControllerOrNull = ad.c_2.u(cameraFragment);
                // The flag is set whether or not a controller is found; only the navigation itself
                // is skipped when there is none.
                if (findNavControllerOrNull != null) {
                    findNavControllerOrNull.navigateUp();
                    return;
                }
                return;
            case 1:
                qd.i_2.l(str, "it");
                NavController findNavController = z.d_2.B(cameraFragment);
                Bundle bundle = new Bundle();
                // The single-image viewer always opens at position 0, whatever string was passed.
                bundle.putInt("currentPos", 0);
                findNavController.navigate(R.id.singleImageViewerFragment, bundle, null);
                return;
            default:
                qd.i_2.l(str, "selectedFilter");
                CameraViewHelper cameraViewHelper;
                // Labels are compared with localized resource strings, so a caller must pass text
                // from the same resources. Both waterfall labels restart the camera and return
                // without scanning. The four scan labels set dualScan and fall through to
                // startScanning. Any other label returns with nothing changed.
                if (qd.i_2.a(str, cameraFragment.getString(R.string.vertical_waterfall)) || qd.i_2.a(str, cameraFragment.getString(R.string.horizontal_waterfall))) {
                    cameraFragment.restartCameraIfAllowed();
                    return;
                } else if (qd.i_2.a(str, cameraFragment.getString(R.string.vertical_dual_scan))) {
                    cameraViewHelper = cameraFragment.cameraViewHelper;
                    // Each scan branch ends in throw null when the fragment has no helper yet, so
                    // a scan label must not arrive before cameraViewHelper is assigned.
                    if (cameraViewHelper == null) {
                        qd.i_2.P("cameraViewHelper");
                        throw null;
                    }
                    CameraState.dualScan = true;
                } else if (qd.i_2.a(str, cameraFragment.getString(R.string.horizontal_dual_scan))) {
                    cameraViewHelper = cameraFragment.cameraViewHelper;
                    if (cameraViewHelper == null) {
                        qd.i_2.P("cameraViewHelper");
                        throw null;
                    }
                    // Dual-scan labels, vertical or horizontal, set the flag to true; the two
                    // plain scan labels below set it to false.
                    CameraState.dualScan = true;
                } else if (qd.i_2.a(str, cameraFragment.getString(R.string.horizontal_scan))) {
                    cameraViewHelper = cameraFragment.cameraViewHelper;
                    if (cameraViewHelper == null) {
                        qd.i_2.P("cameraViewHelper");
                        throw null;
                    }
                    CameraState.dualScan = false;
                } else if (!qd.i_2.a(str, cameraFragment.getString(R.string.vertical_scan))) {
                    return;
                } else {
                    cameraViewHelper = cameraFragment.cameraViewHelper;
                    if (cameraViewHelper == null) {
                        qd.i_2.P("cameraViewHelper");
                        throw null;
                    }
                    CameraState.dualScan = false;
                }
                // Runs after dualScan has been written, so the scan starts with the newly chosen
                // mode.
                cameraViewHelper.startScanning();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = pd.w_2.a;
        int i = mode;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 0:
                onFilterSelected((String) obj);
                return unitValue;
            case 1:
                onFilterSelected((String) obj);
                return unitValue;
            case 2:
                // Going through Number accepts any boxed numeric argument. Both inner cases make
                // the same call, so mode 2 and mode 4 behave identically.
                int intValue = ((Number) obj).intValue();
                switch (i) {
                    case 2:
                        CameraFragment.startCountdown(cameraFragment, intValue);
                        break;
                    default:
                        CameraFragment.startCountdown(cameraFragment, intValue);
                        break;
                }
                return unitValue;
            case 3:
                onFilterSelected((String) obj);
                return unitValue;
            case 4:
                int intValue2 = ((Number) obj).intValue();
                switch (i) {
                    case 2:
                        CameraFragment.startCountdown(cameraFragment, intValue2);
                        break;
                    default:
                        CameraFragment.startCountdown(cameraFragment, intValue2);
                        break;
                }
                return unitValue;
            default:
                // A null bitmap is allowed here: it means there is no capture to show, and the
                // placeholder drawable is loaded through Glide instead.
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    FragmentCameraBinding cameraBinding = cameraFragment.binding;
                    if (cameraBinding == null) {
                        qd.i_2.P("binding");
                        throw null;
                    }
                    // If binding is null, either branch ends in throw null before any image is
                    // set.
                    ShapeableImageView shapeableImageView = cameraBinding.ivCapturedImages;
                    qd.i_2.k(shapeableImageView, "ivCapturedImages");
                    androidx.camera.extensions.internal.sessionprocessor.d_2.b0(shapeableImageView, bitmap);
                } else {
                    FragmentCameraBinding cameraBinding2 = cameraFragment.binding;
                    if (cameraBinding2 != null) {
                        ShapeableImageView shapeableImageView2 = cameraBinding2.ivCapturedImages;
                        qd.i_2.k(shapeableImageView2, "ivCapturedImages");
                        Drawable drawable = cameraFragment.requireContext().getDrawable(R.drawable.captured_image_place);
                        com.bumptech.glide.Glide.with(shapeableImageView2).load(drawable).listener(new ImageLoadListener(2)).into(shapeableImageView2);
                    } else {
                        qd.i_2.P("binding");
                        throw null;
                    }
                }
                return unitValue;
        }
    }
}
