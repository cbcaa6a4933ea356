package com.ch999.lib.helper

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows [lifecycleOwner]: initialize on create, then onResume/onPause/onDestroy. Create helpers
 * before the owner is created (a field or onCreate), since subclass fields are not set while this
 * constructor runs.
 */
abstract class BaseLifecycleHelper(lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> initialize()
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                onDestroy(source)
            }
            else -> {}
        }
    }

    @CallSuper
    open fun initialize() {
    }

    open fun onResume(owner: LifecycleOwner) {
    }

    open fun onPause(owner: LifecycleOwner) {
    }

    open fun onDestroy(owner: LifecycleOwner) {
    }
}
