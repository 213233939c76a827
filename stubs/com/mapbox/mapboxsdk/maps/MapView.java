// Stand-in for the Mapbox SDK's MapView, whose map is drawn by a native renderer that cannot run
// here. For now it is only the view that layouts place and bindings hold; the map's own calls come
// with the map stand-in.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
