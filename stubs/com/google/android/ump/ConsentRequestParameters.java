// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
package com.google.android.ump;

/** What a consent-info update is asked with; the defaults only. */
public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
