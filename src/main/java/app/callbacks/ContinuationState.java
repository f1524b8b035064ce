/*
 * Holds the suspended state of a MappingCollector.emit call: on resumption it stores the value,
 * sets the sign bit of label and calls emit again with a null value and this object.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public ContinuationState(MappingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
