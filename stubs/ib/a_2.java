// Stand-in for Firebase's Deferred.DeferredHandler (ib.a_2): called once the deferred component is available.
package ib;

public interface a_2 {
    void a(c_2 provider);
}
