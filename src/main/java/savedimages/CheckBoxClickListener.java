/*
 * Handles a tap on an image row's clickable view. In selection mode it toggles the image in the
 * adapter's selectedImages, choosing the direction from the checkbox's current tick, then updates
 * the tick and counts through markSelected or markUnselected. Once the last image is removed, it
 * switches selection mode off and rebinds every row. Outside selection mode it passes the image's
 * position, with ad slots discounted, to the adapter's onItemClick.
 */
package savedimages;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import camera.CameraHelper;

import qd.i_2;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final SavedImagesAdapter adapter;
    public final File imageFile;
    public final ImageViewHolder holder;
    /**
     * Adapter position at bind time, ad slots included; it is used only outside selection mode.
     */
    public final int position;

    public CheckBoxClickListener(SavedImagesAdapter adapter, File imageFile, ImageViewHolder holder, int position) {
        this.adapter = adapter;
        this.imageFile = imageFile;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SavedImagesAdapter adapter = this.adapter;
        i_2.l(adapter, "this$0");
        File imageFile = this.imageFile;
        i_2.l(imageFile, "$imageFile");
        ImageViewHolder holder = this.holder;
        i_2.l(holder, "this$1");
        if (adapter.isSelectionModeOn) {
            Log.d("SavedImagesAdapter", "handleCheckBoxClick: clicked");
            CameraHelper imageViewBinding = holder.binding;
            // The checkbox state, not list membership, sets the direction: a ticked box means this
            // tap unselects.
            boolean isInSelectedList = ((CheckBox) imageViewBinding.secondary).isChecked();
            ArrayList selectedImages = adapter.selectedImages;
            if (isInSelectedList) {
                Log.d("SavedImagesAdapter", "handleCheckBoxClick: unselecting image");
                Log.d("SavedImagesAdapter", "handleCheckBoxClick: " + selectedImages.size() + " size before removing");
                selectedImages.remove(imageFile);
                Log.d("SavedImagesAdapter", "handleCheckBoxClick: " + selectedImages.size() + " size after removing");
                adapter.markUnselected(imageViewBinding);
                Log.d("SavedImagesAdapter", "handleCheckBoxClick: selectedImages.isEmpty() = " + selectedImages.isEmpty() + " && isSelectionModeOn = " + adapter.isSelectionModeOn);
                // Removing the last image ends selection mode. Clearing isSelectAllMode as well
                // stops the following rebind from ticking every row again.
                if (selectedImages.isEmpty() && adapter.isSelectionModeOn) {
                    adapter.selectedImages.clear();
                    adapter.isSelectAllMode = false;
                    Log.d("SavedImagesAdapter", "turnOfSelectionMode:called, notifying data set change");
                    adapter.isSelectionModeOn = false;
                    adapter.notifyDataSetChanged();
                }
            } else {
                Log.d("SavedImagesAdapter", "handleCheckBoxClick: selecting image");
                Log.d("SavedImagesAdapter", "handleCheckBoxClick: " + selectedImages.size() + " size before removing");
                // add does not check membership, so this relies on an unticked box meaning the
                // file is absent from the list.
                selectedImages.add(imageFile);
                Log.d("SavedImagesAdapter", "handleCheckBoxClick: " + selectedImages.size() + " size before removing");
                adapter.markSelected(imageViewBinding);
                Log.d("SavedImagesAdapter", "handleCheckBoxClick:  isSelectionModeOn = " + adapter.isSelectionModeOn);
                if (!adapter.isSelectionModeOn) {
                    Log.d("SavedImagesAdapter", "turnOnSelectionMode:called, notifying data set change");
                    adapter.isSelectionModeOn = true;
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // The position captured when the row was bound; the viewer's list has no ad slots, so a
            // picture is as many places earlier there as there are slots before it.
            Integer viewerPosition = position - Collections.frequency(adapter.imageFiles.subList(0, position), null);
            // Example: at position 5 with ad slots at 0 and 3, the sublist of indices 0 to 4 holds
            // two nulls, so 3 is passed.
            adapter.onItemClick.invoke(viewerPosition);
        }
    }
}
