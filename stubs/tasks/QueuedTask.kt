// Stand-in for the tasks of CameraHelper kind 15's serial runner (an AsyncTask-style task): runs on the runner's
// single-thread executor, then starts the runner's next task.
package tasks

import camera.CameraHelper
import java.util.concurrent.Executor

open class QueuedTask(private val work: Runnable) : Runnable {
    @JvmField
    var owner: CameraHelper? = null

    fun executeOnExecutor(executor: Executor) {
        executor.execute(this)
    }

    override fun run() {
        try {
            work.run()
        } finally {
            owner?.startNextTask()
        }
    }
}
