/*
 * Handles the boolean outcome of deleting one video from the player screen, given as the single
 * argument of invoke. On true it shows a short toast and leaves the screen through the navigation
 * controller when the adapter holds one video. It then removes the video's Uri and adapter
 * position. On false it logs; on API 30 and up it adds the File to the list handed in at
 * construction, and below 30 it only shows a failure toast.
 */
package app.gallery.actions;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import util.FragmentUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import runtime.Intrinsics;
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;
import kotlin.Unit;

public final class PlayVideoDeleteCallback extends Lambda implements Function1 {

    public final PlayVideoFragment fragment;
    public final Uri uri;
    public final int position;
    /**
     * This callback only appends to the list; the list belongs to whoever built the callback.
     */
    public final ArrayList pendingFiles;
    public final File file;

    public PlayVideoDeleteCallback(PlayVideoFragment playVideoFragment, Uri uri, int i, ArrayList arrayList, File file) {
        super(1);
        this.fragment = playVideoFragment;
        this.uri = uri;
        this.position = i;
        this.pendingFiles = arrayList;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayVideoFragment playVideoFragment = this.fragment;
        // The argument must be a non-null Boolean; anything else fails at the cast or the
        // unboxing.
        if (((Boolean) obj).booleanValue()) {
            Context context = playVideoFragment.getContext();
            if (context != null) {
                Toast.makeText(context, "File deleted successfully", 0).show();
            }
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
                    // Removes by the index captured when the callback was built, so that index has
                    // to still match the Uri removed just above.
                    videoAdapter2.removePosition(i);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Log.d("TAG", "not able delete: false");
            // From Android 11 the file is kept for a later delete request
            if (Build.VERSION.SDK_INT >= 30) {
                this.pendingFiles.add(this.file);
            } else {
                Context context2 = playVideoFragment.getContext();
                if (context2 != null) {
                    Toast.makeText(context2, "File deletion failed", 0).show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
