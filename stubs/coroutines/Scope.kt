// Stand-ins for the kotlinx.coroutines scope, context key and job as DataStore's SimpleActor copy (CameraHelper
// kind 5) names them; each hands on to the real CoroutineScope / Job.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A coroutine scope whose context() is looked up by JobKey. */
class Scope(@JvmField val scope: CoroutineScope) {
    fun context(): ScopeContext = ScopeContext(scope)
}

/** The scope's context; get(JobKey.KEY) answers its job. */
class ScopeContext(private val scope: CoroutineScope) {
    fun get(key: JobKey): ScopeJob? = scope.coroutineContext[Job]?.let { JobImpl(it) }
}

/** The key of the job element. */
class JobKey private constructor() {
    companion object {
        @JvmField
        val KEY = JobKey()
    }
}

/** A job in the scope's context. */
open class ScopeJob(@JvmField val job: Job)

/** The job, with its completion handlers. */
class JobImpl(job: Job) : ScopeJob(job) {
    fun onCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit) {
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        job.invokeOnCompletion(onCancelling, invokeImmediately, handler)
    }
}
