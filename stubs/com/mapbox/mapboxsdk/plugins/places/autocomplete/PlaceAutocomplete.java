// Stand-in for the Mapbox places plugin (not served; its search screen asks Mapbox's geocoding
// servers): the intent it builds names the plugin's search screen, which is not here, and a place
// comes back only as a feature's GeoJSON in the result's extra.
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.app.Activity;
import android.content.Intent;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

public final class PlaceAutocomplete {

    static final String EXTRA_CARMEN_FEATURE = "com.mapbox.mapboxsdk.plugins.places.carmenfeat";

    private PlaceAutocomplete() {
    }

    public static CarmenFeature getPlace(Intent data) {
        String json = data.getStringExtra(EXTRA_CARMEN_FEATURE);
        return json == null ? null : CarmenFeature.fromJson(json);
    }

    public static class IntentBuilder {
        private final Intent intent = new Intent("com.mapbox.mapboxsdk.plugins.places.autocomplete.PLACE_AUTOCOMPLETE");

        public IntentBuilder accessToken(String accessToken) {
            intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", accessToken);
            return this;
        }

        public IntentBuilder placeOptions(PlaceOptions placeOptions) {
            intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", placeOptions.toString());
            return this;
        }

        public Intent build(Activity activity) {
            return intent;
        }
    }
}
