/*
 * A long press on an image row toggles that image by list membership. An absent file is added, its
 * checkbox is shown and ticked, and selection mode is turned on. A present file is removed, and
 * selection mode ends when the list empties. Mode changes call notifyDataSetChanged so every row
 * rebinds, and the press is always reported as consumed.
 */
package savedimages;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import java.io.File;
import java.util.ArrayList;

import camera.CameraHelper;

import qd.i_2;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final SavedImagesAdapter adapter;
    public final File imageFile;
    public final ImageViewHolder holder;

    public SelectionLongClickListener(SavedImagesAdapter adapter, File imageFile, ImageViewHolder holder) {
        this.adapter = adapter;
        this.imageFile = imageFile;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        SavedImagesAdapter adapter = this.adapter;
        i_2.l(adapter, "this$0");
        File imageFile = this.imageFile;
        i_2.l(imageFile, "$imageFile");
        ImageViewHolder holder = this.holder;
        i_2.l(holder, "this$1");
        ArrayList selectedImages = adapter.selectedImages;
        CameraHelper imageViewBinding = holder.binding;
        // Membership, not checkbox state, picks the direction here, unlike the tap handler;
        // visibility 0 is VISIBLE.
        if (!selectedImages.contains(imageFile)) {
            ((CheckBox) imageViewBinding.secondary).setVisibility(0);
            selectedImages.add(imageFile);
            adapter.markSelected(imageViewBinding);
            if (!adapter.isSelectionModeOn) {
                Log.d("SavedImagesAdapter", "turnOnSelectionMode:called, notifying data set change");
                adapter.isSelectionModeOn = true;
                adapter.notifyDataSetChanged();
            }
        } else {
            selectedImages.remove(imageFile);
            // When the last file goes, the rebind resets each row's checkbox, so markUnselected is
            // called only while others remain selected.
            if (selectedImages.isEmpty()) {
                Log.d("SavedImagesAdapter", "turnOfSelectionMode:called, notifying data set change");
                adapter.isSelectionModeOn = false;
                adapter.notifyDataSetChanged();
            } else {
                adapter.markUnselected(imageViewBinding);
            }
            // Visibility 8 is GONE, hiding the box at once when the mode is off.
            if (!adapter.isSelectionModeOn) {
                ((CheckBox) imageViewBinding.secondary).setVisibility(8);
            }
        }
        return true;
    }
}
