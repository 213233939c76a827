/*
 * Shows a dialog listing user roles during registration and writes the chosen role back to the
 * registration model when the done button is pressed. onCreate takes the RegisterModel from the
 * fragment arguments and seeds the current choice from it; onCreateView observes the role groups
 * from the view model and gives the list a fresh UserRolesAdapter for each emission. The adapter
 * reports taps through onRoleSelected, which only updates selectedRole; nothing leaves the dialog
 * until onClick sees the done button.
 */
package account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DialogType;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.auth.databinding.ListScreenBinding;
import app.auth.viewmodel.RegisterViewModel;
import app.auth.viewmodel.UserRolesViewModel;

import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.util.Configuration;
import com.ixrotor.main.config.AppConstants;

import java.util.List;

public class UserRolesDialog extends BaseDialogFragment<UserRolesViewModel, ListScreenBinding> implements View.OnClickListener,
        UserRolesAdapter.OnRoleSelectedListener {

    /**
     * Null until onCreate replaces it, which the lifecycle runs before onCreateView reads its role
     * id.
     */
    UserRoles selectedRole = null;

    public static UserRolesDialog newInstance() {
        return new UserRolesDialog();
    }

    @Override
    public void onRoleSelected(int position, UserRoles userRoles) {
        // Keeps only the latest tap; the registration model is untouched until the done button is
        // pressed.
        selectedRole = userRoles;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.user_roles_dialog;
    }

    @Override
    public Class<UserRolesViewModel> getViewModel() {
        return UserRolesViewModel.class;
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, Object modelObject) {

    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, int position, Object data) {
    }

    @Override
    public void onClick(View v) {
        // The done button stores the choice on the hosting RegisterActivity's view model, so that
        // activity must host this dialog; the close image and any other clicks only dismiss.
        if (v.getId() == IdRes.btn_done) {
            ((RegisterViewModel) ((RegisterActivity) getActivity()).viewModel).getRegisterModel().setRole(selectedRole);
            dismiss();
        } else dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, DialogType.MyDialogTheme);
        // The arguments must carry a RegisterModel under "registerModel"; it is also handed to
        // this dialog's own view model.
        RegisterModel registerModel = getArguments().getParcelable("registerModel");
        viewModel.setRegisterModel(registerModel);
        // An empty UserRoles stands in when no role is set yet, so getUserRoleId can be called
        // safely later.
        selectedRole = registerModel.getRole() == null? new UserRoles() : registerModel.getRole();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        binding.actionButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Observed with the view lifecycle owner so the observer stops when the dialog's view is
        // destroyed; each emitted list replaces the adapter, preselecting the role chosen so far.
        viewModel.loadUserRoles(AppConstants.userRolesExcluded).observe(getViewLifecycleOwner(), new Observer<List<GroupUserRolesInfo>>() {
            @Override
            public void onChanged(List<GroupUserRolesInfo> groupUserRolesInfoList) {
                binding.setItem(new UserRolesAdapter(getContext(), groupUserRolesInfoList,
                        Configuration.getLanguageEnum(viewModel.getPreferenceHandler()), UserRolesDialog.this, selectedRole.getUserRoleId()));
            }
        });
        return v;
    }
}
