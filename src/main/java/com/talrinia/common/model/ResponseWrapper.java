package com.talrinia.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of results read from a service's answer: the items, the total number of hits and the
 * answer's status code.
 */
public class ResponseWrapper<T> {
    private final List<T> listItems;
    private final long numberOfHits;
    private final int statusCode;

    public ResponseWrapper(List<T> listItems, long numberOfHits, int statusCode) {
        this.listItems = listItems == null ? new ArrayList<>() : listItems;
        this.numberOfHits = numberOfHits;
        this.statusCode = statusCode;
    }

    public List<T> getListItems() {
        return listItems;
    }

    public long getNumberOfHits() {
        return numberOfHits;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
