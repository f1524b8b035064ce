// Stand-in for Navigation's NavDeepLink internals (navigation-common; the members used here are private there):
// the argument names a deep link reads from its path, its query parameters and its fragment.
package navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;

public final class DeepLink {
    public final ArrayList<String> pathArgs;
    public final Lazy<Map<String, ParamQuery>> queryArgsMap;
    public final Lazy<List<String>> fragmentArgs;

    public DeepLink(ArrayList<String> pathArgs, Lazy<Map<String, ParamQuery>> queryArgsMap, Lazy<List<String>> fragmentArgs) {
        this.pathArgs = pathArgs;
        this.queryArgsMap = queryArgsMap;
        this.fragmentArgs = fragmentArgs;
    }
}
