package com.ixrotor.main.analytics.constants;

/**
 * Keys of the legacy stats bundles; the Tag Manager tag (StatsRepository) reads them back from its
 * parameters under the same names.
 */
public enum StatsParamKey {
    STATS_LISTING_ID("listing_id"),
    STAT_TYPE("stat_type"),
    STATS_PH_IMP("ph_v"),
    STATS_DOTW_ID("dotw_id"),
    STATS_DEAL_IMP("deal_imp"),
    STATS_CLK_L("clk_l"),
    OVATION_TRACE_ID("ovation_trace_id");

    private final String value;

    StatsParamKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
