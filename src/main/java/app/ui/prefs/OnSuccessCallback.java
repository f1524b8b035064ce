/*
 * Bridges a Play tasks success listener to a Kotlin function: onSuccess passes the task's result
 * object, unchanged, to the UpdateResultHandler given at construction, which then acts on it by
 * its own index.
 */
package app.ui.prefs;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;

public final class OnSuccessCallback implements OnSuccessListener {
    public final int index;
    public final Function1 callback;

    public OnSuccessCallback(int index, UpdateResultHandler callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches do the same work, reading MainActivity2.initialFlag and then forwarding,
        // so this index never changes the outcome.
        switch (this.index) {
            case 0:
                int overHerePlease = MainActivity2.initialFlag;
                i_2.l(this.callback, "$tmp0");
                this.callback.invoke(obj);
                break;
            default:
                int letApSpinThis = MainActivity2.initialFlag;
                i_2.l(this.callback, "$tmp0");
                this.callback.invoke(obj);
                break;
        }
    }
}
