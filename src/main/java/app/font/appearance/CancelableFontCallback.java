/*
 * Forwards a font request's result to a TypefaceConsumer unless cancelled is set. A retrieved
 * typeface is passed on unchanged, and a failure passes on the typeface given at construction.
 */
package app.font.appearance;

import android.graphics.Typeface;

public final class CancelableFontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
    public final Typeface typeface;
    /**
     * Once set to true, neither callback path reaches the consumer.
     */
    public boolean cancelled;
    public final TypefaceConsumer callback;

    public CancelableFontCallback(TypefaceConsumer callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    // On failure the initial typeface is handed on instead
    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!cancelled) {
            callback.onTypefaceLoaded(typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontAvailable) {
        if (!cancelled) {
            callback.onTypefaceLoaded(typeface);
        }
    }
}
