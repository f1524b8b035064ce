/*
 * Handles the confirm button of a delete dialog for three screens, chosen by flags. Each branch
 * passes every selected file, together with a shared list, to a per-file callback. If the list is
 * non-empty afterwards and the device runs API 30 or newer, the files go into one system delete
 * request. The dialog is dismissed in every branch.
 */
package app.gallery.actions

import android.app.AlertDialog
import android.content.ContentUris
import android.content.IntentSender
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import app.callbacks.MultiLambda
import app.savedimages.viewModelCollector
import imagestate.ImageLoadStatus
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel
import timewarp.timewarpscan.facescanner.ui.MainActivity2
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment

/**
 * flags 0 expects a SavedMediaFragment, flags 1 a PlayVideoFragmentEntryPoint, and any other value
 * a VideoPreviewFragment. list is cast to a list of File inside each branch, so its elements must
 * be Files.
 */
class DeleteDialogClickListener(
    private val list: List<*>,
    private val fragment: Fragment,
    private val d: AlertDialog,
    private val flags: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (flags == 0) {
            run {
                val mediaList = list as ArrayList<File>
                val frag = fragment as SavedMediaFragment

                val medias: MutableList<File> = ArrayList()
                // Iterates over a copy made by toList(), so changes to mediaList during the loop
                // do not disturb the iteration.
                for (media in mediaList.toList()) {
                    qd.i_2.s(frag.requireActivity(), media, FileDeleteAction(7, media, medias))
                }

                // bulk delete in >= 30
                if (medias.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val activity = frag.requireActivity() as MainActivity2
                        val list = activity.collectIds(medias)
                        val collection = list.map {
                            val contentUri =
                                ContentUris.withAppendedId(
                                    MediaStore.Images.Media.getContentUri("external"),
                                    it.toLong()
                                )
                            contentUri
                        }

                        // createDeleteRequest returns a PendingIntent whose sender shows the
                        // system confirmation dialog. The result comes back to the activity with
                        // request code 7654.
                        val pi = MediaStore.createDeleteRequest(
                            activity.contentResolver,
                            ArrayList(collection)
                        )
                        // A failed send is only printed, so the refresh below still runs.
                        try {
                            activity.startIntentSenderForResult(pi.intentSender, 7654, null, 0, 0, 0, null)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
                d.dismiss()

                // reload the saved images list
                val viewModel = SavedImageFragment.instance!!.viewModel.value as SavedImageViewModel
                // The status is set to FETCHING before the collector is relaunched, so observers
                // see a loading state until it reports.
                viewModel.images.value = ImageLoadStatus.FETCHING
                // The collector runs in viewModelScope, so it ends when the view model is cleared.
                viewModel.viewModelScope.launch { viewModelCollector(viewModel) }
                frag.onMediaDeleted()
            }
        } else if (flags == 1) {
            run {
                val frag = fragment as PlayVideoFragmentEntryPoint

                val medias: MutableList<File> = ArrayList()
                for (media in list as List<File>) {
                    qd.i_2.t(frag.requireActivity(), media, DeleteFileCallback(frag, medias, media, 5))
                }

                // bulk delete in >= 30
                if (medias.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        (frag.requireActivity() as MainActivity2).deleteVideos(medias, MultiLambda(frag, 28))
                    }
                }
                d.dismiss()

                // Unlike the image branch, this branch refreshes the shared SavedMediaFragment
                // instance without a null assertion.
                SavedMediaFragment.instance.onMediaDeleted()
                frag.viewModel.value.loadVideos()
                // Selection mode is turned off after the delete so the list returns to normal
                // browsing.
                frag.videosAdapter.setSelectionMode(false)
            }
        } else {
            run {
                val frag = fragment as VideoPreviewFragment

                val medias: MutableList<File> = ArrayList()
                for (media in list as List<File>) {
                    qd.i_2.t(frag.requireActivity(), media, DeleteFileCallback(frag, media, medias, 6))
                }

                // bulk delete in >= 30
                if (medias.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        (frag.requireActivity() as MainActivity2).deleteVideos(medias, VideoPreviewResultHandler(frag, 0))
                    }
                }

                d.dismiss()
            }
        }
    }
}
