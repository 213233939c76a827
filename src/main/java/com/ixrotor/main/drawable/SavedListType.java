/*
 * Lists the saved list kinds. getPosition and getValue return the same stored number: 0 for
 * FAVOURITE and 1 for SAVED_SEARCHES.
 */
package com.ixrotor.main.drawable;

public enum SavedListType {
   FAVOURITE(0), SAVED_SEARCHES(1);

   private final int value;

    SavedListType(int value) {
        this.value = value;
    }

    public int getPosition() {
        return value;
    }

    public int getValue(){
       return value;
    }
}
