// Stand-in for the Mapbox SDK's Source: a named source of map data, told to the map view when its
// data changes.
package com.mapbox.mapboxsdk.style.sources;

import java.util.function.Consumer;

public abstract class Source {

    private final String id;
    private Consumer<String> changeListener;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Called by the style the source is added to: from then on its changes are reported. */
    public void attach(Consumer<String> changeListener) {
        this.changeListener = changeListener;
        changed();
    }

    protected void changed() {
        if (changeListener != null) {
            changeListener.accept(id);
        }
    }

    public abstract String describe();
}
