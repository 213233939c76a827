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
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the profile form's views, including the included toolbar's binding. Its variables are the
 * enabled state, user info, country options, and the gender, country and city spinner adapters.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
  public final AppCompatEditText nameEditText;

  public final CustomTextInputLayout nameLayout;

  public final Group detailsGroup;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  /**
   * This is a child binding, not a view. Its bind work runs under this binding once it is
   * registered in the constructor.
   */
  public final ToolbarWithCrossBinding toolbarBinding;

  public final View divider;

  public final PhoneEditText phoneEditText;

  public final CustomTextInputLayout phoneLayout;

  public final AppCompatEditText emailEditText;

  public final CustomTextInputLayout emailLayout;

  public final TextInputEditText addressEditText;

  public final CustomTextInputLayout addressLayout;

  public final PhoneEditText altPhoneEditText;

  public final CustomTextInputLayout altPhoneLayout;

  public final SwitchCompat termsSwitch;

  public final ScrollView scrollView;

  public final CoordinatorLayout rootCoordinator;

  public final CoordinatorLayout coordinator;

  public final AppCompatSpinner genderSpinner;

  public final AppCompatSpinner countrySpinner;

  public final AppCompatSpinner citySpinner;

  public final TextView nameLabel;

  public final TextView phoneLabel;

  public final TextView emailLabel;

  public final TextView addressLabel;

  public final TextView countryLabel;

  public final TextView cityLabel;

  public final Button submitButton;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean enabled;

  /**
   * The adapter fields are raw ArrayAdapter types, so element types are not checked at compile
   * time.
   */
  protected ArrayAdapter genderAdapter;

  protected UserDataInfo userInfo;

  protected androidx.databinding.l_2<String> countryOptions;

  protected ArrayAdapter countryAdapter;

  protected ArrayAdapter cityAdapter;

  /**
   * The parameters are positional. Several share a type, such as five CustomTextInputLayouts,
   * three spinners and six TextViews. Swapping two of them compiles but binds the wrong views.
   */
  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameEditText, CustomTextInputLayout nameLayout, Group detailsGroup,
      Guideline startGuideline, Guideline endGuideline, ToolbarWithCrossBinding toolbarBinding2,
      View divider, PhoneEditText phoneEditText, CustomTextInputLayout phoneLayout,
      AppCompatEditText emailEditText, CustomTextInputLayout emailLayout,
      TextInputEditText addressEditText, CustomTextInputLayout addressLayout,
      PhoneEditText altPhoneEditText, CustomTextInputLayout altPhoneLayout,
      SwitchCompat termsSwitch, ScrollView scrollView, CoordinatorLayout rootCoordinator,
      CoordinatorLayout coordinator, AppCompatSpinner genderSpinner,
      AppCompatSpinner countrySpinner, AppCompatSpinner citySpinner, TextView nameLabel,
      TextView phoneLabel, TextView emailLabel, TextView addressLabel, TextView countryLabel,
      TextView cityLabel, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.detailsGroup = detailsGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.toolbarBinding = toolbarBinding2;
    // Registers this binding as the toolbar binding's container, so the child's rebind requests go
    // through this one.
    setContainedBinding(this.toolbarBinding);
    this.divider = divider;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.addressEditText = addressEditText;
    this.addressLayout = addressLayout;
    this.altPhoneEditText = altPhoneEditText;
    this.altPhoneLayout = altPhoneLayout;
    this.termsSwitch = termsSwitch;
    this.scrollView = scrollView;
    this.rootCoordinator = rootCoordinator;
    this.coordinator = coordinator;
    this.genderSpinner = genderSpinner;
    this.countrySpinner = countrySpinner;
    this.citySpinner = citySpinner;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.emailLabel = emailLabel;
    this.addressLabel = addressLabel;
    this.countryLabel = countryLabel;
    this.cityLabel = cityLabel;
    this.submitButton = submitButton;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setGenderAdapter(ArrayAdapter GenderAdapter);

  public abstract void setUserInfo(UserDataInfo userInfo);

  public abstract void setCountryOptions(
      androidx.databinding.l_2<String> CountryOptions);

  public abstract void setTermsAccepted(Boolean termsAccepted);

  public abstract void setCountryAdapter(ArrayAdapter CountryAdapter);

  public abstract void setCityAdapter(ArrayAdapter CityAdapter);
}
