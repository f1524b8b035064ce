// Stand-in for DataTransport's EventStoreConfig (f8.e_2): d is how old an event may get before clean-up (ms).
package f8;

public final class e_2 {
    public final long d;

    public e_2(long eventCleanUpAgeMillis) {
        this.d = eventCleanUpAgeMillis;
    }
}
