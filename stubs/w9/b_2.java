// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (ConsentForm.OnConsentFormDismissedListener under the name the app code uses: a = onConsentFormDismissed;
// the error is null when the form closed normally or none was needed.)
package w9;

public interface b_2 {
    void a(h_2 formError);
}
