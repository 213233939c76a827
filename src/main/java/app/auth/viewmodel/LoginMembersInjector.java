package app.auth.viewmodel;

import app.inject.login.UserRepository;

/**
 * Gives the auth module's view models (BaseViewModel and its subclasses) their login repository.
 */
public final class LoginMembersInjector {

    private LoginMembersInjector() {
    }

    public static void injectLoginRepository(BaseViewModel instance, UserRepository loginRepository) {
        instance.injectLoginRepository(loginRepository);
    }
}
