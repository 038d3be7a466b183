// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry serves: only what this app calls.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public void setValue(Object value) {
        synchronized (database.values) {
            database.values.put(path, value);
        }
    }
}
