package scanview

/** Scan flags shared by camera screens. */
object ScanState {
    @JvmField
    var pendingReset = false
}
