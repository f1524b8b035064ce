// Stand-in for DataTransport's TransportContext (z7.i_2): a backend and a priority.
package z7;

public final class i_2 {
    public final String a;
    public final int b;

    public i_2(String backendName, int priority) {
        this.a = backendName;
        this.b = priority;
    }
}
