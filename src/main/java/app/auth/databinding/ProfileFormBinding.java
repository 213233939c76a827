/*
 * Declares the view handles of the profile settings form and the backing fields of its seven
 * variables, which a concrete binding fills through the abstract setters. The handles are fixed at
 * construction and never reassigned. The variables are the fields a subclass reads when it
 * rebinds. The included toolbar is attached as a contained binding, so its rebind requests go
 * through this binding rather than being scheduled on their own.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the profile settings form's views, including the included toolbar's binding, under the
 * names the screen (account.ui.ProfileSettingsActivity) and ProfileSettingsBinding read. Its
 * variables are the logged-in state, the user, the selected language, the recommender switch and
 * the area unit, currency and language spinner adapters.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
  public final AppCompatEditText nameEditText;

  public final CustomTextInputLayout emailLayout;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references at once.
   */
  public final Group detailsGroup;

  /**
   * Guidelines draw nothing; they are anchors that other views in the ConstraintLayout constrain
   * against.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  /**
   * Binding of the included toolbar layout, which exposes its close button, toolbar and title
   * views and its title and icon variables.
   */
  public final ToolbarWithCrossBinding toolbarBinding;

  public final View divider;

  /** The mobile number (required). */
  public final PhoneEditText phoneEditText;

  public final CustomTextInputLayout phoneLayout;

  public final AppCompatEditText emailEditText;

  public final CustomTextInputLayout nameInputLayout;

  public final TextInputEditText passwordEditText;

  public final CustomTextInputLayout passwordInputLayout;

  /** The additional phone number (optional). */
  public final PhoneEditText altPhoneEditText;

  public final CustomTextInputLayout altPhoneLayout;

  /** The recommender notifications switch. */
  public final SwitchCompat termsSwitch;

  public final ScrollView scrollView;

  public final CoordinatorLayout rootCoordinator;

  public final CoordinatorLayout coordinator;

  public final AppCompatSpinner areaSpinner;

  public final AppCompatSpinner currencySpinner;

  public final AppCompatSpinner languageSpinner;

  public final TextView nameLabel;

  public final TextView phoneLabel;

  public final TextView emailLabel;

  public final TextView addressLabel;

  public final TextView countryLabel;

  public final TextView cityLabel;

  public final Button submitButton;

  /**
   * Boxed, so it stays null, not false, until setLoggedIn gives it a value.
   */
  protected Boolean mLoggedIn;

  /**
   * Raw ArrayAdapter, so the item type is unchecked and an adapter of any element type is
   * accepted.
   */
  protected ArrayAdapter mAreaAdapter;

  protected UserDataInfo mUserDataInfo;

  /**
   * An ObservableField rather than a plain string, so a subclass can follow later changes to the
   * selected language without another setter call.
   */
  protected ObservableField<String> mSelectedLanguage;

  protected ArrayAdapter mCurrencyAdapter;

  protected ArrayAdapter mLanguageAdapter;

  /**
   * Boxed like mLoggedIn; null means no value has been given yet.
   */
  protected Boolean mRecommenderEnabled;

  /**
   * Stores each handle in parameter order; the subclass passes the already-inflated views and the
   * toolbar's binding.
   */
  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameEditText, CustomTextInputLayout emailLayout, Group detailsGroup,
      Guideline startGuideline, Guideline endGuideline, ToolbarWithCrossBinding toolbarBinding2,
      View divider, PhoneEditText phoneEditText, CustomTextInputLayout phoneLayout,
      AppCompatEditText emailEditText, CustomTextInputLayout nameInputLayout,
      TextInputEditText passwordEditText, CustomTextInputLayout passwordInputLayout,
      PhoneEditText altPhoneEditText, CustomTextInputLayout altPhoneLayout,
      SwitchCompat termsSwitch, ScrollView scrollView, CoordinatorLayout rootCoordinator,
      CoordinatorLayout coordinator, AppCompatSpinner areaSpinner,
      AppCompatSpinner currencySpinner, AppCompatSpinner languageSpinner, TextView nameLabel,
      TextView phoneLabel, TextView emailLabel, TextView addressLabel, TextView countryLabel,
      TextView cityLabel, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.emailLayout = emailLayout;
    this.detailsGroup = detailsGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.toolbarBinding = toolbarBinding2;
    // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests are
    // routed through this one.
    setContainedBinding(this.toolbarBinding);
    this.divider = divider;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.emailEditText = emailEditText;
    this.nameInputLayout = nameInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.altPhoneEditText = altPhoneEditText;
    this.altPhoneLayout = altPhoneLayout;
    this.termsSwitch = termsSwitch;
    this.scrollView = scrollView;
    this.rootCoordinator = rootCoordinator;
    this.coordinator = coordinator;
    this.areaSpinner = areaSpinner;
    this.currencySpinner = currencySpinner;
    this.languageSpinner = languageSpinner;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.emailLabel = emailLabel;
    this.addressLabel = addressLabel;
    this.countryLabel = countryLabel;
    this.cityLabel = cityLabel;
    this.submitButton = submitButton;
  }

  public abstract void setLoggedIn(Boolean loggedIn);

  public abstract void setAreaAdapter(ArrayAdapter areaAdapter);

  public abstract void setUserDataInfo(UserDataInfo userDataInfo);

  public abstract void setSelectedLanguage(ObservableField<String> selectedLanguage);

  public abstract void setRecommenderEnabled(Boolean recommenderEnabled);

  public abstract void setCurrencyAdapter(ArrayAdapter currencyAdapter);

  public abstract void setLanguageAdapter(ArrayAdapter languageAdapter);
}
