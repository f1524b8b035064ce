/*
 * Gives the camera screen's layout typed fields: each inflate overload inflates fragment_camera
 * without attaching it and hands the root to bind, which looks up every child by id through
 * BindingViews.require and casts it to its widget type. The line-speed, scan-type and capture-mode
 * includes are found by id, and their roots are passed to those layouts' own bind methods, so they
 * arrive as nested bindings. A second set of fields gives several of the same view objects other
 * names, so code using either naming reaches the same views. Every lookup runs while bind builds
 * its arguments, so a missing id throws before any binding object exists.
 */
package timewarp.timewarpscan.facescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.imageview.ShapeableImageView;
import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of fragment_camera, the camera screen (also the screen bindings.CameraBinding names).
 */
public final class FragmentCameraBinding {
    /**
     * The inflated view itself, cast rather than looked up, so it must be the layout's top-level
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final Group allActionsGroup;
    public final FrameLayout bannerContainer;
    public final AppCompatButton btnSave;
    public final PreviewView cameraPreview;
    public final TextView cancelScanning;
    /**
     * A nested binding for the included capture-mode layout, not a bare view; its children are
     * reached through it.
     */
    public final LayoutCaptureModeBinding captureModeParent;
    public final View divider3;
    public final ImageView expandTopOptionsBtn;
    public final LinearLayout flashOptionLayout;
    public final ImageView frameImage;
    public final ImageView goBack;
    public final ShapeableImageView ivCapturedImages;
    public final ImageView ivFlash;
    public final ImageView ivFlashAuto;
    public final ImageView ivFlashHighlight;
    public final ImageView ivFlashOff;
    public final ImageView ivFlashOn;
    public final ImageView ivTakePic;
    public final ImageView ivTimer;
    public final ImageView ivTimer3sec;
    public final ImageView ivTimer5sec;
    public final ImageView ivTimer7sec;
    public final ImageView ivTimerOff;
    /**
     * The same object is also stored in optionsPanel and scanModeControls, so a change made
     * through any of the three names shows on the one panel.
     */
    public final LayoutLineSpeedBinding lineSpeedParent;
    public final ImageView playPause;
    public final ImageView previewViewImageView;
    public final ImageView resultImage;
    public final LinearLayout resultUI;
    public final LayoutScanTypeSelectorBinding scanTypeSelectorParent;
    public final TextView selectLineSpeed;
    public final ImageView switchCamera;
    public final ImageView switchFilters;
    public final LinearLayout timerOptionLayout;
    public final TextView timerView;
    public final ConstraintLayout topButtonsParentLayout;
    public final ImageView verticalHorizontalSwitch;
    /** The names the camera's Java callbacks and flash handler give the same views. */
    public final ImageView captureButton, flashButton, flashOnIcon, flashOffIcon, flashAutoIcon, flashAlwaysOnIcon;
    /**
     * Both point to lineSpeedParent; neither is a separate panel.
     */
    public final LayoutLineSpeedBinding optionsPanel, scanModeControls;

