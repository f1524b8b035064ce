// Stand-in for Guava/media3 Supplier (y2.j_2).
package y2;

public interface j_2 {
    Object get();
}
