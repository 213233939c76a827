/*
 * Stand-in for Play Core's Task (com.google.android.play:core), part of the in-app update stand-in
 * (see appupdate/AppUpdateManagerFactory): a task already completed with its result, whose success
 * listeners run on the main thread, as Play Core's do.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
