/*
 * Value type whose equality, hash and text form all depend on name, with null handled throughout.
 * Two instances with equal names, both null included, compare equal, and a null name hashes to 0
 * and prints as Event(name=null). Since name is a final field set to null, any two instances
 * compare equal.
 */
package app.camera.callbacks;

public final class NamedEvent {
    public final String name = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedEvent)) {
            return false;
        }
        if (!qd.i_2.a(this.name, ((NamedEvent) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Event(name=").append(this.name).append(")").toString();
    }
}
