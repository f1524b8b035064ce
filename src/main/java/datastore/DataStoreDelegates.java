package datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStoreDelegates {
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore;
    public static final KProperty[] delegates;

    static {
        KProperty[] kPropertyArray = new KProperty[1];
        PropertyReference1Impl propertyReferenceImpl = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreDelegates.class, "userDataStore", "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        kPropertyArray[0] = Reflection.property1(propertyReferenceImpl);
        delegates = kPropertyArray;
        // The defaults of preferencesDataStore(name): no corruption handler, no migrations, IO scope.
        preferencesDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("preferences", null, context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
