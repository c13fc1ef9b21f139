package app.report.print

/** ExternalProcessorService's name for the Z/X report printables' builder (PaymentGateway here). */
typealias ReportPrintUseCase = PaymentGateway
