// Stand-in name: R8's merged static holder m0.e_2 (coroutine launch, Result helpers, Hilt context fix).
package m0;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class e_2 {
    private e_2() {
    }

    /** launch$default(scope, context, start, block, mask, null): context null = empty, start DEFAULT. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job m(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** Result.throwOnFailure. */
    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Result.createFailure. */
    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Hilt FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean k(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
