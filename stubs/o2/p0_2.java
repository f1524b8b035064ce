// Stand-in for the media3 Player interface (o2.p0_2).
package o2;

public interface p0_2 {
}
