package com.ixrotor.main.news;

import com.ixrotor.main.location.LocationInfoJsonParser;
import com.talrinia.locations.LocationInfoParserBase;
import com.talrinia.locations.LocationParserBase;

/**
 * The app's reader of location answers: records are read by LocationInfoJsonParser.
 */
public class LocationParserApp extends LocationParserBase {
    private final LocationInfoJsonParser locationInfoParser = new LocationInfoJsonParser();

    @Override
    public LocationInfoParserBase getLocationInfoParser() {
        return locationInfoParser;
    }
}
