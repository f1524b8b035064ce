// Stand-in for a SQLiteEventStore transaction (t.k_2): kind 2 deletes the events older than the cutoff and answers
// how many went.
package t;

import android.database.sqlite.SQLiteDatabase;

public final class k_2 implements f8.h_2 {
    private final f8.j_2 store;
    private final long cutoff;
    private final int kind;

    public k_2(f8.j_2 store, long cutoff, int kind) {
        this.store = store;
        this.cutoff = cutoff;
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
