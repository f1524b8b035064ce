// Stand-in for DataTransport's Event (transport-api is not served): a payload with its priority and product data.
package transport;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final Object productData;

    public Event(Object payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
