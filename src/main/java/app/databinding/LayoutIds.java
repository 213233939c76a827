/*
 * Gathers the app module's layout ids under one class; each constant holds the id of the R.layout
 * field with the same name.
 */
package app.databinding;

import app.R;

/**
 * Layout ids of the app module's bound layouts, as R gives them.
 */
public final class LayoutIds {
  /**
   * Constants run in alphabetical order of layout name.
   */
  public static final int action_dialog = R.layout.action_dialog;

  public static final int activity_web_content = R.layout.activity_web_content;

  public static final int confirmation_dialog = R.layout.confirmation_dialog;

  public static final int dialog_bottom_country_selection = R.layout.dialog_bottom_country_selection;

  public static final int dialog_bottom_message = R.layout.dialog_bottom_message;

  public static final int dialog_bottom_sheet_list = R.layout.dialog_bottom_sheet_list;

  /**
   * Spelled dialoge as the R field is; the constant's name has to match R.layout for this line to
   * compile.
   */
  public static final int dialoge_prop_sort = R.layout.dialoge_prop_sort;

  public static final int item_country = R.layout.item_country;

  public static final int layout_bottom_sheet_item = R.layout.layout_bottom_sheet_item;

  public static final int layout_error = R.layout.layout_error;

  public static final int layout_toolbar = R.layout.layout_toolbar;

  public static final int progressbar = R.layout.progressbar;

  public static final int progressbar_small = R.layout.progressbar_small;

  public static final int row_item_photos_video_slider = R.layout.row_item_photos_video_slider;

  public static final int simple_spinner_item = R.layout.simple_spinner_item;

  public static final int spinner_item_view = R.layout.spinner_item_view;

  public static final int virtual_tour_preview = R.layout.virtual_tour_preview;
}
