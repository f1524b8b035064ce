/*
 * Handles a message still pending when a DataStore scope ends. For an UpdateMessage, it tries to
 * complete the message's ack job with a FailedCompletion that wraps the given error, or a new
 * CancellationException when the error is null. Any other message is ignored. The shared INSTANCE
 * keeps no state between calls.
 */
package app.callbacks;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import jobs.CompletableResult;
import jobs.FailedCompletion;
import jobs.JobCore;
import jobs.JobMarkers;
import kotlin.jvm.internal.Lambda;
import stdlib.Intrinsics;

public final class DataStoreCancel extends Lambda implements Function2 {
   public static final DataStoreCancel INSTANCE = new DataStoreCancel(2);

   @Override
   public final Object invoke(Object first, Object second) {
      return call(first, second);
   }

   public final Object call(Object first, Object second) {
      Message message = (Message)first;
      Throwable error = (Throwable)second;
      Intrinsics.checkNotNullParameter(message, "msg");
      if (message instanceof UpdateMessage) {
         UpdateMessage update = (UpdateMessage)message;
         Throwable cause = error == null
               ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error;
         JobCore job = (CompletableResult)update.ack;
         job.getClass();
         FailedCompletion failure = new FailedCompletion(false, cause);

         Object result;
         // Re-reads the job state and retries tryMakeCompleting only while it returns
         // COMPLETING_RETRY; any other outcome, including an already completed job, ends the loop.
         do {
            result = job.tryMakeCompleting(job.getState(), failure);
         } while(result != JobMarkers.COMPLETING_ALREADY && result != JobMarkers.COMPLETING_WAITING_CHILDREN && result == JobMarkers.COMPLETING_RETRY);
      }

      return Unit.INSTANCE;
   }

   public DataStoreCancel(int arity) {
      super(arity);
   }
}
