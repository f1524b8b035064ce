/*
 * Serializes JsonObject values as maps from String keys to JsonElement values, building a
 * MapSerializer from StringSerializer and JsonElementSerializer on each call. Its descriptor is
 * the shared x_2 instance, so the serial name it reports is the JsonObject one.
 */
package xe;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class y_2 implements KSerializer {
    public static final y_2 a = new y_2();
    public static final x_2 b = x_2.b;

    @Override
    public final Object deserialize(Decoder decoder) {
        qd.i_2.l(decoder, "decoder");
        // The decoder is checked first, and the decoded map is then wrapped in a JsonObject.
        qd.i_2.b(decoder);
        StringSerializer instance = StringSerializer.INSTANCE;
        // The decoded map is passed to the JsonObject constructor as it is.
        return new JsonObject((Map) BuiltinSerializersKt.MapSerializer(instance, JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value other than a JsonObject fails this cast with ClassCastException.
        JsonObject jsonObject = (JsonObject) value;
        qd.i_2.l(encoder, "encoder");
        qd.i_2.l(jsonObject, "value");
        qd.i_2.c(encoder);
        StringSerializer instance = StringSerializer.INSTANCE;
        // A JsonObject is itself a Map of String to JsonElement, so it is written directly without
        // copying.
        BuiltinSerializersKt.MapSerializer(instance, JsonElementSerializer.INSTANCE).serialize(encoder, jsonObject);
    }
}
