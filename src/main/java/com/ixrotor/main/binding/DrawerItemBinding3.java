/*
 * Binds one list row to five inputs: a DrawerItem3, the hosting Activity, the row's own position,
 * a shared selected position and whether the user is logged in. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. The ObservableInt selected position is also
 * watched, so a later set() on it marks the same bit through onFieldChange. executeBindings takes
 * and clears the flags under the lock, then recomputes and pushes only the view groups whose input
 * bits are set: checked state, icon and texts, badge, progress and tag visibility, and the text
 * layout's visibility.
 */
package com.ixrotor.main.binding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrotor.main.home2.DrawerItem3;
import com.talrinia.common.ui.CheckableImageView;
import com.talrinia.common.ui.CheckableLinearLayout;

public class DrawerItemBinding3 extends AbstractDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CheckableImageView selectedIndicator;
    // Bits 1..16: selectedPosition, isUserLoggedIn, drawerItem, context, currentPosition; 32: full rebind.
    private long mDirtyFlags = -1L;

    static {
        // With both tables null, mapBindings finds each of the 8 views through the binding tags
        // written into the layout, not by resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DrawerItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views as an array indexed by binding slot, and the private
        // constructor casts each slot to its widget type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DrawerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to. Slot 0 is the selected
        // position, registered in setSelectedPosition.
        super(bindingComponent, root, 1, (TextView) bindings[5], (CheckableLinearLayout) bindings[0], (CheckableImageView) bindings[3],
                (CheckedTextView) bindings[4], (CheckableLinearLayout) bindings[1], (ProgressBar) bindings[7],
                (TextView) bindings[6]);
        // mapBindings needed the binding tags only to find the views, so they are cleared here.
        // setRootTag then records this binding on the root view.
        this.badgeTv.setTag(null);
        this.drawerItemParent.setTag(null);
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.itemTextLayout.setTag(null);
        this.selectedIndicator = (CheckableImageView) bindings[2];
        this.selectedIndicator.setTag(null);
        this.progressBar.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone makes every group dirty, because each mask tested in executeBindings
            // (38, 49, 44, 36) contains 32.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending, including one set by an observable change.
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 100, 217, 52, 32 and 40 map to the five setters. Any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (100 == variableId) {
            setIsUserLoggedIn((boolean) variable);
        } else if (217 == variableId) {
            setSelectedPosition((ObservableInt) variable);
        } else if (52 == variableId) {
            setDrawerItem((DrawerItem3) variable);
        } else if (32 == variableId) {
            setContext((Activity) variable);
        } else {
            if (40 != variableId) return false;
            setCurrentPosition((Integer) variable);
        }
        return true;
    }

    @Override
    public void setIsUserLoggedIn(boolean IsUserLoggedIn) {
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(@Nullable ObservableInt SelectedPosition) {
        // Moves the listener at local slot 0 to the new ObservableInt, so a later set() on that
        // object reaches onFieldChange.
        updateRegistration(0, SelectedPosition);
        this.mSelectedPosition = SelectedPosition;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setDrawerItem(@Nullable DrawerItem3 DrawerItem3) {
        this.mDrawerItem = DrawerItem3;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Activity Context) {
        this.mContext = Context;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(@Nullable Integer CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the selected position, is ever registered.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedPosition((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedPosition(ObservableInt SelectedPosition, int fieldId) {
        // fieldId 0 is the all-properties id an ObservableInt reports from set(). Returning true
        // makes ViewDataBinding schedule the rebind, so setting the dirty bit is all that is
        // needed here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock. A setter called while binding runs then sets
        // its bit again for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean IsUserLoggedIn = this.mIsUserLoggedIn;
        ObservableInt SelectedPosition = this.mSelectedPosition;
        DrawerItem3 DrawerItem3 = this.mDrawerItem;
        Activity Context = this.mContext;
        Integer CurrentPosition = this.mCurrentPosition;

        boolean notLoggedIn;
        // Mask 38 is full (32), drawerItem (4) and isUserLoggedIn (2), the inputs of the
        // text-layout visibility. Bit 128 goes into the local copy only when logged out, and it
        // later gates reading getLoginRequired.
        if ((dirtyFlags & 38L) != 0L) {
            notLoggedIn = !IsUserLoggedIn;
            if ((dirtyFlags & 38L) != 0L) {
                if (notLoggedIn) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        } else {
            notLoggedIn = false;
        }

        boolean isSelected;
        int selectedIndicatorVisibility;
        // Mask 49 is full, currentPosition (16) and selectedPosition (1). A null ObservableInt
        // counts as 0, and safeUnbox turns a null current position into 0, so with both null the
        // row counts as selected. Example: selected 3 and current 3 give checked with visibility 0
        // (VISIBLE); selected 2 gives 4 (INVISIBLE).
        if ((dirtyFlags & 49L) != 0L) {
            int selectedPositionGet = SelectedPosition != null ? SelectedPosition.get() : 0;
            isSelected = selectedPositionGet == ViewDataBinding.safeUnbox(CurrentPosition);
            if ((dirtyFlags & 49L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 2097152L;
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 1048576L;
                    dirtyFlags |= 4194304L;
                }
            }
            selectedIndicatorVisibility = isSelected ? 0 : 4;
        } else {
            isSelected = false;
            selectedIndicatorVisibility = 0;
        }

        String badge;
        Drawable iconDrawable;
        String name;
        int tag;
        int tagVisibility;
        boolean hasBadge;
        boolean hasTag;
        int progressVisibility;
        // Mask 44 is full, context (8) and drawerItem (4), covering icon, name and tag text. The
        // nested mask 36 is full and drawerItem, covering badge, progress and tag visibility,
        // which do not need the Activity. A null item gives a null badge, hidden progress, and
        // icon, name and tag of 0.
        if ((dirtyFlags & 44L) != 0L) {
            if ((dirtyFlags & 36L) != 0L) {
                boolean showProgress;
                if (DrawerItem3 != null) {
                    showProgress = DrawerItem3.isShowProgress();
                    badge = DrawerItem3.getBadge();
                } else {
                    badge = null;
                    showProgress = false;
                }
                if ((dirtyFlags & 36L) != 0L) {
                    dirtyFlags |= showProgress ? 131072L : 65536L;
                }
                // 0 is VISIBLE and 8 is GONE.
                progressVisibility = showProgress ? 0 : 8;
                hasBadge = badge != null;
                if ((dirtyFlags & 36L) != 0L) {
                    if (hasBadge) {
                        // Bit 32768 marks a non-null badge, so the emptiness check below runs only
                        // for one.
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
            } else {
                badge = null;
                progressVisibility = 0;
                hasBadge = false;
            }
            int icon;
            int nameRes;
            if (DrawerItem3 != null) {
                tag = DrawerItem3.getTag();
                icon = DrawerItem3.getIcon();
                nameRes = DrawerItem3.getName();
            } else {
                icon = 0;
                nameRes = 0;
                tag = 0;
            }
            // Only a positive tag counts. A tag of 0, which a null item also gives, hides the tag
            // view and blanks its text.
            hasTag = tag > 0;
            if ((dirtyFlags & 44L) != 0L) {
                if (hasTag) {
                    // Bit 512 gates resolving the tag as a string resource further down.
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 36L) != 0L) {
                dirtyFlags |= hasTag ? 524288L : 262144L;
            }
            iconDrawable = DrawerItem3 != null ? DrawerItem3.getIconDrawable(Context, icon) : null;
            // A null Activity leaves the name, and later the tag text, null instead of resolving
            // resources.
            name = Context != null ? Context.getString(nameRes) : null;
            if ((dirtyFlags & 36L) != 0L) {
                tagVisibility = hasTag ? 0 : 8;
            } else {
                tagVisibility = 0;
            }
        } else {
            badge = null;
            iconDrawable = null;
            name = null;
            tag = 0;
            tagVisibility = 0;
            hasBadge = false;
            hasTag = false;
            progressVisibility = 0;
        }

        boolean loginRequired;
        // Read only when bit 128 was set above, that is when the user is logged out; otherwise it
        // stays false.
        if ((dirtyFlags & 128L) != 0L && DrawerItem3 != null) {
            loginRequired = DrawerItem3.getLoginRequired();
        } else {
            loginRequired = false;
        }
        String tagText = (dirtyFlags & 512L) != 0L && Context != null ? Context.getString(tag) : null;
        boolean badgeNotEmpty;
        if ((dirtyFlags & 32768L) != 0L) {
            // A non-null badge counts only if it is non-empty, so "" gives false.
            badgeNotEmpty = !(badge != null ? badge.isEmpty() : false);
        } else {
            badgeNotEmpty = false;
        }

        int itemTextLayoutVisibility;
        if ((dirtyFlags & 38L) != 0L) {
            // The text layout is never hidden for a logged-in user, so loginRequired is forced to
            // false. A logged-out user with a login-required item gives 8 (GONE); every other case
            // gives 0.
            if (!notLoggedIn) {
                loginRequired = false;
            }
            if ((dirtyFlags & 38L) != 0L) {
                dirtyFlags |= loginRequired ? 8192L : 4096L;
            }
            itemTextLayoutVisibility = loginRequired ? 8 : 0;
        } else {
            itemTextLayoutVisibility = 0;
        }
        // The text is the resolved tag when tag > 0 and "" otherwise. It is null only when none of
        // the 44 bits is set, and then it is not applied.
        String tagTvText = (dirtyFlags & 44L) != 0L ? (hasTag ? tagText : "") : null;
        int badgeVisibility;
        if ((dirtyFlags & 36L) != 0L) {
            // The badge shows only when it is non-null and non-empty: null or "" gives 8, while
            // "3" gives 0.
            if (!hasBadge) {
                badgeNotEmpty = false;
            }
            if ((dirtyFlags & 36L) != 0L) {
                dirtyFlags |= badgeNotEmpty ? 2048L : 1024L;
            }
            badgeVisibility = badgeNotEmpty ? 0 : 8;
        } else {
            badgeVisibility = 0;
        }

        // Each block below writes only when one of its input bits is dirty, using the same mask
        // that computed its values. So views of unchanged groups keep their state, and the
        // else-branch defaults are never pushed.
        if ((dirtyFlags & 36L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeTv, badge);
            this.badgeTv.setVisibility(badgeVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.tagTv.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 49L) != 0L) {
            // One selection result drives the checked state of the icon, the text and the
            // indicator together.
            this.itemImage.setChecked(isSelected);
            this.itemText.setChecked(isSelected);
            this.selectedIndicator.setChecked(isSelected);
            this.selectedIndicator.setVisibility(selectedIndicatorVisibility);
        }
        if ((dirtyFlags & 44L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemImage, iconDrawable);
            TextViewBindingAdapter.setText(this.itemText, name);
            TextViewBindingAdapter.setText(this.tagTv, tagTvText);
        }
        if ((dirtyFlags & 38L) != 0L) {
            this.itemTextLayout.setVisibility(itemTextLayoutVisibility);
        }
    }
}
