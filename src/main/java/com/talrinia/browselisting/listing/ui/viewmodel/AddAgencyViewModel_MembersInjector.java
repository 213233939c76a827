package com.talrinia.browselisting.listing.ui.viewmodel;

import com.talrinia.browselisting.repository.AgencyRepository;

/**
 * Sets the agency repository of AddAgencyViewModel, in the form Dagger writes.
 */
public final class AddAgencyViewModel_MembersInjector {
  private AddAgencyViewModel_MembersInjector() {
  }

  public static void injectAgencyRepository(AddAgencyViewModel instance, AgencyRepository agencyRepository) {
    instance.agencyRepository = agencyRepository;
  }
}
