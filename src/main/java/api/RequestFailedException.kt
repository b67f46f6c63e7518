package api

/** Thrown when the server answers a save with an error status. */
class RequestFailedException : Exception()
