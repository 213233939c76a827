package com.talrinia.networking.api6;

import java.util.ArrayList;

/**
 * One page of a list answer, together with the number of results the whole list holds.
 */
public class ArrayListWithTotalResultCount<T> extends ArrayList<T> {
    private int totalNumberOfResults;

    public int getTotalNumberOfResults() {
        return totalNumberOfResults;
    }

    public void setTotalNumberOfResults(int totalNumberOfResults) {
        this.totalNumberOfResults = totalNumberOfResults;
    }
}
