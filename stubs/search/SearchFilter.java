/*
 * Part of the search stand-in (see SearchServer): the filter syntax of the hosted search service,
 * parsed and applied to a record. Clauses are "attr:value", "attr:\"value\"", "attr:low TO high"
 * and "attr OP number" (=, !=, <, <=, >, >=), combined with NOT, AND, OR (AND binds tighter) and
 * parentheses. A dotted attribute reads into nested objects; an array matches when any element
 * does. Also the facet filters (a JSON array of "attr:value" strings, "-" negating, with inner
 * arrays OR-ed) and the query text (each word a prefix of a word of a searchable attribute).
 */
package search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

abstract class SearchFilter {

    abstract boolean matches(JsonObject record);

    static SearchFilter parse(String text) {
        if (text.trim().isEmpty()) {
            return new SearchFilter() {
                boolean matches(JsonObject record) {
                    return true;
                }
            };
        }
        Parser parser = new Parser(text);
        SearchFilter filter = parser.or();
        parser.skipSpaces();
        if (parser.pos < text.length()) {
            throw new IllegalArgumentException("filters: unexpected \"" + text.substring(parser.pos) + "\"");
        }
        return filter;
    }

    static boolean matchesFacetFilters(JsonObject record, JsonArray facetFilters) {
        for (JsonElement element : facetFilters) {
            if (element.isJsonArray()) {
                boolean any = false;
                for (JsonElement alternative : element.getAsJsonArray()) {
                    any |= facet(alternative.getAsString()).matches(record);
                }
                if (!any) {
                    return false;
                }
            } else if (!facet(element.getAsString()).matches(record)) {
                return false;
            }
        }
        return true;
    }

    private static SearchFilter facet(String clause) {
        boolean negated = clause.startsWith("-");
        String body = negated ? clause.substring(1) : clause;
        int colon = body.indexOf(':');
        if (colon < 0) {
            throw new IllegalArgumentException("facetFilters: no ':' in \"" + clause + "\"");
        }
        // Any attribute of the record can be matched here. The hosted service filters only on
        // attributes declared for faceting.
        SearchFilter equals = new Compare(body.substring(0, colon), ":", body.substring(colon + 1));
        return negated ? new Not(equals) : equals;
    }

