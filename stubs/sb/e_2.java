// Stand-in for Remote Config's config container (minified name used by App.onCreate): one set of
// parameter values and the time they were fetched (0 for defaults).
package sb;

import org.json.JSONObject;

public final class e_2 {
    public final JSONObject configs;
    public final long fetchTimeMillis;

    public e_2(JSONObject configs, long fetchTimeMillis) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    /** A builder for a defaults container. */
    public static p5.e_2 c() {
        return new p5.e_2();
    }
}
