package app.server

/**
 * Shared with the server's routes through its DI module.
 */
interface TicketRegistry
