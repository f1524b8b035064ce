package serializers;

import coroutines.context.CoroutineContextBase;
import coroutines.CoroutineContextKey;
import helpers.ContextUtils;
import serialization.KeyedSerializerBase;

/**
 * Its validate passes the object to ContextUtils.validate and returns the same reference. The key
 * and serializer go to the base class.
 */
public final class ValidatingKeyedSerializer extends KeyedSerializerBase {
    @Override
    public final Object validate(Object object) {
        ContextUtils.validate(object);
        return object;
    }

    public ValidatingKeyedSerializer(CoroutineContextKey kClass, CoroutineContextBase kSerializer) {
        super(kClass, kSerializer);
    }
}
