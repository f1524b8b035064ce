package models;

import android.graphics.drawable.Drawable;

/** One app language: its display name, its locale code ("en", "ar", ...) and its flag. */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final Drawable flag;

    public LanguageItem(String name, String code, Drawable flag) {
        this.name = name;
        this.code = code;
        this.flag = flag;
    }
}
