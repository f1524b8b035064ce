package androidx.camera.extensions.internal.sessionprocessor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.resources.TypefaceUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;

import camera.PreferenceStore;
import config.AppConfig;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import views.TextViewUtils;

/**
 * The app's helper statics under the name its callers use (the same helpers are also named
 * AndroidHelpers, AppUtils, PermissionUtils, StoragePermissions and AdAvailability), plus the few
 * library statics that were merged here. Not a CameraX class.
 */
public final class d_2 {
    public static final String PRIVACY_POLICY_URL = "https://legal.example/privacy.html";
    private static final long CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    private d_2() {
    }

    /** isNetworkAvailable: a validated-or-not network with internet capability. */
    public static boolean a0(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** The app's preference store, for a fragment. */
    public static PreferenceStore q0(Fragment fragment) {
        return new PreferenceStore(fragment.requireContext(), 1);
    }

    private static boolean granted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Media (storage) permission: images and videos on 33+, external storage before. */
    public static boolean N(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return granted(context, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Camera permission. */
    public static boolean M(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    /** All permissions the app asks for at start. */
    public static boolean e(Context context) {
        return M(context) && N(context);
    }

    /** Inserts the native-ad slot (null) at position 3, or at the end of a shorter list. */
    public static <T> List<T> m(List<T> items) {
        ArrayList<T> result = new ArrayList<>(items);
        if (!result.isEmpty()) {
            result.add(Math.min(3, result.size()), null);
        }
        return result;
    }

    public static void O(View view) {
        TextViewUtils.hide(view);
    }

    /** Runs the block on the UI thread while the fragment is attached. */
    public static void z0(Fragment fragment, Function0<?> block) {
        Activity activity = fragment.getActivity();
        if (fragment.isAdded() && activity != null) {
            activity.runOnUiThread(block::invoke);
        }
    }

    public static void b0(ImageView imageView, Bitmap bitmap) {
        Glide.with(imageView).load(bitmap).into(imageView);
    }

    /** Click debounce: true at most once per 500 ms. */
    public static boolean V() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static void r0(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
        } catch (Exception e) {
            Log.w("d_2", "no browser for the privacy policy", e);
        }
    }

    /**
     * Currency symbol shown with a plan's price. The plan values are plain Remote Config numbers,
     * the same in every language, so the currency is fixed; only the symbol's spelling follows the
     * language (a chosen language sets a locale with no country, which has no currency of its own).
     */
    public static String B() {
        return Currency.getInstance("USD").getSymbol();
    }

    private static String dateAfter(Date from, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(from);
        calendar.add(field, amount);
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
    }

    /** Renewal date of the monthly plan. */
    public static String g0(int unused, Date from) {
        return dateAfter(from, Calendar.MONTH, 1);
    }

    /** Renewal date of the weekly plan. */
    public static String h0(int unused, Date from) {
        return dateAfter(from, Calendar.WEEK_OF_YEAR, 1);
    }

    /** Renewal date of the annual plan. */
    public static String i0(int unused, Date from) {
        return dateAfter(from, Calendar.YEAR, 1);
    }

    /** Analytics event name: letters, digits and '_' only, at most 40 characters. */
    public static String j(String name) {
        String s = name.replaceAll("[^A-Za-z0-9_]", "_");
        return s.length() > 40 ? s.substring(0, 40) : s;
    }

    /** Logs a named analytics event (clicks, ad events); any failure is swallowed. */
    public static void p0(String name) {
        try {
            Bundle params = new Bundle();
            params.putString("event", name);
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()).a.zza(j(name), params);
        } catch (Exception e) {
            // analytics is optional
        }
    }

    // library statics merged here

    public static ViewModelProvider.Factory D(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static CoroutineScope K(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** CameraX configuration of the camera screen (CameraXConfig.Provider). */
    public static CameraXConfig q() {
        return Camera2Config.defaultConfig();
    }

    public static void p(String tag, String message) {
        Log.d(tag, message);
    }

    public static void t(String tag, String message) {
        Log.e(tag, message);
    }

    public static void S0(String tag, String message) {
        Log.w(tag, message);
    }

    public static Typeface d0(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }

    /**
     * navigation-ui's NavigationUI.setupWithNavController for a toolbar: the title follows the
     * destination's label, an Up arrow shows off the top-level destinations, and Up runs
     * ClickDispatcher 0 (navigateUp, else the configuration's fallback).
     */
    public static void setupWithNavController(androidx.appcompat.widget.Toolbar toolbar, androidx.navigation.NavController navController, app.callbacks2.NavConfig configuration) {
        java.lang.ref.WeakReference<androidx.appcompat.widget.Toolbar> toolbarRef = new java.lang.ref.WeakReference<>(toolbar);
        navController.addOnDestinationChangedListener(new androidx.navigation.NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
                androidx.appcompat.widget.Toolbar bar = toolbarRef.get();
                if (bar == null) {
                    controller.removeOnDestinationChangedListener(this);
                    return;
                }
                if (destination.getLabel() != null) {
                    bar.setTitle(destination.getLabel());
                }
                if (configuration.topLevelDestinations.contains(destination.getId())) {
                    bar.setNavigationIcon(null);
                } else {
                    androidx.appcompat.graphics.drawable.DrawerArrowDrawable arrow = new androidx.appcompat.graphics.drawable.DrawerArrowDrawable(bar.getContext());
                    arrow.setProgress(1f);
                    bar.setNavigationIcon(arrow);
                    bar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description);
                }
            }
        });
        toolbar.setNavigationOnClickListener(new app.callbacks2.ClickDispatcher(0, navController, configuration));
    }
}
