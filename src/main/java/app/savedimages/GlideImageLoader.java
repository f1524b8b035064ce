package app.savedimages;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * The app's saved-pictures loader (not a Glide class, despite its name): lists the pictures that the
 * camera saves in Pictures/"Time warp pictures", newest first. Callers run it off the main thread.
 */
public final class GlideImageLoader {
    public final Application V;

    public GlideImageLoader(Application application) {
        this.V = application;
    }

    /** Hands the picture files, newest first, to the callback (an empty list when there are none). */
    public final void loadImages(Function1<? super ArrayList<File>, ?> callback) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Time warp pictures");
        File[] files = folder.listFiles(file -> {
            String name = file.getName().toLowerCase();
            return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
        });
        ArrayList<File> images = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            images.addAll(Arrays.asList(files));
        }
        callback.invoke(images);
    }
}
