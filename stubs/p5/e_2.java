// Stand-in for Remote Config's config-container builder (minified name used by App.onCreate):
// b holds the parameter values, a() builds a defaults container from a copy of them.
package p5;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    public JSONObject b = new JSONObject();

    public sb.e_2 a() throws JSONException {
        return new sb.e_2(new JSONObject(b.toString()), 0L);
    }
}
