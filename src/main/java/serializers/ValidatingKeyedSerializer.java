/*
 * Continuation step whose invokeSuspend rethrows a failed Result and otherwise returns the value
 * unchanged. The constructor passes the completion and the coroutine context to ContinuationImpl.
 */
package serializers;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidatingKeyedSerializer extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        return object;
    }

    public ValidatingKeyedSerializer(Continuation kClass, CoroutineContext kSerializer) {
        super(kClass, kSerializer);
    }
}
