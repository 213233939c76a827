/*
 * Looks up the binding class for an inflated view. A layout resource id is first turned into a
 * small index from 1 to 17, then the view's tag is checked against the one tag string allowed for
 * that index before the matching binding is built; a reverse table turns a tag back into a layout
 * id, and a third table gives each variable id its name. The layout table, the tag table and the
 * switch cases must list the same seventeen layouts with the same tag strings, or lookups in one
 * direction will fail.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.progress.ActionDialogBindingImpl;
import app.databinding.progress.ActivityWebContentBindingImpl;
import app.databinding.progress.ConfirmationDialogBindingImpl;
import app.databinding.progress.DialogBottomCountrySelectionBindingImpl;
import app.databinding.progress.DialogBottomMessageBindingImpl;
import app.databinding.progress.DialogBottomSheetListBindingImpl;
import app.databinding.progress.DialogePropSortBindingImpl;
import app.databinding.progress.ItemCountryBindingImpl;
import app.databinding.progress.LayoutBottomSheetItemBindingImpl;
import app.databinding.progress.LayoutErrorBindingImpl;
import app.databinding.progress.LayoutToolbarBindingImpl;
import app.databinding.progress.ProgressbarBindingImpl;
import app.databinding.progress.ProgressbarSmallBindingImpl;
import app.databinding.progress.RowItemPhotosVideoSliderBindingImpl;
import app.databinding.progress.SimpleSpinnerItemBindingImpl;
import app.databinding.progress.SpinnerItemViewBindingImpl;
import app.databinding.progress.VirtualTourPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Keys are layout ids, values 1 to 17; SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept free to mean the layout is not one of these.
   */
  private static final SparseIntArray layoutIdToIndex;

  static {
    // Capacity 17 equals the number of entries put below.
    layoutIdToIndex = new SparseIntArray(17);
    layoutIdToIndex.put(LayoutIds.action_dialog, 1);
    layoutIdToIndex.put(LayoutIds.activity_web_content, 2);
    layoutIdToIndex.put(LayoutIds.confirmation_dialog, 3);
    layoutIdToIndex.put(LayoutIds.dialog_bottom_country_selection, 4);
    layoutIdToIndex.put(LayoutIds.dialog_bottom_message, 5);
    layoutIdToIndex.put(LayoutIds.dialog_bottom_sheet_list, 6);
    layoutIdToIndex.put(LayoutIds.dialoge_prop_sort, 7);
    layoutIdToIndex.put(LayoutIds.item_country, 8);
    layoutIdToIndex.put(LayoutIds.layout_bottom_sheet_item, 9);
    layoutIdToIndex.put(LayoutIds.layout_error, 10);
    layoutIdToIndex.put(LayoutIds.layout_toolbar, 11);
    layoutIdToIndex.put(LayoutIds.progressbar, 12);
    layoutIdToIndex.put(LayoutIds.progressbar_small, 13);
    layoutIdToIndex.put(LayoutIds.row_item_photos_video_slider, 14);
    layoutIdToIndex.put(LayoutIds.simple_spinner_item, 15);
    layoutIdToIndex.put(LayoutIds.spinner_item_view, 16);
    layoutIdToIndex.put(LayoutIds.virtual_tour_preview, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id absent from the table gives 0, the check below fails, and the method
    // returns null without reading the tag.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a view of a known layout that carries no tag is
      // treated as an error rather than skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: exactly one accepted tag ending in _0, a new binding over
        // the given view when it matches, and an IllegalArgumentException naming the layout and
        // the tag received when it does not.
        case  1: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // and reaches the exception, which prints the tag received.
          if ("layout/action_dialog_0".equals(tag)) {
            return new ActionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_web_content_0".equals(tag)) {
            return new ActivityWebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/confirmation_dialog_0".equals(tag)) {
            return new ConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_bottom_country_selection_0".equals(tag)) {
            return new DialogBottomCountrySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_country_selection is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_bottom_message_0".equals(tag)) {
            return new DialogBottomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_message is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_bottom_sheet_list_0".equals(tag)) {
            return new DialogBottomSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialoge_prop_sort_0".equals(tag)) {
            return new DialogePropSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialoge_prop_sort is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_bottom_sheet_item_0".equals(tag)) {
            return new LayoutBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/progressbar_0".equals(tag)) {
            return new ProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/progressbar_small_0".equals(tag)) {
            return new ProgressbarSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_small is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/row_item_photos_video_slider_0".equals(tag)) {
            return new RowItemPhotosVideoSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_photos_video_slider is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/simple_spinner_item_0".equals(tag)) {
            return new SimpleSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_spinner_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/spinner_item_view_0".equals(tag)) {
            return new SpinnerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/virtual_tour_preview_0".equals(tag)) {
            return new VirtualTourPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_tour_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which the next line turns into 0 instead of
    // unboxing it.
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here with null; a known layout whose first view lacks a tag throws above
    // instead.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 67.
    return BrIdMap.brNames.get(localId);
  }

  /**
   * As a nested holder class, BrIdMap is initialized on first use, so its table is built only when
   * convertBrIdToString is first called.
   */
  private static class BrIdMap {
    static final SparseArray<String> brNames;
    static {
      // Capacity 68 covers ids 0 to 67, so the array does not grow while it is filled.
      brNames = new SparseArray<String>(68);
      // Id 0 is "_all"; ids 1 to 67 follow their names in character-code order.
      brNames.put(0, "_all");
      brNames.put(1, "apiStatus");
      brNames.put(2, "area");
      brNames.put(3, "areaMax");
      brNames.put(4, "areaMin");
      brNames.put(5, "baths");
      brNames.put(6, "checked");
      brNames.put(7, "confirmPassword");
      brNames.put(8, "confirmPasswordErrorString");
      brNames.put(9, "deposit");
      brNames.put(10, "detailAvailable");
      brNames.put(11, "email");
      brNames.put(12, "emailErrorString");
      brNames.put(13, "errorResponse");
      brNames.put(14, "errorViewVisibility");
      brNames.put(15, "favourite");
      brNames.put(16, "featureValue");
      brNames.put(17, "featuresCount");
      brNames.put(18, "featuresList");
      brNames.put(19, "floorPlans");
      brNames.put(20, "imagesCount");
      brNames.put(21, "inDraft");
      brNames.put(22, "isError");
      brNames.put(23, "isFavourite");
      brNames.put(24, "isShowNegativeButton");
      brNames.put(25, "latitude");
      brNames.put(26, "location");
      brNames.put(27, "locationList");
      brNames.put(28, "locationTextLang1");
      brNames.put(29, "locationTextLang2");
      brNames.put(30, "longitude");
      brNames.put(31, "message");
      brNames.put(32, "mobile");
      brNames.put(33, "mobileErrorString");
      brNames.put(34, "name");
      brNames.put(35, "nameErrorString");
      brNames.put(36, "neighbourhoodList");
      brNames.put(37, "parentId");
      brNames.put(38, "password");
      brNames.put(39, "passwordErrorString");
      brNames.put(40, "permitNumber");
      brNames.put(41, "phone");
      brNames.put(42, "phoneErrorString");
      brNames.put(43, "phoneNumber");
      brNames.put(44, "phoneNumberErrorString");
      brNames.put(45, "positiveButtonTitle");
      brNames.put(46, "price");
      brNames.put(47, "priceMax");
      brNames.put(48, "priceMin");
      brNames.put(49, "product");
      brNames.put(50, "propertyTypeInfo");
      brNames.put(51, "propertyVisibility");
      brNames.put(52, "purpose");
      brNames.put(53, "purposeId");
      brNames.put(54, "retryListener");
      brNames.put(55, "role");
      brNames.put(56, "roleErrorString");
      brNames.put(57, "searchName");
      brNames.put(58, "selectedCity");
      brNames.put(59, "shouldShowSearchByIdOnCurrentFragment");
      brNames.put(60, "title");
      brNames.put(61, "trucheckEnabled");
      brNames.put(62, "typeId");
      brNames.put(63, "typeParentId");
      brNames.put(64, "value");
      brNames.put(65, "videoUrl");
      brNames.put(66, "vm");
      brNames.put(67, "wantedFor");
    }
  }

  /**
   * Also a holder class, built the first time getLayoutId reaches its lookup.
   */
  private static class LayoutIdMap {
    static final HashMap<String,Integer> layoutIdsByTag;
    static {
      // Each tag here must equal the string tested in the matching switch case, and each value
      // must be a key in layoutIdToIndex.
      layoutIdsByTag = new HashMap<String,Integer>(17);
      layoutIdsByTag.put("layout/action_dialog_0", LayoutIds.action_dialog);
      layoutIdsByTag.put("layout/activity_web_content_0", LayoutIds.activity_web_content);
      layoutIdsByTag.put("layout/confirmation_dialog_0", LayoutIds.confirmation_dialog);
      layoutIdsByTag.put("layout/dialog_bottom_country_selection_0", LayoutIds.dialog_bottom_country_selection);
      layoutIdsByTag.put("layout/dialog_bottom_message_0", LayoutIds.dialog_bottom_message);
      layoutIdsByTag.put("layout/dialog_bottom_sheet_list_0", LayoutIds.dialog_bottom_sheet_list);
      layoutIdsByTag.put("layout/dialoge_prop_sort_0", LayoutIds.dialoge_prop_sort);
      layoutIdsByTag.put("layout/item_country_0", LayoutIds.item_country);
      layoutIdsByTag.put("layout/layout_bottom_sheet_item_0", LayoutIds.layout_bottom_sheet_item);
      layoutIdsByTag.put("layout/layout_error_0", LayoutIds.layout_error);
      layoutIdsByTag.put("layout/layout_toolbar_0", LayoutIds.layout_toolbar);
      layoutIdsByTag.put("layout/progressbar_0", LayoutIds.progressbar);
      layoutIdsByTag.put("layout/progressbar_small_0", LayoutIds.progressbar_small);
      layoutIdsByTag.put("layout/row_item_photos_video_slider_0", LayoutIds.row_item_photos_video_slider);
      layoutIdsByTag.put("layout/simple_spinner_item_0", LayoutIds.simple_spinner_item);
      layoutIdsByTag.put("layout/spinner_item_view_0", LayoutIds.spinner_item_view);
      layoutIdsByTag.put("layout/virtual_tour_preview_0", LayoutIds.virtual_tour_preview);
    }
  }
}
