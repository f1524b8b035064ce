// Stand-in for Crashlytics CrashlyticsReport (pb.e_2): the report fields to encode.
package pb;

import java.util.Map;

public final class e_2 {
    public final Map<String, Object> a;

    public e_2(Map<String, Object> fields) {
        this.a = fields;
    }
}
