/*
 * Produces one of three objects a PlayTrendingVideoFragment needs, chosen by the kind fixed at
 * construction, and returns it as Any, so callers must cast the result. Because it implements
 * Function0, an instance can be passed wherever a no-argument function returning Any is expected,
 * and it does its work only when invoked. Each invoke builds a fresh object: an adapter tied to
 * the fragment's context, a view binding over a newly inflated layout, or an insets controller
 * over the activity window. The fragment must be attached when invoked, because requireContext and
 * requireActivity throw otherwise, and the controller branch also needs the host activity to be a
 * MainActivity2.
 */
package app.trends.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import bindings.FragmentPlayTrendingVideoBinding
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.MainActivity2
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment

// kind 0 builds the adapter, 1 the view binding, anything else the window bars controller
class PlayTrendingVideoInitializer(
    val fragment: PlayTrendingVideoFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> TrendingVideosAdapter(
                fragment.requireContext(),
                fragment
            )
            1 -> {
                // Inflates the layout and binds its views, reporting the first required view that is missing
                val view: View = fragment.layoutInflater.inflate(R.layout.fragment_play_trending_video, null, false)
                // missingId is advanced just before each lookup, so when a lookup fails it names
                // the view that was null. For example, if dimmedView exists but
                // native_ad_container does not, the error reports native_ad_container.
                var missingId = R.id.dimmedView
                val dimmedView = ViewBindings.findChildViewById<View>(view, R.id.dimmedView) as ImageView?
                if (dimmedView != null) {
                    missingId = R.id.native_ad_container
                    val nativeAdContainer = ViewBindings.findChildViewById<View>(view, R.id.native_ad_container) as FrameLayout?
                    if (nativeAdContainer != null) {
                        missingId = R.id.nativeParentContainer
                        val nativeParentContainer =
                            ViewBindings.findChildViewById<View>(view, R.id.nativeParentContainer) as ConstraintLayout?
                        if (nativeParentContainer != null) {
                            missingId = R.id.shimmerContainerBottom
                            // shimmerContainerBottom and swipeUpAnimGuide are only checked for
                            // presence and are not kept in the binding.
                            if (ViewBindings.findChildViewById<View>(view, R.id.shimmerContainerBottom) as ShimmerFrameLayout? != null) {
                                missingId = R.id.swipeUpAnimGuide
                                if (ViewBindings.findChildViewById<View>(view, R.id.swipeUpAnimGuide) as Group? != null) {
                                    missingId = R.id.swipeUpGuideAnim
                                    val swipeUpGuideAnim =
                                        ViewBindings.findChildViewById<View>(view, R.id.swipeUpGuideAnim) as LottieAnimationView?
                                    if (swipeUpGuideAnim != null) {
                                        missingId = R.id.trendingVidsVp
                                        val trendingVidsVp =
                                            ViewBindings.findChildViewById<View>(view, R.id.trendingVidsVp) as ViewPager2?
                                        if (trendingVidsVp != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with a different root type fails here with
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            return FragmentPlayTrendingVideoBinding(
                                                view as ConstraintLayout,
                                                dimmedView,
                                                nativeAdContainer,
                                                nativeParentContainer,
                                                swipeUpGuideAnim,
                                                trendingVidsVp
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // The window and the decor view are both taken through a cast to MainActivity2, so
                // any other host activity throws ClassCastException.
                val window = (fragment.requireActivity() as MainActivity2).window
                val decorView = (fragment.requireActivity() as MainActivity2).window.decorView
                WindowInsetsControllerCompat(window, decorView)
            }
        }
    }
}
