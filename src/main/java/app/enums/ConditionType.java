/*
 * Item condition, new or used, each carrying the lowercase code getValue returns.
 */
package app.enums;

public enum ConditionType {

    NEW("new"),
    USED("used");

    String value;

    ConditionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
