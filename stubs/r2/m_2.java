// Stand-in for media3 Consumer (r2.m_2).
package r2;

public interface m_2 {
    void accept(Object value);
}
