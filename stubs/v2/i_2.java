// Stand-in for the media3 object that MultiModeDispatcher.get(0) makes (v2.i_2).
package v2;

public final class i_2 {
}
