/*
 * An immutable value holding a property type id and two drawable resource ids, one for the normal
 * state and one for the checked state. All three are set once in the constructor and only read
 * afterwards.
 */
package com.ixrotor.main.drawable;

/** A property type id with its icon and its checked icon. */
public class PropertyTypeEnumModel {

    private final int id;
    private final int resourceId;
    private final int checkedResourceId;

    public PropertyTypeEnumModel(int id, int resourceId, int checkedResourceId) {
        this.id = id;
        this.resourceId = resourceId;
        this.checkedResourceId = checkedResourceId;
    }

    public int getId() {
        return id;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getCheckedResourceId() {
        return checkedResourceId;
    }
}
