// Stand-in for the back-stack entry that the Navigation copy in MultiLambda hands to its state holder
// (NavBackStackEntry internals; navigation-runtime).
package navigation;

import android.os.Bundle;

public final class BackStackEntry {
    public final String id;
    public final int destinationId;
    public final Bundle arguments;

    public BackStackEntry(String id, int destinationId, Bundle arguments) {
        this.id = id;
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
