package app.moneyback;

/**
 * The money-back flow as its screens and presenters name it: the same contract as
 * IMoneyBackFlowComponent (its stack, Child types, showCheque and observeMessages).
 */
public interface MoneyBackFlow extends IMoneyBackFlowComponent {
}
