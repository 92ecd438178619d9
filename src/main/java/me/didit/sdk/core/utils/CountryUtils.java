/*
 * Converts between two- and three-letter country codes, phone calling codes, display names and
 * flag image URLs, using static methods over fixed maps with java.util.Locale as the fallback.
 * Every code lookup except callingCodeToAlpha2 first uppercases its input with Locale.ROOT. Each
 * then checks the special tables (Kosovo, Somaliland and similar) before the standard table or
 * Locale data, so special entries take precedence. getCountryName and getFlagUrl route any code
 * that is not two characters long through alpha3ToAlpha2. getAllCountriesWithCallingCodes calls
 * getCountryName for every callingCodes key, and reverse calling-code lookups go through
 * ReverseCallingCodes, which reads callingCodes.
 */
package me.didit.sdk.core.utils;

import P7.e_2;
import P7.f_2;
import P7.q_2;

import Q7.A_2;
import Q7.K_2;

import f8.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.didit.sdk.DiditSdk;
import me.didit.sdk.core.network.ApiConfig;

import o8.t_2;
import o8.u_2;
import o8.w_2;

public final class CountryUtils {
    /**
     * Singleton handle; every method is static, but getAllCountriesWithCallingCodes still calls
     * getCountryName through it.
     */
    public static final CountryUtils INSTANCE = new CountryUtils();

