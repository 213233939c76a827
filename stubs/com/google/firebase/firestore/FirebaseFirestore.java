/*
 * Replacement for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
 * serves), the store that the app's feedback goes to. It keeps documents in memory for the process,
 * by collection and id: an object written is kept as Firestore keeps it, a map of its fields with
 * dates as Timestamps, and read back as that map. Each write is logged (tag "Firestore").
 */
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, path -> new LinkedHashMap<>());
    }
}
