package errors

/** Thrown by the repositories when the server gives no usable reply. */
class ApiException(message: String? = null) : Exception(message)
