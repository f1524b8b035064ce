// Stand-in for emoji2's flatbuffer MetadataList as CameraHelper kind 6 (the MetadataRepo copy) reads it: one entry a
// glyph, each with the codepoints it stands for.
package emojimeta

class GlyphMetadataList(@JvmField val codepoints: List<IntArray>) {
    fun length(): Int = codepoints.size
}
