// Stand-in for Remote Config's settings (minified name used by App.onCreate): built from the
// j3.u_2 builder.
package c0;

import j3.u_2;

public final class o_2 {
    /** Minimum interval between two fetches, in seconds. */
    public final long a;

    /** The int is the merged-class kind that the minified caller passes (0 here); it picks nothing. */
    public o_2(u_2 builder, int kind) {
        this.a = builder.a;
    }
}
