/*
 * Routes taps on the camera screen's controls to a CameraFragment: each instance is built with an
 * integer action, and onClick runs only the branch for that action. Branches read and change state
 * kept on the fragment (its view binding, CameraViewHelper, view model, flash and toast fields)
 * and static state in CameraState and PreviewBitmapAnalyzer, so one control's tap changes what
 * later taps on other controls do. The fragment's binding and helper must already be set when a
 * click arrives, or the branch stops at its null check. Capture branches work together: case 22
 * launches a countdown job on the view model and disables the capture button, and case 5 cancels
 * that job and re-enables the button.
 */
package app.camera.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding;
import camera.effect.CameraAngle;
import camera.effect.CameraViewHelper;
import camera.effect.PreviewBitmapAnalyzer;
import flash.FlashLightHandler;
import g1.e_2;
import logging.AppLogger;
import util.FragmentUtils;
import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;
import qd.i_2;
import kotlin.jvm.internal.Ref.IntRef;
import views.TextViewUtils;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel;

/**
 * Keeps only the fragment and action fixed at construction, so one instance can serve every click
 * on its view; the clicked view passed to onClick is not read by any branch.
 */
public final class CameraClickListener implements View.OnClickListener {
	// selects which camera control this listener handles
	public final    int          action;
	/**
	 * Fragment whose fields and methods every branch reads and writes; this listener changes no
	 * state of its own.
	 */
	public final    CameraFragment   cameraFragment;
	/**
	 * Actions 0 to 25 each pick a named case; any other value, negative ones included, reaches the
	 * default branch, which flips the helper's paused flag.
	 */
	public CameraClickListener(final CameraFragment cameraFragment, final int action) {
		this.action         = action;
		this.cameraFragment = cameraFragment;
	}

