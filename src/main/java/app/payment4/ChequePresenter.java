package app.payment4;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.CalculatorPlaceholder;
import app.calculator.CalculatorPresenter;
import app.cheque4.Cheque2;
import app.raltenex.calc.EditStrategy;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import app.logging2.DecimalKt;
import app.logging2.ListExtensionsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import states.CalculatorOutput;
import states.PaymentState;
import payment.Payment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Presenter for paying a cheque. It keeps its own list of payments, the paid and due totals
 * derived from that list, and two input fields. inAmountMode selects whether the cash field or the
 * external-sum field is active.
 */
public final class ChequePresenter extends CalculatorPresenter<PaymentState> {

    /**
     * Документ чека с базовой информацией о сумме и валюте.
     */
    private final Cheque2 cheque;

    /**
     * Флаг пустого отображения основной суммы для принятия оплаты.
     */
    private boolean isBlank = true;

    /**
     * Флаг пустого ввода суммы во внешнем режиме оплаты.
     */
    private boolean blankDisplay = true;

    /**
     * Текущий операнд калькулятора.
     */
    private NumericInputState inputState;

    /**
     * Текущая операция калькулятора.
     */
    private ToggledInputState inputRules;

    /**
     * Отслеживает, находится ли пользователь в режиме ввода суммы наличными.
     */
    private boolean inAmountMode = true;

    /**
     * Поле ввода суммы наличными.
     */
    private KeyboardInputState valueState = createDefaultInput();

    /**
     * Поле ввода суммы во внешнем режиме оплаты.
     */
    private KeyboardInputState fallbackState = createDefaultInput();

    /**
     * Активное поле ввода.
     */
    private InputState errorHolder = getDisplay();

    /**
     * Список известных платежных элементов, применённых к этому чеку.
     */
    private final List<Payment> payments;

    /**
     * Сумма внесённых платежей, рассчитанная на основе списка {@link #payments}.
     */
    private BigDecimal paidTotal;

    /**
     * Остаток к оплате.
     */
    private BigDecimal dueTotal;

    /**
     * Создаёт презентер для оплаты указанного чека.
     *
     * @param cheque Документ, с которым пользователь взаимодействует.
     * @param out Потребитель состояния платежей, получающий обновлённые состояния.
     * @param valueFactory Фабрика значений калькулятора.
     */
    public ChequePresenter(Cheque2 cheque,
                           Function1<? super PaymentState, Unit> out,
                           EditStrategy valueFactory) {
        super(out, new CalculatorActionState(), valueFactory);
        this.cheque = cheque;
        // Mutable copy of the cheque's payments. Every add or remove works on this list, and
        // paidTotal and dueTotal must be recomputed from it afterwards.
        payments = CollectionsKt.toMutableList(cheque.getPayments());

        BigDecimal total = BigDecimal.Companion.getZERO();
        for (Payment item : payments) {
            total = total.plus(item.getSum());
        }
        paidTotal = total;
        // dueTotal goes negative when payments exceed the discounted total. For example, a total
        // of 100 with 120 paid gives -20.
        dueTotal = cheque.getTotalAfterDiscount().minus(paidTotal);
    }

    /**
     * Сбрасывает внутреннее состояние презентера и обновляет выходной поток.
     */
    @Override
    public void clear() {
        super.clear();
        // The current display is emitted first. The payment list follows only when it is
        // non-empty.
        getOutput().invoke(currentOutput());
        if (!payments.isEmpty()) {
            getOutput().invoke(new PaymentState.PaymentList(CollectionsKt.toList(payments)));
        }
    }

    /**
     * Подтверждает текущий режим ввода и эмитит соответствующее завершение.
     */
    @Override
    protected void onCalculate() {
        // Sent before either branch, so the action state changes even when the shortage check
        // below returns early.
        getOutput().invoke(new CalculatorOutput.ActionState(new CalculatorActionState(
                false,
                false,
                false,
                false,
                true,
                15,
                null
        )));

        if (inAmountMode) {
            // A blank cash field means pay the rest: total after discount minus paid, which is
            // dueTotal.
            BigDecimal cashValue =
                    isBlank ? cheque.getTotalAfterDiscount().minus(paidTotal) : getDisplay().getValue();
            // A positive result means the cash is short. With 100 due and 70 cash it is 30,
            // NotEnoughCash is sent and no result follows. At zero or below, its negation is the
            // change: 120 cash gives 20.
            BigDecimal changeable = dueTotal.minus(cashValue);
            if (changeable.compareTo(BigDecimal.Companion.getZERO()) > 0) {
                getOutput().invoke(new PaymentState.NotEnoughCash(changeable));
                return;
            }

            // A cash payment is put first only when the cash is non-zero and something is still
            // due. Otherwise the existing payments are sent unchanged.
            List<Payment> items = !cashValue.isZero() && dueTotal.compareTo(BigDecimal.Companion.getZERO()) > 0
                    ? ListExtensionsKt.insertAt(payments, 0, new Payment.Cash(cashValue))
                    : CollectionsKt.toList(payments);
            getOutput().invoke(new PaymentState.PaymentResult(items, changeable.negate()));
        } else {
            // A blank external field submits the full maxPayable().
            BigDecimal valueHandler = blankDisplay ? maxPayable() : fallbackState.getValue();
            getOutput().invoke(new PaymentState.ExternalSum(valueHandler));
        }
    }

