/*
 * Builds the about screen's state. The title and one top-bar details menu are fixed in the
 * constructor, and the listed sections are filled by the two ReceiptListener callbacks.
 * onErrorReceived replaces the whole list with a device section and a software section, while
 * onResultReceived appends a registration section to whatever is already there. So the
 * registration rows survive only if the device data arrives first. Picking the menu's single entry
 * routes through onDetailAction and handleAction to the PrintListener's onFinished. Both callbacks
 * write through MutableValue.update, and observers read the same object through getSectionsState.
 */
package app.jallenix;

import app.about.cashbox.PrintListener;
import app.about.cashbox.ReceiptListener;
import app.cheque.model.InfoViewModel;
import app.component.base.BaseComponent;
import app.component.base.NavigationStack;
import app.db.KeyRegistry;
import app.menu2.MenuAction;
import app.printer9.DateFormats;
import app.printer9.ResourceUtils;
import app.selection.SelectableItem;
import app.selection.SelectionState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toolbar.TopBar;

import token.TokenInfo2;
import token.TokenRegistrationInfo2;

import java.util.List;

public final class JalleNixComponent extends BaseComponent implements JalleNixState, ReceiptListener {

    /**
     * Navigation stack that getNavigator returns to the base component.
     */
    private final NavigationStack flow;

    /**
     * PrintListener returned as the component descriptor; handleAction calls its onFinished.
     */
    private final PrintListener router;


    private final com.arkivanov.decompose.value.MutableValue<List<AboutSection>> sectionsState;

    /**
     * Same object as sectionsState, exposed by getSectionsState. It starts as an empty list.
     */
    private final com.arkivanov.decompose.value.MutableValue<List<AboutSection>> sectionsFlow;

    /**
     * Screen title, resolved once in the constructor and returned unchanged by getTitle.
     */
    private String title9;

    private List<TopBar.BarAction> sections;

    public JalleNixComponent(com.arkivanov.decompose.ComponentContext context, NavigationStack flow, PrintListener model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.router = model;

        title9 = ResourceUtils.getString(KeyRegistry.INSTANCE.jalleNixTitle());

        // One top-bar action, MenuAction.Details. Its selection list holds a single item,
        // UploadLogs, with its localized title, and choosing it calls onDetailAction with that
        // item's DetailsAction.
        sections = CollectionsKt.listOf(new TopBar.BarAction(MenuAction.Details, null, new SelectionState(
                CollectionsKt.listOf(new SelectableItem.IconTextItem<>(JalleNixComponent.DetailsAction.UploadLogs, ResourceUtils.getString(KeyRegistry.INSTANCE.uploadLogsTitle()), MenuAction.UploadLogs)), null, new Function1<DetailsAction, Unit>() {
            @Override
            public Unit invoke(DetailsAction p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                JalleNixComponent.onDetailAction(JalleNixComponent.this, p0);
                return Unit.INSTANCE;
            }
        }, 2, null), 2, null));
        sectionsState = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        sectionsFlow = sectionsState;
    }

    /**
     * Static bridge that lets the menu callback reach the private handleAction.
     */
    public static final void onDetailAction(JalleNixComponent jalleNixComponent, DetailsAction detailsAction) {
        jalleNixComponent.handleAction(detailsAction);
    }

    /**
     * Static bridge that lets the section builder reach the private getTitleForCode.
     */
    public static final String titleForCode(JalleNixComponent jalleNixComponent, int operatorCode) {
        return jalleNixComponent.getTitleForCode(operatorCode);
    }

    @Override
    protected NavigationStack getNavigator() {
        return this.flow;
    }

