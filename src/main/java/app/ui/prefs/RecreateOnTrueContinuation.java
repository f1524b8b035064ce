/*
 * Suspend function over one Boolean. create copies the argument into flag on a fresh instance.
 * invoke builds that instance and runs its body straight away. The body passes 2 to r_2.l for TRUE
 * and 1 for FALSE, and skips the call for null.
 */
package app.ui.prefs;

import h.r_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pd.w_2;

public final class RecreateOnTrueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object flag;

    public RecreateOnTrueContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the Boolean and the completion.
        RecreateOnTrueContinuation continuation = new RecreateOnTrueContinuation(2, completion);
        continuation.flag = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Continuation completion = (Continuation) obj2;
        RecreateOnTrueContinuation continuation = (RecreateOnTrueContinuation) create(bool, completion);
        Object u = w_2.a;
        // invoke ignores what invokeSuspend returns and always hands back w_2.a.
        continuation.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0.e_2.v(obj);
        Boolean verdictBool = (Boolean) this.flag;
        Object u = w_2.a;
        if (verdictBool == null) {
        } else {
            r_2.l(qd.i_2.a(verdictBool, Boolean.TRUE) ? 2 : 1);
        }
        return u;
    }
}
