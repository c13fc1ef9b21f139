package inpas

/** The InPas card terminal link, which needs the current activity to start the bank app. */
internal typealias InPasService = hardware.terminal.inpas.InPasPos
