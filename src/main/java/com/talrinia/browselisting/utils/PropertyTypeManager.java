package com.talrinia.browselisting.utils;

import android.app.Application;

import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored property types as the filter screen reads them at once (not through LiveData): the
 * types under a parent, in their stored order. Written from its callers (the filter screen, the
 * search view model's injectors and AppModule's provider).
 */
public class PropertyTypeManager {

    private final PropertyTypesRepository propertyTypesRepository;

    public PropertyTypeManager(Application application, PropertyTypesRepository propertyTypesRepository) {
        this.propertyTypesRepository = propertyTypesRepository;
    }

    /** The types whose parent is the given type (an empty list when none). */
    public List<PropertyTypeInfo> getPropertyTypeByParentId(int parentId) {
        List<PropertyTypeInfo> children = new ArrayList<>();
        for (PropertyTypeInfo type : propertyTypesRepository.getPropertyTypesSync()) {
            if (type.getParentId() == parentId) {
                children.add(type);
            }
        }
        return children;
    }
}
