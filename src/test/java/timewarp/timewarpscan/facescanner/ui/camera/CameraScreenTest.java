package timewarp.timewarpscan.facescanner.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.media.MediaFormat;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import androidx.camera.core.TorchState;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import app.camera.callbacks.CameraState;
import camera.effect.CameraAngle;
import camera.effect.CameraViewHelper;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/**
 * The camera screen on the CameraX stand-in fed with three plain-coloured frames. Waits here, outside the
 * test sources, until CameraFragment is in the build (its base BaseHiltFragment and MainActivity2); then it
 * moves to src/test/java as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private ActivityController<MainActivity2> controller;
    private CameraFragment fragment;

    @Before
    public void launch() throws Exception {
        File frames = new File(System.getProperty("java.io.tmpdir"), "camera-frames-test");
        frames.mkdirs();
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap frame = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
            frame.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(new File(frames, i + ".png"))) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.setProperty("camera.frames", frames.getAbsolutePath());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        CameraState.singleScan = false;
        CameraState.dualScan = false;
        CameraState.videoMode = false;
        CameraState.permissionStage = 0;
        CameraState.scanOrientation = CameraAngle.VERTICAL;
        // The click debounce is static; each test's clock starts again from zero.
        java.lang.reflect.Field last = d_2.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        fragment = new CameraFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A small analysis size keeps a scan short: 72 x 128 scans in steps of 8.
        fragment.cameraViewHelper.previewWidth = 72;
        fragment.cameraViewHelper.previewHeight = 128;
        fragment.cameraViewHelper.frameDelay = 0;
        fragment.cameraViewHelper.startCamera();
        pump(() -> fragment.binding.frameImage.getDrawable() != null);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        System.clearProperty("camera.frames");
    }

    private void pump(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        CameraViewHelper h = fragment.cameraViewHelper;
        assertTrue("timed out: scanning " + h.scanning + " finished " + h.finished + " line " + h.scanLinePosition
                + " counting " + h.isCountingDown + " paused " + h.paused, done.getAsBoolean());
    }

    /** The newest picture once it is completely written. */
    private File newest() throws InterruptedException {
        pump(() -> {
            File[] all = pictures();
            java.util.Arrays.sort(all);
            return all[all.length - 1].length() > 0 && BitmapFactory.decodeFile(all[all.length - 1].getAbsolutePath()) != null;
        });
        File[] all = pictures();
        java.util.Arrays.sort(all);
        return all[all.length - 1];
    }

    /** A tap after the click debounce has passed. */
    private void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static File[] pictures() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Time warp pictures").listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Every part of the picture shows one of the frame colours: strips from the frames cover it all. Probed
     * in the middle of each 8-row strip of both halves, away from JPEG's blur at the edges.
     */
    private static void assertFromFrames(File picture) {
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getAbsolutePath());
        for (int y = 4; y < bitmap.getHeight(); y += 8) {
            for (int x = bitmap.getWidth() / 4; x < bitmap.getWidth(); x += bitmap.getWidth() / 2) {
                int p = bitmap.getPixel(x, y);
                boolean match = false;
                for (int c : COLORS) {
                    match |= Math.abs(Color.red(p) - Color.red(c)) + Math.abs(Color.green(p) - Color.green(c))
                            + Math.abs(Color.blue(p) - Color.blue(c)) < 90;
                }
                assertTrue("pixel " + x + "," + y + " " + Integer.toHexString(p), match);
            }
        }
    }

    /** J20: the preview shows the stand-in's frames. */
    @Test
    public void previewShowsFrames() {
        assertNotNull(fragment.cameraViewHelper.camera);
        assertEquals(View.VISIBLE, fragment.binding.cameraPreview.getVisibility());
    }

    /** J26: a single scan runs to the frame edge and writes a picture made of the frames. */
    @Test
    public void singleScanWritesPicture() throws Exception {
        int before = pictures().length;
        tap(fragment.binding.captureButton);
        pump(() -> pictures().length > before);
        CameraViewHelper helper = fragment.cameraViewHelper;
        assertTrue(!helper.scanning && helper.finished);
        assertFromFrames(newest());
    }

    /** J26 dual: forward then return pass, then a picture. */
    @Test
    public void dualScanWritesPicture() throws Exception {
        CameraState.dualScan = true;
        fragment.cameraViewHelper.applyScanType();
        int before = pictures().length;
        tap(fragment.binding.captureButton);
        pump(() -> fragment.cameraViewHelper.sabertoothMode);
        pump(() -> pictures().length > before);
        assertFromFrames(newest());
    }

    /** J27: a paused scan keeps its line still; resumed, it finishes. */
    @Test
    public void pauseAndResume() throws Exception {
        CameraViewHelper helper = fragment.cameraViewHelper;
        tap(fragment.binding.captureButton);
        pump(() -> helper.scanLinePosition > 0);
        tap(fragment.binding.captureButton);
        assertTrue(helper.paused);
        int at = helper.scanLinePosition;
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(at, helper.scanLinePosition);
        tap(fragment.binding.captureButton);
        pump(() -> helper.finished);
    }

    /** J28: cancel stops a running scan and brings the controls back, the back arrow and scan type included. */
    @Test
    public void cancelStopsScan() throws Exception {
        CameraViewHelper helper = fragment.cameraViewHelper;
        tap(fragment.binding.captureButton);
        pump(() -> helper.scanLinePosition > 0);
        tap(fragment.binding.cancelScanning);
        assertTrue(!helper.scanning && !helper.finished);
        assertEquals(View.VISIBLE, fragment.binding.switchCamera.getVisibility());
        assertTrue(fragment.binding.goBack.isShown() && fragment.binding.scanTypeSelectorParent.getRoot().isShown());
        assertTrue(fragment.binding.captureButton.isEnabled());
    }

    /** J25: a waterfall photo writes the processed frame. */
    @Test
    public void waterfallPhoto() throws Exception {
        CameraState.singleScan = true;
        fragment.cameraViewHelper.startCamera();
        pump(() -> fragment.binding.frameImage.getDrawable() != null);
        int before = pictures().length;
        tap(fragment.binding.captureButton);
        pump(() -> pictures().length > before);
        assertFromFrames(newest());
    }

    /** J21: the back button stops the camera screen's capture. */
    @Test
    public void backStopsCapture() throws Exception {
        tap(fragment.binding.captureButton);
        pump(() -> fragment.cameraViewHelper.scanLinePosition > 0);
        tap(fragment.binding.goBack);
        assertTrue(!fragment.cameraViewHelper.scanning);
    }

    /** J23 and J24: scan type and capture mode buttons set CameraState. */
    @Test
    public void scanTypeAndCaptureMode() {
        tap(fragment.binding.scanTypeSelectorParent.selectDualScan);
        assertTrue(CameraState.dualScan);
        tap(fragment.binding.scanTypeSelectorParent.selectSingleScan);
        assertTrue(!CameraState.dualScan);
        tap(fragment.binding.captureModeParent.selectVideo);
        assertTrue(CameraState.videoMode && fragment.binding.captureButton.isSelected());
        tap(fragment.binding.captureModeParent.selectPhoto);
        assertTrue(!CameraState.videoMode && !fragment.binding.captureButton.isSelected());
    }

    /** J29: a 3 s timer is saved and counted down before the scan starts. */
    @Test
    public void timerCountsDown() throws Exception {
        tap(fragment.binding.expandTopOptionsBtn);
        tap(fragment.binding.ivTimer);
        assertEquals(View.VISIBLE, fragment.binding.timerOptionLayout.getVisibility());
        tap(fragment.binding.ivTimer3sec);
        assertEquals(3, d_2.q0(fragment).preferences.getInt("TIMER_KEY", 0));
        tap(fragment.binding.captureButton);
        pump(() -> "3".contentEquals(fragment.binding.timerView.getText()));
        assertTrue(fragment.cameraViewHelper.isCountingDown && !fragment.cameraViewHelper.scanning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        pump(() -> fragment.cameraViewHelper.scanning);
    }

    /** J30 and J32: always-on lights the back camera's torch, auto follows the light; the front lens dims the flash. */
    @Test
    public void flashModesAndLensSwitch() throws Exception {
        tap(fragment.binding.switchCamera);
        assertEquals(1, CameraState.permissionStage);
        pump(() -> fragment.cameraViewHelper.camera != null && fragment.cameraViewHelper.camera.getCameraInfo().hasFlashUnit());
        tap(fragment.binding.ivFlash);
        tap(fragment.binding.ivFlashHighlight);
        pump(() -> Integer.valueOf(TorchState.ON).equals(fragment.cameraViewHelper.camera.getCameraInfo().getTorchState().getValue()));
        assertEquals("FLASH_ALWAYS_ON", d_2.q0(fragment).getString("FLASH_KEY", ""));
        SensorManager sensors = (SensorManager) fragment.requireContext().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        tap(fragment.binding.ivFlash);
        tap(fragment.binding.ivFlashAuto);
        assertTrue(shadowOf(sensors).hasListener(fragment.getFlashLightHandler()));
        Sensor light = sensors.getDefaultSensor(Sensor.TYPE_LIGHT);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {500f}).build());
        assertTrue(!fragment.torchOn);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {10f}).build());
        assertTrue(fragment.torchOn);
        tap(fragment.binding.switchCamera);
        assertEquals(0, CameraState.permissionStage);
        assertEquals(0.5f, fragment.binding.ivFlash.getAlpha(), 0.01f);
    }

    /** J31: the last stop of the line-speed bar sets the fastest step. */
    @Test
    public void lineSpeedLastStop() {
        tap(fragment.binding.selectLineSpeed);
        assertEquals(View.VISIBLE, fragment.binding.lineSpeedParent.getRoot().getVisibility());
        fragment.binding.lineSpeedParent.lineSpeedSeekBar.setProgress(99);
        shadowOf(fragment.binding.lineSpeedParent.lineSpeedSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(fragment.binding.lineSpeedParent.lineSpeedSeekBar);
        assertEquals(13, fragment.scanStep);
        assertEquals(12, camera.effect.PreviewBitmapAnalyzer.lineWidth);
        tap(fragment.binding.lineSpeedParent.close);
        assertEquals(View.GONE, fragment.binding.lineSpeedParent.getRoot().getVisibility());
    }

    /** J33: the orientation switch turns the scan direction. */
    @Test
    public void orientationToggles() {
        tap(fragment.binding.verticalHorizontalSwitch);
        assertEquals(CameraAngle.HORIZONTAL, CameraState.scanOrientation);
        tap(fragment.binding.verticalHorizontalSwitch);
        assertEquals(CameraAngle.VERTICAL, CameraState.scanOrientation);
    }

    /** J35: with no capture the thumbnail only says so; a capture marks one for it to open. */
    @Test
    public void thumbnail() throws Exception {
        tap(fragment.binding.ivCapturedImages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(fragment.getString(timewarp.timewarpscan.facescanner.R.string.sorry_no_image_avail), ShadowToast.getTextOfLatestToast());
        int before = pictures().length;
        tap(fragment.binding.captureButton);
        // The picture is written off the main thread; the mark is set on it afterwards.
        pump(() -> pictures().length > before && fragment.getViewModel().hasCapturedImages);
    }

    /** J25 video: the shutter starts and stops a waterfall recording into DCIM/"TimeWarp Scan". */
    @Test
    public void waterfallVideo() throws Exception {
        // The host has no H.264 encoder: a pass-through one with room for a 72 x 128 frame stands in.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(72 * 128 * 3 / 2, 72 * 128 * 3 / 2, (in, out) -> out.put(in)));
        CameraState.singleScan = true;
        CameraState.videoMode = true;
        fragment.cameraViewHelper.startCamera();
        tap(fragment.binding.captureButton);
        pump(() -> fragment.cameraViewHelper.videoRecorder.isRecording());
        long recordUntil = System.currentTimeMillis() + 1000;
        pump(() -> System.currentTimeMillis() > recordUntil);
        tap(fragment.binding.captureButton);
        pump(() -> !fragment.cameraViewHelper.videoRecorder.isRecording());
        File[] videos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TimeWarp Scan").listFiles();
        assertEquals(1, videos.length);
        // The host's muxer writes the encoded samples as they come: here several frames' worth.
        assertTrue(videos[0].length() >= 5 * 72 * 128 * 3 / 2);
    }

    /** J34: the top-options arrow toggles the timer option; a preview tap closes the speed panel when idle. */
    @Test
    public void optionPanels() {
        assertEquals(View.GONE, fragment.binding.ivTimer.getVisibility());
        tap(fragment.binding.expandTopOptionsBtn);
        assertEquals(View.VISIBLE, fragment.binding.ivTimer.getVisibility());
        tap(fragment.binding.expandTopOptionsBtn);
        assertEquals(View.GONE, fragment.binding.ivTimer.getVisibility());
        tap(fragment.binding.selectLineSpeed);
        tap(fragment.binding.previewViewImageView);
        assertEquals(View.GONE, fragment.binding.lineSpeedParent.getRoot().getVisibility());
    }
}
