/*
 * Takes a PushPref, ignores it and returns Unit, giving a callback with no effect.
 */
package app.profile

import com.example.myapplication.zNetwork.models.authResponseModel.PushPref

object PushPrefIgnoreLambda : (PushPref) -> Unit {
    override fun invoke(it: PushPref) = Unit
}
