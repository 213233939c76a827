package com.talrinia.common.model;

import java.util.List;

/**
 * One group of the role list: its heading (the role whose type names the group) and its entries
 * (roles, or plain strings).
 */
public class GroupUserRolesInfo {
    private Object heading;
    private List<Object> objectsList;

    public Object getHeading() {
        return heading;
    }

    public void setHeading(Object heading) {
        this.heading = heading;
    }

    public List<Object> getObjectsList() {
        return objectsList;
    }

    public void setUserRoles(List<Object> userRoles) {
        this.objectsList = userRoles;
    }
}
