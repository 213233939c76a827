package app.modules.auth.viewmodel;

import app.auth.viewmodel.BaseViewModel;
import app.inject.login.UserRepository;

/**
 * Fills the repository that the auth module's BaseViewModel declares.
 */
public final class LoginBaseViewModelMembersInjector {
    private LoginBaseViewModelMembersInjector() {
    }

    public static void injectLoginRepository(BaseViewModel instance, UserRepository loginRepository) {
        instance.injectLoginRepository(loginRepository);
    }
}
