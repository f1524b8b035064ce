package app.callbacks;

import continuations.ContinuationBase;
import suspension.Resumable;

public final class ContinuationState extends ContinuationBase {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public ContinuationState(MappingCollector collector, Resumable completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object resumeBody(Object value) {
      this.result = value;
      // Setting the top bit marks this call as a resumption, so emit continues with this state
      // instead of starting a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
