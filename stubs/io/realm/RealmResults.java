/*
 * Stand-in for Realm's RealmResults: a live list that re-reads its query on every access, and
 * calls its change listeners after a commit that changed its contents.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> orderedListeners = new ArrayList<>();
    private List<E> seen;

    RealmResults(RealmQuery<E> query) { this.query = query; }

    @Override
    public E get(int index) { return query.run().get(index); }

    @Override
    public int size() { return query.run().size(); }

    public boolean deleteAllFromRealm() {
        List<E> found = query.run();
        for (E object : found) object.deleteFromRealm();
        return !found.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        observe();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        orderedListeners.add(listener);
        observe();
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        orderedListeners.clear();
        query.realm().observed.removeIf(results -> results == this);
    }

    private void observe() {
        if (seen == null) seen = query.run();
        if (query.realm().observed.stream().noneMatch(results -> results == this)) query.realm().observed.add(this);
    }

    void notifyIfChanged() {
        List<E> now = query.run();
        // Listeners run only when the returned objects or their order change; Realm also calls
        // them when a field of a listed object changes.
        if (sameObjects(now, seen)) return;
        seen = now;
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) listener.onChange(this);
        // The change set passed is empty, unlike Realm's, which lists the insertions, deletions
        // and changes.
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : new ArrayList<>(orderedListeners))
            listener.onChange(this, new OrderedCollectionChangeSet() { });
    }

    private static boolean sameObjects(List<?> a, List<?> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (a.get(i) != b.get(i)) return false;
        return true;
    }
}
