package app.decoding

/** A parameter of an ECR message is present but can't be read as its type (e.g. a number of the wrong length). */
class MessageParseException(message: String) : RuntimeException(message)
