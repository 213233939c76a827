/*
 * Lets the user pick one role from grouped user roles in a single scrolling list, and reports each
 * tap to a listener. Each group adds as many rows as its objects list holds: getItemCount sums
 * these sizes, and getItemInfo maps a flat position back to the group heading and the one entry at
 * that position. getItemViewType looks at that entry's class to choose heading (0) or role row
 * (1), onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and wires
 * the click. The current choice lives in two ObservableInts that the adapter shares with its role
 * rows.
 */
package account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutRes;
import app.auth.databinding.RoleHeadingBinding;
import app.auth.databinding.RoleItemBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserRolesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored exactly as passed in; positions are derived from it on every call, so its contents
     * decide the row count and order.
     */
    private List<GroupUserRolesInfo> groups;
    private Context context;
    private LanguageEnum language;
    private OnRoleSelectedListener listener;
    /**
     * -1 means no row has been tapped in this adapter yet; the click handler compares it with the
     * row's bound position.
     */
    private ObservableInt selectedPosition = new ObservableInt(-1);
    /**
     * Seeded from the constructor's roleId so an already chosen role can show as selected; this
     * same instance is handed to every role row's binding.
     */
    private ObservableInt selectedRoleId = new ObservableInt(0);

    public UserRolesAdapter(Context context, List<GroupUserRolesInfo> listOfQuickFilterInfo, LanguageEnum language,
                            OnRoleSelectedListener onRoleSelectedListener, int roleId) {
        groups = listOfQuickFilterInfo;
        this.context = context;
        this.language = language;
        listener = onRoleSelectedListener;
        selectedRoleId.set(roleId);
    }

    /**
     * Called on every tap of a role row, including repeated taps on the row that is already
     * selected.
     */
    public interface OnRoleSelectedListener {
        void onRoleSelected(int position, UserRoles userRoles);
    }

    private static class HeadingViewHolder extends RecyclerView.ViewHolder {
        RoleHeadingBinding binding;

        HeadingViewHolder(View view) {
            super(view);
            binding = (RoleHeadingBinding) DataBindingUtil.bind(view);
        }
    }

    private static class RoleViewHolder extends RecyclerView.ViewHolder {
        RoleItemBinding binding;

        RoleViewHolder(View view) {
            super(view);
            binding = (RoleItemBinding) DataBindingUtil.bind(view);
        }
    }

    // Maps a flat adapter position to its group's heading and the single entry at that position.
    public GroupUserRolesInfo getItemInfo(int position) {
        // Running total of rows up to and including the current group; the first group whose total
        // exceeds position holds it.
        int itemCount = 0;
        GroupUserRolesInfo itemInfo = new GroupUserRolesInfo();
        for (int index = 0; index < groups.size(); index++) {
            itemCount += groups.get(index).getObjectsList().size();
            if (position < itemCount) {
                if (index == 0) {
                    itemInfo.setHeading(groups.get(index).getHeading());
                    itemInfo.setUserRoles(new ArrayList<>(Arrays.asList(groups.get(index).getObjectsList().get(position))));
                    return itemInfo;
                } else {
                    // Offset of position inside this group: with group sizes 3 and 4, position 5
                    // gives itemCount 7 and arrayIndex 5 - (7 - 4) = 2, the third entry of the
                    // second group.
                    int arrayIndex = position - (itemCount - (groups.get(index).getObjectsList().size()));
                    itemInfo.setHeading(groups.get(index).getHeading());
                    itemInfo.setUserRoles(new ArrayList<>(Arrays.asList(groups.get(index).getObjectsList().get(arrayIndex))));
                    return itemInfo;
                }
            }
        }
        // Reached only when position is at or past the total row count; the result then has no
        // heading or entry set.
        return itemInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // The view types come from getItemViewType: 0 for a heading entry, 1 for a role entry.
        switch (viewType) {
            case 0:
                RoleHeadingBinding itemBinding = (RoleHeadingBinding)
                        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.role_heading, parent, false);
                viewHolder = new HeadingViewHolder(itemBinding.getRoot());
                break;
            case 1:
                RoleItemBinding mItemBinding = (RoleItemBinding)
                        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.role_item, parent, false);
                viewHolder = new RoleViewHolder(mItemBinding.getRoot());
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions are mapped again on every bind, so the row always reflects the groups list as
        // it is now.
        GroupUserRolesInfo listItemObject = getItemInfo(position);
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0: {
                final HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
                // Heading rows show the group heading's role-type title in the chosen language,
                // with its first letter capitalised.
                String itemText = StringUtils.getFirstLetterCapital(((UserRoles)listItemObject.getHeading()).getUserRoleTypeTitle(language));
                headingViewHolder.binding.setHeading(itemText);
                break;
            }
            case 1: {
                final RoleViewHolder itemViewHolder = (RoleViewHolder) holder;
                final UserRoles itemBean = (UserRoles) listItemObject.getObjectsList().get(0);
                itemViewHolder.binding.setRoleTitle(itemBean.getUserRoleTitle(language));
                itemViewHolder.binding.setRoleId(itemBean.getUserRoleId());
                // Every role row gets the same ObservableInt, so a change made by one row's click
                // is seen through each row's binding.
                itemViewHolder.binding.setSelectedRoleId(selectedRoleId);
                // The listener captures position as it was when this row was bound.
                itemViewHolder.binding.roleContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new row updates both the position and the role id; tapping the
                        // selected row again changes neither.
                        if (selectedPosition.get() != position) {
                            selectedPosition.set(position);
                            selectedRoleId.set(itemBean.getUserRoleId());
                        }
                        // The reported role is looked up again from selectedPosition rather than
                        // taken from itemBean.
                        listener.onRoleSelected(selectedPosition.get(), (UserRoles) getItemInfo(selectedPosition.get()).getObjectsList().get(0));
                    }
                });
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        GroupUserRolesInfo info = getItemInfo(position);
        // Any entry that is neither a UserRoles nor a String gives -1.
        if (info.getObjectsList().get(0) instanceof UserRoles) {
            return 1;
        } else if (info.getObjectsList().get(0) instanceof String) {
            return 0;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Sum of all groups' object counts; with no groups, or only empty ones, the list has no
        // rows.
        int size = groups.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            count += groups.get(i).getObjectsList().size();
        }
        return count;
    }
}
