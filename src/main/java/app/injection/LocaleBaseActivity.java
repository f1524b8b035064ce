/*
 * Activity base that applies the user's saved language before any resources are loaded.
 * attachBaseContext reads the stored language code, falling back to the default locale's language,
 * changes the configuration's locale only when the code is non-empty and differs, attaches a
 * configuration context wrapped in LocaleContextWrapper, then forces the stored locale onto the
 * attached base resources as well. It must run in attachBaseContext because resources the activity
 * resolves later come from the attached context.
 */
package app.injection;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Locale;

import camera.PreferenceStore;
import kotlinjvm.Intrinsics;

public abstract class LocaleBaseActivity extends BaseComponentActivity {
    public static final int NO_FLAGS;

    public PreferenceStore localePrefs;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final void attachBaseContext(Context base) {
        try {
            Intrinsics.checkNotNullParameter(base, "context");
            PreferenceStore prefs = new PreferenceStore(base, 1);
            // With no stored value under "changeLanguage", the default locale's language is used.
            String languageCode = prefs.getString("changeLanguage", Locale.getDefault().getLanguage());
            Intrinsics.checkNotNull(languageCode);

            Configuration configuration = base.getResources().getConfiguration();
            Locale resolvedLocale;

            // Only above API 24 (N) is the locale list read; API 24 and below use the single
            // legacy locale field.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                Intrinsics.checkNotNull(configuration);
                resolvedLocale = configuration.getLocales().get(0);
                Intrinsics.checkNotNullExpressionValue(resolvedLocale, "get(...)");
            } else {
                Intrinsics.checkNotNull(configuration);
                resolvedLocale = configuration.locale;
                Intrinsics.checkNotNullExpressionValue(resolvedLocale, "locale");
            }

            // An empty code, or one already matching the configuration, leaves it untouched.
            // Example: stored "fr" with configuration language "en" sets the default locale and
            // the configuration to French.
            if (!Intrinsics.areEqual(languageCode, "") && !Intrinsics.areEqual(resolvedLocale.getLanguage(), languageCode)) {
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);
                applyLocale(configuration, locale);
            }

            // Must come after applyLocale, because the new context's resources take the locale the
            // configuration holds at this moment.
            Context materialDialogContext = base.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(materialDialogContext, "createConfigurationContext(...)");
            super.attachBaseContext(new LocaleContextWrapper(materialDialogContext));

            // Runs whatever the check above decided, pushing the stored code onto the attached
            // base context's own resources.
            Locale generalLocale = new Locale(languageCode);
            Resources generalResources = getBaseContext().getResources();
            Intrinsics.checkNotNullExpressionValue(generalResources, "getResources(...)");
            Configuration generalConfig = generalResources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(generalConfig, "getConfiguration(...)");
            generalConfig.setLocale(generalLocale);
            DisplayMetrics generalDisplayMetrics = generalResources.getDisplayMetrics();
            generalResources.updateConfiguration(generalConfig, generalDisplayMetrics);
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, keeping the original type for crash reports.
            throw sneakyThrow(th);
        }
    }

    /**
     * Mutates the given configuration in place; attachBaseContext relies on that when it later
     * builds a context from the same object.
     */
    private void applyLocale(Configuration config, Locale locale) {
        Intrinsics.checkNotNullParameter(config, "config");
        config.setLocale(locale);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("FilesFrag", "onCreate: BaseActivity ");
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
