package foreground

typealias ForegroundInteractor = ForegroundHandler
