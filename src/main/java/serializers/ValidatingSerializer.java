/*
 * Restricted continuation step whose invokeSuspend rethrows a failed Result and otherwise returns
 * the value unchanged. The constructor passes the completion to RestrictedContinuationImpl.
 */
package serializers;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ValidatingSerializer extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        return object;
    }

    public ValidatingSerializer(Continuation kClass) {
        super(kClass);
    }
}
