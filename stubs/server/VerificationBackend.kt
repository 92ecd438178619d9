/*
 * Stand-in for the verification backend, which cannot be had here: a small working server on this
 * machine (OkHttp's MockWebServer with a dispatcher) for the endpoints the SDK calls. Sessions come
 * from workflows a test registers and advance through the workflow's steps; each endpoint checks what
 * it receives (fields, file parts and their types, OTP codes it generated, questionnaire answers) and
 * answers the next step or the error body the SDK reads. It also serves the web pages the SDK opens.
 * `start()` points the SDK at it through the system properties `verification.api.url` and
 * `verification.web.url`.
 */
package stubs.server

import com.google.gson.JsonObject
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.security.SecureRandom
import java.util.UUID

/** The detection models the SDK downloads from the web URL, by file name, with the size it checks. */
private val MODEL_SIZES = mapOf("model_float16_5.tflite" to 5_716_024, "blaze_face_short_range.tflite" to 193_536)

class VerificationBackend {
    private val server = MockWebServer()
    private val random = SecureRandom()
    private val workflows = LinkedHashMap<String, Workflow>()
    private val sessionList = ArrayList<Session>()
    private val eventList = ArrayList<RecordedEvent>()
    private val lastCodes = HashMap<String, String>()
    private val lastBodies = HashMap<String, JsonObject>()
    private val verdicts = HashMap<String, ArrayDeque<Rejection>>()

    /** Base of the API (no trailing slash); the SDK's Retrofit paths are absolute from the host root. */
    val apiUrl: String get() = server.url("/").toString().removeSuffix("/")

    /** Base of the web pages (no trailing slash). */
    val webUrl: String get() = "$apiUrl/web"

