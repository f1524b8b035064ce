package app.serialization;

import a3.x_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import qd.p_2;

public final class SerializerRegistry {
	public final Map classSerializers;
	public final Map contextualSerializers;
	public final Map polymorphicSerializers;
	public final Map polymorphicDefaults;
	public final Map polymorphicDefaultDeserializers;

	/**
	 * All five maps start as the same p_2.U instance, and nothing in this class adds entries to
	 * any of them.
	 */
	public SerializerRegistry(){
		p_2 localClassSerializers = p_2.U;
		this.classSerializers = localClassSerializers;

		p_2 localContextual = p_2.U;
		this.contextualSerializers = localContextual;

		p_2 localPolymorphic = p_2.U;
		this.polymorphicSerializers = localPolymorphic;

		p_2 localPolymorphicDefaults = p_2.U;
		this.polymorphicDefaults = localPolymorphicDefaults;

		p_2 localPolymorphicDefaultDeserializers = p_2.U;
		this.polymorphicDefaultDeserializers = localPolymorphicDefaultDeserializers;
	}

	public final void requireSerializer(KClass kClass, List typeArgumentsSerializers){
		Intrinsics.checkNotNullParameter(kClass, "kClass");
		Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
		// Both arguments must be non-null; the lookup uses kClass alone, and its result, null for
		// an unregistered class, goes to x_2.t.
		x_2.t(this.classSerializers.get(kClass));
	}
}
