/*
 * Wraps an upstream Flow so that each collection passes through a MappingCollector carrying this
 * adapter's case number: 1, 2, or 3 for any other caseId. collect returns COROUTINE_SUSPENDED when
 * the upstream collect suspends, so the caller resumes later, and Unit when collection finished in
 * the same call.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements Flow {
   public final int caseId;
   public final Flow upstream;

   public FlowAdapter(Flow upstream, int caseId) {
      this.caseId = caseId;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object unit = Unit.INSTANCE;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      Object result;
      switch(this.caseId) {
      case 1:
         result = this.upstream.collect(new MappingCollector(collector, 1), completion);
         if (result == suspended) {
            return result;
         }

         return unit;
      case 2:
         result = this.upstream.collect(new MappingCollector(collector, 2), completion);
         if (result == suspended) {
            return result;
         }

         return unit;
      // Any caseId other than 1 or 2, including 0 or a negative value, is collected as case 3.
      default:
         result = this.upstream.collect(new MappingCollector(collector, 3), completion);
         if (result == suspended) {
            return result;
         }

         return unit;
      }
   }
}
