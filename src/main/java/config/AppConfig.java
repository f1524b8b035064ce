package config;

import android.Manifest;

/**
 * App-wide flags: premium state (BillingManager, purchases) and the ad and onboarding switches that
 * Remote Config sets. Values before the first fetch are the plain defaults below.
 */
public final class AppConfig {
    public static volatile boolean isPremium;
    /** 0 no ads, 1 ads, 2 ads with a collapsible banner. */
    public static int adMode = 1;
    public static boolean adsDisabled;
    public static boolean bannerEnabled = true;
    public static boolean nativeAdsEnabled = true;
    /** Native-ad template variant ("0" hides the slot). */
    public static String nativeAdTag = "2a";
    public static int languageOnBoarding = 1;
    public static int premiumOnBoarding = 1;
    public static int tryFiltersOnBoarding;
    public static boolean splashPending = true;
    public static volatile boolean ready;
    public static boolean useFilterFactory;
    public static boolean useSimpleLayout;
    public static String firstPlanValue = "";
    public static String secondPlanValue = "";
    public static String thirdPlanValue = "";
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS_33 = {Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    private AppConfig() {
    }
}
