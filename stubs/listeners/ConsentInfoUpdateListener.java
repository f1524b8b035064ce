// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (ConsentInformation.OnConsentInfoUpdateSuccessListener under the name the app code uses.)
package listeners;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
