// Stand-in for the cursor reader that DataTransport's SQLiteEventStore hands a query result to (f8.i_2).
package f8;

import android.database.Cursor;

public interface i_2 {
    Object apply(Cursor cursor);
}
