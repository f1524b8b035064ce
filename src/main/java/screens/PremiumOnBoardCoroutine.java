/*
 * A one-shot coroutine body. It collects a flow that emits one value, the weekly plan's name, with
 * collectLatest. Each value goes to PremiumOnBoardSuspendLambda, which is bound to the same
 * fragment. If the collection suspends, the body returns the suspension marker; when it resumes,
 * label makes it return Unit without collecting again.
 */
package screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

import app.onboarding.PremiumOnBoardSuspendLambda;
import plans.BillingPeriod;
import timewarp.timewarpscan.facescanner.onboarding.PremiumOnBoardFragment;

/**
 * Premium onboarding, when its view opens: hands the plan to preselect (the first card's) to
 * PremiumOnBoardSuspendLambda, which selects that card and shows its details.
 */
public final class PremiumOnBoardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumOnBoardFragment fragment;
    /**
     * Resume state: 0 before the collection starts and 1 after it.
     */
    public int label;

    public PremiumOnBoardCoroutine(PremiumOnBoardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same fragment, and obj is ignored.
        return new PremiumOnBoardCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumOnBoardCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // The value passed on is the enum constant's name, "WEEKLY", not a display label.
            Object collected = FlowKt.collectLatest(FlowKt.flowOf(BillingPeriod.WEEKLY.name()),
                    new PremiumOnBoardSuspendLambda(fragment, null), this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
