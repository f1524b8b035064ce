// Stand-in for DataTransport's SynchronizationGuard.CriticalSection (g8.b_2; transport-runtime is not served here).
package g8;

public interface b_2 {
    Object execute();
}