    fun start(): VerificationBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start()
        System.setProperty("verification.api.url", apiUrl)
        System.setProperty("verification.web.url", webUrl)
        return this
    }

    fun shutdown() {
        System.clearProperty("verification.api.url")
        System.clearProperty("verification.web.url")
        server.shutdown()
    }

    fun workflow(id: String, features: List<String>, configure: Workflow.() -> Unit = {}): Workflow = synchronized(this) {
        Workflow(id, features).apply(configure).also { workflows[id] = it }
    }

    /** A session made as creating one would (for starting the SDK with a token). */
    fun newSession(workflowId: String, deviceId: String? = null, vendorData: String? = null): Session = synchronized(this) {
        openSession(workflows.getValue(workflowId), deviceId, vendorData, 0)
    }

    val sessions: List<Session> get() = synchronized(this) { sessionList.toList() }

    val lastSession: Session? get() = synchronized(this) { sessionList.lastOrNull() }

    val events: List<RecordedEvent> get() = synchronized(this) { eventList.toList() }

    /** The last code sent to [email], or null if none was. */
    fun lastEmailCode(email: String): String? = synchronized(this) { lastCodes["email:${email.lowercase()}"] }

    /** The last code sent to [phoneNumber] (E.164, as the SDK sends it), or null if none was. */
    fun lastPhoneCode(phoneNumber: String): String? = synchronized(this) { lastCodes["phone:$phoneNumber"] }

    /** The JSON body of the last request to [path] (e.g. `/v1/email/verify/`) as received, or null. */
    fun lastJson(path: String): JsonObject? = synchronized(this) { lastBodies[path] }

    /**
     * The analysis of the next acceptable request to [path] (e.g. `/v1/kyc/ocr/`; `/web/liveness`
     * for the active-liveness page) finds [detail] (e.g. `DOCUMENT_EXPIRED`): it is answered with
     * [code] and `{"detail": detail, …extra}` instead of the next step. Stands for the judgement on
     * images and faces that this server cannot make itself.
     */
    fun failNext(path: String, detail: String, code: Int = 400, extra: Map<String, Any?> = emptyMap()) {
        synchronized(this) { verdicts.getOrPut(path) { ArrayDeque() }.add(Rejection(code, mapOf("detail" to detail) + extra)) }
    }

    private fun answer(request: RecordedRequest): MockResponse = synchronized(this) {
        try {
            if (request.getHeader("Content-Type")?.startsWith("application/json") == true) {
                lastBodies[request.requestUrl!!.encodedPath] = jsonBody(request)
            }
            route(request)
        } catch (rejection: Rejection) {
            json(rejection.code, rejection.body)
        }
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: fail("Bad request.")
        val path = url.encodedPath
        val segments = url.pathSegments
        if (request.method == "GET" && segments.first() == "web") return web(url, segments.drop(1).filter { it.isNotEmpty() })
        if (request.method == "POST" && path.startsWith("/v1/session/unilink/")) return createSession(request, url, segments[3])
        if (request.method == "POST" && path.matches(Regex("/v1/session/[^/]+/events/create/"))) return event(request, segments[2])
        return when ("${request.method} $path") {
            "GET /v1/session/current-step/" -> currentStep(request, url)
            "POST /v1/email/verify/" -> emailVerify(request)
            "POST /v1/email/verify/check/" -> emailVerifyCheck(request)
            "POST /v1/phone/verify/" -> phoneVerify(request)
            "POST /v1/phone/verify/check/" -> phoneVerifyCheck(request)
            "POST /v1/kyc/ocr/" -> ocr(request)
            "POST /v1/face/analyze/" -> faceAnalyze(request)
            "POST /v2/poa/ocr/" -> poa(request)
            "POST /v2/questionnaire/submit/" -> questionnaire(request)
            "POST /v1/kyc/epassport/" -> nfc(request)
            "POST /v1/kyc/epassport/skip/" -> nfcSkip(request)
            else -> json(404, mapOf("detail" to "Not found."))
        }
    }

    // ── Sessions ────────────────────────────────────────────────────────

    private fun openSession(workflow: Workflow, deviceId: String?, vendorData: String?, retryAttemptsUsed: Int): Session {
        val session = Session(
            this, workflow, UUID.randomUUID().toString(), UUID.randomUUID().toString().replace("-", ""),
            deviceId, vendorData, retryAttemptsUsed,
        )
        sessionList += session
        workflow.onNewSession(session)
        return session
    }

    /** The session of the `Session-Token` header; an expired one answers 403. */
    private fun session(request: RecordedRequest): Session {
        val token = request.getHeader("Session-Token") ?: fail("Authentication credentials were not provided.", 401)
        val session = sessionList.firstOrNull { it.token == token } ?: fail("Invalid session token.", 401)
        if (session.status == "Expired") fail("Session expired.", 403)
        return session
    }

    /** Throws the verdict set for [path] with [failNext], if any. */
    private fun judge(path: String) {
        verdicts[path]?.removeFirstOrNull()?.let { throw it }
    }

    /** POST /v1/session/unilink/: a device gets back its session of the workflow, or a new attempt when the last one failed and may be retried. */
    private fun createSession(request: RecordedRequest, url: HttpUrl, workflowId: String): MockResponse {
        val workflow = workflows[workflowId] ?: fail("Workflow not found.", 404)
        val deviceId = url.queryParameter("device_id") ?: fail("device_id: This field is required.")
        val body = jsonBody(request)
        val vendorData = body.text("vendor_data")
        val existing = sessionList.lastOrNull { it.workflow === workflow && it.deviceId == deviceId && it.vendorData == vendorData }
        val session = when {
            existing == null -> openSession(workflow, deviceId, vendorData, 0)
            existing.status in RETRYABLE && existing.canRetry == true ->
                openSession(workflow, deviceId, vendorData, existing.retryAttemptsUsed + 1)
            else -> existing
        }
        (body.text("language") ?: body.text("lang"))?.let { session.language = it }
        return json(201, mapOf(
            "session_id" to session.id,
            "session_token" to session.token,
            "url" to "$webUrl/${session.language ?: "en"}/session/${session.token}",
            "status" to session.status,
            "workflow_id" to workflow.id,
            "workflow_label" to workflow.label,
            "requires_email" to false,
            "is_existing_session" to (session === existing),
            "can_retry" to session.canRetry,
            "retry_attempts_used" to workflow.maxRetryAttempts?.let { session.retryAttemptsUsed },
            "max_retry_attempts" to workflow.maxRetryAttempts,
            "session_step" to if (workflow.embedStep) workflow.sessionStep(session) else null,
        ))
    }

    /** GET /v1/session/current-step/ */
    private fun currentStep(request: RecordedRequest, url: HttpUrl): MockResponse {
        val session = session(request)
        url.queryParameter("lang")?.let { session.language = it }
        return json(200, session.workflow.sessionStep(session))
    }

    // ── Codes by email and phone ────────────────────────────────────────

    /** Generates a code of the workflow's length for [key], records it and returns its length. */
    private fun sendCode(session: Session, key: String, alphanumeric: Boolean, checkAttempts: Int): Int {
        val alphabet = if (alphanumeric) "ABCDEFGHJKLMNPQRSTUVWXYZ23456789" else "0123456789"
        val code = String(CharArray(session.workflow.codeSize) { alphabet[random.nextInt(alphabet.length)] })
        session.codes[key] = Session.Otp(code, checkAttempts)
        lastCodes[key] = code
        return code.length
    }

    private fun checkCode(session: Session, key: String, code: String, path: String) {
        val otp = session.codes[key] ?: fail("No verification code was sent to this address; request a new one.")
        if (otp.code != code) {
            if (--otp.attemptsLeft <= 0) {
                session.codes.remove(key)
                fail("VERIFICATION_CODE_ATTEMPTS_EXCEEDED")
            }
            fail("The verification code is not correct.")
        }
        judge(path)
        session.codes.remove(key)
    }

    private fun emailVerify(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("EMAIL_VERIFICATION", "EMAIL")
        val body = jsonBody(request)
        val email = body.required("email").trim()
        body.required("locale")
        if (!email.matches(Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"))) fail("Invalid email address.")
        judge(request.path!!)
        val size = sendCode(session, "email:${email.lowercase()}", session.workflow.emailAlphanumericCode, Int.MAX_VALUE)
        return json(200, mapOf("code_size" to size, "email" to email, "valid" to true, "status" to session.status))
    }

    private fun emailVerifyCheck(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("EMAIL_VERIFICATION", "EMAIL")
        val body = jsonBody(request)
        val email = body.required("email").trim()
        val code = body.required("code")
        body.required("locale")
        checkCode(session, "email:${email.lowercase()}", code, request.path!!)
        return advance(session)
    }

    private fun phoneVerify(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("PHONE_VERIFICATION", "PHONE")
        val workflow = session.workflow
        val body = jsonBody(request)
        val phone = body.required("phone_number")
        val channel = body.required("preferred_channel")
        listOf("locale", "device_id", "device_platform").forEach { body.required(it) }
        if (!phone.matches(Regex("\\+[1-9][0-9]{6,14}"))) fail("Invalid phone number.")
        val channels = workflow.phoneChannels().values.flatMap { (it["channels"] as? Map<*, *>)?.keys.orEmpty() }
        if (channel !in channels) fail("Sending codes by $channel is not available.")
        if (++session.phoneSends > 1 + workflow.phoneMaxRetries) fail("Maximum number of code requests reached.")
        judge(request.path!!)
        val size = sendCode(session, "phone:$phone", false, workflow.phoneMaxCheckAttempts)
        return json(200, mapOf(
            "code_size" to size, "phone_number" to phone, "preferred_channel" to channel,
            "valid" to true, "status" to session.status,
        ))
    }

    private fun phoneVerifyCheck(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("PHONE_VERIFICATION", "PHONE")
        val body = jsonBody(request)
        val phone = body.required("phone_number")
        val code = body.required("code")
        body.required("locale")
        checkCode(session, "phone:$phone", code, request.path!!)
        return advance(session)
    }

    // ── Uploads ─────────────────────────────────────────────────────────

    private fun advance(session: Session): MockResponse {
        session.advance()
        return json(200, session.workflow.nextStep(session))
    }

    private fun videos(form: Form, prefix: String) =
        form.parts.filter { it.name.matches(Regex("${prefix}_\\d+")) }.forEach { form.file(it.name, "video/mp4") }

    /** POST /v1/kyc/ocr/: the front of a two-sided document asks for the back (OCR_BACK); a passport or a back completes the step. */
    private fun ocr(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("OCR", "OCR_BACK")
        val workflow = session.workflow
        val form = readForm(request)
        val documentType = form.required("document_type")
        val country = form.required("country")
        val captureMethod = form.required("capture_method")
        val mimeType = form.required("image_mimetype")
        form.flag("is_photo_auto_captured")
        form.flag("has_device_nfc_support")
        form.required("locale")
        if (captureMethod !in workflow.imageCaptureMethods) fail("capture_method: $captureMethod is not allowed.")
        if (mimeType !in DOCUMENT_TYPES) fail("image_mimetype: $mimeType is not supported.")
        val image = form.file("image", mimeType)
        form.optionalFile("image_front_camera", "image/jpeg")
        videos(form, "video")
        if (documentType !in setOf("P", "ID", "DL", "RP", "HIC")) fail("INVALID_DOCUMENT_TYPE")
        if (workflow.countryExpected.let { it != null && it != country }) fail("COUNTRY_MISMATCH_WITH_PROVIDED")
        if (workflow.documents()[country]?.get(documentType)?.get("enabled") != 1) fail("DOCUMENT_NOT_SUPPORTED_FOR_APPLICATION")
        if (mimeType == "application/pdf" && isEncryptedPdf(image.bytes) && form.text("image_password").isNullOrEmpty()) {
            fail("pdf_password_required")
        }
        val isBack = session.currentStep == "OCR_BACK"
        if (isBack && documentType != session.documentType) fail("DOCUMENT_SIDES_MISMATCH")
        judge(request.path!!)
        session.documentType = documentType
        session.country = country
        if (!isBack && documentType != "P") {
            session.currentStep = "OCR_BACK"
            session.status = "In Progress"
            return json(200, workflow.nextStep(session))
        }
        return advance(session)
    }

    /** POST /v1/face/analyze/ */
    private fun faceAnalyze(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep(*FACE_STEPS.toTypedArray())
        val form = readForm(request)
        form.flag("is_photo_auto_captured")
        form.required("locale")
        form.file("image", "image/jpeg")
        videos(form, "video")
        judge(request.path!!)
        return advance(session)
    }

    /** POST /v2/poa/ocr/ */
    private fun poa(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("PROOF_OF_ADDRESS")
        val form = readForm(request)
        val mimeType = form.required("document_mimetype")
        form.required("locale")
        if (mimeType !in DOCUMENT_TYPES) fail("document_mimetype: $mimeType is not supported.")
        val document = form.file("document", mimeType)
        if (mimeType == "application/pdf" && isEncryptedPdf(document.bytes) && form.text("document_password").isNullOrEmpty()) {
            fail("pdf_password_required")
        }
        judge(request.path!!)
        return advance(session)
    }

    /** POST /v2/questionnaire/submit/ */
    private fun questionnaire(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("QUESTIONNAIRE")
        val form = readForm(request)
        form.required("locale")
        checkAnswers(session.workflow.questionnaire ?: fail("No questionnaire is configured."), form)
        judge(request.path!!)
        return advance(session)
    }

    /** POST /v1/kyc/epassport/: JSON `{"dgs": {"DG1", "DG2", "DG7", "DG11"}, "sod"}`, each a hex string (DG1, DG2 and sod required). */
    private fun nfc(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("NFC")
        val body = jsonBody(request)
        val hex = Regex("(?:[0-9A-Fa-f]{2})+")
        val dataGroups = body.get("dgs") as? JsonObject ?: fail("dgs: This field is required.")
        listOf("DG1", "DG2").forEach { if (dataGroups.text(it) == null) fail("$it: This field is required.") }
        dataGroups.keySet().forEach { name -> dataGroups.text(name)?.let { if (!it.matches(hex)) fail("$name: Expected a hex string.") } }
        if (body.text("sod")?.matches(hex) != true) fail("sod: Expected a hex string.")
        judge(request.path!!)
        return advance(session)
    }

    /** POST /v1/kyc/epassport/skip/ */
    private fun nfcSkip(request: RecordedRequest): MockResponse {
        val session = session(request)
        session.requireStep("NFC")
        if (!session.workflow.allowNfcSkip) fail("Skipping NFC is not allowed.")
        return advance(session)
    }

    /** POST /v1/session/{id}/events/create/ */
    private fun event(request: RecordedRequest, sessionId: String): MockResponse {
        val session = session(request)
        if (session.id != sessionId) fail("The session token does not belong to this session.", 403)
        val form = readForm(request)
        val sentAt = form.required("sent_at").toLongOrNull() ?: fail("sent_at: A valid integer is required.")
        val file = form.optionalFile("file", "image/jpeg")
        eventList += RecordedEvent(
            sessionId = session.id,
            eventType = form.required("event_type"),
            component = form.required("component"),
            featureStep = form.required("feature_step"),
            step = form.required("step"),
            sentAt = sentAt,
            details = parseObject(form.required("details"), "details"),
            deviceInfo = parseObject(form.required("device_info"), "device_info"),
            hasFile = file != null,
        )
        return json(201, emptyMap<String, Any>())
    }

    // ── Web pages ───────────────────────────────────────────────────────

    /**
     * `/{lang}/session/{token}` is the active-liveness page; its links lead to
     * `/{lang}/session/{token}/liveness?result=success|cancel`, which completes the face step (or not)
     * and redirects to `/sdk-result?status=…`. The detection models are placeholders of the size the SDK
     * checks, made when asked (the stand-in detectors do not read them). Anything else (flags) is not
     * served here.
     */
    private fun web(url: HttpUrl, segments: List<String>): MockResponse {
        MODEL_SIZES[segments.singleOrNull()]?.let { size ->
            verdicts["/web/${segments[0]}"]?.removeFirstOrNull()?.let { return json(it.code, it.body) }
            return MockResponse().setBody(Buffer().write(ByteArray(size)))
        }
        if (segments == listOf("sdk-result")) return html("<!doctype html><p>You can close this page.</p>")
        if (segments.size !in 3..4 || segments[1] != "session" || (segments.size == 4 && segments[3] != "liveness")) {
            return MockResponse().setResponseCode(404)
        }
        val (lang, _, token) = segments
        val session = sessionList.firstOrNull { it.token == token }
        val problem = when {
            session == null -> "session_not_found"
            session.status == "Expired" -> "session_expired"
            session.currentStep !in FACE_STEPS -> "step_not_available"
            else -> null
        }
        if (problem != null || session == null) return redirect("$webUrl/sdk-result?status=error&code=$problem")
        val page = "$webUrl/$lang/session/$token/liveness"
        if (segments.size == 3) return html(livenessPage(page))
        if (url.queryParameter("result") != "success") {
            return redirect("$webUrl/sdk-result?status=error&code=cancelled&message=The%20check%20was%20cancelled")
        }
        verdicts["/web/liveness"]?.removeFirstOrNull()?.let {
            return redirect("$webUrl/sdk-result?status=error&code=${it.body["detail"]}")
        }
        session.advance()
        return redirect("$webUrl/sdk-result?status=success")
    }

    private fun livenessPage(completeUrl: String) = """
        <!doctype html>
        <html><head><meta name="viewport" content="width=device-width, initial-scale=1"><title>Liveness</title></head>
        <body>
        <video id="camera" autoplay muted playsinline></video>
        <p><a id="done" href="$completeUrl?result=success">Done</a> <a id="cancel" href="$completeUrl?result=cancel">Cancel</a></p>
        <script>
        if (window.sdkBridge) window.sdkBridge.postMessage(JSON.stringify({event: 'ready'}));
        if (navigator.mediaDevices) navigator.mediaDevices.getUserMedia({video: true})
            .then(function (stream) { document.getElementById('camera').srcObject = stream; });
        </script>
        </body></html>
    """.trimIndent()
}
