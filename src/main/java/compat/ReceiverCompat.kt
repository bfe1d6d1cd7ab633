package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers the receiver with the export flags (ContextCompat.RECEIVER_*), as ContextCompat does on every API level. */
fun Context.compatRegisterReceiver(receiver: BroadcastReceiver, filter: IntentFilter, flags: Int) =
    ContextCompat.registerReceiver(this, receiver, filter, flags)
