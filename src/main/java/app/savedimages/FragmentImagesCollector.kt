package app.savedimages

import app.launch.FragmentStateHandler
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment

// Collects the view model's images into the fragment; never returns normally.
suspend fun fragmentImagesCollector(fragment: SavedImageFragment) =
    fragment.viewModel.images.collect(FragmentStateHandler(fragment, 1))
