/*
 * Declares the writes and the ordered read of stored user roles that UserRolesDaoImpl carries out
 * over user_roles.
 */
package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.UserRoles;

import java.util.List;

/**
 * Access to the stored user roles.
 */
@Dao
public interface UserRolesDao {

    /**
     * A row that conflicts with a stored one replaces it, so writing the same list again updates
     * it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserRoles> items);

    /**
     * Returns rows ordered by role_id.
     */
    @Query("SELECT * FROM user_roles ORDER BY role_id")
    List<UserRoles> getAllUserRolesSync();
}
