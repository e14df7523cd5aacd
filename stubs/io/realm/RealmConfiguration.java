/*
 * Stand-in for Realm's RealmConfiguration: the in-memory store has no file, version or migration
 * to configure.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() { return this; }

        public RealmConfiguration build() { return new RealmConfiguration(); }
    }
}
