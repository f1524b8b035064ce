package descriptors;

import core.UnitValue;
import functions.OneArgFunction;
import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * This builder action adds nothing. It only checks that the receiver is non-null and returns the
 * unit value.
 */
public final class EmptyBuilderAction extends LambdaBase implements OneArgFunction {
    public static final EmptyBuilderAction INSTANCE = new EmptyBuilderAction(1);

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((SerialDescriptorBuilder)receiver, "$this$null");
        return UnitValue.INSTANCE;
    }

    public EmptyBuilderAction(int arity) {
        super(arity);
    }
}
