// Play services' ListenerHolder key (obfuscated name): a listener and its type name.
package com.google.android.gms.common.api.internal

class j_2(val listener: Any, val listenerType: String)
