package com.talrinia.common.model;

/**
 * An option of a list: its id, the value it stands for and the string resource of its title.
 */
public class KeyValueModel<T> {
    private final int id;
    private final String key;
    private final T value;

    public KeyValueModel(int id, String key, T value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
