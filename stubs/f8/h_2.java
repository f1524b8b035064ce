// Stand-in for the work that DataTransport's SQLiteEventStore runs in one transaction (f8.h_2).
package f8;

import android.database.sqlite.SQLiteDatabase;

public interface h_2 {
    Object apply(SQLiteDatabase database);
}
