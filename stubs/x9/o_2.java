// Stand-in for a callback type (x9.o_2) that MultiModeDispatcher declares; no member of it is called.
package x9;

public interface o_2 {
}
