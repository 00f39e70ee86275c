// Stand-in for Firebase's DataSnapshot (not served here): a read-only view of a parsed JSON value.
// Children come in Firebase's key order (integer keys first, by value; then the others).
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private static final String INDEX = "-?\\d{1,9}";

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /**
     * A key with slashes is looked up as one key, whereas Firebase follows it as a path.
     */
    public DataSnapshot child(String key) {
        if (value instanceof JSONObject) {
            return new DataSnapshot(((JSONObject) value).opt(key));
        }
        if (value instanceof JSONArray && key.matches(INDEX)) {
            return new DataSnapshot(((JSONArray) value).opt(Integer.parseInt(key)));
        }
        return new DataSnapshot(null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : keys()) {
            DataSnapshot child = child(key);
            if (child.value != null) {
                children.add(child);
            }
        }
        return children;
    }

    // A leaf gives its String, Boolean or Number.
    public Object getValue() {
        // A parent gives its org.json object or array, whereas Firebase gives a Map or List.
        return value;
    }

    private List<String> keys() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            ((JSONObject) value).keys().forEachRemaining(keys::add);
            keys.sort((a, b) -> {
                boolean aIndex = a.matches(INDEX);
                boolean bIndex = b.matches(INDEX);
                if (aIndex && bIndex) {
                    return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
                }
                return aIndex != bIndex ? (aIndex ? -1 : 1) : a.compareTo(b);
            });
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                keys.add(String.valueOf(i));
            }
        }
        return keys;
    }
}
