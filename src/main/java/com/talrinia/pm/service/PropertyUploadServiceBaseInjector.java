/*
 * Static setters that write each of the four dependencies straight into a
 * PropertyUploadServiceBase's package-visible fields, one method per field. The instance must
 * already exist when they run. A null argument is stored as given, and a later call simply
 * replaces the earlier value.
 */
package com.talrinia.pm.service;

import app.property.upload.ImageRepository;
import app.property.upload.PropertyRepository;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

/** Sets the fields PropertyUploadServiceBase declares (called by PropertyUploadServiceInjector). */
public final class PropertyUploadServiceBaseInjector {
    public static void injectImageRepository(PropertyUploadServiceBase instance, ImageRepository imageRepository) {
        instance.imageRepository = imageRepository;
    }

    public static void injectUserRepository(PropertyUploadServiceBase instance, UserManager userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectPreferenceHandler(PropertyUploadServiceBase instance, PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }

    public static void injectMyPropertiesRepository(PropertyUploadServiceBase instance, PropertyRepository myPropertiesRepository) {
        instance.myPropertiesRepository = myPropertiesRepository;
    }

    /**
     * No instances: only the static setters are used.
     */
    private PropertyUploadServiceBaseInjector() {
    }
}
