// Stand-in for the Mapbox SDK's PropertyFactory: the style properties the code sets, by their
// style-specification names.
package com.mapbox.mapboxsdk.style.layers;

public class PropertyFactory {

    public static PropertyValue<String> fillColor(int color) {
        return new PropertyValue<>("fill-color", String.format("#%08X", color));
    }

    public static PropertyValue<Float> fillOpacity(Float value) {
        return new PropertyValue<>("fill-opacity", value);
    }
}
