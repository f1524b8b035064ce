package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ke.g_2;
import ke.h_2;

import m0.e_2;

public final class TaskCompletionListener implements OnCompleteListener {
    public final g_2 callback;

    public TaskCompletionListener(h_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        Object result;
        Exception exception = task.getException();
        g_2 callback = this.callback;
        // The exception is checked first, so a task that has one is passed to f even if it also
        // reads as cancelled.
        if (exception != null) {
            result = e_2.d(exception);
        } else if (task.isCanceled()) {
            // A cancelled task cancels the callback without a cause
            callback.n(null);
            return;
        } else {
            result = task.getResult();
        }
        callback.f(result);
    }
}
