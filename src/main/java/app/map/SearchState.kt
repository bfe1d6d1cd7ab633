package app.map

import com.google.maps.android.compose.CameraPositionState

// The map's camera state under the name the address picker and the ride map use.
typealias SearchState = CameraPositionState
