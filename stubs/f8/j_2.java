// Stand-in for DataTransport's SQLiteEventStore (f8.j_2; transport-runtime is not served here): events and dropped-
// event counts kept in an SQLite database, with its clock (V) and config (X).
package f8;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class j_2 {
    public final h8.c_2 V;
    public final e_2 X;
    private final SQLiteDatabase database;

    public j_2(SQLiteDatabase database, h8.c_2 clock, e_2 config) {
        this.database = database;
        this.V = clock;
        this.X = config;
    }

    /** The database. */
    public SQLiteDatabase b() {
        return database;
    }

    /** Runs {@code work} in one transaction and answers its result. */
    public Object d(h_2 work) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Hands the cursor to {@code reader} and closes it. */
    public static Object q(Cursor cursor, i_2 reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
