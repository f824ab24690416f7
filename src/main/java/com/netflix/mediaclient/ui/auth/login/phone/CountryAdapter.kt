/*
 * Lists phone country codes in a RecyclerView, with each row showing the country name and its code
 * and reporting taps to the listener. The list is sorted both when the adapter is built and in
 * swapData, so the order shown always comes from sortData. swapData then redraws every row. A null
 * list stays null and shows no rows.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netflix.nfgsdk.R

class CountryAdapter(
    private var listener: CountrySelectorTakeoverDialogFragment.OnCountrySelectedListener?,
    listData: List<PhoneCodeListWrapper>?
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    private var items: List<PhoneCodeListWrapper>? = listData

    init {
        // Replaces the unsorted list assigned above, so bound positions follow sortData's order.
        items = sortData(listData)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView
        val currentLocationLabel: TextView

        init {
            val view: View = itemView.findViewById(R.id.text)
            textView = view as TextView
            val view2: View = itemView.findViewById(R.id.currentLocationLabel)
            currentLocationLabel = view2 as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_country_selector_takeover, parent, false)
        return ViewHolder(v!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val it = items?.get(position)
        if (it?.phoneCode != null) {
            val countryName = it.phoneCode.name
            val countryCode = it.phoneCode.code
            holder.textView.text = holder.itemView.context?.getString(R.string.country_name_and_phone_code, countryName, countryCode)
            // The click captures this row's wrapper, so a rebound holder reports the phone code it
            // now shows.
            holder.itemView.setOnClickListener { _ ->
                listener?.onCountrySelected(it.phoneCode)
            }
            // Both branches set the label and the background because holders are recycled and may
            // still carry the previous row's highlight.
            if (it.currentLocation) {
                holder.currentLocationLabel.visibility = View.VISIBLE
                holder.itemView.setBackgroundResource(R.drawable.selected_country_background)
            } else {
                holder.currentLocationLabel.visibility = View.GONE
                holder.itemView.background = null
            }
        }
    }

    override fun getItemCount(): Int {
        val list = items
        return list?.size ?: 0
    }

    fun swapData(newData: List<PhoneCodeListWrapper>?) {
        items = sortData(newData)
        notifyDataSetChanged()
    }

    // Current location first, then alphabetical by country name.
    fun sortData(listData: List<PhoneCodeListWrapper>?): List<PhoneCodeListWrapper>? {
        // compareBy puts false before true, so negating currentLocation moves the current country
        // first. For Spain (current), France and Brazil, the result is Spain, Brazil, France.
        return listData?.sortedWith(compareBy({ !it.currentLocation }, { it.phoneCode.name }))
    }
}
