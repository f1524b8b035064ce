// Stand-in for Firebase Messaging's EnhancedIntentService (ob.h_2): b handles one intent; Z is its task count.
package ob;

import android.content.Intent;

public abstract class h_2 {
    public static int Z;

    public abstract void b(Intent intent);
}
