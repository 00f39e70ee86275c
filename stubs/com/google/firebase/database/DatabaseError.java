// Stand-in for Firebase's DatabaseError (not served here): a read was cancelled.
package com.google.firebase.database;

public class DatabaseError {
    DatabaseError() {
    }
}
