/*
 * Zero-argument callback that forwards to the wrapped onDismiss. The close control caches one and
 * rebuilds it only when onDismiss changes.
 */
package me.didit.sdk.features.phone.components;

import P7.v_2;

import e8.a_2;

import f8.q_2;

final class DismissAction extends q_2 implements a_2 {
    final a_2 $onDismiss;

    public DismissAction(a_2 onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        dismiss();
        return v_2.a;
    }

    public final void dismiss() {
        this.$onDismiss.invoke();
    }
}
