// Stand-in for the task type (gd.a_2) whose run() CallbackDispatcher implements (the encoder thread's body).
package gd;

public interface a_2 {
    void run();
}
