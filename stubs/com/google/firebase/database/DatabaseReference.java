// Stand-in for Firebase's DatabaseReference (not served here): a listener reads the JSON tree at
// this path once, from <firebase.databaseUrl>/<path>.json on a background thread, and is answered
// on the main thread: onDataChange, or onCancelled when the URL is unset, the server unreachable,
// the answer not 200 or not JSON.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        // The name goes unchecked, whereas Firebase throws DatabaseException for names holding
        // '.', '#', '$', '[' or ']'.
        return new DatabaseReference(path.isEmpty() ? name : path + "/" + name);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String databaseUrl = System.getProperty("firebase.databaseUrl");
        new Thread(() -> {
            Runnable answer;
            try {
                if (databaseUrl == null) {
                    throw new IllegalStateException("firebase.databaseUrl is not set");
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(databaseUrl + "/" + path + ".json").openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    throw new IllegalStateException("HTTP " + status);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                DataSnapshot snapshot = new DataSnapshot(new JSONTokener(body.toString("UTF-8")).nextValue());
                answer = () -> listener.onDataChange(snapshot);
            } catch (Exception e) {
                // The cause is dropped, whereas a Firebase DatabaseError carries a code and a
                // message.
                DatabaseError error = new DatabaseError();
                answer = () -> listener.onCancelled(error);
            }
            new Handler(Looper.getMainLooper()).post(answer);
        }).start();
        return listener;
    }
}
