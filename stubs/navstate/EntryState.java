// Stand-in for Navigation's saved state of one back-stack entry (NavBackStackEntryState; navigation-runtime
// internals): id, destination and arguments, registered with its holder.
package navstate;

import android.os.Bundle;
import navigation.BackStackEntry;

public final class EntryState {
    public final String id;
    public final int destinationId;
    public final Bundle args;

    public EntryState(StateHolder holder, BackStackEntry entry) {
        this.id = entry.id;
        this.destinationId = entry.destinationId;
        this.args = entry.arguments;
        holder.states.put(id, this);
    }
}
