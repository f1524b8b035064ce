// Stand-in for kotlinx.serialization.json's AbstractJsonTreeEncoder (package-private there; its tag stack is
// private): the tags of the elements being encoded and the JSON object they are put in.
package jsontree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;

public class TreeEncoder {
    public final ArrayList<String> tags = new ArrayList<>();
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    public void putElement(String key, JsonElement element) {
        content.put(key, element);
    }
}
