/*
 * Runs when the fetch-and-activate task completes. It reads thirteen values by key from
 * remoteConfig into AppConfig's static fields, then sets AppConfig.ready.
 */
package ob;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.AppConfig;
import rb.b_2;

/**
 * Completion listener of App.onCreate's Remote Config fetch-and-activate (kind 1): copies the
 * active values (the res/xml/remoteapp.xml defaults until a fetch brings others) into AppConfig,
 * then marks the config ready.
 */
public final class g_2 implements OnCompleteListener {
    public final int kind;
    public final b_2 remoteConfig;
    public final Object owner;

    public g_2(int kind, b_2 remoteConfig, Object owner) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        // Success is only logged; the copy below also runs after a failed fetch, so AppConfig then
        // gets whatever values are active.
        Log.d("RemoteConfig", "fetchAndActivate complete, success=" + task.isSuccessful());
        b_2 config = this.remoteConfig;
        // Long values are narrowed to int by a plain cast, which keeps the low 32 bits; a stored 1
        // stays 1, as OnboardingClickListener's premiumOnBoarding == 1 check expects.
        AppConfig.adMode = (int) config.getLong("adMode");
        AppConfig.adsDisabled = config.getBoolean("adsDisabled");
        AppConfig.bannerEnabled = config.getBoolean("bannerEnabled");
        AppConfig.nativeAdsEnabled = config.getBoolean("nativeAdsEnabled");
        AppConfig.nativeAdTag = config.getString("nativeAdTag");
        AppConfig.languageOnBoarding = (int) config.getLong("languageOnBoarding");
        AppConfig.premiumOnBoarding = (int) config.getLong("premiumOnBoarding");
        AppConfig.tryFiltersOnBoarding = (int) config.getLong("tryFiltersOnBoarding");
        AppConfig.useFilterFactory = config.getBoolean("useFilterFactory");
        AppConfig.useSimpleLayout = config.getBoolean("useSimpleLayout");
        AppConfig.firstPlanValue = config.getString("firstPlanValue");
        AppConfig.secondPlanValue = config.getString("secondPlanValue");
        AppConfig.thirdPlanValue = config.getString("thirdPlanValue");
        // Set last, after every field has been assigned in this method.
        AppConfig.ready = true;
    }
}
