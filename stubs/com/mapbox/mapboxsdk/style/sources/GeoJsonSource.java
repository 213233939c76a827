// Stand-in for the Mapbox SDK's GeoJsonSource: it keeps the GeoJSON the code sets (as GeoJSON
// objects of the served geojson library). A clustering source groups, at the map's zoom, the
// points lying within its cluster radius (in screen pixels) of a first point into one cluster
// feature (cluster, cluster_id, point_count), as the renderer would draw them.
package com.mapbox.mapboxsdk.style.sources;

import android.graphics.PointF;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoJsonSource extends Source {

    private final GeoJsonOptions options;
    private FeatureCollection data = FeatureCollection.fromFeatures(Collections.emptyList());
    private final Map<Long, List<Feature>> clusterLeaves = new HashMap<>();

    public GeoJsonSource(String id) {
        this(id, (GeoJsonOptions) null);
    }

    public GeoJsonSource(String id, GeoJsonOptions options) {
        super(id);
        this.options = options == null ? new GeoJsonOptions() : options;
    }

    public GeoJsonSource(String id, Geometry geometry) {
        this(id);
        setGeoJson(geometry);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id);
        setGeoJson(features);
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(features);
    }

    public void setGeoJson(Geometry geometry) {
        setGeoJson(Feature.fromGeometry(geometry));
    }

    public void setGeoJson(Feature feature) {
        setGeoJson(FeatureCollection.fromFeature(feature));
    }

    public void setGeoJson(FeatureCollection features) {
        data = features;
        changed();
    }

    public FeatureCollection getGeoJson() {
        return data;
    }

    public List<Feature> querySourceFeatures() {
        return data.features() == null ? new ArrayList<>() : new ArrayList<>(data.features());
    }

    /** The features as drawn at the map's camera: the points themselves, or their clusters. */
    public List<Feature> renderedFeatures(MapboxMap mapboxMap) {
        List<Feature> features = querySourceFeatures();
        if (!options.cluster || mapboxMap.getCameraPosition().zoom > options.clusterMaxZoom) {
            return features;
        }
        Projection projection = mapboxMap.getProjection();
        List<Feature> rendered = new ArrayList<>();
        clusterLeaves.clear();
        boolean[] taken = new boolean[features.size()];
        for (int i = 0; i < features.size(); i++) {
            if (taken[i] || !(features.get(i).geometry() instanceof Point)) {
                continue;
            }
            PointF first = pixel(projection, features.get(i));
            List<Feature> leaves = new ArrayList<>();
            double latitude = 0, longitude = 0;
            for (int j = i; j < features.size(); j++) {
                if (!taken[j] && features.get(j).geometry() instanceof Point) {
                    PointF other = pixel(projection, features.get(j));
                    if (Math.hypot(other.x - first.x, other.y - first.y) <= options.clusterRadius) {
                        taken[j] = true;
                        leaves.add(features.get(j));
                        latitude += ((Point) features.get(j).geometry()).latitude();
                        longitude += ((Point) features.get(j).geometry()).longitude();
                    }
                }
            }
            if (leaves.size() == 1) {
                rendered.add(leaves.get(0));
                continue;
            }
            // Ids here count this call's clusters from 0 and are given out again on every call;
            // the SDK's ids come from its native clustering, and its clusters also carry
            // point_count_abbreviated.
            long clusterId = clusterLeaves.size();
            clusterLeaves.put(clusterId, leaves);
            Feature cluster = Feature.fromGeometry(Point.fromLngLat(longitude / leaves.size(), latitude / leaves.size()));
            cluster.addBooleanProperty("cluster", true);
            cluster.addNumberProperty("cluster_id", clusterId);
            cluster.addNumberProperty("point_count", leaves.size());
            rendered.add(cluster);
        }
        return rendered;
    }

    private static PointF pixel(Projection projection, Feature feature) {
        Point point = (Point) feature.geometry();
        return projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
    }

    /** The points a cluster drawn at the last query holds, a page of them. */
    public FeatureCollection getClusterLeaves(Feature cluster, long limit, long offset) {
        // Only clusters from the latest renderedFeatures call are known here, and an unknown id
        // gives an empty collection; the SDK looks the cluster up in the source's own clustering
        // with no prior query.
        List<Feature> leaves = clusterLeaves.getOrDefault(cluster.getNumberProperty("cluster_id").longValue(), Collections.emptyList());
        int from = (int) Math.min(offset, leaves.size());
        int to = (int) Math.min(offset + limit, leaves.size());
        return FeatureCollection.fromFeatures(new ArrayList<>(leaves.subList(from, to)));
    }

    @Override
    public String describe() {
        return data.toJson();
    }
}
