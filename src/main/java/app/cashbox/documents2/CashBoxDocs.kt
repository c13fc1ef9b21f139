package app.cashbox.documents2

import app.component.base.Screen

/** The cash box documents screen as the flow's factory hands it out (FlowFactoryKt.create). */
interface CashBoxDocs : Screen
