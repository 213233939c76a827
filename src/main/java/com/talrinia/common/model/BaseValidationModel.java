package com.talrinia.common.model;

import androidx.databinding.BaseObservable;

import java.util.HashMap;

/**
 * The base of the form models that bindings observe. Each error getter of a subclass records in
 * validationMap whether its field passed; validate() starts a new round by clearing the map, and
 * the form is valid when every recorded field passed.
 */
public class BaseValidationModel extends BaseObservable {

    protected final HashMap<String, Boolean> validationMap = new HashMap<>();

    /** Drops the results of earlier rounds; subclasses then make each field report again. */
    public void validate() {
        validationMap.clear();
    }

    public boolean isValid() {
        return !validationMap.containsValue(Boolean.FALSE);
    }
}
