/*
 * Reads text appearance attributes from a style resource and applies them to a TextPaint,
 * resolving the font in stages. A cached font resource is used directly. Otherwise a fallback from
 * the font family name or the typeface index is applied at once, and the real font is requested
 * asynchronously, restyling the paint when it arrives. typeface and typefaceLoaded are shared
 * state: getFont, resolveTypeface and the callbacks fill typeface, and once typefaceLoaded is true
 * later requests reuse it without loading again.
 */
package app.font.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class TextAppearance {
    public float textSize;
    public final float letterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public Typeface typeface;
    public final int fontResId;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final String fontFamily;

    public final int textStyle;
    public final boolean hasLetterSpacing;

    public final int typefaceIndex;
    public boolean typefaceLoaded = false;

    /**
     * Indices are positions in the material TextAppearance styleables. Both attribute arrays are
     * recycled after reading, so every value is copied out first.
     */
    public TextAppearance(Context context, int styleResId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = p9.b_2.f(context, obtainStyledAttributes, 3);
        p9.b_2.f(context, obtainStyledAttributes, 4);
        p9.b_2.f(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // The default of 1 maps to SANS_SERIF in resolveTypeface.
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // A value at index 12 takes precedence over index 10, and both the font resource id and
        // the family string come from the index chosen.
        int fontAttrIndex = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            fontAttrIndex = 10;
        }
        this.fontResId = obtainStyledAttributes.getResourceId(fontAttrIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontAttrIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = p9.b_2.f(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialTextAppearance);
        // hasLetterSpacing records whether the style set letter spacing at all, so a paint's own
        // spacing is left alone when the style does not set it.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void updateDrawState(Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        // The text color follows the paint's drawableState. With no color list it is opaque black:
        // -16777216 is 0xFF000000. With no shadow color list the shadow color is 0, which is
        // transparent.
        int colorForState;
        applyFontToPaint(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        } else {
            colorForState = -16777216;
        }
        textPaint.setColor(colorForState);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(radius, dx, dy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        // A cached font is applied synchronously and the callback is never invoked. Otherwise the
        // fallback typeface is applied now, and PaintFontCallback applies the style again when
        // loading finishes.
        if (hasSyncFont(context)) {
            applyStyleToPaint(context, textPaint, getFont(context));
            return;
        }
        resolveTypeface();
        applyStyleToPaint(context, textPaint, this.typeface);
        loadFontAsync(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    public final void applyStyleToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // d0 may return a replacement typeface for the current configuration; null keeps the given
        // one.
        Typeface adjusted = androidx.camera.extensions.internal.sessionprocessor.d_2.d0(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Fake the requested styles the typeface itself does not provide
        int missingStyle = this.textStyle & (~typeface.getStyle());
        // For example, textStyle 3 (bold italic) with a typeface whose style is 1 leaves
        // missingStyle 2, so only a -0.25 skew is applied to fake italic.
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public final void loadFontAsync(Context context, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        // First fills typeface synchronously with the cached font or the fallback, then calls back
        // at once if there is no font resource or loading already finished. A restricted context
        // fails with -4 through callbackFailAsync. A missing resource reports 1 and any other
        // exception reports -3, and both mark the appearance as loaded.
        if (hasSyncFont(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        int resId = this.fontResId;
        // A fontResId of 0 means there is no font resource, so loading counts as done and the
        // fallback typeface is reported.
        if (resId == 0) {
            this.typefaceLoaded = true;
        }
        if (this.typefaceLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new FontLoadCallback(this, callback);
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, resId, new TypedValue(), 0, fontCallback);
            }
        } catch (Resources.NotFoundException unused) {
            this.typefaceLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.typefaceLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final void resolveTypeface() {
        // An existing typeface is kept. Otherwise the family name is tried, then typefaceIndex
        // maps 1 to SANS_SERIF, 2 to SERIF, 3 to MONOSPACE and anything else to DEFAULT, with
        // textStyle applied.
        Typeface typeface = this.typeface;
        int style = this.textStyle;
        if (typeface == null) {
            String family = this.fontFamily;
            if (family != null) {
                this.typeface = Typeface.create(family, style);
            }
        }
        if (this.typeface == null) {
            int index = this.typefaceIndex;
            Typeface fallback = Typeface.DEFAULT;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        fallback = Typeface.DEFAULT;
                    } else {
                        fallback = Typeface.MONOSPACE;
                    }
                } else {
                    fallback = Typeface.SERIF;
                }
            } else {
                fallback = Typeface.SANS_SERIF;
            }
            this.typeface = fallback;
            this.typeface = Typeface.create(fallback, style);
        }
    }

    public final boolean hasSyncFont(Context context) {
        // Returns true only when a non-zero font resource is already in ResourcesCompat's cache
        // and the context is not restricted. It never starts a load.
        Typeface typeface = null;
        int resId = this.fontResId;
        if (resId != 0) {
            TypedValue typedValue = new TypedValue();
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, resId);
            }
        }
        if (typeface != null) {
            return true;
        }
        return false;
    }

    public final Typeface getFont(Context context) {
        // Loads the font resource synchronously with no callback and styles it with textStyle. If
        // the load yields null or throws, resolveTypeface supplies the fallback. Afterwards
        // typefaceLoaded is true, so later calls return the stored typeface at once.
        if (this.typefaceLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                int resId = this.fontResId;
                TypedValue typedValue = new TypedValue();
                Typeface typeface = null;
                if (!context.isRestricted()) {
                    typeface = ResourcesCompat.getFont(context, resId, typedValue, 0, null);
                }
                // A null result clears typeface, so resolveTypeface computes the fallback instead
                // of keeping an earlier value.
                this.typeface = typeface;
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        resolveTypeface();
        this.typefaceLoaded = true;
        return this.typeface;
    }
}
