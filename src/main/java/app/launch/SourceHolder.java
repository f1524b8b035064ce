package app.launch;

import app.launch.x0_2;

/**
 * Holds one FirebaseApp source as an x0_2. It is set only in the constructor.
 */
public final class SourceHolder implements x0_2 {
    public final com.google.firebase.FirebaseApp source;

    public SourceHolder(com.google.firebase.FirebaseApp source) {
        this.source = source;
    }
}
