/*
 * Maps form field type names, given as strings, to enum constants that each carry a numeric code.
 */
package com.ixrotor.main.drawable;

public enum InputType {
    TYPE_TEXT_INPUT("text",1),
    TYPE_SELECT_OPTION("select",2),
    TYPE_PHONE_INPUT("phone",3),
    TYPE_NUMERIC_INPUT("number",4),
    TYPE_TEXT_AREA("textarea",5);

    private final String name;
    private final int value;

    InputType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Scans every constant and compares names exactly and case-sensitively. For example, "number"
     * gives TYPE_NUMERIC_INPUT but "Number" gives null. A null argument also gives null, because
     * equals(null) is false.
     */
    public static InputType findEnum(String value){
        InputType[] values = InputType.values();
        for (InputType item : values){
            if (item.getName().equals(value)){
                return item;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
