/*
 * Builds the edit-user screen from a UserManager component. A full-size box holds a column: a
 * padded section with a name header and name and description fields, a divider band, a permissions
 * header with two text buttons, a weighted filler and a card with the save button. The password
 * bottom sheet content follows the column in the box. User data feeds the fields through provider
 * lambdas, and the edit-ability model supplies their flags and the password button's. User actions
 * return through function references to the component. Composer groups and nodes close in reverse
 * order of opening.
 */
package user.edit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import app.db.KeyRegistry;
import app.theme.AppColors;
import app.ui.button.TextButtonKt;
import app.ui.common.UnderlineTextFieldKt;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;
import app.ui.password.EditPasswordBottomSheet;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import app.users.UserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditUserScreenKt {
    /**
     * Reads the edit-ability state's current value; a read during composition subscribes the
     * calling scope, so a new model triggers recomposition.
     */
    private static final UserManager.EditAbilityModel EditUserScreen$lambda$0(State<UserManager.EditAbilityModel> state) {
        return state.getValue();
    }

    /**
     * Emits the whole screen for the component. $changed carries the caller's change flags; the
     * method adds its own comparison for the component and, if nothing changed, skips the body.
     */
    public static final void EditUserScreen(final UserManager component, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer$iv = $composer.startRestartGroup(-2140918907);
        int i = $changed;
        // Bits 1 to 3 describe the component argument. When they are all zero the caller gave no
        // verdict, so the slot table decides: 4 if the component differs from the last
        // composition, 2 if it matches. Example: $changed 0 with the same component gives i = 2.
        if (($changed & 14) == 0) {
            i = ($composer$iv.changed(component) ? 4 : 2) | $changed;
        }
        // Mask 11 keeps the force bit and the component's verdict bits. Only i & 11 == 2
        // (unchanged, not forced) together with a skipping composer jumps to the else branch.
        if (((i & 11) != 2) || !$composer$iv.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2140918907, i, -1, "by.altavia.smartx.android.ui.main.cashbox.users.edit.EditUserScreen (EditUserScreen.kt:23)");
            }
            // Turns the component's user stream into state; the provider lambdas below read it
            // lazily rather than here.
            final State<UserManager.UserModel> observeUser = SubscribeAsStateKt.subscribeAsState(component.observeUser(), null, $composer$iv, 8, 1);
            // Inlined Box: a replaceable group, top-start alignment and a measure policy, then a
            // layout node set up the same way as the two columns that follow.
            $composer$iv.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion this_$iv = Alignment.Companion;
            Alignment alignment$iv = this_$iv.getTopStart();
            MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(alignment$iv, false, $composer$iv, 0);
            $composer$iv.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals and
            // are written onto the node below, so the node follows changes to them.
            Density density = $composer$iv.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer$iv.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer$iv.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion this_$iv2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = this_$iv2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv = LayoutKt.materializerOf(companion);
            // Layout nodes need a node applier; any other applier is reported as invalid before a
            // node is started.
            if (!($composer$iv.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer$iv.startNode();
            // On first composition a node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if ($composer$iv.getInserting()) {
                $composer$iv.createNode(factory$iv);
            } else {
                $composer$iv.useNode();
            }
            $composer$iv.disableReusing();
            Composer $this$Scope$iv$iv$iv = compose.Bridge.updaterConstructor($composer$iv);
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv, measurePolicy$iv, this_$iv2.getSetMeasurePolicy());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv, density, this_$iv2.getSetDensity());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv, layoutDirection, this_$iv2.getSetLayoutDirection());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv, viewConfiguration, this_$iv2.getSetViewConfiguration());
            $composer$iv.enableReusing();
            // The materializer applies the modifier to the node; here the modifier is empty, so
            // the box adds no size or padding of its own.
            materializerOf$iv.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer$iv)), $composer$iv, 0);
            $composer$iv.startReplaceableGroup(2058660585);
            BoxScopeInstance this_$iv3 = BoxScopeInstance.INSTANCE;
            // The root column fills the box, stacks its children from the top and aligns them to
            // the start edge.
            Modifier rootColumnModifier = SizeKt.fillMaxSize(companion, 1.0f);
            $composer$iv.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(arrangement.getTop(), this_$iv.getStart(), $composer$iv, 0);
            $composer$iv.startReplaceableGroup(-1323940314);
            Density density2 = $composer$iv.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = $composer$iv.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = $composer$iv.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // The root column node is created or reused exactly like the box node, with its own
            // measure policy and the fill-max-size modifier.
            Function0<ComposeUiNode> factory$iv2 = this_$iv2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv2 = LayoutKt.materializerOf(rootColumnModifier);
            if (!($composer$iv.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer$iv.startNode();
            if ($composer$iv.getInserting()) {
                $composer$iv.createNode(factory$iv2);
            } else {
                $composer$iv.useNode();
            }
            $composer$iv.disableReusing();
            Composer $this$Scope$iv$iv$iv2 = compose.Bridge.updaterConstructor($composer$iv);
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv2, columnMeasurePolicy$iv, this_$iv2.getSetMeasurePolicy());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv2, density2, this_$iv2.getSetDensity());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv2, layoutDirection2, this_$iv2.getSetLayoutDirection());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv2, viewConfiguration2, this_$iv2.getSetViewConfiguration());
            $composer$iv.enableReusing();
            materializerOf$iv2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer$iv)), $composer$iv, 0);
            $composer$iv.startReplaceableGroup(2058660585);
            ColumnScopeInstance this_$iv4 = ColumnScopeInstance.INSTANCE;
            // Edit-ability state is created inside the root column's group; its later reads decide
            // the field and password-button flags.
            final State<UserManager.EditAbilityModel> userState$delegate = SubscribeAsStateKt.subscribeAsState(component.observeEditAbility(), null, $composer$iv, 8, 1);
            // The inner section spaces its children 8dp apart and is full width with 16dp padding.
            Arrangement.HorizontalOrVertical verticalArrangement$iv2 = compose.Bridge.spacedBy(arrangement, compose.Bridge.dp(8));
            Modifier detailsWidthModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Modifier editableDetailsModifier$iv = compose.Bridge.padding(detailsWidthModifier, compose.Bridge.dp(16));
            $composer$iv.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy$iv2 = ColumnKt.columnMeasurePolicy(verticalArrangement$iv2, this_$iv.getStart(), $composer$iv, 6);
            $composer$iv.startReplaceableGroup(-1323940314);
            Density density3 = $composer$iv.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = $composer$iv.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = $composer$iv.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // The inner section's node follows the same create-or-reuse steps with the padded
            // modifier.
            Function0<ComposeUiNode> factory$iv3 = this_$iv2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv3 = LayoutKt.materializerOf(editableDetailsModifier$iv);
            if (!($composer$iv.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer$iv.startNode();
            if ($composer$iv.getInserting()) {
                $composer$iv.createNode(factory$iv3);
            } else {
                $composer$iv.useNode();
            }
            $composer$iv.disableReusing();
            Composer $this$Scope$iv$iv$iv3 = compose.Bridge.updaterConstructor($composer$iv);
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv3, columnMeasurePolicy$iv2, this_$iv2.getSetMeasurePolicy());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv3, density3, this_$iv2.getSetDensity());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv3, layoutDirection3, this_$iv2.getSetLayoutDirection());
            compose.Bridge.updaterSet($this$Scope$iv$iv$iv3, viewConfiguration3, this_$iv2.getSetViewConfiguration());
            $composer$iv.enableReusing();
            materializerOf$iv3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer$iv)), $composer$iv, 0);
            $composer$iv.startReplaceableGroup(2058660585);
            KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
            // Labels and hints come from key-registry entries localized with an empty argument
            // array.
            String localize = LocalizationKt.localize(keyRegistry.getNameHeader(), new Object[0], $composer$iv, 72);
            // The name header is padded by 4dp on one side and zero on the other three.
            Modifier modifier$iv = compose.Bridge.padding(companion, 0.0f, 0.0f, 0.0f, compose.Bridge.dp(4));
            HeaderKt.Header(localize, modifier$iv, 0L, null, 0L, $composer$iv, 48, 28);
            String hintText = LocalizationKt.localize(keyRegistry.getNameHint(), new Object[0], $composer$iv, 72);
            // Forwards each edited name to the component's onNameChange and rejects null. A new
            // instance is made on every composition, unlike the remembered references further
            // down.
            final class NameChangeReference extends FunctionReferenceImpl implements Function1 {
                NameChangeReference(Object receiver) {
                    super(1, receiver, UserManager.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    invokeNameChange((String) value);
                    return Unit.INSTANCE;
                }

                public final void invokeNameChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((UserManager) this.receiver).onNameChange(p0);
                }
            }
            NameChangeReference nameChange = new NameChangeReference(component);
            Modifier nameFieldModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // Reading the name flag here subscribes the whole screen to edit-ability changes.
            boolean isNameEditable = EditUserScreen$lambda$0(userState$delegate).getName();
            // Remembers the name provider keyed on the user state object. It is rebuilt only when
            // that object changes or on first composition, when the slot still holds the empty
            // marker.
            $composer$iv.startReplaceableGroup(1157296644);
            boolean nameChanged = $composer$iv.changed(observeUser);
            Object it$iv = $composer$iv.rememberedValue();
            if (nameChanged || it$iv == Composer.Companion.getEmpty()) {
                final class NameProvider extends Lambda<String> implements Function0<String> {
                    NameProvider() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        // Reads the user state at call time, so each call returns the latest name
                        // while the lambda itself stays the same object.
                        return observeUser.getValue().getName();
                    }
                }
                it$iv = new NameProvider();
                $composer$iv.updateRememberedValue(it$iv);
            }
            $composer$iv.endReplaceableGroup();
            Function0 nameProvider = (Function0) it$iv;
            int dirty = i;
            // The field gets the lazy name provider for its text and the reference for edits;
            // isNameEditable is passed among its trailing flags.
            UnderlineTextFieldKt.UnderlineTextField(nameProvider, nameChange, nameFieldModifier, 0, hintText, null, null, 0L, 0L, 0, null, 0, null, false, null, false, null, null, isNameEditable, false, 0, $composer$iv, 384, 0, 0, 1834984);
            // The description field repeats the name field's pattern with the description hint,
            // handler, flag and provider.
            String hintText2 = LocalizationKt.localize(keyRegistry.getDescriptionHint(), new Object[0], $composer$iv, 72);
            final class DescriptionChangeReference extends FunctionReferenceImpl implements Function1 {
                DescriptionChangeReference(Object receiver) {
                    super(1, receiver, UserManager.class, "onDescriptionChange", "onDescriptionChange(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    invokeDescriptionChange((String) value);
                    return Unit.INSTANCE;
                }

                public final void invokeDescriptionChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((UserManager) this.receiver).onDescriptionChange(p0);
                }
            }
            DescriptionChangeReference descriptionChange = new DescriptionChangeReference(component);
            Modifier descriptionFieldModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            boolean isDescriptionEditable = EditUserScreen$lambda$0(userState$delegate).getDescription();
            $composer$iv.startReplaceableGroup(1157296644);
            boolean descriptionChanged = $composer$iv.changed(observeUser);
            Object rememberedValue2 = $composer$iv.rememberedValue();
            if (descriptionChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                final class DescriptionProvider extends Lambda<String> implements Function0<String> {
                    DescriptionProvider() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        // Same lazy read as the name provider, returning the description instead.
                        return observeUser.getValue().getDescription();
                    }
                }
                rememberedValue2 = new DescriptionProvider();
                $composer$iv.updateRememberedValue(rememberedValue2);
            }
            $composer$iv.endReplaceableGroup();
            UnderlineTextFieldKt.UnderlineTextField((Function0) rememberedValue2, descriptionChange, descriptionFieldModifier, 0, hintText2, null, null, 0L, 0L, 0, null, 0, null, false, null, false, null, null, isDescriptionEditable, false, 0, $composer$iv, 384, 0, 0, 1834984);
            // Closes, in reverse order, the content group, the node and the two groups opened for
            // the inner section.
            $composer$iv.endReplaceableGroup();
            $composer$iv.endNode();
            $composer$iv.endReplaceableGroup();
            $composer$iv.endReplaceableGroup();
            // A full-width 16dp band filled with the divider color separates the details from the
            // permissions part.
            SpacerKt.Spacer(compose.Bridge.background(compose.Bridge.height(SizeKt.fillMaxWidth(companion, 1.0f), compose.Bridge.dp(16)), AppColors.getDivider(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer$iv, 0);
            String localize2 = LocalizationKt.localize(keyRegistry.getPermissionsTitle(), new Object[0], $composer$iv, 72);
            // The permissions header gets 16dp padding on three sides and 8dp on the remaining
            // one.
            Modifier modifier$iv2 = compose.Bridge.padding(companion, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(8));
            HeaderKt.Header(localize2, modifier$iv2, 0L, null, 0L, $composer$iv, 0, 28);
            String label$iv = LocalizationKt.localize(keyRegistry.getPermissionsLabel(), new Object[0], $composer$iv, 72);
            // Unlike the name and description handlers, the permissions reference is remembered
            // keyed on the component, so the button receives the same object until the component
            // changes.
            $composer$iv.startReplaceableGroup(1157296644);
            boolean permissionsChanged = $composer$iv.changed(component);
            Object rememberedValue3 = $composer$iv.rememberedValue();
            if (permissionsChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                final class PermissionsReference extends FunctionReferenceImpl implements Function0 {
                    PermissionsReference(Object receiver) {
                        super(0, receiver, UserManager.class, "onPermissions", "onPermissions()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokePermissions();
                        return Unit.INSTANCE;
                    }

                    public final void invokePermissions() {
                        ((UserManager) this.receiver).onPermissions();
                    }
                }
                rememberedValue3 = new PermissionsReference(component);
                $composer$iv.updateRememberedValue(rememberedValue3);
            }
            $composer$iv.endReplaceableGroup();
            // The permissions button is passed a constant false as its third argument. The
            // password button below passes the edit-ability password flag in that position.
            TextButtonKt.TextButton(label$iv, (Function0) rememberedValue3, false, $composer$iv, 0, 4);
            compose.Bridge.Divider(null, 0L, 0.0f, compose.Bridge.dp(16), $composer$iv, 3072, 7);
            String label$iv2 = LocalizationKt.localize(keyRegistry.getChangePassword(), new Object[0], $composer$iv, 72);
            // Same remember pattern for the change-password reference, keyed on the component.
            $composer$iv.startReplaceableGroup(1157296644);
            boolean passwordChanged = $composer$iv.changed(component);
            Object rememberedValue4 = $composer$iv.rememberedValue();
            if (passwordChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                final class ChangePasswordReference extends FunctionReferenceImpl implements Function0 {
                    ChangePasswordReference(Object receiver) {
                        super(0, receiver, UserManager.class, "onChangePassword", "onChangePassword()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeChangePassword();
                        return Unit.INSTANCE;
                    }

                    public final void invokeChangePassword() {
                        ((UserManager) this.receiver).onChangePassword();
                    }
                }
                rememberedValue4 = new ChangePasswordReference(component);
                $composer$iv.updateRememberedValue(rememberedValue4);
            }
            $composer$iv.endReplaceableGroup();
            TextButtonKt.TextButton(label$iv2, (Function0) rememberedValue4, EditUserScreen$lambda$0(userState$delegate).getPassword(), $composer$iv, 0, 0);
            // Weight 1 with fill takes all vertical space left in the root column, so the save
            // card sits at the bottom; the filler is painted in the divider color.
            SpacerKt.Spacer(compose.Bridge.background(this_$iv4.weight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f, true), AppColors.getDivider(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer$iv, 0);
            // Card content: unless skipped, lays out a full-width, 40dp-high button inset by 16dp.
            // Its click handler is a SaveFunction remembered per component, and its label is the
            // shared lambda from EditUserScreenSingletons.
            final class SaveCard extends Lambda implements Function2 {
                SaveCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    compose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void compose(Composer $composer2, int $changed2) {
                    // Same skip rule as the screen: unchanged, unforced flags and a skipping
                    // composer leave the card content as it was.
                    if (($changed2 & 11) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(306484413, $changed2, -1, "by.altavia.smartx.android.ui.main.cashbox.users.edit.EditUserScreen.<anonymous>.<anonymous>.<anonymous> (EditUserScreen.kt:73)");
                        }
                        Modifier modifier = compose.Bridge.height(SizeKt.fillMaxWidth(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16)), 1.0f), compose.Bridge.dp(40));
                        UserManager userManager = component;
                        $composer2.startReplaceableGroup(1157296644);
                        boolean changed = $composer2.changed(userManager);
                        Object it$iv2 = $composer2.rememberedValue();
                        if (changed || it$iv2 == Composer.Companion.getEmpty()) {
                            // The SaveFunction is rebuilt only when the component instance changes
                            // or on first composition.
                            it$iv2 = new SaveFunction(userManager);
                            $composer2.updateRememberedValue(it$iv2);
                        }
                        $composer2.endReplaceableGroup();
                        // The Button takes the remembered save handler, the 40dp modifier and the
                        // shared label lambda; the other arguments are left null or false.
                        ButtonKt.Button((Function0) it$iv2, modifier, false, null, null, null, null, null, null, EditUserScreenSingletons.INSTANCE.getEditUserLambda(), $composer2, 805306416, 508);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // composableLambda remembers a wrapper under key 306484413 with tracking on, and the
            // fresh SaveCard made each composition is passed to that stored wrapper. The card is
            // given 4dp.
            compose.Bridge.Card(null, null, 0L, 0L, null, compose.Bridge.dp(4), (Function2) ComposableLambdaKt.composableLambda($composer$iv, 306484413, true, new SaveCard()), $composer$iv, 1769472, 31);
            // Closes the root column: its content group, node and two outer groups.
            $composer$iv.endReplaceableGroup();
            $composer$iv.endNode();
            $composer$iv.endReplaceableGroup();
            $composer$iv.endReplaceableGroup();
            // The bottom sheet content is composed in the box after the column, so it is drawn
            // over it; it receives the component's settings model.
            EditPasswordBottomSheet.Content(component.getSettingsModel(), $composer$iv, 0);
            // Closes the box's content group, node and outer groups, matching the opening
            // sequence.
            $composer$iv.endReplaceableGroup();
            $composer$iv.endNode();
            $composer$iv.endReplaceableGroup();
            $composer$iv.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the composer keeps everything emitted last time for this group.
            $composer$iv.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart; otherwise
        // a restart lambda is attached.
        ScopeUpdateScope endRestartGroup = $composer$iv.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Re-runs the screen with the same component and the original flags with bit 0
                 * set, adjusted by updateChangedFlags.
                 */
                public final void recompose(Composer composer, int $force) {
                    EditUserScreenKt.EditUserScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            // The registered lambda captures component and $changed, so a restart needs no caller.
            endRestartGroup.updateScope(new RestartScope());
        }
    }
}
