/*
 * Wraps the BaseApplication passed in and exposes it as a plain Context field.
 */
package app.core2;

import android.content.Context;

import app.injection.BaseApplication;

/**
 * Holds the application context.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(BaseApplication context) {
        this.context = context;
    }
}
