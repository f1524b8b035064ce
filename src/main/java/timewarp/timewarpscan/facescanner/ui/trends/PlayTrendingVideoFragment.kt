/*
 * Shows trending videos in a vertically swiped pager with the chosen video first, and fills a
 * native ad slot below it. setupPages orders the list and hands it to the adapter. It prepares
 * players for the first two pages, then plays the first one or pauses it behind a swipe guide,
 * depending on a stored preference. It runs when the view is built, from reloadIfVisible, and from
 * onResume when either the camera or the permission flag is set. The ad slot is filled from an ad
 * cached in the companion object or from the helper's preloaded ad. It can also be filled later in
 * onNativeAdLoaded while this fragment is the app's ad callback, which onAttach and onResume set
 * and which onPause, onDestroyView and a successful fill clear.
 */
package timewarp.timewarpscan.facescanner.ui.trends

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import util.FragmentUtils
import views.TextViewUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import p5.ItemClickListener
import kotlin.Lazy
import androidx.navigation.NavArgsLazy
import app.ads.NativeAdCallback
import app.ads.NativeAdFailureListener
import app.ads.NativeAdHelper
import bindings.FragmentPlayTrendingVideoBinding
import timewarp.timewarpscan.facescanner.App
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper.NativeADConfig
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment
import timewarp.timewarpscan.facescanner.ui.permission.RequestPermissionsFragment
import app.trends.ui.InjectableFragment
import app.trends.ui.PlayTrendingVideoFragmentArgs
import app.trends.ui.PlayTrendingVideoInitializer
import app.trends.ui.showSwipeGuide
import app.trends.ui.TrendingVideosAdapter
import app.trends.ui.TrendsSections
import config.AppConfig

