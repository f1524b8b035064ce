/*
 * Handles the confirm button of a video delete dialog. Each non-null file goes to a per-file
 * callback that shares one list. On API 30 and newer, a non-empty list afterwards is handed to the
 * activity's bulk video delete, and the dialog is always dismissed.
 */
package app.gallery.actions

import android.app.AlertDialog
import android.net.Uri
import android.os.Build
import android.view.View
import java.io.File
import timewarp.timewarpscan.facescanner.ui.MainActivity2
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment

class VideoDeleteClickListener(
    private val files: List<File?>,
    private val fragment: PlayVideoFragment,
    private val dialog: AlertDialog,
    private val uri: Uri,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val affectedPos = position
        run {
            val deleteRequest = ArrayList<File>()
            for (item in files) {
                // Null entries are skipped, so a list of only nulls just dismisses the dialog.
                item ?: continue
                // Each callback receives the same uri, position and shared list, plus its own
                // file.
                qd.i_2.t(fragment.requireActivity(), item, PlayVideoDeleteCallback(fragment, uri, affectedPos, deleteRequest, item))
            }

            // bulk delete in >= 30
            if (deleteRequest.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    (fragment.requireActivity() as MainActivity2).deleteVideos(deleteRequest, PlayVideoDeleteResultHandler(fragment, uri, affectedPos))
                }
            }
            dialog.dismiss()
        }
    }
}
