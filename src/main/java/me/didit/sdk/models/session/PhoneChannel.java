/*
 * Enumerates the channels an OTP code can be sent through. Each channel pairs a lowercase wire
 * value with a display name, an icon name and an icon color. Gson uses the SerializedName strings
 * when reading and writing, and from, called directly or through Companion, maps other strings to
 * constants.
 */
package me.didit.sdk.models.session;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

/**
 * Available communication channels for phone OTP verification
 */
public enum PhoneChannel {
    @SerializedName("sms")
    SMS("sms", "SMS"),

    @SerializedName("whatsapp")
    WHATSAPP("whatsapp", "WhatsApp"),

    @SerializedName("telegram")
    TELEGRAM("telegram", "Telegram"),

    @SerializedName("viber")
    VIBER("viber", "Viber");

    private static final EnumEntries<PhoneChannel> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static PhoneChannel from(String value) { return Companion.from(value); }

    public static final class Companion {
        private Companion() {}

        /**
         * Get PhoneChannel from string value, ignoring case
         * @param value String value (e.g., "sms", "whatsapp")
         * @return Matching PhoneChannel or null if not found
         */
        public final PhoneChannel from(String value) {
            // Case-insensitive, so "WhatsApp" matches WHATSAPP. Unknown or null input returns null
            // rather than a default channel.
            for (PhoneChannel channel : PhoneChannel.values()) {
                if (channel.getValue().equalsIgnoreCase(value)) {
                    return channel;
                }
            }
            return null;
        }
    }

    private final String value;
    /**
     * Human-readable brand label such as "WhatsApp", kept apart from the lowercase value sent over
     * the wire.
     */
    private final String displayName;

    PhoneChannel(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public static EnumEntries<PhoneChannel> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public final String getDisplayName() {
        return displayName;
    }

    /**
     * Icon color hex for this channel
     */
    public final String getIconColor() {
        // Returns a "#RRGGBB"-style hex string for the caller to parse. A constant without a case
        // here throws NoWhenBranchMatchedException from the default.
        switch (this) {
            case SMS:
                return "#9DA1A1";
            case WHATSAPP:
                return "#075E54";
            case TELEGRAM:
                return "#0088cc";
            case VIBER:
                return "#7360F2";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Icon name for this channel
     */
    public final String getIconName() {
        // Icon names are plain strings, and SMS maps to "messages" rather than to its value "sms",
        // so icon lookup cannot simply reuse getValue.
        switch (this) {
            case SMS:
                return "messages";
            case WHATSAPP:
                return "whatsapp";
            case TELEGRAM:
                return "telegram";
            case VIBER:
                return "viber";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Whether this channel uses a custom icon; always true
     */
    public final boolean getUsesCustomIcon() {
        return true;
    }
}
