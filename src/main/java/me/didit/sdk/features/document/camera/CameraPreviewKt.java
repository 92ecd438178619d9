/*
 * Shows a live camera preview in Compose. It embeds one remembered PreviewView and hands it to
 * CameraManager, which starts a session tied to the current lifecycle owner; the session stops
 * when the effect is disposed. Context and lifecycle owner are read from composition locals, and
 * the session restarts whenever the lifecycle owner changes, because the owner is the effect key.
 * If the caller leaves out the modifier or the error callback, an empty Modifier or a callback
 * that ignores the exception is used. After rendering, the function registers itself to be run
 * again on recomposition with the same arguments.
 */
package me.didit.sdk.features.document.camera;

import F0.Modifier;

import P7.Unit;

import U.PreviewView;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;

import e8.Function1;
import e8.Function2;

import f8.Intrinsics;
import f8.Lambda;

import t0.Composer;
import t0.ComposerKt;
import t0.DisposableEffectResult;
import t0.DisposableEffectScope;
import t0.EffectsKt;
import t0.RecomposeScopeImplKt;
import t0.ScopeUpdateScope;

public final class CameraPreviewKt {
    /**
     * The defaults argument is a bitmask of the parameters the caller left out. The changed
     * argument carries Compose's per-parameter change bits and is passed on both to AndroidView
     * and to the restart lambda.
     */
    public static final void CameraPreview(CameraManager cameraManager, Modifier modifier, Function1 onError, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
        Composer restartComposer = composer.startRestartGroup(-1865541619);
        // Bit 2 marks the modifier as omitted and bit 4 marks onError, so a defaults value of 6
        // replaces both.
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 4) != 0) {
            onError = DropError.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1865541619, changed, -1, "me.didit.sdk.features.document.camera.CameraPreview (CameraPreview.kt:27)");
        }
        Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        LifecycleOwner lifecycleOwner = (LifecycleOwner) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        // The preview view is created once and kept across recompositions
        restartComposer.startReplaceableGroup(-493294973);
        Object remembered = restartComposer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            PreviewView view = new PreviewView(context);
            remembered = view;
            // COMPATIBLE mode makes PreviewView draw through a TextureView. FILL_CENTER scales the
            // frames to fill the view and crops the overflow evenly on both sides.
            view.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
            view.setScaleType(PreviewView.ScaleType.FILL_CENTER);
            restartComposer.updateRememberedValue(remembered);
        }
        PreviewView previewView = (PreviewView) remembered;
        restartComposer.endReplaceableGroup();

        // Starts the camera session when the lifecycle owner is bound and stops it on dispose
        final class SessionEffect extends Lambda implements Function1 {
            /**
             * These fields are captured when the effect is created. A later recomposition with a
             * different cameraManager or onError does not reach an effect that is already running.
             */
            final CameraManager cameraManager;
            final LifecycleOwner lifecycleOwner;
            final PreviewView previewView;
            final Function1 onError;

            SessionEffect(CameraManager cameraManager, LifecycleOwner lifecycleOwner, PreviewView previewView, Function1 onError) {
                super(1);
                this.cameraManager = cameraManager;
                this.lifecycleOwner = lifecycleOwner;
                this.previewView = previewView;
                this.onError = onError;
            }

            @Override
            public Object invoke(Object scope) {
                return invoke((DisposableEffectScope) scope);
            }

            public final DisposableEffectResult invoke(DisposableEffectScope scope) {
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // The cast matches the parameter type that setupAndStartSession declares. The same
                // remembered view is passed on every start, so a restart after the owner changes
                // draws into the view that is already on screen.
                cameraManager.setupAndStartSession((androidx.lifecycle.n_2) lifecycleOwner, previewView, onError);
                // Compose calls dispose on this result when the composable leaves the composition,
                // or before it runs the effect again for a new lifecycle owner. Each start is
                // therefore paired with one stop.
                return new StopSessionOnDispose(cameraManager);
            }
        }
        // Only lifecycleOwner is used as the key, so a change to cameraManager or onError alone
        // does not restart the session.
        EffectsKt.DisposableEffect(lifecycleOwner, new SessionEffect(cameraManager, lifecycleOwner, previewView, onError), restartComposer, 8);

        final class ViewFactory extends Lambda implements Function1 {
            final PreviewView previewView;

            ViewFactory(PreviewView previewView) {
                super(1);
                this.previewView = previewView;
            }

            @Override
            public Object invoke(Object context) {
                return invoke((Context) context);
            }

            public final PreviewView invoke(Context it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return previewView;
            }
        }
        // The factory hands back the remembered view instead of building a new one, so AndroidView
        // shows the exact view the session draws into. The mask changed & 0x70 keeps only the
        // change bits that belong to the second parameter, modifier.
        AndroidView_androidKt.AndroidView(new ViewFactory(previewView), modifier, null, restartComposer, changed & 0x70, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when Compose has no need to run this group again on its
        // own. In that case no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                final CameraManager cameraManager;
                final Modifier modifier;
                final Function1 onError;
                final int changed;
                final int defaults;

                Restart(CameraManager cameraManager, Modifier modifier, Function1 onError, int changed, int defaults) {
                    super(2);
                    this.cameraManager = cameraManager;
                    this.modifier = modifier;
                    this.onError = onError;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // OR-ing 1 into changed sets the force bit, so the re-run recomposes the body
                    // instead of skipping it. The original defaults mask is kept so that omitted
                    // parameters stay defaulted.
                    CameraPreviewKt.CameraPreview(cameraManager, modifier, onError, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }
            }
            scope.updateScope(new Restart(cameraManager, modifier, onError, changed, defaults));
        }
    }

    /**
     * Default error callback: it accepts the exception and does nothing with it, so camera errors
     * are dropped silently unless the caller passes its own handler.
     */
    static final class DropError extends Lambda implements Function1 {
        public static final DropError INSTANCE = new DropError();

        public DropError() {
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

    public static final class StopSessionOnDispose implements DisposableEffectResult {

        final CameraManager cameraManager;

        public StopSessionOnDispose(CameraManager cameraManager) {
            this.cameraManager = cameraManager;
        }

        @Override
        public void dispose() {
            // This stops the same manager instance that the effect started, even if the composable
            // has since been given a different one.
            this.cameraManager.stopSession();
        }
    }
}
