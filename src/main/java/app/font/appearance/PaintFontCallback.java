package app.font.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends com.bumptech.glide.d_2 {
    public final TextPaint paint;
    public final TextAppearance appearance;
    public final Context context;
    public final com.bumptech.glide.d_2 callback;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, com.bumptech.glide.d_2 callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void k(int result) {
        // On failure the paint keeps the fallback typeface that applyFontToPaint already set. Only
        // the result code is forwarded.
        callback.k(result);
    }

    @Override
    public final void l(Typeface typeface, boolean fontAvailable) {
        // The paint is restyled before delegating, so the downstream callback sees a paint that
        // already uses the new typeface.
        appearance.applyStyleToPaint(context, paint, typeface);
        callback.l(typeface, fontAvailable);
    }
}
