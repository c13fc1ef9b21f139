/*
 * Draws one icon chosen by a MenuAction value inside a Compose restart group. The function first
 * merges the caller's changed bits and the defaults mask into flags, and skips all work when no
 * parameter reports a change. Otherwise it resolves an omitted modifier and tint, then switches on
 * the action. Most actions load a drawable through painterResource, while Menu and Refresh take a
 * Material vector from Icons.Default; either image goes to compose.Bridge.Icon. Last, it registers
 * a lambda that re-runs the function with the resolved modifier and tint when the scope
 * recomposes.
 */
package app.ui.common;

import app.menu2.MenuAction;

import by.altavia.smartx.android.R;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.IconKt;

/**
 * Holds no state; everything a call needs arrives through the parameters of the static drawIcon.
 */
public final class IconView {

    /**
     * changed gives each argument (type, modifier, tint) a 3-bit slot above bit 0. defaults gives
     * each argument one bit: 1 for type, 2 for modifier, 4 for tint. Within a slot the code writes
     * 2 when the composer sees the same value, 4 when it sees a new one, and 6 for a defaulted
     * argument; each value is shifted left three bits per slot.
     */
    public static final void drawIcon(final MenuAction type, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        // The checks below only fill slots the caller left at zero, so a slot the caller already
        // set is kept as it is.
        int flags = changed;
        // A null type is rejected here, before any group is opened, so the switch never sees null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // Opens the restart group that endRestartGroup closes at the bottom on every path that
        // does not throw; the integer is this group's key and must stay the same from call to
        // call.
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(-1181523731);
        // Mask 14 covers bits 1 to 3, the type slot. A defaulted type gets 6; otherwise an empty
        // slot gets 4 if the value changed and 2 if not.
        if ((defaults & 1) != 0) {
            flags |= 6;
        } else if ((changed & 14) == 0) {
            flags |= restartGroup.changed(type) ? 4 : 2;
        }
        // Same scheme one slot higher: mask 112 covers bits 4 to 6, and the markers become 48, 32
        // and 16.
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= restartGroup.changed(modifier) ? 32 : 16;
        }
        // The tint slot, mask 896 on bits 7 to 9, only has two outcomes. An explicit tint that
        // changed gets 256; anything else, including a defaulted tint, gets 128, and the defaulted
        // case is cleared again further down.
        if ((changed & 896) == 0) {
            int tintDefault = defaults & 4;
            if (tintDefault == 0 && restartGroup.changed(tint)) {
                flags |= 256;
            } else {
                flags |= 128;
            }
        }
        // 731 keeps bit 0 and two bits of each slot, and 146 is 2 + 16 + 128. A slot holding 2 or
        // 6 passes the test and a slot holding 4 fails it, so for example a changed modifier (32)
        // forces the body to run. skipToGroupEnd keeps what the previous composition emitted.
        if ((flags & 731) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Default values are resolved between startDefaults and endDefaults, so the composer
            // can record them and later report whether they must be worked out again.
            restartGroup.startDefaults();
            // Bit 0 of changed is clear on a normal call and set by the restart lambda below.
            // Defaults are recomputed on a normal call, or when the composer reports the stored
            // defaults invalid; on a restart the already resolved values come back in as
            // arguments.
            if ((changed & 1) == 0 || restartGroup.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    // An omitted modifier becomes the empty Modifier companion.
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    // An omitted tint is built from two composition locals: the current
                    // LocalContentColor, combined through compose.Bridge.copy with the float read
                    // from LocalContentAlpha.
                    tint = compose.Bridge.copy(compose.Bridge.colorUnbox(restartGroup.consume(androidx.compose.material.ContentColorKt.getLocalContentColor())), ((Number) restartGroup.consume(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha())).floatValue());
                    // -897 is the complement of 896, so this clears the tint slot; the tint now
                    // comes from the defaults rather than from the caller's value.
                    flags &= -897;
                }
            } else {
                // On a restart the whole defaults group is skipped. The tint slot is still cleared
                // when tint was defaulted, so flags has the same shape as on the first branch.
                restartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= -897;
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1181523731, flags, -1, "com.example.pos.android.ui.common.IconView (IconView.kt:17)");
            }
            androidx.compose.ui.graphics.vector.ImageVector imageVector;
            androidx.compose.ui.graphics.painter.Painter painter;
            String contentDescription;
            // Each case opens a replaceable group under its own key, so a different action on the
            // next composition replaces the branch instead of reusing its slots. The single
            // endReplaceableGroup after the switch closes whichever group was opened.
            switch (type) {
                case BynCurrency:
                    restartGroup.startReplaceableGroup(726395612);
                    // The painter is loaded inside the branch's group, so the resource lookup
                    // belongs to this branch alone.
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_byn_currency, restartGroup, 0);
                    contentDescription = "Byn";
                    // The first shift moves this function's modifier slot (bits 4 to 6) into
                    // Icon's third slot (mask 896). The second moves the tint slot (bits 7 to 9)
                    // into Icon's fourth slot (mask 7168). The 56 adds 48 on Icon's description
                    // slot and 8 on its image slot. For example, a changed modifier holds 32, and
                    // 32 << 3 = 256, which is 4 in Icon's third slot.
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case RubCurrency:
                    restartGroup.startReplaceableGroup(726395722);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_rub_currency, restartGroup, 0);
                    contentDescription = "Rub Currency";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case DollarCurrency:
                    restartGroup.startReplaceableGroup(726395844);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_usd_currency, restartGroup, 0);
                    contentDescription = "Dollar Currency";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case EuroCurrency:
                    restartGroup.startReplaceableGroup(726395967);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_eur_currency, restartGroup, 0);
                    contentDescription = "Euro Currency";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Bin:
                    restartGroup.startReplaceableGroup(726396079);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_bin, restartGroup, 0);
                    contentDescription = "Bin";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case BarScanner:
                    restartGroup.startReplaceableGroup(726396179);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_scanner, restartGroup, 0);
                    contentDescription = "Bar Code Scanner";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Details:
                    restartGroup.startReplaceableGroup(726396293);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_details, restartGroup, 0);
                    contentDescription = "Details";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Menu:
                    restartGroup.startReplaceableGroup(726396395);
                    // Menu, like Refresh further down, uses a vector from Icons.Default instead of
                    // a drawable.
                    imageVector = androidx.compose.material.icons.filled.MenuKt.getMenu(androidx.compose.material.icons.Icons.INSTANCE.getDefault());
                    contentDescription = "Menu";
                    // Vector branches pass 48 instead of 56, which leaves Icon's image slot at
                    // zero while still marking the literal description.
                    compose.Bridge.Icon(imageVector, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 48 | ((flags << 3) & 7168), 0);
                    break;
                case Deposit:
                    restartGroup.startReplaceableGroup(726396512);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_sale_deposit, restartGroup, 0);
                    contentDescription = "Deposit";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Withdraw:
                    restartGroup.startReplaceableGroup(726396623);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_sale_withdraw, restartGroup, 0);
                    contentDescription = "Withdraw";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case RollBack:
                    restartGroup.startReplaceableGroup(726396736);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_sale_roll_back, restartGroup, 0);
                    contentDescription = "Roll Back";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case MoneyBack:
                    restartGroup.startReplaceableGroup(726396852);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_sale_money_back, restartGroup, 0);
                    contentDescription = "Money Back";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case PaymentCash:
                    restartGroup.startReplaceableGroup(726396972);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_payment_cash, restartGroup, 0);
                    contentDescription = "Payment cash";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case PaymentCashless:
                    restartGroup.startReplaceableGroup(726397095);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_payment_cashless, restartGroup, 0);
                    contentDescription = "Payment cashless";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Refresh:
                    restartGroup.startReplaceableGroup(726397218);
                    // Second vector branch; its flag layout matches the Menu case.
                    imageVector = androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.INSTANCE.getDefault());
                    contentDescription = "Refresh";
                    compose.Bridge.Icon(imageVector, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 48 | ((flags << 3) & 7168), 0);
                    break;
                case LoadCatalog:
                    restartGroup.startReplaceableGroup(726397345);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_load_catalog, restartGroup, 0);
                    contentDescription = "Load catalog";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Discount:
                    restartGroup.startReplaceableGroup(726397497);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_discount, restartGroup, 0);
                    contentDescription = "Discount";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Cancel:
                    restartGroup.startReplaceableGroup(726397639);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_cancel, restartGroup, 0);
                    contentDescription = "Cancel";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Correction:
                    restartGroup.startReplaceableGroup(726397781);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_correction, restartGroup, 0);
                    contentDescription = "Correction";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Cheques:
                    restartGroup.startReplaceableGroup(726397928);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_cheques, restartGroup, 0);
                    contentDescription = "Cheques";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Settings:
                    restartGroup.startReplaceableGroup(726398070);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_settings, restartGroup, 0);
                    contentDescription = "Settings";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Save:
                    restartGroup.startReplaceableGroup(726398210);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_save, restartGroup, 0);
                    contentDescription = "Save";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case UploadLogs:
                    restartGroup.startReplaceableGroup(726398348);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_upload_logs, restartGroup, 0);
                    contentDescription = "Upload logs";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case ControlTape:
                    restartGroup.startReplaceableGroup(726398501);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_control_tape, restartGroup, 0);
                    contentDescription = "Control tape";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                case Increase:
                    restartGroup.startReplaceableGroup(726398653);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_increase, restartGroup, 0);
                    contentDescription = "Increase";
                    compose.Bridge.Icon(painter, contentDescription, modifier, tint, restartGroup, ((flags << 3) & 896) | 56 | ((flags << 3) & 7168), 0);
                    break;
                // For a MenuAction constant that has no case here, the group is opened and closed
                // so the group stack stays balanced, and then NoWhenBranchMatchedException is
                // thrown. A constant added to the enum without a case here fails at runtime when
                // drawn.
                default:
                    restartGroup.startReplaceableGroup(726394767);
                    restartGroup.endReplaceableGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Closes the replaceable group opened by whichever case ran.
            restartGroup.endReplaceableGroup();
            // The trace end is paired with the traceEventStart above and runs under the same
            // condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The resolved modifier and tint are copied into final locals, so the restart lambda
        // re-runs with them rather than with the original arguments, which may have been
        // placeholders for defaults.
        final androidx.compose.ui.Modifier currentModifier = modifier;
        final long currentTint = tint;
        // When endRestartGroup returns null, no lambda is registered and nothing re-runs this call
        // on its own.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new kotlin.jvm.functions.Function2() {

                void drawIconAgain(androidx.compose.runtime.Composer composer2, int i) {
                    // Re-entry passes changed with bit 0 set, through updateChangedFlags, together
                    // with the same defaults mask. Because bit 0 is set, the defaults step keeps
                    // the captured values unless the composer reports the stored defaults invalid.
                    drawIcon(type, currentModifier, currentTint, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // The composer calls invoke with itself and an int. drawIconAgain ignores that
                    // int and uses the captured changed value instead.
                    drawIconAgain((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
