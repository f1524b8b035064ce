/*
 * Drives the viewer screen: onCreate sets the start page once, and onCreateView inflates the
 * binding, hooks the page-change listener and the three click listeners, and collects the view
 * model's imagesState. After a delete, the image list is loaded again through the view model's
 * request manager.
 */
package timewarp.timewarpscan.facescanner.ui.singleImageView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.launch.FragmentStateHandler
import app.savedimages.ImagesCallback
import app.singleimage.HiltFragment
import app.singleimage.ImagePageChangeListener
import app.singleimage.ImageViewerClickListener
import app.singleimage.SingleImageViewerFragmentArgs
import bindings.SingleImageViewerBinding
import kotlinx.coroutines.launch

/**
 * Full-screen pager over the saved pictures, opened at the tapped one (argument currentPos). Share,
 * delete and back go through ImageViewerClickListener (0, 1, other); the loaded list arrives through
 * FragmentStateHandler's viewer kind.
 */
class SingleImageViewerFragment : HiltFragment() {
    /**
     * Set in onCreateView; null before the view exists.
     */
    @JvmField
    var binding: SingleImageViewerBinding? = null

    @JvmField
    var viewPager: ViewPager? = null

    /**
     * Created on first use. ViewModelProvider(this) scopes the model to this fragment, so it
     * outlives configuration changes.
     */
    val viewModel: SingleImageViewerViewModel by lazy {
        ViewModelProvider(this)[SingleImageViewerViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After a restore, the model keeps its current position instead of
        // being reset to the tapped picture.
        if (savedInstanceState == null) {
            viewModel.currentPosition = SingleImageViewerFragmentArgs.fromBundle(requireArguments()).currentPos
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SingleImageViewerBinding.inflate(inflater, container, false)
        this.binding = binding
        viewPager = binding.viewPager
        binding.viewPager.addOnPageChangeListener(ImagePageChangeListener(this))
        binding.ivShare.setOnClickListener(ImageViewerClickListener(this, 0))
        binding.ivDelete.setOnClickListener(ImageViewerClickListener(this, 1))
        binding.goBack.setOnClickListener(ImageViewerClickListener(this, 2))
        // Runs on the view lifecycle scope, so collection stops when the view is destroyed, and a
        // recreated view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.imagesState.collect(FragmentStateHandler(this@SingleImageViewerFragment, 2))
        }
        return binding.root
    }

    /** The shown picture is gone: list the pictures again (none left closes the viewer). */
    fun onImageDeleted() {
        // The callback is given the view model rather than the fragment, and the reload goes
        // through the request manager the model holds.
        viewModel.requestManager.loadImages(ImagesCallback(viewModel, 1))
    }

    companion object {
        const val NO_FLAG = 0
    }
}
