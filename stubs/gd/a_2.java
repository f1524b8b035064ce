// Stand-in for the task type (gd.a_2) whose run() CallbackDispatcher implements (the encoder thread's body,
// handed to new Thread(...) by VideoEncoder, so it is a Runnable).
package gd;

public interface a_2 extends Runnable {
    void run();
}
