/*
 * Fills UserRolesViewModel's repository field under Dagger's MembersInjector contract, taking a
 * repository from the provider each time an instance is injected.
 */
package app.auth.viewmodel;

import app.inject.login.UserRolesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRolesViewModel_MembersInjector implements MembersInjector<UserRolesViewModel> {
    private final Provider<UserRolesRepository> repositoryProvider;

    public UserRolesViewModel_MembersInjector(Provider<UserRolesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(UserRolesViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
    }


    /**
     * Writes the package-private field directly, which works only from inside the same package.
     */
    public static void injectRepository(UserRolesViewModel userRolesViewModel, UserRolesRepository repository) {
        userRolesViewModel.userRolesRepository = repository;
    }

}
