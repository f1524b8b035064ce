package datastore;

import delegates.DataStoreDelegate;
import preferences.PreferenceDataStoreFactory;
import properties.KProperty;
import runtime.CallableReference;
import runtime.PropertyReferenceImpl;
import runtime.Reflection;

public abstract class DataStoreDelegates {
    public static final DataStoreDelegate preferencesDataStore;
    public static final KProperty[] delegates;

    static {
        KProperty[] kPropertyArray = new KProperty[1];
        PropertyReferenceImpl propertyReferenceImpl = new PropertyReferenceImpl(CallableReference.NO_RECEIVER, DataStoreDelegates.class, "userDataStore", "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.factory.getClass();
        kPropertyArray[0] = propertyReferenceImpl;
        delegates = kPropertyArray;
        preferencesDataStore = PreferenceDataStoreFactory.create$default("preferences", null, 14);
    }
}
