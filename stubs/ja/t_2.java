// Stand-in for Firebase Qualified (ja.t_2): a = unqualified(type).
package ja;

public final class t_2 {
    public final Class<?> type;

    private t_2(Class<?> type) {
        this.type = type;
    }

    public static t_2 a(Class<?> type) {
        return new t_2(type);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the type only, as this stub keeps no qualifier.
        return other instanceof t_2 && ((t_2) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