    /**
     * Alpha-2 code to calling code, stored as bare digits with no plus sign. Several keys share a
     * value (US, CA, DO, JM and TT all map to "1", RU and KZ to "7"), so a reverse lookup cannot
     * recover every country. It is package-private so ReverseCallingCodes can read it.
     */
    static final Map<String, String> callingCodes = K_2.i(
            q_2.a("US", "1"), q_2.a("CA", "1"),
            q_2.a("GB", "44"), q_2.a("DE", "49"), q_2.a("FR", "33"), q_2.a("ES", "34"), q_2.a("IT", "39"),
            q_2.a("PT", "351"), q_2.a("NL", "31"), q_2.a("BE", "32"), q_2.a("AT", "43"), q_2.a("CH", "41"),
            q_2.a("SE", "46"), q_2.a("NO", "47"), q_2.a("DK", "45"), q_2.a("FI", "358"), q_2.a("IE", "353"),
            q_2.a("PL", "48"), q_2.a("CZ", "420"), q_2.a("SK", "421"), q_2.a("HU", "36"), q_2.a("RO", "40"),
            q_2.a("BG", "359"), q_2.a("HR", "385"), q_2.a("SI", "386"), q_2.a("RS", "381"), q_2.a("BA", "387"),
            q_2.a("ME", "382"), q_2.a("MK", "389"), q_2.a("AL", "355"), q_2.a("GR", "30"), q_2.a("CY", "357"),
            q_2.a("MT", "356"), q_2.a("LU", "352"), q_2.a("IS", "354"), q_2.a("LT", "370"), q_2.a("LV", "371"),
            q_2.a("EE", "372"), q_2.a("UA", "380"), q_2.a("BY", "375"), q_2.a("MD", "373"), q_2.a("RU", "7"),
            q_2.a("TR", "90"), q_2.a("IL", "972"), q_2.a("IR", "98"), q_2.a("SA", "966"), q_2.a("AE", "971"),
            q_2.a("QA", "974"), q_2.a("KW", "965"), q_2.a("BH", "973"), q_2.a("OM", "968"), q_2.a("JO", "962"),
            q_2.a("LB", "961"), q_2.a("IQ", "964"), q_2.a("SY", "963"), q_2.a("PS", "970"), q_2.a("YE", "967"),
            q_2.a("EG", "20"), q_2.a("MA", "212"), q_2.a("DZ", "213"), q_2.a("TN", "216"), q_2.a("LY", "218"),
            q_2.a("SD", "249"), q_2.a("ZA", "27"), q_2.a("NG", "234"), q_2.a("GH", "233"), q_2.a("KE", "254"),
            q_2.a("TZ", "255"), q_2.a("UG", "256"), q_2.a("ET", "251"), q_2.a("SN", "221"), q_2.a("CI", "225"),
            q_2.a("CM", "237"), q_2.a("CD", "243"), q_2.a("AO", "244"), q_2.a("MZ", "258"), q_2.a("MG", "261"),
            q_2.a("RW", "250"), q_2.a("ZW", "263"), q_2.a("ZM", "260"), q_2.a("BW", "267"), q_2.a("NA", "264"),
            q_2.a("MU", "230"), q_2.a("IN", "91"), q_2.a("PK", "92"), q_2.a("BD", "880"), q_2.a("LK", "94"),
            q_2.a("NP", "977"), q_2.a("AF", "93"), q_2.a("CN", "86"), q_2.a("JP", "81"), q_2.a("KR", "82"),
            q_2.a("TW", "886"), q_2.a("HK", "852"), q_2.a("MO", "853"), q_2.a("SG", "65"), q_2.a("MY", "60"),
            q_2.a("TH", "66"), q_2.a("VN", "84"), q_2.a("PH", "63"), q_2.a("ID", "62"), q_2.a("KH", "855"),
            q_2.a("LA", "856"), q_2.a("MM", "95"), q_2.a("MN", "976"), q_2.a("AU", "61"), q_2.a("NZ", "64"),
            q_2.a("BR", "55"), q_2.a("MX", "52"), q_2.a("AR", "54"), q_2.a("CL", "56"), q_2.a("CO", "57"),
            q_2.a("PE", "51"), q_2.a("VE", "58"), q_2.a("EC", "593"), q_2.a("BO", "591"), q_2.a("PY", "595"),
            q_2.a("UY", "598"), q_2.a("CR", "506"), q_2.a("PA", "507"), q_2.a("GT", "502"), q_2.a("HN", "504"),
            q_2.a("SV", "503"), q_2.a("NI", "505"), q_2.a("CU", "53"), q_2.a("DO", "1"), q_2.a("HT", "509"),
            q_2.a("JM", "1"), q_2.a("TT", "1"), q_2.a("GY", "592"), q_2.a("SR", "597"), q_2.a("BZ", "501"),
            q_2.a("GE", "995"), q_2.a("AM", "374"), q_2.a("AZ", "994"), q_2.a("KZ", "7"), q_2.a("UZ", "998"),
            q_2.a("TM", "993"), q_2.a("TJ", "992"), q_2.a("KG", "996"), q_2.a("AD", "376"), q_2.a("MV", "960"),
            q_2.a("BT", "975"), q_2.a("SO", "252"), q_2.a("DJ", "253"), q_2.a("ER", "291"), q_2.a("GM", "220"),
            q_2.a("ML", "223"), q_2.a("GN", "224"), q_2.a("BF", "226"), q_2.a("NE", "227"), q_2.a("TG", "228"),
            q_2.a("BJ", "229"), q_2.a("LR", "231"), q_2.a("SL", "232"), q_2.a("GQ", "240"), q_2.a("GA", "241"),
            q_2.a("CG", "242"), q_2.a("GW", "245"), q_2.a("CV", "238"), q_2.a("ST", "239"), q_2.a("SC", "248"),
            q_2.a("BI", "257"), q_2.a("MW", "265"), q_2.a("LS", "266"), q_2.a("SZ", "268"), q_2.a("KM", "269"),
            q_2.a("CW", "599")
    );

    /**
     * Checked in alpha3ToAlpha2 before the standard table and the Locale scan, so these entries
     * take precedence over both.
     */
    private static final Map<String, String> specialAlpha3ToAlpha2 = K_2.i(
            q_2.a("RKS", "XK"), q_2.a("XOM", "XM"), q_2.a("NIU", "NU"),
            q_2.a("LPR", "LP"), q_2.a("RSL", "XS"), q_2.a("GBD", "IO")
    );

    /**
     * Consulted in alpha2ToAlpha3 before Locale.getISO3Country, which throws for codes it cannot
     * map. E.g. "xk" uppercases to "XK" and returns "RKS" from here.
     */
    private static final Map<String, String> specialAlpha2ToAlpha3 = K_2.i(
            q_2.a("XK", "RKS"), q_2.a("XM", "XOM"), q_2.a("NU", "NIU"),
            q_2.a("LP", "LPR"), q_2.a("XS", "RSL")
    );

