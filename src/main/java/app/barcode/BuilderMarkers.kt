package app.barcode

// Constructor markers of the message builders. Each message's dynamic method creates its builder with
// `new XBuilder((XBuilderMarker) null)`; the marker only tells that constructor apart and is never made.

/** Marker argument of the [DetectorSettingsBuilder] constructor; always passed as null. */
abstract class DetectorSettingsBuilderMarker

/** Marker argument of the [DetectorSettingsListBuilder] constructor; always passed as null. */
abstract class DetectorSettingsListBuilderMarker

/** Marker argument of the [ModelParamsBuilder] constructor; always passed as null. */
abstract class ModelParamsBuilderMarker

/** Marker argument of the [ScanConfigBuilder] constructor; always passed as null. */
abstract class ScanConfigBuilderMarker

/** Marker argument of the [ScanOptionsBuilder] constructor; always passed as null. */
abstract class ScanOptionsBuilderMarker
