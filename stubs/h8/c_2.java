// Stand-in for DataTransport's Clock (h8.c_2): a() is the current time in milliseconds.
package h8;

public class c_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
