package com.talrinia.browselisting.listing.interfaces;

/** Told when a list has laid out its rows. */
public interface RecyclerViewLayoutCompleteListener {
    void onLayoutCompleted();
}
