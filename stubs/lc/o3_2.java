// Stand-in for the Vungle SDK ad payload (lc.o3_2; the SDK is not rebuilt).
package lc;

public class o3_2 {
}
