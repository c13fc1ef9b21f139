package app.moneyback;

import app.component.base.NavigationStack;

/**
 * The money-back flow as its screens and presenters name it: the same contract as
 * IMoneyBackFlowComponent (its stack, Child types, showCheque and observeMessages), and a
 * navigation stack like the main flow's other sections.
 */
public interface MoneyBackFlow extends IMoneyBackFlowComponent, NavigationStack {
}
