/*
 * A kotlin.io FileSystemException that hands the file, other file and reason string to its parent,
 * then checks that the file is not null.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FileSystemException;

public final class FileDataSource extends FileSystemException {
    public FileDataSource(File file, File cacheDir, String contentLength, int variant) {
        // both variants are built the same way
        super(file, cacheDir, contentLength);
        Intrinsics.checkNotNullParameter(file, "file");
    }
}
