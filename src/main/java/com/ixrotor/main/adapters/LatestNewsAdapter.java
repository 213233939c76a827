/*
 * Shows a list of news items in a RecyclerView, followed by one extra "view all" row, and passes
 * taps to a home screen listener. getItemCount reserves one slot past the news items, and
 * getItemViewType maps that last slot to the view-all type. onCreateViewHolder inflates the
 * matching data-bound row. onBindViewHolder then either binds a news model or wires the view-all
 * clicks. updateDateSet can swap the list later and forces a full rebind.
 */
package com.ixrotor.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.RowLatestNewsBinding;
import com.ixrotor.main.binding.RowViewAllLatestNewsBinding;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.networking.models.api6.NewsInfoModel;

import java.util.List;

public class LatestNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes; the two values only need to differ.
     */
    private static final int ITEM_TYPE_NEWS_ITEM = 1;
    private static final int ITEM_TYPE_VIEW_ALL = 2;
    /**
     * Held by reference, not copied; positions 0 to size-1 map directly onto this list.
     */
    private List<NewsInfoModel> items;
    /**
     * May be null; every click handler checks it before calling.
     */
    private HomeScreenActionListener newsItemListener;


    public LatestNewsAdapter(List<NewsInfoModel> items, HomeScreenActionListener newsItemListener) {
        this.items = items;
        this.newsItemListener = newsItemListener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 news items give 4 rows, and the fourth is the view-all row. A null or empty
        // list gives 0 rows, so a lone view-all row never appears.
        return (items != null && items.size() > 0) ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the extra row: with 3 items, position 3 is
        // view-all and positions 0 to 2 are news.
        if (position == items.size()) {
            return ITEM_TYPE_VIEW_ALL;
        }
        return ITEM_TYPE_NEWS_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NewsViewHolder) {
            final NewsViewHolder viewHolder = (NewsViewHolder) holder;
            NewsInfoModel newsInfoModel = items.get(viewHolder.getAdapterPosition());
            viewHolder.binding.setNewsInfoModel(newsInfoModel);


            // The click handler reads the adapter position again when tapped, so it reports the
            // item at that row now, not the one bound earlier, even if rows moved since binding.
            viewHolder.binding.latestNewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newsItemListener != null) {
                        newsItemListener.onNewsItemSelected(items.get(viewHolder.getAdapterPosition()), viewHolder.getAdapterPosition());
                    }
                }
            });


        } else if (holder instanceof ViewAllNewsViewHolder) {
            final ViewAllNewsViewHolder viewHolder = (ViewAllNewsViewHolder) holder;
            // The icon and the text both lead to the same view-all callback.
            viewHolder.binding.ivViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (newsItemListener != null) {
                        newsItemListener.onViewAllNewSelected();
                    }
                }
            });

            viewHolder.binding.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (newsItemListener != null) {
                        newsItemListener.onViewAllNewSelected();
                    }
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_VIEW_ALL) {
            // Inflated with attachToRoot false because RecyclerView attaches row views itself.
            RowViewAllLatestNewsBinding binding = (RowViewAllLatestNewsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_view_all_latest_news, parent, false);
            return new ViewAllNewsViewHolder(binding.getRoot());
        } else if (viewType == ITEM_TYPE_NEWS_ITEM) {
            RowLatestNewsBinding binding = (RowLatestNewsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_latest_news, parent, false);
            return new NewsViewHolder(binding.getRoot());
        }
        return null;
    }

    /**
     * Replaces the list and redraws every row; a null or empty list hides everything, including
     * the view-all row.
     */
    public void updateDateSet(List<NewsInfoModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        RowLatestNewsBinding binding;

        NewsViewHolder(View itemView) {
            super(itemView);
            // Gets the generated binding for the already inflated root view.
            binding = DataBindingUtil.bind(itemView);
        }

    }

    public static class ViewAllNewsViewHolder extends RecyclerView.ViewHolder {
        RowViewAllLatestNewsBinding binding;

        ViewAllNewsViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
