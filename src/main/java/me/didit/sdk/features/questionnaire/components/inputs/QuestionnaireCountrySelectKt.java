/*
 * Builds a questionnaire country picker in Jetpack Compose: a tappable field that shows the chosen
 * country's flag and name, and a bottom sheet with a searchable, name-sorted list of ISO
 * countries. Tapping the field sets a remembered show-sheet flag. While that flag is true, the
 * sheet hosts CountrySheetContent, whose picks pass through CountryPickHandler to the caller's
 * onCountryChange and then clear the flag. Inside the sheet, one remembered search-text state
 * drives the filtering, the pinned selected row and the hiding of that row's duplicate in
 * CountryItemContent. Each composable here ends by registering a restart lambda that calls it
 * again with the same arguments.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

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
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import me.didit.sdk.R;
import me.didit.sdk.core.utils.CountryUtils;
import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.components.RemoteFlagViewKt;
import me.didit.sdk.ui.components.SdkBottomSheetKt;
import me.didit.sdk.ui.components.ThemedRadioIndicatorKt;
import me.didit.sdk.ui.theme.DiditColors;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

public final class QuestionnaireCountrySelectKt {
   /**
    * Entry composable. selectedCountryCode must not be null; an empty string means nothing is
    * chosen, which hides the flag and shows a placeholder. onCountryChange receives the picked
    * code. The open/closed state of the sheet is held here rather than by the caller, and it is
    * dropped when this call leaves the composition.
    */
   public static final void QuestionnaireCountrySelect(QuestionnaireQuestion question, String selectedCountryCode, Function1 onCountryChange, Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-1711859038);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1711859038, $changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireCountrySelect (QuestionnaireCountrySelect.kt:60)");
      }

      // The sheet flag starts as false and is created only on the first composition. Later passes
      // get the same state object back from rememberedValue.
      composer.startReplaceableGroup(1876180065);
      Object sheetValue = composer.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if (sheetValue == composerCompanion.getEmpty()) {
         sheetValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
         composer.updateRememberedValue(sheetValue);
      }

      MutableState showSheet$delegate = (MutableState) sheetValue;
      composer.endReplaceableGroup();
      String countryName;
      // The name lookup runs only for a non-empty code. It can still return null for a code
      // CountryUtils can't name. The label then falls back to the placeholder below, while the
      // flag is still drawn for that code.
      if (selectedCountryCode.length() > 0) {
         countryName = CountryUtils.INSTANCE.getCountryName(selectedCountryCode);
      } else {
         countryName = null;
      }

      Modifier.Companion companion = Modifier.Companion;
      Modifier fieldModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
      ThemeManager manager = ThemeManager.INSTANCE;
      // The field's modifier chain is built from the theme's button radius and surface2 values,
      // which are also used for the search row and the list in the sheet.
      fieldModifier = BackgroundKt.d(ClipKt.clip(fieldModifier, RoundedCornerShapeKt.c(manager.getRadiusButton_D9Ej5fM())), manager.getSurface2_0d7_KjU(), null, 2, null);
      // OpenSheet is remembered without keys. It captures only the remembered state object, which
      // stays the same for this call site, so one instance serves every recomposition.
      composer.startReplaceableGroup(1876180476);
      Object openValue = composer.rememberedValue();
      if (openValue == composerCompanion.getEmpty()) {
         final class OpenSheet extends Lambda implements Function0 {
            final MutableState $showSheet$delegate;

            public OpenSheet(MutableState showSheet) {
               super(0);
               $showSheet$delegate = showSheet;
            }

            @Override
            public Object invoke() {
               invoke_2();
               return Unit.INSTANCE;
            }

            /**
             * Opening only sets the flag to true. The sheet itself is composed on the next pass,
             * when the flag check below reads true.
             */
            public final void invoke_2() {
               QuestionnaireCountrySelectKt.QuestionnaireCountrySelect$lambda$2($showSheet$delegate, true);
            }
         }
         openValue = new OpenSheet(showSheet$delegate);
         composer.updateRememberedValue(openValue);
      }

      Function0 openSheet = (Function0) openValue;
      composer.endReplaceableGroup();
      // openSheet is passed into the field's modifier chain. The later padding call uses the MD
      // spacing for both of its values.
      fieldModifier = ClickableKt.e(fieldModifier, false, null, null, openSheet, 7, null);
      DiditDimensions dimensions = DiditDimensions.INSTANCE;
      fieldModifier = PaddingKt.i(fieldModifier, dimensions.getSpacingMD_D9Ej5fM(), dimensions.getSpacingMD_D9Ej5fM());
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      composer.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
      composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
      Function0 rowConstructor = nodeFactory.getConstructor();
      Function3 rowContent = LayoutKt.modifierMaterializerOf(fieldModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // The same node step is repeated for every Row, Column and Box in this file. A new node is
      // created while inserting, and the existing one is reused otherwise. The measure policy and
      // composition locals are applied on each pass; the composite key hash is applied only when
      // it differs from the remembered value.
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(rowConstructor);
      } else {
         composer.useNode();
      }

      Composer rowUpdater = Updater.constructor_impl(composer);
      Updater.set_impl(rowUpdater, rowMeasure, nodeFactory.getSetMeasurePolicy());
      Updater.set_impl(rowUpdater, rowLocals, nodeFactory.getSetCompositionLocalMap());
      Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, rowSetKeyHash);
      }

      rowContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      composer.startReplaceableGroup(-1038848035);
      // The flag and its spacer are emitted only for a non-empty code. They sit in their own
      // replaceable group, so switching between an empty and a chosen code swaps just this part.
      if (selectedCountryCode.length() > 0) {
         RemoteFlagViewKt.RemoteFlagView_uFdPcIQ(selectedCountryCode, Dp.constructor_impl(20), null, (t0.l_2) composer, $changed >> 3 & 14 | 48, 4);
         SpacerKt.Spacer(SizeKt.n(companion, dimensions.getSpacingMD_D9Ej5fM()), composer, 6);
      }

      composer.endReplaceableGroup();
      String placeholder;
      // Label text is chosen in this order: the resolved country name, then the question's own
      // placeholder, then the bundled string resource. Example: with code "" and a question that
      // has no placeholder, the questionnaire_placeholder_country resource is shown.
      if (countryName == null) {
         placeholder = question.getPlaceholder();
      } else {
         placeholder = countryName;
      }

      composer.startReplaceableGroup(-1038847803);
      String label = placeholder == null ? StringResources_androidKt.stringResource(R.string.questionnaire_placeholder_country, composer, 0) : placeholder;
      composer.endReplaceableGroup();
      TextStyle body = DiditTypography.INSTANCE.getBody();
      // The text colour depends on whether a name was resolved: pill text when one was, otherwise
      // a value derived from the secondary colour. This makes placeholder text differ from a real
      // country name.
      long labelColor = countryName != null ? manager.getPillText_0d7_KjU() : Color.q(manager.getSecondary_0d7_KjU(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null);
      TextKt.b(label, RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65528);
      ImageVector arrowIcon = o0.g_2.a(Icons.Filled.INSTANCE);
      long pillText = manager.getPillText_0d7_KjU();
      IconKt.b(arrowIcon, null, SizeKt.l(companion, Dp.constructor_impl(17)), pillText, composer, 432, 0);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // The sheet is composed only while the flag is true. Setting it to false, whether by
      // dismissal or by a pick, removes the sheet with its search state and country list from the
      // composition. Reopening therefore starts with an empty search.
      if (QuestionnaireCountrySelect$lambda$1(showSheet$delegate)) {
         // CloseSheet is remembered without keys, for the same reason as OpenSheet. It is handed
         // to SdkBottomSheet as its first argument, and calling it sets the flag to false.
         composer.startReplaceableGroup(1876181439);
         Object closeValue = composer.rememberedValue();
         if (closeValue == composerCompanion.getEmpty()) {
            final class CloseSheet extends Lambda implements Function0 {
               final MutableState $showSheet$delegate;

               public CloseSheet(MutableState showSheet) {
                  super(0);
                  $showSheet$delegate = showSheet;
               }

               @Override
               public Object invoke() {
                  invoke_2();
                  return Unit.INSTANCE;
               }

               public final void invoke_2() {
                  QuestionnaireCountrySelectKt.QuestionnaireCountrySelect$lambda$2($showSheet$delegate, false);
               }
            }
            closeValue = new CloseSheet(showSheet$delegate);
            composer.updateRememberedValue(closeValue);
         }

         Function0 closeSheet = (Function0) closeValue;
         composer.endReplaceableGroup();
         final class SheetBody extends Lambda implements Function3 {
            final String $selectedCountryCode;
            final Function1 $onCountryChange;
            final MutableState $showSheet$delegate;

            public SheetBody(String selected, Function1 onChange, MutableState showSheet) {
               super(3);
               $selectedCountryCode = selected;
               $onCountryChange = onChange;
               $showSheet$delegate = showSheet;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            /**
             * Sheet body: it wraps onCountryChange in a CountryPickHandler so that every pick also
             * closes the sheet, then shows CountrySheetContent at full width.
             */
            public final void invoke(ColumnScope $this$SdkBottomSheet, Composer $composer, int $changed) {
               if (($changed & 81) == 16 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(770034233, $changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireCountrySelect.<anonymous> (QuestionnaireCountrySelect.kt:92)");
                  }

                  String selected = $selectedCountryCode;
                  $composer.startReplaceableGroup(-1038847048);
                  // The handler is rebuilt only when the caller passes a different onCountryChange
                  // instance. The state object it also captures stays the same, so it is left out
                  // of the check.
                  boolean handlerChanged = $composer.changedInstance($onCountryChange);
                  Function1 onChange = $onCountryChange;
                  MutableState showSheet = $showSheet$delegate;
                  Object handler = $composer.rememberedValue();
                  if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                     handler = new CountryPickHandler(onChange, showSheet);
                     $composer.updateRememberedValue(handler);
                  }

                  Function1 onPick = (Function1) handler;
                  $composer.endReplaceableGroup();
                  QuestionnaireCountrySelectKt.CountrySheetContent(selected, onPick, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), $composer, 384, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }
         // The body lambda is wrapped by composableLambda under the same key its trace event uses.
         // The sheet's background is the theme's background colour.
         SdkBottomSheetKt.SdkBottomSheet_FU0evQE(closeSheet, null, manager.getBackground_0d7_KjU(), null, 0.0F, ComposableLambdaKt.composableLambda(composer, 770034233, true, new SheetBody(selectedCountryCode, onCountryChange, showSheet$delegate)), composer, 196614, 26);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing in this pass can restart it. Otherwise the scope
      // gets a lambda that runs QuestionnaireCountrySelect again with the same arguments and the
      // stored flags. A change such as the sheet flag then recomposes just this function.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class SelectContent extends Lambda implements Function2 {
            final QuestionnaireQuestion $question;
            final String $selectedCountryCode;
            final Function1 $onCountryChange;
            final int $$changed;

            public SelectContent(QuestionnaireQuestion question, String selected, Function1 onChange, int changed) {
               super(2);
               $question = question;
               $selectedCountryCode = selected;
               $onCountryChange = onChange;
               $$changed = changed;
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               QuestionnaireCountrySelectKt.QuestionnaireCountrySelect($question, $selectedCountryCode, $onCountryChange, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
            }
         }
         scope.updateScope(new SelectContent(question, selectedCountryCode, onCountryChange, $changed));
      }
   }

   /**
    * Sheet content: a title, a search row, then either an empty-results message or the country
    * list with a bottom fade. The $default bits mark omitted arguments, and only modifier gets a
    * substituted value, Modifier.Companion. Picks go to onCountrySelected, which is a
    * CountryPickHandler when called from SheetBody.
    */
   private static final void CountrySheetContent(String selectedCountryCode, Function1 onCountrySelected, Modifier modifier, Composer $composer, int $changed, int $default) {
      Composer composer = $composer.startRestartGroup(1801363893);
      int $dirty;
      // Each parameter is handled the same way. If $default marks it as omitted, its dirty bits
      // are set directly. If the caller's flags say nothing about it, the composer is asked
      // whether the value changed. Otherwise the caller's flags are kept.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = (composer.changed(selectedCountryCode) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.changedInstance(onCountrySelected) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      Modifier actualModifier = modifier;
      if (modifierDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // The body is skipped only when the combined flags match the unchanged pattern and the
      // composer allows skipping. The restart scope below is still registered in that case.
      if (($dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // actualModifier is replaced only when the body runs. On a skipped pass the restart
         // lambda receives the raw argument. The default bit it also carries makes the restarted
         // call substitute Modifier.Companion again.
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1801363893, $dirty, -1, "me.didit.sdk.features.questionnaire.components.inputs.CountrySheetContent (QuestionnaireCountrySelect.kt:106)");
         }

         // Search text starts empty and lasts as long as this call stays composed. It is read
         // through CountrySheetContent$lambda$7 here, in the field decoration, in ResultsList and
         // in CountryItemContent.
         composer.startReplaceableGroup(-337190273);
         Object searchValue = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (searchValue == composerCompanion.getEmpty()) {
            searchValue = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
            composer.updateRememberedValue(searchValue);
         }

         MutableState searchText$delegate = (MutableState) searchValue;
         composer.endReplaceableGroup();
         // The country list is built once, on the first composition of the sheet content. The
         // remember has no keys, so the list is not rebuilt while the sheet stays open.
         composer.startReplaceableGroup(-337190218);
         Object countriesValue = composer.rememberedValue();
         if (countriesValue == composerCompanion.getEmpty()) {
            // Each code from Locale.getISOCountries becomes a (code, name) pair. A code with no
            // name from CountryUtils uses the code itself as its name, so every pair has non-null
            // text to sort and search.
            String[] isoCountries = Locale.getISOCountries();
            Collection pairs = new ArrayList<>(isoCountries.length);
            for (String iso : isoCountries) {
               CountryUtils utils = CountryUtils.INSTANCE;
               String name = utils.getCountryName(iso);
               if (name == null) {
                  name = iso;
               }

               pairs.add(TuplesKt.to(iso, name));
            }

            // The list is sorted by the name part only, using compareValues, which relies on
            // String.compareTo rather than locale-aware collation. Pairs with equal names keep
            // their original relative order.
            countriesValue = CollectionsKt.sortedWith(pairs, new Comparator() {
               @Override
               public final int compare(Object a, Object b) {
                  return ComparisonsKt.compareValues((String) ((Pair) a).getSecond(), (String) ((Pair) b).getSecond());
               }
            });
            composer.updateRememberedValue(countriesValue);
         }

         List countries = (List) countriesValue;
         composer.endReplaceableGroup();
         // The query is read once here to serve as the remember key. This read also makes the
         // composable recompose whenever the search changes.
         String query = CountrySheetContent$lambda$7(searchText$delegate);
         composer.startReplaceableGroup(-337190072);
         // The filtered list is rebuilt only when the query string differs from the previous pass.
         boolean queryChanged = composer.changed(query);
         Object filteredValue = composer.rememberedValue();
         if (queryChanged || filteredValue == Composer.Companion.getEmpty()) {
            Collection matches = countries;
            // An empty query reuses the full sorted list itself rather than a copy, so clearing
            // the search allocates nothing.
            if (CountrySheetContent$lambda$7(searchText$delegate).length() != 0) {
               matches = new ArrayList<>();
               for (Object item : countries) {
                  Pair entry = (Pair) item;
                  String code = (String) entry.component1();
                  String name = (String) entry.component2();
                  // A pair matches when the query is a case-insensitive substring of either its
                  // name or its code. Example: the query "de" keeps the pair with code "DE", plus
                  // every pair whose name contains "de" in any letter case.
                  if (StringsKt.contains(name, CountrySheetContent$lambda$7(searchText$delegate), true)
                        || StringsKt.contains(code, CountrySheetContent$lambda$7(searchText$delegate), true)) {
                     matches.add(item);
                  }
               }
            }

            composer.updateRememberedValue(matches);
            filteredValue = matches;
         }

         List filtered = (List) filteredValue;
         composer.endReplaceableGroup();
         DiditDimensions dimensions = DiditDimensions.INSTANCE;
         Modifier columnModifier = PaddingKt.j(actualModifier, dimensions.getSpacingLG_D9Ej5fM(), 0.0F, 2, null);
         composer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical top = arrangement.getTop();
         Alignment.Companion alignments = Alignment.Companion;
         MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, alignments.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 columnConstructor = nodeFactory.getConstructor();
         Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnConstructor);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(columnUpdater, columnMeasure, nodeFactory.getSetMeasurePolicy());
         Updater.set_impl(columnUpdater, columnLocals, nodeFactory.getSetCompositionLocalMap());
         Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         columnContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         SpacerKt.Spacer(SizeKt.i(companion, dimensions.getSpacingMD_D9Ej5fM()), composer, 6);
         String title = StringResources_androidKt.stringResource(R.string.questionnaire_country_select_title, composer, 0);
         DiditTypography typography = DiditTypography.INSTANCE;
         TextStyle headline = typography.getHeadline();
         ThemeManager manager = ThemeManager.INSTANCE;
         long primary = manager.getPrimary_0d7_KjU();
         TextKt.b(title, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), primary, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, headline, composer, 48, 0, 65016);
         SpacerKt.Spacer(SizeKt.i(companion, dimensions.getSpacingMD_D9Ej5fM()), composer, 6);
         Modifier searchModifier = PaddingKt.i(BackgroundKt.d(ClipKt.clip(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), RoundedCornerShapeKt.c(manager.getRadiusButton_D9Ej5fM())), manager.getSurface2_0d7_KjU(), null, 2, null), dimensions.getSpacingMD_D9Ej5fM(), dimensions.getSpacingMD_D9Ej5fM());
         Alignment.Vertical centerVertically = alignments.getCenterVertically();
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Function0 rowConstructor = nodeFactory.getConstructor();
         Function3 rowContent = LayoutKt.modifierMaterializerOf(searchModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(rowUpdater, rowMeasure, nodeFactory.getSetMeasurePolicy());
         Updater.set_impl(rowUpdater, rowLocals, nodeFactory.getSetCompositionLocalMap());
         Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         rowContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Icons.Filled filledIcons = Icons.Filled.INSTANCE;
         // The search row holds, in order: a 23 dp search icon, a small spacer, the text field
         // taking the remaining width, and a clear button that appears only while there is text.
         ImageVector searchIcon = SearchKt.getSearch(filledIcons);
         long gray400 = DiditColors.INSTANCE.getGray400_0d7_KjU();
         IconKt.b(searchIcon, null, SizeKt.l(companion, Dp.constructor_impl(23)), gray400, composer, 3504, 0);
         SpacerKt.Spacer(SizeKt.n(companion, dimensions.getSpacingSM_D9Ej5fM()), composer, 6);
         String searchText = CountrySheetContent$lambda$7(searchText$delegate);
         TextStyle fieldStyle = TextStyle.c(typography.getBody(), manager.getOnBackground_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         SolidColor cursorBrush = new SolidColor(manager.getButton1_0d7_KjU(), null);
         Modifier fieldModifier = RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
         // SearchTextChange is remembered without keys. Each edit from BasicTextField writes the
         // new text straight into the search state, and that write triggers the refilter above on
         // the next pass.
         composer.startReplaceableGroup(-1288301887);
         Object changeValue = composer.rememberedValue();
         Composer.Companion rememberCompanion = Composer.Companion;
         if (changeValue == rememberCompanion.getEmpty()) {
            final class SearchTextChange extends Lambda implements Function1 {
               final MutableState $searchText$delegate;

               public SearchTextChange(MutableState searchState) {
                  super(1);
                  $searchText$delegate = searchState;
               }

               @Override
               public Object invoke(Object o) {
                  invoke((String) o);
                  return Unit.INSTANCE;
               }

               public final void invoke(String it) {
                  QuestionnaireCountrySelectKt.CountrySheetContent$lambda$8($searchText$delegate, it);
               }
            }
            changeValue = new SearchTextChange(searchText$delegate);
            composer.updateRememberedValue(changeValue);
         }

         Function1 onSearchChange = (Function1) changeValue;
         composer.endReplaceableGroup();
         // Shows the search hint while the field is empty
         final class SearchField extends Lambda implements Function3 {
            final MutableState $searchText$delegate;

            public SearchField(MutableState searchState) {
               super(3);
               $searchText$delegate = searchState;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               invoke((Function2) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            /**
             * Decoration for the search field. It draws the hint while the text is empty, then
             * calls innerTextField regardless of the text, so the editable text is always
             * composed.
             */
            public final void invoke(Function2 innerTextField, Composer $composer, int $changed) {
               if (($changed & 14) == 0) {
                  $changed |= $composer.changedInstance(innerTextField) ? 4 : 2;
               }

               if (($changed & 91) == 18 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1602287129, $changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.CountrySheetContent.<anonymous>.<anonymous>.<anonymous> (QuestionnaireCountrySelect.kt:146)");
                  }

                  $composer.startReplaceableGroup(938625673);
                  if (QuestionnaireCountrySelectKt.CountrySheetContent$lambda$7($searchText$delegate).length() == 0) {
                     String hint = StringResources_androidKt.stringResource(R.string.questionnaire_country_search, $composer, 0);
                     TextStyle body = DiditTypography.INSTANCE.getBody();
                     TextKt.b(hint, null, DiditColors.INSTANCE.getGray400_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, $composer, 384, 0, 65530);
                  }

                  $composer.endReplaceableGroup();
                  innerTextField.invoke($composer, $changed & 14);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }
         // BasicTextField gets its value from the state and its change callback from
         // SearchTextChange. What it displays therefore follows the stored search text.
         BasicTextFieldKt.BasicTextField(searchText, onSearchChange, fieldModifier, false, false, fieldStyle, null, null, false, 0, 0, null, null, null, cursorBrush, ComposableLambdaKt.composableLambda(composer, 1602287129, true, new SearchField(searchText$delegate)), composer, 48, 196608, 16344);
         composer.startReplaceableGroup(869119145);
         // The clear button exists only while there is text. Its action sets the search to "",
         // which restores the full list and brings back the pinned selected row.
         if (CountrySheetContent$lambda$7(searchText$delegate).length() > 0) {
            composer.startReplaceableGroup(-1288301298);
            Object clearValue = composer.rememberedValue();
            if (clearValue == rememberCompanion.getEmpty()) {
               final class ClearSearch extends Lambda implements Function0 {
                  final MutableState $searchText$delegate;

                  public ClearSearch(MutableState searchState) {
                     super(0);
                     $searchText$delegate = searchState;
                  }

                  @Override
                  public Object invoke() {
                     invoke_2();
                     return Unit.INSTANCE;
                  }

                  public final void invoke_2() {
                     QuestionnaireCountrySelectKt.CountrySheetContent$lambda$8($searchText$delegate, "");
                  }
               }
               clearValue = new ClearSearch(searchText$delegate);
               composer.updateRememberedValue(clearValue);
            }

            Function0 clearAction = (Function0) clearValue;
            composer.endReplaceableGroup();
            // The IconButton's content comes from a lambda held on the
            // ComposableSingletons$QuestionnaireCountrySelectKt instance, not one built in this
            // pass.
            IconButtonKt.IconButton(clearAction, SizeKt.l(companion, Dp.constructor_impl(20)), false, null, null, ComposableSingletons$QuestionnaireCountrySelectKt.INSTANCE.getLambda_1$sdk_release(), composer, 196662, 28);
         }

         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         SpacerKt.Spacer(SizeKt.i(companion, dimensions.getSpacingMD_D9Ej5fM()), composer, 6);
         // When nothing matches, an empty-state column takes the remaining height in place of the
         // list. In this branch there is no LazyColumn, no list state and no at-bottom state.
         if (filtered.isEmpty()) {
            composer.startReplaceableGroup(869119557);
            Modifier emptyModifier = PaddingKt.h(ColumnScope.weight$default(columnScope, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), 1.0F, false, 2, null), dimensions.getSpacingXL_D9Ej5fM());
            Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            Arrangement.HorizontalOrVertical center = arrangement.getCenter();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy emptyMeasure = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int emptyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
            Function0 emptyConstructor = nodeFactory.getConstructor();
            Function3 emptyContent = LayoutKt.modifierMaterializerOf(emptyModifier);
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(emptyConstructor);
            } else {
               composer.useNode();
            }

            Composer emptyUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(emptyUpdater, emptyMeasure, nodeFactory.getSetMeasurePolicy());
            Updater.set_impl(emptyUpdater, emptyLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 emptySetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (emptyUpdater.getInserting() || !Intrinsics.areEqual(emptyUpdater.rememberedValue(), emptyKeyHash)) {
               emptyUpdater.updateRememberedValue(emptyKeyHash);
               emptyUpdater.apply(emptyKeyHash, emptySetKeyHash);
            }

            emptyContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector emptyIcon = SearchKt.getSearch(filledIcons);
            long surface1 = manager.getSurface1_0d7_KjU();
            IconKt.b(emptyIcon, null, SizeKt.l(companion, Dp.constructor_impl(48)), surface1, composer, 432, 0);
            SpacerKt.Spacer(SizeKt.i(companion, dimensions.getSpacingMD_D9Ej5fM()), composer, 6);
            // The empty state shows the search icon again at 48 dp in the surface1 colour, then a
            // localized headline, then a literal hint line.
            String noResults = StringResources_androidKt.stringResource(R.string.questionnaire_no_results, composer, 0);
            TextStyle noResultsStyle = typography.getHeadline();
            TextKt.b(noResults, null, manager.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noResultsStyle, composer, 0, 0, 65530);
            SpacerKt.Spacer(SizeKt.i(companion, dimensions.getSpacingSM_D9Ej5fM()), composer, 6);
            TextStyle hintStyle = typography.getBody();
            TextKt.b("Try a different search term", null, manager.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         } else {
            // When there are matches, a Box fills the remaining height and stacks the LazyColumn
            // with the fade overlay, which is aligned to the Box's bottom centre.
            composer.startReplaceableGroup(869120419);
            Modifier listBoxModifier = ColumnScope.weight$default(columnScope, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), 1.0F, false, 2, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0 boxConstructor = nodeFactory.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(listBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(boxConstructor);
            } else {
               composer.useNode();
            }

            Composer boxUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(boxUpdater, boxMeasure, nodeFactory.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocals, nodeFactory.getSetCompositionLocalMap());
            Function2 boxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
               boxUpdater.updateRememberedValue(boxKeyHash);
               boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }

            boxContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The list state starts at index 0 and offset 0. It is remembered inside this branch,
            // so each time the branch is entered again, for example after a no-results search is
            // cleared, the list starts at the top.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Arrangement.HorizontalOrVertical itemSpacing = arrangement.l(dimensions.getSpacingXS_D9Ej5fM());
            // Builds the list content: an optional pinned row for the current selection, then one
            // item for each filtered pair.
            final class ResultsList extends Lambda implements Function1 {
               final String $selectedCountryCode;
               final List $filtered;
               final MutableState $searchText$delegate;
               final Function1 $onCountrySelected;

               public ResultsList(String selected, List filtered, MutableState searchState, Function1 onSelected) {
                  super(1);
                  $selectedCountryCode = selected;
                  $filtered = filtered;
                  $searchText$delegate = searchState;
                  $onCountrySelected = onSelected;
               }

               @Override
               public Object invoke(Object o) {
                  invoke((LazyListScope) o);
                  return Unit.INSTANCE;
               }

               public final void invoke(LazyListScope $this$LazyColumn) {
                  // Pins the current selection at the top while no search is active
                  if ($selectedCountryCode.length() > 0
                        && QuestionnaireCountrySelectKt.CountrySheetContent$lambda$7($searchText$delegate).length() == 0) {
                     // The pinned row, keyed "selected", appears only when a code is chosen and
                     // the search is empty. That is exactly when CountryItemContent hides that
                     // code's own entry, so the country is listed once. If the chosen code is not
                     // among the countries at all, the pinned row still shows it.
                     LazyListScope.item$default($this$LazyColumn, "selected", null,
                           ComposableLambdaKt.composableLambdaInstance(824603332, true,
                                 new CountrySelectedItemContent($selectedCountryCode, $onCountrySelected)), 2, null);
                  }

                  List items = $filtered;
                  CountryKeySelector keySelector = CountryKeySelector.INSTANCE;
                  String selected = $selectedCountryCode;
                  Function1 onSelected = $onCountrySelected;
                  MutableState searchState = $searchText$delegate;
                  CountryItemsNullKey contentType = CountryItemsNullKey.INSTANCE;
                  // Items are keyed "c-" plus their code through CountryItemsKey, and they share a
                  // null content type through CountryItemsContentType. Each index is drawn by
                  // CountryItemContent, which reads the same filtered list.
                  $this$LazyColumn.items(items.size(),
                        keySelector != null ? new CountryItemsKey(keySelector, items) : null,
                        new CountryItemsContentType(contentType, items),
                        ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                              new CountryItemContent(items, selected, onSelected, searchState)));
               }
            }
            // The LazyColumn receives a modifier chain built from the theme's button radius,
            // surface2 and MD spacing values. It also gets the remembered list state that the
            // at-bottom check reads, and item spacing derived from the XS spacing.
            LazyDslKt.LazyColumn(PaddingKt.h(BackgroundKt.d(ClipKt.clip(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), RoundedCornerShapeKt.c(manager.getRadiusButton_D9Ej5fM())), manager.getSurface2_0d7_KjU(), null, 2, null), dimensions.getSpacingMD_D9Ej5fM()), listState, null, false, itemSpacing, null, null, false, new ResultsList(selectedCountryCode, filtered, searchText$delegate, onCountrySelected), composer, 24576, 236);
            // The at-bottom check is remembered without keys and captures the list state from the
            // first pass. That state is itself remembered in the same group, so the captured
            // object stays the current one.
            composer.startReplaceableGroup(-1288298638);
            Object bottomValue = composer.rememberedValue();
            if (bottomValue == rememberCompanion.getEmpty()) {
               final class IsAtBottom extends Lambda implements Function0 {
                  final LazyListState $listState;

                  public IsAtBottom(LazyListState state) {
                     super(0);
                     $listState = state;
                  }

                  @Override
                  public final Boolean invoke() {
                     LazyListLayoutInfo layoutInfo = $listState.getLayoutInfo();
                     LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                     // The result is true only when some item is visible, the list is non-empty,
                     // the last visible item is the final item, and its offset plus size does not
                     // exceed the value from layoutInfo.a(). Example: with 250 items and the last
                     // visible index at 249, offset 900 and size 60 give 960, so the result is
                     // true if that value is at least 960.
                     return lastVisible != null && layoutInfo.getTotalItemsCount() != 0 && lastVisible.getIndex() >= layoutInfo.getTotalItemsCount() - 1
                           && lastVisible.getOffset() + lastVisible.getSize() <= layoutInfo.a();
                  }
               }
               // derivedStateOf recomputes from the layout info but notifies readers only when the
               // Boolean result flips. Scrolling through the middle of the list therefore does not
               // recompose this Box on every frame.
               bottomValue = SnapshotStateKt.derivedStateOf(new IsAtBottom(listState));
               composer.updateRememberedValue(bottomValue);
            }

            State isAtBottom = (State) bottomValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(869122398);
            // Fades the bottom edge of the list until its end is reached
            if (!CountrySheetContent$lambda$21$lambda$20$lambda$19(isAtBottom)) {
               // The overlay is 60 dp tall, full width and aligned to the bottom of the Box. Its
               // shape and brush are built from the same button radius and surface2 values as the
               // list behind it.
               Modifier fadeModifier = SizeKt.i(SizeKt.fillMaxWidth$default(boxScope.align(companion, alignments.getBottomCenter()), 0.0F, 1, null), Dp.constructor_impl(60));
               float radiusButton = manager.getRadiusButton_D9Ej5fM();
               BoxKt.Box(BackgroundKt.background$default(ClipKt.clip(fadeModifier,
                     RoundedCornerShapeKt.e(0.0F, 0.0F, manager.getRadiusButton_D9Ej5fM(), radiusButton, 3, null)),
                     Brush.Companion.g(Brush.Companion,
                     CollectionsKt.listOf(new Color[]{Color.box_impl(Color.q(manager.getSurface2_0d7_KjU(), 0.0F, 0.0F, 0.0F, 0.0F, 14,
                     null)), Color.box_impl(manager.getSurface2_0d7_KjU())}), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6,
                     null), composer, 0);
            }

            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }

         SpacerKt.Spacer(SizeKt.i(companion, dimensions.getSpacingMD_D9Ej5fM()), composer, 6);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda calls CountrySheetContent again with the original modifier and default
      // bits. A restarted pass therefore applies the Modifier.Companion default again when
      // modifier was omitted.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartSheetContent extends Lambda implements Function2 {
            final String $selectedCountryCode;
            final Function1 $onCountrySelected;
            final Modifier $modifier;
            final int $$changed;
            final int $$default;

            public RestartSheetContent(String selected, Function1 onSelected, Modifier modifier, int changed, int defaults) {
               super(2);
               $selectedCountryCode = selected;
               $onCountrySelected = onSelected;
               $modifier = modifier;
               $$changed = changed;
               $$default = defaults;
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               QuestionnaireCountrySelectKt.CountrySheetContent($selectedCountryCode, $onCountrySelected, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
            }
         }
         scope.updateScope(new RestartSheetContent(selectedCountryCode, onCountrySelected, actualModifier, $changed, $default));
      }
   }

   /**
    * Reads the sheet flag. The state is created with Boolean.FALSE and is only ever set with
    * boolean values, so the unboxing never meets null.
    */
   private static final boolean QuestionnaireCountrySelect$lambda$1(MutableState showSheet$delegate) {
      return (Boolean) showSheet$delegate.getValue();
   }

   /**
    * Package-visible writer used by OpenSheet, CloseSheet and CountryPickHandler. Writing the
    * state schedules a recomposition of the code that read it, QuestionnaireCountrySelect.
    */
   static final void QuestionnaireCountrySelect$lambda$2(MutableState showSheet$delegate, boolean value) {
      showSheet$delegate.setValue(value);
   }

   /**
    * One selectable country line, made clickable as a whole: a flag, the name filling the free
    * width, and a radio indicator. Callers pass a flag for each argument; with 0, every argument
    * is compared here. The body is skipped when the collected flags match the unchanged pattern
    * and the composer allows skipping.
    */
   static final void CountryRow(String alpha2, String name, boolean isSelected, Function0 onClick, Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-287374284);
      int $dirty;
      if (($changed & 14) == 0) {
         $dirty = (composer.changed(alpha2) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= composer.changed(name) ? 32 : 16;
      }

      if (($changed & 896) == 0) {
         $dirty |= composer.changed(isSelected) ? 256 : 128;
      }

      // fullDirty adds the onClick check. changedInstance compares by instance, which is why the
      // callers remember their click objects instead of building new ones on each pass.
      int fullDirty = ($changed & 7168) == 0 ? $dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : $dirty;
      if ((fullDirty & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-287374284, fullDirty, -1, "me.didit.sdk.features.questionnaire.components.inputs.CountryRow (QuestionnaireCountrySelect.kt:230)");
         }

         // The row's corner radius is a fixed 8 dp, used for both the clip and the background
         // shape. The background colour depends on isSelected.
         RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.constructor_impl(8));
         Modifier.Companion companion = Modifier.Companion;
         Modifier rowModifier = ClipKt.clip(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), shape);
         Color.Companion colors = Color.Companion;
         rowModifier = BackgroundKt.c(rowModifier, isSelected ? Color.q(colors.a(), 0.03F, 0.0F, 0.0F, 0.0F, 14, null) : colors.e(), shape);
         composer.startReplaceableGroup(694698925);
         // 2048 is the value added when changedInstance(onClick) reported a change. RowClick is
         // therefore rebuilt only then, and one wrapper is reused for as long as the caller keeps
         // passing the same remembered onClick.
         boolean clickChanged = (fullDirty & 7168) == 2048;
         Object clickValue = composer.rememberedValue();
         if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
            final class RowClick extends Lambda implements Function0 {
               final Function0 $onClick;

               public RowClick(Function0 onClick) {
                  super(0);
                  $onClick = onClick;
               }

               @Override
               public Object invoke() {
                  invoke_2();
                  return Unit.INSTANCE;
               }

               public final void invoke_2() {
                  $onClick.invoke();
               }
            }
            clickValue = new RowClick(onClick);
            composer.updateRememberedValue(clickValue);
         }

         Function0 onRowClick = (Function0) clickValue;
         composer.endReplaceableGroup();
         rowModifier = ClickableKt.e(rowModifier, false, null, null, onRowClick, 7, null);
         DiditDimensions dimensions = DiditDimensions.INSTANCE;
         rowModifier = PaddingKt.i(rowModifier, dimensions.getSpacingMD_D9Ej5fM(), dimensions.getSpacingSM_D9Ej5fM());
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 rowConstructor = nodeFactory.getConstructor();
         Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(rowUpdater, rowMeasure, nodeFactory.getSetMeasurePolicy());
         Updater.set_impl(rowUpdater, rowLocals, nodeFactory.getSetCompositionLocalMap());
         Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         rowContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The flag is drawn at 32 dp from the same code as the row, compared with 20 dp for the
         // flag in the closed field.
         RemoteFlagViewKt.RemoteFlagView_uFdPcIQ(alpha2, Dp.constructor_impl(32), null, (t0.l_2) composer, fullDirty & 14 | 48, 4);
         SpacerKt.Spacer(SizeKt.n(companion, dimensions.getSpacingMD_D9Ej5fM()), composer, 6);
         TextStyle body = DiditTypography.INSTANCE.getBody();
         long pillText = ThemeManager.INSTANCE.getPillText_0d7_KjU();
         // Weight 1 gives the name all the free width, which pushes the radio indicator to the end
         // of the row. The indicator shows isSelected.
         TextKt.b(name, RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), pillText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, fullDirty >> 3 & 14, 0, 65528);
         ThemedRadioIndicatorKt.ThemedRadioIndicator(isSelected, null, (t0.l_2) composer, fullDirty >> 6 & 14, 2);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda calls CountryRow again with the same four arguments and the stored
      // flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartCountryRow extends Lambda implements Function2 {
            final String $alpha2;
            final String $name;
            final boolean $isSelected;
            final Function0 $onClick;
            final int $$changed;

            public RestartCountryRow(String alpha2, String name, boolean isSelected, Function0 onClick, int changed) {
               super(2);
               $alpha2 = alpha2;
               $name = name;
               $isSelected = isSelected;
               $onClick = onClick;
               $$changed = changed;
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               QuestionnaireCountrySelectKt.CountryRow($alpha2, $name, $isSelected, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
            }
         }
         scope.updateScope(new RestartCountryRow(alpha2, name, isSelected, onClick, $changed));
      }
   }

   /**
    * Package-visible reader of the search text, so that CountryItemContent can apply the same
    * empty-search rule as ResultsList.
    */
   static final String CountrySheetContent$lambda$7(MutableState $searchText$delegate) {
      return (String) $searchText$delegate.getValue();
   }

   /**
    * The single writer of the search text: edits from the field and the clear button both go
    * through here.
    */
   private static final void CountrySheetContent$lambda$8(MutableState $searchText$delegate, String value) {
      $searchText$delegate.setValue(value);
   }

   /**
    * Reads the derived at-bottom flag. Reading it during composition subscribes the Box to changes
    * in that flag.
    */
   private static final boolean CountrySheetContent$lambda$21$lambda$20$lambda$19(State isAtBottom) {
      return (Boolean) isAtBottom.getValue();
   }
}
