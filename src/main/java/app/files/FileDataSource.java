package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import v6.d_2;

public final class FileDataSource extends d_2 {
    /**
     * Only file is null-checked here; cacheDir and contentLength pass straight to the superclass.
     */
    public FileDataSource(File file, File cacheDir, String contentLength, int variant) {
        // both variants are built the same way
        Intrinsics.checkNotNullParameter(file, "file");
        super(file, cacheDir, contentLength);
    }
}
