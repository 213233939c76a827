package com.talrinia.common.repositories;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * The stored property types, looked up by id, parent and URL name.
 */
public class PropertyTypesRepository {
    private static final ExecutorService DATABASE_EXECUTOR = Executors.newSingleThreadExecutor();

    private final PropertyTypesDao propertyTypesDao;

    @Inject
    public PropertyTypesRepository(PropertyTypesDao propertyTypesDao) {
        this.propertyTypesDao = propertyTypesDao;
    }

    public PropertyTypeInfo getPropertyTypeSync(int typeId) {
        for (PropertyTypeInfo type : getPropertyTypes()) {
            if (type.getTypeId() == typeId) {
                return type;
            }
        }
        return null;
    }

    /**
     * The type whose URL name (in either language) is the given one, ignoring case; null if none.
     */
    public PropertyTypeInfo getPropertyTypeByNameSync(String name) {
        for (PropertyTypeInfo type : getPropertyTypes()) {
            if (name != null && (name.equalsIgnoreCase(type.getHtaccessLang1())
                    || name.equalsIgnoreCase(type.getHtAccessLang2()))) {
                return type;
            }
        }
        return null;
    }

    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int typeId) {
        MutableLiveData<PropertyTypeInfo> result = new MutableLiveData<>();
        DATABASE_EXECUTOR.execute(() -> result.postValue(getPropertyTypeSync(typeId)));
        return result;
    }

    /**
     * The types under the given parent, in their stored order.
     */
    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int parentId) {
        MutableLiveData<List<PropertyTypeInfo>> result = new MutableLiveData<>();
        DATABASE_EXECUTOR.execute(() -> {
            List<PropertyTypeInfo> children = new ArrayList<>();
            for (PropertyTypeInfo type : propertyTypesDao.getPropertyTypesSync()) {
                if (type.getParentId() == parentId) {
                    children.add(type);
                }
            }
            result.postValue(children);
        });
        return result;
    }

    /**
     * The stored types; read on the database thread when called on the main thread, which Room
     * does not allow to query.
     */
    private List<PropertyTypeInfo> getPropertyTypes() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return propertyTypesDao.getPropertyTypesSync();
        }
        try {
            return DATABASE_EXECUTOR.submit(propertyTypesDao::getPropertyTypesSync).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("Reading the property types failed", e);
        }
    }

    /** The stored types, in their stored order (read on the database thread from the main thread). */
    public List<PropertyTypeInfo> getPropertyTypesSync() {
        return getPropertyTypes();
    }
}
