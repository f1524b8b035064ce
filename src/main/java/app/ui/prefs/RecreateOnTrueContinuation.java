package app.ui.prefs;

import ae.p_2;
import h.r_2;
import pd.w_2;
import coroutines.context.e_2;
import vd.i_2;

public final class RecreateOnTrueContinuation extends i_2 implements p_2 {
    public Object flag;

    public RecreateOnTrueContinuation(int arity, e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final e_2 d(Object obj, e_2 completion) {
        // Each call builds a fresh continuation that carries its own flag.
        RecreateOnTrueContinuation continuation = new RecreateOnTrueContinuation(2, completion);
        continuation.flag = obj;
        return continuation;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        e_2 completion = (e_2) obj2;
        RecreateOnTrueContinuation continuation = (RecreateOnTrueContinuation) d(bool, completion);
        w_2 u = w_2.a;
        continuation.j(u);
        return u;
    }

    @Override
    public final Object j(Object obj) {
        m0.e_2.v(obj);
        Boolean verdictBool = (Boolean) this.flag;
        w_2 u = w_2.a;
        if (verdictBool == null) {
        } else {
            // True maps to mode 2 and false maps to 1; a null flag leaves the mode unchanged.
            r_2.l(qd.i_2.a(verdictBool, Boolean.TRUE) ? 2 : 1);
        }
        return u;
    }
}
