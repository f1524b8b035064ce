// Stand-in for a CameraX observer (j0.r_2) that x5.h_2.j is told about.
package j0;

public class r_2 {
}
