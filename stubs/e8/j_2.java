// Stand-in for DataTransport's Uploader (e8.j_2): its event store (b) and work scheduler (c).
package e8;

public final class j_2 {
    public final Object b;
    public final Object c;

    public j_2(f8.j_2 store, c_2 scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
