/*
 * A mutable holder of one article: its numeric id, title, page link, excerpt, the added and
 * modified dates kept as text, and its images through a NewsMediaModel, each with a getter and
 * setter.
 */
package com.talrinia.networking.models.api6;

/**
 * A news or blog article of the latest news list; link is the article's web page.
 */
public class NewsInfoModel {
    private int id;
    private String title;
    private String link;
    private String excerpt;
    /**
     * Both dates are plain strings; nothing in this class parses or checks their format.
     */
    private String dateAdded;
    private String dateModified;
    /**
     * media stays null until set, so a caller reading image sizes must check it first.
     */
    private NewsMediaModel media;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public NewsMediaModel getMedia() {
        return media;
    }

    public void setMedia(NewsMediaModel media) {
        this.media = media;
    }
}
