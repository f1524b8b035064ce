/*
 * Packs many unrelated helpers into one class: each constructor sets an integer kind and fills
 * four untyped slots, primary through quaternary, with the state that kind needs. Every method
 * casts those slots to the types its own constructor stored, so a method may only be called on an
 * instance built by the matching constructor; otherwise the casts throw. Kinds include a decoder
 * that turns optionally zlib-compressed section streams into bitmap subtitle cues, camera
 * crop-region tracking for zoom, a serial task runner on a one-thread executor, and a message
 * sender that offers to a channel and launches a send loop. Others set up glyph lookup, hold child
 * views inflated by companion factories, or validate their slots before building value objects.
 */
package camera

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.util.Range
import android.util.Size
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater

import actor.CloseHandler
import actor.CompletionCallback
import actor.Message
import actor.MessageConsumer
import actor.SendLoop
import actor.UndeliveredCallback
import anim.StateAnimation
import androidx.viewbinding.ViewBinding as LayoutBinding
import channels.ClosedResult
import channels.FailedResult
import channels.MessageChannel
import collections.KeyedMap
import collections.LongKeyedArray
import compat.CharacteristicsWrapper
import config.RequestOptionsBuilder
import core.CanceledOperationException
import core.ImplementationOptions
import core.StreamSettings
import coroutines.JobImpl
import coroutines.JobKey
import coroutines.Scope
import coroutines.ScopeJob
import emoji.GlyphNode
import emoji.GlyphRasterizer
import emojimeta.GlyphMetadataList
import errors.ChannelClosedException
import futures.FutureCompleter
import imaging.HdrRange
import launching.Launcher
import listeners.CallbackListener
import media.ByteParser
import media.MediaUtil
import media.ResultConsumer
import pgs.PgsCueBuilder
import pipeline.Stage
import pipeline.StageCallback
import queues.ChannelFactory
import report.MemoryRegion
import report.RolloutConfig
import report.VariantInfo
import solver.ObjectPool
import solver.Variable
import subtitle.CueParser
import subtitle.TimedCues
import tasks.QueuedTask
import text.SubtitleCue
import views.ChildViews
import zoom.ZoomHandler

import timewarp.timewarpscan.facescanner.R

class CameraHelper : ZoomHandler, CueParser, LayoutBinding {
    /**
     * Tag chosen by the constructor; within this class it is only assigned, never read, since the
     * methods rely on the slot casts instead.
     */
    var kind = 0
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    // Java callers read the slots both as fields and through getters.
    fun getSecondary(): Any? = secondary
    fun getQuaternary(): Any? = quaternary

    /**
     * Copies the four stream properties into the slots so buildResolutionInfo can later rebuild an
     * equal StreamSettings.
     */
    constructor(settings: StreamSettings) {
        this.kind = 3
        this.primary = settings.resolution
        this.secondary = settings.hdrRange
        this.tertiary = settings.frameRateRange
        this.quaternary = settings.options
    }

    /**
     * The extra Int is ignored; this just delegates.
     */
    constructor(settings: StreamSettings, i: Int) : this(settings)

    /**
     * Zoom state: primary feeds getMaxZoom, while the crop Rect in secondary and the target Rect
     * in quaternary start empty; tertiary is not set, so onCaptureCompleted and cancel do nothing
     * until a completer is stored there.
     */
    constructor(characteristics: CharacteristicsWrapper) {
        this.kind = 2
        this.secondary = null
        this.quaternary = null
        primary = characteristics
    }

