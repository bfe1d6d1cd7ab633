// Stand-in for the Facebook SDK's FacebookDialogFragment: a plain DialogFragment that hosts a Facebook dialog.
package com.facebook.internal

import androidx.fragment.app.DialogFragment

open class FacebookDialogFragment : DialogFragment()
