package com.example.myapplication.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addresspicker.MultiStopClickListener
import app.addresspicker.StopListController
import app.addresspicker.StopLocationCoroutine
import app.addresspicker.StopsAdapter
import app.addresspicker.StopsObserverLambda
import app.destination.LocationViewModel
import app.destination.NoOpErrorCallback
import app.helpers.AddressListCallback
import app.helpers.PlacesHelper
import app.pickaddress.PlaceableItem
import com.example.myapplication.customView.ConfirmPickupBottomSheet
import com.example.myapplication.dialog.CustomProgressDialogFragment
import com.example.myapplication.zNetwork.models.authResponseModel.HandleMutliStopRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import location.MapMarker
import production.rydecust.customer.R

/**
 * Booking with several stops (opened from the search by LaunchMultiStopBookingAction): a list of
 * up to five stops, the first the pickup and the last the drop, and a map with the route through
 * them. A tapped row is the stop a searched place fills, once the confirm-stop sheet confirms it; continuing books the stops
 * (MultiStopClickListener).
 */
class MultiStopBookRideActivity : AppCompatActivity() {
    val viewModel: Lazy<LocationViewModel> = lazy { ViewModelProvider(this)[LocationViewModel::class.java] }
    val locationViewModel: LocationViewModel get() = viewModel.value

    // The stop rows; made once the view model has its first stops (MessageCollector).
    var stopsAdapter: StopsAdapter? = null
    // The same list under the names the route drawing and the booking read.
    val multiStopState: StopsAdapter? get() = stopsAdapter
    val stopsHolder: StopsAdapter? get() = stopsAdapter
    // The row that a picked place fills.
    var selectedStopPosition = 0
    lateinit var gMap: GoogleMap
    var progressDialogFragment: CustomProgressDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_stop_book_ride)
        findViewById<RecyclerView>(R.id.rvStops).layoutManager = LinearLayoutManager(this)
        findViewById<TextView>(R.id.ivBack).setOnClickListener(MultiStopClickListener(this, 0))
        findViewById<TextView>(R.id.btnContinue).setOnClickListener(MultiStopClickListener(this, 1))
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { gMap = it }
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search(s.toString())
        })
        lifecycleScope.launch(block = StopsObserverLambda(this))
    }

    fun showStops(stops: ArrayList<HandleMutliStopRequest>) {
        stopsAdapter = StopsAdapter(stops, StopListController(this))
        findViewById<RecyclerView>(R.id.rvStops).adapter = stopsAdapter
    }

    // Places for the selected stop, as the search screen finds them (more than two letters).
    private fun search(query: String) {
        val list = findViewById<LinearLayout>(R.id.llPredictions)
        list.removeAllViews()
        if (query.length > 2) PlacesHelper.findPredictions(query, AddressListCallback { predictions ->
            list.removeAllViews()
            for (prediction in predictions.filterNotNull()) list.addView(TextView(this).apply {
                text = prediction.description
                setPadding(16, 16, 16, 16)
                setOnClickListener { PlacesHelper.fetchPlaceDetails(prediction.placeId ?: return@setOnClickListener, PlaceableItem { place ->
                    val latLng = place.latLng ?: return@PlaceableItem
                    setStop(MapMarker(LatLng(latLng.latitude, latLng.longitude), prediction.description ?: place.address))
                }, NoOpErrorCallback) }
            })
        })
    }

    // The picked place fills the selected row, and the confirm-stop sheet asks about it: confirmed, the
    // route through the stops is fetched again; removed, the row is empty again.
    private fun setStop(marker: MapMarker) {
        val adapter = stopsAdapter ?: return
        val position = selectedStopPosition
        adapter.dataSet.getOrNull(position)?.addressLocal = marker
        adapter.notifyItemChanged(position)
        findViewById<EditText>(R.id.etSearch).setText("")
        ConfirmPickupBottomSheet.onConfirmCallback = { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            if (message == "Stop removed") {
                adapter.dataSet.getOrNull(position)?.addressLocal = null
                adapter.notifyItemChanged(position)
            }
            lifecycleScope.launch { StopLocationCoroutine(this@MultiStopBookRideActivity).run() }
        }
        ConfirmPickupBottomSheet().show(supportFragmentManager, "sheet")
    }
}
