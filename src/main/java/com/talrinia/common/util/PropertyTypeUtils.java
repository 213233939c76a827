/*
 * Caches property types in a map keyed by the text of each type id, built from a single DAO read
 * on the first call and returned as the same map afterwards.
 */
package com.talrinia.common.util;

import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.dao.PropertyTypesDao;

import java.util.HashMap;
import java.util.Map;

/** The property types by id (as text), read from the database when first asked for. */
public class PropertyTypeUtils {
    private final PropertyTypesDao propertyTypesDao;
    private Map<String, PropertyTypeInfo> propertyTypesMap;

    public PropertyTypeUtils(PropertyTypesDao propertyTypesDao) {
        this.propertyTypesDao = propertyTypesDao;
    }

    public Map<String, PropertyTypeInfo> getPropertyTypesMap() {
        if (propertyTypesMap == null) {
            propertyTypesMap = new HashMap<>();
            for (PropertyTypeInfo type : propertyTypesDao.getPropertyTypesSync()) {
                // Type id 5 is stored under "5"; a repeated id keeps the last type read.
                propertyTypesMap.put(String.valueOf(type.getTypeId()), type);
            }
        }
        return propertyTypesMap;
    }
}
