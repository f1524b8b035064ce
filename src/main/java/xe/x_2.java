package xe;

import java.util.List;

import app.collections.h0_2;
import app.collections.q1_2;

public final class x_2 implements ue.g_2 {
    public static final x_2 b = new x_2();
    /**
     * Serial name reported by a(); descriptors are told apart by this name.
     */
    public static final String c = "kotlinx.serialization.json.JsonObject";
    public final h0_2 a;

    public x_2() {
        q1_2 instance = q1_2.a;
        m_2 valueSerializer = m_2.a;
        // Everything else is delegated to the descriptor of a map whose values use the m_2
        // serializer.
        this.a = pd.a_2.e(valueSerializer).d;
    }

    @Override
    public final String a() {
        return c;
    }

    @Override
    public final boolean c() {
        // Reading a only fails fast if it is null; the answer itself is fixed.
        this.a.getClass();
        return false;
    }

    @Override
    public final int d(String name) {
        qd.i_2.l(name, "name");
        return this.a.d(name);
    }

    @Override
    public final List e() {
        this.a.getClass();
        return qd.o_2.U;
    }

    @Override
    public final int f() {
        return this.a.d;
    }

    @Override
    public final String g(int index) {
        this.a.getClass();
        // Element names are just the index as text, so index 2 gives "2".
        return String.valueOf(index);
    }

    @Override
    public final ue.n_2 getKind() {
        this.a.getClass();
        return ue.o_2.c;
    }

    @Override
    public final boolean h() {
        this.a.getClass();
        return false;
    }

    @Override
    public final List i(int index) {
        // The index is passed to a for its own checks; the list returned is always qd.o_2.U.
        this.a.i(index);
        return qd.o_2.U;
    }

    @Override
    public final ue.g_2 j(int index) {
        return this.a.j(index);
    }

    @Override
    public final boolean k(int index) {
        this.a.k(index);
        return false;
    }
}
