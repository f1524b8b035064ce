// Stand-in for ExoPlayer's PgsParser.CueBuilder (private there): the palette, bitmap and window of the PGS cue being
// read, as CameraHelper kind 7 fills them.
package pgs

import media.ByteParser

class PgsCueBuilder {
    @JvmField val bitmapData = ByteParser()
    @JvmField val colors = IntArray(256)
    @JvmField var colorsSet = false
    @JvmField var planeWidth = 0
    @JvmField var planeHeight = 0
    @JvmField var bitmapX = 0
    @JvmField var bitmapY = 0
    @JvmField var bitmapWidth = 0
    @JvmField var bitmapHeight = 0
}
