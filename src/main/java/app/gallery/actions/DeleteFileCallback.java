package app.gallery.actions;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;

/**
 * Outcome of deleting one video: kind 5 for the Video tab's selection (fragment, failed, file),
 * kind 6 for the preview pager (fragment, file, failed). A file that could not be deleted joins the
 * list for the system delete request from API 30; below it the user is told. A preview delete that
 * worked reloads the pager as VideoPreviewResultHandler(0) does.
 */
public final class DeleteFileCallback extends Lambda implements Function1 {
    public final Object fragment;
    public final File file;
    public final List failed;
    public final int kind;

    public DeleteFileCallback(PlayVideoFragmentEntryPoint fragment, List failed, File file, int kind) {
        super(1);
        this.fragment = fragment;
        this.file = file;
        this.failed = failed;
        this.kind = kind;
    }

    public DeleteFileCallback(VideoPreviewFragment fragment, File file, List failed, int kind) {
        super(1);
        this.fragment = fragment;
        this.file = file;
        this.failed = failed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object deleted) {
        boolean ok = ((Boolean) deleted).booleanValue();
        if (!ok && Build.VERSION.SDK_INT >= 30) {
            failed.add(file);
        } else if (kind == 6) {
            new VideoPreviewResultHandler((VideoPreviewFragment) fragment, 0).invoke(deleted);
        } else {
            Context context = ((PlayVideoFragmentEntryPoint) fragment).getContext();
            if (context != null) {
                Toast.makeText(context, ok ? "File deleted successfully" : "File deletion failed", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
