// Stand-in for Crashlytics' task continuation (pa.x_2): kind 1 hands the task's result or failure to the source.
package pa;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class x_2 implements Continuation<Object, Object> {
    private final int kind;
    private final TaskCompletionSource<Object> source;

    public x_2(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
