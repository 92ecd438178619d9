/*
 * Resolves the server addresses the SDK talks to. A mutable environment, defaulting to PRODUCTION,
 * supplies the API and web base URLs, and a JVM system property can override either one. Endpoints
 * lists the relative paths appended to the API base.
 */
package me.didit.sdk.core.network;

public final class ApiConfig {

    public static final ApiConfig INSTANCE = new ApiConfig();

    private static SdkEnvironment environment = SdkEnvironment.PRODUCTION;
    public static final int $stable = 8;

    /**
     * Paths carry a leading and trailing slash and are joined to the base URL as-is.
     */
    public static final class Endpoints {
        public static final int $stable = 0;

        public static final String CREATE_SESSION = "/v2/session/";

        public static final String EMAIL_VERIFY = "/v1/email/verify/";

        public static final String EMAIL_VERIFY_CHECK = "/v1/email/verify/check/";

        public static final String FACE_ANALYZE = "/v1/face/analyze/";

        public static final Endpoints INSTANCE = new Endpoints();

        public static final String NFC = "/v1/kyc/epassport/";

        public static final String OCR = "/v1/kyc/ocr/";

        public static final String PHONE_VERIFY = "/v1/phone/verify/";

        public static final String PHONE_VERIFY_CHECK = "/v1/phone/verify/check/";

        public static final String POA_OCR = "/v2/poa/ocr/";

        public static final String QUESTIONNAIRE_SUBMIT = "/v2/questionnaire/submit/";

        public static final String SESSION_STEP = "/v1/session/current-step/";

        public static final String SKIP_NFC = "/v1/kyc/epassport/skip/";

        private Endpoints() {
        }

        /**
         * For example, sessionId "abc" gives "/v1/session/abc/events/create/"; the id is inserted
         * without any encoding.
         */
        public static String events(String sessionId) {
            return "/v1/session/" + sessionId + "/events/create/";
        }

        public static String workflowSession(String workflowId) {
            return "/v1/session/unilink/" + workflowId + "/";
        }
    }

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        return System.getProperty("verification.api.url", environment.getVerificationBaseUrl());
    }

    public static SdkEnvironment getEnvironment() {
        return environment;
    }

    public static String getWebUrl() {
        return System.getProperty("verification.web.url", environment.getWebBaseUrl());
    }

    public static String url(String endpoint) {
        return getBaseUrl() + endpoint;
    }

    /**
     * getBaseUrl and getWebUrl follow the stored environment, unless the system properties
     * verification.api.url / verification.web.url are set.
     */
    public static void setEnvironment(SdkEnvironment value) {
        environment = value;
    }
}
