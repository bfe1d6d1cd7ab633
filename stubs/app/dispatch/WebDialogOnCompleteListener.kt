// Stand-in for the Facebook SDK's WebDialog.OnCompleteListener under the name the copied code uses.
package app.dispatch

import android.os.Bundle
import com.facebook.FacebookException

interface WebDialogOnCompleteListener {
    fun onComplete(bundle: Bundle?, facebookException: FacebookException?)
}