    /** Every word of the text is the start of some word of the record's searchable attributes. */
    static boolean matchesText(JsonObject record, String text, List<String> searchable) {
        List<String> words = new ArrayList<>();
        for (String attribute : searchable) {
            for (JsonElement value : values(record, attribute.split("\\."), 0)) {
                collectWords(value, words);
            }
        }
        // Each word of the query must begin some indexed word exactly, with no typo tolerance. The
        // hosted service by default treats only the last word as a prefix and tolerates typos.
        for (String wanted : words(text)) {
            boolean found = false;
            for (String word : words) {
                found |= word.startsWith(wanted);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static void collectWords(JsonElement element, List<String> words) {
        if (element.isJsonObject()) {
            for (String key : element.getAsJsonObject().keySet()) {
                if (!key.equals("objectID")) {
                    collectWords(element.getAsJsonObject().get(key), words);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectWords(item, words);
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            words.addAll(words(element.getAsString()));
        }
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{M}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** A JSON array, or a comma-separated list, as JSON. */
    static JsonArray asArray(String value) {
        String trimmed = value.trim();
        if (trimmed.startsWith("[")) {
            return JsonParser.parseString(trimmed).getAsJsonArray();
        }
        JsonArray array = new JsonArray();
        for (String item : trimmed.split(",")) {
            if (!item.trim().isEmpty()) {
                array.add(item.trim());
            }
        }
        return array;
    }

    static List<String> asList(String value) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : asArray(value)) {
            list.add(element.getAsString());
        }
        return list;
    }

    /** The values at a dotted path, arrays flattened. */
    static List<JsonElement> values(JsonElement element, String[] path, int from) {
        List<JsonElement> found = new ArrayList<>();
        if (element == null || element.isJsonNull()) {
            return found;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                found.addAll(values(item, path, from));
            }
        } else if (from == path.length) {
            found.add(element);
        } else if (element.isJsonObject()) {
            found.addAll(values(element.getAsJsonObject().get(path[from]), path, from + 1));
        }
        return found;
    }

    private static final class Not extends SearchFilter {
        private final SearchFilter inner;

        Not(SearchFilter inner) {
            this.inner = inner;
        }

        boolean matches(JsonObject record) {
            return !inner.matches(record);
        }
    }

    private static final class Both extends SearchFilter {
        private final SearchFilter left, right;
        private final boolean and;

        Both(SearchFilter left, SearchFilter right, boolean and) {
            this.left = left;
            this.right = right;
            this.and = and;
        }

        boolean matches(JsonObject record) {
            return and ? left.matches(record) && right.matches(record) : left.matches(record) || right.matches(record);
        }
    }

    private static final class Compare extends SearchFilter {
        private final String[] path;
        private final String op, value, upper;

        Compare(String attribute, String op, String value) {
            this(attribute, op, value, null);
        }

        Compare(String attribute, String op, String value, String upper) {
            this.path = attribute.split("\\.");
            this.op = op;
            this.value = value;
            this.upper = upper;
        }

        boolean matches(JsonObject record) {
            for (JsonElement found : values(record, path, 0)) {
                if (!found.isJsonPrimitive()) {
                    continue;
                }
                String text = found.getAsString();
                if (op.equals(":") && upper == null && text.equalsIgnoreCase(value)) {
                    return true;
                }
                Double number = number(text), wanted = number(value);
                if (number == null || wanted == null) {
                    continue;
                }
                int order = Double.compare(number, wanted);
                boolean hit;
                switch (op) {
                    case ":":
                        hit = upper == null ? order == 0 : order >= 0 && number(upper) != null && number <= number(upper);
                        break;
                    case "=": hit = order == 0; break;
                    case "!=": hit = order != 0; break;
                    case "<": hit = order < 0; break;
                    case "<=": hit = order <= 0; break;
                    case ">": hit = order > 0; break;
                    default: hit = order >= 0;
                }
                if (hit) {
                    return true;
                }
            }
            return false;
        }

        private static Double number(String text) {
            try {
                return Double.valueOf(text.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    private static final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        SearchFilter or() {
            SearchFilter left = and();
            while (keyword("OR")) {
                // Any nesting of AND and OR is accepted here, so "(a AND b) OR c" parses. The
                // hosted service rejects an OR that joins groups of ANDed filters.
                left = new Both(left, and(), false);
            }
            return left;
        }

        SearchFilter and() {
            SearchFilter left = unary();
            while (keyword("AND")) {
                left = new Both(left, unary(), true);
            }
            return left;
        }

        SearchFilter unary() {
            if (keyword("NOT")) {
                // NOT may precede a parenthesised group here. The hosted service only lets NOT
                // negate a single filter.
                return new Not(unary());
            }
            skipSpaces();
            if (pos < text.length() && text.charAt(pos) == '(') {
                pos++;
                SearchFilter inner = or();
                skipSpaces();
                expect(')');
                return inner;
            }
            return clause();
        }

        SearchFilter clause() {
            skipSpaces();
            int start = pos;
            while (pos < text.length() && ":<>=! ()".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            String attribute = text.substring(start, pos);
            skipSpaces();
            if (attribute.isEmpty() || pos >= text.length()) {
                throw new IllegalArgumentException("filters: a clause is expected at " + start);
            }
            String op;
            if (text.startsWith(":", pos)) {
                op = ":";
            } else if (text.startsWith("<=", pos) || text.startsWith(">=", pos) || text.startsWith("!=", pos)) {
                op = text.substring(pos, pos + 2);
            } else if ("<>=".indexOf(text.charAt(pos)) >= 0) {
                op = text.substring(pos, pos + 1);
            } else {
                throw new IllegalArgumentException("filters: an operator is expected at " + pos);
            }
            pos += op.length();
            skipSpaces();
            String value = value();
            if (op.equals(":") && keyword("TO")) {
                skipSpaces();
                return new Compare(attribute, op, value, value());
            }
            return new Compare(attribute, op, value);
        }

        String value() {
            if (pos < text.length() && text.charAt(pos) == '"') {
                StringBuilder value = new StringBuilder();
                pos++;
                while (pos < text.length() && text.charAt(pos) != '"') {
                    if (text.charAt(pos) == '\\' && pos + 1 < text.length()) {
                        pos++;
                    }
                    value.append(text.charAt(pos++));
                }
                expect('"');
                return value.toString();
            }
            int start = pos;
            while (pos < text.length() && !Character.isWhitespace(text.charAt(pos)) && text.charAt(pos) != ')') {
                pos++;
            }
            if (start == pos) {
                throw new IllegalArgumentException("filters: a value is expected at " + start);
            }
            return text.substring(start, pos);
        }

        boolean keyword(String word) {
            skipSpaces();
            int end = pos + word.length();
            if (text.startsWith(word, pos) && (end == text.length() || Character.isWhitespace(text.charAt(end)) || text.charAt(end) == '(')) {
                pos = end;
                return true;
            }
            return false;
        }

        void expect(char c) {
            if (pos >= text.length() || text.charAt(pos) != c) {
                throw new IllegalArgumentException("filters: '" + c + "' is expected at " + pos);
            }
            pos++;
        }

        void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }
    }
}
