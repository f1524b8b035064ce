// Stand-in for a SQLiteEventStore transaction (f8.g_2): kind 0 resets the dropped-event counts.
package f8;

import android.database.sqlite.SQLiteDatabase;

public final class g_2 implements h_2 {
    private final j_2 store;
    private final int kind;

    public g_2(j_2 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        database.delete("log_event_dropped", null, null);
        return null;
    }
}
