// Stand-in for Navigation's NavDeepLink.ParamQuery (navigation-common; private there): the argument names one
// query parameter fills.
package navigation;

import java.util.ArrayList;
import java.util.List;

public final class ParamQuery {
    public final List<String> arguments = new ArrayList<>();
}
