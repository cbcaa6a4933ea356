/*
 * An unchecked exception that carries only a message and no cause.
 */
package app.net.exception

class TypeResolveException(message: String) : RuntimeException(message)
