/*
 * Wraps one target object and implements several unrelated callback and writer interfaces over it,
 * with the int kind choosing which behavior a shared method takes. Each constructor sets kind and
 * target together. Every method casts target to the type it needs, so a method works only on an
 * instance built around that type: protobuf field writes need a CodedOutputStream, the element
 * handlers a MatroskaExtractor, the camera callbacks a Camera2CameraImpl or CaptureSession, and
 * the menu callbacks an ActionMenuView, Toolbar or CascadingMenuPopup. The Matroska handlers fill
 * extractor state (current track, cue lists, block stage) as elements arrive, and readBlock
 * resumes a partly read block from that state. A mismatched pairing fails with ClassCastException
 * at the first cast.
 */
package app.media.matroska;

import android.content.ClipData;
import android.hardware.camera2.CameraAccessException;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.fragment.app.r0_2;
import androidx.work.impl.WorkDatabase;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import app.compat.ActionMenuPresenter;
import app.compat.MenuItemClickListener;
import app.compat.MenuItemHoverListener;
import app.compat.ProxyHolder;
import app.compat.WidgetCallback;

import camera.ImageCapture;
import camera.StateError;

import camera2.Camera2CameraImpl;
import camera2.CaptureSession;
import camera2.SessionOpenerImpl;
import camera2.SessionState;

import cameracore.DeferrableSurface;
import cameracore.ErrorListener;
import cameracore.LensFacingCameraFilter;
import cameracore.SessionConfig;
import cameracore.SurfaceClosedException;

import checks.Assertions;

import concurrency.Completer;
import concurrency.Resolver;

import coordinator.CoordinatorLayoutParams;

import decoder.AudioConfigurationException;
import decoder.AudioDecoderException;
import decoder.AudioDiscontinuityException;
import decoder.AudioInitException;
import decoder.AudioSinkException;
import decoder.AudioWriteException;

import dispatch.ListenerHolder;

import emoji.TextViewHelper;

import executors.CameraExecutors;
import executors.HandlerExecutor;

import extraction.CryptoData;
import extraction.ExtractorInput;
import extraction.UnseekableSeekMap;

import fontcompat.FontEntryExtractor;

import fonts.FontEntry;

import futures.FutureCallback;
import futures.ListFuture;

import listeners.EventListener;

import mediacommon.AudioAttributesApi29;
import mediacommon.AudioAttributesApi32;
import mediacommon.AudioAttributesInfo;
import mediacommon.ColorInfo;
import mediacommon.ParserException;

import mediautil.ParsableByteArray;
import mediautil.Util;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.DeferredMenuAction;
import menu.MenuBuilder;
import menu.MenuBuilderCallback;
import menu.MenuItemImpl;

import mkv.MatroskaExtractor;
import mkv.Track;
import mkv.VarintReader;

import pool.SimplePool;

import primitives.LongArray;

import quirks.CameraQuirk;
import quirks.QuirkRegistry;

import tasks.ActionRunnable;

import utilcompat.ObjectsCompat;

import viewcompat.ContentInfoWrapper;
import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.InsetsBuilderBase;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.ViewCompat;
import viewcompat.ViewCompatApi16;
import viewcompat.WindowInsetsCompat;
import viewcompat.WindowInsetsImpl;

import workdb.Preference;

