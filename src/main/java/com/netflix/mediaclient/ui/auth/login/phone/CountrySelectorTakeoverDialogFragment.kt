/*
 * Shows a full-screen dialog that lists countries with their phone prefixes, lets the user narrow
 * the list by typing, and passes the chosen entry to the activity-scoped auth view model before
 * closing. onCreateView gets that view model, observes its country list, and turns each usable
 * entry into a wrapper that is flagged when its code matches the id given to newInstance. It then
 * asks the view model to fetch the login config. initToolBar connects the search box so that it
 * filters the same wrapper list into the adapter, which the observer must have created before
 * filtering has any effect.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SearchView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DialogCountrySelectorTakeoverBinding

class CountrySelectorTakeoverDialogFragment : AppCompatDialogFragment() {

    /**
     * Set in onCreateView from the hosting activity's ViewModelProvider, so the chosen code
     * reaches the view model that the activity's other screens share; every use goes through a
     * safe call.
     */
    private var viewModel: SdkAuthViewModel? = null
    private var listener: OnCountrySelectedListener? = null
    /**
     * The full, unfiltered list, rebuilt on each countries emission; search results are taken from
     * it, so clearing the query brings back every entry.
     */
    internal var phoneCodeWrappers: MutableList<PhoneCodeListWrapper> = mutableListOf()
    /**
     * Replaced on each countries emission and null until the first one, so query changes typed
     * before then do nothing.
     */
    internal var adapter: CountryAdapter? = null

    interface OnCountrySelectedListener {
        fun onCountrySelected(phoneCode: PhoneCode)
    }

    companion object {
        const val TAG = "CountrySelectorTakeoverDialogFragment"
        const val ARG_CURRENT_LOCATION_ID = "currentLocationId"
        @JvmStatic
        fun newInstance(
            currentLocationCountryId: String? = null
        ) = CountrySelectorTakeoverDialogFragment().apply {
            // The no-frame style together with the MATCH_PARENT window layout set in onStart makes
            // the dialog cover the whole screen.
            setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog)
            arguments = Bundle().apply {
                putString(ARG_CURRENT_LOCATION_ID, currentLocationCountryId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCountrySelectorTakeoverBinding.inflate(inflater, container)
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        // Compared with each country's code, ignoring case, to mark the entry for the current
        // location.
        val locationCountryId = arguments?.getString(ARG_CURRENT_LOCATION_ID)

        // A selection updates the view model first and then closes the dialog.
        listener = object : OnCountrySelectedListener {
            override fun onCountrySelected(phoneCode: PhoneCode) {
                Log.d(TAG, "onCountrySelected: $phoneCode")
                viewModel?.handleCountryCodeSelected(phoneCode)
                dismiss()
            }
        }
        activity?.run {
            viewModel = ViewModelProvider(
                this,
                SdkAuthViewModelFactory(this)
            ).get(SdkAuthViewModel::class.java)
        }
        // Each emission clears and rebuilds the wrapper list and installs a new adapter on the
        // full list, so any narrowed search results shown at that moment are replaced.
        viewModel?.countries?.observe(this) { countries ->
            phoneCodeWrappers.clear()
            // Only entries with an id, a code and a name make it into the list
            countries!!.map { countryInfo1 ->
                val id = countryInfo1.code
                // return@map ends only this lambda call, so the loop moves on to the next country
                // without adding a row.
                val prefix = countryInfo1.phoneCodePrefix ?: return@map
                val name = countryInfo1.name?.value ?: return@map
                phoneCodeWrappers.add(PhoneCodeListWrapper(PhoneCode(id, name, prefix), countryInfo1.code.equals(locationCountryId, true)))
            }
            adapter = CountryAdapter(listener, phoneCodeWrappers)
            recyclerView.adapter = adapter
        }
        // Starts the load whose countries result the observer above turns into list rows.
        viewModel?.fetchLoginConfig()
        initToolBar(binding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it stretches the window to the
        // full screen in both directions.
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    fun initToolBar(binding: DialogCountrySelectorTakeoverBinding) {
        val toolbar = binding.toolbar

        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        toolbar.inflateMenu(R.menu.toolbar_search_menu)


        val item = toolbar.menu?.findItem(R.id.search)
        // The search menu item's action view is used as a SearchView; if the item is missing, the
        // safe calls skip every later step.
        val searchView = item?.actionView as SearchView?

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                if (!TextUtils.isEmpty(newText)) {
                    // Prefix match that ignores case: typing "un" keeps "United States" but not
                    // "Tunisia", because the text must start the name.
                    val filteredData = phoneCodeWrappers.filter { it.phoneCode.name.startsWith(newText!!, true) }
                    adapter?.swapData(filteredData)
                } else {
                    adapter?.swapData(phoneCodeWrappers)
                }
                // Returning false leaves the SearchView's default handling in place.
                return false
            }
        })
        searchView?.queryHint = getString(R.string.search)
        //sets if the search is active initially or not
        searchView?.isIconified = false
        searchView?.requestFocusFromTouch()
        // Returning true replaces the SearchView's default close handling, so the only effect is
        // collapsing the menu item.
        searchView?.setOnCloseListener {
            item?.collapseActionView()
            true
        }
    }
}