    /**
     * Сумма, доступная для оплаты во внешнем режиме с учётом введённых наличных.
     */
    public final BigDecimal maxPayable() {
        // If the cash entered covers the due amount, the whole due amount is offered. Otherwise
        // the remainder after the cash is offered. With 100 due, 30 cash gives 70 and 150 cash
        // gives 100.
        return getDisplay().getValue().compareTo(dueTotal) >= 0
                ? dueTotal
                : dueTotal.minus(getDisplay().getValue());
    }

    /**
     * Возвращает {@code true}, если значение ввода является допустимой денежной суммой.
     */
    @Override
    protected boolean isValid(String newValue) {
        if (inAmountMode) {
            // The field counts as non-blank from the first edit, even when the value is then
            // rejected.
            isBlank = false;
            return super.isValid(newValue);
        } else {
            blankDisplay = false;
            // In external mode a value is accepted only when it does not exceed maxPayable().
            return getInput().parse(newValue).compareTo(maxPayable()) <= 0;
        }
    }

    /**
     * Очищает поле ввода активного режима.
     */
    @Override
    protected void onClear() {
        if (inAmountMode) {
            setValueState(createDefaultInput());
            renderInput(getDisplay());
            // Back to blank, so the summary again shows the remaining amount as a placeholder.
            isBlank = true;
        } else {
            renderInput(fallbackState = createDefaultInput());
            blankDisplay = true;
        }
    }

    /**
     * Возвращает {@code true}, если среди платежей есть безналичный или QR-платёж.
     */
    public final boolean hasSpecialPayment() {
        for (Object item : payments) {
            boolean match = item instanceof Payment.Cashless || item instanceof Payment.QR;
            if (match) {
                return true;
            }
        }
        return false;
    }

    /**
     * Возвращает платёж по указанному индексу.
     *
     * @param index Индекс элемента в списке платежей.
     */
    public final Payment getPayment(int index) {
        // The index must be within the list; List.get throws IndexOutOfBoundsException otherwise.
        return payments.get(index);
    }

    /**
     * Удаляет платёж по указанному индексу.
     *
     * @param index Индекс платежа, который нужно удалить.
     */
    public final void removePayment(int index) {
        // Same index rule as getPayment. After removal the totals are recomputed and both states
        // are re-emitted.
        runAndRefresh(new RemovePaymentAction(index));
    }

    /**
     * Обновляет состояние презентера и эмитит обновлённые выходные данные.
     *
     * @param action Функция, изменяющая состояние презентера.
     */
    private void runAndRefresh(Function0<Unit> action) {
        // Order matters. The list changes first, the totals are rebuilt from it, then the summary
        // and the list are emitted and cash mode is restored.
        action.invoke();
        BigDecimal total = BigDecimal.Companion.getZERO();
        for (Payment item : payments) {
            total = total.plus(item.getSum());
        }
        setPaidTotal(total);
        getOutput().invoke(buildSummaryState());
        getOutput().invoke(new PaymentState.PaymentList(CollectionsKt.toList(payments)));
        restoreAmountMode();
        // Completion runs by itself only when the due amount is exactly zero. An overpaid,
        // negative due amount does not trigger it.
        if (Intrinsics.areEqual(dueTotal, BigDecimal.Companion.getZERO())) {
            onCalculate();
        }
    }

    /**
     * Обновляет текущую сумму оплаты и связанные с ней остаток к оплате.
     *
     * @param paidTotal Обновлённое значение платежа.
     */
    private void setPaidTotal(BigDecimal paidTotal) {
        this.paidTotal = paidTotal;
        dueTotal = cheque.getTotalAfterDiscount().minus(this.paidTotal);
    }

