// Name used by the fragment-transition copy in MultiLambda for core-ktx ViewGroup.descendants; hands on to it.
package viewsupport;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ViewSequences {
    private ViewSequences() {
    }

    /** Every view below {@code view}, depth first; none for a plain view. */
    public static Sequence<View> descendants(View view) {
        return view instanceof ViewGroup ? ViewGroupKt.getDescendants((ViewGroup) view) : SequencesKt.emptySequence();
    }
}
