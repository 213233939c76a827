/*
 * Part of the Firestore replacement (see FirebaseFirestore): a collection of documents.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /** Adds a document under a new id. */
    public Task<DocumentReference> add(Object data) {
        // The new id is 20 lowercase hex characters cut from a random UUID, while Firestore's own
        // automatic ids use 20 characters drawn from upper- and lower-case letters and digits.
        DocumentReference document = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        document.set(data);
        return Tasks.forResult(document);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents(path).entrySet()) {
                snapshots.add(new DocumentSnapshot(e.getKey(), e.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(snapshots));
    }
}