public class MatroskaAdapter implements MenuItemHoverListener, WidgetCallback, MenuBuilderCallback, FutureCallback,
        Resolver, OnApplyWindowInsetsListener, FontEntryExtractor, ContentInfoWrapper {

    /**
     * The wrapped object, whose runtime type is set by the constructor. Methods without a kind
     * switch, such as writeInt32 or readBlock, cast it directly, so calling them on an instance
     * built around another type throws ClassCastException.
     */
    public final Object target;

    /**
     * Picks the branch in the int constructor and in the switch-based methods (onFailure,
     * onConfigured, dispatchMenuChange, onMenuItemSelected, toString). The casts in those switches
     * pair kind 5 with an ActionMenuView, kind 7 with a Camera2CameraImpl and kind 18 with a
     * ContentInfo. Unlike target, it is not final.
     */
    public int kind;

    /**
     * Pairs the extractor with kind 27 through the general constructor; the element handlers below
     * cast target back to MatroskaExtractor.
     */
    public MatroskaAdapter(MatroskaExtractor extractor) {
        this(extractor, 27);
    }

    /**
     * Copies content type, flags and usage from the info into a platform AudioAttributes builder,
     * then stores the built attributes as target under kind 23.
     */
    public MatroskaAdapter(AudioAttributesInfo audioAttributes) {
        this.kind = 23;

        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(audioAttributes.contentType)
                .setFlags(audioAttributes.flags)
                .setUsage(audioAttributes.usage);

        int sdkInt = Util.SDK_INT;
        // Fields whose builder setters exist only on newer platforms are applied by level. On SDK
        // 30 the capture policy is set but spatialization behavior is dropped; from SDK 32 both
        // are set; below 29 neither is.
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, audioAttributes.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, audioAttributes.spatializationBehavior);
        }

        this.target = builder.build();
    }

    /**
     * Stores a new TextViewHelper built around the given view as target, under kind 22.
     */
    public MatroskaAdapter(TextView textView) {
        this.kind = 22;

        com.bumptech.glide.e_2.M(textView, "textView cannot be null");

        this.target = new TextViewHelper(textView);
    }

    /**
     * Links both directions: target is the stream, and the stream's wrapper points back to this
     * adapter. writeGroup passes aDos.wrapper to the schema, so nested fields are written back
     * through this object. A null stream throws NullPointerException("output") before either link
     * is made.
     */
    public MatroskaAdapter(CodedOutputStream outputStream) {
        this.kind = 20;

        Charset utf8 = Internal.UTF_8;
        if (outputStream == null) {
            throw new NullPointerException("output");
        }
        this.target = outputStream;
        outputStream.wrapper = this;
    }

    public MatroskaAdapter(ContentInfo info) {
        this.kind = 18;
        // getClass() dereferences info, so a null argument throws NullPointerException before
        // target is assigned.
        info.getClass();
        this.target = info;
    }

    /**
     * Pairs any object with any kind. Nothing checks that they match, so the caller must pass the
     * type that kind's methods will cast to.
     */
    public MatroskaAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MatroskaAdapter(int kind) {
        this.kind = kind;

        // The int constructor creates the target itself. Kinds not listed, for example 3, get an
        // empty ArrayDeque.
        switch (this.kind) {
            case 10:
                this.target = (CameraQuirk) QuirkRegistry.instance.get(CameraQuirk.class);
                break;

            case 12:
                this.target = new LinkedHashSet();
                break;
            case 19:
                // Chooses the insets builder by platform level: 30 and up, exactly 29, and a base
                // builder for anything older.
                this.target = (Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30() : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase());
                break;
            case 26:
                this.target = new CopyOnWriteArrayList();
                break;
            case 25:
                this.target = new SimplePool(27);
                break;
            case 29:
                this.target = com.bumptech.glide.d_2.e(Looper.getMainLooper());
                break;
            case 28:
                this.target = new HashMap();
                break;
            default:
                this.target = new ArrayDeque();
                break;
        }
    }

    public MatroskaAdapter(AudioAttributesInfo audioAttributes, int attributesBuilderMarker) {
        this(audioAttributes);
    }

    /**
     * FontEntryExtractor accessors read fields straight from the FontEntry passed in; any other
     * object throws ClassCastException.
     */
    @Override
    public final int getIndex(Object obj) {
        return ((FontEntry) obj).index;
    }

    @Override
    public final boolean isPresent(Object obj) {
        return ((FontEntry) obj).present;
    }

    /**
     * In the protobuf writers, argc is the field number and param the value. Each forwards to the
     * CodedOutputStream stored by the stream constructor.
     */
    public final void writeInt32(int argc, int param) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(argc, param);
    }

    /**
     * Protobuf encodes int64 and uint64 the same way as varints, so the signed long goes through
     * writeUInt64. A negative value reinterpreted as unsigned takes the full ten-byte varint.
     */
    public final void writeInt64(int argc, long param) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(argc, param);
    }

    public final void writeUInt32(int argc, int param) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(argc, param);
    }

    public final void writeUInt64(int argc, long param) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(argc, param);
    }

    /**
     * ZigZag encoding maps small magnitudes of either sign to small unsigned numbers. param >> 31
     * is all ones for negatives and zero otherwise, so -1 becomes 1, 1 becomes 2 and -2 becomes 3,
     * and each needs a single varint byte.
     */
    public final void writeSInt32(int argc, int param) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(argc, (param << 1) ^ (param >> 31));
    }

    /**
     * Same ZigZag mapping with a 63-bit arithmetic shift for longs, for example -3 becomes (−6) ^
     * (−1) = 5.
     */
    public final void writeSInt64(int argc, long param) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(argc, (param << 1) ^ (param >> 63));
    }

    public final void writeBool(int argc, boolean param) throws IOException {
        ((CodedOutputStream) this.target).writeBool(argc, param);
    }

    /**
     * Enum numbers use the int32 varint form, so a negative enum value is written with the long
     * varint, as in writeInt64.
     */
    public final void writeEnum(int argc, int param) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(argc, param);
    }

    public final void writeFixed32(int argc, int param) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(argc, param);
    }

    /**
     * sfixed32 shares the fixed32 wire form: the same four little-endian bytes. Signedness only
     * matters when the value is read back.
     */
    public final void writeSFixed32(int argc, int param) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(argc, param);
    }

    public final void writeFixed64(int argc, long param) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(argc, param);
    }

    /**
     * sfixed64 likewise shares the eight-byte fixed64 form with writeFixed64.
     */
    public final void writeSFixed64(int argc, long param) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(argc, param);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Work happens only when the insets differ from the CoordinatorLayout's mLastInsets.
        // Repeating the same insets skips both the state update and the layout request.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!ObjectsCompat.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            // A positive top system-window inset turns on the status-bar background: a top of 24
            // sets it, a top of 0 clears it.
            boolean drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.mDrawStatusBarBackground = drawStatusBarBackground;
            // Drawing is switched off only when there is nothing to draw, meaning no status-bar
            // background and no view background. Either one keeps it on.
            coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.getBackground() == null);
            WindowInsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap animatorMap = ViewCompat.animatorMap;
                    // Stops once a behavior-backed child has consumed the insets
                    if (ViewCompatApi16.getFitsSystemWindows(child)
                            && ((CoordinatorLayoutParams) child.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested only after a change. The insets object is returned as received,
            // without being consumed here.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public final void writeFloat(int argc, float param) throws IOException {
        CodedOutputStream aDos = (CodedOutputStream) this.target;
        aDos.getClass();
        // floatToRawIntBits keeps the exact bit pattern, including NaN payloads. For example, 1.0f
        // is written as the fixed32 value 0x3F800000.
        aDos.writeFixed32(argc, Float.floatToRawIntBits(param));
    }

    public final void writeDouble(int argc, double param) throws IOException {
        CodedOutputStream aDos = (CodedOutputStream) this.target;
        aDos.getClass();
        // Doubles go out as their raw 64-bit pattern, for example 1.0 becomes 0x3FF0000000000000,
        // written as fixed64.
        aDos.writeFixed64(argc, Double.doubleToRawLongBits(param));
    }

    /**
     * The value is already a ByteString, so no character encoding happens here; it is written as a
     * length-delimited field.
     */
    public final void writeString(int argc, ByteString param) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(argc, param);
    }

    /**
     * The underlying call takes the message before the schema, the reverse of this method's
     * parameter order.
     */
    public final void writeMessage(int argc, Schema param, Object obj) throws IOException {
        ((CodedOutputStream) this.target).writeMessage(argc, (AbstractMessageLite) obj, param);
    }

    public final void writeGroup(int argc, Schema param, Object obj) throws IOException {
        CodedOutputStream aDos = (CodedOutputStream) this.target;
        AbstractMessageLite abstractMessageLite = (AbstractMessageLite) obj;
        // Group encoding brackets the fields with a start-group tag (wire type 3) and an end-group
        // tag (wire type 4) using the same field number. The tags must stay in this order around
        // param.writeTo so a reader can match the end to the start.
        aDos.writeTag(argc, 3);
        // The schema writes the group's fields through the stream's wrapper, which is this adapter
        // when the stream constructor created it.
        param.writeTo(abstractMessageLite, aDos.wrapper);
        aDos.writeTag(argc, 4);
    }

    @Override
    public final int getFlags2() {
        // ContentInfoWrapper accessors read through to the wrapped platform ContentInfo on every
        // call.
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final ContentInfo getContentInfo() {
        // Returns the stored ContentInfo instance itself, not a copy.
        return (ContentInfo) this.target;
    }

    @Override
    public final Object setResult(Completer completer) {
        // Hands the completer to the ListFuture target, which keeps it for completing the future
        // later. The returned string is only a label built from this adapter's toString, not a
        // result.
        com.bumptech.glide.e_2.N("The result can only set once!", ((ListFuture) this.target).completer == null);

        ((ListFuture) this.target).completer = completer;

        return "ListFuture[" + this + "]";
    }

    @Override
    public final void onFailure(Throwable th) {
        // Kind 7 handles a Camera2CameraImpl failure; every other kind treats target as a
        // CaptureSession.
        switch (this.kind) {
            case 7:
                // A closed surface does not change camera state. The method only tries to report
                // it to the session config that uses that surface, then returns.
                if (th instanceof SurfaceClosedException) {
                    SessionConfig y = null;

                    Camera2CameraImpl loadingCameraDevice = (Camera2CameraImpl) this.target;
                    DeferrableSurface closedSurface = ((SurfaceClosedException) th).surface;

                    // Finds the first attached session config whose surfaces include the closed
                    // one; later matches are ignored.
                    for (SessionConfig sessionConfig : (Collection<SessionConfig>) loadingCameraDevice.attachState.getAttachedSessionConfigs()) {
                        if (sessionConfig.getSurfaces().contains(closedSurface)) {
                            y = sessionConfig;
                            break;
                        }
                    }

                    if (y != null) {
                        Camera2CameraImpl cameraDevice0 = (Camera2CameraImpl) this.target;
                        cameraDevice0.getClass();

                        HandlerExecutor executor = CameraExecutors.mainThreadExecutor();
                        List errorListeners = y.errorListeners;

                        // Only the first error listener of the matching config is notified,
                        // through an ActionRunnable run on the main-thread executor. With no
                        // matching config or no listeners, the method returns silently.
                        if (!errorListeners.isEmpty()) {
                            ErrorListener errorListener = (ErrorListener) errorListeners.get(0);
                            cameraDevice0.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new ActionRunnable(8, errorListener, y));
                            return;
                        }
                    }
                    return;
                }

                // Cancellation is only logged and leaves the camera state unchanged.
                if (th instanceof CancellationException) {
                    Camera2CameraImpl cameraDevice1 = (Camera2CameraImpl) this.target;
                    cameraDevice1.debugLog("Unable to configure camera cancelled", null);
                    return;
                }

                Camera2CameraImpl cameraDevice2 = (Camera2CameraImpl) this.target;
                // The failure becomes a StateError only when the camera state is 4. In any other
                // state the camera keeps its state, and the code below only logs.
                if (cameraDevice2.state == 4) {
                    StateError error = new StateError(4, th);
                    ((Camera2CameraImpl) this.target).setStateWithError(4, error, true);
                }

                // The cause is logged only for CameraAccessException and TimeoutException; other
                // exceptions produce no message here.
                if (th instanceof CameraAccessException) {
                    Camera2CameraImpl cameraDevice3 = (Camera2CameraImpl) this.target;
                    String message = th.getMessage();
                    cameraDevice3.debugLog("Unable to configure camera due to " + message, null);
                }

                else if (th instanceof TimeoutException) {
                    String id = ((Camera2CameraImpl) this.target).cameraInfo.cameraId;
                    androidx.camera.extensions.internal.sessionprocessor.d_2.t("Camera2CameraImpl",
                            "Unable to configure camera " + id + ", timeout!");
                }

                break;

            default:
                // Holding the session lock keeps the state check and finishClose together against
                // other users of the same lock.
                synchronized (((CaptureSession) this.target).lock) {
                    ((SessionOpenerImpl) ((CaptureSession) this.target).opener.target).stop();
                    int state = SessionState.ordinal(((CaptureSession) this.target).state);
                    // Only states with ordinal 3, 5 or 6 lead to closing. A CancellationException
                    // is excluded even in those states, so it stops the opener but leaves the
                    // session unclosed.
                    boolean shouldBeClosed = state == 3 || state == 5 || state == 6;
                    if (shouldBeClosed && !(th instanceof CancellationException)) {
                        String stateName = SessionState.name(((CaptureSession) this.target).state);
                        androidx.camera.extensions.internal.sessionprocessor.d_2.S0("CaptureSession",
                                "Opening session with fail ".concat(stateName), th);
                        ((CaptureSession) this.target).finishClose();
                    }
                }
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches call onConfigured, which does its own kind switch, so the outcome is the
        // same for any kind.
        switch (this.kind) {
            case 7:
                onConfigured();
                break;
            default:
                onConfigured();
                break;
        }
    }

    public final void onConfigured() {
        switch (this.kind) {
            case 7: {
                Camera2CameraImpl camera = (Camera2CameraImpl) this.target;
                // The Camera2CameraImpl moves from state 4 to state 5 only when its coordinator's
                // operatingMode is 2. In every other combination, and for every other kind,
                // nothing changes.
                if (camera.cameraCoordinator.operatingMode == 2 && camera.state == 4) {
                    ((Camera2CameraImpl) this.target).setState(5);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Adds a LensFacingCameraFilter to the LinkedHashSet that the int constructor creates for kind
     * 12; the set keeps filters in the order they were added.
     */
    public final void addLensFacing(int lensFacing) {
        com.bumptech.glide.e_2.N("The specified lens facing is invalid.", lensFacing != -1);

        LinkedHashSet linkedHashSet = (LinkedHashSet) this.target;
        linkedHashSet.add(new LensFacingCameraFilter(lensFacing));
    }

    /**
     * Handles a container element by id, where contentPosition and contentSize locate its body. It
     * resets or creates the MatroskaExtractor state that the element's children fill in through
     * the set*Element and readBlock methods.
     */
    public final void handleMasterElement(int id, long contentPosition, long contentSize) throws ParserException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;

        // Runs before the switch, so a missing extractorOutput fails even for ids that have no
        // case below.
        Assertions.checkStateNotNull(extractor.extractorOutput);

        switch (id) {
            case 160: {
                // Clears per-group values so that a reference block or discard padding seen in one
                // group does not carry into the next.
                extractor.blockHasReferenceBlock = false;
                extractor.blockGroupDiscardPaddingNs = 0L;
                break;
            }
            case 174: {
                // Creates a fresh Track and makes it currentTrack. Children of this element then
                // overwrite fields through setLongElement, setDoubleElement, setStringElement and
                // readBlock. Values of -1 mark fields the file has not supplied. The fixed
                // fallbacks (1 channel, 8000 sample rate, language "eng", flagDefault true,
                // luminance 1000 and 200) remain whenever the file omits them.
                Track track = new Track();
                track.width = -1;
                track.height = -1;
                track.bitsPerChannel = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0f;
                track.projectionPosePitch = 0f;
                track.projectionPoseRoll = 0f;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1f;
                track.primaryRChromaticityY = -1f;
                track.primaryGChromaticityX = -1f;
                track.primaryGChromaticityY = -1f;
                track.primaryBChromaticityX = -1f;
                track.primaryBChromaticityY = -1f;
                track.whitePointChromaticityX = -1f;
                track.whitePointChromaticityY = -1f;
                track.maxMasteringLuminance = -1f;
                track.minMasteringLuminance = -1f;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.flagDefault = true;
                track.language = "eng";
                extractor.currentTrack = track;
                break;
            }
            case 187:
                // Re-arms the flag so that setLongElement records the first cluster position of
                // the new cue point.
                extractor.seenClusterPositionForCurrentCuePoint = false;
                break;
            case 19899: {
                // Both seek values start at -1 until readBlock (id 21419) and setLongElement (id
                // 21420) fill them in.
                extractor.seekEntryId = -1;
                extractor.seekEntryPosition = -1L;
                break;
            }
            case 20533:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.hasContentEncryption = true;
                break;
            case 21968:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.hasColorInfo = true;
                break;
            case 408125543: {
                long existingSegmentPosition = extractor.segmentContentPosition;
                // The same position seen again is accepted, but a different one is rejected. If 48
                // is stored, another 48 passes, while 900 throws ParserException.
                if (existingSegmentPosition != -1L && existingSegmentPosition != contentPosition) {
                    throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null);
                }
                extractor.segmentContentPosition = contentPosition;
                extractor.segmentContentSize = contentSize;
                break;
            }
            case 475249515: {
                // New lists replace any earlier cue times and positions instead of appending to
                // them. The 2 is only the initial capacity.
                extractor.cueTimesUs = new LongArray(2);
                extractor.cueClusterPositions = new LongArray(2);
                break;
            }
            case 524531317:
                // The seek map is sent at most once; after sentSeekMap is set, this element does
                // nothing.
                if (extractor.sentSeekMap)
                    break;
                if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                    // The cues are read later, so the seek map is sent once they are known.
                    extractor.seekForCues = true;
                }
                else {
                    // Without cues to seek by, the output receives an unseekable map carrying the
                    // durationUs known at this point, and sentSeekMap stops further sends.
                    extractor.extractorOutput.seekMap(new UnseekableSeekMap(extractor.durationUs));
                    extractor.sentSeekMap = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores string values on the current track or validates the document type. Ids without a case
     * are ignored.
     */
    public final void setStringElement(int id, String content) throws ParserException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;

        switch (id) {
            case 134:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.codecId = content;
                break;
            case 17026:
                // The string literals are the receivers, so a null content does not throw
                // NullPointerException here. It fails the check and produces "DocType null not
                // supported". The match is case-sensitive, so "WebM" is rejected.
                if (!("webm".equals(content) || "matroska".equals(content)))
                {
                    String s = "DocType " + content + " not supported";
                    throw ParserException.createForMalformedContainer(s, null);
                }
                break;
            case 2274716:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.language = content;
                break;
            case 21358:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.name = content;
                break;
        }
    }

    /**
     * Routes integer values by id. Track-level ids call assertInTrackEntry first; block and
     * cluster ids store straight on the extractor; several ids accept one allowed value and throw
     * ParserException naming anything else. Narrowing casts to int keep only the low 32 bits of
     * the long.
     */
    public final void setLongElement(int id, long value) throws ParserException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;

        switch (id) {
            case 20529:
                // Encoding order must be 0 and, in the next case, scope must be 1. Any other value
                // throws, for example order 1 gives "ContentEncodingOrder 1 not supported".
                if (value != 0L) {
                    String s = "ContentEncodingOrder " + value + " not supported";
                    throw ParserException.createForMalformedContainer(s, null);
                }
                break;
            case 20530:
                if (value != 1L) {
                    String s = "ContentEncodingScope " + value + " not supported";
                    throw ParserException.createForMalformedContainer(s, null);
                }
                break;
            case 131:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.type = (int) value;
                break;
            case 136:
                extractor.assertInTrackEntry(id);
                // Only exactly 1 counts as true; 2 gives false.
                extractor.currentTrack.flagDefault = value == 1L;
                break;
            case 155:
                // The duration is converted through scaleTimecodeToUs when it is read. readBlock
                // overwrites blockDurationUs at the start of every block.
                extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                break;
            case 159:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.channelCount = (int) value;
                break;
            case 176:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.width = (int) value;
                break;
            case 179:
                extractor.assertInCues(id);
                // Cue times are appended in file order to the list that the cues element created
                // in handleMasterElement; assertInCues must pass before anything is added.
                extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value));
                break;
            case 186:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.height = (int) value;
                break;
            case 215:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.number = (int) value;
                break;
            case 231:
                // readBlock adds each block's relative timecode to this value to get the block's
                // absolute time.
                extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                break;
            case 238:
                // readBlock, for id 165, compares this value with 4 to decide whether to keep the
                // additional data.
                extractor.blockAdditionalId = (int) value;
                break;
            case 241:
                // Only the first cluster position of a cue point is used
                if (!extractor.seenClusterPositionForCurrentCuePoint) {
                    extractor.assertInCues(id);
                    extractor.cueClusterPositions.add(value);
                    extractor.seenClusterPositionForCurrentCuePoint = true;
                }
                break;
            case 251:
                // Stays true until handleMasterElement, on id 160, clears it for the next group.
                extractor.blockHasReferenceBlock = true;
                break;
            case 16871:
                extractor.assertInTrackEntry(id);
                // readBlock, for id 16877, uses this type to decide whether to keep the
                // configuration bytes or skip them.
                extractor.currentTrack.blockAddIdType = (int) value;
                break;
            case 16980:
                // Compression algorithm must be 3; any other value throws with the value in the
                // message.
                if (value != 3L) {
                    String s = "ContentCompAlgo " + value + " not supported";
                    throw ParserException.createForMalformedContainer(s, null);
                }
                break;
            case 17029:
                // Only read versions 1 and 2 are accepted, so 0 and 3 both throw.
                if (value < 1L || value > 2L)
                {
                    String s = "DocTypeReadVersion " + value + " not supported";
                    throw ParserException.createForMalformedContainer(s, null);
                }
                break;
            case 17143:
                if (value != 1L) {
                    String s = "EBMLReadVersion " + value + " not supported";
                    throw ParserException.createForMalformedContainer(s, null);
                }
                break;
            case 18401:
                // The algorithm must be 5 and, in the next case, the cipher mode must be 1;
                // anything else throws.
                if (value != 5L)
                {
                    String s = "ContentEncAlgo " + value + " not supported";
                    throw ParserException.createForMalformedContainer(s, null);
                }
                break;
            case 18408:
                if (value != 1L) {
                    String s = "AESSettingsCipherMode " + value + " not supported";
                    throw ParserException.createForMalformedContainer(s, null);
                }
                break;
            case 21420:
                // The stored offset is relative to the segment body. With segmentContentPosition
                // 40 and value 1000, seekEntryPosition becomes 1040, so the segment must be
                // handled first.
                extractor.seekEntryPosition = value + extractor.segmentContentPosition;
                break;
            case 21432:
                extractor.assertInTrackEntry(id);
                // File values are remapped rather than copied: 0 stays 0, 1 becomes 2, 3 becomes 1
                // and 15 becomes 3. Any other value, such as 2, leaves stereoMode at its previous
                // value (-1 for a fresh track).
                switch ((int) value) {
                    case 0:
                        extractor.currentTrack.stereoMode = 0;
                        break;
                    case 1:
                        extractor.currentTrack.stereoMode = 2;
                        break;
                    case 3:
                        extractor.currentTrack.stereoMode = 1;
                        break;
                    case 15:
                        extractor.currentTrack.stereoMode = 3;
                        break;
                }
                break;
            case 21680:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.displayWidth = (int) value;
                break;
            case 21682:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.displayUnit = (int) value;
                break;
            case 21690:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.displayHeight = (int) value;
                break;
            case 21930:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.flagForced = value == 1L;
                break;
            case 21938: {
                extractor.assertInTrackEntry(id);
                Track track = extractor.currentTrack;
                // A bit depth alone marks the track as having color info.
                track.hasColorInfo = true;
                track.bitsPerChannel = (int) value;
                break;
            }
            case 21998:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.maxBlockAdditionId = (int) value;
                break;
            case 22186:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.codecDelayNs = value;
                break;
            case 22203:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.seekPreRollNs = value;
                break;
            case 25188:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.audioBitDepth = (int) value;
                break;
            case 30114:
                extractor.blockGroupDiscardPaddingNs = value;
                break;
            case 30321:
                extractor.assertInTrackEntry(id);
                // Values 0 to 3 are copied unchanged; anything else leaves projectionType as it
                // was.
                switch ((int) value) {
                    case 0:
                        extractor.currentTrack.projectionType = 0;
                        break;
                    case 1:
                        extractor.currentTrack.projectionType = 1;
                        break;
                    case 2:
                        extractor.currentTrack.projectionType = 2;
                        break;
                    case 3:
                        extractor.currentTrack.projectionType = 3;
                        break;
                }
                break;
            case 2352003:
                extractor.assertInTrackEntry(id);
                // readBlock spaces the samples of a laced block by this duration when it computes
                // their times.
                extractor.currentTrack.defaultSampleDurationNs = (int) value;
                break;
            case 2807729:
                extractor.timecodeScale = value;
                break;
            case 21945:
                extractor.assertInTrackEntry(id);
                int range = (int) value;
                // The two range values are swapped: 1 becomes 2 and 2 becomes 1. Other values,
                // such as 0 or 3, leave colorRange unchanged.
                switch (range) {
                    case 1:
                        extractor.currentTrack.colorRange = 2;
                        break;
                    case 2:
                        extractor.currentTrack.colorRange = 1;
                        break;
                }
                break;
            case 21946:
                extractor.assertInTrackEntry(id);
                // The transfer is overwritten only when the mapping returns something other than
                // -1. Unlike the color space case, this does not set hasColorInfo.
                int transfer = ColorInfo.colorTransferFromIso((int) value);

                if (transfer != -1)
                    extractor.currentTrack.colorTransfer = transfer;
                break;
            case 21947:
                extractor.assertInTrackEntry(id);
                // hasColorInfo is set even when the color space mapping returns -1 and colorSpace
                // is left unchanged.
                extractor.currentTrack.hasColorInfo = true;
                int colorSpace = ColorInfo.colorSpaceFromIso((int) value);

                if (colorSpace != -1)
                    extractor.currentTrack.colorSpace = colorSpace;
                break;
            case 21948:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.maxContentLuminance = (int) value;
                break;
            case 21949:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                break;
            default:
                break;
        }
    }

    /**
     * Reads binary element bodies. For ids 161 and 163 it works through extractor.blockState.
     * Stage 0 reads the track number. Stage 1 reads the timecode, flags and lacing and works out
     * per-sample sizes. Stage 2 writes the samples. Because the stage and sample index live on the
     * extractor, a later call for the same block skips the steps already done. Other ids read or
     * skip a whole body of size bytes, and an unknown id throws.
     */
    public final void readBlock(int id, int size, ExtractorInput input) throws EOFException, InterruptedIOException,
            ParserException, AudioConfigurationException, AudioWriteException, AudioInitException,
            AudioDecoderException, AudioDiscontinuityException, AudioSinkException
    {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        SparseArray tracks = extractor.tracks;
        // Counts header bytes held in scratch: three fixed bytes, a fourth for the sample count
        // when laced, then one per lace-size byte. Each size read asks readScratch for headerSize
        // bytes, so the lace loops start writing at index 4.
        int headerSize = 4;

        switch (id) {
            case 161:
            case 163: {
                ParsableByteArray scratch = extractor.scratch;
                if (extractor.blockState == 0) {
                    VarintReader varintReader = extractor.varintReader;
                    // lastLength records how many bytes the track-number varint used; every size
                    // computation below subtracts it from size.
                    extractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                    extractor.blockTrackNumberLength = varintReader.lastLength;
                    // Setting the duration to Long.MIN_VALUE + 1 means a duration left over from
                    // an earlier block is not reused for this one.
                    extractor.blockDurationUs = -9223372036854775807L;
                    extractor.blockState = 1;
                    scratch.reset(0);
                }

                Track mediaTrack = (Track) tracks.get(extractor.blockTrackNumber);

                if (mediaTrack == null) {
                    // Blocks for unknown track numbers are skipped whole. With size 50 and a
                    // 1-byte track number, 49 bytes are skipped and the stage returns to 0.
                    input.skipFully(size - extractor.blockTrackNumberLength);
                    extractor.blockState = 0;
                    return;
                }

                // getClass() makes a track with a null output throw NullPointerException before
                // any header bytes are read.
                mediaTrack.output.getClass();

                if (extractor.blockState == 1) {
                    extractor.readScratch(input, 3);
                    // Bits 1 and 2 of the flags byte give the lacing mode: flags 0x00 gives 0
                    // (none), 0x02 gives 1, 0x04 gives 2 and 0x06 gives 3.
                    int lacing = (scratch.data[2] & 6) >> 1;

                    if (lacing == 0) {
                        extractor.blockSampleCount = 1;
                        int[] sizes = extractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        extractor.blockSampleSizes = sizes;
                        // An unlaced block holds one sample covering the rest of the body. With
                        // size 100 and a 1-byte track number, the sample is 100 − 1 − 3 = 96
                        // bytes.
                        sizes[0] = size - extractor.blockTrackNumberLength - 3;
                    }
                    else {
                        // Laced block: the sample count follows the flags byte
                        extractor.readScratch(input, 4);
                        // The stored count is one less than the real count, so a byte of 0 means 1
                        // sample and 255 means 256.
                        int sampleCount = (scratch.data[3] & 0xff) + 1;
                        extractor.blockSampleCount = sampleCount;
                        int[] sizes = extractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            // The sizes array is reused between blocks and grows to at least twice
                            // its length. Length 4 needing 6 grows to 8; length 4 needing 20 grows
                            // to 20.
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        extractor.blockSampleSizes = sizes;

                        if (lacing == 2) {
                            // Fixed-size lacing
                            int totalSize = size - extractor.blockTrackNumberLength - 4;
                            int count = extractor.blockSampleCount;
                            // Every sample gets an equal share of the bytes after the 4 header
                            // bytes. With size 101, a 1-byte track number and 4 samples, each
                            // sample is 96 / 4 = 24 bytes.
                            Arrays.fill(sizes, 0, count, totalSize / count);
                        }
                        else if (lacing == 1) {
                            // Xiph lacing
                            int totalSize = 0;

                            // Each size except the last is a run of bytes added together until a
                            // byte below 255 ends it. Bytes 255 then 10 give a size of 265 and
                            // move headerSize forward by two.
                            for (int sampleIndex = 0; sampleIndex < extractor.blockSampleCount - 1; sampleIndex++) {
                                extractor.blockSampleSizes[sampleIndex] = 0;
                                int laceByte;

                                do {
                                    extractor.readScratch(input, ++headerSize);
                                    laceByte = scratch.data[headerSize - 1] & 0xff;
                                    extractor.blockSampleSizes[sampleIndex] += laceByte;
                                }
                                while (laceByte == 255);

                                totalSize += extractor.blockSampleSizes[sampleIndex];
                            }

                            // The last sample takes whatever the header and the other samples
                            // leave. With size 600, a 1-byte track number, headerSize 6 and
                            // earlier sizes totalling 265, it gets 600 − 1 − 6 − 265 = 328 bytes.
                            extractor.blockSampleSizes[extractor.blockSampleCount - 1] =
                                    size - extractor.blockTrackNumberLength - headerSize - totalSize;
                        }
                        else if (lacing == 3) {
                            // EBML lacing: sizes after the first are signed differences
                            int totalSize = 0;

                            // Each size except the last is a variable-length integer. The first is
                            // absolute, and each later one is a signed difference from the
                            // previous size.
                            for (int sampleIndex = 0; sampleIndex < extractor.blockSampleCount - 1; sampleIndex++) {
                                extractor.blockSampleSizes[sampleIndex] = 0;
                                extractor.readScratch(input, ++headerSize);

                                // A zero first byte has no set bit to mark the integer's length,
                                // so the block is rejected.
                                if (scratch.data[headerSize - 1] == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                }

                                long num = 0L;
                                // The first set bit, at position j from the top, makes the integer
                                // j + 1 bytes long. That marker bit is masked off and the
                                // remaining bytes are appended big-endian.
                                for (int j = 0; j < 8; j++) {
                                    int mask = 1 << (7 - j);

                                    if ((scratch.data[headerSize - 1] & mask) != 0) {
                                        int readPosition = headerSize - 1;
                                        headerSize += j;
                                        extractor.readScratch(input, headerSize);
                                        num = scratch.data[readPosition++] & 0xff & ~mask;

                                        while (readPosition < headerSize) {
                                            num = num << 8 | scratch.data[readPosition++] & 0xff;
                                        }

                                        // Later sizes are biased differences: a j-byte-position
                                        // value subtracts 2^(7j+6) − 1. A one-byte 0xC2 reads 66,
                                        // and 66 − 63 gives a difference of +3.
                                        if (sampleIndex > 0) num -= (1L << (j * 7 + 6)) - 1L;
                                        break;
                                    }
                                }

                                // The range check runs before the int cast, so a decoded value
                                // outside the int range throws instead of wrapping.
                                if (num < -2147483648L || num > 2147483647L) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                }

                                int curSample = (int) num;
                                int[] sampleSizes = extractor.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    // Differences build on the previous size: after a first size
                                    // of 100, a +3 difference gives 103.
                                    curSample += sampleSizes[sampleIndex - 1];
                                }
                                sampleSizes[sampleIndex] = curSample;
                                totalSize += curSample;
                            }

                            extractor.blockSampleSizes[extractor.blockSampleCount - 1] =
                                    size - extractor.blockTrackNumberLength - headerSize - totalSize;
                        }
                        else {
                            String s = "Unexpected lacing value: " + lacing;
                            throw ParserException.createForMalformedContainer(s, null);
                        }
                    }

                    // timecode is relative to the Cluster Timecode
                    byte[] header = scratch.data;
                    // The first byte is sign-extended, so the relative timecode is a signed 16-bit
                    // value. Bytes 0xFF and 0xF6 give −10, which places the block before the
                    // cluster time.
                    int blockTimeCode = header[0] << 8 | header[1] & 0xff;
                    extractor.blockTimeUs = extractor.clusterTimecodeUs + extractor.scaleTimecodeToUs(blockTimeCode);

                    // The flag value is 1 when the track type is 2, or when a block with id 163
                    // has the top bit of its flags byte set; otherwise it is 0.
                    extractor.blockFlags = mediaTrack.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                    extractor.blockState = 2;
                    extractor.blockSampleIndex = 0;
                }

                if (id == 163) {
                    for (; extractor.blockSampleIndex < extractor.blockSampleCount; extractor.blockSampleIndex++) {
                        int frameSectionSize = extractor.writeSampleData(input, mediaTrack,
                                extractor.blockSampleSizes[extractor.blockSampleIndex], false);
                        long blockTimeUs = extractor.blockTimeUs;
                        // Laced samples are spaced by the track's default duration. Sample 2 with
                        // a duration of 20,000,000 ns lands 2 × 20,000,000 / 1000 = 40,000 µs
                        // after blockTimeUs.
                        extractor.commitSampleToOutput(mediaTrack,
                                extractor.blockSampleIndex * mediaTrack.defaultSampleDurationNs / 1000 + blockTimeUs,
                                extractor.blockFlags, frameSectionSize, 0);
                    }

                    // A block with id 163 is finished here, so the next block starts again at
                    // stage 0.
                    extractor.blockState = 0;
                }
                else
                {
                    // Block-group data only writes the samples and stores each returned size back
                    // in the sizes array. The stage stays at 2, so a following id 165 element
                    // still applies to this block.
                    for (; extractor.blockSampleIndex < extractor.blockSampleCount; extractor.blockSampleIndex++) {
                        int[] sampleSizes = extractor.blockSampleSizes;
                        sampleSizes[extractor.blockSampleIndex] = extractor.writeSampleData(input, mediaTrack,
                                sampleSizes[extractor.blockSampleIndex], true);
                    }
                }

                return;
            }

            case 165:
                // Additional data is read only while a block is at stage 2. Otherwise the method
                // returns without reading or skipping the body.
                if (extractor.blockState == 2) {
                    Track mediaTrack = (Track) tracks.get(extractor.blockTrackNumber);
                    // The data is kept only when the additional id is 4 and the track codec is
                    // exactly "V_VP9"; all other cases skip size bytes.
                    if (extractor.blockAdditionalId == 4 && "V_VP9".equals(mediaTrack.codecId)) {
                        ParsableByteArray additionalData = extractor.blockAdditionalData;
                        additionalData.reset(size);
                        input.readFully(additionalData.data, 0, size);
                    } else {
                        input.skipFully(size);
                    }
                }
                break;

            case 16877: {
                extractor.assertInTrackEntry(id);
                Track mediaTrack = extractor.currentTrack;
                int blockAddIdType = mediaTrack.blockAddIdType;
                // Only the two listed blockAddIdType values keep the bytes; any other type skips
                // them. This relies on setLongElement having stored the type earlier in the same
                // track.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(size);
                } else {
                    mediaTrack.dolbyVisionConfigBytes = new byte[size];
                    input.readFully(mediaTrack.dolbyVisionConfigBytes, 0, size);
                }
                break;
            }

            case 16981:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.sampleStrippedBytes = new byte[size];
                input.readFully(extractor.currentTrack.sampleStrippedBytes, 0, size);
                break;

            case 18402: {
                byte[] data = new byte[size];
                // The bytes are read before assertInTrackEntry, so they are consumed even if that
                // assertion throws.
                input.readFully(data, 0, size);
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.cryptoData = new CryptoData(1, data, 0, 0);
                break;
            }

            case 21419: {
                // The seek id is right-aligned into four bytes
                ParsableByteArray seekEntryIdBytes = extractor.seekEntryIdBytes;
                // A seek id longer than four bytes, or a negative size, is rejected before
                // anything is read.
                if (size < 0 || size > 4) {
                    throw ParserException.createForMalformedContainer("SeekID size " + size + " not supported", null);
                }
                Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                // The bytes are right-aligned into a zeroed four-byte buffer. Two bytes 0x12 0x34
                // become 0x00001234, and a size of 0 gives id 0.
                input.readFully(seekEntryIdBytes.data, 4 - size, size);
                seekEntryIdBytes.setPosition(0);
                extractor.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                break;
            }

            case 25506:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.codecPrivate = new byte[size];
                input.readFully(extractor.currentTrack.codecPrivate, 0, size);
                break;

            case 30322:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.projectionData = new byte[size];
                input.readFully(extractor.currentTrack.projectionData, 0, size);
                break;

            default:
                // Any id without a case throws ParserException instead of being skipped, so
                // callers must route only these ids here.
                throw ParserException.createForMalformedContainer("Unexpected id: " + id, null);
        }
    }

    /**
     * Stores floating-point values on the current track or the extractor. Ids without a case
     * change nothing.
     */
    public final void setDoubleElement(int id, double value) throws ParserException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;

        switch (id) {
            case 181:
                extractor.assertInTrackEntry(id);
                // The cast truncates, so 44100.7 becomes 44100.
                extractor.currentTrack.sampleRate = (int) value;
                return;
            case 17545:
                // The duration is truncated to a whole timecode count; it has not yet been
                // converted to microseconds at this point.
                extractor.durationTimecode = (long) value;
                return;

            case 21969:
                extractor.assertInTrackEntry(id);
                // Chromaticity, luminance and projection pose values are narrowed to float when
                // stored.
                extractor.currentTrack.primaryRChromaticityX = (float) value;
                return;
            case 21970:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.primaryRChromaticityY = (float) value;
                return;
            case 21971:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.primaryGChromaticityX = (float) value;
                return;
            case 21972:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.primaryGChromaticityY = (float) value;
                return;
            case 21973:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.primaryBChromaticityX = (float) value;
                return;
            case 21974:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.primaryBChromaticityY = (float) value;
                return;
            case 21975:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.whitePointChromaticityX = (float) value;
                return;
            case 21976:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.whitePointChromaticityY = (float) value;
                return;
            case 21977:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.maxMasteringLuminance = (float) value;
                return;
            case 21978:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.minMasteringLuminance = (float) value;
                return;

            case 30323:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.projectionPoseYaw = (float) value;
                return;
            case 30324:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.projectionPosePitch = (float) value;
                return;
            case 30325:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.projectionPoseRoll = (float) value;
                return;

            default:
                extractor.getClass();
        }
    }

    @Override
    public final void dispatchMenuChange(MenuBuilder menu) {
        switch (this.kind) {
            case 5:
            {
                // Kind 5 forwards the change to the ActionMenuView's own callback when one is set;
                // otherwise the change is dropped.
                MenuBuilderCallback listener = ((ActionMenuView) this.target).mMenuBuilderCallback;
                if (listener != null)
                    listener.dispatchMenuChange(menu);
                break;
            }
            default:
            {
                ActionMenuPresenter presenter = ((Toolbar) this.target).mMenuView.mPresenter;
                // For the Toolbar, providers are told about the menu only when no overflow menu is
                // showing, or when there is no presenter at all.
                if (presenter == null || !presenter.isOverflowMenuShowing())
                {
                    // Iteration runs over a snapshot of the CopyOnWriteArrayList, so providers
                    // added or removed during the loop do not disturb it.
                    for (r0_2 provider : (CopyOnWriteArrayList<r0_2>) ((Toolbar) this.target).mMenuHostHelper.mMenuProviders) {
                        provider.a.s(menu);
                    }
                }

                ((Toolbar) this.target).getClass();
                break;
            }
        }
    }

    /**
     * Removes the runnable that scheduleAt posted for this menu, because scheduleAt uses the menu
     * as the handler token.
     */
    @Override
    public final void cancelPendingMenu(MenuBuilder menu, MenuItem menuItem) {
        ((CascadingMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        switch (this.kind) {
            case 5:
            {
                // Without a click listener, kind 5 reports the item as not handled.
                MenuItemClickListener callback = ((ActionMenuView) this.target).mOnMenuItemClickListener;
                if (callback == null)
                    return false;

                // The listener is cast to a ProxyHolder whose target is a Toolbar; that Toolbar's
                // menu host helper decides whether the item was handled.
                return ((Toolbar) ((ProxyHolder) callback).target).mMenuHostHelper.onMenuItemSelected(menuItem);
            }
            default:
            {
                ((Toolbar) this.target).getClass();
                return false;
            }
        }
    }

    /**
     * First removes every pending callback on the popup's handler, then finds where menu sits in
     * showingMenus. If it is found, a DeferredMenuAction for the item is posted 200 ms later.
     */
    @Override
    public final void scheduleAt(MenuBuilder menu, MenuItemImpl item) {
        CascadingMenuPopup menuPopup = (CascadingMenuPopup) this.target;
        menuPopup.handler.removeCallbacksAndMessages(null);
        int i = 0;
        int menuSize = menuPopup.showingMenus.size();
        for (; ; ) {
            if (i >= menuSize) {
                // A menu that is not showing yields -1 and nothing is posted.
                i = -1;
                break;
            }
            if (menu == ((CascadingMenuInfo) menuPopup.showingMenus.get(i)).menu) {
                break;
            }
            i += 1;
        }
        if (i == -1) {
            return;
        }
        i += 1;
        // The action receives the menu after the hovered one. With showingMenus A, B, C and menu
        // B, the index becomes 2 and nextInfo is C; for C itself nextInfo is null.
        CascadingMenuInfo nextInfo = (i < menuPopup.showingMenus.size()) ? (CascadingMenuInfo) menuPopup.showingMenus.get(i) : null;
        DeferredMenuAction runnable = new DeferredMenuAction(this, nextInfo, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200;
        // postAtTime measures from the uptime clock, which is why the deadline uses uptimeMillis.
        // The menu token lets cancelPendingMenu remove just this runnable.
        menuPopup.handler.postAtTime(runnable, menu, uptime);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                // Only kind 18 uses the ContentInfoCompat form; every other kind uses Object's
                // default string.
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Matches holders by reference, so every holder wrapping this exact listener is removed,
     * including duplicates. Each holder is marked released before removal, and iterating the
     * CopyOnWriteArrayList's snapshot lets remove run inside the loop.
     */
    public final void removeListener(EventListener listener)
    {
        for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) this.target)
        {
            if (holder.listener == listener)
            {
                holder.released = true;
                ((CopyOnWriteArrayList) this.target).remove(holder);
            }
        }
    }

    public final void flushPendingUpdate()
    {
        ImageCapture camera = (ImageCapture) this.target;
        AtomicReference lockedFlashMode = camera.lockedFlashMode;

        synchronized (lockedFlashMode)
        {
            // getAndSet(null) takes the pending flash mode exactly once, so a second call finds
            // null and does nothing.
            Integer flashMode = (Integer) camera.lockedFlashMode.getAndSet(null);

            // The mode is applied again only when it differs from the current flash mode.
            if (flashMode != null && flashMode.intValue() != camera.getFlashMode())
                camera.applyFlashMode();
        }
    }

    /**
     * Returns the stored counter for name and saves the next value in the same database
     * transaction. An absent entry returns 0 and stores 1; a stored 5 returns 5 and stores 6.
     * Integer.MAX_VALUE wraps the stored value back to 0.
     */
    public final int nextSequenceNumber(String name) {
        ((WorkDatabase) this.target).beginTransaction();
        int sequenceNumber = 0;

        try {
            Long value = ((WorkDatabase) this.target).preferenceDao().getLongValue(name);
            if (value != null) {
                // intValue() keeps only the low 32 bits of the stored long.
                sequenceNumber = value.intValue();
            }
            int newValue = sequenceNumber == Integer.MAX_VALUE ? 0 : sequenceNumber + 1;
            ((WorkDatabase) this.target).preferenceDao().insertPreference(new Preference(name, newValue));
            ((WorkDatabase) this.target).setTransactionSuccessful();
            // endTransaction in the finally block always closes the transaction. If anything
            // throws before setTransactionSuccessful, the new value is not committed.
            return sequenceNumber;
        } finally {
            ((WorkDatabase) this.target).endTransaction();
        }
    }
}
