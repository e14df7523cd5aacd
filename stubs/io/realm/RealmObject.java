/*
 * Stand-in for Realm's RealmObject: an object is managed once stored, and stays valid until it is
 * deleted; an object never stored is always valid, as in Realm.
 */
package io.realm;

public abstract class RealmObject {
    transient Realm realm;
    private transient boolean deleted;

    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        realm.checkInTransaction();
        realm.table(getClass()).removeIf(stored -> stored == this);
        realm = null;
        deleted = true;
    }

    public final boolean isValid() { return !deleted; }
}
