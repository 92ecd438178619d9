/*
 * Draws a full-width, rounded, clickable row that shows the answer's time text, or a placeholder
 * when it is empty, next to a clock icon. Tapping the row runs TimePickerClickAction, which opens
 * a 24-hour Android TimePickerDialog seeded from the current "HH:mm" value and styled with theme
 * colors captured during composition. The picked time goes back through onTimeChange as a
 * zero-padded "HH:mm" string, so the caller's new value parses the same way on the next
 * composition. TimePickerUpdateBlock keeps the last arguments so the composable can be called
 * again with them.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import F0.b_2;
import F0.g_2;

import I0.h_2;

import L0.w0_2;
import L0.y0_2;

import P7.v_2;

import Q7.A_2;

import Y0.D_2;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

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

import f8.H_2;
import f8.p_2;
import f8.q_2;

import i1.F_2;

import java.util.Arrays;
import java.util.Locale;

import me.didit.sdk.R;
import me.didit.sdk.models.session.QuestionnaireQuestion;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.DiditTypography;
import me.didit.sdk.ui.theme.ThemeManager;

import o8.s_2;
import o8.u_2;

import r0.Q_2;

import t0.F0_2;
import t0.P0_2;
import t0.R0_2;
import t0.i_2;
import t0.o_2;
import t0.v1_2;
import t0.w_2;

public final class QuestionnaireTimePickerKt {
	public static final void QuestionnaireTimePicker(final QuestionnaireQuestion question, String timeString, final l_2 onTimeChange, t0.l_2 composer, final int changed) {
		p_2.f(question, "question");
		p_2.f(timeString, "timeString");
		p_2.f(onTimeChange, "onTimeChange");
		t0.l_2 composer2 = composer.h(1177765938);
		if (o_2.G()) {
			o_2.S(1177765938, changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.QuestionnaireTimePicker (QuestionnaireTimePicker.kt:44)");
		}
		Context context = (Context) composer2.R(c0_2.g());
		// Recorded before the text falls back to a placeholder, because it later chooses the text
		// color by whether a real time is shown.
		boolean hasTime = timeString.length() > 0;
		String displayText = timeString;
		// An empty value becomes null so that the fallback chain further down can replace it.
		if (timeString.length() == 0) {
			displayText = null;
		}
		String text = displayText;
		// Split "HH:mm" into hour and minute, falling back to 12:00 when a part is missing or not a number
		String hourPart = (String) A_2.S(u_2.u0(timeString, new String[]{":"}, false, 0, 6, null), 0);
		// Example: "7" has no colon, so only index 0 exists, giving hour 7 and minute 0; "14:45"
		// gives 14 and 45.
		Integer parsedHour = hourPart != null ? s_2.j(hourPart) : null;
		int initialHour = parsedHour != null ? parsedHour.intValue() : 12;
		String minutePart = (String) A_2.S(u_2.u0(timeString, new String[]{":"}, false, 0, 6, null), 1);
		Integer parsedMinute = minutePart != null ? s_2.j(minutePart) : null;
		int initialMinute = parsedMinute != null ? parsedMinute.intValue() : 0;
		ThemeManager themeManager = ThemeManager.INSTANCE;
		// These are int forms of theme colors, computed here so the click action can pass them to
		// the dialog theming helper.
		int bgColor = y0_2.j(themeManager.getBackground_0d7_KjU());
		int primaryColor = y0_2.j(themeManager.getButton1_0d7_KjU());
		int secondaryColor = y0_2.j(themeManager.getSecondary_0d7_KjU());
		g_2.a_2 modifierCompanion = g_2.a_5;
		// The action is built with this composition's hour, minute and colors, so a tap opens the
		// dialog at the time currently displayed.
		g_2 clickableModifier = d_2.e(c_2.d(h_2.a(f_2.h(modifierCompanion, 0.0f, 1, null), i0.g_2.c(themeManager.getRadiusButton_D9Ej5fM())), themeManager.getSurface2_0d7_KjU(), null, 2, null), false, null, null, new TimePickerClickAction(context, initialHour, initialMinute, bgColor, primaryColor, secondaryColor, onTimeChange), 7, null);
		DiditDimensions diditDimensions = DiditDimensions.INSTANCE;
		// Uses the MD and LG spacing values inside the clickable background.
		g_2 paddedModifier = e_2.i(clickableModifier, diditDimensions.getSpacingMD_D9Ej5fM(), diditDimensions.getSpacingLG_D9Ej5fM());
		b_2.c_2 verticalAlignment = b_2.a.g();
		composer2.z(693286680);
		D_2 measurePolicy = N_2.a(e0.b_2.a.d(), verticalAlignment, composer2, 48);
		composer2.z(-1323940314);
		int compositeKeyHash = i_2.a(composer2, 0);
		w_2 localMap = composer2.o();
		a1.g_2.a_2 uiNodeCompanion = a1.g_2.d0;
		a_2 nodeConstructor = uiNodeCompanion.a();
		e8.q_2 skippableContent = Y0.v_2.a(paddedModifier);
		if (!(composer2.j() instanceof t0.e_2)) {
			i_2.c();
		}
		composer2.F();
		if (composer2.e()) {
			composer2.m(nodeConstructor);
		} else {
			composer2.p();
		}
		t0.l_2 updater = v1_2.a(composer2);
		v1_2.b(updater, measurePolicy, uiNodeCompanion.c());
		v1_2.b(updater, localMap, uiNodeCompanion.e());
		e8.p_2 setCompositeKeyHash = uiNodeCompanion.b();
		if (updater.e() || !p_2.a(updater.A(), Integer.valueOf(compositeKeyHash))) {
			updater.q(Integer.valueOf(compositeKeyHash));
			updater.H(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
		}
		skippableContent.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
		composer2.z(2058660585);
		P_2 rowScope = P_2.a;
		// The text falls back first to the question's own placeholder.
		if (text == null) {
			text = question.getPlaceholder();
		}
		composer2.z(-1623068365);
		// If the question has no placeholder either, the localized time placeholder resource is
		// used.
		if (text == null) {
			text = f1.f_2.a(R.string.questionnaire_placeholder_time, composer2, 0);
		}
		composer2.P();
		F_2 bodyTextStyle = DiditTypography.INSTANCE.getBody();
		// A set time uses the pill text color; a placeholder uses a color derived from the
		// secondary color with a 0.7 factor.
		long textColor = hasTime ? themeManager.getPillText_0d7_KjU()
				: w0_2.q(themeManager.getSecondary_0d7_KjU(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null);
		Q_2.b(text, O_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTextStyle, composer2, 0, 0, 65528);
		// Keeps a gap of the SM spacing between the text and the icon.
		T_2.a(f_2.n(modifierCompanion, diditDimensions.getSpacingSM_D9Ej5fM()), composer2, 6);
		O0.c_2 clockPainter = f1.c_2.d(R.drawable.ic_clock, composer2, 0);
		long pillText = themeManager.getPillText_0d7_KjU();
		// The clock icon is drawn at size 20, tinted with the pill text color.
		g_2 iconModifier = f_2.l(modifierCompanion, u1.h_2.l(20));
		r0.p_2.a(clockPainter, null, iconModifier, pillText, composer2, 440, 0);
		composer2.P();
		composer2.t();
		composer2.P();
		composer2.P();
		if (o_2.G()) {
			o_2.R();
		}
		P0_2 scope = composer2.k();
		if (scope != null) {
			// Holds the same question, value, callback and flags so the row can be drawn again
			// with unchanged inputs.
			scope.a(new TimePickerUpdateBlock(question, timeString, onTimeChange, changed));
		}
	}

	/**
	 * Holds the values the dialog needs, copied when the row is composed; it has no other state.
	 */
	private static final class TimePickerClickAction extends q_2 implements a_2 {
		final int bgColor;
		final Context context;
		final int initialHour;
		final int initialMinute;
		final l_2 onTimeChange;
		final int primaryColor;
		final int secondaryColor;

		TimePickerClickAction(Context context, int initialHour, int initialMinute, int bgColor, int primaryColor, int secondaryColor, l_2 onTimeChange) {
			super(0);
			this.context = context;
			this.initialHour = initialHour;
			this.initialMinute = initialMinute;
			this.bgColor = bgColor;
			this.primaryColor = primaryColor;
			this.secondaryColor = secondaryColor;
			this.onTimeChange = onTimeChange;
		}

		@Override
		public Object invoke() {
			show();
			return v_2.a;
		}

		private static final void invoke$lambda$0(l_2 onTimeChange, TimePicker timePicker, int hourOfDay, int minute) {
			p_2.f(onTimeChange, "$onTimeChange");
			H_2 stringCompanion = H_2.a;
			// Locale.US and %02d keep the output in ASCII digits with two places each, so hour 9
			// and minute 5 become "09:05".
			String formatted = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2));
			p_2.e(formatted, "format(...)");
			onTimeChange.invoke(formatted);
		}

		public final void show() {
			// The final true selects 24-hour mode, matching the 0–23 hours stored in the "HH:mm"
			// string.
			TimePickerDialog timePickerDialog = new TimePickerDialog(this.context, (timePicker, hourOfDay, minute) -> {
				invoke$lambda$0(this.onTimeChange, timePicker, hourOfDay, minute);
			}, this.initialHour, this.initialMinute, true);
			// Applies the same theme helper the date picker uses, before the dialog is shown.
			QuestionnaireDatePickerKt.applySdkThemeToDialog(timePickerDialog, this.bgColor, this.primaryColor, this.secondaryColor);
			timePickerDialog.show();
		}
	}

	/**
	 * Replays the composable with its stored arguments; invoke passes the stored flags on to
	 * QuestionnaireTimePicker.
	 */
	private static final class TimePickerUpdateBlock extends q_2 implements e8.p_2 {
		final int $$changed;
		final QuestionnaireQuestion $question;
		final String $timeString;
		final l_2 $onTimeChange;

		TimePickerUpdateBlock(QuestionnaireQuestion questionnaireQuestion, String timeString, l_2 onTimeChange, int changed) {
			super(2);
			this.$question = questionnaireQuestion;
			this.$timeString = timeString;
			this.$onTimeChange = onTimeChange;
			this.$$changed = changed;
		}

		@Override
		public Object invoke(Object obj, Object obj2) {
			invoke((t0.l_2) obj, ((Number) obj2).intValue());
			return v_2.a;
		}

		public final void invoke(t0.l_2 composer, int changed) {
			QuestionnaireTimePickerKt.QuestionnaireTimePicker(this.$question, this.$timeString, this.$onTimeChange, composer, F0_2.a(this.$$changed | 1));
		}
	}
}
