// Stand-in for the Mapbox SDK's GeoJsonOptions: the clustering settings a GeoJSON source is made with.
package com.mapbox.mapboxsdk.style.sources;

public class GeoJsonOptions {

    boolean cluster;
    int clusterMaxZoom = 14;
    int clusterRadius = 50;

    public GeoJsonOptions withCluster(boolean cluster) {
        this.cluster = cluster;
        return this;
    }

    public GeoJsonOptions withClusterMaxZoom(int clusterMaxZoom) {
        this.clusterMaxZoom = clusterMaxZoom;
        return this;
    }

    public GeoJsonOptions withClusterRadius(int clusterRadius) {
        this.clusterRadius = clusterRadius;
        return this;
    }
}
