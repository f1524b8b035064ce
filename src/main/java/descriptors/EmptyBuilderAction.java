/*
 * Shared no-op builder action: invoke only checks that its argument is a non-null
 * SerialDescriptorBuilder and returns Unit without changing it.
 */
package descriptors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import support.Intrinsics;

public final class EmptyBuilderAction extends Lambda implements Function1 {
    public static final EmptyBuilderAction INSTANCE = new EmptyBuilderAction(1);

    @Override
    public final Object invoke(Object receiver) {
        // The cast throws ClassCastException for an argument of any other type, before the null
        // check runs.
        Intrinsics.checkNotNullParameter((SerialDescriptorBuilder)receiver, "$this$null");
        return Unit.INSTANCE;
    }

    public EmptyBuilderAction(int arity) {
        super(arity);
    }
}
