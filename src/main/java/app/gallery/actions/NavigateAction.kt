/*
 * Acts as a one-argument callback whose behaviour depends on flags. flags 0 and 1 navigate to the
 * video preview or the single image viewer, carrying the clicked position. Any other value treats
 * the argument as a Boolean delete result. On false, the code either asks MediaStore to delete the
 * current image on API 30 and newer or shows a toast on older versions.
 */
package app.gallery.actions

import androidx.fragment.app.Fragment
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import android.util.Log
import android.content.ContentUris
import android.content.IntentSender
import android.provider.MediaStore
import java.io.File
import util.FragmentUtils
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.MainActivity2
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment
import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerFragment

/**
 * position indexes the clicked item. The return value is always Unit, whatever the branch.
 */
class NavigateAction(private val fragment: Fragment, private val position: Int, private val flags: Int) :
    Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        if (flags == 0)
            run {
                val bundle = Bundle()
                bundle.putInt("clickedVideoPosKey", position)
                bundle.putBoolean("SHOULD_SCROLL_TO_CLICKED_VIDEO", true)
                // Navigation happens only when a NavController is found; otherwise the click does
                // nothing.
                val navController = FragmentUtils.navControllerOrNull(fragment as SavedMediaFragment)
                navController?.navigate(R.id.videoPreviewFragment, bundle, null)
            }
        else if (flags == 1)
            run {
                val bundle = Bundle()
                bundle.putInt("currentPos", position)
                // The image index travels under the "currentPos" key, while the video branch uses
                // "clickedVideoPosKey".
                FragmentUtils.findNavController(fragment as SavedImageFragment)?.navigate(R.id.singleImageViewerFragment, bundle, null)
            }
        else {
            run {
                // In this branch the argument must be a Boolean, or the cast throws. true means
                // the image is already gone, so only the fragment is told.
                if (p1 as Boolean) {
                    (fragment as SingleImageViewerFragment).onImageDeleted()
                } else {
                    // >= 30
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Log.d("ImageViewerActivity", "forcing delete for android 11 and above: true")
                        // A one-element array supplies the single value bound to the "=?"
                        // placeholder of the selection.
                        val selections = arrayOfNulls<String>(
                            1
                        )
                        val activity = (fragment as SingleImageViewerFragment).requireActivity() as MainActivity2

                        // The view model's images entry at position must be a File, and its
                        // absolute path is the value matched against the DATA column.
                        selections[0] = (fragment.viewModel.images[position] as File).absolutePath
                        val projection = arrayOf(MediaStore.Images.Media._ID)
                        // look up the MediaStore id of the file; the last match wins, 0 if none
                        var imageId = 0L
                        // The query searches the general Files collection, but the delete URI
                        // below is built under the Images collection.
                        val cursor = activity.contentResolver.query(
                            MediaStore.Files.getContentUri("external"),
                            projection,
                            MediaStore.Images.Media.DATA + "=?",
                            selections,
                            null
                        )
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                val idString: String = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                                imageId = idString.toLong()
                            }
                        }
                        cursor?.close()
                        val uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.getContentUri("external"),
                            imageId
                        )
                        // The single image URI is wrapped by FragmentUtils.listOfUri because
                        // createDeleteRequest takes a collection.
                        val pi = MediaStore.createDeleteRequest(activity.contentResolver, FragmentUtils.listOfUri(uri))
                        try {
                            // This uses request code 7654, the same code as the bulk image delete
                            // in DeleteDialogClickListener, so the activity gets both results
                            // under one code.
                            activity.startIntentSenderForResult(
                                pi.intentSender,
                                7654,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Below API 30 no deletion is attempted; the user only sees a toast.
                        Toast.makeText(fragment.requireContext(), "Sorry. Cannot Delete Image", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        return Unit
    }
}
