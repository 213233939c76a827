/*
 * Single enum constant owning one shared, mutable deque of Intents, which b() hands out directly.
 */
package com.criteo.events;

import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Deque;

enum k_2 {

    INSTANCE;

    private final Deque<Intent> p = new ArrayDeque<>();

    public Deque<Intent> b() {
        return p;
    }
}
