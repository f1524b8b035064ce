/*
 * Robolectric tests that run BannerAdListener through a real AdView load and check which views it
 * shows or hides and what it reports. Both constructor orders are covered. The shimmer form takes
 * the container first and the report callback second. The loading-view form takes the callback
 * first. Reports go into one list that is shared across every load in a test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J97: a banner load hides the loading view and shows the container (TRUE), or hides it (FALSE). */
@RunWith(RobolectricTestRunner.class)
public class BannerAdListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> reports = new ArrayList<>();
    private final ConstraintLayout container = new ConstraintLayout(context);
    private final FrameLayout frame = new FrameLayout(context);

    /**
     * Runs one banner load and then idles the main looper, so any queued main-thread work,
     * including the listener's callback, has run before the caller asserts.
     */
    private void load(BannerAdListener listener) {
        // The container and frame start hidden, so a VISIBLE seen afterwards can only have come
        // from the listener.
        container.setVisibility(View.GONE);
        frame.setVisibility(View.GONE);
        AdView adView = new AdView(context);
        adView.setAdUnitId("banner");
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shimmerBannerLoadedShowsTheContainerAndReportsTrue() {
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(context);
        load(new BannerAdListener(container, r -> reports.add(r), shimmer, frame));
        // With a shimmer view, a successful load hides the shimmer and shows both the container
        // and the frame.
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(List.of(Boolean.TRUE), reports);
    }

    @Test
    public void offlineBannerHidesTheContainerAndReportsFalseInBothModes() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the loads in this test are expected to fail, and the listener
        // must then hide the container and report FALSE.
        shadowOf(cm).setActiveNetworkInfo(null);
        TextView loading = new TextView(context);
        load(new BannerAdListener(r -> reports.add(r), container, loading, frame));
        assertEquals(View.GONE, container.getVisibility());
        // The second load reuses the same container and report list, so the first FALSE stays and
        // a second one is appended after it.
        load(new BannerAdListener(container, r -> reports.add(r), new ShimmerFrameLayout(context), frame));
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(List.of(Boolean.FALSE, Boolean.FALSE), reports);
    }
}
