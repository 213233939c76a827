package app.databinding;

import app.R;

/**
 * Drawable ids of the app module, as R gives them.
 */
public final class drawable {
  public static final int bg_round_edge_dialog = R.drawable.bg_round_edge_dialog;

  public static final int img_loading_pics = R.drawable.img_loading_pics;
}
