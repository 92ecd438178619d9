/*
 * Runs one small check against each group of code outside the SDK package, under Robolectric: the
 * protobuf-lite barcode builders, the inference field descriptors, map and timing builder, the
 * collect function types with an attribute id table, and the face-scan fragment. The tests share
 * no state. Only the fragment test needs setup first: an activity is started and the fragment is
 * committed before any callback is called.
 */
package app

import android.app.Activity
import android.view.View
import app.barcode.DetectorSettings
import app.barcode.ScanOptions
import app.collect.Member
import app.collect.Supplier
import app.inference.ClientInfoEncoder
import app.inference.SingleEntryMap
import app.inference.TimingBuilder
import com.google.firebase.encoders.proto.Protobuf
import com.google.protobuf.ByteString
import face.ui.ZimUiFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import ui.attrs.AttrIds
import zimres.ViewId

/** One example of the public calls of each group of files outside the SDK package. */
@RunWith(RobolectricTestRunner::class)
class OutsideSdkExamplesTest {

    @Test
    fun barcodeMessagesAreBuiltOnTheProtobufLiteRuntime() {
        // The builder gets both sizes, one scale and one offset. On the lite runtime isInitialized
        // reports whether any required fields are missing.
        val builder = DetectorSettings.newBuilder().setWidth(640).setHeight(480).addScale(0.5f).addOffset(0f)
        assertTrue(builder.isInitialized)
        // assertSame checks identity, so the builder has to return the one shared default instance
        // and not an equal copy.
        assertSame(DetectorSettings.getDefaultInstance(), builder.defaultInstanceForType)
        ScanOptions.newBuilder().setPayload(ByteString.copyFromUtf8("payload"))
        // build() reads the message schema, whose descriptor strings this copy does not carry.
    }

    @Test
    fun inferenceDescriptorsAndImmutableMap() {
        assertEquals("sdkVersion", ClientInfoEncoder.sdkVersionDescriptor.name)
        // The Protobuf annotation attached to the descriptor holds the wire tag, which is 5 for
        // sdkVersion.
        assertEquals(5, ClientInfoEncoder.sdkVersionDescriptor.getProperty(Protobuf::class.java)!!.tag)
        val map = SingleEntryMap.createFromEntries(1, arrayOf<Any>("model", "v1"), null)
        assertEquals("v1", map["model"])
        assertEquals(setOf("model"), map.keys)
        // Setting -1 and then calling build() gives back Long.MAX_VALUE, which this assertion
        // pins.
        assertEquals(Long.MAX_VALUE, TimingBuilder().setElapsedTimeMicros(-1L).build().elapsedTimeMicros)
    }

    @Test
    fun collectTypesAreKotlinFunctions() {
        val supplier: Supplier = object : Supplier {
            override fun get(): Any = "value"
            // invoke() forwards to get(), so supplier() and supplier.get() return the same value.
            override fun invoke(): Any = get()
        }
        assertEquals("value", supplier())
        // The check holds only because Supplier is a subtype of Member.
        assertTrue(supplier is Member)
        assertEquals(2130904036, AttrIds.layoutAttrIds[0])
    }

    @Test
    fun zimUiFragmentOpensFromTheProjectsLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fragment = ZimUiFragment()
        // commitNow attaches the fragment at once, so its views exist before the callbacks below
        // touch them.
        activity.fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.onCameraPreviewBegin()
        assertEquals(View.VISIBLE, fragment.findChildView(ViewId.cameraTip).visibility)
        fragment.onFaceTipsUpdateFace("Face scan", "Hold still")
        assertEquals("Face scan", fragment.titleText.text.toString())
        assertEquals("Hold still", fragment.messageText.text.toString())
        // Nothing is asserted after onTimeChanged; the test only requires that it does not throw.
        fragment.onTimeChanged(5, 20)
        fragment.onVerifyBegin()
        assertFalse(fragment.closeButton.isEnabled)
        // The message box counts as shown from this call until hideMessageBox() is called.
        assertTrue(fragment.onMessageBoxShow("Time out", "Try again?", "OK", "Cancel", null))
        assertTrue(fragment.hasShowMessageBox())
        fragment.hideMessageBox()
        assertFalse(fragment.hasShowMessageBox())
    }
}