    /**
     * Keyed by both the alpha-2 and the alpha-3 form so getCountryName can answer before any
     * conversion. These fixed English names are returned whatever the SDK locale is.
     */
    private static final Map<String, String> specialCountryNames = K_2.i(
            q_2.a("XK", "Kosovo"), q_2.a("RKS", "Kosovo"),
            q_2.a("XM", "Sovereign Military Order of Malta"), q_2.a("XOM", "Sovereign Military Order of Malta"),
            q_2.a("NU", "Niue"), q_2.a("NIU", "Niue"),
            q_2.a("LP", "Luhansk People's Republic"), q_2.a("LPR", "Luhansk People's Republic"),
            q_2.a("TW", "Taiwan"), q_2.a("TWN", "Taiwan"),
            q_2.a("XS", "Somaliland"), q_2.a("RSL", "Somaliland"),
            q_2.a("GBD", "British Overseas Territory")
    );

    /**
     * Tried before the Locale scan, so listed codes never need the loop over every available
     * locale. "XKX" is listed here alongside the special "RKS" for Kosovo.
     */
    private static final Map<String, String> standardAlpha3ToAlpha2 = K_2.i(
            q_2.a("AFG", "AF"), q_2.a("ALB", "AL"), q_2.a("DZA", "DZ"), q_2.a("AND", "AD"), q_2.a("AGO", "AO"),
            q_2.a("ARG", "AR"), q_2.a("ARM", "AM"), q_2.a("AUS", "AU"), q_2.a("AUT", "AT"), q_2.a("AZE", "AZ"),
            q_2.a("BHS", "BS"), q_2.a("BHR", "BH"), q_2.a("BGD", "BD"), q_2.a("BRB", "BB"), q_2.a("BLR", "BY"),
            q_2.a("BEL", "BE"), q_2.a("BLZ", "BZ"), q_2.a("BEN", "BJ"), q_2.a("BTN", "BT"), q_2.a("BOL", "BO"),
            q_2.a("BIH", "BA"), q_2.a("BWA", "BW"), q_2.a("BRA", "BR"), q_2.a("BRN", "BN"), q_2.a("BGR", "BG"),
            q_2.a("BFA", "BF"), q_2.a("BDI", "BI"), q_2.a("KHM", "KH"), q_2.a("CMR", "CM"), q_2.a("CAN", "CA"),
            q_2.a("CPV", "CV"), q_2.a("CAF", "CF"), q_2.a("TCD", "TD"), q_2.a("CHL", "CL"), q_2.a("CHN", "CN"),
            q_2.a("COL", "CO"), q_2.a("COM", "KM"), q_2.a("COG", "CG"), q_2.a("COD", "CD"), q_2.a("CRI", "CR"),
            q_2.a("CIV", "CI"), q_2.a("HRV", "HR"), q_2.a("CUB", "CU"), q_2.a("CYP", "CY"), q_2.a("CZE", "CZ"),
            q_2.a("DNK", "DK"), q_2.a("DJI", "DJ"), q_2.a("DMA", "DM"), q_2.a("DOM", "DO"), q_2.a("ECU", "EC"),
            q_2.a("EGY", "EG"), q_2.a("SLV", "SV"), q_2.a("GNQ", "GQ"), q_2.a("ERI", "ER"), q_2.a("EST", "EE"),
            q_2.a("SWZ", "SZ"), q_2.a("ETH", "ET"), q_2.a("FJI", "FJ"), q_2.a("FIN", "FI"), q_2.a("FRA", "FR"),
            q_2.a("GAB", "GA"), q_2.a("GMB", "GM"), q_2.a("GEO", "GE"), q_2.a("DEU", "DE"), q_2.a("GHA", "GH"),
            q_2.a("GRC", "GR"), q_2.a("GRD", "GD"), q_2.a("GTM", "GT"), q_2.a("GIN", "GN"), q_2.a("GNB", "GW"),
            q_2.a("GUY", "GY"), q_2.a("HTI", "HT"), q_2.a("HND", "HN"), q_2.a("HKG", "HK"), q_2.a("HUN", "HU"),
            q_2.a("ISL", "IS"), q_2.a("IND", "IN"), q_2.a("IDN", "ID"), q_2.a("IRN", "IR"), q_2.a("IRQ", "IQ"),
            q_2.a("IRL", "IE"), q_2.a("ISR", "IL"), q_2.a("ITA", "IT"), q_2.a("JAM", "JM"), q_2.a("JPN", "JP"),
            q_2.a("JOR", "JO"), q_2.a("KAZ", "KZ"), q_2.a("KEN", "KE"), q_2.a("KIR", "KI"), q_2.a("PRK", "KP"),
            q_2.a("KOR", "KR"), q_2.a("KWT", "KW"), q_2.a("KGZ", "KG"), q_2.a("LAO", "LA"), q_2.a("LVA", "LV"),
            q_2.a("LBN", "LB"), q_2.a("LSO", "LS"), q_2.a("LBR", "LR"), q_2.a("LBY", "LY"), q_2.a("LIE", "LI"),
            q_2.a("LTU", "LT"), q_2.a("LUX", "LU"), q_2.a("MAC", "MO"), q_2.a("MDG", "MG"), q_2.a("MWI", "MW"),
            q_2.a("MYS", "MY"), q_2.a("MDV", "MV"), q_2.a("MLI", "ML"), q_2.a("MLT", "MT"), q_2.a("MHL", "MH"),
            q_2.a("MRT", "MR"), q_2.a("MUS", "MU"), q_2.a("MEX", "MX"), q_2.a("FSM", "FM"), q_2.a("MDA", "MD"),
            q_2.a("MCO", "MC"), q_2.a("MNG", "MN"), q_2.a("MNE", "ME"), q_2.a("MAR", "MA"), q_2.a("MOZ", "MZ"),
            q_2.a("MMR", "MM"), q_2.a("NAM", "NA"), q_2.a("NRU", "NR"), q_2.a("NPL", "NP"), q_2.a("NLD", "NL"),
            q_2.a("NZL", "NZ"), q_2.a("NIC", "NI"), q_2.a("NER", "NE"), q_2.a("NGA", "NG"), q_2.a("MKD", "MK"),
            q_2.a("NOR", "NO"), q_2.a("OMN", "OM"), q_2.a("PAK", "PK"), q_2.a("PLW", "PW"), q_2.a("PSE", "PS"),
            q_2.a("PAN", "PA"), q_2.a("PNG", "PG"), q_2.a("PRY", "PY"), q_2.a("PER", "PE"), q_2.a("PHL", "PH"),
            q_2.a("POL", "PL"), q_2.a("PRT", "PT"), q_2.a("QAT", "QA"), q_2.a("ROU", "RO"), q_2.a("RUS", "RU"),
            q_2.a("RWA", "RW"), q_2.a("KNA", "KN"), q_2.a("LCA", "LC"), q_2.a("VCT", "VC"), q_2.a("WSM", "WS"),
            q_2.a("SMR", "SM"), q_2.a("STP", "ST"), q_2.a("SAU", "SA"), q_2.a("SEN", "SN"), q_2.a("SRB", "RS"),
            q_2.a("SYC", "SC"), q_2.a("SLE", "SL"), q_2.a("SGP", "SG"), q_2.a("SVK", "SK"), q_2.a("SVN", "SI"),
            q_2.a("SLB", "SB"), q_2.a("SOM", "SO"), q_2.a("ZAF", "ZA"), q_2.a("SSD", "SS"), q_2.a("ESP", "ES"),
            q_2.a("LKA", "LK"), q_2.a("SDN", "SD"), q_2.a("SUR", "SR"), q_2.a("SWE", "SE"), q_2.a("CHE", "CH"),
            q_2.a("SYR", "SY"), q_2.a("TWN", "TW"), q_2.a("TJK", "TJ"), q_2.a("TZA", "TZ"), q_2.a("THA", "TH"),
            q_2.a("TLS", "TL"), q_2.a("TGO", "TG"), q_2.a("TON", "TO"), q_2.a("TTO", "TT"), q_2.a("TUN", "TN"),
            q_2.a("TUR", "TR"), q_2.a("TKM", "TM"), q_2.a("TUV", "TV"), q_2.a("UGA", "UG"), q_2.a("UKR", "UA"),
            q_2.a("ARE", "AE"), q_2.a("GBR", "GB"), q_2.a("USA", "US"), q_2.a("URY", "UY"), q_2.a("UZB", "UZ"),
            q_2.a("VUT", "VU"), q_2.a("VAT", "VA"), q_2.a("VEN", "VE"), q_2.a("VNM", "VN"), q_2.a("YEM", "YE"),
            q_2.a("ZMB", "ZM"), q_2.a("ZWE", "ZW"), q_2.a("XKX", "XK"), q_2.a("ATG", "AG"), q_2.a("CYM", "KY"),
            q_2.a("TCA", "TC"), q_2.a("VGB", "VG")
    );

