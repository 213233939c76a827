/*
 * Loads grouped user roles for a list of role ids through a repository, which posts results into
 * one LiveData owned by this view model. It also keeps a RegisterModel reference supplied by the
 * caller.
 */
package app.auth.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.inject.login.UserRolesRepository;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.useraccounts.RegisterModel;

import java.util.List;

public class UserRolesViewModel extends BaseViewModel {

    private RegisterModel registerModel;
    UserRolesRepository userRolesRepository;
    /**
     * Created once and refilled on each loadUserRoles call, so repeated loads reach the same
     * observers.
     */
    private MutableLiveData<List<GroupUserRolesInfo>> userRolesLive = new MutableLiveData<>();

    public UserRolesViewModel(Application application) {
        super(application);
    }

    public void setRegisterModel(RegisterModel registerModel) {
        this.registerModel = registerModel;
    }

    public LiveData<List<GroupUserRolesInfo>> loadUserRoles(List<Integer> roleIds) {
        userRolesRepository.fetchUserRoles(userRolesLive, roleIds);
        return userRolesLive;
    }

}
