// Stand-in for Crashlytics' native component (ma.a_2; firebase-crashlytics-ndk is not served here).
package ma;

public interface a_2 {
}
