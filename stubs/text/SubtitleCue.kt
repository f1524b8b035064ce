// Name CameraHelper kind 7 uses for ExoPlayer's Cue, built through its full constructor (private in 2.19.1); hands on
// to Cue.Builder.
package text

import android.graphics.Bitmap
import android.text.Layout
import com.google.android.exoplayer2.text.Cue

class SubtitleCue(
    text: CharSequence?,
    textAlignment: Layout.Alignment?,
    multiRowAlignment: Layout.Alignment?,
    bitmap: Bitmap?,
    line: Float,
    lineType: Int,
    lineAnchor: Int,
    position: Float,
    positionAnchor: Int,
    textSizeType: Int,
    textSize: Float,
    size: Float,
    bitmapHeight: Float,
    windowColorSet: Boolean,
    windowColor: Int,
    verticalType: Int,
    shearDegrees: Float,
) {
    @JvmField
    val cue: Cue

    init {
        val builder = Cue.Builder()
            .setTextAlignment(textAlignment)
            .setMultiRowAlignment(multiRowAlignment)
            .setLine(line, lineType)
            .setLineAnchor(lineAnchor)
            .setPosition(position)
            .setPositionAnchor(positionAnchor)
            .setTextSize(textSize, textSizeType)
            .setSize(size)
            .setBitmapHeight(bitmapHeight)
            .setVerticalType(verticalType)
            .setShearDegrees(shearDegrees)
        if (text != null) builder.setText(text)
        if (bitmap != null) builder.setBitmap(bitmap)
        // With windowColorSet false, windowColor is dropped and Cue.Builder's default stays,
        // whereas Cue's full constructor keeps the passed color.
        if (windowColorSet) builder.setWindowColor(windowColor)
        cue = builder.build()
    }
}
