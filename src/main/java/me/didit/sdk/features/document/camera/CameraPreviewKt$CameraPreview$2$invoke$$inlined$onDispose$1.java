package me.didit.sdk.features.document.camera;

import t0.DisposableEffectResult;

/**
 * Dispose handle for the preview's session effect; it stops the camera session when the composable
 * leaves or its key changes.
 */
public final class CameraPreviewKt$CameraPreview$2$invoke$$inlined$onDispose$1 implements DisposableEffectResult {

    final CameraManager cameraManager;

    public CameraPreviewKt$CameraPreview$2$invoke$$inlined$onDispose$1(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public void dispose() {
        this.cameraManager.stopSession();
    }
}
