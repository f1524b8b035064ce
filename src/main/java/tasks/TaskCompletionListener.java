package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import m0.e_2;

public final class TaskCompletionListener implements OnCompleteListener {
    public final CancellableContinuation callback;

    public TaskCompletionListener(CancellableContinuationImpl callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        Object result;
        Exception exception = task.getException();
        CancellableContinuation callback = this.callback;
        // The exception is checked first, so a task that has one is passed to resumeWith even if it also
        // reads as cancelled.
        if (exception != null) {
            result = e_2.d(exception);
        } else if (task.isCanceled()) {
            // A cancelled task cancels the callback without a cause
            callback.cancel(null);
            return;
        } else {
            result = task.getResult();
        }
        callback.resumeWith(result);
    }
}
