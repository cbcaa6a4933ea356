package callbacks

/**
 * A functional contract that transforms a value of type [P1] into type [R].
 */
interface Mapper<in P1, out R> : Function<R> {
    /**
     * Variance lets a Mapper<Any, String> stand in for a Mapper<String, Any>.
     */
    operator fun invoke(p1: P1): R
}
