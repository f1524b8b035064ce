/*
 * Handles two kinds of result from the saved-videos preview screen, chosen by the id given at
 * construction. Id 0 takes a Boolean delete outcome: on success it asks the view model to load the
 * videos again and shows a success toast, otherwise a failure toast. Any other id takes a non-null
 * String and leaves the screen.
 */
package app.gallery.actions;

import android.content.Context;
import android.widget.Toast;

import util.FragmentUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import runtime.Intrinsics;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewViewModel;
import kotlin.Unit;

public final class VideoPreviewResultHandler extends Lambda implements Function1 {
    public final int id;
    public final VideoPreviewFragment previewFragment;

    public VideoPreviewResultHandler(VideoPreviewFragment preview, int i) {
        super(1);
        this.id = i;
        this.previewFragment = preview;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Result of deleting the saved videos
                VideoPreviewFragment videoPreviewFragment = this.previewFragment;
                if (((Boolean) obj).booleanValue()) {
                    ((VideoPreviewViewModel) videoPreviewFragment.viewModel.getValue()).loadVideos();
                    Context context = videoPreviewFragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, "Files deleted successfully", 0).show();
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when the Boolean is false, since the success path returns above.
                Context context2 = videoPreviewFragment.getContext();
                if (context2 != null) {
                    Toast.makeText(context2, "Fill deletion failed", 0).show();
                }
                return Unit.INSTANCE;
            default:
                String videoPaths = (String) obj;
                Intrinsics.checkNotNullParameter(videoPaths, "it");
                // When no controller is found, the call returns without navigating.
                NavController findNavController = FragmentUtils.findNavController(this.previewFragment);
                if (findNavController != null) {
                    findNavController.navigateUp();
                }
                return Unit.INSTANCE;
        }
    }
}
