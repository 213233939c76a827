package app.myproperties;

import app.property.upload.FeaturesRepository;

import com.talrinia.common.preference.PreferenceHandler;

/** Fills the fields that FeaturesViewModel leaves to outside code (its package's). */
public final class FeaturesViewModelMembersInjector {

    private FeaturesViewModelMembersInjector() {
    }

    public static void inject(FeaturesViewModel instance, FeaturesRepository featuresRepository, PreferenceHandler preferenceHandler) {
        instance.featuresRepository = featuresRepository;
        instance.preferenceHandler = preferenceHandler;
    }
}
