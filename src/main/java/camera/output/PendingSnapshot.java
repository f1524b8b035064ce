/*
 * Immutable record of a requested snapshot: JPEG quality and rotation in degrees, plus the
 * CallbackToFutureAdapter Completer that settles the future created for that request.
 */
package camera.output;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class PendingSnapshot {
    public final Completer completer;
    public final int jpegQuality;
    public final int rotationDegrees;

    /**
     * Neither number is range-checked, and completer is stored as given; equals and hashCode call
     * its methods, so it must be non-null for them.
     */
    public PendingSnapshot(int jpegQuality, int rotationDegrees, Completer completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PendingSnapshot)) {
            return false;
        }
        PendingSnapshot pendingSnapshot = (PendingSnapshot) o;
        // Two snapshots match only when both numbers agree and the completers are equal by
        // Completer.equals.
        if (this.jpegQuality != pendingSnapshot.jpegQuality || this.rotationDegrees != pendingSnapshot.rotationDegrees || !this.completer.equals(pendingSnapshot.completer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
    }
}
