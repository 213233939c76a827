package com.ixrotor.main.views.activities;

import com.talrinia.common.enums.ViewModelEventsEnum;

// Maps ViewModelEventsEnum ordinals to the case indices used by switches over the enum.
public final class ViewModelEventsSwitchMap {
  /**
   * Sized to every constant; any constant not listed below keeps the default 0 and matches no
   * case.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ViewModelEventsEnum.values().length];

  static {
    $EnumSwitchMapping$0[ViewModelEventsEnum.NO_INTERNET_CONNECTION.ordinal()] = 1;
    $EnumSwitchMapping$0[ViewModelEventsEnum.ON_API_REQUEST_FAILURE.ordinal()] = 2;
  }
}
