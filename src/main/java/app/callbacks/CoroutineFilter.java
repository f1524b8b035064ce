package app.callbacks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.ContextUtils;
import kotlin.jvm.functions.Function2;
import suspension.Resumable;

/**
 * Predicate over DataStore states. It is true only while currentState is neither an error nor
 * final and the new state is that exact instance.
 */
public final class CoroutineFilter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object newState;
   public final State currentState;

   public CoroutineFilter(State currentState, Resumable completion) {
      super(2, completion);
      this.currentState = currentState;
   }

   @Override
   public final Resumable create(Object value, Resumable completion) {
      CoroutineFilter filter = new CoroutineFilter(this.currentState, completion);
      filter.newState = value;
      return filter;
   }

   @Override
   public final Object call(Object first, Object second) {
      return ((CoroutineFilter)this.create((State)first, (Resumable)second)).resumeBody(Unit.INSTANCE);
   }

   @Override
   public final Object resumeBody(Object result) {
      ContextUtils.throwOnFailure(result);
      State state = (State)this.newState;
      State current = this.currentState;
      // This compares identity, not equals, so an equal but distinct state yields false.
      return !(current instanceof ReadErrorState) && !(current instanceof FinalState) && state == current;
   }
}
