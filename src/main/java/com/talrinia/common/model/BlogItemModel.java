package com.talrinia.common.model;

/**
 * A blog article shown beside a listing: its title and address.
 */
public class BlogItemModel {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
