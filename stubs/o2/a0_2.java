// Stand-in for the media3 player (o2.a0_2) whose listeners CallbackDispatcher notifies.
package o2;

public class a0_2 {
}
