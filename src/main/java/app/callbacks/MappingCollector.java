package app.callbacks;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import prefs.UserPrefsRepository;

/**
 * The collector that FlowAdapter puts in front of its downstream collector. Mode 1 hands each stored
 * Preferences on as its dark-mode choice (null while none is stored); the other modes hand items on as they are.
 */
public final class MappingCollector implements FlowCollector {
   public final FlowCollector downstream;
   public final int mode;

   public MappingCollector(FlowCollector downstream, int mode) {
      this.downstream = downstream;
      this.mode = mode;
   }

   @Override
   public Object emit(Object value, Continuation completion) {
      if (this.mode == 1) {
         value = ((Preferences) value).get(UserPrefsRepository.Companion.getDARK_MODE());
      }
      return this.downstream.emit(value, completion);
   }
}
