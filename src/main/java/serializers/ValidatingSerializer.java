package serializers;

import coroutines.CoroutineContextKey;
import helpers.ContextUtils;
import serialization.SerializerBase;

/**
 * Its validate passes the object to ContextUtils.validate and returns the same reference.
 */
public final class ValidatingSerializer extends SerializerBase {
    @Override
    public final Object validate(Object object) {
        ContextUtils.validate(object);
        return object;
    }

    public ValidatingSerializer(CoroutineContextKey kClass) {
        super(kClass);
    }
}
