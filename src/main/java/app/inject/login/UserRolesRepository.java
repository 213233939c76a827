package app.inject.login;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.UserRoles;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The user roles that the start-up sync stored, grouped by role type for the roles dialog. Each
 * group's heading is its first role (whose type title the dialog shows) and its list starts with the
 * type name, the heading row, followed by the group's roles.
 */
public class UserRolesRepository {
    private final UserRolesDao userRolesDao;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public UserRolesRepository(UserRolesDao userRolesDao) {
        this.userRolesDao = userRolesDao;
    }

    /** Posts the stored roles, less those whose ids are in excludedRoleIds, grouped by type. */
    public void fetchUserRoles(MutableLiveData<List<GroupUserRolesInfo>> userRolesLive, List<Integer> excludedRoleIds) {
        executor.execute(() -> {
            Map<String, GroupUserRolesInfo> groups = new LinkedHashMap<>();
            for (UserRoles role : userRolesDao.getAllUserRolesSync()) {
                if (excludedRoleIds.contains(role.getRoleId())) {
                    continue;
                }
                GroupUserRolesInfo group = groups.get(role.getRoleType());
                if (group == null) {
                    group = new GroupUserRolesInfo();
                    group.setHeading(role);
                    List<Object> rows = new ArrayList<>();
                    rows.add(role.getRoleType());
                    group.setUserRoles(rows);
                    groups.put(role.getRoleType(), group);
                }
                group.getObjectsList().add(role);
            }
            userRolesLive.postValue(new ArrayList<>(groups.values()));
        });
    }
}
