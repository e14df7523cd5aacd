/*
 * Stand-in for Realm's OrderedCollectionChangeSet; no caller reads what changed.
 */
package io.realm;

public interface OrderedCollectionChangeSet {
}
