/*
 * Renders a date question as a full-width, rounded, clickable row that shows the stored date in
 * the device's long format, or a placeholder, followed by a 20-unit icon. A tap opens a platform
 * DatePickerDialog seeded from the stored date, or from the current date when there is none or it
 * fails to parse. The picked day goes back through onDateChange as a yyyy-MM-dd string.
 * applySdkThemeToDialog styles the dialog with theme colors converted to ints.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import F0.b_2;
import F0.g_2;

import I0.h_2;

import L0.w0_2;
import L0.y0_2;

import P7.v_2;

import Y0.D_2;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import b1.c0_2;

import e0.N_2;
import e0.O_2;
import e0.P_2;
import e0.T_2;

import e8.a_2;
import e8.l_2;

import f8.p_2;
import f8.q_2;

import i1.F_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.didit.sdk.R;
import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import r0.Q_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

public final class QuestionnaireDatePickerKt {
    /**
     * dateString is either empty, meaning no answer yet, or expected in yyyy-MM-dd form. Any other
     * text is shown as-is, and the dialog then opens at the current date.
     */
    public static final void QuestionnaireDatePicker(QuestionnaireQuestion question, String dateString, l_2 onDateChange, t0.l_2 composer,
            int changed) {
        t0.l_2 restartComposer = composer.h(989256658);
        if (o_2.G()) {
            o_2.S(989256658, changed, -1,
                    "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireDatePicker (QuestionnaireDatePicker.kt:51)");
        }
        Context context = (Context) restartComposer.R(c0_2.g());
        // hasDate drives two things further down: whether the placeholder appears and which text
        // color is used.
        boolean hasDate = dateString.length() > 0;
        // Stored value is yyyy-MM-dd; it is shown in the device's long date format.
        String displayDate;
        if (hasDate) {
            try {
                // Parsing uses Locale.US so the stored ASCII digits parse the same way whatever
                // the device locale is.
                DateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                DateFormat displayFormat = DateFormat.getDateInstance(1);
                Date date = storedFormat.parse(dateString);
                if (date != null) {
                    displayDate = displayFormat.format(date);
                } else {
                    displayDate = null;
                }
                // Once hasDate is true, displayDate can never stay null: a null parse result or a
                // thrown exception both fall back to the raw dateString.
                if (displayDate == null) {
                    displayDate = dateString;
                }
            } catch (Exception e) {
                displayDate = dateString;
            }
        } else {
            displayDate = null;
        }
        // The calendar starts at the current time and is moved only by a successful parse, so an
        // empty or malformed dateString opens the picker at today.
        Calendar calendar = Calendar.getInstance();
        if (dateString.length() > 0) {
            try {
                DateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date date = storedFormat.parse(dateString);
                if (date != null) {
                    calendar.setTime(date);
                }
            } catch (Exception e) {}
        }
        ThemeManager manager = ThemeManager.INSTANCE;
        // Theme colors are converted once here into ints, the form the view-based dialog accepts.
        int backgroundColor = y0_2.j(manager.getBackground_0d7_KjU());
        int buttonColor = y0_2.j(manager.getButton1_0d7_KjU());
        int secondaryColor = y0_2.j(manager.getSecondary_0d7_KjU());
        g_2.a_2 modifierCompanion = g_2.a_5;
        // Click action for the row. Each tap builds and shows a new dialog from the calendar
        // captured at composition time.
        final class ShowDatePicker extends q_2 implements a_2 {
            final Context context;
            final Calendar calendar;
            final int backgroundColor;
            final int buttonColor;
            final int secondaryColor;
            final l_2 onDateChange;

            public ShowDatePicker(Context context, Calendar calendar, int backgroundColor, int buttonColor, int secondaryColor, l_2 onDateChange) {
                super(0);
                this.context = context;
                this.calendar = calendar;
                this.backgroundColor = backgroundColor;
                this.buttonColor = buttonColor;
                this.secondaryColor = secondaryColor;
                this.onDateChange = onDateChange;
            }

            /**
             * DatePicker months are zero-based, so month + 1 is written. Each part is zero-padded
             * to 4, 2 and 2 digits, so month index 0 with day 5 gives "-01-05". Locale.US keeps
             * the digits ASCII, so the result round-trips through the parser above.
             */
            private static final void onDateSelected(l_2 onDateChange, DatePicker picker, int year, int month, int day) {
                String formatted = String.format(Locale.US, "%04d-%02d-%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(day)}, 3));
                onDateChange.invoke(formatted);
            }

            @Override
            public Object invoke() {
                showDialog();
                return v_2.a;
            }

            public final void showDialog() {
                Context dialogContext = context;
                l_2 dateCallback = onDateChange;
                DatePickerDialog dialog = new DatePickerDialog(dialogContext,
                        (picker, year, month, day) -> onDateSelected(dateCallback, picker, year, month, day), calendar.get(1),
                        calendar.get(2), calendar.get(5));
                // Theming is applied before show() because the button colors are set from the show
                // listener this call installs.
                QuestionnaireDatePickerKt.applySdkThemeToDialog(dialog, backgroundColor, buttonColor, secondaryColor);
                dialog.show();
            }
        }
        g_2 clickableModifier = d_2.e(c_2.d(h_2.a(f_2.h(modifierCompanion, 0.0F, 1, null), i0.g_2.c(manager.getRadiusButton_D9Ej5fM())),
                manager.getSurface2_0d7_KjU(), null, 2, null), false, null, null,
                new ShowDatePicker(context, calendar, backgroundColor, buttonColor, secondaryColor, onDateChange), 7, null);
        DiditDimensions dimensions = DiditDimensions.INSTANCE;
        g_2 rowModifier = e_2.i(clickableModifier, dimensions.getSpacingMD_D9Ej5fM(), dimensions.getSpacingLG_D9Ej5fM());
        b_2.c_2 verticalAlignment = b_2.a.g();
        restartComposer.z(693286680);
        D_2 rowMeasurePolicy = N_2.a(e0.b_2.a.d(), verticalAlignment, restartComposer, 48);
        restartComposer.z(-1323940314);
        int compositeKeyHash = i_2.a(restartComposer, 0);
        w_2 localMap = restartComposer.o();
        a1.g_2.a_2 nodeCompanion = a1.g_2.d0;
        a_2 nodeConstructor = nodeCompanion.a();
        e8.q_2 rowContent = Y0.v_2.a(rowModifier);
        if (!(restartComposer.j() instanceof t0.e_2)) {
            i_2.c();
        }
        restartComposer.F();
        if (restartComposer.e()) {
            restartComposer.m(nodeConstructor);
        } else {
            restartComposer.p();
        }
        t0.l_2 updater = v1_2.a(restartComposer);
        v1_2.b(updater, rowMeasurePolicy, nodeCompanion.c());
        v1_2.b(updater, localMap, nodeCompanion.e());
        e8.p_2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.e() || !p_2.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.H(compositeKeyHash, setCompositeKeyHash);
        }
        rowContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        P_2 rowScope = P_2.a;
        // When there is no stored date, the question's own placeholder is tried first, and then
        // the string resource.
        if (displayDate == null) {
            displayDate = question.getPlaceholder();
        }
        restartComposer.z(539574827);
        String label = displayDate == null ? f1.f_2.a(R.string.questionnaire_placeholder_date, restartComposer, 0) : displayDate;
        restartComposer.P();
        F_2 body = DiditTypography.INSTANCE.getBody();
        // A stored date uses the pill text color. Placeholder text uses a color derived from the
        // secondary color with the factor 0.7F.
        long textColor = hasDate ? manager.getPillText_0d7_KjU()
                : w0_2.q(manager.getSecondary_0d7_KjU(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null);
        Q_2.b(label, O_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, body, restartComposer, 0, 0, 65528);
        T_2.a(f_2.n(modifierCompanion, dimensions.getSpacingSM_D9Ej5fM()), restartComposer, 6);
        P0.d_2 dateIcon = o0.d_2.a(m0.b_2.a_2.a);
        long iconColor = manager.getPillText_0d7_KjU();
        r0.p_2.b(dateIcon, null, f_2.l(modifierCompanion, u1.h_2.l(20)), iconColor, restartComposer, 432, 0);
        // These closing calls pair in reverse order with the z calls and F that opened the row,
        // and must stay matched.
        restartComposer.P();
        restartComposer.t();
        restartComposer.P();
        restartComposer.P();
        if (o_2.G()) {
            o_2.R();
        }
        // A scope exists only when this call can be restarted. The lambda re-invokes the function
        // with the same question, date string and callback.
        P0_2 scope = restartComposer.k();
        if (scope != null) {
            final class RecomposeDatePicker extends q_2 implements e8.p_2 {
                final QuestionnaireQuestion question;
                final String dateString;
                final l_2 onDateChange;
                final int changed;

                public RecomposeDatePicker(QuestionnaireQuestion question, String dateString, l_2 onDateChange, int changed) {
                    super(2);
                    this.question = question;
                    this.dateString = dateString;
                    this.onDateChange = onDateChange;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((t0.l_2) composerArg, ((Number) changedArg).intValue());
                    return v_2.a;
                }

                public final void invoke(t0.l_2 recomposer, int recomposeChanged) {
                    QuestionnaireDatePickerKt.QuestionnaireDatePicker(question, dateString, onDateChange, recomposer,
                            F0_2.a(changed | 1));
                }
            }
            scope.a(new RecomposeDatePicker(question, dateString, onDateChange, changed));
        }
    }

    /**
     * The window can be null, in which case the background is left as it is. The button colors
     * cannot be set here directly because an AlertDialog creates its buttons only when it is
     * shown, so they are applied from the show listener.
     */
    public static final void applySdkThemeToDialog(AlertDialog dialog, int backgroundColor, int buttonColor, int secondaryColor) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        // Setting this listener replaces any show listener set on the dialog earlier.
        dialog.setOnShowListener(shownDialog -> applyButtonTextColors(dialog, buttonColor, secondaryColor, shownDialog));
    }

    private static final void applyButtonTextColors(AlertDialog dialog, int positiveColor, int negativeColor, DialogInterface shownDialog) {
        // -1 is the positive (confirm) button and -2 the negative (cancel) button. Each is colored
        // only if the dialog actually has it, so a dialog without one of them is left unchanged.
        TextView positiveButton = dialog.getButton(-1);
        if (positiveButton != null) {
            positiveButton.setTextColor(positiveColor);
        }
        TextView negativeButton = dialog.getButton(-2);
        if (negativeButton != null) {
            negativeButton.setTextColor(negativeColor);
        }
    }
}
