package routing

/** Marks a screen the app's router opens by this path. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageRoute(val value: String)
