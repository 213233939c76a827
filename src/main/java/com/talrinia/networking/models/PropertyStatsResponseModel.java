package com.talrinia.networking.models;

/** A listing's view and lead counts (declared for the repository's stats call). */
public class PropertyStatsResponseModel {
    private int views;
    private int leads;

    public int getViews() {
        return views;
    }

    public int getLeads() {
        return leads;
    }
}
