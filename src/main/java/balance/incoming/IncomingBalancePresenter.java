/*
 * Backs the incoming balance screen: the cart callbacks showItems, showCount and showDialog each
 * replace one observable value with newly built content. The contract getters hand those same
 * values to the view. Back and next forward to the CartListener model's save and clear calls, and
 * BaseComponent receives the model as its descriptor and the flow as its navigator. The fixed
 * title is read from resources once and is separate from the count title stream.
 */
package balance.incoming;

import app.cheque.model.InfoViewModel;
import app.component.base.BaseComponent;
import app.db.KeyRegistry;
import app.domain.CashInBox;
import app.mapper.PaymentMapper;
import app.printer9.DateFormats;
import app.printer9.ResourceUtils;

import cart.CartListener;
import cart.CartView;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import kotlinx.datetime.LocalDateTime;

import cashbox.flow.UserManagementViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import token.TokenInfo2;
import token.TokenRegistrationInfo2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IncomingBalancePresenter extends BaseComponent implements IncomingBalanceContract, CartView {
    private final UserManagementViewModel flow;
    private final CartListener model;
    private final MutableValue<List<InfoViewModel>> entriesState;
    /**
     * Each Stream field is the same object as its State field, so the getters expose the very
     * value the callbacks update.
     */
    private final MutableValue<List<InfoViewModel>> entriesStream;
    private final MutableValue<IncomingBalanceContract.IncomingBalanceModel> incomingBalanceState;
    private final MutableValue<IncomingBalanceContract.IncomingBalanceModel> incomingBalanceStream;
    /**
     * Resolved once when the presenter is built; getTitle returns it, while showCount changes only
     * titleStream.
     */
    private String title = ResourceUtils.getString(KeyRegistry.INSTANCE.getScreenTitle());
    /**
     * Starts empty and stays empty until the first showCount.
     */
    private final MutableValue<String> titleSubject = MutableValueBuilderKt.MutableValue("");
    private final MutableValue<String> titleStream = this.titleSubject;

    public IncomingBalancePresenter(com.arkivanov.decompose.ComponentContext context, UserManagementViewModel flow, CartListener model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.model = model;
        // Starts as an empty title with no balances, so the view has a value before showItems
        // arrives.
        this.incomingBalanceState = MutableValueBuilderKt.MutableValue(new IncomingBalanceContract.IncomingBalanceModel(null, null, 3, null));
        this.incomingBalanceStream = this.incomingBalanceState;
        this.entriesState = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        this.entriesStream = this.entriesState;
    }

    @Override
    public void showItems(final LocalDateTime startDate, final List<CashInBox> incomingBalance) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(incomingBalance, "incomingBalance");
        // The whole model is replaced; nothing from the previous model survives, because
        // mapIncomingBalance rebuilds it through copyWith.
        MutableValueExtKt.update(this.incomingBalanceState, obj -> mapIncomingBalance(startDate, incomingBalance, obj));
    }

    @Override // balance.incoming.IncomingBalanceContract
    public void onNext() {
        // onSendDocuments also lands here by default.
        getComponentDescriptor().onCartCleared();
    }

    @Override
    public void showCount(final int count) {
        // The current title passed to the lambda is ignored. For example, count 3 gives the count
        // title resource formatted with 3.
        MutableValueExtKt.update(this.titleSubject, obj -> formatCountTitle(count, obj));
    }

    @Override // balance.incoming.IncomingBalanceContract
    public MutableValue<String> getTitleStream() {
        return this.titleStream;
    }

    @Override // app.component.base.BaseComponent
    protected UserManagementViewModel getNavigator2() {
        return this.flow;
    }

    @Override // balance.incoming.IncomingBalanceContract
    public MutableValue<IncomingBalanceContract.IncomingBalanceModel> getIncomingBalance() {
        return this.incomingBalanceStream;
    }

    @Override // balance.incoming.IncomingBalanceContract
    public MutableValue<List<InfoViewModel>> getEntries() {
        return this.entriesStream;
    }

    @Override // app.component.base.BaseComponent
    protected CartListener getComponentDescriptor() {
        return this.model;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override // balance.incoming.IncomingBalanceContract
    public void onBack() {
        // onSyncTime also lands here by default.
        getComponentDescriptor().onCartSaved();
    }

    @Override
    public void showDialog(final TokenInfo2 info, final TokenRegistrationInfo2 regInfo) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(regInfo, "regInfo");
        // Replaces the entries list with four label-value rows built from the token and
        // registration data.
        MutableValueExtKt.update(this.entriesState, obj -> buildInfoEntries(regInfo, info, obj));
    }

    private static IncomingBalanceContract.IncomingBalanceModel mapIncomingBalance(LocalDateTime dateTime, List<CashInBox> incomingBalance, IncomingBalanceContract.IncomingBalanceModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The title is the incoming-balance title resource formatted with the start date as
        // DateFormats renders it.
        String title = ResourceUtils.formatString(KeyRegistry.INSTANCE.getIncomingBalanceTitle(), DateFormats.format(dateTime));
        List<CashInBox> list = incomingBalance;
        // The list is sized to the input, since collectionSizeOrDefault returns a collection's
        // size. Each CashInBox is mapped by PaymentMapper.toModel in input order, and an empty
        // input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(PaymentMapper.toModel((CashInBox) it.next()));
        }
        return model.copyWith(title, arrayList);
    }

    private static String formatCountTitle(int count, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        KeyRegistry registry = KeyRegistry.INSTANCE;
        // The current title is only null-checked; the result depends on count alone.
        return ResourceUtils.formatString(registry.getCountTitle(), count);
    }

    private static List<InfoViewModel> buildInfoEntries(TokenRegistrationInfo2 tokenRegistrationInfo2, TokenInfo2 tokenInfo2, List<InfoViewModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        KeyRegistry registry = KeyRegistry.INSTANCE;
        // Rows come in a fixed order: organization name, serial number, device id, then the
        // getUnpLabel row. Only the serial number comes from TokenInfo2; the rest come from the
        // registration info.
        return CollectionsKt.listOf(new InfoViewModel(ResourceUtils.getString(registry.getOrganizationNameLabel()), tokenRegistrationInfo2.getOrganizationName()), new InfoViewModel(ResourceUtils.getString(registry.getSerialNumberLabel()), tokenInfo2.getSerialNumber()), new InfoViewModel(ResourceUtils.getString(registry.getDeviceIdLabel()), tokenRegistrationInfo2.getDeviceId()), new InfoViewModel(ResourceUtils.getString(registry.getUnpLabel()), tokenRegistrationInfo2.getUnp()));
    }
}
