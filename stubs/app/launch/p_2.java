// Stand-in for Firebase Sessions' FirebaseSessionsData (R8 short name p_2; firebase-sessions is not served
// here): the session data kept in the sessions DataStore.
package app.launch;

public final class p_2 {
    public final String a;

    public p_2(String sessionId) {
        this.a = sessionId;
    }
}
