// Stand-in for Firebase Messaging's GmsRpc (ta.b_2; firebase-messaging is not served here), whose register answer
// CallbackDispatcher reads.
package ta;

public final class b_2 {
}
