/*
 * Stand-in for codewaves' StickyHeaderGridLayoutManager (not served by a registry): a vertical
 * list of the adapter's rows (section headers and items), without sticking the header.
 */
package com.codewaves.stickyheadergrid;


import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderGridLayoutManager extends LinearLayoutManager {

    public StickyHeaderGridLayoutManager(int spanCount) {
        super(null);
    }
}
