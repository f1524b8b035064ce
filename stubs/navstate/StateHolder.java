// Stand-in for the Navigation controller's navigator-state holder (navigation-runtime internals): keeps the
// saved state of each back-stack entry it is given.
package navstate;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateHolder {
    public final Map<String, EntryState> states = new LinkedHashMap<>();
}
