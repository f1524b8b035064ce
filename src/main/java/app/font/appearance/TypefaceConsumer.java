/*
 * Receives the typeface chosen by CancelableFontCallback: the loaded one, or the initial one after
 * a failure.
 */
package app.font.appearance;

import android.graphics.Typeface;

public interface TypefaceConsumer {
    void onTypefaceLoaded(Typeface typeface);
}
