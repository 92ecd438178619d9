/*
 * Inverts CountryUtils.callingCodes into a map from calling code to alpha-2 country for reverse
 * lookups.
 */
package me.didit.sdk.core.utils;

import e8.a_2;
import f8.q_2;

import java.util.LinkedHashMap;
import java.util.Map;

final class ReverseCallingCodes extends q_2 implements a_2 {
    public static final ReverseCallingCodes INSTANCE = new ReverseCallingCodes();

    ReverseCallingCodes() {
        super(0);
    }

    // Maps each calling code to the first country that uses it
    @Override
    public final Map<String, String> invoke() {
        Map<String, String> reversed = new LinkedHashMap<>();
        for (Map.Entry entry : CountryUtils.callingCodes.entrySet()) {
            String alpha2 = (String) entry.getKey();
            String callingCode = (String) entry.getValue();
            // The containsKey check keeps the first country seen for a shared code. For "1", the
            // result depends on the iteration order of callingCodes among US, CA, DO, JM and TT.
            if (!reversed.containsKey(callingCode)) {
                reversed.put(callingCode, alpha2);
            }
        }
        return reversed;
    }
}
