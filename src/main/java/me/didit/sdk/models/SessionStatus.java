/*
 * Models a verification session's status as it is written in JSON and shows it on the result
 * screen. Gson reads the @SerializedName strings, and fromJsonValue matches the same strings by
 * hand. Each constant has a separate display text: IN_REVIEW shows "Pending Review" and
 * KYC_EXPIRED shows "Expired". Three fixed sets classify statuses. EXPIRED, KYC_EXPIRED and
 * ABANDONED are in both the final and the expired set, and IN_REVIEW belongs to none of them. The
 * color, title and description getters choose the result screen's content for each status.
 */
package me.didit.sdk.models;

import P7.i_2;

import Q7.N_2;

import W7.a_2;
import W7.b_2;

import com.google.gson.annotations.SerializedName;

import f8.h_2;
import f8.p_2;

import java.util.Iterator;
import java.util.Set;

import me.didit.sdk.ui.theme.DiditColors;

public enum SessionStatus {
	@SerializedName("Not Started") NOT_STARTED("Not Started", "Not Started"),
	@SerializedName("In Progress") IN_PROGRESS("In Progress", "In Progress"),
	@SerializedName("Approved") APPROVED("Approved", "Approved"),
	@SerializedName("Declined") DECLINED("Declined", "Declined"),
	@SerializedName("In Review") IN_REVIEW("In Review", "Pending Review"),
	@SerializedName("Pre-Review") PRE_REVIEW("Pre-Review", "Pre-Review"),
	@SerializedName("Expired") EXPIRED("Expired", "Expired"),
	@SerializedName("Abandoned") ABANDONED("Abandoned", "Abandoned"),
	@SerializedName("Kyc Expired") KYC_EXPIRED("Kyc Expired", "Expired"),
	@SerializedName("Resubmitted") RESUBMITTED("Resubmitted", "Resubmitted");
	
	private final String displayText;
	private final String jsonValue;
	private static final a_2 entries = b_2.a(values());
	/**
	 * A status in this set reports isFinal true; everything else, including IN_REVIEW, is not
	 * final.
	 */
	private static final Set<SessionStatus> FINAL_STATES = N_2.g(new SessionStatus[]{APPROVED, DECLINED, EXPIRED, ABANDONED, KYC_EXPIRED});
	/**
	 * getCanContinue is true only for these four; IN_REVIEW is neither final nor continuable.
	 */
	private static final Set<SessionStatus> CONTINUABLE_STATES = N_2.g(new SessionStatus[]{NOT_STARTED, IN_PROGRESS, PRE_REVIEW, RESUBMITTED});
	private static final Set<SessionStatus> EXPIRED_STATES = N_2.g(new SessionStatus[]{EXPIRED, KYC_EXPIRED, ABANDONED});
	public static final Companion Companion = new Companion(null);
	public static SessionStatus fromJsonValue(String value) { return Companion.fromJsonValue(value); }
	
	public static final class Companion {
		
		private Companion() {
		}
		
		public Companion(h_2 marker) {
			this();
		}
		
		/**
		 * The match is exact and case-sensitive: "Approved" finds APPROVED and "approved" gives
		 * null. "Kyc Expired" matches KYC_EXPIRED directly, and "KYC Expired" reaches it only
		 * through the extra check below. Any other unmatched string returns null.
		 */
		public final SessionStatus fromJsonValue(String value) {
			p_2.f(value, "value");
			Iterator iterator = SessionStatus.getEntries().iterator();
			SessionStatus sessionStatus = null;
			while (iterator.hasNext()) {
				SessionStatus next = (SessionStatus) iterator.next();
				if (p_2.a(next.getJsonValue(), value)) {
					sessionStatus = next;
					break;
				}
			}
			// Also accept the upper-case "KYC Expired" spelling
			return sessionStatus == null ? p_2.a(value, "KYC Expired") ? SessionStatus.KYC_EXPIRED : null : sessionStatus;
		}
		
		/**
		 * Same lookup as above, but an unknown string returns the supplied default instead of
		 * null.
		 */
		public final SessionStatus fromJsonValue(String value, SessionStatus defaultStatus) {
			p_2.f(value, "value");
			p_2.f(defaultStatus, "default");
			SessionStatus status = fromJsonValue(value);
			return status == null ? defaultStatus : status;
		}
	}
	
	SessionStatus(String jsonValue, String displayText) {
		this.jsonValue = jsonValue;
		this.displayText = displayText;
	}
	
	public static a_2 getEntries() {
		return entries;
	}
	
	public final String getJsonValue() {
		return this.jsonValue;
	}
	
	public final boolean isFinal() {
		return FINAL_STATES.contains(this);
	}
	
	public final boolean getCanContinue() {
		return CONTINUABLE_STATES.contains(this);
	}
	
	public final boolean isExpired() {
		return EXPIRED_STATES.contains(this);
	}
	
	public final String getDisplayText() {
		return this.displayText;
	}
	
	/**
	 * Approved is the success color; declined and expired-type statuses are the error color;
	 * review statuses are the warning color; the others are secondary. All ten constants have a
	 * case, so the default branch is reached only if a constant is added without one.
	 */
	public final long getResultColor_0d7_KjU() {
		switch (this) {
			case APPROVED:
				return DiditColors.INSTANCE.getSuccess_0d7_KjU();
			case DECLINED:
			case EXPIRED:
			case ABANDONED:
			case KYC_EXPIRED:
				return DiditColors.INSTANCE.getError_0d7_KjU();
			case IN_REVIEW:
			case PRE_REVIEW:
				return DiditColors.INSTANCE.getWarning_0d7_KjU();
			case NOT_STARTED:
			case IN_PROGRESS:
			case RESUBMITTED:
				return DiditColors.INSTANCE.getSecondary_0d7_KjU();
			default:
				throw new i_2();
		}
	}
	
	/**
	 * IN_REVIEW, PRE_REVIEW, NOT_STARTED, IN_PROGRESS and RESUBMITTED all fall into the default
	 * "under review" title.
	 */
	public final String getResultTitle() {
		switch (this) {
			case APPROVED:
				return "You've been verified!";
			case DECLINED:
				return "Your submission has been declined";
			case EXPIRED:
			case ABANDONED:
			case KYC_EXPIRED:
				return "Session expired";
			default:
				return "Your submission is under review";
		}
	}
	
	/**
	 * Uses the same grouping as getResultTitle, so the title and description always describe the
	 * same outcome.
	 */
	public final String getResultDescription() {
		switch (this) {
			case APPROVED:
				return "That's all, no further action needed";
			case DECLINED:
				return "We couldn't verify your information this time. Please return to the application to start the process again.";
			case EXPIRED:
			case ABANDONED:
			case KYC_EXPIRED:
				return "Your verification has expired since it was started more than 7 days ago. Need help? Contact your application's support team.";
			default:
				return "Your verification must be reviewed. You will receive a notification with the result.";
		}
	}
}
