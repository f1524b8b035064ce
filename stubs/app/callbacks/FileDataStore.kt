// Stand-in for DataStore's SingleProcessDataStore internals (datastore-core; the members used here are private
// there), named FileDataStore by MultiLambda 0 and DataStoreFactory by DispatchLambda 0: the file the store owns
// (made by produceFile on first use), the state it publishes, and the set of files held by active stores.
package app.callbacks

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class FileDataStore<T>(@JvmField val produceFile: () -> File) {
    @JvmField
    val downstreamState: MutableStateFlow<State?> = MutableStateFlow(null)

    val file: File by lazy { produceFile() }

    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}

typealias DataStoreFactory<T> = FileDataStore<T>
