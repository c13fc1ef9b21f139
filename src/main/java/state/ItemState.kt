package state

import app.calculator.output.CatalogCalculatorOut

/** The calculator factory's name for the catalogue item editor's output (app.calculator.output.CatalogCalculatorOut). */
interface ItemState : CatalogCalculatorOut
