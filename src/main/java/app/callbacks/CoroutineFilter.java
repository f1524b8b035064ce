package app.callbacks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Predicate over DataStore states. It is true only while currentState is uninitialised (null) or a
 * read error and the new state is that exact instance; data and final states are never dropped.
 */
public final class CoroutineFilter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object newState;
   public final State currentState;

   public CoroutineFilter(State currentState, Continuation completion) {
      super(2, completion);
      this.currentState = currentState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CoroutineFilter filter = new CoroutineFilter(this.currentState, completion);
      filter.newState = value;
      return filter;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((CoroutineFilter)this.create((State)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      State state = (State)this.newState;
      State current = this.currentState;
      // This compares identity, not equals, so an equal but distinct state yields false.
      return (current == null || current instanceof ReadErrorState) && state == current;
   }
}
