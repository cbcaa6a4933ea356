/*
 * Routes a url to an activity. Builder collects the url and an optional extras bundle, and build
 * creates a Router. go looks the url up in a table mapping annotation values to the manifest's
 * activity classes. The table is built on the first lookup and kept for the life of the process.
 */
package com.scorpio.mylib.Routers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import router.Route
import router.RoutePath
import routing.PageRoute

/**
 * Opens the manifest's activity whose route annotation (Route, RoutePath or PageRoute) equals the
 * url without its query.
 */
class Router private constructor(private val context: Context, private val url: String, private val bundle: Bundle?) {

    class Builder {
        private var url = ""
        private var bundle: Bundle? = null

        fun url(url: String) = apply { this.url = url }

        fun bundle(bundle: Bundle?) = apply { this.bundle = bundle }

        fun build(context: Context) = Router(context, url, bundle)
    }

    /** Returns false when no screen has the route. */
    fun go(): Boolean {
        val target = routes(context)[url.substringBefore('?')] ?: return false
        val intent = Intent(context, target)
        bundle?.let { intent.putExtras(it) }
        // Starting an activity from a non-Activity context requires the new-task flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    companion object {
        @Volatile
        private var table: Map<String, Class<*>>? = null

        /**
         * The first call scans the manifest's activities, skipping classes that fail to load or
         * carry no route. If two classes share a route, toMap keeps the later one.
         */
        private fun routes(context: Context) = table ?: context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
            .mapNotNull { runCatching { Class.forName(it.name) }.getOrNull() }
            .mapNotNull { cls -> routeOf(cls)?.let { it to cls } }.toMap().also { table = it }

        /**
         * Route is checked first, then RoutePath, then PageRoute, so the first annotation found
         * wins.
         */
        private fun routeOf(cls: Class<*>) = cls.getAnnotation(Route::class.java)?.value
            ?: cls.getAnnotation(RoutePath::class.java)?.value
            ?: cls.getAnnotation(PageRoute::class.java)?.value
    }
}