	@Override
	public final void onClick(final View view) {
		// Every case ends in break, a return, or a throw, so no branch falls through into the next
		// one.
		switch (action) {
			case 0: {
				i_2.l(cameraFragment, "this$0");
				cameraFragment.handlePrimaryClick();
				break;
			}
			case 1: {
				i_2.l(cameraFragment, "this$0");
				cameraFragment.selectPhotoMode();
				break;
			}
			case 2: {
				i_2.l(cameraFragment, "this$0");
				cameraFragment.selectVideoMode();
				break;
			}
			case 3: {
				i_2.l(cameraFragment, "this$0");
				cameraFragment.selectSingleScanType();
				cameraFragment.resetSingleScanBackground();
				break;
			}
			case 4: {
				i_2.l(cameraFragment, "this$0");
				cameraFragment.selectDualScanType();
				cameraFragment.resetDualScanBackground();
				break;
			}
			case 5: {
				i_2.l(cameraFragment, "this$0");
				if (cameraFragment.isCaptureReady()) {
					final FragmentCameraBinding cameraBinding = cameraFragment.binding;
					if (cameraBinding == null) {
						i_2.P("binding");
						// The same null check is repeated before each read of binding or
						// cameraViewHelper below: a null field's name goes to i_2.P, and the throw
						// null after it raises a NullPointerException if that call returns, so the
						// rest of the click is skipped.
						throw null;
					}
					cameraBinding.captureButton.setEnabled(true);
					final FragmentCameraBinding cameraBinding2 = cameraFragment.binding;
					if (cameraBinding2 == null) {
						i_2.P("binding");
						throw null;
					}
					cameraBinding2.captureButton.setFocusable(true);
					final FragmentCameraBinding cameraBinding3 = cameraFragment.binding;
					if (cameraBinding3 == null) {
						i_2.P("binding");
						throw null;
					}
					cameraBinding3.captureButton.setClickable(true);
					final CameraViewHelper cameraViewHelper = cameraFragment.cameraViewHelper;
					if (cameraViewHelper == null) {
						i_2.P("cameraViewHelper");
						throw null;
					}
					// Clearing paused and resetting the timer before clearing scanning means that
					// the next tap on capture (case 22) sees scanning false and starts a fresh
					// countdown instead of toggling pause on the old one.
					cameraViewHelper.paused = false;
					cameraViewHelper.timer.reset();
					final CameraViewHelper cameraViewHelper2 = cameraFragment.cameraViewHelper;
					if (cameraViewHelper2 == null) {
						i_2.P("cameraViewHelper");
						throw null;
					}
					cameraViewHelper2.scanning = false;
					// Cancels through the view model, whose job field is the countdown loop that
					// case 22 stores when it starts a dual scan.
					cameraFragment.getViewModel().cancelJob();
					final FragmentCameraBinding cameraBinding4 = cameraFragment.binding;
					if (cameraBinding4 == null) {
						i_2.P("binding");
						throw null;
					}
					final TextView textView = cameraBinding4.timerView;
					i_2.k(textView, "timerView");
					TextViewUtils.hide(textView);
					final CameraViewHelper cameraViewHelper3 = cameraFragment.cameraViewHelper;
					if (cameraViewHelper3 == null) {
						i_2.P("cameraViewHelper");
						throw null;
					}
					cameraViewHelper3.finished = false;
					cameraViewHelper3.stop();
					cameraFragment.getViewModel().isCameraReady = false;
					// The torch is switched off and flashStateApplied cleared in every mode except
					// always-on, where the torch is left lit after the scan is reset.
					if (!i_2.a(cameraFragment.flashMode, "FLASH_ALWAYS_ON")) {
						cameraFragment.turnOffTorch();
						cameraFragment.flashStateApplied = false;
					}
				} else {
					final CameraViewHelper cameraViewHelper4 = cameraFragment.cameraViewHelper;
					if (cameraViewHelper4 == null) {
						i_2.P("cameraViewHelper");
						throw null;
					}
					// When no capture is ready, the helper is stopped first and the activity is
					// then finished with its task removed; a detached fragment has no activity,
					// and then only the helper stop happens.
					cameraViewHelper4.stop();
					final Activity activity = cameraFragment.getActivity();
					if (activity != null) {
						activity.finishAndRemoveTask();
					}
				}
				break;
			}
			case 6: {
				i_2.l(cameraFragment, "this$0");
				final FragmentCameraBinding cameraBinding = cameraFragment.binding;
				if (cameraBinding == null) {
					i_2.P("binding");
					throw null;
				}
				// The other panels are closed first, then the options panel is shown.
				cameraFragment.refreshOptionTints();
				final ConstraintLayout constraintLayout = cameraBinding.optionsPanel.getRoot();
				i_2.k(constraintLayout, "getRoot(...)");
				TextViewUtils.show(constraintLayout);
				break;
			}
			// Hides the options panel and then re-tints, so the option icons are refreshed after
			// the panel has closed.
			case 7: {
				i_2.l(cameraFragment, "this$0");
				final FragmentCameraBinding cameraBinding = cameraFragment.binding;
				if (cameraBinding == null) {
					i_2.P("binding");
					throw null;
				}
				final ConstraintLayout constraintLayout = cameraBinding.optionsPanel.getRoot();
				i_2.k(constraintLayout, "getRoot(...)");
				TextViewUtils.hide(constraintLayout);
				cameraFragment.refreshOptionTints();
				break;
			}
			case 8: {
				i_2.l(cameraFragment, "this$0");
				// With no controller found the tap does nothing; otherwise navigateSafe receives
				// the camera destination id together with the action that leads to the filter
				// bottom sheet.
				final NavController navController = FragmentUtils.getNavController(cameraFragment);
				if (navController != null) {
					FragmentUtils.navigateSafe(navController, R.id.cameraFragment,
							new ActionOnlyNavDirections(R.id.action_cameraFragment_to_switchFiltersBottomSheet));
				}
				break;
			}
			// Cases 9 to 12 each set one flash mode on the FlashLightHandler and re-tint. They
			// differ in two ways: ON and AUTO clear flashStateApplied while OFF and ALWAYS_ON set
			// it, and only ALWAYS_ON turns the torch on. ON turns it off only when torchOn is set,
			// and OFF and AUTO always turn it off.
			case 9: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("flash_on_clk");
				cameraFragment.flashStateApplied = false;
				cameraFragment.getFlashLightHandler().setFlashMode("FLASH_ON");
				if (cameraFragment.torchOn) {
					cameraFragment.turnOffTorch();
				}
				cameraFragment.refreshOptionTints();
				break;
			}
			case 10: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("flash_off_clk");
				cameraFragment.flashStateApplied = true;
				cameraFragment.getFlashLightHandler().setFlashMode("FLASH_OFF");
				cameraFragment.turnOffTorch();
				cameraFragment.refreshOptionTints();
				break;
			}
			case 11: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("flash_always_on_clk");
				cameraFragment.flashStateApplied = true;
				cameraFragment.getFlashLightHandler().setFlashMode("FLASH_ALWAYS_ON");
				cameraFragment.turnOnTorch();
				cameraFragment.refreshOptionTints();
				break;
			}
			case 12: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("flash_auto_clk");
				cameraFragment.flashStateApplied = false;
				cameraFragment.getFlashLightHandler().setFlashMode("FLASH_AUTO");
				cameraFragment.turnOffTorch();
				cameraFragment.refreshOptionTints();
				break;
			}
			// Shows or hides the timer icon and its divider, then flips captureRunning. Starting
			// from false, the first tap shows both and sets true, and the next tap hides both and
			// sets false.
			case 13: {
				i_2.l(cameraFragment, "this$0");
				if (cameraFragment.captureRunning) {
					final FragmentCameraBinding cameraBinding = cameraFragment.binding;
					if (cameraBinding == null) {
						i_2.P("binding");
						throw null;
					}
					final ImageView imageView = cameraBinding.ivTimer;
					i_2.k(imageView, "ivTimer");
					TextViewUtils.hide(imageView);
					final FragmentCameraBinding cameraBinding5 = cameraFragment.binding;
					if (cameraBinding5 == null) {
						i_2.P("binding");
						throw null;
					}
					final View view2 = cameraBinding5.divider3;
					i_2.k(view2, "divider3");
					TextViewUtils.hide(view2);
				} else {
					final FragmentCameraBinding cameraBinding6 = cameraFragment.binding;
					if (cameraBinding6 == null) {
						i_2.P("binding");
						throw null;
					}
					final ImageView imageView2 = cameraBinding6.ivTimer;
					i_2.k(imageView2, "ivTimer");
					TextViewUtils.show(imageView2);
					final FragmentCameraBinding cameraBinding7 = cameraFragment.binding;
					if (cameraBinding7 == null) {
						i_2.P("binding");
						throw null;
					}
					final View view3 = cameraBinding7.divider3;
					i_2.k(view3, "divider3");
					TextViewUtils.show(view3);
				}
				cameraFragment.captureRunning = !cameraFragment.captureRunning;
				break;
			}
			// Cases 14 to 17 pass the delays 0, 3, 5 and 7 to setTimerDelay, matching the numbers
			// in their event names.
			case 14: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_timer_off_clk");
				cameraFragment.setTimerDelay(0);
				break;
			}
			case 15: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_timer_3_clk");
				cameraFragment.setTimerDelay(3);
				break;
			}
			case 16: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_timer_5_clk");
				cameraFragment.setTimerDelay(5);
				break;
			}
			case 17: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_timer_7_clk");
				cameraFragment.setTimerDelay(7);
				break;
			}
			case 18: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_saved_image_clk");
				// The CameraDelayCoroutine runs in the fragment's lifecycle scope, so it belongs
				// to the fragment's lifecycle rather than to this listener.
				m0.e_2.m(TextViewUtils.getLifecycleScope(cameraFragment), null, 0, new CameraDelayCoroutine(cameraFragment, null), 3);
				break;
			}
			case 19: {
				i_2.l(cameraFragment, "this$0");
				final CameraViewHelper cameraViewHelper5 = cameraFragment.cameraViewHelper;
				if (cameraViewHelper5 == null) {
					i_2.P("cameraViewHelper");
					throw null;
				}
				// Passes the helper's current mode back to setMode, so the mode already in use is
				// applied again without being changed.
				cameraViewHelper5.setMode(cameraViewHelper5.mode);
				break;
			}
			case 20: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_switch_clk");
				if (d_2.V()) {
					cameraFragment.refreshOptionTints();
					// The preview is stopped before the camera state flips and is started again
					// only after the analysis observer is registered anew below, so the restarted
					// preview uses the new CaptureActionHandler.
					cameraFragment.stopPreview();
					if (cameraFragment.cameraViewHelper == null) {
						i_2.P("cameraViewHelper");
						throw null;
					}
					// Toggles permissionStage: 0 becomes 1 with onCameraSwitched(true) and the
					// flash icon fully opaque; any other value becomes 0 with
					// onCameraSwitched(false) and the icon at half alpha. Case 24 checks front
					// flash support only at stage 0.
					if (CameraState.permissionStage == 0) {
						CameraState.permissionStage = 1;
						cameraFragment.onCameraSwitched(true);
						final FragmentCameraBinding cameraBinding8 = cameraFragment.binding;
						if (cameraBinding8 == null) {
							i_2.P("binding");
							throw null;
						}
						cameraBinding8.ivFlash.setAlpha(1.0f);
					} else {
						final FragmentCameraBinding cameraBinding9 = cameraFragment.binding;
						if (cameraBinding9 == null) {
							i_2.P("binding");
							throw null;
						}
						cameraBinding9.ivFlash.setAlpha(0.5f);
						CameraState.permissionStage = 0;
						cameraFragment.onCameraSwitched(false);
					}
					final CameraViewHelper cameraViewHelper7 = cameraFragment.cameraViewHelper;
					if (cameraViewHelper7 == null) {
						i_2.P("cameraViewHelper");
						throw null;
					}
					// Each switch registers a new CaptureActionHandler on the helper's
					// analysisSource.
					cameraViewHelper7.observe(cameraViewHelper7.analysisSource, new CaptureActionHandler(cameraFragment, 2));
					if (cameraFragment.cameraViewHelper == null) {
						i_2.P("cameraViewHelper");
						throw null;
					}
					cameraFragment.startPreview();
				}
				break;
			}
			case 21: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_angle_clk");
				// Any orientation other than VERTICAL, null included, becomes VERTICAL, and
				// VERTICAL becomes HORIZONTAL; the fragment's icon is updated to the new value.
				final CameraAngle scanOrientation = CameraState.scanOrientation;
				CameraAngle scanOrientation2;
				if (scanOrientation == CameraAngle.VERTICAL) {
					scanOrientation2 = CameraAngle.HORIZONTAL;
				} else {
					scanOrientation2 = CameraAngle.VERTICAL;
				}
				CameraState.scanOrientation = scanOrientation2;
				cameraFragment.setScanDirectionIcon(scanOrientation2);
				break;
			}
			case 22: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_take_pic_clk");
				if (d_2.V()) {
					// StatFs is built on the external storage root path, and getAvailableBytes
					// reports the bytes free there for the app.
					final long availableBytes = new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
					// at least 20 MiB of free storage is required to capture
					if (20971520 <= availableBytes) {
						// Single-scan video flips the shared recording flag and chooses from its
						// old value: false becomes true and the preview stops, while true becomes
						// false and the preview restarts. Single-scan photo only clears firstFrame
						// in PreviewBitmapAnalyzer.
						if (CameraState.singleScan) {
							if (CameraState.videoMode) {
								final boolean recording = PreviewBitmapAnalyzer.recording;
								PreviewBitmapAnalyzer.recording = !recording;
								if (!recording) {
									cameraFragment.stopPreview();
								} else {
									cameraFragment.startPreview();
								}
							} else {
								PreviewBitmapAnalyzer.firstFrame = false;
							}
						} else {
							final CameraViewHelper cameraViewHelper8 = cameraFragment.cameraViewHelper;
							if (cameraViewHelper8 == null) {
								i_2.P("cameraViewHelper");
								throw null;
							}
							AppLogger.log(cameraFragment, "calledStartCapture " + cameraViewHelper8.scanning + " -- " + cameraViewHelper8.finished);
							final CameraViewHelper cameraViewHelper9 = cameraFragment.cameraViewHelper;
							if (cameraViewHelper9 == null) {
								i_2.P("cameraViewHelper");
								throw null;
							}
							// A dual scan already running and not finished is paused or resumed
							// instead of restarted. Once paused, the button shows the resume icon;
							// once resumed, it shows the pause icon.
							if (cameraViewHelper9.scanning && !cameraViewHelper9.finished) {
								final boolean paused = !cameraViewHelper9.paused;
								cameraViewHelper9.paused = paused;
								final FragmentCameraBinding cameraBinding10 = cameraFragment.binding;
								if (paused) {
									if (cameraBinding10 == null) {
										i_2.P("binding");
										throw null;
									}
									cameraBinding10.captureButton.setImageResource(R.drawable.ic_resume_scanning);
								} else {
									if (cameraBinding10 == null) {
										i_2.P("binding");
										throw null;
									}
									cameraBinding10.captureButton.setImageResource(R.drawable.ic_pause_scaning);
								}
							} else {
								// Otherwise a new dual scan starts: the pause icon is set, the
								// button is disabled until case 5 re-enables it, and the countdown
								// text is shown before the loop is launched.
								final FragmentCameraBinding cameraBinding12 = cameraFragment.binding;
								if (cameraBinding12 == null) {
									i_2.P("binding");
									throw null;
								}
								cameraBinding12.captureButton.setImageResource(R.drawable.ic_pause_scaning);
								final FragmentCameraBinding cameraBinding13 = cameraFragment.binding;
								if (cameraBinding13 == null) {
									i_2.P("binding");
									throw null;
								}
								cameraBinding13.captureButton.setEnabled(false);
								final FragmentCameraBinding cameraBinding14 = cameraFragment.binding;
								if (cameraBinding14 == null) {
									i_2.P("binding");
									throw null;
								}
								cameraBinding14.captureButton.setFocusable(false);
								final FragmentCameraBinding cameraBinding15 = cameraFragment.binding;
								if (cameraBinding15 == null) {
									i_2.P("binding");
									throw null;
								}
								cameraBinding15.captureButton.setClickable(false);
								final FragmentCameraBinding cameraBinding16 = cameraFragment.binding;
								if (cameraBinding16 == null) {
									i_2.P("binding");
									throw null;
								}
								final TextView textView2 = cameraBinding16.timerView;
								i_2.k(textView2, "timerView");
								TextViewUtils.show(textView2);
								final CameraFragmentViewModel viewModel = cameraFragment.getViewModel();
								final CameraEventHandler onEvent = new CameraEventHandler(cameraFragment, 2);
								// The IntRef holds a copy of zoomLevel taken at launch, so later
								// writes to viewModel.zoomLevel do not change the value that the
								// running loop received.
								final IntRef ref = new IntRef();
								ref.element = viewModel.zoomLevel;
								// The launched job is stored in viewModel.job, which is where case
								// 5's cancelJob call on the view model can reach it.
								viewModel.job = m0.e_2.m(d_2.K(viewModel), null, 0, new CameraCountdownLoop(ref, onEvent, viewModel, null), 3);
							}
						}
					} else {
						// Below the free-space threshold, the only effect is a short toast
						// (duration 0 is LENGTH_SHORT); no capture or scan state is changed.
						Toast.makeText(cameraFragment.requireContext(), cameraFragment.getString(R.string.no_enough_space), 0).show();
					}
				}
				break;
			}
			case 23: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_timer_opt_clk");
				cameraFragment.refreshOptionTints();
				final FragmentCameraBinding cameraBinding = cameraFragment.binding;
				if (cameraBinding == null) {
					i_2.P("binding");
					throw null;
				}
				final LinearLayout linearLayout = cameraBinding.timerOptionLayout;
				i_2.k(linearLayout, "timerOptionLayout");
				// Visibility 0 is View.VISIBLE, so this branch closes an open timer panel; the
				// flash panel is hidden whether the timer panel opens or closes.
				if (linearLayout.getVisibility() == 0) {
					final FragmentCameraBinding cameraBinding17 = cameraFragment.binding;
					if (cameraBinding17 == null) {
						i_2.P("binding");
						throw null;
					}
					final LinearLayout linearLayout2 = cameraBinding17.timerOptionLayout;
					i_2.k(linearLayout2, "timerOptionLayout");
					TextViewUtils.hide(linearLayout2);
					final FragmentCameraBinding cameraBinding18 = cameraFragment.binding;
					if (cameraBinding18 == null) {
						i_2.P("binding");
						throw null;
					}
					final LinearLayout linearLayout3 = cameraBinding18.flashOptionLayout;
					i_2.k(linearLayout3, "flashOptionLayout");
					TextViewUtils.hide(linearLayout3);
					// On closing, ivTimer is tinted white only when zoomLevel is 0 or less;
					// otherwise it keeps the tint applied by refreshOptionTints above.
					if (cameraFragment.getViewModel().zoomLevel <= 0) {
						final Context context = cameraFragment.requireContext();
						final int a = e_2.a(context, R.color.white);
						final FragmentCameraBinding cameraBinding19 = cameraFragment.binding;
						if (cameraBinding19 != null) {
							cameraBinding19.ivTimer.setColorFilter(a);
							break;
						}
						i_2.P("binding");
						throw null;
					}
				} else {
					final FragmentCameraBinding cameraBinding20 = cameraFragment.binding;
					if (cameraBinding20 == null) {
						i_2.P("binding");
						throw null;
					}
					final LinearLayout linearLayout4 = cameraBinding20.timerOptionLayout;
					i_2.k(linearLayout4, "timerOptionLayout");
					TextViewUtils.show(linearLayout4);
					final FragmentCameraBinding cameraBinding21 = cameraFragment.binding;
					if (cameraBinding21 == null) {
						i_2.P("binding");
						throw null;
					}
					final LinearLayout linearLayout5 = cameraBinding21.flashOptionLayout;
					i_2.k(linearLayout5, "flashOptionLayout");
					TextViewUtils.hide(linearLayout5);
					final Context context = cameraFragment.requireContext();
					// Opening the timer panel always tints ivTimer green.
					int a = e_2.a(context, R.color.greenColor);
					final FragmentCameraBinding cameraBinding22 = cameraFragment.binding;
					if (cameraBinding22 != null) {
						cameraBinding22.ivTimer.setColorFilter(a);
						break;
					}
					i_2.P("binding");
					throw null;
				}
				break;
			}
			case 24: {
				i_2.l(cameraFragment, "this$0");
				d_2.p0("camera_flash_opt_clk");
				cameraFragment.refreshOptionTints();
				// At stage 0 the device is asked whether front flash is supported; if it is not, a
				// message is shown, the flash icon takes the outline color, and the flash panel is
				// never opened.
				if (CameraState.permissionStage == 0) {
					cameraFragment.getFlashLightHandler();
					final PackageManager packageManager = cameraFragment.requireContext().getPackageManager();
					i_2.k(packageManager, "getPackageManager(...)");
					final Context requireContext = cameraFragment.requireContext();
					i_2.k(requireContext, "requireContext(...)");
					if (!FlashLightHandler.isFrontFlashSupported(packageManager, requireContext)) {
						// The previous toast kept in the fragment is cancelled before the new one
						// is stored and shown, so repeated taps replace the message instead of
						// queuing another one.
						final Toast iToast = cameraFragment.toast;
						if (iToast != null) {
							iToast.cancel();
						}
						final Toast makeText = Toast.makeText(cameraFragment.requireContext(), cameraFragment.getString(R.string.flash_cannot_open_in_front), 0);
						cameraFragment.toast = makeText;
						if (makeText != null) {
							makeText.show();
						}
						final Context outlineContext = cameraFragment.requireContext();
						final int a2 = e_2.a(outlineContext, R.color.cameraSelectBtnOutline);
						final FragmentCameraBinding cameraBinding23 = cameraFragment.binding;
						if (cameraBinding23 == null) {
							i_2.P("binding");
							throw null;
						}
						cameraBinding23.ivFlash.setColorFilter(a2);
						cameraFragment.refreshOptionTints();
						break;
					}
				}
				final FragmentCameraBinding cameraBinding24 = cameraFragment.binding;
				if (cameraBinding24 == null) {
					i_2.P("binding");
					throw null;
				}
				final LinearLayout linearLayout6 = cameraBinding24.flashOptionLayout;
				i_2.k(linearLayout6, "flashOptionLayout");
				int a;
				// If the flash panel is open, both option panels are set GONE (8) and the icons
				// re-tinted. The flash icon is then tinted white only in FLASH_OFF mode; any other
				// mode returns and keeps the tint from refreshOptionTints.
				if (linearLayout6.getVisibility() == 0) {
					final FragmentCameraBinding cameraBinding25 = cameraFragment.binding;
					if (cameraBinding25 == null) {
						i_2.P("binding");
						throw null;
					}
					cameraBinding25.timerOptionLayout.setVisibility(8);
					final FragmentCameraBinding cameraBinding26 = cameraFragment.binding;
					if (cameraBinding26 == null) {
						i_2.P("binding");
						throw null;
					}
					cameraBinding26.flashOptionLayout.setVisibility(8);
					cameraFragment.refreshOptionTints();
					if (!i_2.a(cameraFragment.flashMode, "FLASH_OFF")) {
						return;
					}
					final Context context = cameraFragment.requireContext();
					a = e_2.a(context, R.color.white);
				} else {
					final FragmentCameraBinding cameraBinding27 = cameraFragment.binding;
					if (cameraBinding27 == null) {
						i_2.P("binding");
						throw null;
					}
					cameraBinding27.timerOptionLayout.setVisibility(8);
					final FragmentCameraBinding cameraBinding28 = cameraFragment.binding;
					if (cameraBinding28 == null) {
						i_2.P("binding");
						throw null;
					}
					// Opening the flash panel always hides the timer panel first, so at most one
					// of the two is visible, and then tints the flash icon green.
					cameraBinding28.flashOptionLayout.setVisibility(0);
					final Context context = cameraFragment.requireContext();
					a = e_2.a(context, R.color.greenColor);
				}
				final FragmentCameraBinding cameraBinding29 = cameraFragment.binding;
				if (cameraBinding29 != null) {
					cameraBinding29.ivFlash.setColorFilter(a);
					break;
				}
				i_2.P("binding");
				throw null;
			}
			case 25: {
				i_2.l(cameraFragment, "this$0");
				final CameraViewHelper cameraViewHelper11 = cameraFragment.cameraViewHelper;
				if (cameraViewHelper11 == null) {
					i_2.P("cameraViewHelper");
					throw null;
				}
				// The options panel is closed only while the helper is neither scanning nor
				// finished; during or after a scan the tap has no effect.
				if (!cameraViewHelper11.scanning && !cameraViewHelper11.finished) {
					cameraFragment.refreshOptionTints();
					cameraFragment.refreshOptionTints();
					final FragmentCameraBinding cameraBinding30 = cameraFragment.binding;
					if (cameraBinding30 == null) {
						i_2.P("binding");
						throw null;
					}
					final ConstraintLayout constraintLayout2 = cameraBinding30.optionsPanel.getRoot();
					i_2.k(constraintLayout2, "getRoot(...)");
					TextViewUtils.hide(constraintLayout2);
					break;
				}
				break;
			}
			default: {
				i_2.l(cameraFragment, "this$0");
				final CameraViewHelper cameraViewHelper12 = cameraFragment.cameraViewHelper;
				if (cameraViewHelper12 == null) {
					i_2.P("cameraViewHelper");
					throw null;
				}
				// Flips paused without changing the capture button icon, unlike the pause toggle
				// in case 22.
				cameraViewHelper12.paused = !cameraViewHelper12.paused;
			}
		}
	}
}
