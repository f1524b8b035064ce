/*
 * Coroutine suspend lambda of two arguments that takes a String, stores it in input and completes
 * with Unit without suspending. create makes a new instance per call holding the argument; invoke
 * calls create and then runs invokeSuspend directly, returning Unit.
 */
package app.injection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;


public final class StringSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public StringSuspendLambda(int p, Continuation e) {
        super(p, e);
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        // Arity 2 matches Function2: the value plus the continuation.
        StringSuspendLambda lambda = new StringSuspendLambda(2, eVar);
        lambda.input = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails here with ClassCastException.
        StringSuspendLambda lambda = (StringSuspendLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before anything else runs.
        ResultKt.throwOnFailure(obj);
        String text = (String) input;
        return Unit.INSTANCE;
    }
}
