package response.exception

/**
 * The body could not be read as the expected type.
 */
class ResponseParseException(message: String) : ResponseException(message)
