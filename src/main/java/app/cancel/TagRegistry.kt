package app.cancel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap

/**
 * Whether each request tag is active; CancelTagInterceptor cancels requests whose tag is not.
 */
object TagRegistry {
    private val states = ConcurrentHashMap<String, Boolean>()

    fun tagStates(): Map<String, Boolean> = states

    /**
     * A tag with an [owner] is active while the owner lives and inactive once it is destroyed; a tag
     * without one is active unless an owner already ended it. Call on the main thread when [owner] is given.
     */
    fun bind(tag: String, owner: LifecycleOwner?) {
        if (owner == null) {
            states.putIfAbsent(tag, true)
            return
        }
        val alive = owner.lifecycle.currentState != Lifecycle.State.DESTROYED
        states[tag] = alive
        if (alive) owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) states[tag] = false
        })
    }
}
