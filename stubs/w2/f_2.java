// Stand-in for a SQLiteEventStore transaction (w2.f_2): kind 2 lists the transport contexts that have events.
package w2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists each distinct backend name and priority in transport_contexts, ignoring kind;
 * SQLiteEventStore's query keeps only contexts that have events.
 */
public final class f_2 implements f8.h_2 {
    private final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        List<z7.i_2> contexts = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT distinct backend_name, priority FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new z7.i_2(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return contexts;
    }
}
