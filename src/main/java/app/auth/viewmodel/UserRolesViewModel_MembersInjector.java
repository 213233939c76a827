package app.auth.viewmodel;

import app.inject.login.UserRolesRepository;

public final class UserRolesViewModel_MembersInjector implements h.a<UserRolesViewModel> {

    /**
     * Sets the package-private field directly, so this class must stay in the view model's
     * package.
     */
    public static void injectRepository(UserRolesViewModel userRolesViewModel, UserRolesRepository repository) {
        userRolesViewModel.userRolesRepository = repository;
    }

}
