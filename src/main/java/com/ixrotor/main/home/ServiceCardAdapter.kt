/*
 * Shows one card per BannerItem, each with an image, title and description. The item's
 * isShowExploreButton flag picks one of two layouts: an explore link plus the description text, or
 * the description shown in the button-style view instead. The image, the explore link and the
 * button each report the card's item to the home screen listener. When the listener is null, taps
 * do nothing.
 */
package com.ixrotor.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bproperty.bpropertyapp.R
import com.ixrotor.main.home.listener.HomeScreenActionListener
import com.ixrotor.main.home2.BannerItem

class ServiceCardAdapter(private val mValues: ArrayList<BannerItem>, private val onHomeScreenActionListener: HomeScreenActionListener?) : RecyclerView.Adapter<ServiceCardAdapter.ServiceCardViewHolder>() {


    override fun getItemCount(): Int {
        return mValues.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_new_service, parent, false)
        return ServiceCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceCardViewHolder, position: Int) {
        val item = mValues[position]
        holder.ivNewService.setImageResource(item.imageResId)
        holder.tvServiceType.text = item.title
        holder.tvServiceDesc.text = item.description
        // The description goes into both views so that whichever one the flag leaves visible
        // already shows it.
        holder.btnServicesDes.text = item.description
        // With the flag true, tvClickNow and tvServiceDesc are visible and btnServicesDes is gone;
        // with it false, the visibilities are the reverse.
        if (item.isShowExploreButton){
            holder.tvClickNow.visibility = View.VISIBLE
            holder.tvServiceDesc.visibility = View.VISIBLE
            holder.btnServicesDes.visibility = View.GONE
        }else{
            holder.tvClickNow.visibility = View.GONE
            holder.tvServiceDesc.visibility = View.GONE
            holder.btnServicesDes.visibility = View.VISIBLE
        }
        // All three click targets send the same item to onNewServiceSelected, so any of them
        // selects the service.
        holder.ivNewService.setOnClickListener {
            onHomeScreenActionListener?.onNewServiceSelected(mValues[position])
        }
        holder.btnServicesDes.setOnClickListener {
            onHomeScreenActionListener?.onNewServiceSelected(mValues[position])
        }
        holder.tvClickNow.setOnClickListener {
            onHomeScreenActionListener?.onNewServiceSelected(mValues[position])
        }
    }

    /**
     * Looks up the card's five views once at creation so that binding only sets values on them.
     */
    class ServiceCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivNewService: ImageView
        var tvServiceType: TextView
        var tvServiceDesc: TextView
        var btnServicesDes: TextView
        var tvClickNow: TextView

        init {
            ivNewService = itemView.findViewById(R.id.ivNewService)
            tvServiceType = itemView.findViewById(R.id.tvServiceType)
            tvServiceDesc = itemView.findViewById(R.id.tvServiceDesc)
            btnServicesDes = itemView.findViewById(R.id.btnServicesDes)
            // tvClickNow is the view with the tvExplore id in row_new_service.
            tvClickNow = itemView.findViewById(R.id.tvExplore)
        }
    }
}
