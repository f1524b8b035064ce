/*
 * Runs one of several fixed static actions chosen by the opcode given at construction. Opcodes 0
 * to 2 do nothing, 3 only reads a static field, and 4 to 6 each call a static helper. Every other
 * value, including negatives, calls l_2.c.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ScheduledTaskRunnable implements Runnable {
    public final int opcode;

    public ScheduledTaskRunnable(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
            case 1:
            case 2:
                return;
            case 3: {
                // reading the static field initialises its class
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 4:
                com.vungle.ads.s_2.a();
                return;
            case 5:
                com.vungle.ads.internal.executor.l_2.a();
                return;
            case 6:
                com.vungle.ads.internal.executor.l_2.b();
                return;
            default:
                com.vungle.ads.internal.executor.l_2.c();
                return;
        }
    }
}
