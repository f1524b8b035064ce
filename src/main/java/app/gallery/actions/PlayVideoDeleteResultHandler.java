/*
 * Reacts to the boolean result of a video delete on the player screen, passed to invoke. On true
 * it leaves the screen when the adapter held a single video and drops the Uri and its position
 * from the adapter. Only then does it show the success toast. On false it shows a failure toast on
 * every API level, and nothing is kept for a retry.
 */
package app.gallery.actions;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import util.FragmentUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import runtime.Intrinsics;
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;
import kotlin.Unit;

public final class PlayVideoDeleteResultHandler extends Lambda implements Function1 {

    public final PlayVideoFragment fragment;
    public final Uri uri;
    public final int position;

    public PlayVideoDeleteResultHandler(PlayVideoFragment playVideoFragment, Uri uri, int i) {
        super(1);
        this.fragment = playVideoFragment;
        this.uri = uri;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayVideoFragment playVideoFragment = this.fragment;
        // A null or non-Boolean argument fails here at the cast or the unboxing.
        if (((Boolean) obj).booleanValue()) {
            VideoAdapter videoAdapter = playVideoFragment.adapter;
            if (videoAdapter != null) {
                // Leave the player when its last video is gone
                if (videoAdapter.videos.size() == 1) {
                    NavController findNavController = FragmentUtils.findNavController(playVideoFragment);
                    if (findNavController != null) {
                        findNavController.navigateUp();
                    }
                }
                VideoAdapter videoAdapter2 = playVideoFragment.adapter;
                if (videoAdapter2 != null) {
                    Uri uri = this.uri;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    videoAdapter2.videos.remove(uri);
                    int i = this.position;
                    videoAdapter2.removePosition(i);
                    // getContext() is null when the fragment is not attached, and the toast is
                    // then skipped.
                    Context context = playVideoFragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, "Files deleted successfully", 0).show();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Context context2 = playVideoFragment.getContext();
            if (context2 != null) {
                Toast.makeText(context2, "Fill deletion failed", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
