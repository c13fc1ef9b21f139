package settings

/**
 * The HTTP API server's settings, injected into ServerService.
 */
interface ServerSettings
