package app.databinding;

import app.R;

/**
 * View and tag ids of the app module, as R gives them.
 */
public final class id {
  public static final int gridlayout_amenities = R.id.gridlayout_amenities;

  public static final int textWatcher = R.id.textWatcher;
}
