/*
 * Created by TextAppearance.applyFontToPaint for asynchronous loads. When the font arrives, it
 * restyles the given TextPaint with that typeface and then passes the result to the wrapped
 * callback. A failure is forwarded without changing the paint.
 */
package app.font.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
    public final TextPaint paint;
    public final TextAppearance appearance;
    public final Context context;
    public final com.google.android.material.resources.TextAppearanceFontCallback callback;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int result) {
        callback.onFontRetrievalFailed(result);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontAvailable) {
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // paint using the new typeface.
        appearance.applyStyleToPaint(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontAvailable);
    }
}
