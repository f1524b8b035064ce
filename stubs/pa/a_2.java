// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (pa.a_2): the session id (b) and the report file (c).
package pa;

import java.io.File;

public final class a_2 {
    public final Object a;
    public final String b;
    public final File c;

    public a_2(Object report, String sessionId, File reportFile) {
        this.a = report;
        this.b = sessionId;
        this.c = reportFile;
    }
}
