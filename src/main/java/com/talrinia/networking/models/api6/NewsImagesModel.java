/*
 * A mutable holder of one image rendition, with its file name, pixel width and height, MIME type
 * and source address, each read and written through its own getter and setter.
 */
package com.talrinia.networking.models.api6;

/**
 * One size of a news article's image.
 */
public class NewsImagesModel {
    private String file;
    /**
     * Width and height are ints and stay 0 until set.
     */
    private int width;
    private int height;
    private String mimeType;
    private String sourceUrl;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
