package callbacks

/**
 * A producer contract: [invoke] receives nothing and returns a value.
 */
interface Supplier<out R> : Function<R> {
    /**
     * The operator modifier lets callers write supplier() instead of supplier.invoke().
     */
    operator fun invoke(): R
}
