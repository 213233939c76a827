package com.talrinia.common.interfaces;

/** Told whether an operation the user confirmed went through. */
public interface OnSuccessListener {
    void onOperationSuccess(boolean isSuccess, String message);
}
