/*
 * Stand-in for Play Core's task listener (com.google.android.play:core), part of the in-app update
 * stand-in (see appupdate/AppUpdateManagerFactory).
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
