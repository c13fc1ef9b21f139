package session

/**
 * The HTTP API's sessions, injected into ServerService.
 */
interface SessionManager
