// Stand-in for DataTransport's Transformer (w7.e_2; transport-api is not served here): turns an event into the
// bytes sent.
package w7;

public interface e_2 {
    Object apply(Object input);
}
