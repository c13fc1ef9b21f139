package ui.payment2

import app.payment.component.PaymentComponentView
import app.payment6.CardListPresenter

/** The sale's payment screen: what its screen shows and does, and the presenter side of its card list. */
interface PaymentComponentContract : PaymentComponentView, CardListPresenter
