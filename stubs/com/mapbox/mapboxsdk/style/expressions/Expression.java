// Stand-in for the Mapbox SDK's Expression (style expressions, which the native renderer
// evaluates): it keeps the expression as the style specification writes it and evaluates the
// operators the code uses against a feature's properties, for the map stand-in's layer filters.
package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Expression {

    private final String operator;
    private final Object[] arguments;

    Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Number number) {
        return new Expression("literal", number);
    }

    public static Expression literal(String text) {
        return new Expression("literal", text);
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression has(String key) {
        return new Expression("has", key);
    }

    public static Expression toNumber(Expression input) {
        return new Expression("to-number", input);
    }

    public static Expression toString(Expression input) {
        return new Expression("to-string", input);
    }

    public static Expression eq(Expression left, Expression right) {
        return new Expression("==", left, right);
    }

    public static Expression lt(Expression left, Expression right) {
        return new Expression("<", left, right);
    }

    public static Expression gt(Expression left, Expression right) {
        return new Expression(">", left, right);
    }

    public static Expression gte(Expression left, Expression right) {
        return new Expression(">=", left, right);
    }

    public static Expression all(Expression... input) {
        return new Expression("all", (Object[]) input);
    }

    public static Expression switchCase(Expression... input) {
        return new Expression("case", (Object[]) input);
    }

    public static Expression concat(Expression... input) {
        return new Expression("concat", (Object[]) input);
    }

    public static Expression division(Expression first, Expression second) {
        return new Expression("/", first, second);
    }

    public static Expression product(Expression... input) {
        return new Expression("*", (Object[]) input);
    }

    public static Expression round(Expression input) {
        return new Expression("round", input);
    }

    public static Expression pow(Number first, Number second) {
        return new Expression("^", literal(first), literal(second));
    }

    /** The expression's value for the feature (null for a missing property). */
    public Object evaluate(Feature feature) {
        switch (operator) {
            case "literal":
                return arguments[0];
            case "get":
            case "has": {
                JsonElement value = feature.hasProperty((String) arguments[0]) ? feature.getProperty((String) arguments[0]) : null;
                boolean present = value != null && !value.isJsonNull();
                if (operator.equals("has")) {
                    return present;
                }
                // A property holding an array or object throws IllegalStateException here, from
                // Gson's getAsJsonPrimitive, where the specification's get returns that value.
                return !present ? null : value.getAsJsonPrimitive().isNumber() ? value.getAsDouble()
                        : value.getAsJsonPrimitive().isBoolean() ? (Object) value.getAsBoolean() : value.getAsString();
            }
            case "to-number": {
                Object value = arg(0, feature);
                // A string that is not a number throws NumberFormatException here, where the
                // specification's to-number reports an evaluation error.
                return value instanceof Number ? ((Number) value).doubleValue()
                        : value instanceof String ? Double.parseDouble((String) value) : value instanceof Boolean && (Boolean) value ? 1d : 0d;
            }
            case "to-string": {
                Object value = arg(0, feature);
                return value == null ? "" : value instanceof Double && (Double) value == Math.rint((Double) value)
                        ? String.valueOf(((Double) value).longValue()) : String.valueOf(value);
            }
            case "==":
                return compare(feature) == 0;
            case "<":
                return compare(feature) < 0;
            case ">":
                return compare(feature) > 0;
            case ">=":
                return compare(feature) >= 0;
            case "all":
                for (int i = 0; i < arguments.length; i++) {
                    if (!Boolean.TRUE.equals(arg(i, feature))) {
                        return false;
                    }
                }
                return true;
            case "case":
                for (int i = 0; i + 1 < arguments.length; i += 2) {
                    if (Boolean.TRUE.equals(arg(i, feature))) {
                        return arg(i + 1, feature);
                    }
                }
                return arg(arguments.length - 1, feature);
            case "concat": {
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < arguments.length; i++) {
                    text.append(new Expression("to-string", arguments[i]).evaluate(feature));
                }
                return text.toString();
            }
            case "/":
                return number(0, feature) / number(1, feature);
            case "*": {
                double product = 1;
                for (int i = 0; i < arguments.length; i++) {
                    product *= number(i, feature);
                }
                return product;
            }
            case "round":
                // Math.round rounds halves upward, so -2.5 gives -2 here, where the specification
                // rounds halves away from zero, to -3.
                return (double) Math.round(number(0, feature));
            case "^":
                return Math.pow(number(0, feature), number(1, feature));
            default:
                throw new IllegalStateException("no evaluation for " + operator);
        }
    }

    private Object arg(int index, Feature feature) {
        return arguments[index] instanceof Expression ? ((Expression) arguments[index]).evaluate(feature) : arguments[index];
    }

    private double number(int index, Feature feature) {
        Object value = arg(index, feature);
        return value instanceof Number ? ((Number) value).doubleValue() : Double.NaN;
    }

    @SuppressWarnings("unchecked")
    private int compare(Feature feature) {
        Object left = arg(0, feature);
        Object right = arg(1, feature);
        if (left instanceof Number && right instanceof Number) {
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        // Operands that are not both numbers are compared as text, so a missing property compares
        // as the string null and 1.0 equals the string "1.0"; in the specification, == is false
        // across types and < or > needs both sides of one type.
        return String.valueOf(left).compareTo(String.valueOf(right));
    }

    /** The expression as the style specification writes it, e.g. [">=", ["get", "point_count"], 1]. */
    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        for (Object argument : arguments) {
            array.add(argument instanceof Expression ? ((Expression) argument).toArray() : argument);
        }
        return array.toArray();
    }

    @Override
    public String toString() {
        return Arrays.deepToString(toArray());
    }
}
