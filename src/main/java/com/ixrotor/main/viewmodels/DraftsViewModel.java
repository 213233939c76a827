/*
 * A BaseViewModel subclass that owns a static map image generator, created with each instance and
 * returned by its getter.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

public class DraftsViewModel extends BaseViewModel {

    public AppBaseViewModel appBaseViewModel;
    /**
     * Assigned at construction, so the getter returns a non-null generator unless something
     * reassigns this protected field.
     */
    protected MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator = new MapBoxStaticImageGeneratorBase();
    public DraftsViewModel(Application application) {
        super(application);
    }

    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return mapBoxStaticImageGenerator;
    }
}
