/*
 * Zero-argument callback whose mode picks one of three camera-screen actions, all carried out in
 * handleAction. Mode 0 hides the countdown text. Mode 1 opens the captured videos or images behind
 * an interstitial ad, or shows a toast when there is nothing to open. Any other mode sets up the
 * flash control. It reads CameraState.videoMode, CameraState.permissionStage and the fragment's
 * view model, so those must hold current values when the callback fires.
 */
package app.camera.callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import app.ads.AdCallback;
import app.ads.InterstitialAdManager;
import views.TextViewUtils;
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding;
import flash.FlashLightHandler;
import camera.effect.CameraViewHelper;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CaptureActionHandler extends Lambda implements Function0 {
    public final int mode;
    public final CameraFragment fragment;

    public CaptureActionHandler(CameraFragment cameraFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke() {
        // Every case calls handleAction; the mode only matters inside it.
        Unit unitValue = pd.w_2.a;
        switch (mode) {
            case 0:
                handleAction();
                return unitValue;
            case 1:
                handleAction();
                return unitValue;
            default:
                handleAction();
                return unitValue;
        }
    }

    public final void handleAction() {
        int i = mode;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 0:
                // A null binding ends in throw null rather than being skipped.
                FragmentCameraBinding cameraBinding = cameraFragment.binding;
                if (cameraBinding != null) {
                    TextView textView = cameraBinding.timerView;
                    qd.i_2.k(textView, "timerView");
                    TextViewUtils.hide(textView);
                    return;
                }
                qd.i_2.P("binding");
                throw null;
            case 1:
                // Mode 1 does nothing at all unless the check on this line passes.
                if (androidx.camera.extensions.internal.sessionprocessor.d_2.V()) {
                    if (CameraState.videoMode) {
                        // In video mode the gate is whether a folder under the public DCIM
                        // directory holds any files. File.listFiles returns null when the path is
                        // not a directory or cannot be read, and that case shows the same toast as
                        // an empty folder.
                        File[] listFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TimeWarp Scan").listFiles();
                        if (!(listFiles == null || listFiles.length == 0)) {
                            CameraViewHelper cameraViewHelper = cameraFragment.cameraViewHelper;
                            if (cameraViewHelper != null) {
                                // Stops the scan and hides the preview, then clears the captured
                                // items and resets capturePending, so the view model holds no
                                // pending capture when the next screen opens. A null helper at
                                // either read ends in throw null.
                                cameraViewHelper.stopScan();
                                CameraViewHelper cameraViewHelper2 = cameraFragment.cameraViewHelper;
                                if (cameraViewHelper2 != null) {
                                    cameraViewHelper2.setPreviewVisible(false);
                                    cameraFragment.getViewModel().clearCaptures();
                                    cameraFragment.getViewModel().capturePending = false;
                                    Bundle bundle = new Bundle();
                                    // The bundle carries the start position 0 for the video list
                                    // and is handed to the ad callback together with the fragment.
                                    bundle.putInt("clickedVideoPosKey", 0);
                                    FragmentActivity activity = cameraFragment.getActivity();
                                    // Without an activity the scan is still stopped and the
                                    // captures cleared, but no ad and no navigation follow.
                                    if (activity != null) {
                                        InterstitialAdManager.showAd(activity, new AdCallback(5, cameraFragment, bundle));
                                        return;
                                    }
                                    return;
                                }
                                qd.i_2.P("cameraViewHelper");
                                throw null;
                            }
                            qd.i_2.P("cameraViewHelper");
                            throw null;
                        }
                        Toast.makeText(cameraFragment.requireContext(), "No videos found", 0).show();
                        return;
                    } else if (cameraFragment.getViewModel().hasCapturedImages) {
                        CameraViewHelper cameraViewHelper3 = cameraFragment.cameraViewHelper;
                        if (cameraViewHelper3 != null) {
                            cameraViewHelper3.stopScan();
                            CameraViewHelper cameraViewHelper4 = cameraFragment.cameraViewHelper;
                            if (cameraViewHelper4 != null) {
                                cameraViewHelper4.setPreviewVisible(false);
                                cameraFragment.getViewModel().clearCaptures();
                                cameraFragment.getViewModel().capturePending = false;
                                FragmentActivity activity2 = cameraFragment.getActivity();
                                if (activity2 != null) {
                                    InterstitialAdManager.showAd(activity2, new CameraEventHandler(cameraFragment, 1));
                                    return;
                                }
                                return;
                            }
                            qd.i_2.P("cameraViewHelper");
                            throw null;
                        }
                        qd.i_2.P("cameraViewHelper");
                        throw null;
                    } else {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(cameraFragment.requireContext(), cameraFragment.getString(R.string.sorry_no_image_avail), 0).show();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Permission stage 1 skips the hardware check: it restores the flash state and
                // then rebuilds the flash options.
                if (CameraState.permissionStage == 1) {
                    CameraFragment.restoreFlashState(cameraFragment);
                    cameraFragment.setupFlashOptions();
                    return;
                }
                cameraFragment.getFlashLightHandler();
                PackageManager packageManager = cameraFragment.requireContext().getPackageManager();
                qd.i_2.k(packageManager, "getPackageManager(...)");
                Context requireContext = cameraFragment.requireContext();
                qd.i_2.k(requireContext, "requireContext(...)");
                // Devices with a flash camera get their flash state restored. Otherwise the flash
                // icon is tinted with false and no state is restored.
                if (FlashLightHandler.hasFlashCamera(packageManager, requireContext)) {
                    CameraFragment.restoreFlashState(cameraFragment);
                    return;
                } else {
                    cameraFragment.tintFlashIcon(false);
                    return;
                }
        }
    }
}
