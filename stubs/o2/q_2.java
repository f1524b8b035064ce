// Stand-in for media3 FlagSet (o2.q_2): the events that happened together.
package o2;

import android.util.SparseBooleanArray;

public final class q_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();
}
