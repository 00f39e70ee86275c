// Stand-in for Firebase Realtime Database (not served here): a small REST client. The database
// URL is the JVM system property firebase.databaseUrl.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
