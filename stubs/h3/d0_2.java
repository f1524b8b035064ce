// Stand-in for media3 VideoRendererEventListener (h3.d0_2).
package h3;

public interface d0_2 {
}
