/*
 * Catalogues supported languages, each with a code and a native display name, and resolves one
 * from a code or from the device locale. fromDeviceLocale reads the default Locale and rewrites
 * legacy language codes. It then tries a language-region code first and the bare language second,
 * both through fromCode, and falls back to ENGLISH. fromCode returns null for unknown codes, so
 * only fromDeviceLocale guarantees a value.
 */
package me.didit.sdk.core.localization;

import W7.a_2;
import W7.b_2;

import f8.h_2;
import f8.p_2;

import java.util.Iterator;
import java.util.Locale;

import o8.t_2;

public enum SupportedLanguage {
    ENGLISH("en", "English"),
    ALBANIAN("sq", "Shqip"),
    ARABIC("ar", "العربية"),
    BULGARIAN("bg", "Български"),
    BENGALI("bn", "বাংলা"),
    BOSNIAN("bs", "Bosanski"),
    CATALAN("ca", "Català"),
    MONTENEGRIN("sr-ME", "Crnogorski"),
    CZECH("cs", "Čeština"),
    DANISH("da", "Dansk"),
    GERMAN("de", "Deutsch"),
    GREEK("el", "Ελληνικά"),
    SPANISH("es", "Español"),
    ESTONIAN("et", "Eesti"),
    PERSIAN("fa", "فارسی"),
    FINNISH("fi", "Suomi"),
    FRENCH("fr", "Français"),
    HEBREW("he", "עברית"),
    HINDI("hi", "हिन्दी"),
    CROATIAN("hr", "Hrvatski"),
    HUNGARIAN("hu", "Magyar"),
    ARMENIAN("hy", "Հայերեն"),
    INDONESIAN("id", "Bahasa Indonesia"),
    ITALIAN("it", "Italiano"),
    JAPANESE("ja", "日本語"),
    GEORGIAN("ka", "ქართული"),
    KOREAN("ko", "한국어"),
    KYRGYZ("ky", "Кыргызча"),
    LITHUANIAN("lt", "Lietuvių"),
    LATVIAN("lv", "Latviešu"),
    MACEDONIAN("mk", "Македонски"),
    MALAY("ms", "Bahasa Melayu"),
    DUTCH("nl", "Nederlands"),
    NORWEGIAN("no", "Norsk"),
    POLISH("pl", "Polski"),
    PORTUGUESE("pt", "Português"),
    PORTUGUESE_BRAZIL("pt-BR", "Português (Brasil)"),
    ROMANIAN("ro", "Română"),
    RUSSIAN("ru", "Русский"),
    SLOVAK("sk", "Slovenčina"),
    SLOVENIAN("sl", "Slovenščina"),
    SOMALI("so", "Soomaali"),
    SERBIAN("sr", "Српски"),
    SWEDISH("sv", "Svenska"),
    THAI("th", "ไทย"),
    TURKISH("tr", "Türkçe"),
    UKRAINIAN("uk", "Українська"),
    UZBEK("uz", "Oʻzbek"),
    VIETNAMESE("vi", "Tiếng Việt"),
    CHINESE("zh", "中文"),
    CHINESE_SIMPLIFIED("zh-CN", "简体中文"),
    CHINESE_TRADITIONAL("zh-TW", "繁體中文");
    
    private static final a_2 $ENTRIES = b_2.a(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Static shortcut so callers need not go through Companion.
     */
    public static SupportedLanguage fromDeviceLocale() { return Companion.fromDeviceLocale(); }
    /**
     * Returned by getDefault; fromDeviceLocale names ENGLISH directly, so changing this field
     * alone does not change the locale fallback.
     */
    private static final SupportedLanguage defaultLanguage = ENGLISH;
    private final String code;
    private final String displayName;

    private SupportedLanguage(String str, String str2) {
        this.code = str;
        this.displayName = str2;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }

        public final SupportedLanguage fromCode(String code) {
            p_2.f(code, "code");
            // "cnr" is served by the sr-ME entry
            if (t_2.r(code, "cnr", true)) {
                // Only a bare "cnr" is rewritten, not "cnr-ME". A device locale cnr_ME therefore
                // misses on the region form and resolves to MONTENEGRIN through the bare-language
                // retry instead.
                code = "sr-ME";
            }
            Object match = null;
            Iterator it = SupportedLanguage.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object entry = it.next();
                    if (t_2.r(((SupportedLanguage) entry).getCode(), code, true)) {
                        match = entry;
                        break;
                    }
                } else {
                    break;
                }
            }
            // Null means no entry matched, e.g. "xx"; callers must check, as fromDeviceLocale does
            // before falling back.
            return (SupportedLanguage) match;
        }

        public final SupportedLanguage fromDeviceLocale() {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            // The platform may report the legacy codes "iw" and "in" for Hebrew and Indonesian.
            if ("iw".equals(language)) {
                language = "he";
            } else if ("in".equals(language)) {
                language = "id";
            }
            String country = locale.getCountry();
            p_2.c(country);
            // Region form first, so pt_BR builds "pt-BR" and gets PORTUGUESE_BRAZIL, and zh_TW
            // gets CHINESE_TRADITIONAL. pt_PT builds "pt-PT", finds nothing and drops to the bare
            // "pt", giving PORTUGUESE.
            if (country.length() > 0) {
                SupportedLanguage fromCode = fromCode(language + "-" + country);
                if (fromCode != null) {
                    return fromCode;
                }
            }
            p_2.c(language);
            SupportedLanguage fromCode2 = fromCode(language);
            // When the bare language misses too, e.g. a device set to "xx", ENGLISH is used, so
            // this method never returns null.
            return fromCode2 == null ? SupportedLanguage.ENGLISH : fromCode2;
        }

        public final SupportedLanguage getDefault() {
            return SupportedLanguage.defaultLanguage;
        }
    }
}
