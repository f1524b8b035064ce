// Stand-in for Remote Config's fetch response (sb.g_2), handed on by CallbackDispatcher's then().
package sb;

public final class g_2 {
    public final e_2 a;

    public g_2(e_2 fetchedConfigs) {
        this.a = fetchedConfigs;
    }
}