    @Override
    protected PrintListener getComponentDescriptor() {
        return this.router;
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<List<AboutSection>> getSectionsState() {
        return this.sectionsFlow;
    }

    @Override // ReceiptListener
    public void onResultReceived(TokenInfo2 tokenInfo, TokenRegistrationInfo2 regInfo) {
        Intrinsics.checkNotNullParameter(tokenInfo, "tokenInfo");
        Intrinsics.checkNotNullParameter(regInfo, "regInfo");
        // Appends one registration section to the current list rather than replacing it, so a
        // second call adds a second copy of the section.
        com.arkivanov.decompose.value.MutableValueExtKt.update(sectionsState, new Function1<List<AboutSection>, List<AboutSection>>() {
            @Override
            public List<AboutSection> invoke(List<AboutSection> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The rows, in order, are operator name, organization name, token serial number,
                // registered device id, unp, certificate validity, operator code and token
                // version. The validity row formats the not-before and not-after dates into one
                // string. The code row shows the number followed by its title in parentheses, for
                // example "5 (" plus the title for code 5 plus ")".
                return CollectionsKt.plus(it, new AboutSection(ResourceUtils.getString(KeyRegistry.INSTANCE.registrationSectionTitle()), CollectionsKt.listOf(
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.operatorNameTitle()), regInfo.getOperatorName()),
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.organizationNameTitle()), regInfo.getOrganizationName()),
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.serialNumberTitle()), tokenInfo.getSerialNumber()),
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.registeredDeviceIdTitle()), regInfo.getDeviceId()),
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.unpTitle()), regInfo.getUnp()),
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.certificateValidityTitle()), ResourceUtils.formatString(KeyRegistry.INSTANCE.certificateValidityFormat(), DateFormats.toDateString(regInfo.getCertNotBefore()), DateFormats.toDateString(regInfo.getCertNotAfter()))),
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.operatorCodeTitle()), regInfo.getOperatorCode() + " (" + titleForCode(JalleNixComponent.this, regInfo.getOperatorCode()) + ")"),
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.tokenVersionTitle()), tokenInfo.getVersion()))));

            }
        });
    }

    private void handleAction(DetailsAction action) {
        // UploadLogs is the only action, and it hands off by calling the descriptor's onFinished.
        // Any other value, including null, reaches the throw.
        if (action == DetailsAction.UploadLogs) {
            getComponentDescriptor().onFinished();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public List<TopBar.BarAction> getItems() {
        return this.sections;
    }

    @Override
    public String getTitle() {
        return this.title9;
    }

    @Override // ReceiptListener
    public void onErrorReceived(String osVersion, String softwareVersion, String deviceId, String buildDevice) {
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(softwareVersion, "softwareVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(buildDevice, "buildDevice");
        // Replaces the whole list instead of appending, so a registration section added earlier by
        // onResultReceived is dropped.
        com.arkivanov.decompose.value.MutableValueExtKt.update(sectionsState, new Function1<List<AboutSection>, List<AboutSection>>() {
            @Override
            public List<AboutSection> invoke(List<AboutSection> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds two sections: device (OS version, build device) and software (software
                // version, device id).
                return CollectionsKt.listOf(new AboutSection(ResourceUtils.getString(KeyRegistry.INSTANCE.deviceSectionTitle()), CollectionsKt.listOf(
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.osVersionTitle()), osVersion),
                        new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.buildDeviceTitle()), buildDevice))),
                        new AboutSection(ResourceUtils.getString(KeyRegistry.INSTANCE.softwareSectionTitle()), CollectionsKt.listOf(
                                new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.softwareVersionTitle()), softwareVersion),
                                new InfoViewModel(ResourceUtils.getString(KeyRegistry.INSTANCE.deviceIdTitle()), deviceId))));
            }
        });
    }

    private String getTitleForCode(int operatorCode) {
        // Only codes 1, 5 and 910000001 have their own titles. Every other code, including 0 and
        // negatives, gets the shared other-operator title.
        switch (operatorCode) {
            case 1:
                return ResourceUtils.getString(KeyRegistry.INSTANCE.operatorCode1Title());
            case 5:
                return ResourceUtils.getString(KeyRegistry.INSTANCE.operatorCode5Title());
            case 910000001:
                return ResourceUtils.getString(KeyRegistry.INSTANCE.operatorCode910000001Title());
            default:
                return ResourceUtils.getString(KeyRegistry.INSTANCE.otherOperatorCodeTitle());
        }
    }

    /**
     * Entries of the details menu. Only UploadLogs exists, and handleAction must cover any added
     * entry or it throws.
     */
    enum DetailsAction {
        UploadLogs
    }
}
