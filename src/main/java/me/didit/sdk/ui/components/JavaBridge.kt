package me.didit.sdk.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.didit.sdk.ui.flow.FeatureType

// Kotlin entry points to the shared composables of this package that exist only as decompiled Java
// (PrimaryButtonKt, ScreenContainerKt …). Each one takes the parameters its Kotlin callers use and
// calls the Java function with the current composer, changed = 0 (every argument is compared) and
// a defaults mask for the parameters it leaves to the Java side. The casts name the Java side's
// spelling of the library types (stubs/mirror); the build maps them back to the real ones.

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // enabled and loading are always passed, so the mask is 0. Their defaults come from this
    // Kotlin signature, not from the Java side.
    PrimaryButtonKt.PrimaryButton(
        text, onClick as e8.Function0<*>, modifier as F0.Modifier, enabled, loading,
        currentComposer as t0.l_2, 0, 0
    )
}

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    SecondaryButtonKt.SecondaryButton(
        text, onClick as e8.Function0<*>, modifier as F0.Modifier, enabled, loading,
        currentComposer as t0.l_2, 0, 0
    )
}

@Composable
fun ScreenContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // content keeps its ColumnScope receiver, which is what lets callers use Modifier.weight
    // inside it.
    ScreenContainerKt.ScreenContainer(
        modifier as F0.Modifier, content as e8.q_2<*, *, *, *>, currentComposer as t0.l_2, 0, 0
    )
}

@Composable
fun PoweredByView(modifier: Modifier = Modifier) {
    PoweredByViewKt.PoweredByView(modifier as F0.Modifier, currentComposer as t0.l_2, 0, 0)
}

@Composable
fun FeatureStepsHeader(
    currentStep: Int,
    totalSteps: Int,
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    // modifier (bit 16) is left to its default
    FeatureStepsHeaderKt.FeatureStepsHeader(
        currentStep, totalSteps, onBack as e8.a_2<*>?, onClose as e8.a_2<*>?, null,
        currentComposer as t0.l_2, 0, 16
    )
}

@Composable
fun FeatureStepsList(features: List<FeatureType>, currentFeatureIndex: Int) {
    // isBig (bit 4) and modifier (bit 8) are left to their defaults
    FeatureStepsListKt.FeatureStepsList(
        features, currentFeatureIndex, false, null, currentComposer as t0.l_2, 0, 4 or 8
    )
}

@Composable
fun ButtonSeparator() {
    ButtonSeparatorKt.ButtonSeparator(currentComposer as t0.l_2, 0)
}

@Composable
fun AppLogo(modifier: Modifier = Modifier, height: Dp) {
    // The Java side takes the Dp as its underlying Float value.
    AppLogoKt.AppLogo_rAjV9yQ(modifier as F0.Modifier, height.value, currentComposer as t0.l_2, 0, 0)
}

@Composable
fun RemoteFlagView(countryCode: String, size: Dp = 24.dp, modifier: Modifier = Modifier) {
    RemoteFlagViewKt.RemoteFlagView_uFdPcIQ(
        countryCode, size.value, modifier as F0.Modifier, currentComposer as t0.l_2, 0, 0
    )
}

@Composable
fun SdkAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) {
    // modifier (bit 4), shape (bit 64) and containerColor (bit 128) are left to their defaults
    SdkAlertDialogKt.SdkAlertDialog_88mDfTA(
        onDismissRequest as e8.a_2<*>, confirmButton as e8.p_2<*, *, *>, null,
        dismissButton as e8.p_2<*, *, *>?, title as e8.p_2<*, *, *>?, text as e8.p_2<*, *, *>?, null, 0L,
        currentComposer as t0.l_2, 0, 4 or 64 or 128
    )
}
