// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * What every load here shares: the answer comes after a post to the main thread, a success while
 * the device reports a connected network, a network LoadAdError otherwise.
 */
public final class AdLoads {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdLoads() {
    }

    public interface Outcome {
        void loaded();

        void failed(LoadAdError error);
    }

    public static boolean networkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void load(Context context, AdRequest request, Outcome outcome) {
        if (request == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        final boolean online = networkConnected(context);
        MAIN.post(() -> {
            if (online) {
                outcome.loaded();
            } else {
                outcome.failed(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR,
                        "Network error: no connected network.", AdRequest.ERROR_DOMAIN));
            }
        });
    }

    /** The plain ad box: a light grey fill, a dark outline and the word "Ad", then the headline if any. */
    public static void drawAdBox(Canvas canvas, View view, String headline) {
        float density = view.getResources().getDisplayMetrics().density;
        int w = view.getWidth();
        int h = view.getHeight();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(238, 238, 238));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(97, 97, 97));
        canvas.drawRect(density / 2, density / 2, w - density / 2, h - density / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(33, 33, 33));
        paint.setTextSize(12 * density);
        float baseline = 16 * density;
        canvas.drawText("Ad", 6 * density, baseline, paint);
        if (headline != null) {
            canvas.drawText(headline, 30 * density, baseline, paint);
        }
    }
}
