/*
 * Part of the Firestore replacement (see FirebaseFirestore): one document, written whole or read.
 */
package com.google.firebase.firestore;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields = toFields(data);
        synchronized (firestore) {
            firestore.documents(collectionPath).put(id, fields);
        }
        Log.i("Firestore", "set " + getPath() + " " + fields);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            Map<String, Object> fields = firestore.documents(collectionPath).get(id);
            return Tasks.forResult(new DocumentSnapshot(id, fields));
        }
    }

    /** A map is kept as it is; an object as its non-static fields. Dates become Timestamps. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> toFields(Object data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data).entrySet()) {
                fields.put(e.getKey(), toValue(e.getValue()));
            }
            return fields;
        }
        // Every non-static, non-synthetic field of the class and its superclasses is stored,
        // private ones included, while Firestore's own mapper reads public fields and getters and
        // honours its annotations.
        for (Class<?> c = data.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    fields.put(field.getName(), toValue(field.get(data)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return fields;
    }

    private static Object toValue(Object value) {
        // Only a top-level Date becomes a Timestamp; nested ones stay Dates, whereas Firestore
        // converts them at any depth.
        return value instanceof Date ? new Timestamp((Date) value) : value;
    }
}
