// Stand-in for the Mapbox places plugin's PlaceOptions (see PlaceAutocomplete): the search screen's
// settings.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

public final class PlaceOptions {

    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_CARDS = 2;

    private final String text;

    private PlaceOptions(String text) {
        this.text = text;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Gives the settings only as name=value; pairs in call order, with viewMode last, where
        // the plugin's PlaceOptions has a getter for each setting.
        return text;
    }

    public static final class Builder {
        private final StringBuilder text = new StringBuilder();

        private Builder set(String name, Object value) {
            text.append(name).append('=').append(value).append(';');
            return this;
        }

        public Builder country(String country) {
            return set("country", country);
        }

        public Builder limit(int limit) {
            return set("limit", limit);
        }

        public Builder language(String language) {
            return set("language", language);
        }

        public Builder hint(String hint) {
            return set("hint", hint);
        }

        public Builder toolbarColor(int color) {
            return set("toolbarColor", color);
        }

        public Builder backgroundColor(int color) {
            return set("backgroundColor", color);
        }

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(set("viewMode", viewMode).text.toString());
        }
    }
}
