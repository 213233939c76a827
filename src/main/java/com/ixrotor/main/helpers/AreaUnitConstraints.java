package com.ixrotor.main.helpers;

import com.talrinia.browselisting.BaseFilterConstrainsts;

/**
 * The app's rules for the area unit a search's places and types are shown in (the filters'
 * constraints that the listing cards are given).
 */
public class AreaUnitConstraints extends BaseFilterConstrainsts {
}
