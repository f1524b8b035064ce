// Stand-in for Firebase's inject Provider (ib.c_2; firebase-components' Provider under R8's name).
package ib;

public interface c_2 {
    Object get();
}
