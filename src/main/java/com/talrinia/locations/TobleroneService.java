package com.talrinia.locations;

/**
 * The listings service as the locations module sees it (Retrofit). No call of the module goes
 * through it yet; the repository is given it.
 */
public interface TobleroneService {
}
