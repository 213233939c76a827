package app.utils.common.checks;

/** Checks of values the forms read. */
public final class ValueChecks {

    private ValueChecks() {
    }

    public static boolean isEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }
}
