package me.didit.sdk.features.phone.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import me.didit.sdk.models.session.PhoneChannel

// Kotlin entry points to the phone pickers that exist only as decompiled Java (PhoneCountryPickerKt,
// ChannelSelectorKt). Each one takes the parameters its Kotlin callers use and calls the Java
// function with the current composer and changed = 0 (every argument is compared). The casts name
// the Java side's spelling of the library types (stubs/mirror); the build maps them back to the
// real ones.

@Composable
fun PhoneCountryPicker(
    countries: List<String>,
    selectedAlpha2: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // onSelect and onDismiss are cast to the picker's own function types; the lists, strings and
    // composer need no other change.
    PhoneCountryPickerKt.PhoneCountryPicker(
        countries, selectedAlpha2, onSelect as e8.l_2<*, *>, onDismiss as e8.a_2<*>,
        currentComposer as t0.l_2, 0
    )
}

@Composable
fun ChannelSelector(
    channels: List<PhoneChannel>,
    selectedChannel: PhoneChannel,
    onSelectChannel: (PhoneChannel) -> Unit,
    onDismiss: () -> Unit,
) {
    // No argument is cast here: the channel list, callbacks and composer are passed exactly as
    // this function receives them.
    ChannelSelectorKt.ChannelSelector(channels, selectedChannel, onSelectChannel, onDismiss, currentComposer, 0)
}

/** Icon of a verification channel (SMS, WhatsApp …). */
fun channelIconRes(channel: PhoneChannel): Int = ChannelSelectorKt.channelIconRes(channel)