    // Each kind keeps its own state in the four slots.
    constructor(i: Int) {
        this.kind = i
        // Kinds 1, 3, 12 and 13 leave every slot null; any kind not listed, such as 0 from
        // getInstance, gets only an empty ArrayDeque in quaternary.
        when (i) {
            1, 3, 12, 13 -> {
            }
            // buildHista appends to the list in primary and attaches the listener in quaternary to
            // every animator it receives.
            10 -> {
                primary = ArrayList<StateAnimation>()
                secondary = null
                tertiary = null
                quaternary = CallbackListener(this, 7)
            }
            // Serial runner: tertiary queues pending tasks, quaternary records the running one,
            // and the executor has one core and one maximum thread, with its work queue also kept
            // in primary.
            15 -> {
                tertiary = ArrayDeque<QueuedTask>()
                quaternary = null
                val linkedBlockingQueue = LinkedBlockingQueue<Runnable>()
                primary = linkedBlockingQueue
                secondary = ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, linkedBlockingQueue)
            }
            // Three ObjectPool instances built with the same arguments plus a 32-entry Variable
            // array; no method here touches them.
            4 -> {
                primary = ObjectPool(256, 0)
                secondary = ObjectPool(256, 0)
                tertiary = ObjectPool(256, 0)
                quaternary = arrayOfNulls<Variable>(32)
            }
            // State for decodeSamples: primary parses the input, secondary receives inflated
            // bytes, tertiary accumulates cue fields, and quaternary later holds a lazily created
            // Inflater.
            7 -> {
                primary = ByteParser()
                secondary = ByteParser()
                tertiary = PgsCueBuilder()
            }
            // Map and sparse-array containers that none of the methods here use.
            8 -> {
                primary = KeyedMap()
                secondary = SparseArray<Any>()
                tertiary = LongKeyedArray()
                quaternary = KeyedMap()
            }
            else -> {
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<Any>()
            }
        }
    }

    companion object {
        @JvmField
        var instance: CameraHelper? = null

        /**
         * Lazily creates a single kind-0 instance under the class lock, so concurrent first calls
         * still get the same object.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CameraHelper {
            if (instance == null) {
                instance = CameraHelper(0)
            }
            return instance!!
        }

        /**
         * Inflates the ad row without attaching it to the RecyclerView and requires two child
         * views; the result holds root, container, root again and shimmer in slot order, with kind
         * 17.
         */
        @JvmStatic
        fun inflateNativeAdItem(
            inflater: LayoutInflater, parent: RecyclerView
        ): CameraHelper {
            val rootView =
                inflater.inflate(R.layout.item_native_ad, parent, false)
            // missingId is advanced before each lookup so the exception names the first absent
            // view; for example, a found container but a missing shimmer reports
            // shimmerContainerBottom.
            var missingId = R.id.native_ad_container
            val nativeAdContainer = ChildViews.find(rootView, R.id.native_ad_container) as FrameLayout?
            if (nativeAdContainer != null) {
                // The root must be a ConstraintLayout, since rootLayout later reads primary with
                // that cast.
                val adLayout = rootView as ConstraintLayout
                missingId = R.id.shimmerContainerBottom
                val shimmerContainerBottom =
                    ChildViews.find(rootView, R.id.shimmerContainerBottom) as ShimmerFrameLayout?
                if (shimmerContainerBottom != null) {
                    return CameraHelper(adLayout, nativeAdContainer, adLayout, shimmerContainerBottom, 17)
                }
            }

            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        missingId
                    )
                )
            )
        }

        /**
         * Same pattern for the trending-video row with three required children; the slots hold
         * root, shimmer, play icon and thumbnail, with kind 18.
         */
        @JvmStatic
        fun inflateTrendingVideoItem(
            inflater: LayoutInflater, parent: RecyclerView
        ): CameraHelper {
            val rootView =
                inflater.inflate(R.layout.item_trending_video, parent, false)
            var missingId = R.id.animLoading
            val shimmerFrameLayout = ChildViews.find(rootView, R.id.animLoading) as ShimmerFrameLayout?
            if (shimmerFrameLayout != null) {
                missingId = R.id.playVideo
                val imgPlay = ChildViews.find(rootView, R.id.playVideo) as ImageView?
                if (imgPlay != null) {
                    missingId = R.id.thumbnail
                    val cover = ChildViews.find(rootView, R.id.thumbnail) as ImageFilterView?
                    if (cover != null) {
                        return CameraHelper(rootView as ConstraintLayout, shimmerFrameLayout, imgPlay, cover, 18)
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        missingId
                    )
                )
            )
        }
    }

    /**
     * Needs a kind-7 instance. Points the input parser at bytes [offset, offset + length),
     * inflates them if flagged, clears the builder, then walks sections made of a 1-byte type, a
     * 2-byte length and a body, passing every finished cue to output in one TimedCues.
     */
    override fun decodeSamples(bytes: ByteArray, offset: Int, length: Int, output: ResultConsumer) {
        (primary as ByteParser).wrap(offset + length, bytes)
        (primary as ByteParser).setPosition(offset)
        val buffer = primary as ByteParser
        // A leading 0x78 byte marks zlib-compressed data.
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120) {
            // One Inflater is created on first need and reused by later calls.
            if (quaternary as Inflater? == null) {
                quaternary = Inflater()
            }
            // On success the input parser is rewrapped over the inflated bytes; if inflating
            // fails, the original bytes are parsed as they are.
            if (MediaUtil.inflate(buffer, secondary as ByteParser, quaternary as Inflater)) {
                val inflated = secondary as ByteParser
                buffer.wrap(inflated.limit, inflated.data)
            }
        }
        // Clearing the builder keeps a half-built cue from a previous call from leaking into this
        // one.
        val builder = tertiary as PgsCueBuilder
        builder.planeWidth = 0
        builder.planeHeight = 0
        builder.bitmapX = 0
        builder.bitmapY = 0
        builder.bitmapWidth = 0
        builder.bitmapHeight = 0
        builder.bitmapData.reset(0)
        builder.colorsSet = false
        val cues = ArrayList<SubtitleCue>()
        // A section header needs 3 bytes, so a tail of 1 or 2 bytes is ignored.
        while ((primary as ByteParser).bytesLeft() >= 3) {
            val section = primary as ByteParser
            val cueBuilder = tertiary as PgsCueBuilder
            val sectionLimit = section.limit
            val sectionType = section.readUnsignedByte()
            val sectionLength = section.readUnsignedShort()
            // The body starts after the header; for example, a header read at 10 with length 7
            // gives a body at 13..19 and the next section at 20.
            val nextSectionPosition = section.position + sectionLength
            var cue: SubtitleCue?
            if (nextSectionPosition > sectionLimit) {
                section.setPosition(sectionLimit)
                cue = null
            } else {
                // Only type 128 can yield a cue; the other handled types just fill the builder,
                // and unlisted types are skipped by the setPosition after the branch.
                if (sectionType != 128) {
                    when (sectionType) {
                        20 -> run palette@{
                            // After 2 skipped bytes each entry takes 5 bytes, so the length must
                            // be 5n + 2; a length of 17 gives 3 entries, while 16 is rejected and
                            // the palette left unchanged.
                            if (sectionLength % 5 != 2) {
                                return@palette
                            }
                            section.skipBytes(2)
                            val colors = cueBuilder.colors
                            // Clearing first makes every index absent from this palette map to 0,
                            // which is fully transparent.
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val index = section.readUnsignedByte()
                                val luma = section.readUnsignedByte()
                                val cr = section.readUnsignedByte()
                                val cb = section.readUnsignedByte()
                                val alpha = section.readUnsignedByte()
                                // For example, luma 128, Cr 128, Cb 128 and alpha 255 give zero
                                // offsets, so R = G = B = 128 and the entry becomes 0xFF808080.
                                val y = luma.toDouble()
                                val crOffset = (cr - 128).toDouble()
                                val cbOffset = (cb - 128).toDouble()
                                // YCbCr palette entry to ARGB
                                colors[index] = (MediaUtil.clamp((1.402 * crOffset + y).toInt(), 0, 255) shl 16) or (alpha shl 24) or
                                        (MediaUtil.clamp((y - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8) or
                                        MediaUtil.clamp((cbOffset * 1.772 + y).toInt(), 0, 255)
                            }
                            cueBuilder.colorsSet = true
                        }
                        21 -> run bitmap@{
                            // The body starts with 3 skipped bytes and a flag byte; when the
                            // flag's high bit is set, the section also carries a 24-bit total
                            // length and the bitmap width and height.
                            if (sectionLength < 4) {
                                return@bitmap
                            }
                            section.skipBytes(3)
                            val isBaseSection = (section.readUnsignedByte() and 0x80) != 0
                            var remaining = sectionLength - 4
                            val bitmapData = cueBuilder.bitmapData
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    return@bitmap
                                }
                                // The 24-bit length counts the 4 size bytes, so 1004 sizes the
                                // data buffer to 1000; remaining then drops by 11, which is the 4
                                // bytes already counted plus the 3-byte length and 4 size bytes.
                                var totalLength = section.readUnsignedInt24()
                                if (totalLength < 4) {
                                    return@bitmap
                                }
                                cueBuilder.bitmapWidth = section.readUnsignedShort()
                                cueBuilder.bitmapHeight = section.readUnsignedShort()
                                totalLength -= 4
                                bitmapData.reset(totalLength)
                                remaining = sectionLength - 11
                            }
                            // Appends at bitmapData.position as many bytes as both the section and
                            // the unfilled buffer allow, so a bitmap split over several sections
                            // is reassembled in order and any bytes beyond the buffer are dropped.
                            val position = bitmapData.position
                            val dataLimit = bitmapData.limit
                            if (position < dataLimit && remaining > 0) {
                                val count = Math.min(remaining, dataLimit - position)
                                section.readBytes(position, bitmapData.data, count)
                                bitmapData.setPosition(position + count)
                            }
                        }
                        22 -> run window@{
                            // 19 bytes cover plane width and height (4), 11 skipped bytes and the
                            // bitmap x and y (4).
                            if (sectionLength < 19) {
                                return@window
                            }
                            cueBuilder.planeWidth = section.readUnsignedShort()
                            cueBuilder.planeHeight = section.readUnsignedShort()
                            section.skipBytes(11)
                            cueBuilder.bitmapX = section.readUnsignedShort()
                            cueBuilder.bitmapY = section.readUnsignedShort()
                        }
                    }
                    cue = null
                } else {
                    // A cue is built only when both sizes are non-zero, the bitmap buffer is
                    // exactly full and a palette has been seen; otherwise the data collected so
                    // far is dropped.
                    val bitmapData = cueBuilder.bitmapData
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 &&
                        cueBuilder.bitmapHeight != 0 && bitmapData.limit != 0 &&
                        bitmapData.position == bitmapData.limit && cueBuilder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val pixels = IntArray(pixelCount)
                        var pixelIndex = 0
                        // Run-length encoded palette indices
                        while (pixelIndex < pixelCount) {
                            // A non-zero byte is one pixel of that palette colour. A zero byte is
                            // followed by a switch byte: bit 0x40 makes the length 14 bits long,
                            // using the low 6 bits plus the next byte, and bit 0x80 means a colour
                            // index follows, else the run is transparent. For example, 00 C1 2C 05
                            // paints (1 << 8) | 0x2C = 300 pixels of colors[5]. A zero switch byte
                            // writes nothing, and runs are cut at pixelCount.
                            val colorIndex = bitmapData.readUnsignedByte()
                            val colors = cueBuilder.colors
                            val next: Int
                            if (colorIndex != 0) {
                                next = pixelIndex + 1
                                pixels[pixelIndex] = colors[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                if (switchBits == 0) {
                                    continue
                                }
                                val runLength = if ((switchBits and 0x40) == 0) switchBits and 0x3f
                                else ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                val color = if ((switchBits and 0x80) == 0) 0 else colors[bitmapData.readUnsignedByte()]
                                next = Math.min(runLength + pixelIndex, pixelCount)
                                Arrays.fill(pixels, pixelIndex, next, color)
                            }
                            pixelIndex = next
                        }
                        val bitmap = Bitmap.createBitmap(
                            pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888
                        )
                        // Position and size become fractions of the plane; for example, a 960-wide
                        // bitmap at x = 480 on a 1920 plane gives position 0.25 and width 0.5.
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        val widthFraction = cueBuilder.bitmapWidth / planeWidth
                        val heightFraction = cueBuilder.bitmapHeight / planeHeight
                        cue = SubtitleCue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                            Int.MIN_VALUE, 0.0f
                        )
                    } else {
                        cue = null
                    }
                    // The builder is reset whether or not a cue was made, so the next set of
                    // sections starts empty.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.reset(0)
                    cueBuilder.colorsSet = false
                }
                // Jumping to the declared end keeps later headers aligned even when a handler
                // returned early or read less than the whole body.
                section.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // All cues from this call share one TimedCues, with both time arguments given the same
        // fixed value.
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Stores the four values in slot order; the inflate factories use this with kinds 17 and 18.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, i: Int) {
        kind = i
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.quaternary = fourth
    }

    /**
     * Kind 5: tertiary is a channel made with Int.MAX_VALUE as the capacity argument, and
     * quaternary counts offered messages. When the scope's context holds a job, a CloseHandler
     * carrying the completion callback and undelivered handler is registered on that job's
     * completion.
     */
    constructor(scope: Scope, completionCallback: CompletionCallback, consumer: MessageConsumer) {
        val undelivered = UndeliveredCallback.INSTANCE
        this.kind = 5
        this.primary = scope
        this.secondary = consumer
        this.tertiary = ChannelFactory.create(Int.MAX_VALUE, null, 6)
        this.quaternary = AtomicInteger(0)
        val job = (primary as Scope).context().get(
            JobKey.KEY
        ) as ScopeJob?
        if (job != null) {
            (job as JobImpl).onCompletion(
                false, true, CloseHandler(
                    completionCallback, this, undelivered, 0
                )
            )
        }
    }

    /**
     * Kind 16 only keeps the stage and its callback; the overload below ignores its Int.
     */
    constructor(stage: Stage, callback: StageCallback) {
        kind = 16
        primary = stage
        secondary = callback
    }

    constructor(stage: Stage, callback: StageCallback, i: Int) : this(stage, callback)

    /**
     * Needs a kind-10 instance; each call attaches the shared listener to the animator and appends
     * the wrapped state in call order.
     */
    fun buildHista(iArr: IntArray, valueAnimator: ValueAnimator) {
        val animation = StateAnimation(
            iArr,
            valueAnimator
        )
        valueAnimator.addListener(quaternary as Animator.AnimatorListener?)
        (primary as ArrayList<StateAnimation>).add(animation)
    }

    /**
     * Collects the name of every missing required slot, so all gaps are reported at once, e.g. "
     * resolution dynamicRange"; the options in quaternary may be null.
     */
    fun buildResolutionInfo(): StreamSettings {
        var str: String? = ""
        if (primary as Size? == null) {
            str = " resolution"
        }
        if (secondary as HdrRange? == null) {
            str = str + " dynamicRange"
        }
        if (tertiary as Range<*>? == null) {
            str = str + " expectedFrameRateRange"
        }
        return if (!str.isNullOrEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        } else StreamSettings(
            (primary as Size?)!!,
            (secondary as HdrRange?)!!,
            (tertiary as Range<*>?)!!, quaternary as ImplementationOptions?
        )
    }

    /**
     * Completes the pending future only when the request behind this capture used a crop region
     * equal to the target in quaternary, then clears both so later results can't complete it
     * again.
     */
    override fun onCaptureCompleted(totalCaptureResult: TotalCaptureResult) {
        if (tertiary as FutureCompleter? != null) {
            val request = totalCaptureResult.request
            val cropRegion = request?.get(CaptureRequest.SCALER_CROP_REGION)
            if (quaternary as Rect? != null && (quaternary as Rect) == cropRegion) {
                (tertiary as FutureCompleter).complete(null)
                tertiary = null
                quaternary = null
            }
        }

    }

    /**
     * Reports the camera's maximum digital zoom, never below 1: an absent value gives 1.0, 0.8
     * gives 1.0 and 4.0 stays 4.0.
     */
    override fun getMaxZoom(): Float {
        val maxZoom = (primary as CharacteristicsWrapper).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        return if (maxZoom == null) {
            1.0f
        } else {
            Math.max(
                1.0f,
                maxZoom
            )
        }
    }

    override fun getMinZoom(): Float {
        return 1.0f
    }

    /**
     * Leaves the request untouched while no crop Rect is stored in secondary.
     */
    override fun applyCropRegion(builder: RequestOptionsBuilder) {
       (secondary as Rect?)?.let { builder.setOption(CaptureRequest.SCALER_CROP_REGION, it) }
    }

    /**
     * Drops the current crop and target, then fails any pending future with
     * CanceledOperationException and discards it so it can't be failed twice.
     */
    override fun cancel() {
        secondary = null
        quaternary = null
        if (tertiary as FutureCompleter? != null) {
            (tertiary as FutureCompleter).fail(CanceledOperationException("Camera is not active."))
            tertiary = null
        }
    }

    /**
     * Moves the head of the queue into quaternary and runs it on the one-thread executor; an empty
     * queue leaves quaternary null, marking the runner idle.
     */
    fun startNextTask() {
        quaternary = (tertiary as ArrayDeque<*>).poll() as QueuedTask?
        if (quaternary as QueuedTask? != null) {
            (quaternary as QueuedTask).executeOnExecutor(secondary as ThreadPoolExecutor)
        }
    }

    /**
     * Needs a kind-5 instance. A closed channel rethrows its cause or a ChannelClosedException,
     * and a failed offer throws IllegalStateException. Only the call that finds the counter at 0
     * launches the SendLoop.
     */
    fun collectChannel(message: Message) {
        val result = (tertiary as MessageChannel).offer(message)
        if (result is ClosedResult) {
            val cause: Throwable? = result.cause
            throw cause ?: ChannelClosedException("Channel was closed normally")
        }
        if (result is FailedResult) {
            throw IllegalStateException("Check failed.")
        }
        if ((quaternary as AtomicInteger).getAndIncrement() == 0) {
            Launcher.launch(
                primary as Scope,
                null,
                0,
                SendLoop(
                    this, null
                ),
                3
            )
        }
    }

    /**
     * Tasks only start here while none is recorded as running, so startNextTask must be called
     * after each task finishes for the queue to advance.
     */
    fun enqueueTask(task: QueuedTask) {
        task.owner = this
        (tertiary as ArrayDeque<QueuedTask>).add(task)
        if (quaternary as QueuedTask? == null) {
            startNextTask()
        }
    }

    /**
     * Valid only when primary holds the inflated root, as the kind-17 and kind-18 factories store
     * it; getRoot exposes it for the binding interface.
     */
    val rootLayout: ConstraintLayout
        get() = primary as ConstraintLayout

    override fun getRoot(): View = rootLayout

    /**
     * The permission result is cached in tertiary on the first call, so later calls reuse it
     * whatever context they pass; a denial is logged only when the tag is loggable at debug level
     * (3).
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if (tertiary as Boolean? == null) {
            tertiary = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
        }
        if (!(tertiary as Boolean) && Log.isLoggable(
                "FirebaseMessaging",
                3
            )
        ) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: " + Manifest.permission.ACCESS_NETWORK_STATE + " this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return (tertiary as Boolean?)!!
    }

    /**
     * Same as the network check, but caches the wake-lock result in secondary.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (secondary as Boolean? == null) {
            secondary = context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
        }
        if (!(secondary as Boolean) && Log.isLoggable(
                "FirebaseMessaging",
                3
            )
        ) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: " + Manifest.permission.WAKE_LOCK + " this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return secondary as Boolean
    }

    /**
     * Kind 6: secondary gets two chars per metadata entry, and each entry's codepoint is written
     * at index i * 2, filling one or two chars. Every entry is then added to the GlyphNode root in
     * tertiary, keyed over codepoint positions 0 to count - 1.
     */
    constructor(typeface: Typeface, fontBuildResult: GlyphMetadataList) {
        kind = 6
        this.quaternary = typeface
        this.primary = fontBuildResult
        tertiary = GlyphNode(1024)
        this.secondary = CharArray((primary as GlyphMetadataList).length() * 2)
        var minGlyphCodepoint = (primary as GlyphMetadataList).length()
        for (i in 0 until minGlyphCodepoint) {
            val glyphMetadata = GlyphRasterizer(this, i)
            Character.toChars(glyphMetadata.codepoint(), secondary as CharArray, i * 2)
            com.bumptech.glide.e_2.J(
                glyphMetadata.codepointCount() > 0,
                "invalid metadata codepoint length"
            )
            (tertiary as GlyphNode).put(glyphMetadata, 0, glyphMetadata.codepointCount() - 1)
        }
    }

    /**
     * Base address (secondary), size (tertiary) and name (primary) are required, while the string
     * in quaternary may be null; missing size and name report " size name".
     */
    fun buildMemoryRegion(): MemoryRegion {
        var str: String? = ""
        if (secondary as Long? == null) {
            str = " baseAddress"
        }
        if (tertiary as Long? == null) {
            str = str + " size"
        }
        if (primary as String? == null) {
            str = str + " name"
        }
        return if (!str.isNullOrEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        } else MemoryRegion(
            (secondary as Long?)!!,
            (tertiary as Long?)!!, (primary as String?)!!, quaternary as String?
        )
    }

    /**
     * Unlike the other builders, all four slots are required here; a missing variant and template
     * version report " rolloutVariant templateVersion".
     */
    fun buildRolloutConfig(): RolloutConfig {
        var str: String? = ""
        if (secondary as VariantInfo? == null) {
            str = " rolloutVariant"
        }
        if (primary as String? == null) {
            str = str + " parameterKey"
        }
        if (tertiary as String? == null) {
            str = str + " parameterValue"
        }
        if (quaternary as Long? == null) {
            str = str + " templateVersion"
        }
        return if (!str.isNullOrEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        } else RolloutConfig(
            (secondary as VariantInfo?)!!,
            (primary as String?)!!, (tertiary as String?)!!, (quaternary as Long?)!!
        )
    }
}
