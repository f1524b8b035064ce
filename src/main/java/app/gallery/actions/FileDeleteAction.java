package app.gallery.actions;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Outcome of deleting one selected picture (kind 7): a file that could not be deleted joins the list
 * that goes to the system delete request.
 */
public final class FileDeleteAction extends Lambda implements Function1 {
    public final int kind;
    public final File file;
    public final List failed;

    public FileDeleteAction(int kind, File file, List failed) {
        super(1);
        this.kind = kind;
        this.file = file;
        this.failed = failed;
    }

    @Override
    public Object invoke(Object deleted) {
        if (!((Boolean) deleted).booleanValue()) {
            failed.add(file);
        }
        return Unit.INSTANCE;
    }
}
