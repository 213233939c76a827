/*
 * Dagger Android subcomponent that injects members into a PropertyUploadServiceBase, with Builder
 * serving as its injector factory.
 */
package app.di;

import com.talrinia.pm.service.PropertyUploadServiceBase;

import dagger.android.AndroidInjector;

public interface PropertyUploadServiceSubcomponent extends AndroidInjector<PropertyUploadServiceBase> {
    
    interface Builder extends AndroidInjector.Factory<PropertyUploadServiceBase> {
    }
}
