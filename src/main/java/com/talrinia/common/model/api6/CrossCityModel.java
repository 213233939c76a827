package com.talrinia.common.model.api6;

import java.io.Serializable;

/**
 * Whether an agency may list in cities other than its own (flag 1).
 */
public class CrossCityModel implements Serializable {
    private int crossCityFlag;

    public int getCrossCityFlag() {
        return crossCityFlag;
    }
}
