package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.ext.ModifierExtKt;

import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.Updater;

import i1.MeasurePolicy;

import r.PaddingKt;
import r.SizeKt;
import r.SpacerKt;

import z.TextKt;

/**
 * Column holding the image from imageRes (described by title), a spacer, text and description.
 */
public final class ImagedPlaceholder {

    /**
     * Slots are imageRes 14, title 112, text 896, description 7168 and fillWidth 57344. title has
     * no null check and is used only as the image's content description.
     */
    public static final void drawPlaceholder(final int imageRes, final String title, final String text, final String description, boolean fillWidth, f0.Composer composer, final int changed, final int defaults) {
        int flags = changed;
        f20.Intrinsics.checkNotNullParameter(text, "text");
        f20.Intrinsics.checkNotNullParameter(description, "description");
        f0.Composer restartGroup = composer.startRestartGroup(-1693921340);
        if ((defaults & 1) != 0) {
            flags |= 6;
        } else if ((changed & 14) == 0) {
            flags |= restartGroup.changed(imageRes) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= restartGroup.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= restartGroup.changed(text) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= restartGroup.changed(description) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((57344 & changed) == 0) {
            flags |= restartGroup.changed(fillWidth) ? 16384 : 8192;
        }
        // 46811 covers bit 0 plus the "same" and unstable bits of all five slots. 9362 =
        // 2+16+128+1024+8192 means every slot reports same.
        if ((46811 & flags) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Only fillWidth gets a value here; it is true when the caller omits it.
            if ((defaults & 16) != 0) {
                fillWidth = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1693921340, flags, -1, "com.example.pos.android.ui.common.ImagedPlaceholder (ImagedPlaceholder.kt:17)");
            }
            q0.Alignment.Horizontal horizontalAlignment = q0.Alignment.Companion.e();
            r.Arrangement.e_2 verticalArrangement = r.Arrangement.INSTANCE.b();
            q0.Modifier.Companion modifierCompanion = q0.Modifier.Companion;
            // With fillWidth false the modifier stays bare. Padding is added afterwards, so it
            // lies inside the full-width area.
            q0.Modifier ifTrue = ModifierExtKt.ifTrue(modifierCompanion, fillWidth, ImagedPlaceholderFill.INSTANCE);
            float paddingSize = e2.Dp.m(16);
            q0.Modifier padding = PaddingKt.i(ifTrue, paddingSize);
            restartGroup.startReplaceableGroup(-483455358);
            // 54 marks both arguments static (6 in slot 0, 48 in slot 1).
            MeasurePolicy columnMeasurePolicy = r.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartGroup, 54);
            restartGroup.startReplaceableGroup(-1323940314);
            e2.Density localDensity = (e2.Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            e2.LayoutDirection localLayoutDirection = (e2.LayoutDirection) restartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration localViewConfiguration = (ViewConfiguration) restartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            k1.ComposeUiNode.Companion nodeCompanion = k1.ComposeUiNode.v;
            e20.Function0 constructor = nodeCompanion.a();
            e20.Function3 materializerOf = i1.LayoutKt.materializerOf(padding);
            if (!(restartGroup.getApplier() instanceof f0.Applier)) {
                f0.ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            // The node is created on first composition and reused afterwards; both calls must sit
            // between startReusableNode and endReusableNode.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            restartGroup.endReusableNode();
            f0.Composer updater = Updater.a(restartGroup);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.d());
            Updater.b(updater, localDensity, nodeCompanion.b());
            Updater.b(updater, localLayoutDirection, nodeCompanion.c());
            Updater.b(updater, localViewConfiguration, nodeCompanion.f());
            restartGroup.startNode();
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            r.ColumnScopeInstance columnScope = r.ColumnScopeInstance.INSTANCE;
            // The painter receives imageRes's slot unchanged, and title keeps slot 1 with 8 added
            // in the painter's slot. 124 sets bits 2-6, leaving those five arguments at their
            // defaults.
            o.ImageKt.Image(n1.PainterResources_androidKt.painterResource(imageRes, restartGroup, flags & 14), title, null, null, null, 0.0f, null, restartGroup, (flags & 112) | 8, 124);
            SpacerKt.Spacer(SizeKt.o(modifierCompanion, e2.Dp.m(8)), restartGroup, 6);
            long sp20 = e2.TextUnitKt.getSp(20);
            v1.FontWeight fontWeight = v1.FontWeight.Companion.c();
            b2.TextAlign.Companion textAlignCompanion = b2.TextAlign.Companion;
            // (flags >> 6) & 14 moves text's slot from bits 7-9 to slot 0. 199680 = 3072 + 196608
            // marks the fourth and sixth arguments static. 130518 keeps arguments 3, 5 and 9 as
            // given.
            TextKt.b(text, null, 0L, sp20, null, fontWeight, null, 0L, null, b2.TextAlign.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, restartGroup, ((flags >> 6) & 14) | 199680, 0, 130518);
            long sp15 = e2.TextUnitKt.getSp(15);
            // The shift by 9 moves description's slot to slot 0, and 3072 marks the fourth
            // argument static. 130546 keeps arguments 2, 3 and 9 as given.
            TextKt.b(description, null, v0.Color.n(z.MaterialTheme.INSTANCE.getColors(restartGroup, z.MaterialTheme.b).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), sp15, null, null, null, 0L, null, b2.TextAlign.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, restartGroup, ((flags >> 9) & 14) | 3072, 0, 130546);
            // Groups close in reverse order of opening: content group, node, the -1323940314
            // group, then the -483455358 group.
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // fillWidth is captured after defaulting, so a restart keeps the value actually used.
            final boolean currentFillWidth = fillWidth;
            endRestartGroup.updateScope(new e20.Function2() {

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawPlaceholder((f0.Composer) obj, ((Number) obj2).intValue());
                    return r10.Unit.INSTANCE;
                }

                void drawPlaceholder(f0.Composer composer2, int i) {
                    ImagedPlaceholder.drawPlaceholder(imageRes, title, text, description, currentFillWidth, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
