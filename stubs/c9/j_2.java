// Stand-in for DataTransport's retry Function (c9.j_2; transport-runtime is not served here): maps a request to
// its response.
package c9;

public interface j_2 {
    Object apply(Object input);
}