    /**
     * Возвращает режим ввода суммы наличными.
     */
    public final void restoreAmountMode() {
        inAmountMode = true;
        renderInput(getDisplay());
    }

    /**
     * Возвращает текущее отображение платежной части или сообщение о внешнем сумме.
     */
    @Override
    protected PaymentState currentOutput() {
        return inAmountMode ? buildSummaryState() : buildEmptyState();
    }

    /**
     * Возвращает отображение зарегистрированной суммы платежа.
     */
    private PaymentState.CurrentPayment buildSummaryState() {
        // change is due minus cash entered. When blank, it is shown as a two-decimal placeholder
        // and both amounts are zero.
        BigDecimal change = dueTotal.minus(getDisplay().getValue());
        Pair<String, CalculatorPlaceholder> pair;
        if(isBlank) {
                pair = new Pair<>(
                "",
                new CalculatorPlaceholder(DecimalKt.formatTwoDecimals(change), null, 2, null)
        );
        }else {
                pair = new Pair<>(
                getDisplay().getText(),
                getValueFactory().formatPlaceholder(getState(), getDisplay())
        );
        }

        String text = pair.component1();
        CalculatorPlaceholder placeholder = pair.component2();
        PaymentState.CurrentPayment state = new PaymentState.CurrentPayment(
                isBlank ? BigDecimal.Companion.getZERO() : clampNonNegative(change),
                isBlank ? BigDecimal.Companion.getZERO() : clampNonNegative(change.negate()),
                paidTotal,
                text,
                placeholder
        );
        return state;
    }

    /**
     * Возвращает состояние ввода суммы во внешнем режиме оплаты.
     */
    private PaymentState.ExternalInput buildEmptyState() {
        if (blankDisplay) {
            // A blank external field shows maxPayable() with the cheque currency code as its
            // placeholder.
            return new PaymentState.ExternalInput(new CalculatorEquation(
                    "",
                    new CalculatorPlaceholder(null,
                            cheque.getCurrency().formatWithCode(DecimalKt.formatTwoDecimals(maxPayable())), 1, null),
                    null,
                    4,
                    null
            ));
        }
        return new PaymentState.ExternalInput(new CalculatorEquation(
                fallbackState.getText(),
                buildPlaceholder(cheque.getCurrency()),
                null,
                4,
                null
        ));
    }

    /**
     * Ограничивает сумму снизу нулём.
     */
    private BigDecimal clampNonNegative(BigDecimal money) {
        return money.compareTo(BigDecimal.Companion.getZERO()) < 0 ? BigDecimal.Companion.getZERO() : money;
    }

    /**
     * Добавляет платёж в начало списка.
     */
    public final void addPayment(Payment payment) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        runAndRefresh(new AddPaymentAction(payment));
    }

    /**
     * Переключает на ввод суммы во внешнем режиме оплаты.
     */
    public final void resetAmount() {
        runAndEmit(new ResetAmountAction());
    }

    @Override
    protected NumericInputState getOperand() {
        return inputState;
    }

    @Override
    protected ToggledInputState getOperation() {
        return inputRules;
    }

    @Override
    protected void renderResult(NumericInputState input) {
        inputState = input;
    }

    @Override
    protected void renderOperation(ToggledInputState toggles) {
        inputRules = toggles;
    }

    @Override
    protected InputState getInput() {
        return errorHolder;
    }

    @Override
    protected void renderInput(InputState state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        errorHolder = state;
    }

    @Override
    protected KeyboardInputState getDisplay() {
        return valueState;
    }

    /**
     * Устанавливает поле ввода суммы наличными.
     */
    protected void setValueState(KeyboardInputState state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        valueState = state;
    }

    /**
     * Добавляет платёж в начало списка.
     */
    private class AddPaymentAction extends Lambda<Unit> implements Function0<Unit> {
        final Payment $payment;

        AddPaymentAction(Payment execute) {
            super(0);
            this.$payment = execute;
        }

        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            // New payments go to index 0, so the latest payment is always first.
            payments.add(0, $payment);
        }
    }

    private class RemovePaymentAction extends Lambda<Unit> implements Function0<Unit> {
        final int $index;

        RemovePaymentAction(int index) {
            super(0);
            this.$index = index;
        }

        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            payments.remove($index);
        }
    }

    private class ResetAmountAction extends Lambda<Unit> implements Function0<Unit> {

        ResetAmountAction() {
            super(0);
        }

        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            // The flag must be set before onClear(), because onClear() branches on it. This way
            // the external field starts blank.
            inAmountMode = false;
            renderInput(fallbackState);
            onClear();
        }
    }


}
