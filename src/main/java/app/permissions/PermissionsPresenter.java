/*
 * Presents a user's permissions as three fixed sections and relays changes between the screen and
 * a PermissionsActions model. showPermissions, called with the granted permissions, rebuilds every
 * section. updatePermission copies one row with a new active flag. requestPermission forwards
 * screen requests to the model. showSavedPermissions hands the saved list to the callback and then
 * pops this screen from the navigator. Sections start empty, so no rows exist until
 * showPermissions runs.
 */
package app.permissions;

import app.component.base.BaseComponent;
import app.db.KeyRegistry;
import app.domain.Permission;
import app.permissions2.PermissionsActions;
import app.permissions2.PermissionsView;
import app.printer9.ResourceUtils;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import cashbox.flow.UserManagementViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import com.arkivanov.decompose.ComponentContext;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import state.StateUpdater;

public final class PermissionsPresenter extends BaseComponent implements PermissionsContract, PermissionsView {

    /**
     * Logs whether the screen started read-only and passes showConfirmation a function that asks
     * the model to save permissions and returns true.
     */
    public PermissionsPresenter(ComponentContext appContext, UserManagementViewModel navigator, Function1<? super List<? extends Permission>, Unit> permissionsCallBack, PermissionsActions permissionsActions, boolean readOnly) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(navigator, "flow");
        Intrinsics.checkNotNullParameter(permissionsCallBack, "permissionsCallBack");
        Intrinsics.checkNotNullParameter(permissionsActions, "model");
        this.flow = navigator;
        this.permissionsCallBack = (Function1<List<? extends Permission>, Unit>) (Function1) permissionsCallBack;
        this.model = permissionsActions;
        this.readOnly = readOnly;
        // The screen title is read once here and returned by getTitle.
        this.title4 = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getPermissionsTitle());
        MutableValue<List<PermissionSection>> state = MutableValueBuilderKt.MutableValue(CollectionsKt.emptyList());
        this.sectionsState = state;
        this.sections = state;

        get_componentTag().log("Started in read only mode: " + isReadOnly());
        final class SavePermissionsAction extends Lambda<Boolean> implements Function0<Boolean> {
            SavePermissionsAction() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                PermissionsPresenter.this.getComponentDescriptor().savePermissions();
                return true;
            }
        }

        showConfirmation(new SavePermissionsAction());
    }

    private final UserManagementViewModel flow;
    private final PermissionsActions model;
    /**
     * Receives the saved permission list from showSavedPermissions.
     */
    private final Function1<List<? extends Permission>, Unit> permissionsCallBack;
    private final boolean readOnly;
    private final MutableValue<List<PermissionSection>> sectionsState;
    /**
     * sectionsState and sections hold the same MutableValue; getSections exposes it to the screen.
     */
    private final MutableValue<List<PermissionSection>> sections;
    private String title4;

    /**
     * Returns each permission's display name from string resources; MultiCurrency gets the literal
     * text instead. A constant without a case ends in NoWhenBranchMatchedException.
     */
    private final String getPermissionDescription(Permission permission) {
        switch (permission) {
            case OpenShift:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getOpenShiftPermissionName());
            case CloseShift:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCloseShiftPermissionName());
            case Deposit:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getDepositPermissionName());
            case Withdraw:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getWithdrawPermissionName());
            case RollBack:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getRollBackPermissionName());
            case MoneyBack:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getMoneyBackPermissionName());
            case Catalog:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCatalogPermissionName());
            case Users:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getUsersPermissionName());
            case Calculator:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCalculatorPermissionName());
            case Terminal:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getTerminalPermissionName());
            case MultiCurrency:
                return "NOT PROVIDED";
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns description text only for Catalog, Users, Calculator and Terminal. Every other
     * permission, including all six shift permissions, gets null, which PermissionModel accepts as
     * a description.
     */
    private final String getPermissionTitle(Permission permission) {
        switch (permission) {
            case Catalog:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCatalogPermissionDescription());
            case Users:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getUsersPermissionDescription());
            case Calculator:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCalculatorPermissionDescription());
            case Terminal:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getTerminalPermissionDescription());
            default:
                return null;
        }
    }

    /**
     * A permission is active when it is in the second list. Rows keep the order of the
     * first list.
     */
    private final List<PermissionModel> buildSections(List<? extends Permission> permission, List<? extends Permission> permissions) {
        // Capacity is sized from the first list, which yields exactly one row per entry. Example:
        // with [Deposit] granted, the shifts list gives six rows, and only the third, Deposit, is
        // active.
        List<PermissionModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permission, 10));
        for (Permission permission1 : permission) {
            // The name slot gets getPermissionDescription and the description slot gets
            // getPermissionTitle.
            list.add(new PermissionModel(getPermissionDescription(permission1), getPermissionTitle(permission1), permissions.contains(permission1), permission1));
        }
        return list;
    }

    @Override
    public void requestPermission(Permission permission, int num, int num2) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Both ints are passed through unchanged to the model.
        getComponentDescriptor().togglePermission(permission, num, num2);
    }

    @Override
    public void showSavedPermissions(List<? extends Permission> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissionsCallBack.invoke(permissions);
        getNavigator2().pop();
    }


    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    protected UserManagementViewModel getNavigator2() {
        return this.flow;
    }

    @Override
    protected PermissionsActions getComponentDescriptor() {
        return this.model;
    }

    @Override
    public MutableValue<List<PermissionSection>> getSections() {
        return this.sections;
    }

    @Override
    public String getTitle() {
        return this.title4;
    }

    @Override
    public void updatePermission(boolean isActive, int num, int num2) {
        // num is the section index and num2 the row index inside it; both must be in range of the
        // current sections, or UpdateSectionPermission's list lookups throw.
        StateUpdater.update(this.sectionsState, new UpdateSectionPermission(num, num2, isActive));
    }

    @Override
    public void showPermissions(List<? extends Permission> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        // Section order fixes the indexes: shifts is 0 with six rows, catalog is 1 with Catalog
        // and Calculator, and terminal is 2 with Terminal and Users. MultiCurrency is in no
        // section, so it never appears as a row.
        PermissionSection shiftsSection = new PermissionSection(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getShiftsSectionTitle()),
                this.buildSections(CollectionsKt.listOf(new  Permission[]{Permission.OpenShift, Permission.CloseShift, Permission.Deposit, Permission.Withdraw, Permission.RollBack, Permission.MoneyBack}), permissions));
        PermissionSection catalogSection = new PermissionSection(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCatalogSectionTitle()),
                this.buildSections(CollectionsKt.listOf(new Permission[]{Permission.Catalog, Permission.Calculator}), permissions));
        PermissionSection terminalSection = new PermissionSection(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getTerminalSectionTitle()),
                this.buildSections(CollectionsKt.listOf(new Permission[]{Permission.Terminal, Permission.Users}), permissions));
        // ReplaceSections ignores the current list, so each call discards any earlier per-row
        // updates.
        StateUpdater.update(this.sectionsState, new ReplaceSections(shiftsSection, catalogSection, terminalSection));
    }
}
