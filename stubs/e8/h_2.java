// Stand-in for DataTransport's WorkInitializer (e8.h_2): holds the event store (i).
package e8;

public final class h_2 {
    public final Object i;

    public h_2(f8.j_2 store) {
        this.i = store;
    }
}
