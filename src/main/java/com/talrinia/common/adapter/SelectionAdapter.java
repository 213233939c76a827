package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items the user checks, one at a time or several: each row is the given layout, bound
 * by the screen through OnAdapterCallBack; tapping a row calls clickAction.
 */
public class SelectionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int INITIAL_POSITION = -1;

    protected final Class viewHolderClass;
    protected final Context context;
    protected final int layoutRes;
    protected List<ItemSelectionModel> list = new ArrayList<>();
    protected String tag;
    protected boolean isMultiSelection;
    protected OnAdapterCallBack onAdapterCallBack;
    protected int lastSelectedPosition = INITIAL_POSITION;
    protected int initialPosition = INITIAL_POSITION;

    public SelectionAdapter(Class viewHolderClass, Context context, int layoutRes) {
        this.viewHolderClass = viewHolderClass;
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /** The items, the one at the given position checked (INITIAL_POSITION checks none). */
    public void setData(int selectedPosition, List<T> items, String tag) {
        this.tag = tag;
        list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            list.add(new ItemSelectionModel(items.get(i), i == selectedPosition));
        }
        notifyDataSetChanged();
    }

    public void setMultiSelection(boolean multiSelection) {
        isMultiSelection = multiSelection;
    }

    public void setOnAdapterCallBack(OnAdapterCallBack onAdapterCallBack) {
        this.onAdapterCallBack = onAdapterCallBack;
    }

    /** Checks the row (unchecking the others unless several may be checked) and reports it. */
    public void clickAction(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setChecked(!list.get(i).isChecked());
            } else if (!isMultiSelection) {
                list.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
        if (onAdapterCallBack != null) {
            onAdapterCallBack.onItemSelected(position);
        }
    }

    /** The items whose ids are listed checked (the filter screen's beds and baths). */
    public void setData(List<Integer> selectedIds, List<T> items) {
        list = new ArrayList<>();
        for (T item : items) {
            boolean checked = selectedIds != null && item instanceof com.talrinia.common.model.KeyValueModel
                    && selectedIds.contains(((com.talrinia.common.model.KeyValueModel) item).getId());
            list.add(new ItemSelectionModel(item, checked));
        }
        notifyDataSetChanged();
    }

    /** The row checked when nothing else is (the "all" row), INITIAL_POSITION for none. */
    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    /** Checks only the row at the position. */
    public void setSelectedItemPosition(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(i == position);
        }
        lastSelectedPosition = position;
        notifyDataSetChanged();
    }

    /** The keys of the checked rows (KeyValueModel items). */
    public ArrayList<String> getSelectedItems() {
        ArrayList<String> keys = new ArrayList<>();
        for (ItemSelectionModel item : list) {
            if (item.isChecked() && item.getModel() instanceof com.talrinia.common.model.KeyValueModel) {
                keys.add(((com.talrinia.common.model.KeyValueModel) item.getModel()).getKey());
            }
        }
        return keys;
    }

    /** Unchecks every row. */
    public void deSelectAll() {
        for (ItemSelectionModel item : list) {
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /** The row last seen checked while binding. */
    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public T getSelectedItem() {
        for (ItemSelectionModel item : list) {
            if (item.isChecked()) {
                return (T) item.getModel();
            }
        }
        return null;
    }

    public int getSelectedItemPosition() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                return i;
            }
        }
        return INITIAL_POSITION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (onAdapterCallBack != null) {
            onAdapterCallBack.onBindViewHolder((ViewHolder) holder, position, list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    /** An item and whether it is checked. */
    public static class ItemSelectionModel {
        private final Object model;
        private boolean checked;
        private int checkedDrawableId;
        private int unCheckedDrawableId;

        public ItemSelectionModel(Object model, boolean checked) {
            this.model = model;
            this.checked = checked;
        }

        public Object getModel() {
            return model;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /** The row's icon when checked and when not. */
        public void setCheckedDrawableId(int checkedDrawableId) {
            this.checkedDrawableId = checkedDrawableId;
        }

        public void setUnCheckedDrawableId(int unCheckedDrawableId) {
            this.unCheckedDrawableId = unCheckedDrawableId;
        }
    }

    public interface OnAdapterCallBack {
        void onItemSelected(int position);

        void onBindViewHolder(ViewHolder holder, int position, ItemSelectionModel model);
    }
}
