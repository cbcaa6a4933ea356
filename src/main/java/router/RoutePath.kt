package router

/** Marks a screen the app's router opens by this path. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RoutePath(val value: String)
