/*
 * Defers one of several jobs until invoked, chosen by kind, casting payload and extra to what that
 * job needs. Kinds 0 and 1 pass extra to a callback held in payload and return Unit. Kind 2 maps
 * Entity.entries through a ResourceLoader built from the Context, then presents extra and returns
 * the list. Any other kind returns a Provider over the context's Resolver.
 */
package app.ui.constraint

import ai.ErrorPresenter
import android.content.Context
import app.credits.AddCreditsModel
import lj.Provider
import lj.Resolver
import ri.Entity
import yk.CollectionUtils
import z1.ResourceLoader

class LazyContextLambda(
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cb = payload as Function1<AddCreditsModel?, Unit>
                val model = extra as AddCreditsModel?
                when (kind) {
                    0 -> cb.invoke(model)
                    else -> (payload as Function1<Entity?, Unit>).invoke(extra as Entity?)
                }
                return Unit
            }
            1 -> {
                val cb = payload as Function1<Entity?, Unit>
                val model = extra as Entity?
                when (kind) {
                    0 -> (payload as Function1<AddCreditsModel?, Unit>).invoke(extra as AddCreditsModel?)
                    else -> cb.invoke(model)
                }
                return Unit
            }
            2 -> {
                val context = payload as Context
                val entries = Entity.entries
                val list = CollectionUtils.mapWith(ResourceLoader(context, 6), entries)
                // The list is built before extra is presented and is returned only after
                // presenting.
                ErrorPresenter.present(extra)
                return list
            }
            else -> {
                val context = payload as Context
                val resolver = Resolver.of(context)
                // extra must be a non-null String here, because a null or any other type fails the
                // cast.
                val name = extra as String
                val provider = Provider(resolver, name)
                return provider
            }
        }
    }
}
