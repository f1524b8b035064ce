// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (ConsentInformation.OnConsentInfoUpdateFailureListener under the name the app code uses.)
package w9;

public interface d_2 {
    void onConsentInfoUpdateFailure(h_2 formError);
}
