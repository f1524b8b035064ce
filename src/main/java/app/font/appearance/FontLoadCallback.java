/*
 * Adapts ResourcesCompat's font callback to a material TextAppearanceFontCallback. On success it
 * applies the appearance's text style to the loaded face and stores it on the TextAppearance. On
 * either outcome it marks the appearance as loaded before notifying.
 */
package app.font.appearance;

import android.graphics.Typeface;

public final class FontLoadCallback extends androidx.core.content.res.ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final com.google.android.material.resources.TextAppearanceFontCallback callback;

    public FontLoadCallback(TextAppearance appearance, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override // ResourcesCompat.FontCallback
    public final void onFontRetrievalFailed(int result) {
        // Marking the appearance loaded on failure means later loadFontAsync calls report the
        // current typeface at once instead of loading again.
        appearance.typefaceLoaded = true;
        callback.onFontRetrievalFailed(result);
    }

    @Override // ResourcesCompat.FontCallback
    public final void onFontRetrieved(Typeface face) {
        // Typeface.create gives the styled variant; for example, textStyle 1 gives the bold form
        // of the loaded family.
        appearance.typeface = Typeface.create(face, appearance.textStyle);
        appearance.typefaceLoaded = true;
        // fontAvailable is false here, unlike the true that loadFontAsync passes for an appearance
        // that is already loaded.
        callback.onFontRetrieved(appearance.typeface, false);
    }
}
