/*
 * Keeps five serializer lookup maps keyed by type. requireSerializer fetches a class's entry from
 * classSerializers by KClass and passes it to x_2.t. The fields are final and are set only to
 * empty maps, so every lookup here yields null.
 */
package app.serialization;

import a3.x_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlin.collections.MapsKt;

public final class SerializerRegistry {
	public final Map classSerializers;
	public final Map contextualSerializers;
	public final Map polymorphicSerializers;
	public final Map polymorphicDefaults;
	public final Map polymorphicDefaultDeserializers;

	/**
	 * All five maps start as the same emptyMap() instance, and nothing in this class adds entries to
	 * any of them.
	 */
	public SerializerRegistry(){
		Map localClassSerializers = MapsKt.emptyMap();
		this.classSerializers = localClassSerializers;

		Map localContextual = MapsKt.emptyMap();
		this.contextualSerializers = localContextual;

		Map localPolymorphic = MapsKt.emptyMap();
		this.polymorphicSerializers = localPolymorphic;

		Map localPolymorphicDefaults = MapsKt.emptyMap();
		this.polymorphicDefaults = localPolymorphicDefaults;

		Map localPolymorphicDefaultDeserializers = MapsKt.emptyMap();
		this.polymorphicDefaultDeserializers = localPolymorphicDefaultDeserializers;
	}

	/**
	 * Intrinsics throws before the map is read if either argument is null.
	 */
	public final void requireSerializer(KClass kClass, List typeArgumentsSerializers){
		Intrinsics.checkNotNullParameter(kClass, "kClass");
		Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
		// Only kClass is used as the key, so every type built on the same class resolves to the
		// same entry.
		x_2.t(this.classSerializers.get(kClass));
	}
}
