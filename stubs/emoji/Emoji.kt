// Stand-ins for emoji2's EmojiMetadata and MetadataRepo.Node (package-private there), as CameraHelper kind 6 names
// them: the metadata of one glyph, and the codepoint trie the glyphs are put in.
package emoji

import camera.CameraHelper
import emojimeta.GlyphMetadataList

class GlyphRasterizer(private val repo: CameraHelper, private val index: Int) {
    private val codepoints: IntArray get() = (repo.primary as GlyphMetadataList).codepoints[index]

    /** The first codepoint of the glyph's sequence. */
    fun codepoint(): Int = codepoints[0]

    fun codepointCount(): Int = codepoints.size

    fun codepointAt(i: Int): Int = codepoints[i]
}

class GlyphNode(capacity: Int) {
    private val children = HashMap<Int, GlyphNode>(capacity)
    @JvmField
    var data: GlyphRasterizer? = null

    /** Puts {@code metadata} under its codepoints from {@code start} to {@code end}. */
    fun put(metadata: GlyphRasterizer, start: Int, end: Int) {
        val node = children.getOrPut(metadata.codepointAt(start)) { GlyphNode(1) }
        if (end > start) node.put(metadata, start + 1, end) else node.data = metadata
    }
}
