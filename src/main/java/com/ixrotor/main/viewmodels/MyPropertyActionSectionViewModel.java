/*
 * Holds one PropertyInfo and stores and returns it by reference through its accessors; it is null
 * until setPropertyInfo runs.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.common.model.PropertyInfo;

public class MyPropertyActionSectionViewModel extends AppBaseViewModel {

    private PropertyInfo propertyInfo;

    public MyPropertyActionSectionViewModel(Application application) {
        super(application);
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }
}
