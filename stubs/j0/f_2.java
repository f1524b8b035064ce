// Stand-in for R8's merged lambda class j0.f_2: kind 8 reads the dropped-event rows (log_source, reason, count) of a
// SQLiteEventStore query into ClientMetrics; kind 11 hands a Remote Config container to a Crashlytics rollouts
// subscriber.
package j0;

import android.database.Cursor;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.HashMap;
import java.util.Map;

public final class f_2 implements f8.i_2, OnSuccessListener<Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public f_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        Map<String, Map<Integer, Long>> dropped = (Map<String, Map<Integer, Long>>) b;
        while (cursor.moveToNext()) {
            dropped.computeIfAbsent(cursor.getString(0), k -> new HashMap<>()).merge(cursor.getInt(1), cursor.getLong(2), Long::sum);
        }
        return new c8.a_2(dropped);
    }

    @Override
    public void onSuccess(Object container) {
        ((ma.c_2) c).a(container);
    }
}
