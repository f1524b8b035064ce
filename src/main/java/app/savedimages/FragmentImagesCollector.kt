package app.savedimages

import app.launch.FragmentStateHandler
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel

// Collects the view model's images into the fragment; never returns normally.
suspend fun fragmentImagesCollector(fragment: SavedImageFragment): Nothing =
    (fragment.viewModel.value as SavedImageViewModel).images.collect(FragmentStateHandler(fragment, 1))
