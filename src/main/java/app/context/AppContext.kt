package app.context

/** The component context every screen and flow component is built on (Decompose's). */
typealias AppContext = com.arkivanov.decompose.ComponentContext