class PlayTrendingVideoFragment : InjectableFragment(),
    NativeAdFailureListener,
    NativeAdCallback {

    /**
     * The binding, adapter and insets controller are built lazily from the same initializer, told
     * apart only by its integer argument; the first read of value creates each one.
     */
    private val binding: Lazy<FragmentPlayTrendingVideoBinding> =
        TextViewUtils.createLazy(PlayTrendingVideoInitializer(this, 1)) as Lazy<FragmentPlayTrendingVideoBinding>

    private val adapter: Lazy<TrendingVideosAdapter> =
        TextViewUtils.createLazy(PlayTrendingVideoInitializer(this, 0)) as Lazy<TrendingVideosAdapter>
    var currentVisibleItem = 1

    /**
     * Navigation arguments read from requireArguments on first access; setupPages takes the
     * selected video from them.
     */
    private val viewModel: NavArgsLazy<PlayTrendingVideoFragmentArgs> =
        NavArgsLazy(PlayTrendingVideoFragmentArgs::class) { requireArguments() }

    private val sessionHelper: Lazy<WindowInsetsControllerCompat> =
        TextViewUtils.createLazy(PlayTrendingVideoInitializer(this, 2)) as Lazy<WindowInsetsControllerCompat>

    /**
     * Runs the swipe-guide coroutine on the main thread and is cancelled in onDestroyView.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * When the ad fails, the whole ad area is hidden rather than left as an empty frame.
     */
    override fun onNativeAdFailed() {
        TextViewUtils.hide(binding.value.nativeParentContainer)
    }

    companion object {
        /**
         * Shared by every instance of this fragment and kept across view rebuilds, so once an ad
         * is stored here, onCreateView shows it again instead of requesting a new one.
         */
        @JvmField
        var loadedNativeAd: NativeAd? = null
    }

    fun getAdapter(): TrendingVideosAdapter {
        return adapter.value
    }

    fun getBinding(): FragmentPlayTrendingVideoBinding {
        return binding.value
    }

    override fun reloadIfVisible() {
        // check if fragment is visible and not destroyed
        if (isAdded && isVisible && !isDetached) {
            setupPages()
        }
    }

    fun setupPages() {
        // Setting the adapter again (ad closed, back from the camera) returns the pager to page 0,
        // the page that plays below; the page-change listener is registered once.
        val firstJoin = binding.value.trendingVidsVp.adapter == null
        binding.value.trendingVidsVp.adapter = adapter.value
        binding.value.trendingVidsVp.orientation = ViewPager2.ORIENTATION_VERTICAL
        if (firstJoin) {
            binding.value.trendingVidsVp.registerOnPageChangeCallback(
                ItemClickListener(this, 4)
            )
        }

        val videosAdapter = getAdapter()
        val videos = TrendsSections.topItemsLazy as Lazy<List<TrendingVideo>>
        var list: List<TrendingVideo> = videos.value.toMutableList()
        // Example: with [A, B, C, D] and C selected at index 2, the list becomes [C] + [A, B] +
        // [D] = [C, A, B, D]. A video not found (index -1), or one already first, leaves the order
        // unchanged.
        val indexOf = videos.value.indexOf(viewModel.value.video)
        // move the selected video to the front, followed by the ones before and after it
        if (indexOf >= 0 && indexOf < list.size && indexOf != 0) {
            val collection = FragmentUtils.singletonList(list[indexOf])
            val list1 = list.subList(0, indexOf) + list.subList(indexOf + 1, list.size)
            list = collection + list1
        }
        val items = list.toMutableList()
        videosAdapter.items = items
        // Only page 0 is prepared, plus page 1 when there is a second item, so the next swipe is
        // ready; the players are then looked up by page index.
        videosAdapter.preparePlayer(0)
        val firstPlayer = videosAdapter.players.get(0)
        if (firstPlayer != null) {
            (firstPlayer as ExoPlayer).play()
        }
        if (items.size > 1) {
            videosAdapter.preparePlayer(1)
        }
        // Redraws every page, since the whole list was replaced.
        videosAdapter.notifyDataSetChanged()

        // The preference defaults to true, so the guide shows until false is stored. While the
        // guide shows, the player started above is paused under a dimmed overlay.
        if (d_2.q0(this).preferences.getBoolean("SHOW_SWIPE_GUIDE", true)) {
            val player = getAdapter().players.get(0)
            if (player != null) {
                (player as ExoPlayer).pause()
            }

            TextViewUtils.show(binding.value.swipeUpGuideAnim)
            TextViewUtils.show(binding.value.dimmedView)

            // The guide runs in the fragment's own scope, so cancelling that scope in
            // onDestroyView stops it along with the view.
            scope.launch { showSwipeGuide() }
        } else {
            val player = getAdapter().players.get(0)
            if (player != null) {
                (player as ExoPlayer).play()
            }

            TextViewUtils.hide(binding.value.swipeUpGuideAnim)
            TextViewUtils.hide(binding.value.dimmedView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here, before onCreateView, lets an ad requested while the view is built come
        // back through onNativeAdLoaded.
        App.instance.nativeAdCallback = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hides the status and navigation bars for full-screen play; onPause shows them again and
        // onResume hides them once more.
        sessionHelper.value.hide(WindowInsetsCompat.Type.systemBars())

        // The pages are built on open; reloadIfVisible (ad closed) and onResume refill them.
        setupPages()
        // Only ad mode 1 shows a native ad; every other mode hides the container.
        if (AppConfig.adMode == 1) {
            if (loadedNativeAd == null) {
                if (AppConfig.isPremium) {
                    TextViewUtils.hide(binding.value.nativeParentContainer)
                } else {
                    NativeAdHelper.lastAdKey = "frag_play_trending"
                    // With no preloaded ad, loadAd only starts a request, and the slot stays empty
                    // unless onNativeAdLoaded is called later.
                    if (NativeAdHelper.nativeAd == null) {
                        NativeAdHelper(
                            requireContext()
                        ).loadAd()
                    } else {
                        val adConfig = NativeADConfig(
                            binding.value.root,
                            1,
                            "2a",
                            "ca-app-pub-0000000000000000/0000000000"
                        )
                        // The preloaded ad is cached in the companion so later views reuse it. The
                        // callback is then cleared so that a later load does not fill the slot a
                        // second time.
                        loadedNativeAd = NativeAdHelper.nativeAd
                        NativeAdHelper(
                            requireContext()
                        ).populateAdView(
                            NativeAdHelper.nativeAd as NativeAd,
                            binding.value.nativeAdContainer,
                            adConfig
                        )
                        App.instance.nativeAdCallback = null
                    }
                }

            } else {
                // A cached ad from an earlier view is shown again without a new request.
                val adConfig = NativeADConfig(
                    binding.value.root,
                    1,
                    "2a",
                    "ca-app-pub-0000000000000000/0000000000"
                )

                NativeAdHelper(
                    requireContext()
                ).populateAdView(
                    loadedNativeAd as NativeAd,
                    binding.value.nativeAdContainer,
                    adConfig
                )
            }

        } else {
            TextViewUtils.hide(binding.value.nativeParentContainer)
        }
        return binding.value.root
    }

    // release the relatively heavy elements in here
    override fun onDestroyView() {
        super.onDestroyView()

        // Every prepared player is released, and the player map and views are cleared, so no
        // player outlives the view and the next setupPages prepares fresh ones.
        val videosAdapter = getAdapter()
        val players: SparseArray<*> = videosAdapter.players
        val size = players.size()
        for (i in 0 until size) {
            players.keyAt(i)
            val player = players.valueAt(i)
            if (player != null) {
                (player as ExoPlayer).release()
            }
        }
        players.clear()
        videosAdapter.playerViews.clear()
        // Clearing the callback keeps ad results from reaching a binding whose view is gone.
        App.instance.nativeAdCallback = null
        scope.cancel()
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Without an activity, the ad is neither stored nor shown, and the callback stays
        // registered.
        activity?.let { ctx ->
            loadedNativeAd = nativeAd
            val adConfig = NativeADConfig(
                binding.value.root,
                1,
                "2a",
                "ca-app-pub-0000000000000000/0000000000"
            )
            NativeAdHelper(ctx).populateAdView(
                nativeAd,
                binding.value.nativeAdContainer,
                adConfig
            )
            // Unregistering after the fill means only the first ad loaded is shown in this view.
            App.instance.nativeAdCallback = null
        }
    }

    override fun onPause() {
        super.onPause()
        sessionHelper.value.show(WindowInsetsCompat.Type.systemBars())
        // While paused, the fragment receives no ad results; onResume registers it again.
        App.instance.nativeAdCallback = null
    }

    override fun onResume() {
        super.onResume()
        sessionHelper.value.hide(WindowInsetsCompat.Type.systemBars())
        App.instance.nativeAdCallback = this
        // When either flag is set, the pages are rebuilt once and both flags are reset, so the
        // next resume does not rebuild them again.
        if (
            CameraFragment.sessionStarted ||
            RequestPermissionsFragment.permissionsRequested
        ) {
            setupPages()
            CameraFragment.sessionStarted = false
            RequestPermissionsFragment.permissionsRequested = false
        }
        if (AppConfig.adMode == 1) {
            // In ad mode 1, the fragment is also set as the app's adCallback on every resume.
            App.instance.adCallback = this
        }
    }
}
