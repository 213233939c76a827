/*
 * Mutable tree node: int name and icon, login flag, child entries.
 */
package com.ixrotor.main.home2

data class MoreListItem(
    var name: Int,
    var icon: Int,
    var isLoginRequired: Boolean,
    var children: MutableList<MoreListItem>
)
