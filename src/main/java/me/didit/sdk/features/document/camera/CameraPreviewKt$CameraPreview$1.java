package me.didit.sdk.features.document.camera;

import P7.Unit;

import e8.Function1;

import f8.Intrinsics;
import f8.Lambda;

/**
 * Default onError when the caller passes none; the exception is dropped.
 */
final class CameraPreviewKt$CameraPreview$1 extends Lambda implements Function1 {
    public static final CameraPreviewKt$CameraPreview$1 INSTANCE = new CameraPreviewKt$CameraPreview$1();

    public CameraPreviewKt$CameraPreview$1() {
        super(1);
    }

    public final void invoke(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object it) {
        invoke((Exception) it);
        return Unit.INSTANCE;
    }
}
