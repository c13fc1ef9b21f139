/*
 * Renders a Material TextField with a transparent background and picks its trailing slot from the
 * supplied callbacks: a password visibility button, a Switch, a drop-down arrow for clickable
 * fields, or a custom icon. The single composable first folds each argument's change state into
 * dirty words and skips when nothing changed. Otherwise it resolves defaults, builds the label,
 * placeholder, icon, colour and keyboard pieces, and hands them to TextField. Password masking
 * follows isPassword, and an onClick turns the field into a disabled, clickable surface. After the
 * group ends, a restart lambda reruns the function with the resolved arguments.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;
import androidx.compose.material.SwitchKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextFieldKt;

public final class UnderlineTextFieldKt {
    /**
     * Parameters up to maxLines are the field's inputs. composer is the current composition.
     * changed, changed1 and changed2 carry per-argument change state in 3-bit slots: ten arguments
     * each in the first two words, and maxLines alone in the third. changed3 has one bit per
     * argument, from bit 0 for valueProvider to bit 20 for maxLines, set when the caller wants
     * that argument's default. Only valueProvider and onChange are checked for null.
     */
    public static final void UnderlineTextField(Function0<String> valueProvider, Function1<? super String, Unit> onChange,
            Modifier modifier, int textAlign, String label, String placeholder, Function0<Boolean> isPassword,
            long textColor, long placeholderColor, int keyboardType, KeyboardActions keyboardActions, int imeAction,
            Function0<Unit> onTrailingIconClick, boolean checkedBoxState,
            Function1<? super Boolean, Unit> checkedBoxChangedListener, boolean checkedBoxEnabled,
            Function0<Unit> onClick, Function2<? super Composer, ? super Integer, Unit> trailingIcon, boolean enabled,
            boolean handleFocus, int maxLines, Composer composer, int changed, int changed1, int changed2,
            int changed3) {
        // dirty and dirty1 start as the caller's words. For each slot the caller left at zero,
        // they get 2 when the argument compares unchanged and 4 when it changed; a defaulted
        // argument gets 6 regardless. Bit 0 of changed is carried over untouched, which the
        // restart path below relies on.
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(valueProvider, "valueProvider");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        // The same key -187175796 appears in the trace call, so traces and restarts name this
        // function; the group is closed by endRestartGroup near the end on both the skip and the
        // full path.
        Composer restartComposer = composer.startRestartGroup(-187175796);
        if ((changed3 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Function-typed arguments use changedInstance, which compares by identity, so a new
            // lambda object from each caller recomposition counts as changed even if it behaves
            // the same.
            dirty = (restartComposer.changedInstance(valueProvider) ? 4 : 2) | changed;
        }
        if ((changed3 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onChange) ? 32 : 16;
        }
        // Each default bit is kept in its own local so the defaults block further down can decide
        // per argument without re-masking changed3.
        int defaultModifier = changed3 & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // 2048 and 16384 are the changed values for the 0x1c00 and 0xe000 slots. They are reused
        // for checkedBoxState and checkedBoxChangedListener, which occupy those same slots in
        // dirty1.
        int changedBit = 2048;
        if ((changed & 0x1c00) == 0) {
            // A defaulted textAlign is written as 1024 (unchanged in bits 10–12) rather than the
            // static pattern 0xc00 used for other defaults, because its value is only computed
            // later. Only a caller-supplied value is compared, giving 2048 when it differs.
            dirty |= (changed3 & 8) == 0 && restartComposer.changed(textAlign) ? 2048 : 1024;
        }
        int defaultLabel = changed3 & 0x10;
        int changedBit2 = 16384;
        if (defaultLabel != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(label) ? 16384 : 8192;
        }
        int defaultPlaceholder = changed3 & 0x20;
        if (defaultPlaceholder != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 131072 : 65536;
        }
        int defaultIsPassword = changed3 & 0x40;
        if (defaultIsPassword != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changedInstance(isPassword) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            // textColor follows the textAlign pattern. A defaulted value is marked unchanged
            // (4194304, bits 22–24) for the skip test, and its slot is cleared once the real
            // default is read from composition locals.
            dirty |= (changed3 & 0x80) == 0 && restartComposer.changed(textColor) ? 8388608 : 4194304;
        }
        int defaultPlaceholderColor = changed3 & 0x100;
        if (defaultPlaceholderColor != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.changed(placeholderColor) ? 67108864 : 33554432;
        }
        int defaultKeyboardType = changed3 & 0x200;
        if (defaultKeyboardType != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.changed(keyboardType) ? 536870912 : 268435456;
        }
        // dirty1 restarts the slot numbering: keyboardActions occupies bits 1–3 here, so its
        // defaulted value is 6, just like valueProvider's in dirty.
        int defaultKeyboardActions = changed3 & 0x400;
        if (defaultKeyboardActions != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restartComposer.changed(keyboardActions) ? 4 : 2);
        }
        int defaultImeAction = changed3 & 0x800;
        if (defaultImeAction != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.changed(imeAction) ? 32 : 16;
        }
        int defaultOnTrailingIconClick = changed3 & 0x1000;
        if (defaultOnTrailingIconClick != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= restartComposer.changedInstance(onTrailingIconClick) ? 256 : 128;
        }
        int defaultCheckedBoxState = changed3 & 0x2000;
        if (defaultCheckedBoxState != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            // Same comparison as the others, written inverted: unchanged gives 1024 and changed
            // gives changedBit (2048).
            dirty1 |= !restartComposer.changed(checkedBoxState) ? 1024 : changedBit;
        }
        int defaultCheckedBoxListener = changed3 & 0x4000;
        if (defaultCheckedBoxListener != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !restartComposer.changedInstance(checkedBoxChangedListener) ? 8192 : changedBit2;
        }
        int defaultCheckedBoxEnabled = 0x8000 & changed3;
        if (defaultCheckedBoxEnabled != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= restartComposer.changed(checkedBoxEnabled) ? 131072 : 65536;
        }
        int defaultOnClick = changed3 & 0x10000;
        if (defaultOnClick != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int defaultTrailingIcon = changed3 & 0x20000;
        if (defaultTrailingIcon != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= restartComposer.changedInstance(trailingIcon) ? 8388608 : 4194304;
        }
        int defaultEnabled = changed3 & 0x40000;
        if (defaultEnabled != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= restartComposer.changed(enabled) ? 67108864 : 33554432;
        }
        int defaultHandleFocus = changed3 & 0x80000;
        if (defaultHandleFocus != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x70000000) == 0) {
            dirty1 |= restartComposer.changed(handleFocus) ? 536870912 : 268435456;
        }
        // maxLines is the only argument in dirty2; if the caller already filled its slot, changed2
        // is taken as is.
        int defaultMaxLines = changed3 & 0x100000;
        int dirty2;
        if (defaultMaxLines != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (restartComposer.changed(maxLines) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        Modifier actualModifier;
        String actualLabel;
        String actualPlaceholder;
        Function0 actualIsPassword;
        KeyboardActions actualKeyboardActions;
        Function0<Unit> actualOnTrailingIconClick;
        Function1 actualCheckedBoxListener;
        Function0<Unit> actualOnClick;
        Function2 actualTrailingIcon;
        // The body is skipped only when the runtime allows skipping and every word matches its
        // target under the mask. The mask 0x5b6db6db keeps bit 0 plus the low and high bit of each
        // 3-bit slot. The target 0x12492492 wants bit 0 clear and, in each slot, the low bit set
        // and the high bit clear, so values 2 and 6 pass while 4 fails. Example: if only label
        // changed, bits 13–15 hold 0x4000 instead of 0x2000, so the test fails and the field is
        // rebuilt. dirty2 is tested the same way with 0xb.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0xb) == 2
                && restartComposer.getSkipping()) {
            // Skipping leaves the previous output in place. The raw arguments go into the actual*
            // locals only so the restart lambda can be built from them.
            restartComposer.skipToGroupEnd();
            actualModifier = modifier;
            actualLabel = label;
            actualPlaceholder = placeholder;
            actualIsPassword = isPassword;
            actualKeyboardActions = keyboardActions;
            actualOnTrailingIconClick = onTrailingIconClick;
            actualCheckedBoxListener = checkedBoxChangedListener;
            actualOnClick = onClick;
            actualTrailingIcon = trailingIcon;
        } else {
            // Defaults are resolved inside a startDefaults/endDefaults pair so that
            // getDefaultsInvalid can report on them during a later restart.
            restartComposer.startDefaults();
            // RestartBlock sets bit 0 of changed and passes back already-resolved values with the
            // same changed3. While the runtime reports the defaults as still valid, those values
            // are kept instead of computed again; for example, textColor is not re-read from
            // LocalContentColor.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((changed3 & 8) != 0) {
                    // The computed-default slots are still cleared here, as on a fresh call, so
                    // the flags forwarded to children never claim those values are unchanged.
                    // 0xfe3fffff is ~0x1c00000, textColor's slot.
                    dirty &= ~0x1c00;
                }
                dirty = (changed3 & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                actualModifier = modifier;
                actualLabel = label;
                actualPlaceholder = placeholder;
                actualIsPassword = isPassword;
                actualKeyboardActions = keyboardActions;
                actualOnTrailingIconClick = onTrailingIconClick;
                actualCheckedBoxListener = checkedBoxChangedListener;
                actualOnClick = onClick;
                actualTrailingIcon = trailingIcon;
            } else {
                // On a first call, or when the defaults are invalid, every argument whose changed3
                // bit is set takes its default and the rest pass through.
                if (defaultModifier != 0) {
                    actualModifier = Modifier.Companion;
                } else {
                    actualModifier = modifier;
                }
                if ((changed3 & 8) != 0) {
                    // The default is whatever compose.Bridge.textAlignStart() returns. The slot is
                    // cleared because the flag set earlier claimed "unchanged" without comparing
                    // anything.
                    textAlign = compose.Bridge.textAlignStart();
                    dirty &= ~0x1c00;
                }
                if (defaultLabel != 0) {
                    actualLabel = null;
                } else {
                    actualLabel = label;
                }
                if (defaultPlaceholder != 0) {
                    actualPlaceholder = null;
                } else {
                    actualPlaceholder = placeholder;
                }
                if (defaultIsPassword != 0) {
                    // A missing isPassword becomes the shared FALSE_PROVIDER, so passwordMode
                    // below is false and the text is shown in clear.
                    actualIsPassword = ReturnFalseProvider.FALSE_PROVIDER;
                } else {
                    actualIsPassword = isPassword;
                }
                if ((changed3 & 0x80) != 0) {
                    // The default text colour is LocalContentColor copied with LocalContentAlpha
                    // as its alpha, read from the current composition so it follows the
                    // surrounding content colour. The slot is then cleared, as for textAlign.
                    textColor = compose.Bridge.copy(compose.Bridge.colorUnbox(restartComposer.consume(androidx.compose.material.ContentColorKt.getLocalContentColor())), ((Number) restartComposer.consume(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha())).floatValue());
                    dirty &= 0xfe3fffff;
                }
                if (defaultPlaceholderColor != 0) {
                    // placeholderColor also tints the label, the placeholder and several
                    // TextFieldColors arguments below, so this one default sets most secondary
                    // tints.
                    placeholderColor = compose.Bridge.colorGray();
                }
                if (defaultKeyboardType != 0) {
                    keyboardType = compose.Bridge.keyboardTypeText();
                }
                if (defaultKeyboardActions != 0) {
                    actualKeyboardActions = null;
                } else {
                    actualKeyboardActions = keyboardActions;
                }
                if (defaultImeAction != 0) {
                    imeAction = compose.Bridge.imeActionDefault();
                }
                if (defaultOnTrailingIconClick != 0) {
                    actualOnTrailingIconClick = null;
                } else {
                    actualOnTrailingIconClick = onTrailingIconClick;
                }
                // Remaining defaults: check box unchecked, no listener (so no Switch is drawn),
                // check box enabled, field enabled, focus handling on, and maxLines 1.
                checkedBoxState = defaultCheckedBoxState != 0 ? false : checkedBoxState;
                if (defaultCheckedBoxListener != 0) {
                    actualCheckedBoxListener = null;
                } else {
                    actualCheckedBoxListener = checkedBoxChangedListener;
                }
                if (defaultCheckedBoxEnabled != 0) {
                    checkedBoxEnabled = true;
                }
                if (defaultOnClick != 0) {
                    actualOnClick = null;
                } else {
                    actualOnClick = onClick;
                }
                actualTrailingIcon = defaultTrailingIcon != 0 ? null : trailingIcon;
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultHandleFocus != 0) {
                    handleFocus = true;
                }
                if (defaultMaxLines != 0) {
                    maxLines = 1;
                }
            }
            // From here on, only the actual* locals and the reassigned primitive parameters are
            // read; they all hold final values.
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-187175796, dirty, dirty1,
                        "by.altavia.smartx.android.ui.common.UnderLineTextField (UnderlineTextField.kt:26)");
            }
            // isPassword is evaluated once per composition. The same boolean drives both the
            // visual transformation and the eye icon, so the two cannot disagree within one pass.
            boolean passwordMode = (Boolean) actualIsPassword.invoke();
            // Trailing icon: password toggle, then check box, then drop-down arrow, then the custom icon.
            ComposableLambda trailingContent;
            // The labelled block lets the password branch exit as soon as it has built its lambda;
            // otherwise control falls through to the check box test.
            trailing: {
                if (actualOnTrailingIconClick != null) {
                    Function0 iconClick = actualOnTrailingIconClick;
                    long iconColor = textColor;
                    int flags = dirty;
                    // The button only calls onTrailingIconClick and holds no toggle state of its
                    // own. For the mask and the icon to flip, the caller must change what
                    // isPassword returns.
                    final class PasswordToggleIcon extends Lambda implements Function2 {
                        PasswordToggleIcon() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object o1, Object o2) {
                            invoke((Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer innerComposer, int changedFlags) {
                            // A child lambda skips when its flags have bit 0 clear, bit 1 set and
                            // bit 3 clear, and the runtime allows skipping; every lambda in this
                            // document uses this test.
                            if ((changedFlags & 0xb) == 2 && innerComposer.getSkipping()) {
                                innerComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1391954118, changedFlags, -1,
                                            "by.altavia.smartx.android.ui.common.UnderLineTextField.<anonymous>.<anonymous> (UnderlineTextField.kt:51)");
                                }
                                // The button content is another composable lambda (key 1817293482)
                                // drawing VisibilityIconContent with the current passwordMode, the
                                // text colour and dirty, so the icon's colour flags come from the
                                // outer textColor slot.
                                IconButtonKt.IconButton(iconClick, null, false, null,
                                        (Function2) ComposableLambdaKt.composableLambda(innerComposer, 1817293482, true,
                                                new VisibilityIconContent(passwordMode, iconColor, flags)),
                                        innerComposer, 24576, 14);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }
                    }
                    // The key 1391954118 is shared with the trace call inside, so both name this
                    // slot.
                    trailingContent = ComposableLambdaKt.composableLambda(restartComposer, 1391954118, true, new PasswordToggleIcon());
                    if (trailingContent != null) {
                        break trailing;
                    }
                }
                // This branch is reached only when no trailing-click callback is set. A non-null
                // listener draws a Switch bound to checkedBoxState; dirty1 is captured because the
                // state and enabled slots live there.
                if (actualCheckedBoxListener != null) {
                    boolean boxChecked = checkedBoxState;
                    Function1 listener = actualCheckedBoxListener;
                    boolean boxEnabled = checkedBoxEnabled;
                    int flags = dirty1;
                    final class CheckBoxIcon extends Lambda implements Function2 {
                        CheckBoxIcon() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object o1, Object o2) {
                            invoke((Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer innerComposer, int changedFlags) {
                            if ((changedFlags & 0xb) == 2 && innerComposer.getSkipping()) {
                                innerComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(869000657, changedFlags, -1,
                                            "by.altavia.smartx.android.ui.common.UnderLineTextField.<anonymous>.<anonymous> (UnderlineTextField.kt:61)");
                                }
                                // The Switch colours come from compose.Bridge.switchColors, with
                                // the theme's primary colour as the only explicit colour.
                                SwitchColors checkboxColors = compose.Bridge.switchColors(SwitchDefaults.INSTANCE, compose.Bridge.colorsPrimary(MaterialTheme.INSTANCE.getColors(innerComposer, MaterialTheme.$stable)), 0L, 0.0F, 0L, 0L,
                                        0.0F, 0L, 0L, 0L, 0L, innerComposer, 0, SwitchDefaults.$stable, 1022);
                                boolean checked = boxChecked;
                                Function1<Boolean, Unit> onCheckedChange = listener;
                                boolean checkboxEnabled = boxEnabled;
                                int checkboxFlags = flags;
                                // The checkedBoxState slot (dirty1 bits 10–12) is shifted right 9
                                // into bits 1–3, the checked argument. The checkedBoxEnabled slot
                                // (bits 16–18) is shifted right 6 into bits 10–12, the fourth
                                // argument. Example: a changed state 0x800 becomes 0x4.
                                SwitchKt.Switch(checked, onCheckedChange, null, checkboxEnabled, null, checkboxColors,
                                        innerComposer, checkboxFlags >> 9 & 0xe | checkboxFlags >> 6 & 0x1c00, 20);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }
                    }
                    trailingContent = ComposableLambdaKt.composableLambda(restartComposer, 869000657, true, new CheckBoxIcon());
                } else {
                    // Without a listener, a non-null onClick adds a drop-down arrow tinted with
                    // textColor. The same onClick also makes the field clickable and disables text
                    // input below.
                    if (actualOnClick != null) {
                        long arrowColor = textColor;
                        int flags = dirty;
                        final class DropDownIcon extends Lambda implements Function2 {
                            DropDownIcon() {
                                super(2);
                            }

                            @Override
                            public Object invoke(Object o1, Object o2) {
                                invoke((Composer) o1, ((Number) o2).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer innerComposer, int changedFlags) {
                                if ((changedFlags & 0xb) == 2 && innerComposer.getSkipping()) {
                                    innerComposer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(201941500, changedFlags, -1,
                                                "by.altavia.smartx.android.ui.common.UnderLineTextField.<anonymous>.<anonymous> (UnderlineTextField.kt:70)");
                                    }
                                    // textColor's slot (dirty bits 22–24) is shifted right 12 into
                                    // bits 10–12, the fourth argument where arrowColor is passed;
                                    // 0x30 marks the fixed description as static.
                                    compose.Bridge.Icon(androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Drop down arrow", null, arrowColor, innerComposer, flags >> 12 & 0x1c00 | 0x30, 4);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }
                        }
                        trailingContent = ComposableLambdaKt.composableLambda(restartComposer, 201941500, true, new DropDownIcon());
                    } else {
                        trailingContent = null;
                    }
                    if (trailingContent == null) {
                        // If nothing above applied and trailingIcon is also null, trailingContent
                        // stays null and TextField gets no trailing slot.
                        if (actualTrailingIcon != null) {
                            Function2 customIcon = actualTrailingIcon;
                            final class CustomTrailingIcon extends Lambda implements Function2 {
                                CustomTrailingIcon() {
                                    super(2);
                                }

                                @Override
                                public Object invoke(Object o1, Object o2) {
                                    invoke((Composer) o1, ((Number) o2).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(Composer innerComposer, int changedFlags) {
                                    if ((changedFlags & 0xb) == 2 && innerComposer.getSkipping()) {
                                        innerComposer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-1749304366, changedFlags, -1,
                                                    "by.altavia.smartx.android.ui.common.UnderLineTextField.<anonymous>.<anonymous> (UnderlineTextField.kt:77)");
                                        }
                                        // The caller's icon is called with change flags 0, so none
                                        // of its arguments is reported as unchanged.
                                        customIcon.invoke(innerComposer, 0);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }
                            }
                            trailingContent = ComposableLambdaKt.composableLambda(restartComposer, -1749304366, true,
                                    new CustomTrailingIcon());
                        } else {
                            trailingContent = null;
                        }
                    }
                }
            }
            // Only centred text that also has a trailing icon gets the shared leading lambda from
            // UnderlineTextFieldSingletons; any other alignment, or no trailing icon, leaves the
            // leading slot null.
            Function2 leadingContent = textAlign == compose.Bridge.textAlignCenter() && trailingContent != null
                    ? UnderlineTextFieldSingletons.instance.getLambda1()
                    : null;
            // The focus manager is read from the composition on each pass and captured by the
            // focus actions below, which run later when a keyboard action fires.
            androidx.compose.ui.focus.FocusManager focusManager = restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            KeyboardActions resolvedKeyboardActions;
            // Caller-supplied KeyboardActions always win. Without them, handleFocus installs Done
            // (the first constructor argument) to clear focus and Next (the third) to move focus.
            // With handleFocus false, every action is null and the keyboard keeps its own
            // behaviour.
            if (actualKeyboardActions == null) {
                if (handleFocus) {
                    final class ClearFocusAction extends Lambda implements Function1 {
                        ClearFocusAction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object o1) {
                            invoke((KeyboardActionScope) o1);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(KeyboardActionScope receiver) {
                            Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                            focusManager.clearFocus(false);
                        }
                    }
                    final class MoveFocusAction extends Lambda implements Function1 {
                        MoveFocusAction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object o1) {
                            invoke((KeyboardActionScope) o1);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(KeyboardActionScope receiver) {
                            Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                            // Moves focus in the direction compose.Bridge.focusDown() returns,
                            // using the focus manager captured at composition time.
                            compose.Bridge.moveFocus(focusManager, compose.Bridge.focusDown());
                        }
                    }
                    resolvedKeyboardActions = new KeyboardActions(new ClearFocusAction(), null, new MoveFocusAction(), null, null,
                            null);
                } else {
                    resolvedKeyboardActions = new KeyboardActions(null, null, null, null, null, null);
                }
            } else {
                resolvedKeyboardActions = actualKeyboardActions;
            }
            // The text is pulled from valueProvider during composition, right before it goes to
            // TextField; edits come back only through onChange, so the caller owns the text.
            String value = valueProvider.invoke();
            KeyboardOptions keyboardOptions = compose.Bridge.keyboardOptionsCopy(KeyboardOptions.Companion.getDefault(), keyboardType, imeAction);
            // A field with onClick is never enabled for typing, even when enabled is true; its
            // clicks are handled by the clickable modifier built below. Example: onClick set and
            // enabled true gives false; onClick null and enabled false also gives false.
            boolean fieldEnabled = actualOnClick == null && enabled;
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long backgroundColor = compose.Bridge.colorTransparent();
            // onSurface at the disabled content alpha; it is the only colour here taken from the
            // theme rather than from the arguments.
            long disabledLabelColor = compose.Bridge.copy(compose.Bridge.colorsOnSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), androidx.compose.material.ContentAlpha.INSTANCE.getDisabled(restartComposer, androidx.compose.material.ContentAlpha.$stable));
            // These shifts copy placeholderColor's slot (dirty bits 25–27) to the argument slots
            // where placeholderColor is passed: shifting right 9 lands in bits 16–18, and right 6
            // in bits 19–21. Example: a changed placeholderColor 0x4000000 becomes 0x20000 and
            // 0x100000.
            int colorFlags = dirty >> 9 & 0x70000;
            int colorFlags1 = dirty >> 6 & 0x380000;
            // textColor fills arguments 1 and 2, so its slot is copied twice (right 21 into bits
            // 1–3, right 18 into bits 4–6); 0x180 marks the constant background as static.
            // placeholderColor fills arguments 6–8 and 16–17, so its slot also goes right 3 into
            // bits 22–24 and is repeated in the second word.
            TextFieldColors colors = compose.Bridge.textFieldColors(textFieldDefaults, textColor, textColor, backgroundColor, 0L, 0L, placeholderColor,
                    placeholderColor, placeholderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, placeholderColor, placeholderColor,
                    disabledLabelColor, 0L, 0L, 0L, restartComposer,
                    dirty >> 21 & 0xe | 0x180 | dirty >> 18 & 0x70 | colorFlags | colorFlags1 | dirty >> 3 & 0x1c00000,
                    colorFlags | colorFlags1, 48, 1867544);
            ComposableLambda labelContent;
            // The label lambda is built only for a non-null label. It captures the text,
            // placeholderColor, the alignment and dirty, so TextField can draw it in its label
            // slot.
            if (actualLabel != null) {
                String labelText = actualLabel;
                long labelColor = placeholderColor;
                int align = textAlign;
                int flags = dirty;
                final class LabelText extends Lambda implements Function2 {
                    LabelText() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        invoke((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer innerComposer, int changedFlags) {
                        if ((changedFlags & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(347577486, changedFlags, -1,
                                        "by.altavia.smartx.android.ui.common.UnderLineTextField.<anonymous>.<anonymous> (UnderlineTextField.kt:115)");
                            }
                            // fillMaxWidth gives the Text the whole row, so the alignment from
                            // textAlign has room to take effect.
                            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                            String text = labelText;
                            long color = labelColor;
                            androidx.compose.ui.text.style.TextAlign textAlignment = compose.Bridge.textAlignBox(align);
                            int textFlags = flags;
                            // placeholderColor's slot is shifted right 18 into bits 7–9 (the
                            // colour argument), and 0x30 marks the modifier as static. textAlign's
                            // slot is shifted left 18 from bits 10–12 to bits 28–30, the alignment
                            // argument. A defaulted alignment arrives there as zero, because its
                            // slot was cleared.
                            compose.Bridge.Text(text, fillWidth, color, 0L, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, null, innerComposer, textFlags >> 18 & 0x380 | 0x30 | textFlags << 18 & 0x70000000, 0, 130552);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                labelContent = ComposableLambdaKt.composableLambda(restartComposer, 347577486, true, new LabelText());
            } else {
                labelContent = null;
            }
            ComposableLambda placeholderContent;
            // Built exactly like the label, with the same colour, alignment and flag mapping, but
            // shown in TextField's placeholder slot.
            if (actualPlaceholder != null) {
                String placeholderText = actualPlaceholder;
                long hintColor = placeholderColor;
                int align = textAlign;
                int flags = dirty;
                final class PlaceholderText extends Lambda implements Function2 {
                    PlaceholderText() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        invoke((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer innerComposer, int changedFlags) {
                        if ((changedFlags & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(2080341966, changedFlags, -1,
                                        "by.altavia.smartx.android.ui.common.UnderLineTextField.<anonymous>.<anonymous> (UnderlineTextField.kt:125)");
                            }
                            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                            String text = placeholderText;
                            long color = hintColor;
                            androidx.compose.ui.text.style.TextAlign textAlignment = compose.Bridge.textAlignBox(align);
                            int textFlags = flags;
                            compose.Bridge.Text(text, fillWidth, color, 0L, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, null, innerComposer, textFlags >> 18 & 0x380 | 0x30 | textFlags << 18 & 0x70000000, 0, 130552);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                placeholderContent = ComposableLambdaKt.composableLambda(restartComposer, 2080341966, true, new PlaceholderText());
            } else {
                placeholderContent = null;
            }
            // PasswordVisualTransformation masks the text while passwordMode is true; otherwise
            // VisualTransformation.None shows it unchanged.
            androidx.compose.ui.text.input.VisualTransformation visualTransformation = passwordMode ? new PasswordVisualTransformation() : androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
            // LocalTextStyle is copied with the same alignment the label and placeholder use, so
            // the typed text, label and hint line up.
            androidx.compose.ui.text.TextStyle textStyle = compose.Bridge.copy(restartComposer.consume(TextKt.getLocalTextStyle()),
                    compose.Bridge.textAlignBox(textAlign));
            // This group wraps the conditional remember, so switching onClick between null and
            // non-null swaps whole groups instead of misaligning the remembered slot.
            restartComposer.startReplaceableGroup(-677737424);
            Modifier clickableModifier;
            if (actualOnClick != null) {
                restartComposer.startReplaceableGroup(1157296644);
                // The ClickHandler wrapper is reused across compositions and rebuilt only when
                // onClick changes or the slot is still empty on the first pass.
                boolean onClickChanged = restartComposer.changed(actualOnClick);
                Object cachedOnClick = restartComposer.rememberedValue();
                if (onClickChanged || cachedOnClick == Composer.Companion.getEmpty()) {
                    Function0 clickAction = actualOnClick;
                    final class ClickHandler extends Lambda implements Function0 {
                        ClickHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }

                        public final void perform() {
                            clickAction.invoke();
                        }
                    }
                    cachedOnClick = new ClickHandler();
                    restartComposer.updateRememberedValue(cachedOnClick);
                }
                restartComposer.endReplaceableGroup();
                // Without onClick, the caller's modifier passes through untouched.
                clickableModifier = compose.Bridge.clickable(actualModifier, true, null, null, (Function0) cachedOnClick);
            } else {
                clickableModifier = actualModifier;
            }
            restartComposer.endReplaceableGroup();
            // dirty & 0x70 forwards onChange's slot as is, because onChange is also the second
            // argument here. maxLines' slot is shifted left 15 from dirty2 bits 1–3 to bits 16–18
            // of the second word (maxLines is argument 16), and 0x6000 marks the singleLine
            // constant as static.
            TextFieldKt.TextField(value, onChange, clickableModifier, fieldEnabled, false, textStyle, (Function2) labelContent,
                    (Function2) placeholderContent, leadingContent, (Function2) trailingContent, false,
                    visualTransformation, keyboardOptions, resolvedKeyboardActions, true, maxLines, 0, null, null,
                    colors, restartComposer, dirty & 0x70, dirty2 << 15 & 0x70000 | 0x6000, 459792);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The runtime returns a scope only when it may need to rerun this group on its own; the
        // lambda stored there performs that rerun.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The final* copies freeze the resolved values, including reassigned primitives such
            // as textColor and maxLines, so the restart lambda can capture them.
            Modifier finalModifier = actualModifier;
            int finalTextAlign = textAlign;
            String finalLabel = actualLabel;
            String finalPlaceholder = actualPlaceholder;
            Function0 finalIsPassword = actualIsPassword;
            long finalTextColor = textColor;
            long finalPlaceholderColor = placeholderColor;
            int finalKeyboardType = keyboardType;
            KeyboardActions finalKeyboardActions = actualKeyboardActions;
            int finalImeAction = imeAction;
            Function0 finalOnTrailingIconClick = actualOnTrailingIconClick;
            boolean finalCheckedBoxState = checkedBoxState;
            Function1 finalCheckedBoxListener = actualCheckedBoxListener;
            boolean finalCheckedBoxEnabled = checkedBoxEnabled;
            Function0 finalOnClick = actualOnClick;
            Function2 finalTrailingIcon = actualTrailingIcon;
            boolean finalEnabled = enabled;
            boolean finalHandleFocus = handleFocus;
            int finalMaxLines = maxLines;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changedFlags) {
                    // The rerun passes changed | 1, so the next call takes the branch that keeps
                    // the resolved values. Each change word goes through updateChangedFlags, and
                    // changed3 is passed unchanged.
                    UnderlineTextFieldKt.UnderlineTextField(valueProvider, onChange, finalModifier, finalTextAlign,
                            finalLabel, finalPlaceholder, finalIsPassword, finalTextColor, finalPlaceholderColor,
                            finalKeyboardType, finalKeyboardActions, finalImeAction, finalOnTrailingIconClick,
                            finalCheckedBoxState, finalCheckedBoxListener, finalCheckedBoxEnabled, finalOnClick,
                            finalTrailingIcon, finalEnabled, finalHandleFocus, finalMaxLines, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), changed3);
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}
