// Stand-ins for a processing stage and its callback as CameraHelper kind 16 keeps them (CameraX processing
// pipeline; camera-core, not served here).
package pipeline

fun interface Stage {
    fun process(input: Any?): Any?
}

fun interface StageCallback {
    fun onResult(result: Any?)
}