    /**
     * Set up from ReverseCallingCodes.INSTANCE, whose invoke builds the calling-code-to-country
     * map; it is read only through getReverseCallingCodes.
     */
    private static final e_2 reverseCallingCodesDelegate = f_2.b(
            ReverseCallingCodes.INSTANCE);

    private CountryUtils() {
    }

    /**
     * Casts the delegate's value to the reverse map; callingCodeToAlpha2 is its only caller.
     */
    private static Map<String, String> getReverseCallingCodes() {
        return (Map) reverseCallingCodesDelegate.getValue();
    }

    /**
     * Returns the special alpha-3 code if there is one, otherwise asks Locale for the ISO3
     * country. An empty result, or any exception from getISO3Country, yields null. E.g. "de"
     * becomes "DE", misses the special table and returns "DEU".
     */
    public static String alpha2ToAlpha3(String alpha2) {
        p_2.f(alpha2, "alpha2");
        String upperAlpha2 = alpha2.toUpperCase(Locale.ROOT);
        p_2.e(upperAlpha2, "toUpperCase(...)");

        String specialAlpha3 = specialAlpha2ToAlpha3.get(upperAlpha2);
        if (specialAlpha3 != null) {
            return specialAlpha3;
        }
        try {
            Locale locale = new Locale("", upperAlpha2);
            String iso3Country = locale.getISO3Country();
            p_2.c(iso3Country);
            return iso3Country.length() > 0 ? iso3Country : null;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Plain table lookup after uppercasing: "gb" returns "44". A code absent from callingCodes,
     * including an alpha-3 code such as "GBR", returns null.
     */
    public static String alpha2ToCallingCode(String alpha2) {
        p_2.f(alpha2, "alpha2");
        Map<String, String> map = callingCodes;
        String upperAlpha2 = alpha2.toUpperCase(Locale.ROOT);
        p_2.e(upperAlpha2, "toUpperCase(...)");
        return map.get(upperAlpha2);
    }

    /**
     * Tries three sources in order: the special table, then the standard table, then every
     * available Locale, returning the two-letter country of the first locale whose ISO3 code
     * passes the comparison. E.g. "rks" returns "XK" from the special table and "deu" returns "DE"
     * from the standard one. Unlisted codes pay for the full locale scan and get null if nothing
     * matches.
     */
    public static String alpha3ToAlpha2(String alpha3) {
        p_2.f(alpha3, "alpha3");
        String upperAlpha3 = alpha3.toUpperCase(Locale.ROOT);
        p_2.e(upperAlpha3, "toUpperCase(...)");

        String specialAlpha2 = specialAlpha3ToAlpha2.get(upperAlpha3);
        if (specialAlpha2 != null) {
            return specialAlpha2;
        }

        String standardAlpha2 = standardAlpha3ToAlpha2.get(upperAlpha3);
        if (standardAlpha2 != null) {
            return standardAlpha2;
        }

        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                // getISO3Country can throw for some locales; the catch skips that locale and keeps
                // scanning instead of aborting the lookup.
                String iso3 = locale.getISO3Country();
                if (t_2.r(iso3, upperAlpha3, true)) {
                    return locale.getCountry();
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * The input is not uppercased or trimmed, so it must be the bare digits as stored in
     * callingCodes: "+44" returns null while "44" returns "GB". For a shared code such as "1", the
     * answer is the single country ReverseCallingCodes kept for it.
     */
    public static String callingCodeToAlpha2(String callingCode) {
        p_2.f(callingCode, "callingCode");
        return getReverseCallingCodes().get(callingCode);
    }

    /**
     * Builds one entry per callingCodes key from the code, its name from getCountryName and its
     * calling code. Names therefore follow the SDK locale, and a code shared by several countries
     * appears once per country.
     */
    public static List<P7.p_2> getAllCountriesWithCallingCodes() {
        Map<String, String> map = callingCodes;
        // Sized to the map up front because exactly one element is added per entry.
        Collection<P7.p_2> result = new ArrayList(map.size());
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String code = entry.getKey();
            String callingCode = entry.getValue();
            String name = INSTANCE.getCountryName(code);
            result.add(new P7.p_2(code, name, callingCode));
        }
        // sorted by country name
        return A_2.j0(result, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                P7.p_2 a = (P7.p_2) o1;
                P7.p_2 b = (P7.p_2) o2;
                return S7.a_2.a((String) a.e(), (String) b.e());
            }
        });
    }

    /**
     * Special names win first. Otherwise any code not two characters long is converted with
     * alpha3ToAlpha2, and the input is returned unchanged, in its original case, when that
     * conversion gives null. The alpha-2 code is then named by Locale in the SDK locale; if that
     * name is empty or fails the comparison with alpha2, the input is returned instead. E.g. "deu"
     * with an English SDK locale converts to "DE" and returns "Germany".
     */
    public static String getCountryName(String code) {
        p_2.f(code, "code");
        String upperCode = code.toUpperCase(Locale.ROOT);
        p_2.e(upperCode, "toUpperCase(...)");

        String specialName = specialCountryNames.get(upperCode);
        if (specialName != null) {
            return specialName;
        }

        String alpha2 = upperCode;
        // Length is taken from the original input; any length other than two goes through
        // alpha3ToAlpha2.
        if (code.length() != 2) {
            String converted = alpha3ToAlpha2(alpha2);
            if (converted == null) {
                return code;
            }
            alpha2 = converted;
        }

        Locale locale = new Locale("", alpha2);
        // The display language comes from the SDK locale passed here rather than the device
        // default, so the same code can yield different names.
        String displayCountry = locale.getDisplayCountry(DiditSdk.INSTANCE.getSdkLocale$sdk_release());
        p_2.c(displayCountry);
        if (displayCountry.length() > 0 && !p_2.a(displayCountry, alpha2)) {
            if (p_2.a(alpha2, "TW") && u_2.J(displayCountry, ",", false, 2, (Object) null)) {
                return "Taiwan";
            }
            return displayCountry;
        }
        return code;
    }

    /**
     * Normalises the code to lowercase alpha-2 and appends "/images/flags/<code>.png" to the web
     * URL from ApiConfig. E.g. "DEU" converts to "DE" and yields getWebUrl() +
     * "/images/flags/de.png". Two-character inputs are used as given, without checking any table.
     */
    public static String getFlagUrl(String code) {
        p_2.f(code, "code");
        String upperCode = code.toUpperCase(Locale.ROOT);
        p_2.e(upperCode, "toUpperCase(...)");

        String alpha2 = upperCode;
        if (upperCode.length() != 2) {
            String converted = alpha3ToAlpha2(upperCode);
            // When alpha3ToAlpha2 finds nothing, a fallback is derived from the uppercased code
            // and the limit 2, so the method still builds a URL instead of returning early.
            alpha2 = converted != null ? converted : w_2.Q0(upperCode, 2);
        }

        String baseUrl = ApiConfig.INSTANCE.getWebUrl();
        String lowerCase = alpha2.toLowerCase(Locale.ROOT);
        p_2.e(lowerCase, "toLowerCase(...)");
        return baseUrl + "/images/flags/" + lowerCase + ".png";
    }
}
