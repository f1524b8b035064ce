/*
 * Robolectric test that seeds a saved language, builds the adapter over two rows, lays out a real
 * RecyclerView and clicks the second row, checking the state before and after the tap and the
 * callback's calls.
 */
package adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import camera.PreferenceStore;
import kotlin.Unit;
import models.LanguageItem;

/** J8: the language list keeps the saved language until a row is tapped, then the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class LanguageStateTest {
    @Test
    public void tapPicksTheRowAndTellsTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(context, 1);
        // French is not among the rows, so the first checks show the saved values are reported as
        // stored.
        store.putString("changeLanguage", "fr");
        store.putString("CHANGE_LANGUAGE_NAME", "French");
        List<LanguageItem> items = Arrays.asList(new LanguageItem("Arabic", "ar", new ColorDrawable()),
                new LanguageItem("German", "de", new ColorDrawable()));
        List<String> picked = new ArrayList<>();
        // The callback records each code it receives and returns Unit, as a Kotlin lambda must.
        LanguageState state = new LanguageState(store, items, code -> {
            picked.add(code);
            return Unit.INSTANCE;
        });
        assertEquals("fr", state.getCode());
        assertEquals("French", state.getName());

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.setAdapter(state);
        // Measuring and laying out make the list create its view holders; without this step the
        // holder lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("de", state.getCode());
        assertEquals("German", state.getName());
        assertEquals(1, state.getPosition());
        // The callback runs exactly once, with the tapped row's code.
        assertEquals(Arrays.asList("de"), picked);
    }
}
