package app.font.appearance;

import android.graphics.Typeface;

public final class FontLoadCallback extends i1.b_2 {
    public final TextAppearance appearance;
    public final com.bumptech.glide.d_2 callback;

    public FontLoadCallback(TextAppearance appearance, com.bumptech.glide.d_2 callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override // i1.b_2
    public final void g(int result) {
        appearance.typefaceLoaded = true;
        callback.k(result);
    }

    @Override // i1.b_2
    public final void h(Typeface face) {
        // textStyle is applied to the loaded face before it is cached on appearance.
        appearance.typeface = Typeface.create(face, appearance.textStyle);
        // typefaceLoaded is set before forwarding, so a later loadFontAsync or getFont returns
        // this cached typeface instead of loading again.
        appearance.typefaceLoaded = true;
        callback.l(appearance.typeface, false);
    }
}
