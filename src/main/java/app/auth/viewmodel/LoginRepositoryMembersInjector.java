package app.auth.viewmodel;

import app.inject.login.UserRepository;

/**
 * Gives the register view models their login repository.
 */
public final class LoginRepositoryMembersInjector {

    private LoginRepositoryMembersInjector() {
    }

    public static void injectLoginRepository(RegisterViewModel instance, UserRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }
}
