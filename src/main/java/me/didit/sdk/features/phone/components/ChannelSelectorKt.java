/*
 * Renders a bottom sheet where the user picks one PhoneChannel from a list, with a header title, a
 * close control and one tappable row per channel. ChannelSelector hands SdkBottomSheet a body
 * lambda that builds a full-width column holding a header box and a rounded list box. The list
 * column calls ChannelRow once per channel in list order, and each row ends with
 * SelectionRadioIndicator. Tapping a row reports that channel through onSelect and then calls
 * onDismiss, while the close control and the sheet itself only get onDismiss. channelIconRes maps
 * each channel to its drawable, and each composable registers a lambda that re-calls it with its
 * original arguments.
 */
package me.didit.sdk.features.phone.components;

import android.graphics.Color;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.R;
import me.didit.sdk.models.session.PhoneChannel;
import me.didit.sdk.ui.components.SdkBottomSheetKt;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;
import r0.p_2;

/**
 * Holds only static composables and the icon helper, and keeps no state of its own between calls:
 * everything comes from arguments, ThemeManager, DiditDimensions and DiditTypography.
 */
public final class ChannelSelectorKt
{

    /**
     * The changed flags keep three bits per parameter in declaration order, so channels sits in
     * bits 1-3, selectedChannel in 4-6, onSelect in 7-9 and onDismiss in 10-12. Unlike ChannelRow,
     * this method computes no skip check of its own, so every call runs its body and any skipping
     * happens in the sheet body lambda.
     */
    public static final void ChannelSelector(final List<? extends PhoneChannel> channels,
                                             final PhoneChannel selectedChannel,
                                             final Function1 onSelect,
                                             final Function0 onDismiss,
                                             Composer composer,
                                             final int changed)
    {
        Intrinsics.f(channels, "channels");
        Intrinsics.f(selectedChannel, "selectedChannel");
        Intrinsics.f(onSelect, "onSelect");
        Intrinsics.f(onDismiss, "onDismiss");
        // Every later call in this method, including the sheet call and the k() lookup at the end,
        // goes through sheetComposer, the value returned here, rather than the incoming composer.
        final Composer sheetComposer = composer.h(-1304870437);
        if (ComposerKt.G()) {
            // Trace start, matched by the ComposerKt.R() call after the sheet; both are guarded by
            // ComposerKt.G().
            ComposerKt.S(-1304870437, changed, -1, "me.didit.sdk.features.phone.components.ChannelSelector (ChannelSelector.kt:48)");
        }
        // Sheet body lambda: it captures the four arguments at construction, and a new instance is
        // built on every ChannelSelector call, so the body always reads the values from the latest
        // call.
        final class ChannelSelectorSheetContent extends Lambda implements Function3 {
            /**
             * Each captured field is set once in the constructor and read at the start of every
             * body run.
             */
            Function0 sheetOnDismiss;
            List<PhoneChannel> sheetChannels;
            PhoneChannel sheetSelectedChannel;
            Function1 sheetOnSelect;
            public ChannelSelectorSheetContent(Function0 onDismiss, List<? extends PhoneChannel> channels, PhoneChannel selectedChannel, Function1 onSelect) {
                super(3);
                sheetOnDismiss = onDismiss;
                // The unchecked cast only changes the static element type; the body only iterates
                // the list and never adds to it.
                sheetChannels = (List<PhoneChannel>) channels;
                sheetSelectedChannel = selectedChannel;
                sheetOnSelect = onSelect;
            }

            @Override
            public Object invoke(Object sheetScope, Object composer, Object changed) {
                invoke((ColumnScope) sheetScope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope sheetScope, Composer composer, int changed) {
                Intrinsics.f(sheetScope, "$this$SdkBottomSheet");
                // 0x51 covers bits 0, 4 and 6, and the result equals 16 only when bit 4 is set and
                // bits 0 and 6 are clear. For example changed = 0x10 gives 16 and may skip, while
                // 0x11 gives 17 and always runs the body. The body is left unrun only when this
                // matches and composer.i() is also true.
                if ((changed & 0x51) == 16 && composer.i()) {
                    composer.I();
                    return;
                }
                if (ComposerKt.G()) {
                    ComposerKt.S(907945431, changed, -1, "me.didit.sdk.features.phone.components.ChannelSelector.<anonymous> (ChannelSelector.kt:54)");
                }
                final Modifier.Companion modifierCompanion = Modifier.Companion;
                final Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                // Copies the captured fields into locals, which the click lambdas below capture,
                // so each handler holds the values present when this body ran.
                final Function0 onDismiss = sheetOnDismiss;
                final List<PhoneChannel> channels = sheetChannels;
                final PhoneChannel selectedChannel = sheetSelectedChannel;
                final Function1 onSelect = sheetOnSelect;
                // The outer column spans the full width and stacks the header box and then the
                // list box; the order of the blocks below is their top-to-bottom order.
                composer.z(-483455358);
                final Alignment.Companion alignment = Alignment.Companion;
                final MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.e(), alignment.h(), composer, 0);
                composer.z(-1323940314);
                final int columnKeyHash = ComposablesKt.a(composer, 0);
                final CompositionLocalMap columnLocals = composer.o();
                final ComposeUiNode.Companion node = ComposeUiNode.Companion;
                final Function0 columnFactory = node.a();
                final Function3 columnContent = LayoutKt.a(fillWidth);
                if (!(composer.j() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.F();
                if (composer.e()) {
                    composer.m(columnFactory);
                }
                else {
                    composer.p();
                }
                final Composer columnUpdater = Updater.a(composer);
                Updater.b(columnUpdater, columnPolicy, node.c());
                Updater.b(columnUpdater, columnLocals, node.e());
                final Function2 columnSetKeyHash = node.b();
                // The key hash is written only when e() is true or the value read back with A()
                // differs from columnKeyHash, so an unchanged hash causes no write. The header,
                // close, list box, list and row blocks repeat this same step with their own
                // hashes.
                if (columnUpdater.e() || !Intrinsics.a(columnUpdater.A(), columnKeyHash)) {
                    columnUpdater.q(columnKeyHash);
                    columnUpdater.H(columnKeyHash, columnSetKeyHash);
                }
                columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.z(2058660585);
                final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                final Modifier headerWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                final DiditDimensions dimensions = DiditDimensions.INSTANCE;
                final Modifier headerModifier = PaddingKt.j(headerWidth, 0.0f, dimensions.getSpacingMD_D9Ej5fM(), 1, null);
                final Alignment topStart = alignment.k();
                composer.z(733328855);
                final MeasurePolicy headerPolicy = BoxKt.g(topStart, false, composer, 0);
                composer.z(-1323940314);
                final int headerKeyHash = ComposablesKt.a(composer, 0);
                final CompositionLocalMap headerLocals = composer.o();
                final Function0 headerFactory = node.a();
                final Function3 headerContent = LayoutKt.a(headerModifier);
                if (!(composer.j() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.F();
                if (composer.e()) {
                    composer.m(headerFactory);
                }
                else {
                    composer.p();
                }
                final Composer headerUpdater = Updater.a(composer);
                Updater.b(headerUpdater, headerPolicy, node.c());
                Updater.b(headerUpdater, headerLocals, node.e());
                final Function2 headerSetKeyHash = node.b();
                if (headerUpdater.e() || !Intrinsics.a(headerUpdater.A(), headerKeyHash)) {
                    headerUpdater.q(headerKeyHash);
                    headerUpdater.H(headerKeyHash, headerSetKeyHash);
                }
                headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.z(2058660585);
                final BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The title comes from the phone_select_method string resource and is passed with
                // the headline style and the theme's primary colour.
                final String title = f1.f_2.a(R.string.phone_select_method, composer, 0);
                final DiditTypography typography = DiditTypography.INSTANCE;
                final TextStyle headline = typography.getHeadline();
                final ThemeManager theme = ThemeManager.INSTANCE;
                Q_2.b(title, boxScope.f(modifierCompanion, alignment.d()), theme.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65528);
                // The close control is placed with alignment.e() in the header box. Mask 11 is
                // binary 1011, so of the four floats after the modifier the first, second and
                // fourth use defaults and only the third, spacingLG, is supplied.
                final Modifier closePadding = PaddingKt.l(boxScope.f(modifierCompanion, alignment.e()), 0.0f, 0.0f, dimensions.getSpacingLG_D9Ej5fM(), 0.0f, 11, null);
                final Modifier closeSize = SizeKt.l(closePadding, Dp.l(30));
                final RoundedCornerShape closeShape = RoundedCornerShapeKt.c(theme.getRadiusButton_D9Ej5fM());
                final Modifier closeClip = ClipKt.a(closeSize, closeShape);
                final long surface2_0d7_KjU = theme.getSurface2_0d7_KjU();
                final Modifier closeBackground = BackgroundKt.d(closeClip, surface2_0d7_KjU, null, 2, null);
                // Close handler: it only forwards to onDismiss and reports no channel, unlike
                // ChannelClick below.
                final class CloseClick extends Lambda implements Function0 {
                    final Function0 onDismiss;

                    CloseClick(Function0 onDismiss) {
                        super(0);
                        this.onDismiss = onDismiss;
                    }

                    @Override
                    public Object invoke() {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }
                }
                // Remembered click handler, recreated when the dismiss callback changes
                composer.z(1464853974);
                final boolean dismissChanged = composer.C(onDismiss);
                Object closeClick = composer.A();
                // Besides a changed callback, a new handler is also built when A() returns the
                // Composer.Companion.a() value. The new handler is then stored with q() so later
                // passes can reuse it.
                if (dismissChanged || closeClick == Composer.Companion.a()) {
                    closeClick = new CloseClick(onDismiss);
                    composer.q(closeClick);
                }
                final Function0 onCloseClick = (Function0) closeClick;
                composer.P();
                // The handler is attached last, after the 30 dp size, the radiusButton clip and
                // the surface2 background, so all of them apply to the close target.
                final Modifier closeModifier = ClickableKt.e(closeBackground, false, null, null, onCloseClick, 7, null);
                final Alignment center = alignment.d();
                composer.z(733328855);
                final MeasurePolicy closePolicy = BoxKt.g(center, false, composer, 6);
                composer.z(-1323940314);
                final int closeKeyHash = ComposablesKt.a(composer, 0);
                final CompositionLocalMap closeLocals = composer.o();
                final Function0 closeFactory = node.a();
                final Function3 closeContent = LayoutKt.a(closeModifier);
                if (!(composer.j() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.F();
                if (composer.e()) {
                    composer.m(closeFactory);
                }
                else {
                    composer.p();
                }
                final Composer closeUpdater = Updater.a(composer);
                Updater.b(closeUpdater, closePolicy, node.c());
                Updater.b(closeUpdater, closeLocals, node.e());
                final Function2 closeSetKeyHash = node.b();
                if (closeUpdater.e() || !Intrinsics.a(closeUpdater.A(), closeKeyHash)) {
                    closeUpdater.q(closeKeyHash);
                    closeUpdater.H(closeKeyHash, closeSetKeyHash);
                }
                closeContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.z(2058660585);
                p_2.b(o0.c_2.a(Icons.INSTANCE.a()), "Close", SizeKt.l(modifierCompanion, Dp.l(14)), theme.getSurface1_0d7_KjU(), composer, 432, 0);
                // These four calls close the close-button box, and the next four close the header
                // box. Each z() opened for a block is matched by a P() and each F() by a t(),
                // innermost first, so adding or removing a layout block means changing both ends.
                composer.P();
                composer.t();
                composer.P();
                composer.P();
                composer.P();
                composer.t();
                composer.P();
                composer.P();
                // The list box uses the same theme button radius as the close control, for both
                // its clip and its background shape.
                final RoundedCornerShape listShape = RoundedCornerShapeKt.c(theme.getRadiusButton_D9Ej5fM());
                // Built inside out. PaddingKt.j gets spacingLG as its first float, and mask 2
                // leaves the second at its default. PaddingKt.l gets spacingXXL as its fourth
                // float, and mask 7 (0111) defaults the first three. The result then goes to
                // ClipKt.a and BackgroundKt.c with the same listShape and the surface2 colour.
                final Modifier listBoxModifier = BackgroundKt.c(ClipKt.a(PaddingKt.l(PaddingKt.j(SizeKt.h(modifierCompanion, 0.0f, 1, null), dimensions.getSpacingLG_D9Ej5fM(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, dimensions.getSpacingXXL_D9Ej5fM(), 7, null), listShape), theme.getSurface2_0d7_KjU(), listShape);
                composer.z(733328855);
                final MeasurePolicy listBoxPolicy = BoxKt.g(alignment.k(), false, composer, 0);
                composer.z(-1323940314);
                final int listBoxKeyHash = ComposablesKt.a(composer, 0);
                final CompositionLocalMap listBoxLocals = composer.o();
                final Function0 listBoxFactory = node.a();
                final Function3 listBoxContent = LayoutKt.a(listBoxModifier);
                if (!(composer.j() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.F();
                if (composer.e()) {
                    composer.m(listBoxFactory);
                }
                else {
                    composer.p();
                }
                final Composer listBoxUpdater = Updater.a(composer);
                Updater.b(listBoxUpdater, listBoxPolicy, node.c());
                Updater.b(listBoxUpdater, listBoxLocals, node.e());
                final Function2 listBoxSetKeyHash = node.b();
                if (listBoxUpdater.e() || !Intrinsics.a(listBoxUpdater.A(), listBoxKeyHash)) {
                    listBoxUpdater.q(listBoxKeyHash);
                    listBoxUpdater.H(listBoxKeyHash, listBoxSetKeyHash);
                }
                listBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.z(2058660585);
                final Modifier listModifier = PaddingKt.h(modifierCompanion, dimensions.getSpacingMD_D9Ej5fM());
                // spacingXS is the gap passed for the list column's arrangement, and spacingMD is
                // the inset applied to the list column inside the list box.
                final Arrangement.HorizontalOrVertical listArrangement = Arrangement.INSTANCE.l(dimensions.getSpacingXS_D9Ej5fM());
                composer.z(-483455358);
                final MeasurePolicy listPolicy = ColumnKt.a(listArrangement, alignment.h(), composer, 6);
                composer.z(-1323940314);
                final int listKeyHash = ComposablesKt.a(composer, 0);
                final CompositionLocalMap listLocals = composer.o();
                final Function0 listFactory = node.a();
                final Function3 listContent = LayoutKt.a(listModifier);
                if (!(composer.j() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.F();
                if (composer.e()) {
                    composer.m(listFactory);
                }
                else {
                    composer.p();
                }
                final Composer listUpdater = Updater.a(composer);
                Updater.b(listUpdater, listPolicy, node.c());
                Updater.b(listUpdater, listLocals, node.e());
                final Function2 listSetKeyHash = node.b();
                if (listUpdater.e() || !Intrinsics.a(listUpdater.A(), listKeyHash)) {
                    listUpdater.q(listKeyHash);
                    listUpdater.H(listKeyHash, listSetKeyHash);
                }
                listContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.z(2058660585);
                // Row handler: reports the row's channel through onSelect first and only then
                // calls onDismiss, so a listener sees the selection before the dismissal. It holds
                // its own channel, so each row reports its own entry even though all rows share
                // onSelect and onDismiss.
                final class ChannelClick extends Lambda implements Function0 {
                    final Function1 onSelect;
                    final PhoneChannel channel;
                    final Function0 onDismiss;

                    ChannelClick(Function1 onSelect, PhoneChannel channel, Function0 onDismiss) {
                        super(0);
                        this.onSelect = onSelect;
                        this.channel = channel;
                        this.onDismiss = onDismiss;
                    }

                    @Override
                    public Object invoke() {
                        onSelect.invoke(channel);
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }
                }
                // The loop runs once per entry, in list order. An empty list adds no rows but
                // still shows the header and the padded list box. A channel listed twice gets two
                // rows, and both are marked selected if it is the selected one.
                composer.z(1464855101);
                for (final PhoneChannel item : channels) {
                    // PhoneChannel is an enum, as the switch in channelIconRes shows, so ==
                    // compares constants and agrees with equals.
                    final boolean channelSelected = item == selectedChannel;
                    // Remembered click handler, recreated when any of its captures changes
                    composer.z(-1906457646);
                    // Bitwise | instead of || runs all three checks on every pass, so the sequence
                    // of composer calls stays the same whether or not an earlier check reports a
                    // change.
                    final boolean clickChanged = composer.C(onSelect) | composer.Q(item) | composer.C(onDismiss);
                    Object channelClick = composer.A();
                    if (clickChanged || channelClick == Composer.Companion.a()) {
                        channelClick = new ChannelClick(onSelect, item, onDismiss);
                        composer.q(channelClick);
                    }
                    final Function0 onChannelClick = (Function0) channelClick;
                    composer.P();
                    // The row gets 0 as its flags, so all three of its parameter slots are empty
                    // and ChannelRow works out each one itself.
                    ChannelRow(item, channelSelected, onChannelClick, composer, 0);
                }
                // The first P() closes the loop's group opened with 1464855101. The next three
                // sets of four calls close the list column, the list box and the outer column, in
                // that order.
                composer.P();
                composer.P();
                composer.t();
                composer.P();
                composer.P();
                composer.P();
                composer.t();
                composer.P();
                composer.P();
                composer.P();
                composer.t();
                composer.P();
                composer.P();
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }
        }
        // Passes onDismiss, so dismissing the sheet itself also reaches the caller, along with the
        // theme background colour and the body wrapped under key 907945431, the same key as the
        // body's trace call. The flags combine 0x36000 with onDismiss's slot, bits 10-12 of
        // changed, shifted right by 9 into bits 1-3, the slot of the sheet's first argument. For
        // example changed = 0x400 yields 0x36002. The trailing 10 is binary 1010, with bits 1 and
        // 3 at the positions of the two null arguments.
        SdkBottomSheetKt.SdkBottomSheet_FU0evQE(onDismiss, null, ThemeManager.INSTANCE.getBackground_0d7_KjU(), null, 0.5f, ComposableLambdaKt.b(sheetComposer, 907945431, true, new ChannelSelectorSheetContent(onDismiss, channels, selectedChannel, onSelect)), sheetComposer, 0x36000 | (0xE & changed >> 9), 10);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        // When k() returns null, no re-run lambda is registered. Otherwise the lambda passed to
        // updateScope.a re-calls ChannelSelector with the same four arguments and the original
        // changed value.
        final ScopeUpdateScope updateScope = sheetComposer.k();
        if (updateScope != null) {
            // Stores the arguments and the caller's flags, not any derived value, so a re-run
            // starts from the same inputs.
            final class ChannelSelectorContent extends Lambda implements Function2 {
                List<PhoneChannel> channels;
                PhoneChannel selectedChannel;
                Function1 onSelect;
                Function0 onDismiss;
                int changed;
                public ChannelSelectorContent(List<? extends PhoneChannel> channels, PhoneChannel selectedChannel, Function1 onSelect, Function0 onDismiss, int changed) {
                    super(2);
                    this.channels = (List<PhoneChannel>)channels;
                    this.selectedChannel = selectedChannel;
                    this.onSelect = onSelect;
                    this.onDismiss = onDismiss;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The flags argument is not used: ChannelSelector receives the stored changed
                 * value with bit 0 set, passed through RecomposeScopeImplKt.a.
                 */
                public final void invoke(Composer composer, int flags) {
                    ChannelSelectorKt.ChannelSelector(this.channels, this.selectedChannel, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.a(this.changed | 0x1));
                }
            }
            updateScope.a(new ChannelSelectorContent(channels, selectedChannel, onSelect, onDismiss, changed));
        }
    }

    /**
     * Draws one tappable row with the channel image, a spacer, the display name and the radio
     * indicator, in that order. Flags use three bits per parameter: channel in bits 1-3, selected
     * in 4-6 and onClick in 7-9. A slot the caller left at zero is filled here.
     */
    private static final void ChannelRow(final PhoneChannel channel, final boolean selected, final Function0 onClick, Composer composer, final int changed) {
        final Composer rowComposer = composer.h(909154835);
        // Compose change flags for each parameter
        int dirty;
        // Each empty slot gets a change or no-change marker from its check: 4 or 2 for channel, 32
        // or 16 for selected, 256 or 128 for onClick. For example, when no check reports a change,
        // dirty = 2 | 16 | 128 = 0x92.
        if ((changed & 0xE) == 0x0) {
            dirty = (rowComposer.Q(channel) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0x0) {
            dirty |= rowComposer.a(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0x0) {
            dirty |= rowComposer.C(onClick) ? 256 : 128;
        }
        // 0x2DB keeps bits 0, 1, 3, 4, 6, 7 and 9, so matching 0x92 needs bits 1, 4 and 7 set and
        // bits 0, 3, 6 and 9 clear. All-unchanged 0x92 matches. A changed channel gives 0x94,
        // whose masked value is 0x90, so the body runs.
        if ((dirty & 0x2DB) == 0x92 && rowComposer.i()) {
            rowComposer.I();
        }
        else {
            if (ComposerKt.G()) {
                ComposerKt.S(909154835, dirty, -1, "me.didit.sdk.features.phone.components.ChannelRow (ChannelSelector.kt:121)");
            }
            // Looked up before any layout call for the row, so a channel without a case throws
            // from channelIconRes before the row is built.
            final int channelIconRes = channelIconRes(channel);
            final ThemeManager theme = ThemeManager.INSTANCE;
            long iconColor;
            // Any exception while parsing channel.getIconColor(), such as an unrecognised colour
            // string, falls back to the theme's secondary colour. A string like "#336699" parses
            // and is used as iconColor.
            try {
                iconColor = ColorKt.b(Color.parseColor(channel.getIconColor()));
            }
            catch (Exception ex) {
                iconColor = theme.getSecondary_0d7_KjU();
            }
            final RoundedCornerShape rowShape = RoundedCornerShapeKt.c(Dp.l(8));
            final Modifier.Companion modifierCompanion = Modifier.Companion;
            final Modifier clipped = ClipKt.a(SizeKt.h(modifierCompanion, 0.0f, 1, null), rowShape);
            final androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
            Modifier modifier;
            // Only the background depends on selection. Selected rows use Color.q on colors.a()
            // with 0.03f as the only supplied float, since mask 14 (1110) defaults the other
            // three. Unselected rows use colors.e(). Both are clipped to the same 8 dp shape.
            if (selected) {
                modifier = BackgroundKt.c(clipped, androidx.compose.ui.graphics.Color.q(colors.a(), 0.03f, 0.0f, 0.0f, 0.0f, 14, null), rowShape);
            }
            else {
                modifier = BackgroundKt.c(clipped, colors.e(), rowShape);
            }
            // onClick is attached after the clip and background and before the spacingMD and
            // spacingSM insets.
            final Modifier clickable = ClickableKt.e(modifier, false, null, null, onClick, 7, null);
            final DiditDimensions dimensions = DiditDimensions.INSTANCE;
            final Modifier rowModifier = PaddingKt.i(clickable, dimensions.getSpacingMD_D9Ej5fM(), dimensions.getSpacingSM_D9Ej5fM());
            final Alignment.Vertical verticalAlignment = Alignment.Companion.g();
            rowComposer.z(693286680);
            final MeasurePolicy rowPolicy = RowKt.a(Arrangement.INSTANCE.d(), verticalAlignment, rowComposer, 48);
            rowComposer.z(-1323940314);
            final int rowKeyHash = ComposablesKt.a(rowComposer, 0);
            final CompositionLocalMap rowLocals = rowComposer.o();
            final ComposeUiNode.Companion node = ComposeUiNode.Companion;
            final Function0 rowFactory = node.a();
            final Function3 rowContent = LayoutKt.a(rowModifier);
            if (!(rowComposer.j() instanceof Applier)) {
                ComposablesKt.c();
            }
            rowComposer.F();
            if (rowComposer.e()) {
                rowComposer.m(rowFactory);
            }
            else {
                rowComposer.p();
            }
            final Composer rowUpdater = Updater.a(rowComposer);
            Updater.b(rowUpdater, rowPolicy, node.c());
            Updater.b(rowUpdater, rowLocals, node.e());
            final Function2 rowSetKeyHash = node.b();
            if (rowUpdater.e() || !Intrinsics.a(rowUpdater.A(), rowKeyHash)) {
                rowUpdater.q(rowKeyHash);
                rowUpdater.H(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(rowComposer)), rowComposer, 0);
            rowComposer.z(2058660585);
            final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The display name is passed both with the 28 dp image, alongside iconColor, and as
            // the label text that follows the spacer.
            p_2.a(f1.c_2.d(channelIconRes, rowComposer, 0), channel.getDisplayName(), SizeKt.l(modifierCompanion, Dp.l(28)), iconColor, rowComposer, 392, 0);
            SpacerKt.a(SizeKt.n(modifierCompanion, dimensions.getSpacingMD_D9Ej5fM()), rowComposer, 6);
            Q_2.b(channel.getDisplayName(), RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null), theme.getPillText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DiditTypography.INSTANCE.getBody(), rowComposer, 0, 0, 65528);
            // Shifting dirty right by 3 moves the selected slot, bits 4-6, into bits 1-3, the
            // indicator's only slot; for example 32 becomes 4. The indicator therefore reuses the
            // row's result for selected instead of checking it again.
            SelectionRadioIndicator(selected, rowComposer, (dirty >> 3 & 0xE) | 0x0);
            // Closes the row in reverse of how it was opened: P() for z(2058660585), t() for F(),
            // then P() for each of the two earlier z() calls.
            rowComposer.P();
            rowComposer.t();
            rowComposer.P();
            rowComposer.P();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // A null scope registers nothing. Otherwise the stored lambda re-calls ChannelRow with the
        // original changed value, not dirty.
        final ScopeUpdateScope updateScope = rowComposer.k();
        if (updateScope != null) {
            final class ChannelRowContent extends Lambda implements Function2 {
                PhoneChannel channel;
                boolean isSelected;
                Function0 onClick;
                int changed;
                public ChannelRowContent(PhoneChannel channel, boolean isSelected, Function0 onClick, int changed) {
                    super(2);
                    this.channel = channel;
                    this.isSelected = isSelected;
                    this.onClick = onClick;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // changed | 0x1 sets bit 0 before RecomposeScopeImplKt.a. Bit 0 is part of the
                    // 0x2DB mask, whose required value 0x92 has it clear.
                    ChannelSelectorKt.ChannelRow(this.channel, this.isSelected, this.onClick, composer, RecomposeScopeImplKt.a(this.changed | 0x1));
                }
            }
            updateScope.a(new ChannelRowContent(channel, selected, onClick, changed));
        }
    }

    /**
     * Draws a 22 dp round selector whose look depends only on isSelected and theme colours;
     * isSelected takes flag bits 1-3.
     */
    public static final void SelectionRadioIndicator(final boolean isSelected, Composer composer, final int changed) {
        final Composer indicatorComposer = composer.h(802927749);
        int dirty;
        // An empty slot becomes 4 or 2 depending on indicatorComposer.a(isSelected). When called
        // from ChannelRow the slot is already filled, so this check does not run.
        if ((changed & 0xE) == 0x0) {
            dirty = (indicatorComposer.a(isSelected) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // 0xB keeps bits 0, 1 and 3, so matching 2 needs the no-change marker with bit 0 clear.
        // Slot value 2 passes; 4 gives 4 & 0xB = 0 and runs the body, and any value with bit 0 set
        // also runs it.
        if ((dirty & 0xB) == 0x2 && indicatorComposer.i()) {
            indicatorComposer.I();
        }
        else {
            if (ComposerKt.G()) {
                ComposerKt.S(802927749, dirty, -1, "me.didit.sdk.features.phone.components.SelectionRadioIndicator (ChannelSelector.kt:185)");
            }
            final float outerSize = Dp.l(22);
            final float borderWidth = Dp.l(2);
            final float dotSize = Dp.l(12);
            final ThemeManager theme = ThemeManager.INSTANCE;
            final long button1_0d7_KjU = theme.getButton1_0d7_KjU();
            final Modifier.Companion modifierCompanion = Modifier.Companion;
            final Modifier indicatorModifier = SizeKt.l(modifierCompanion, outerSize);
            final Alignment center = Alignment.Companion.d();
            indicatorComposer.z(733328855);
            final MeasurePolicy boxPolicy = BoxKt.g(center, false, indicatorComposer, 6);
            indicatorComposer.z(-1323940314);
            final int boxKeyHash = ComposablesKt.a(indicatorComposer, 0);
            final CompositionLocalMap boxLocals = indicatorComposer.o();
            final ComposeUiNode.Companion node = ComposeUiNode.Companion;
            final Function0 boxFactory = node.a();
            final Function3 boxContent = LayoutKt.a(indicatorModifier);
            if (!(indicatorComposer.j() instanceof Applier)) {
                ComposablesKt.c();
            }
            indicatorComposer.F();
            if (indicatorComposer.e()) {
                indicatorComposer.m(boxFactory);
            }
            else {
                indicatorComposer.p();
            }
            final Composer boxUpdater = Updater.a(indicatorComposer);
            Updater.b(boxUpdater, boxPolicy, node.c());
            Updater.b(boxUpdater, boxLocals, node.e());
            final Function2 boxSetKeyHash = node.b();
            if (boxUpdater.e() || !Intrinsics.a(boxUpdater.A(), boxKeyHash)) {
                boxUpdater.q(boxKeyHash);
                boxUpdater.H(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(indicatorComposer)), indicatorComposer, 0);
            indicatorComposer.z(2058660585);
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Outer ring, inner fill and, when selected, the centre dot
            BoxKt.a(BackgroundKt.c(SizeKt.l(modifierCompanion, outerSize), isSelected ? button1_0d7_KjU : DiditColors.INSTANCE.getGray400_0d7_KjU(), RoundedCornerShapeKt.f()), indicatorComposer, 0);
            // Inner size is 22 - 2 * 2 = 18 dp, leaving a 2 dp band of the outer colour on each
            // side. Unselected, that is a gray400 band around surface2. Selected, both layers use
            // button1, so no band shows.
            BoxKt.a(BackgroundKt.c(SizeKt.l(modifierCompanion, Dp.l(outerSize - Dp.l(borderWidth * 2))), isSelected ? button1_0d7_KjU : theme.getSurface2_0d7_KjU(), RoundedCornerShapeKt.f()), indicatorComposer, 0);
            indicatorComposer.z(-750720294);
            // Only a selected indicator adds the 12 dp dot in buttonText1 on top. The
            // z(-750720294) before and the P() after bracket the conditional either way.
            if (isSelected) {
                BoxKt.a(BackgroundKt.c(SizeKt.l(modifierCompanion, dotSize), theme.getButtonText1_0d7_KjU(), RoundedCornerShapeKt.f()), indicatorComposer, 0);
            }
            indicatorComposer.P();
            indicatorComposer.P();
            indicatorComposer.t();
            indicatorComposer.P();
            indicatorComposer.P();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        final ScopeUpdateScope updateScope = indicatorComposer.k();
        if (updateScope != null) {
            // Holds isSelected and the caller's flags, so the registered lambda can re-call
            // SelectionRadioIndicator with the same input.
            final class SelectionRadioIndicatorContent extends Lambda implements Function2 {
                boolean isSelected;
                int changed;

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    ChannelSelectorKt.SelectionRadioIndicator(this.isSelected, composer, RecomposeScopeImplKt.a(this.changed | 0x1));
                }

                public SelectionRadioIndicatorContent(boolean isSelected, int changed) {
                    super(2);
                    this.isSelected = isSelected;
                    this.changed = changed;
                }
            }
            updateScope.a(new SelectionRadioIndicatorContent(isSelected, changed));
        }
    }

    /**
     * Maps each PhoneChannel constant to its drawable resource id; SMS uses ic_messages. A
     * constant without a case reaches default and throws NoWhenBranchMatchedException, so a new
     * channel needs a case here or ChannelRow throws for it.
     */
    public static final int channelIconRes(final PhoneChannel channel) {
        Intrinsics.f(channel, "channel");
        switch (channel) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case VIBER: {
                return R.drawable.ic_viber;
            }
            case TELEGRAM: {
                return R.drawable.ic_telegram;
            }
            case WHATSAPP: {
                return R.drawable.ic_whatsapp;
            }
            case SMS: {
                return R.drawable.ic_messages;
            }
        }
    }
}
