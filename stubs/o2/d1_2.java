// Stand-in for media3 VideoFrameProcessor.Factory (o2.d1_2), made reflectively by MultiModeDispatcher.get(2).
package o2;

public interface d1_2 {
}
