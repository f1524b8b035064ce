// Stand-in for Crashlytics CrashlyticsReportJsonTransform statics (ob.p_2): a is the report JSON encoder.
package ob;

import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class p_2 {
    public static final z5.f_2 a = (value, stream) -> stream.write(new JSONObject(((pb.e_2) value).a).toString().getBytes(StandardCharsets.UTF_8));

    private p_2() {
    }
}
