package tournaments

/** The server's status reply (msg, else status) to a change request. */
data class CategoryEntity(val message: String?)
