// Stand-in for DataStore's SingleProcessDataStore internals (datastore-core; the members used here are private
// there): the file the store owns, the state it publishes, and the set of files held by active stores.
package app.callbacks;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FileDataStore {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();

    public final MutableStateFlow<State> downstreamState = StateFlowKt.MutableStateFlow(null);
    private final File file;

    public FileDataStore(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
