// Stand-in for an androidx.core accessibility callback type (s1.z_2) that CallbackDispatcher declares; no member of it
// is called.
package s1;

public interface z_2 {
}
