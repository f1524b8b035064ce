package app.gallery.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.NativeAdCallback
import app.callbacks.DispatchLambda
import bindings.SavedVideosBinding
import com.google.android.gms.ads.nativead.NativeAd
import grid.GridSpanLookup
import kotlinx.coroutines.launch
import timewarp.timewarpscan.facescanner.App
import timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel

/**
 * The Video tab of My creations (also called the saved-videos fragment): a 3-column grid of the
 * saved videos with a native-ad slot, or the empty state. The list comes from VideosViewModel through
 * VideosStateCoroutine and SavedVideosStateCollector; system back goes through SavedVideosBackCallback.
 */
class PlayVideoFragmentEntryPoint : HiltBaseFragment(), NativeAdCallback {
    lateinit var binding: SavedVideosBinding

    @JvmField
    val viewModel: Lazy<VideosViewModel> = lazy { ViewModelProvider(this)[VideosViewModel::class.java] }

    val videosAdapter: SavedVideosAdapter by lazy { SavedVideosAdapterFactory.INSTANCE.invoke() as SavedVideosAdapter }

    private val backCallback = lazy { DispatchLambda(this, 17).invoke() as OnBackPressedCallback }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        instance = this
        binding = SavedVideosBinding.inflate(inflater, container, false)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // The ad slot (view type 0) takes the whole row.
        layoutManager.spanSizeLookup = GridSpanLookup(videosAdapter, 3)
        binding.videosList.layoutManager = layoutManager
        binding.videosList.adapter = videosAdapter
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback.value)
        viewLifecycleOwner.lifecycleScope.launch { VideosStateCoroutine(this@PlayVideoFragmentEntryPoint) }
        viewModel.value.loadVideos()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Both tabs of My creations stay started; only the page shown (resumed) answers back.
        backCallback.value.isEnabled = true
        if (videosAdapter.nativeAd == null && nativeAd == null) {
            App.instance.nativeAdCallback = this
        }
    }

    override fun onPause() {
        super.onPause()
        backCallback.value.isEnabled = false
    }

    override fun onDestroy() {
        App.instance.unregisterNativeAdCallback(this)
        super.onDestroy()
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        nativeAd = ad
        videosAdapter.nativeAd = ad
        videosAdapter.notifyItemRangeChanged(3, 1, null)
    }

    override fun onNativeAdFailed() {
        videosAdapter.nativeAd = null
        videosAdapter.notifyItemRangeRemoved(3, 1)
        videosAdapter.setVideos(ArrayList(videosAdapter.videos))
    }

    companion object {
        /** Native ad kept across instances of the tab. */
        @JvmField
        var nativeAd: NativeAd? = null

        /** The tab whose view was made last. */
        @JvmField
        var instance: PlayVideoFragmentEntryPoint? = null
    }
}
