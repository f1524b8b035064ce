package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of fragment_camera (also read as databinding.FragmentCameraBinding). Where the camera code
 * names one view twice, both fields hold the same view.
 */
public final class CameraBinding {
    /** captureModeParent: photo/video selector. */
    public static final class CaptureModeBinding {
        public final ConstraintLayout root;
        public final TextView selectPhoto, selectVideo;
        public final View photoDot, videoDot;

        CaptureModeBinding(ConstraintLayout root) {
            this.root = root;
            selectPhoto = root.findViewById(R.id.selectPhoto);
            selectVideo = root.findViewById(R.id.selectVideo);
            photoDot = root.findViewById(R.id.photoDot);
            videoDot = root.findViewById(R.id.videoDot);
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }

    /** scanTypeSelectorParent: single/dual selector. */
    public static final class ScanTypeBinding {
        public final ConstraintLayout root;
        public final TextView selectSingleScan, selectDualScan;

        ScanTypeBinding(ConstraintLayout root) {
            this.root = root;
            selectSingleScan = root.findViewById(R.id.selectSingleScan);
            selectDualScan = root.findViewById(R.id.selectDualScan);
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }

    /** lineSpeedParent = optionsPanel = scanModeControls: the line-speed panel. */
    public static final class LineSpeedBinding {
        public final ConstraintLayout root;
        public final SeekBar lineSpeedSeekBar, seekBar;
        public final TextView close;

        LineSpeedBinding(ConstraintLayout root) {
            this.root = root;
            lineSpeedSeekBar = seekBar = root.findViewById(R.id.lineSpeedSeekBar);
            close = root.findViewById(R.id.close);
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }

    public final ConstraintLayout root;
    public final PreviewView cameraPreview;
    public final ImageView frameImage, previewViewImageView, resultImage;
    public final FrameLayout resultUI, bannerContainer;
    public final LinearLayout topButtonsParentLayout, allActionsGroup, flashOptionLayout, timerOptionLayout;
    public final ImageView goBack, ivFlash, flashButton, ivTimer, selectLineSpeed, verticalHorizontalSwitch, btnSave, expandTopOptionsBtn;
    public final View divider3;
    public final ImageView ivFlashOn, flashOnIcon, ivFlashOff, flashOffIcon, ivFlashHighlight, flashAlwaysOnIcon, ivFlashAuto, flashAutoIcon;
    public final TextView ivTimerOff, ivTimer3sec, ivTimer5sec, ivTimer7sec, timerView;
    public final LineSpeedBinding lineSpeedParent, optionsPanel, scanModeControls;
    public final ScanTypeBinding scanTypeSelectorParent;
    public final CaptureModeBinding captureModeParent;
    public final ShapeableImageView ivCapturedImages;
    public final ImageView ivTakePic, captureButton, playPause, cancelScanning, switchFilters, switchCamera;

    private CameraBinding(ConstraintLayout root) {
        this.root = root;
        cameraPreview = root.findViewById(R.id.cameraPreview);
        frameImage = previewViewImageView = root.findViewById(R.id.frameImage);
        resultImage = root.findViewById(R.id.resultImage);
        resultUI = root.findViewById(R.id.resultUI);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        topButtonsParentLayout = root.findViewById(R.id.topButtonsParentLayout);
        allActionsGroup = root.findViewById(R.id.allActionsGroup);
        flashOptionLayout = root.findViewById(R.id.flashOptionLayout);
        timerOptionLayout = root.findViewById(R.id.timerOptionLayout);
        goBack = root.findViewById(R.id.goBack);
        ivFlash = flashButton = root.findViewById(R.id.ivFlash);
        ivTimer = root.findViewById(R.id.ivTimer);
        divider3 = root.findViewById(R.id.divider3);
        selectLineSpeed = root.findViewById(R.id.selectLineSpeed);
        verticalHorizontalSwitch = root.findViewById(R.id.verticalHorizontalSwitch);
        btnSave = root.findViewById(R.id.btnSave);
        expandTopOptionsBtn = root.findViewById(R.id.expandTopOptionsBtn);
        ivFlashOn = flashOnIcon = root.findViewById(R.id.ivFlashOn);
        ivFlashOff = flashOffIcon = root.findViewById(R.id.ivFlashOff);
        ivFlashHighlight = flashAlwaysOnIcon = root.findViewById(R.id.ivFlashHighlight);
        ivFlashAuto = flashAutoIcon = root.findViewById(R.id.ivFlashAuto);
        ivTimerOff = root.findViewById(R.id.ivTimerOff);
        ivTimer3sec = root.findViewById(R.id.ivTimer3sec);
        ivTimer5sec = root.findViewById(R.id.ivTimer5sec);
        ivTimer7sec = root.findViewById(R.id.ivTimer7sec);
        timerView = root.findViewById(R.id.timerView);
        lineSpeedParent = optionsPanel = scanModeControls = new LineSpeedBinding(root.findViewById(R.id.lineSpeedParent));
        scanTypeSelectorParent = new ScanTypeBinding(root.findViewById(R.id.scanTypeSelectorParent));
        captureModeParent = new CaptureModeBinding(root.findViewById(R.id.captureModeParent));
        ivCapturedImages = root.findViewById(R.id.ivCapturedImages);
        ivTakePic = captureButton = root.findViewById(R.id.ivTakePic);
        playPause = root.findViewById(R.id.playPause);
        cancelScanning = root.findViewById(R.id.cancelScanning);
        switchFilters = root.findViewById(R.id.switchFilters);
        switchCamera = root.findViewById(R.id.switchCamera);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static CameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CameraBinding bind(View root) {
        return new CameraBinding((ConstraintLayout) root);
    }
}
