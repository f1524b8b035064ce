// Stand-in for DataTransport's WorkScheduler (e8.c_2): schedules an upload for a transport context.
package e8;

public interface c_2 {
    void a(z7.i_2 transportContext, int attemptNumber, boolean force);
}