    /**
     * Only bind calls this constructor. Its parameters follow the order bind looks views up in,
     * not the field order, so a new view must be added at matching places in both.
     */
    private FragmentCameraBinding(ConstraintLayout root, PreviewView cameraPreview, ImageView frameImage, ImageView resultImage, ConstraintLayout topButtonsParentLayout, ImageView goBack, ImageView ivFlash, View divider3, ImageView ivTimer, TextView selectLineSpeed, ImageView verticalHorizontalSwitch, ImageView expandTopOptionsBtn, Group allActionsGroup, LinearLayout flashOptionLayout, ImageView ivFlashOff, ImageView ivFlashOn, ImageView ivFlashAuto, ImageView ivFlashHighlight, LinearLayout timerOptionLayout, ImageView ivTimerOff, ImageView ivTimer3sec, ImageView ivTimer5sec, ImageView ivTimer7sec, LayoutLineSpeedBinding lineSpeedParent, TextView timerView, LinearLayout resultUI, ImageView previewViewImageView, AppCompatButton btnSave, LayoutScanTypeSelectorBinding scanTypeSelectorParent, LayoutCaptureModeBinding captureModeParent, ShapeableImageView ivCapturedImages, ImageView ivTakePic, ImageView playPause, TextView cancelScanning, ImageView switchFilters, ImageView switchCamera, FrameLayout bannerContainer) {
        this.root = root;
        this.cameraPreview = cameraPreview;
        this.frameImage = frameImage;
        this.resultImage = resultImage;
        this.topButtonsParentLayout = topButtonsParentLayout;
        this.goBack = goBack;
        this.ivFlash = ivFlash;
        this.divider3 = divider3;
        this.ivTimer = ivTimer;
        this.selectLineSpeed = selectLineSpeed;
        this.verticalHorizontalSwitch = verticalHorizontalSwitch;
        this.expandTopOptionsBtn = expandTopOptionsBtn;
        this.allActionsGroup = allActionsGroup;
        this.flashOptionLayout = flashOptionLayout;
        this.ivFlashOff = ivFlashOff;
        this.ivFlashOn = ivFlashOn;
        this.ivFlashAuto = ivFlashAuto;
        this.ivFlashHighlight = ivFlashHighlight;
        this.timerOptionLayout = timerOptionLayout;
        this.ivTimerOff = ivTimerOff;
        this.ivTimer3sec = ivTimer3sec;
        this.ivTimer5sec = ivTimer5sec;
        this.ivTimer7sec = ivTimer7sec;
        this.lineSpeedParent = lineSpeedParent;
        this.timerView = timerView;
        this.resultUI = resultUI;
        this.previewViewImageView = previewViewImageView;
        this.btnSave = btnSave;
        this.scanTypeSelectorParent = scanTypeSelectorParent;
        this.captureModeParent = captureModeParent;
        this.ivCapturedImages = ivCapturedImages;
        this.ivTakePic = ivTakePic;
        this.playPause = playPause;
        this.cancelScanning = cancelScanning;
        this.switchFilters = switchFilters;
        this.switchCamera = switchCamera;
        this.bannerContainer = bannerContainer;
        // The aliases are set from the parameters, so they can never point at different views than
        // their sources.
        this.captureButton = ivTakePic;
        this.flashButton = ivFlash;
        this.flashOnIcon = ivFlashOn;
        this.flashOffIcon = ivFlashOff;
        this.flashAutoIcon = ivFlashAuto;
        this.flashAlwaysOnIcon = ivFlashHighlight;
        // A chained assignment, so both fields get the same LayoutLineSpeedBinding instance.
        this.optionsPanel = this.scanModeControls = lineSpeedParent;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the inflater has no parent to build layout params from, so the root's
     * layout attributes are not applied until something adds the view.
     */
    public static FragmentCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent. bind needs that root to cast to ConstraintLayout; parent is still
        // passed so the root's layout params are built for it.
        View view = inflater.inflate(R.layout.fragment_camera, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the root of fragment_camera. Another view fails the ConstraintLayout cast, and
     * the first id missing from it, in argument order, is the one named in the thrown message.
     */
    public static FragmentCameraBinding bind(View view) {
        return new FragmentCameraBinding((ConstraintLayout) view,
                (PreviewView) BindingViews.require(view, R.id.cameraPreview),
                (ImageView) BindingViews.require(view, R.id.frameImage),
                (ImageView) BindingViews.require(view, R.id.resultImage),
                (ConstraintLayout) BindingViews.require(view, R.id.topButtonsParentLayout),
                (ImageView) BindingViews.require(view, R.id.goBack),
                (ImageView) BindingViews.require(view, R.id.ivFlash),
                (View) BindingViews.require(view, R.id.divider3),
                (ImageView) BindingViews.require(view, R.id.ivTimer),
                (TextView) BindingViews.require(view, R.id.selectLineSpeed),
                (ImageView) BindingViews.require(view, R.id.verticalHorizontalSwitch),
                (ImageView) BindingViews.require(view, R.id.expandTopOptionsBtn),
                (Group) BindingViews.require(view, R.id.allActionsGroup),
                (LinearLayout) BindingViews.require(view, R.id.flashOptionLayout),
                (ImageView) BindingViews.require(view, R.id.ivFlashOff),
                (ImageView) BindingViews.require(view, R.id.ivFlashOn),
                (ImageView) BindingViews.require(view, R.id.ivFlashAuto),
                (ImageView) BindingViews.require(view, R.id.ivFlashHighlight),
                (LinearLayout) BindingViews.require(view, R.id.timerOptionLayout),
                (ImageView) BindingViews.require(view, R.id.ivTimerOff),
                (ImageView) BindingViews.require(view, R.id.ivTimer3sec),
                (ImageView) BindingViews.require(view, R.id.ivTimer5sec),
                (ImageView) BindingViews.require(view, R.id.ivTimer7sec),
                LayoutLineSpeedBinding.bind(BindingViews.require(view, R.id.lineSpeedParent)),
                (TextView) BindingViews.require(view, R.id.timerView),
                (LinearLayout) BindingViews.require(view, R.id.resultUI),
                (ImageView) BindingViews.require(view, R.id.previewViewImageView),
                (AppCompatButton) BindingViews.require(view, R.id.btnSave),
                LayoutScanTypeSelectorBinding.bind(BindingViews.require(view, R.id.scanTypeSelectorParent)),
                LayoutCaptureModeBinding.bind(BindingViews.require(view, R.id.captureModeParent)),
                (ShapeableImageView) BindingViews.require(view, R.id.ivCapturedImages),
                (ImageView) BindingViews.require(view, R.id.ivTakePic),
                (ImageView) BindingViews.require(view, R.id.playPause),
                (TextView) BindingViews.require(view, R.id.cancelScanning),
                (ImageView) BindingViews.require(view, R.id.switchFilters),
                (ImageView) BindingViews.require(view, R.id.switchCamera),
                (FrameLayout) BindingViews.require(view, R.id.bannerContainer));
    }
}
