/*
 * Plain ContextWrapper that passes every call to the wrapped context; LocaleBaseActivity attaches
 * its locale-adjusted context through it.
 */
package app.injection;

import android.content.Context;
import android.content.ContextWrapper;

public final  class LocaleContextWrapper extends ContextWrapper {
    public static final int NO_FLAGS = 0;

    public LocaleContextWrapper(Context context) {
        super(context);
    }
}
