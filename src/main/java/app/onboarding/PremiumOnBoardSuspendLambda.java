/*
 * Coroutine lambda that applies a plan name to the premium onboarding screen. invoke casts its
 * first argument to String, and create builds a fresh instance that holds that string in value.
 * invokeSuspend then runs at once without suspending and matches the name against three fixed plan
 * names.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import plans.BillingPeriod;

import timewarp.timewarpscan.facescanner.onboarding.PremiumOnBoardFragment;

public final class PremiumOnBoardSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final PremiumOnBoardFragment fragment;

    public PremiumOnBoardSuspendLambda(PremiumOnBoardFragment premiumOnBoardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = premiumOnBoardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumOnBoardSuspendLambda premiumOnBoardSuspendLambda = new PremiumOnBoardSuspendLambda(this.fragment, continuation);
        // Each invocation gets its own instance, so value is not shared between calls.
        premiumOnBoardSuspendLambda.value = obj;
        return premiumOnBoardSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumOnBoardSuspendLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String plan = (String) this.value;
        // areEqual handles null, so a null or unknown name selects nothing and still returns Unit.
        // Unlike the click listener, this code does not deselect the other plans.
        if (Intrinsics.areEqual(plan, "WEEKLY")) {
            this.fragment.selectFirstPlan();
            this.fragment.showPlanDetails(BillingPeriod.WEEKLY);
        } else if (Intrinsics.areEqual(plan, "MONTHLY")) {
            this.fragment.selectSecondPlan();
            this.fragment.showPlanDetails(BillingPeriod.MONTHLY);
        } else if (Intrinsics.areEqual(plan, "ANNUALLY")) {
            this.fragment.selectThirdPlan();
            this.fragment.showPlanDetails(BillingPeriod.ANNUALLY);
        }
        return Unit.INSTANCE;
    }
}
