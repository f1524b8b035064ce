/*
 * Holds one app-wide Preferences DataStore delegate named "preferences", together with a property
 * reference for reading it from a Context. The delegate has no corruption handler and no
 * migrations. It runs in an IO-dispatcher scope with a SupervisorJob, so one failed child job does
 * not cancel the others.
 */
package datastore;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStoreDelegates {
    public static final ReadOnlyProperty preferencesDataStore;
    /**
     * One entry: a reference to a userDataStore property on Context that returns a DataStore.
     */
    public static final KProperty[] delegates;

    static {
        KProperty[] kPropertyArray = new KProperty[1];
        PropertyReference1Impl propertyReferenceImpl = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreDelegates.class, "userDataStore", "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        kPropertyArray[0] = propertyReferenceImpl;
        delegates = kPropertyArray;
        preferencesDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("preferences", null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
